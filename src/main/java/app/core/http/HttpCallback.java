/*
 * Base xUtils callback that unwraps the server's JSON envelope and routes the result by its code.
 * xUtils calls onStarted, which reaches onStart and shows the loading dialog, and the success,
 * error and cancel callbacks dismiss that dialog. Code 200 goes to the subclass onSuccess with the
 * parsed Data and the raw data string. Code 401 sends the user to the login screen and clears the
 * stored token, once until tokenValid is reset. Any other code shows the server message. Every
 * non-200 path, and every transport failure, ends in the no-argument onError hook.
 */
package app.core.http;

import android.app.Dialog;
import android.content.Intent;

import app.core.ServerConfig;
import app.core.util.LogUtil;
import app.core.util.PrefsHelper;
import app.core.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.weltedex.common.CommonAppContext;
import com.weltedex.common.http.Data;
import com.weltedex.common.http.JsonBean;

import org.xutils.common.Callback;

public abstract class HttpCallback implements Callback.ProgressCallback<String> {
    public Dialog loadingDialog;
    /**
     * When true, a 401 still reaches onError, but it does not redirect to login or clear the
     * token.
     */
    public boolean ignoreTokenInvalidate;

    /**
     * 请求成功(code为200)时回调
     */
    public abstract void onSuccess(int code, String message, Data data,String rawData);

    public void onError() {
    };

    public boolean showErrorMsg() {
        return true;
    }


    /**
     * 创建加载对话框
     */
    public Dialog createLoadingDialog() {
        // onStart calls show() on whatever this returns when showLoadingDialog() is true, so a
        // subclass that turns the dialog on must also override this method.
        return null;
    }

    public boolean showLoadingDialog(){
        return false;
    }

    /**
     * 解析数据
     */
    @Override
    public void onSuccess(String result) {
        LogUtil.log("HttpCallback", "onSuccess " + result);
        if (showLoadingDialog()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        JsonBean jsonBean =  JSON.parseObject(result, JsonBean.class);
        if(jsonBean.getCode()==200){
            Data data=null;
            // A parse failure is only printed, so the subclass receives null data; the raw string
            // is still passed along so that it can parse the data itself.
            try {
                data=JSON.parseObject(jsonBean.getData(), Data.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            onSuccess(jsonBean.getCode(), jsonBean.getMessage(), data, jsonBean.getData());
        }else {
            if (jsonBean.getCode() == 401) {
                // Checking tokenValid before clearing it means that only the first 401 of a burst
                // of requests opens the login screen and shows the toast.
                if (!ignoreTokenInvalidate && ServerConfig.getInstance().isTokenValid()) {
                    ServerConfig.getInstance().setTokenValid(false);
                    Intent intent = new Intent();
                    intent.setClassName(CommonAppContext.sInstance, "com.weltedex.mall.activity.LoginActivity");
                    // The activity is started from the application context rather than from an
                    // Activity, and Android requires NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CommonAppContext.sInstance.startActivity(intent);
                    ToastUtils.show(jsonBean.getMessage());
                    //清空用户id和token；
                    PrefsHelper.remove("user_token");
                    PrefsHelper.remove("userid");
                }
            } else {
                if (showErrorMsg())ToastUtils.show(jsonBean.getMessage());
            }
            // Runs for every non-200 code, including a 401 whose redirect was skipped.
            onError();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtil.log("HttpCallback", "onError " + ex.getMessage());
        // Transport failures show a fixed text rather than a server message, because no response
        // body exists.
        if (showErrorMsg())ToastUtils.show("网络请求失败");
        if (showLoadingDialog()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        onError();
    }

    @Override
    public void onCancelled(CancelledException cex) {
        if (showLoadingDialog()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * The dialog is created on the first start only and reused for later requests through the same
     * callback.
     */
    public void onStart() {
        if (showLoadingDialog()) {
            if (loadingDialog == null) {
                loadingDialog = createLoadingDialog();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {
        onStart();
    }

    public void onProgress(long total, long current, boolean isDownloading) {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        onProgress(total, current, isDownloading);
    }

    public void setIgnoreTokenInvalidate(boolean ignoreTokenInvalidate) {
        this.ignoreTokenInvalidate = ignoreTokenInvalidate;
    }

}
