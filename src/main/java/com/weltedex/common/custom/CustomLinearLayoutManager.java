/*
 * Passes the context straight to LinearLayoutManager, adding no behaviour of its own.
 */
package com.weltedex.common.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
