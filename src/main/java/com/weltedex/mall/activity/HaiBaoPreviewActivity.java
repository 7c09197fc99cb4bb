/*
 * Shows the image from the intent's "url" and offers save and share from the options menu. Both
 * actions first check the external-storage permission. A background task then downloads the
 * full-size bitmap, writes it under the download path with a timestamp name, and has the media
 * scanner index it. The result is posted back to the main thread, which either shows the saved
 * path or sends the file through a fixed external share component wrapped in a chooser.
 */
package com.weltedex.mall.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.lib.core.util.BitmapUtil;
import app.core.util.ImageLoader;
import app.core.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.weltedex.common.Constant;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.common.utils.FileUtils;
import com.weltedex.mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.concurrent.ExecutionException;

import org.xutils.x;

public class HaiBaoPreviewActivity extends AbsActivity {


    /**
     * Set once in main and read again by the background save task.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.haibao_preview_activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        url = getIntent().getStringExtra("url");
        RoundedImageView imageView = findViewById(R.id.image);
        ImageLoader.with(mContext).display(imageView, url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save) {
            // Save and share share one path; the flag only changes the final step.
            save(false);
        }else if(item.getItemId() == R.id.share){
            save(true);

        }else if(item.getItemId() == android.R.id.home){
            onBack();
        }
        return true;
    }

    /**
     * If the permission is already held, saving starts at once; otherwise it is requested, and a
     * denial shows an explanation dialog instead of saving.
     */
    private void save(boolean isShare){
        if (AndPermission.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImage(isShare);
        } else {
            AndPermission.with(mContext).runtime().
                    permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    onDenied((permissions -> {
                        DialogUitl.showPermissionDeniedDialog(mContext, permissions, "相册及外部存储");
                    })).onGranted(permissions -> {
                saveImage(isShare);
            }).start();
        }
    }

    private void saveImage(boolean isShare) {
        AlertDialog dialog = DialogUitl.createLoadingDialog(mContext, "保存中");
        dialog.show();
        // Glide's blocking get() below must not run on the main thread, so the download and file
        // write happen in this task.
        x.task().run(() -> {
            File file = new File(Constant.DOWNLOAD_SAVE_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // A millisecond timestamp name keeps repeated saves from overwriting earlier files.
            File f = new File(file, System.currentTimeMillis() + ".jpg");
            try {
                // SIZE_ORIGINAL requests the image without downscaling.
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(url).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                if (BitmapUtil.saveBitmap(bitmap, f)) {
                    // Scanning the new file lets gallery apps list it.
                    MediaScannerConnection.scanFile(mContext, new String[]{f.getAbsolutePath()}, null, null);


                    // Toasts, intents and dialog dismissal must run on the main looper, so each
                    // result is posted there.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (!isShare) {
                            ToastUtils.show("保存在[" + f.getAbsolutePath() + "]");
                        }else{
                            Intent intent = new Intent();
                            // An explicit component targets one app's share screen, and the
                            // chooser wraps that intent.
                            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            intent.setComponent(comp);
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri( f));
                            // NEW_TASK allows the start to work from whatever context mContext is.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(Intent.createChooser(intent, "分享到微信"));
                        }
                        dialog.cancel();

                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtils.show("保存失败");
                        dialog.cancel();
                    });
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.show("保存失败");
                    dialog.cancel();
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        });

    }

}
