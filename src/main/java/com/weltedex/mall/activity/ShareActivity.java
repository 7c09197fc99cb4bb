/*
 * Shows share posters in a non-looping gallery banner and acts on the one in view. initData
 * fetches the poster list and hands it to the banner adapter, and the page listener keeps a
 * "current/total" label in step. Tapping the view area opens a preview, tapping copy puts the link
 * on the clipboard, and long-pressing saves the image. Each of these actions first re-fetches the
 * selected poster by id and then uses the picUrl from that reply. Saving checks storage
 * permission, downloads and writes the file on a background task, and reports back on the main
 * thread.
 */
package com.weltedex.mall.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import app.core.http.HttpCallback;
import app.core.util.DensityUtil;
import app.lib.core.util.BitmapUtil;
import app.core.util.JsonUtil;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;
import app.order.pay.OrderActionManager;

import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.weltedex.common.Constant;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.BannerHaibaoAdapter;
import com.weltedex.mall.beans.HaibaoBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.xutils.x;

/**
 * 分享
 */
public class ShareActivity  extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private Banner banner;
    private TextView indictorView;
    /**
     * Starts empty and is replaced, not filled, when the poster list arrives. The click handlers
     * and the label read this field, so they see the new list, while the adapter is given it
     * separately through setDatas.
     */
    private List<HaibaoBean> list = new ArrayList<>();

    /**
     * Saves straight away when write permission for external storage is already held. Otherwise it
     * requests the permission at runtime, saves in the granted callback, and on denial shows a
     * dialog naming the album and external storage.
     */
    private void save(final HaibaoBean bean) {
        if (AndPermission.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImage(bean);
        } else {
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onDenied(data -> DialogUitl.showPermissionDeniedDialog(mContext, data, "相册及外部存储"))
                    .onGranted(data -> saveImage(bean)).start();
        }
    }

    /**
     * The download and write run inside x.task() because Glide's blocking get() must not run on
     * the main thread. The loading dialog shown here is closed either by the success branch or by
     * onSaveFailed.
     */
    private void saveImage(final HaibaoBean bean) {
        final AlertDialog dialog = DialogUitl.createLoadingDialog(mContext,"保存中");
        dialog.show();
        x.task().run(()->{
            File dir = new File(Constant.DOWNLOAD_SAVE_PATH);
            // Creates the download folder, including any missing parent folders, on first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Names the file by the current time in milliseconds, so saves made at different
            // moments get different files.
            File imageSaveFile = new File(dir, System.currentTimeMillis() + ".jpg");
            try {
                // Loads the poster at its full original size and blocks this worker thread until
                // the bitmap is ready, then writes it to the file. result is false when saveBitmap
                // reports a failed write.
                boolean result = BitmapUtil.saveBitmap(Glide.with(mContext).asBitmap().load(bean.getPicUrl()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(), imageSaveFile);

                if (result) {
                    // Asks the media scanner to index the new file so it shows up in gallery apps.
                    MediaScannerConnection.scanFile(mContext, new String[]{imageSaveFile.getAbsolutePath()}, null, null);

                    // The toast and the dialog are UI work, so they are posted back to the main
                    // looper from the worker thread.
                    new Handler(Looper.getMainLooper()).post(()->{
                        ToastUtils.show("保存在[" + imageSaveFile.getAbsolutePath() + "]");
                        dialog.cancel();
                    });
                } else {
                    onSaveFailed(dialog);
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
                onSaveFailed(dialog);
            } catch (InterruptedException e) {
                e.printStackTrace();
                onSaveFailed(dialog);
            }
        });
        
    }

    /**
     * Posts to the main looper because it is called from the background save task, then shows the
     * failure toast and closes the loading dialog.
     */
    private void onSaveFailed(final AlertDialog dialog) {
        new Handler(Looper.getMainLooper()).post(()->{
            ToastUtils.show("保存失败");
            dialog.cancel();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_activity_layout;
    }

    @Override
    public void initData() {
        addHttpRequest(MallPortalApi.getSharePosters(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String model) {
                // The parsed list becomes the new field value and is also passed to the adapter.
                // The label starts at "1/n" and the banner jumps to item 1, which the click
                // handlers treat as the first poster by subtracting one from the current item.
                list = JsonUtil.parseList(model, HaibaoBean.class);
                ((BannerHaibaoAdapter)banner.getAdapter()).setDatas(list);

                indictorView.setText("1/" +list.size());
                banner.setCurrentItem(1,false);
            }
        }));
    }

    @Override
    public void main() {
        setStatusBar(true);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        banner = findViewById(R.id.banner);
        indictorView = findViewById(R.id.indictor_text);

        // Pages slide over 1000 ms and do not advance on their own. The gallery effect takes two 5
        // dp values and a 0.8 scale.
        banner.setScrollTime(1000);
        banner.isAutoLoop(false);
        banner.setBannerGalleryEffect(DensityUtil.dp2px(mContext,5), DensityUtil.dp2px(mContext,5), 0.8f);
        // The adapter is built around the still-empty initial list. It is tied to this screen's
        // lifecycle, so the cast requires mContext to be a LifecycleOwner, and it gets a circle
        // indicator.
        banner.setAdapter(new BannerHaibaoAdapter(list) {
        }).addBannerLifecycleObserver((LifecycleOwner) mContext).setIndicator(new CircleIndicator(mContext));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a one-based count against the list size; for example, position 0 with
                // three posters shows "1/3".
                indictorView.setText((position+1)+"/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.view_layout).setOnClickListener(this);
        findViewById(R.id.copy_layout).setOnClickListener(this);
        
        // A long-press on the view area saves the poster in view. It returns true in every case,
        // so the press is consumed and no plain click follows.
        findViewById(R.id.view_layout).setOnLongClickListener(v -> {
            // There is nothing to save before the list has loaded.
            if (list.isEmpty()) {
                return true;
            }
            // Banner item numbers run one ahead of list indices here, so item 1 maps to list entry
            // 0.
            HaibaoBean bean = list.get(banner.getCurrentItem() - 1);

            // Fetches the full poster record by id while a "please wait" loading dialog shows.
            // Only a non-null parsed reply goes on to the permission check and the save.
            addHttpRequest(MallPortalApi.getSharePoster(bean.getId(), new HttpCallback() {
                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "请稍候");
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String model) {
                    HaibaoBean bean = JsonUtil.parse(model, HaibaoBean.class);

                    if (bean != null) {
                        save(bean);
                    } else {
                        ToastUtils.show("查询失败");
                    }
                }
            }));
            
            return true;
        });
    }
    
    @Override
    public void onClick(View v) {
        final HaibaoBean bean;
        int id = v.getId();

        // Both actions need a poster in view, so taps before the list loads are ignored.
        if (list.isEmpty()) {
            return;
        }

        // Viewing fetches the poster again by id and opens HaiBaoPreviewActivity with its picUrl
        // under the "url" extra.
        if (id == R.id.view_layout) {
                 bean = list.get(banner.getCurrentItem() - 1);

                addHttpRequest(MallPortalApi.getSharePoster(bean.getId(), new HttpCallback() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "请稍候");
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String model) {
                        HaibaoBean bean = JsonUtil.parse(model, HaibaoBean.class);

                        if (bean != null) {
                            Intent intent = new Intent(mContext,HaiBaoPreviewActivity.class);
                            intent.putExtra("url", bean.getPicUrl());
                            ((AbsActivity)mContext).startActivity(intent);
                        } else {
                            ToastUtils.show("查询失败");
                        }
                    }
                }));
        } else if (id == R.id.copy_layout) {
                // Copying fetches the poster by id and puts its picUrl on the clipboard. The toast
                // reports either the copy or the failed lookup.
                bean = list.get(banner.getCurrentItem() - 1);

                addHttpRequest(MallPortalApi.getSharePoster(bean.getId(), new HttpCallback() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext, "请稍候");
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data info, String model) {
                        HaibaoBean bean = JsonUtil.parse(model, HaibaoBean.class);

                        String msgs = "";
                        if (bean != null) {
                            OrderActionManager.getInstance(mContext).copyToClipboard(mContext,bean.getPicUrl());
                            msgs = "链接已复制";
                        } else {
                            msgs = "查询失败";
                        }

                        ToastUtils.show(msgs);
                    }
                }));
        }
    }
}
