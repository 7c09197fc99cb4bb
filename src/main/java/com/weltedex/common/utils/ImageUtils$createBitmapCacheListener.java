package com.weltedex.common.utils;

/**
 * Callback that delivers a path string to the caller.
 */
public interface ImageUtils$createBitmapCacheListener {

    void getPath(String path);
}
