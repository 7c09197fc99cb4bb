/*
 * Shows the signed-in user's avatar, nickname and app version, and sends taps to nickname editing,
 * avatar change, cache clearing, logout and other screens. An avatar change passes through three
 * activity results. A gallery pick (1001) or a camera shot (1002) gives a path that cropImage
 * sends to a crop screen. The crop result (1003) goes to handleImagePicked, and uploadPhoto then
 * uploads the file and saves the returned URL to the profile. mCapturePath and mCroppedPhotoPath
 * carry paths between these steps, so each must be set before its result arrives. Profile updates
 * change the cached User, call initData to redraw and post a refresh event.
 */
package com.weltedex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.http.HttpCallback;
import com.tb.mob.utils.AppUtils;
import app.core.util.ImageLoader;
import app.core.util.PrefsHelper;
import app.core.util.ResUtil;
import app.core.util.StringUtils;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.activity.ChoiceImageActivity;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.beans.User;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.common.utils.FileUtils;
import com.weltedex.mall.R;
import com.weltedex.mall.utils.UserCache;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

public class SettingActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RoundedImageView photoView;
    private TextView nickNameView;
    private TextView versionView;
    private CommonButton exitLogin;
    /**
     * Camera output path. It is set by the callback passed to FileUtils.takePhoto and read when
     * result 1002 arrives; that branch builds a File from it.
     */
    private String mCapturePath;
    /**
     * Crop output path. cropImage sets it before starting the crop screen, and handleImagePicked
     * reads it when result 1003 comes back.
     */
    private String mCroppedPhotoPath;

    /**
     * Asks the crop screen for a square as large as the image's shorter side, so a 3000x4000 photo
     * gives 3000x3000. When decodeFile cannot read the file it returns null and 200 is used
     * instead. The bitmap is decoded only to learn its size, so it is recycled at once.
     */
    private void cropImage(String filePath) {
        //执行裁剪图片
        int size;
        //执行裁剪图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            size = width < height ? width : height;
            bitmap.recycle();
        } else {
            size = 200;
        }
        mCroppedPhotoPath = FileUtils.createCropImagePath();
        Intent intent = FileUtils.getCropIntent(mContext, new File(filePath), size, size, mCroppedPhotoPath, false);
        // onActivityResult sends result code 1003 to handleImagePicked, which reads the file at
        // mCroppedPhotoPath.
        startActivityForResult(intent, 1003);//执行裁剪
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param file
     */
    private void deleteFile(File file) {
        // Only regular files are deleted. Directories, including the root passed in, stay in place
        // but are emptied. A null root, or a directory whose listFiles returns null or nothing,
        // ends the call without deleting anything.
        if (null != file) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null || files.length <= 0) {
                    return;
                }

                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    deleteFile(f);
                }
            } else {
                file.delete();
            }
        }
    }

    /**
     * Files over 200 KB are compressed and the crop output is deleted before upload. Smaller files,
     * and a crop that cannot be compressed, are uploaded as they are. Because kb uses integer
     * division, anything up to 205,823 bytes counts as 200 and is not compressed.
     */
    private void handleImagePicked(Intent data) {
        if (data == null) {
            return;
        }
        // Only the null check uses data. The cropped file is found through mCroppedPhotoPath,
        // which cropImage must have set earlier.
        File file = new File(mCroppedPhotoPath);
        long size = file.length();
        long kb = size / 1024;
        if (kb > 200) {//压缩图片文件大小
            String filePath = FileUtils.compressImage(mCroppedPhotoPath, 200);
            if (filePath == null) {
                // A crop that cannot be compressed is uploaded as it is, like a small one.
                uploadPhoto(mCroppedPhotoPath);
                return;
            }
            file.delete();//删除原来的裁剪图片
            uploadPhoto(filePath);
        } else {
            uploadPhoto(mCroppedPhotoPath);
        }
    }

    /**
     * 递归获取目录文件大小
     *
     * @param file
     * @return
     */
    private long scanCacheSize(File file) {
        // Adds up file lengths, going depth-first through subdirectories. A null root, an empty
        // directory or one that cannot be listed counts as 0. Example: a folder with files of 100
        // and 250 bytes and a subfolder holding one 50-byte file gives 400.
        long m = 0;
        if (null != file) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null || files.length <= 0) {
                    return m;
                }

                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    m += scanCacheSize(f);
                }
            } else {
                m += file.length();
            }
        }
        return m;
    }

    private void showClearDialog(long size) {
        // The byte total is turned into readable text by StringUtils.formatSize.
        String msg = "共发现"+StringUtils.formatSize(size)+"可清除的缓存，清除后，加载商品图片等信息将消耗流量，是否清除？";
        DialogUitl.showConfirmDialog(mContext, "", msg, "取消", "清除", new DialogUitl.IClickLisenter() {
            @Override
            public void onClickPostive() {

            }

            // Clearing is wired to onClickNegative, and onClickPostive does nothing. A loading
            // dialog is shown while clearCache runs through x.task().run. clearCache then posts
            // its UI work back to the main looper.
            @Override
            public void onClickNegative() {
                AlertDialog dialog=DialogUitl.createLoadingDialog(mContext,"缓存清理中...");
                dialog.show();
                x.task().run(()->{
                    clearCache(dialog);
                });

            }

            private void clearCache(AlertDialog dialog){
                try {
                    // The fixed two-second pause keeps the loading dialog on screen for at least
                    // that long before deletion starts.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                File file=mContext.getExternalCacheDir();
                deleteFile(file);
                File file2=mContext.getCacheDir();
                deleteFile(file2);
                // getCodeCacheDir exists only from API 21, so the code cache is cleared only on
                // those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    File file3=mContext.getCodeCacheDir();
                    deleteFile(file3);
                }
                // The dialog is cancelled and the toast shown by posting to the main looper,
                // because clearCache runs inside the task started above.
                new Handler(Looper.getMainLooper()).post(()->{
                    dialog.cancel();
                    ToastUtils.show("缓存清理成功");
                });
            }
        });
    }

    private void showSetNickNameView() {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.modify_nickname_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        EditText nameEdit = dialog.findViewById(R.id.name_edit);
        TextView saveView = dialog.findViewById(R.id.save);
        TextView cancelView = dialog.findViewById(R.id.cancel);
        saveView.setOnClickListener((View view) -> {
            // An empty entry leaves the nickname unchanged. The dialog closes either way.
            if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                updateNickName(nameEdit.getText().toString());
            }
            dialog.cancel();
        });
        cancelView.setOnClickListener((View view) -> {
            dialog.cancel();
        });
        User user = CommonAppContext.sInstance.getUserInfo();
        nameEdit.setText(user.getNickname());
        // Places the cursor after the current nickname so the user can edit from the end.
        nameEdit.setSelection(user.getNickname().length());
        dialog.show();
    }

    private void showSetPhotoDialog() {
        Dialog dialog = new Dialog(mContext, R.style.MapShowDialog);
        dialog.setContentView(R.layout.set_picture_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(true);
        TextView choiceImageView = dialog.findViewById(R.id.choice_image);
        TextView takePhotoView = dialog.findViewById(R.id.take_photo);
        TextView cancelView = dialog.findViewById(R.id.cancel);
        choiceImageView.setOnClickListener((View view) -> {
            // onActivityResult handles request code 1001 as a gallery pick that carries an
            // ImageBean under the "image" extra.
            Intent intent = new Intent(mContext, ChoiceImageActivity.class);
            ((AbsActivity) mContext).startActivityForResult(intent, 1001);
            dialog.cancel();
        });
        takePhotoView.setOnClickListener((View view) -> {
            // The callback stores the capture path that onActivityResult reads for request code
            // 1002.
            FileUtils.takePhoto(((Activity) mContext), (String path) -> {
                mCapturePath = path;
            });
            dialog.cancel();
        });
        cancelView.setOnClickListener((View view) -> {
            dialog.cancel();
        });
        dialog.show();
    }

    private void updateNickName(String nickName) {
        // The first argument is null here. uploadPhoto calls the same method with the new icon URL
        // first and a null second argument.
        Callback.Cancelable cancelable = MallPortalApi.updateProfile(null, nickName, new HttpCallback() {

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.createLoadingDialog(mContext, "昵称更新中");
            }

            @Override
            public void onSuccess(int code, String msg, Data info, String info_) {
                ToastUtils.show(msg);
                // On success the cached User is updated in place, initData redraws the header from
                // it, and the "refreshUSerInfo" event is posted for other subscribers.
                User user = CommonAppContext.sInstance.getUserInfo();
                if (user != null) {
                    user.setNickname(nickName);
                }
                initData();
                EventBus.getDefault().post("refreshUSerInfo");
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
        addHttpRequest(cancelable);
    }

    /**
     * Runs two requests one after the other. uploadFile sends the image, and its info_ JSON must
     * carry a "url" field; only then does updateProfile save that URL as the icon. The local file
     * is deleted as soon as a URL comes back, before the profile update. The single loading dialog
     * is dismissed on every ending: profile success or error, a missing url, bad JSON, or an
     * upload error.
     */
    private void uploadPhoto(String filePath) {
        Dialog dialog = DialogUitl.createLoadingDialog(mContext, "头像更新中...");
        dialog.show();
        Callback.Cancelable cancelable = MallPortalApi.uploadFile(filePath, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String info_) {

                try {
                    JSONObject jsonObject = new JSONObject(info_);
                    if (!jsonObject.isNull("url")) {
                        new File(filePath).delete();
                        String imgUrl = jsonObject.getString("url");
                        Callback.Cancelable cancelable = MallPortalApi.updateProfile(imgUrl, null,new HttpCallback(){

                            @Override
                            public void onSuccess(int code, String msg, Data info, String info_) {
                                dialog.dismiss();
                                ToastUtils.show(msg);
                                User user = CommonAppContext.sInstance.getUserInfo();
                                if (user != null) {
                                    user.setIcon(imgUrl);
                                }
                                initData();
                                EventBus.getDefault().post("refreshUSerInfo");
                            }

                            @Override
                            public void onError() {
                                super.onError();
                                dialog.dismiss();
                            }

                        });
                        addHttpRequest(cancelable);
                    } else {
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onError() {
                super.onError();
                dialog.dismiss();
            }
        });
        addHttpRequest(cancelable);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String event) {
        // The logout success path in onClick posts this string. Because the subscription runs on
        // the main thread, finish is called there.
        if (event.equals("refresh_data_exit_login")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.settting_activity_layout;
    }

    @Override
    public void initData() {
        // Nothing is drawn when no user is cached, and that includes the version label.
        User user = CommonAppContext.sInstance.getUserInfo();
        if (user != null) {
            ImageLoader.with(mContext).load(photoView, user.getIcon());
            nickNameView.setText(user.getNickname());
            versionView.setText(AppUtils.getVersionName(mContext));
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void main() {
        // Clears the translucent status flag and lets the window draw the system bar background,
        // so the primary colour set next is the one that shows.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        exitLogin = findViewById(R.id.exit_login);
        exitLogin.setOnClickListener(this);
        photoView = findViewById(R.id.photo);
        nickNameView = findViewById(R.id.nickname);
        versionView = findViewById(R.id.version);
        findViewById(R.id.nickname_layout).setOnClickListener(this);
        findViewById(R.id.password_layout).setOnClickListener(this);
        findViewById(R.id.idcard_layout).setOnClickListener(this);
        findViewById(R.id.clear_layout).setOnClickListener(this);
        findViewById(R.id.about_layout).setOnClickListener(this);
        findViewById(R.id.photo_layout).setOnClickListener(this);
        findViewById(R.id.yinsi_layout).setOnClickListener(this);
        // Both the avatar and its row open the same photo dialog.
        photoView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            String path = null;
            if (requestCode == 1001) {
                // Gallery pick: the original path of the chosen ImageBean is sent on to cropping.
                ImageBean imageBean = (ImageBean) data.getSerializableExtra("image");
                path = imageBean.getOriginalPath();
            } else if (requestCode == 1002) {
                // Camera shot: if no file was written, the result is dropped. Otherwise the media
                // scanner is told about the new file before it is cropped.
                File file = new File(mCapturePath);
                if (!file.exists()) {
                    return;
                }
                MediaScannerConnection.scanFile(mContext, new String[]{mCapturePath}, null, null);
                path = mCapturePath;
            } else if (requestCode == 1003) {
                // The crop result returns here so that cropImage is not called on it again.
                handleImagePicked(data);
                return;
            } else {
                return;
            }
            cropImage(path);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.exit_login) {
            DialogUitl.showConfirmDialog(this, "提示", "确定退出登录吗？", "取消", "确定", new DialogUitl.IClickLisenter() {
                @Override
                public void onClickPostive() {

                }

                @Override
                public void onClickNegative() {
                    // Logout runs only from onClickNegative of the confirm dialog. The request
                    // shows its own loading dialog through showLoadingDialog and
                    // createLoadingDialog.
                    Callback.Cancelable cancelable = MallPortalApi.logout(new HttpCallback() {

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUitl.createLoadingDialog(mContext, "退出登录中...");
                        }

                        @Override
                        public void onSuccess(int code, String msg, Data info, String info_) {
                            // The stored token and user id, the UserCache and the app-wide token
                            // and user are all cleared before the event is posted. Subscribers
                            // therefore see a signed-out state when they react.
                            PrefsHelper.remove("user_token");
                            PrefsHelper.remove("userid");
                            UserCache.getInstance(mContext).clear();
                            CommonAppContext.sInstance.setUserToken(null);
                            CommonAppContext.sInstance.setUser(null);
                            EventBus.getDefault().post("refresh_data_exit_login");
													SettingActivity.this.finish();
                        }

                        @Override
                        public void onError() {
                            super.onError();
                        }
                    });
                    addHttpRequest(cancelable);
                }
            }).show();
        } else if (i == R.id.nickname_layout) {
            showSetNickNameView();
        } else if (i == R.id.photo || i == R.id.photo_layout) {
            showSetPhotoDialog();
        } else if (i == R.id.password_layout) {
            ((AbsActivity) mContext).startActivity(ModifyPwdActivity.class);
        } else if (i == R.id.idcard_layout) {
            ((AbsActivity) mContext).startActivity(SetIdCardActivity.class);
        } else if (i == R.id.clear_layout) {
            // The scan pauses one second inside x.task().run and then adds up the external cache,
            // the internal cache and, on API 21 and above, the code cache.
            AlertDialog dialog=DialogUitl.createLoadingDialog(mContext,"扫描中...");
            dialog.show();
            x.task().run(()->{
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                long size1=scanCacheSize(mContext.getExternalCacheDir());
                long size2=scanCacheSize(mContext.getCacheDir());
                long size=size1+size2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    long size3=scanCacheSize(mContext.getCodeCacheDir());
                    size+=size3;
                }
                dialog.cancel();
                // A final copy of size is needed because a lambda can only capture effectively
                // final locals. A total of 0 shows a toast; any other total opens the clear dialog
                // with that byte count.
                final long sss=size;
                new Handler(Looper.getMainLooper()).post(()->{
                    if(sss==0)
                        ToastUtils.show("未发现可清除的缓存");
                    else
                        showClearDialog(sss);
                });

            });
        } else if (i == R.id.about_layout) {
            ((AbsActivity) mContext).startActivity(AboutActivity.class);
        }else if (i == R.id.yinsi_layout) {
            ((AbsActivity) mContext).startActivity(AccountPrivateActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
