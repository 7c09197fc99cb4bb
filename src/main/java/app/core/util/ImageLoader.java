package app.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads an image (a url string, or anything Glide accepts) into an ImageView with Glide, tied to the
 * lifecycle of the given context. display, displayImage, load and loadImage all do the same.
 */
public class ImageLoader {
    private final RequestManager requestManager;

    private ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader getInstance(Context context) {
        return with(context);
    }

    public void load(ImageView imageView, Object url) {
        requestManager.load(url).into(imageView);
    }

    public void display(ImageView imageView, Object url) {
        load(imageView, url);
    }

    public void displayImage(ImageView imageView, Object url) {
        load(imageView, url);
    }

    public void loadImage(ImageView imageView, Object url) {
        load(imageView, url);
    }
}
