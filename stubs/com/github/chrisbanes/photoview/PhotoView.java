/* Stand-in for the photo-view library's PhotoView, which no registry serves (see README): an image view
 * that fits its picture; b() lays it out again after a new picture is set. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        requestLayout();
        invalidate();
    }
}
