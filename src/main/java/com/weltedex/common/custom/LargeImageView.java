/*
 * setImageLocalPath reads the image size from its header and opens a region decoder. onDraw maps
 * the visible band of the view back to image rows through getScale, decodes only those rows and
 * stretches them across the view. Drags move offsetY and redraw. Each draw recycles the previous
 * region bitmap, and detaching frees the last one.
 */
package com.weltedex.common.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * Shows a large local image, such as a long screenshot, at the width of the view and lets it be
 * dragged up and down. Only the part on screen is decoded, sub-sampled to about the view's width,
 * so the whole bitmap is never held in memory. A tap is a click.
 */
public class LargeImageView extends View {

    private BitmapRegionDecoder decoder;
    private int imageWidth;
    private int imageHeight;
    /**
     * How far the image is scrolled, in view pixels.
     */
    private float offsetY;
    private final Rect region = new Rect();
    private final RectF target = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    private Bitmap regionBitmap;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture; otherwise the detector reports no later
                // scroll or tap for it.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offsetY and shows
                // lower parts of the image.
                scrollImageBy(distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    public void setImageLocalPath(String path) {
        if (decoder != null) {
            decoder.recycle();
            decoder = null;
        }
        offsetY = 0;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the size is read, and no pixels; a file that cannot be
            // decoded leaves a non-positive width, which onDraw checks for.
            BitmapFactory.decodeFile(path, bounds);
            imageWidth = bounds.outWidth;
            imageHeight = bounds.outHeight;
            decoder = BitmapRegionDecoder.newInstance(path, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        invalidate();
    }

    private float getScale() {
        // A 2160-pixel-wide image in a 1080-pixel-wide view gives 0.5.
        return getWidth() / (float) imageWidth;
    }

    private void scrollImageBy(float distanceY) {
        if (decoder == null) {
            return;
        }
        // For a 2160x8000 image at scale 0.5 in a 1920-high view, the scaled height is 4000 and
        // the limit is 2080. An image shorter than the view gives 0, so it cannot move.
        float maxOffset = Math.max(0, imageHeight * getScale() - getHeight());
        offsetY = Math.max(0, Math.min(maxOffset, offsetY + distanceY));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (decoder == null || imageWidth <= 0 || getWidth() == 0) {
            return;
        }
        float scale = getScale();
        // At offsetY 1000 and scale 0.5, the visible band is image rows 2000 to ceil(2920 / 0.5) =
        // 5840, and the bottom is capped at the image height.
        int top = (int) (offsetY / scale);
        int bottom = Math.min(imageHeight, (int) Math.ceil((offsetY + getHeight()) / scale));
        if (bottom <= top) {
            return;
        }
        region.set(0, top, imageWidth, bottom);
        int sampleSize = 1;
        // The sample size doubles while the halved width still covers the view: 2160 against 1080
        // gives 2, since dividing by 4 gives 540, which is below 1080.
        while (imageWidth / (sampleSize * 2) >= getWidth()) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // The previous band is recycled before the next is decoded, so only one region bitmap is
        // held at a time.
        if (regionBitmap != null) {
            regionBitmap.recycle();
        }
        regionBitmap = decoder.decodeRegion(region, options);
        if (regionBitmap == null) {
            return;
        }
        // Mapping the rows back through the scale undoes the truncation of top, so the band lands
        // where offsetY puts it, even a fraction of a pixel above the view.
        target.set(0, top * scale - offsetY, getWidth(), bottom * scale - offsetY);
        // A null source rectangle draws the whole decoded band, stretched to target whatever the
        // sample size.
        canvas.drawBitmap(regionBitmap, null, target, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (regionBitmap != null) {
            regionBitmap.recycle();
            regionBitmap = null;
        }
    }
}
