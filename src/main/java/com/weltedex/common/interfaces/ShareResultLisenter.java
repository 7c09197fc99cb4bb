/*
 * A single callback that passes a boolean outcome through getResult.
 */
package com.weltedex.common.interfaces;

public interface ShareResultLisenter {

    void getResult(boolean isOk);
}
