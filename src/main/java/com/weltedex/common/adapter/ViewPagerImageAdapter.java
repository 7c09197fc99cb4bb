/*
 * Feeds a ViewPager from a list of ready-made page views and fills in each page's image when the
 * pager builds it. instantiateItem finds the image view, which is either the page itself or a
 * child found by the configured IDs. It hands that view to one of two loadImage overloads, chosen
 * by loadImageViewType, which bind the path at the same index in mPaths. On success they rescale
 * small bitmaps, switch tall ones to a LargeImageView, and notify a listener when the loaded path
 * equals the path at CurrentPos. destroyItem clears the bitmap, and notifyDataSetChanged together
 * with getItemPosition makes the pager rebuild its pages; the setters must run before pages are
 * built, since instantiateItem reads them.
 */
package com.weltedex.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import app.core.base.util.ScreenUtil;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltedex.common.custom.LargeImageView;
import com.weltedex.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.cache.LruDiskCache;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Viewpager数据适配器
 *
 */
public class ViewPagerImageAdapter extends PagerAdapter {

    /**
     * Mode values for loadImageViewType. In expressions inside this class these int fields take
     * precedence over the imported view classes of the same names, so loadImageViewType ==
     * PhotoView compares against 1, while casts such as (PhotoView) still name the view class.
     */
    public static int ImageView = 0;
    public static int PhotoView = 1;

    /**
     * Pages in pager order; the page at index i pairs with mPaths entry i. The views stay in this
     * list for the adapter's life and are only added to or removed from the pager container.
     */
    private ArrayList<View> mListViews;
    private boolean isDestroy = false;
    /**
     * Number of upcoming getItemPosition calls that will still report POSITION_NONE; it is reset
     * from getCount on every notifyDataSetChanged.
     */
    private int count = 0;
    private Context mContext;
    private ImageOptions mBitmapUtils;
    /**
     * Needs at least as many entries as mListViews, since loading reads the entry at the page's
     * own index and at CurrentPos; when it is null, image loading is skipped.
     */
    private List<String> mPaths;
    private boolean isRemoveView = false;
    /**
     * True means each page is a container and its image, progress bar and large image view are
     * looked up inside it by the IDs below; false means the page view itself is cast to the image
     * view type.
     */
    private boolean viewIsNotImageView = false;
    private int mImageViewId;
    private int mProgressBarId;
    private int mLargeImageViewId;
    private int mGifImageViewId;
    private loadFirstImageLisenter mFirstImageLisenter;
    /**
     * Index whose path the completion listener waits for.
     */
    private int CurrentPos;
    /**
     * Set through setNotLoadFirstImage and cleared by the PhotoView loader after its first load
     * whose path matches the one at CurrentPos.
     */
    private boolean notLoadFirstImageWhenInstantiateItem = false;
    /**
     * Starts at 1, the PhotoView mode.
     */
    private int loadImageViewType = 1;

    public ViewPagerImageAdapter(Context mContext, ArrayList<View> mListViews) {
        this.mListViews = mListViews;
        this.mContext = mContext;
        viewIsNotImageView = false;
        isRemoveView = false;
        isDestroy = false;
        notLoadFirstImageWhenInstantiateItem = false;
        loadImageViewType = 1;
        mFirstImageLisenter = null;
        // Both loadImage overloads bind with these options, and their success callbacks cast the
        // delivered drawable to BitmapDrawable.
        mBitmapUtils = new ImageOptions.Builder().setIgnoreGif(true) // 忽略gif
                .setAutoRotate(true).build();

    }

    /**
     * Recycles the bitmap behind a BitmapDrawable, skipping null or already-recycled bitmaps, then
     * requests garbage collection; other drawable types are left as they are.
     */
    private void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null)
            return;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        System.gc();
    }

    /**
     * Same steps as the ImageView overload, applied to a PhotoView.
     */
    private void releaseImageViewResouce(PhotoView imageView) {
        if (imageView == null)
            return;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        System.gc();
    }

    /**
     * Binds the path at position into a plain ImageView. When mPaths is null or that entry is
     * empty, nothing is bound and the progress bar is left untouched, because it is shown only
     * after a path is found.
     */
    private void loadImage(final ImageView imageView,
                           final ProgressBar progressBar, final int position) {

        if (mPaths != null
                && !TextUtils.isEmpty(mPaths.get(position))) {
            if (progressBar != null) {
                ViewUtil.showView(progressBar);
            }

            String url = mPaths.get(position);

            // Cancellation is ignored. onSuccess and onError hide the progress bar.
            x.image().bind(imageView, url, mBitmapUtils,
                    new Callback.CommonCallback<Drawable>() {

                        @Override
                        public void onCancelled(CancelledException arg0) {
                        }

                        @Override
                        public void onError(Throwable arg0, boolean arg1) {
                            if (progressBar != null) {
                                ViewUtil.hideView(progressBar);
                            }
                        }

                        @Override
                        public void onSuccess(Drawable arg0) {
                            if (progressBar != null) {
                                ViewUtil.hideView(progressBar);
                            }
                            Bitmap bmp = ((BitmapDrawable) arg0).getBitmap();

                            // 小于屏幕但不过小的图片，按屏幕等比放大
                            if (bmp.getWidth() < ScreenUtil
                                    .getScreenWidth(mContext)
                                    && bmp.getHeight() < ScreenUtil
                                    .getScreenHeight(mContext)
                                    && (bmp.getWidth() > ScreenUtil
                                    .getScreenWidth(mContext) / 8 || bmp
                                    .getHeight() > ScreenUtil
                                    .getScreenHeight(mContext) / 8)) {
                                // The scale is the smaller of the two screen-to-bitmap ratios and
                                // applies to both axes, so the aspect ratio is kept and the result
                                // fits the screen. On a 1080x1920 screen a 540x600 bitmap passes
                                // the test (540 > 135), giving ax 2.0 and ay 3.2, and is scaled by
                                // 2.0 to 1080x1200.
                                float ax = ScreenUtil.getScreenWidth(
                                        mContext) * 1.0f / bmp.getWidth();
                                float ay = ScreenUtil.getScreenHeight(
                                        mContext) * 1.0f / bmp.getHeight();
                                Matrix matrix = new Matrix();
                                matrix.postScale(ax > ay ? ay : ax, ax < ay ? ax
                                        : ay);
                                Bitmap newbm = Bitmap.createBitmap(bmp, 0, 0,
                                        bmp.getWidth(), bmp.getHeight(),
                                        matrix, true);
                                imageView.setImageBitmap(newbm);
                            } else {
                                // Reached for bitmaps at least as wide or as tall as the screen,
                                // or no bigger than an eighth of it on both sides, such as 100x200
                                // on a 1080x1920 screen; the bitmap is shown as decoded.
                                imageView
                                        .setScaleType(ScaleType.CENTER_INSIDE);
                                imageView.setImageBitmap(bmp);
                            }

                            // Completion is judged by comparing path strings, so any page whose
                            // path equals the one at CurrentPos also fires the listener. This
                            // overload ignores notLoadFirstImageWhenInstantiateItem.
                            if (mPaths.get(position)
                                    .equals(mPaths.get(CurrentPos))) {
                                if (mFirstImageLisenter != null) {
                                    mFirstImageLisenter.OnComplete();
                                }
                            }

                        }

                        @Override
                        public void onFinished() {
                        }

                    });
        }
    }

    /**
     * PhotoView variant with the same empty-path guard and progress handling as the ImageView
     * loader, plus a switch to largeImageView for images much taller than the screen.
     */
    private void loadImage(final PhotoView photoView,
                           final ProgressBar progressBar,
                           final LargeImageView largeImageView,
                           final ImageView gifImageView, final int position) {

        if (mPaths != null
                && !TextUtils.isEmpty(mPaths.get(position))) {
            if (progressBar != null) {
                ViewUtil.showView(progressBar);
            }

            String url = mPaths.get(position);

            x.image().bind(photoView, url, mBitmapUtils,
                    new Callback.CommonCallback<Drawable>() {

                        @Override
                        public void onCancelled(CancelledException arg0) {
                        }

                        @Override
                        public void onError(Throwable arg0, boolean arg1) {
                            if (progressBar != null) {
                                ViewUtil.hideView(progressBar);
                            }
                        }

                        @Override
                        public void onSuccess(Drawable arg0) {
                            if (progressBar != null) {
                                ViewUtil.hideView(progressBar);
                            }
                            Bitmap bmp = ((BitmapDrawable) arg0).getBitmap();

                            // Both are height-over-width ratios. On a 1080x1920 screen
                            // ratioOfScreen is about 1.78, so a 1000x3000 bitmap (3.0, a
                            // difference of 1.22) goes to the large view, while a 1000x2000 bitmap
                            // (2.0, a difference of 0.22) stays in the PhotoView.
                            float ratioOfBmp = (bmp.getHeight() * 1.0f)
                                    / (bmp.getWidth() * 1.0f);
                            float ratioOfScreen = (ScreenUtil
                                    .getScreenHeight(mContext) * 1.0f)
                                    / (ScreenUtil.getScreenWidth(mContext) * 1.0f);

                            // 图片明显比屏幕更长时改用大图控件显示
                            if (ratioOfBmp - ratioOfScreen > 0.5) {
                                // With no large view, this branch changes neither view's
                                // visibility.
                                if (largeImageView != null) {
                                    ViewUtil.hideView(photoView);
                                    ViewUtil.showView(largeImageView);
                                    // Paths starting with http are resolved to a file in the disk
                                    // cache, and any other path is passed on as a local file path.
                                    // If the cache lookup is interrupted, the stack trace is
                                    // printed and the large view gets no path.
                                    if (mPaths.get(position).startsWith("http")) {
                                        try {
                                            largeImageView
                                                    .setImageLocalPath(LruDiskCache
                                                            .getDiskCache("")
                                                            .getDiskCacheFile(
                                                                    mPaths.get(position) + "?")
                                                            .getAbsolutePath());
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        largeImageView
                                                .setImageLocalPath(mPaths
                                                        .get(position));
                                    }

                                }
                            } else {
                                // For normal proportions the PhotoView is shown and the large view
                                // hidden, so a page that earlier showed a tall image switches
                                // back.
                                ViewUtil.showView(photoView);
                                if (largeImageView != null) {
                                    ViewUtil.hideView(largeImageView);
                                }
                                // 小于屏幕但不过小的图片，按屏幕等比放大
                                if (bmp.getWidth() < ScreenUtil
                                        .getScreenWidth(mContext)
                                        && bmp.getHeight() < ScreenUtil
                                        .getScreenHeight(mContext)
                                        && (bmp.getWidth() > ScreenUtil
                                        .getScreenWidth(mContext) / 8 || bmp
                                        .getHeight() > ScreenUtil
                                        .getScreenHeight(mContext) / 8)) {
                                    // Same fit-to-screen scaling as the ImageView loader, except
                                    // that CENTER_INSIDE is set in both branches here.
                                    float ax = ScreenUtil.getScreenWidth(
                                            mContext) * 1.0f / bmp.getWidth();
                                    float ay = ScreenUtil.getScreenHeight(
                                            mContext) * 1.0f / bmp.getHeight();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(ax > ay ? ay : ax,
                                            ax < ay ? ax : ay);
                                    Bitmap newbm = Bitmap.createBitmap(bmp, 0,
                                            0, bmp.getWidth(), bmp.getHeight(),
                                            matrix, true);
                                    photoView
                                            .setScaleType(ScaleType.CENTER_INSIDE);
                                    photoView.setImageBitmap(newbm);
                                } else {
                                    photoView
                                            .setScaleType(ScaleType.CENTER_INSIDE);
                                    photoView.setImageBitmap(bmp);
                                }
                            }

                            // Both branches notify the listener when the loaded path matches the
                            // path at CurrentPos, and the second also clears the flag. After one
                            // matching load the flag is therefore false again; a load that does
                            // not match leaves it as it was.
                            if (mPaths.get(position).equals(
                                    mPaths.get(CurrentPos))
                                    && !notLoadFirstImageWhenInstantiateItem) {
                                if (mFirstImageLisenter != null) {
                                    mFirstImageLisenter.OnComplete();
                                }
                            } else if (notLoadFirstImageWhenInstantiateItem
                                    && mPaths.get(position).equals(
                                    mPaths.get(CurrentPos))) {
                                if (mFirstImageLisenter != null) {
                                    mFirstImageLisenter.OnComplete();
                                }
                                notLoadFirstImageWhenInstantiateItem = false;
                            }

                            photoView.b();
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
        }
    }

    /**
     * Notified from the success callbacks once a page whose path matches the path at CurrentPos
     * has its image set.
     */
    public interface loadFirstImageLisenter {
        void OnComplete();
    }

    public void setLoadFirstImageLisenter(
            loadFirstImageLisenter mFirstImageLisenter) {
        this.mFirstImageLisenter = mFirstImageLisenter;
    }

    /**
     * Used only when viewIsNotImageView is true; instantiateItem loads an image only when both
     * this ID and the image ID are positive.
     */
    public void setProgressBarId(int id) {
        mProgressBarId = id;
    }

    /**
     * Looked up from the page in PhotoView mode under both page layouts, so it also applies when
     * the page is the PhotoView itself.
     */
    public void setLargeImageViewId(int id) {
        mLargeImageViewId = id;
    }

    public void setGifImageViewId(int id) {
        mGifImageViewId = id;
    }

    public void setViewIsNotImageView(boolean b) {
        viewIsNotImageView = b;
    }

    /**
     * Only the PhotoView loader reads this flag.
     */
    public void setNotLoadFirstImage(boolean b) {
        notLoadFirstImageWhenInstantiateItem = b;
    }

    /**
     * Takes ImageView (0) or PhotoView (1). With any other value, instantiateItem and destroyItem
     * skip loading and clearing but still add and remove the page.
     */
    public void setLoadImageViewType(int type) {
        loadImageViewType = type;
    }

    /**
     * Layout ID of the image view inside container pages; without a positive value nothing is
     * loaded or cleared in container mode.
     */
    public void setImageViewId(int id) {
        mImageViewId = id;
    }

    /**
     * A position past the current list returns before anything else, so the page object is not
     * removed from the container in that case.
     */
    @Override
    public void destroyItem(View view, int position, Object arg2) {
        if (position >= mListViews.size())
            return;
        // Mirrors instantiateItem: only the bitmap is dropped here. The page view stays in
        // mListViews, so the page can be built again from it.
        if (viewIsNotImageView) {
            // Only the image ID is needed to clear the bitmap, whereas instantiateItem also needs
            // a progress bar ID to load one.
            if (mImageViewId > 0) {

                if (loadImageViewType == PhotoView) {
                    PhotoView photoView = (PhotoView) mListViews
                            .get(position).findViewById(mImageViewId);
                    if (photoView != null) {
                        // Setting a null bitmap drops the view's reference to the image without
                        // recycling it.
                        photoView.setImageBitmap(null);
                    }
                } else if (loadImageViewType == ImageView) {
                    ImageView imageView = (ImageView) mListViews
                            .get(position).findViewById(mImageViewId);
                    if (imageView != null) {
                        imageView.setImageBitmap(null);
                    }
                }
            }

        } else {
            // A null slot casts to null, and the null checks below then skip it.
            if (loadImageViewType == PhotoView) {
                PhotoView photoView = (PhotoView) mListViews
                        .get(position);
                if (photoView != null) {
                    photoView.setImageBitmap(null);
                }
            } else if (loadImageViewType == ImageView) {
                ImageView imageView = (ImageView) mListViews
                        .get(position);
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
            }
        }

        // The page object is removed, not the slot's view: the activity may have put a new view
        // in the slot meanwhile, and that one is shown when the pager asks for the page again.
        ((ViewGroup) view).removeView((View) arg2);

    }

    /**
     * Only calls notifyDataSetChanged, so the pager drops and rebuilds the pages it holds; no
     * bitmaps or views are released.
     */
    public void destroyView() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null slots are counted too, and instantiateItem returns null for them.
        return mListViews.size();
    }

    public ArrayList<View> getData() {
        // Returns the live list rather than a copy, so changes made through it reach the pager
        // only after notifyDataSetChanged.
        return mListViews;
    }

    @Override
    public Object instantiateItem(View view, int position) {

        // A null slot yields no page object.
        if (mListViews.get(position) == null) {
            return null;
        }

        if (viewIsNotImageView) {
            // Unless both IDs are positive no image is loaded, though the page is still added
            // below.
            if (mImageViewId > 0 && mProgressBarId > 0) {

                if (loadImageViewType == PhotoView) {
                    PhotoView photoView = (PhotoView) mListViews
                            .get(position).findViewById(mImageViewId);
                    ProgressBar progressBar = (ProgressBar) mListViews
                            .get(position).findViewById(mProgressBarId);

                    // These lookups may return null; the loader checks the large view before it
                    // uses it.
                    LargeImageView largeImageView = (LargeImageView) mListViews
                            .get(position).findViewById(mLargeImageViewId);

                    ImageView gifImageView = (ImageView) mListViews
                            .get(position).findViewById(mGifImageViewId);
                    if (photoView != null) {
                        photoView.b();
                        loadImage(photoView, progressBar, largeImageView,
                                gifImageView, position);
                    }
                } else if (loadImageViewType == ImageView) {
                    ImageView imageView = (ImageView) mListViews
                            .get(position).findViewById(mImageViewId);
                    ProgressBar progressBar = (ProgressBar) mListViews
                            .get(position).findViewById(mProgressBarId);
                    if (imageView != null) {
                        loadImage(imageView, progressBar, position);
                    }
                }
            }

        } else {
            // The page is the PhotoView itself and has no progress bar, but the large image view
            // is still searched for from the page.
            if (loadImageViewType == PhotoView) {
                PhotoView photoView = (PhotoView) mListViews
                        .get(position);
                ProgressBar mProgressBar = null;
                LargeImageView largeImageView = (LargeImageView) mListViews
                        .get(position).findViewById(mLargeImageViewId);
                ImageView gifImageView = (ImageView) mListViews
                        .get(position).findViewById(mGifImageViewId);
                if (photoView != null) {
                    photoView.b();
                    loadImage(photoView, mProgressBar, largeImageView,
                            gifImageView, position);
                }
            } else if (loadImageViewType == ImageView) {
                ImageView imageView = (ImageView) mListViews
                        .get(position);
                ProgressBar mProgressBar = null;
                if (imageView != null) {
                    loadImage(imageView, mProgressBar, position);
                }
            }
        }
        ((ViewGroup) view).addView(mListViews.get(position));
        isRemoveView = true;
        // The page view itself is the page object, which isViewFromObject compares by identity and
        // destroyItem removes from the container.
        return mListViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 每当数据源发生变化时调用此汉发实现数据源的刷新
     */
    @Override
    public void notifyDataSetChanged() {
        // The page count is taken before the pager is told to refresh, so getItemPosition
        // reports that many of the pages it holds as gone and the pager builds them again.
        count = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged on a three-page list, count is 3, so the first three calls
        // return POSITION_NONE and the pager rebuilds those pages. A fourth call falls through to
        // the default, which reports the page as unchanged.
        if (count > 0) {
            count--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public void setData(ArrayList<View> li) {
        // The new list must still line up with mPaths by index, because loading pairs them by
        // position.
        mListViews = li;
        isRemoveView = false;
        notifyDataSetChanged();
    }

    public void setIsRemoveView() {
        isRemoveView = false;
    }

    public void setCurrentPos(int position) {
        // Read when a load succeeds, so it must be set before the matching page's image finishes
        // loading for the listener to fire.
        CurrentPos = position;
    }

    public void setImagePaths(List<String> paths) {
        // Kept as given and read at load time; a page built while mPaths is null gets no image
        // until the pager builds it again.
        mPaths = paths;
    }
}
