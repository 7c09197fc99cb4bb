package com.weltedex.common;

import android.os.Environment;

public class Constant {

    /**
     * Public download folder; saved posters go here so the gallery can show them.
     */
    public static final String DOWNLOAD_SAVE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
}
