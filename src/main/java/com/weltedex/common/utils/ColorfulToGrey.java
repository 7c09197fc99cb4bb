/*
 * A Glide bitmap transformation that draws the source into a new bitmap of the same size through a
 * zero-saturation colour matrix, which gives a greyscale copy. The constructors store a pool, but
 * transform never uses it or the pool it is given, and allocates a fresh bitmap on each call.
 */
package com.weltedex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ColorfulToGrey extends BitmapTransformation {

    public BitmapPool bitmapPool;

    public ColorfulToGrey(Context context) {
        this(Glide.get(context).getBitmapPool());//以便复用bitmap
    }

    public ColorfulToGrey(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest){}


    @Override
    public int hashCode() {
        // Returns a fixed value, so every instance has the same hash.
        return -1417696786;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored, so the output keeps the source's
        // dimensions. RGB_565 has no alpha channel, so transparent source pixels come out opaque.
        Bitmap toTransform = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(toTransform);
        Paint paint = new Paint();
        //得到一个饱和度为0的ColorMatrix
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        //filter的作用就是根据ColorMatrix的色彩处理规则对其颜色进行处理，规则由colorMatrix指定
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return toTransform;
    }
}
