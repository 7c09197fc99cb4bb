/*
 * Shows the device's images in a four-column grid and lets the user switch albums from a bottom
 * sheet. initData scans at once if READ_EXTERNAL_STORAGE is granted, otherwise asks for it at
 * runtime and scans once granted. getPhotos hands FileUtils.scanImages a listener with two
 * callbacks: getResult fills the grid and keeps allImages, and getList keeps the album map and
 * reveals the album selector. Tapping the selector, once images exist, opens
 * ChoiceImageBottomDialog with an all-photos bucket first; the chosen bucket replaces the grid
 * data and its label.
 */
package com.weltedex.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.permission.AndPermission;

import com.weltedex.common.R;
import com.weltedex.common.adapter.ChoiceImageAdapter;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.beans.PhotoBucketBean;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoiceImageActivity extends AbsActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView xiangceView;
    private ImageView xiangceIv;
    private ChoiceImageAdapter adapter;
    private PhotoBucketBean mAllImageBean;
    private HashMap<String, PhotoBucketBean> mPhotoBuckets;
    /**
     * Set true only when getResult got a non-empty list; until then the album selector does
     * nothing.
     */
    private boolean isHasData = false;
    private List<ImageBean> allImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.choice_image_activity_layout;
    }

    @Override
    public void main() {
        super.main();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.recyclerView);
        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(mContext, 4);
        adapter = new ChoiceImageAdapter(mContext, mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        xiangceView = findViewById(R.id.xiangce);
        xiangceIv = findViewById(R.id.xiangce_iv);
        findViewById(R.id.xiangce_layout).setOnClickListener(v -> {
            if (isHasData) {
                // Rebuilt on every tap from the current allImages, so its count matches the latest
                // scan.
                mAllImageBean = new PhotoBucketBean();
                mAllImageBean.setName("所有照片");
                mAllImageBean.setImageBeanList(allImages);
                mAllImageBean.setCount(allImages.size());
                List<PhotoBucketBean> list = new ArrayList<>();
                list.add(mAllImageBean);
                // Album buckets follow the HashMap's unspecified key order, after the all-photos
                // entry.
                for (String set : mPhotoBuckets.keySet()) {
                    PhotoBucketBean bean = mPhotoBuckets.get(set);
                    list.add(bean);
                }
                // The choice replaces the grid data and sets the label to name and count, e.g.
                // "Camera(12)".
                ChoiceImageBottomDialog fragment = new ChoiceImageBottomDialog(list, bucketBean -> {
                    adapter.setDatas(bucketBean.getImageBeanList());
                    xiangceView.setText(bucketBean.getName() + "(" + bucketBean.getCount() + ")");
                });
                fragment.show(getSupportFragmentManager(), "ImageChoiceFragment");
            }
        });

    }

    @Override
    public void initData() {
        // With the permission already held the scan starts at once; otherwise a refusal shows a
        // dialog naming the storage access.
        if (AndPermission.hasPermissions(mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
            getPhotos();
        } else {
            AndPermission.with(mContext).runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .onDenied(data -> DialogUitl.showPermissionDeniedDialog(mContext, data, "相册及外部存储"))
                    .onGranted(data -> getPhotos())
                    .start();
        }


    }

    private void getPhotos() {
        FileUtils.scanImages(mContext, true, new FileUtils.ScanImageLisenter() {
            @Override
            public void getList(HashMap<String, PhotoBucketBean> list) {
                mPhotoBuckets = list;
                findViewById(R.id.progressbar1).setVisibility(View.GONE);
                findViewById(R.id.xiangce_layout).setVisibility(View.VISIBLE);
                // The count is read from the adapter at this moment, so it reflects getResult's
                // images only if that callback already ran.
                xiangceView.setText("所有照片(" + adapter.getDatas().size() + ")");
            }

            @Override
            public void getResult(List<ImageBean> imageBeans) {
                // View updates are skipped once the activity is destroyed.
                if (isDestroyed()) return;
                // A null result is treated as empty, so the no-data view is shown instead of the
                // grid.
                if (imageBeans == null) imageBeans = new ArrayList<>();
                adapter.setDatas(imageBeans);
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                if (imageBeans.size() == 0) {
                    findViewById(R.id.no_data).setVisibility(View.VISIBLE);
                } else {
                    isHasData = true;
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Kept for the all-photos bucket built when the selector is tapped.
                allImages = imageBeans;
            }
        });

    }


    @Override
    public void onClick(View view) {

    }
}
