/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.lib.mall.holder;

public class XianzuanViewHolder {
}
