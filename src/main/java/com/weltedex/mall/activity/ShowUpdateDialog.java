/*
 * Runs a dialog-style update screen for a new app version passed in the intent extra
 * "intent_version". It works out where the package for that version is stored on disk. If the file
 * is already there, the button installs it; otherwise the button downloads it with xUtils, shows
 * percent progress on itself and launches the installer when done. When isFormal is 1 the cancel
 * button is hidden, and the back key and outside touches never dismiss the screen.
 */
package com.weltedex.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.core.base.util.NetworkUtils;
import app.core.util.PrefsHelper;
import app.core.util.StringUtils;

import com.cloud.progressbar.ProgressButton;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.common.utils.FileUtils;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.VersionProp;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShowUpdateDialog extends Activity implements View.OnClickListener{
    public TextView descriptionView;//描述
    public ProgressButton progressButton; //下载、进度，安装
    /**
     * Read once when the activity is created, from the "update" preference, and used as the base
     * folder for the package path.
     */
    public String updateDir = PrefsHelper.getString2("update");
    public VersionProp versionProp;
    /**
     * Full path of the package file for the shown version. It stays null when no version is
     * passed.
     */
    public String savePath;
    /**
     * True when the file at savePath already existed when the version was shown; the button then
     * installs instead of downloading.
     */
    public boolean apkDownloaded = false;

    /**
     * Does nothing when the package URL or savePath is blank. Only a showProcess value of true
     * updates the progress display and launches the installer.
     */
    public final void download(boolean showProcess){
        String url = versionProp.getPacketUrl();

        if (!StringUtils.isBlank(url) && !StringUtils.isBlank(savePath)) {
            // Hides cancel while the download runs. onError shows it again, but only for updates
            // that are not forced.
            findViewById(R.id.cancel).setVisibility(View.GONE);

            RequestParams params = new RequestParams(url);
            // xUtils saves the response body to this file.
            params.setSaveFilePath(savePath);

            org.xutils.x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    if (showProcess && ShowUpdateDialog.this.progressButton != null) {
                        progressButton.setMaxProgress(100);
                        // Both sizes are converted to megabytes before dividing, which leaves the
                        // ratio unchanged; for example, 5 MB of 20 MB gives 0.25 and shows "25%".
                        int x = (int)(((current / 1024.0 / 1024.0) / (total / 1024.0 / 1024.0)) * 100);
                        progressButton.setProgress(x);
                        progressButton.setText(x + "%");
                    }
                }

                @Override
                public void onSuccess(File result) {
                    if (showProcess) {
                        // finish() is called before the launch, and the installer is started from
                        // CommonAppContext.sInstance rather than from this activity.
                        finish();
                        File saveFile = new File(savePath);
                        // The installer is launched only if the file is actually present at
                        // savePath.
                        if (saveFile.exists()) {
                        
                            String type = FileUtils.getMimeType(savePath);

                            //调用系统自动安装
                            Intent intent = new Intent();
                            // NEW_TASK lets a context that is not an activity start the installer.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if(Build.VERSION.SDK_INT >= 24){
                                // Grants the receiving installer read access to the URI passed
                                // with the intent, which Android enforces for shared content URIs
                                // from API 24.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setAction(Intent.ACTION_VIEW);

                            intent.setDataAndType(FileUtils.getUriForFile(saveFile), type);
                            CommonAppContext.sInstance.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                   ex.printStackTrace();
                   // A forced update (isFormal 1) keeps cancel hidden after a failure, so the
                   // button is the only way to retry.
                   if (versionProp.getIsFormal() != 1) {
                       findViewById(R.id.cancel).setVisibility(View.VISIBLE);
                   }
                   Toast.makeText(ShowUpdateDialog.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                
                }
            });
        }
    }

    public void showUpdateInfo(VersionProp versionProp){
        this.versionProp = versionProp;

        // versionProp is stored even when null, but the method returns before any path or text is
        // set, so savePath stays null and apkDownloaded stays false.
        if(null == versionProp){
            return;
        }
    
        // Each version code gets its own folder; for example, version code 12 gives
        // <updateDir>/12/updaterelease.apk, so a file left over from another version code is not
        // picked up.
        this.savePath = updateDir + File.separator + versionProp.getVersionCode() + File.separator + "updaterelease.apk";
        if (new File(savePath).exists()) {
            apkDownloaded = true;
        }
    
        // isFormal 1 marks a forced update: cancel is hidden and the text says the current version
        // cannot be used.
        if (versionProp.getIsFormal()==1){
            findViewById(R.id.cancel).setVisibility(View.GONE);
            //强制更新
            descriptionView.setText("发现新版本，升级后体验更顺畅！\n不升级当前版本不可使用！");
        } else {
            descriptionView.setText("发现新版本，升级后体验更顺畅！");
        }
    }
    
    public final void initView() {
        // requestWindowFeature has to be called before setContentView, so it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.wc_activity_show_update, null);
        setContentView(view);

        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);

        descriptionView = findViewById(R.id.update_dialog_des);

        progressButton = findViewById(R.id.update_dialog_btn);

        findViewById(R.id.cancel).setOnClickListener(this);
        progressButton.setOnClickListener(this);
    }

    /**
     * Left empty, so the back key does not close the screen.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.update_dialog_btn) {
            // A package already on disk is installed at once, using the same intent setup as after
            // a download, and the screen then closes.
            if (apkDownloaded) {
                String type = FileUtils.getMimeType(savePath);

                //调用系统自动安装
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(Build.VERSION.SDK_INT >= 24){
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setAction(Intent.ACTION_VIEW);

                intent.setDataAndType(FileUtils.getUriForFile(new File(savePath)), type);
                CommonAppContext.sInstance.startActivity(intent);
                finish();
            } else{
                // Network type 1 starts the download straight away, and 0 only shows a
                // check-network toast. Any other value asks first, with a prompt saying the device
                // is on a mobile network.
                if (NetworkUtils.getNetworkType(this) == 1 || NetworkUtils.getNetworkType(this) == 0) {
                    if (NetworkUtils.getNetworkType(this) == 1) {
                        download(true);
                    } else if (NetworkUtils.getNetworkType(this) == 0) {
                        Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The download starts from the onClickNegative callback; onClickPostive does
                    // nothing.
                    DialogUitl.showConfirmDialog(this, "提示", "当前处于移动网络，是否继续下载？", "取消", "下载", new DialogUitl.IClickLisenter() {
                        @Override
                        public void onClickPostive() {

                        }

                        @Override
                        public void onClickNegative() {
                            download(true);
                        }
                    }).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        VersionProp versionProp = (VersionProp) intent.getSerializableExtra("intent_version");
        // initView must run before showUpdateInfo, which writes to descriptionView and looks up
        // the cancel button.
        initView();
        showUpdateInfo(versionProp);
    }
}
