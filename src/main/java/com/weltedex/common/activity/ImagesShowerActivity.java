/*
 * Full-screen pager over the image paths from the launching intent: the "image_paths" list, or
 * else a one-element list built from "image_path", starting at the zero-based "pos" extra. main
 * sets the window flags, reads the extras, binds views and fills views with one inflated page per
 * path, which ViewPagerImageAdapter shows alongside the paths. Tapping a page toggles the title
 * bar. Each page change updates the counter, tells the adapter the position and swaps in a fresh
 * layout for the neighbouring entry in the direction of travel.
 */
package com.weltedex.common.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.util.ToastUtils;

import com.weltedex.common.R;
import com.weltedex.common.adapter.ViewPagerImageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;

public class ImagesShowerActivity extends AbsActivity {

    private ViewPager mViewPager;
    private List<String> mPaths = new ArrayList<>();
    private RelativeLayout VptvLayout;
    private TextView current;
    private TextView total;
    private ImageOptions imageOptions;
    private ImageButton backbtn;
    /**
     * Page currently selected; lastPosition is the one selected before it, used to tell the swipe
     * direction.
     */
    private int currentPosition;
    private int lastPosition;
    private ProgressDialog dialog;
    /**
     * Zero-based start page from the "pos" extra, default 0.
     */
    private int pos;
    private List<View> views = new ArrayList<View>();
    private ViewPagerImageAdapter adapter;
    private boolean isShowTitle = true;

    /**
     * Tapping either image view of a page toggles the title bar, and isShowTitle tracks its state.
     */
    private final View.OnClickListener titleToggle = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (isShowTitle) {
                VptvLayout.setVisibility(View.INVISIBLE);
                isShowTitle = false;
            } else {
                VptvLayout.setVisibility(View.VISIBLE);
                isShowTitle = true;
            }
        }
    };

    /**
     * Every page gets the image layout; a picture is loaded only while the pager holds its page.
     */
    private void initImageViewPager() {
        // start and end span every index, so each entry becomes the inflated layout and the plain
        // View is replaced.
        int start = 0;
        int end = mPaths.size() - 1;
        for (int i = 0; i < mPaths.size(); i++) {
            View view = new View(this);
            if (i >= start && i <= end) {
                view = getLayoutInflater().inflate(R.layout.showimagelayout, null);
                view.findViewById(R.id.show_iv).setOnClickListener(titleToggle);
                view.findViewById(R.id.show_big_iv).setOnClickListener(titleToggle);

            }
            views.add(view);

        }
        if (views != null && views.size() > 0) {
            // The cast holds because views is created as an ArrayList.
            adapter = new ViewPagerImageAdapter(ImagesShowerActivity.this, (ArrayList<View>) views);
            adapter.setImagePaths(mPaths);
            adapter.setLoadImageViewType(ViewPagerImageAdapter.PhotoView);
            adapter.setImageViewId(R.id.show_iv);
            adapter.setProgressBarId(R.id.show_bar);
            adapter.setLargeImageViewId(R.id.show_big_iv);
            adapter.setViewIsNotImageView(true);
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(pos);
            total.setText("/" + mPaths.size());
            // Evaluated left to right, so pos is added to 1 before becoming text: pos 2 shows "3"
            // next to "/5" for five images.
            current.setText(pos + 1 + "");
        }
    }

    @Override
    public void main() {
        super.main();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // From API 28 the window may draw into the display cutout along the short edges.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        Intent intent = getIntent();
        mPaths = intent.getStringArrayListExtra("image_paths");
        // When the list extra is missing or empty, a one-element list is built from the
        // "image_path" extra.
        if (mPaths == null || mPaths.size() == 0) {
            String imagePath = intent.getStringExtra("image_path");
            mPaths = new ArrayList<>();
            mPaths.add(imagePath);
        }
        if (mPaths.size() == 0) {
            ToastUtils.show("无图片可显示");
            onBack();
        }
        pos = intent.getIntExtra("pos", 0);
        // Both start at the opening page so the first page change can compare against it.
        currentPosition = lastPosition = pos;
        mViewPager = findViewById(R.id.vPager);
        VptvLayout = findViewById(R.id.vptvlayout);
        current = findViewById(R.id.currenttv);
        total = findViewById(R.id.totaltv);
        backbtn = findViewById(R.id.backbtn);

        imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setAutoRotate(true)
                .build();

        dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("加载中...");
        initImageViewPager();
        backbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                currentPosition = arg0;
                adapter.setCurrentPos(currentPosition);
                current.setText((arg0 + 1) + "");
                View view;
                int index = arg0;
                // The target is the page just past the new one in the swipe direction, left alone
                // at either end: 10 pages, moving 2 to 3 gives index 4, 3 to 2 gives 1, 8 to 9
                // stays 9.
                if (arg0 > lastPosition && arg0 < (mPaths.size() - 1)) {
                    index = arg0 + 1;
                } else if (arg0 < lastPosition && arg0 > 0) {
                    index = arg0 - 1;
                }
                lastPosition = arg0;
                view = getLayoutInflater().inflate(R.layout.showimagelayout, null);
                view.findViewById(R.id.show_iv).setOnClickListener(titleToggle);
                view.findViewById(R.id.show_big_iv).setOnClickListener(titleToggle);

                // The entry at index in views gets a fresh layout that carries the title-toggle
                // listeners.
                views.set(index, view);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.showimageactivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
