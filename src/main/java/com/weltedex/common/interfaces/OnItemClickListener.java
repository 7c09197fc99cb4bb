/*
 * Reports a click or long click on an item, with its data and position.
 */
package com.weltedex.common.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View view, T t, int position);

    void onItemLongClick(View view, T t, int position);
}
