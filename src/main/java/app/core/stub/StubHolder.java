package app.core.stub;

/**
 * Declares no members, so it serves only as a named type.
 */
public class StubHolder {
}
