/*
 * Activity that shows a web page chosen by the serialized WebViewBean in its intent and also
 * serves as a payment page. main picks what to load from the bean's type. It installs a
 * WebViewClient that intercepts payment, app and scrape URLs, and a WebChromeClient that handles
 * full-screen video, progress and image picking. Payments handed to outside apps are tracked in
 * isPayWechat across onStop, onStart and saved state, and checkPayResult then queries the server
 * through PayStatusQuery and PayStatusCallback. Pages call into Java through JsBridge, and after
 * each load the activity pushes contentJson and mShouldLoadUrl into page functions.
 */
package com.weltedex.mall.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.core.util.LogUtil;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.WebViewBean;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;

import java.nio.charset.StandardCharsets;

import org.xutils.x;

public class WebViewActivity1 extends AbsActivity {

    private Toolbar toolbar;
    private boolean isPause;
    private WebView webView;
    /**
     * File-chooser callback from the page, held between the picker launch and onActivityResult and
     * set back to null once answered.
     */
    private ValueCallback callback;
    private FrameLayout video;
    private ProgressBar mProgressBar;
    /**
     * Set only when a payment is handed to another app. time is also rewritten on every onPause.
     */
    private boolean isPay;
    private long time;
    private String searchUrl = "http://www.so.com/s?q=";
    /**
     * Taken from the bean in main and passed to the page's setValue function after every page
     * load.
     */
    private String contentJson;
    /**
     * Package-private so PayStatusQuery and PayStatusCallback can read the order code, the order
     * id and hasOrderItem from it.
     */
    WebViewBean mViewBean;
    /**
     * Set only for the ZHUAQU_HTML1 type, from the intent's url extra. It is passed to the page's
     * getArticleContent after each load.
     */
    private String mShouldLoadUrl;
    /**
     * External payment stage: 0 by default, 1 once an outside app is launched, and 2 after the
     * activity has stopped since that launch, which makes onStart check the result. It is saved
     * and restored under the key payIndex.
     */
    private int isPayWechat;

    /**
     * API 19+ path used by onPageFinished. It calls the page's setValue and getArticleContent with
     * the values wrapped in single quotes, skips each call whose value is empty or null, and
     * ignores the returned values.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void callEvaluateJavascript(WebView webView) {
        if (!TextUtils.isEmpty(contentJson)) {
            webView.evaluateJavascript("setValue('" + contentJson + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
        if (!TextUtils.isEmpty(mShouldLoadUrl)) {
            webView.evaluateJavascript("getArticleContent('" + mShouldLoadUrl + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * Pre-19 fallback with the same two calls, sent as javascript: URLs because evaluateJavascript
     * is not available below API 19.
     */
    private void callMethod(WebView webView) {
        if (!TextUtils.isEmpty(contentJson)) {
            webView.loadUrl("javascript:setValue('" + contentJson + "')");
        }
        if (!TextUtils.isEmpty(mShouldLoadUrl)) {
            webView.loadUrl("javascript:getArticleContent('" + mShouldLoadUrl + "')");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wc_people_web_preview_layout;
    }

    @Override
    public void main(Bundle savedInstanceState) {
        // Restored state carries the payment stage, so a page recreated after the process was
        // killed still knows that a payment was pending.
        if (savedInstanceState != null) {
            isPayWechat = savedInstanceState.getInt("payIndex", 0);
            LogUtil.log("payIndex", "" + isPayWechat);
        }
        toolbar = findViewById(R.id.toolbar);
        // Everything below is driven by this bean: its type, URL, data and flags.
        mViewBean = (WebViewBean) getIntent().getSerializableExtra("webViewbean");
        toolbar.setTitle(mViewBean.getTopBarString());
        setSupportActionBar(toolbar);
        // Dialog-style pages are sized to full width and content height and centred on the screen.
        if (mViewBean.isDilogStyle()) {
            //修改主题样式
            setTheme(R.style.Sendford1);
            //设置window属性
            Window window = getWindow();
            //设置内边距为0
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获取属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //固定一个位置
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        if (mViewBean == null) {
            finish();
            return;
        }
        contentJson = mViewBean.getContentJson();

        webView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.circle_progress);
        String url = null;
        StringBuffer sb = new StringBuffer();
        // Only the branches below assign url, so it stays null for other types such as
        // SERACH_NUMBER and SHOW_SIGN. POST_DATA loads from the bean directly further down.
        if (mViewBean.getType() == WebViewBean.SERACH_NUMBER) {
        } else if (mViewBean.getType() == WebViewBean.SHOW_WEBPAGE
                || mViewBean.getType() == WebViewBean.ZHUAQU_HTML
                || mViewBean.getType() == WebViewBean.ZHUAQU_HTML1) {
            if (mViewBean.getType() == WebViewBean.ZHUAQU_HTML1) {
                // ZHUAQU_HTML1 loads the bean URL and also keeps the intent's url extra for
                // getArticleContent.
                mShouldLoadUrl = getIntent().getStringExtra("url");
            }
            url = sb.append(mViewBean.getUrl()).toString();

        } else if (mViewBean.getType() == WebViewBean.SHOW_CHOUJIANG) {
            url = "file:///android_asset/choujiang/index.html";

        } else if (mViewBean.getType() == WebViewBean.SHOW_SIGN) {

        }
        WebSettings webSettings = webView.getSettings();
        // Pages reach JsBridge as window.androidFunction. It works only because JavaScript is
        // enabled below before anything loads.
        webView.addJavascriptInterface(new JsBridge(), "androidFunction");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished page, so the values are pushed again after each
                // navigation.
                if (Build.VERSION.SDK_INT >= 19) {
                    callEvaluateJavascript(webView);
                } else {
                    callMethod(webView);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reaching the gateway's success page starts a status check with finishOnResult
                // false, so a non-success result leaves the activity open.
                if (url.startsWith("https://cashier1.sandpay.com.cn/gw/web/order/toSuccess")) {
                    checkPayResult(false);
                    return true;
                } else if (url.contains("render.alipay.com")) {
                    Intent intent;
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        isPay = true;
                        time = System.currentTimeMillis();
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("weixin://")) {
                    Intent intent;
                    try {
                        // The app scheme is parsed as an intent URI. Adding BROWSABLE and clearing
                        // the component limits the target to activities that accept browsable
                        // links, rather than any component named in the URI.
                        intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        isPay = true;
                        time = System.currentTimeMillis();
                    } catch (Exception e) {
                    }
                    return true;
                } else if (mViewBean.getType() == WebViewBean.ZHUAQU_HTML && !url.equals("https://weixin.sogou.com/") && !url.startsWith("https://weixin.sogou.com/weixinwap?query=")) {
                    if (url.startsWith("https://account.sogou.com/connect/login")) {
                        return true;
                    }
                    //将链接传回调用方
                    Intent intent = getIntent();
                    intent.putExtra("url", url);
                    WebViewActivity1.this.setResult(Activity.RESULT_OK, intent);
                    onBack();
                    return true;
                } else if (url.contains("tel:")) {
                    // tel: links are consumed without being loaded.
                    String tel = url.substring(url.lastIndexOf("/") + 1);
                    return true;
                }
                view.loadUrl(url);
                return true;


            }
        });
        webView.setWebChromeClient(new CustomWebChromeClient(new WebFileChoseListener() {
            @Override
            public void getFile(ValueCallback value) {
                // Keeps the page's callback so onActivityResult can answer it. 1252 is the request
                // code matched there.
                WebViewActivity1.this.callback = value;
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1252);
            }
        }));
        // Zoom and scrolling follow the bean's isEnableZoom and isEnableScroll flags.
        if (mViewBean.isEnableZoom) {

            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
        } else {
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
        }
        if (!mViewBean.isEnableScroll) {
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setScrollContainer(false);
        }

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // No cache is used, so every load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.requestFocusFromTouch();


        // A restored stage of 1 means an outside payment was launched before the activity was
        // recreated. The result is then checked, and the page closed on any known status, instead
        // of loading anything.
        if (isPayWechat == 1) {
            checkPayResult(true);
        } else {
            if (mViewBean.getType() == WebViewBean.POST_DATA) {
                // These three endpoints open outside the WebView, with the bean data appended as
                // the query string and sent as an intent. The stage is set to 1 before the launch
                // and reset to 0 if the launch throws, so onStop advances it only after a real
                // launch.
                if (mViewBean.getUrl().equals("https://sandcash.mixienet.com.cn/pay/h5/applet") || mViewBean.getUrl().equals("https://sandcash.mixienet.com.cn/pay/h5/unionpayh5") || mViewBean.getUrl().equals("https://sandcash.mixienet.com.cn/pay/h5/quicktopup")) {
                    Intent intent;
                    isPayWechat = 1;
                    try {
                        intent = Intent.parseUri(mViewBean.getUrl() + "?" + mViewBean.getData(),
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        isPay = true;
                        time = System.currentTimeMillis();
                    } catch (Exception e) {
                        isPayWechat = 0;
                    }
                } else {
                    // Any other POST_DATA URL is posted inside the WebView, with the bean data as
                    // the UTF-8 body.
                    webView.postUrl(mViewBean.getUrl(), mViewBean.getData().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面失去焦点时暂停WebView
        webView.onPause();
        // pauseTimers affects every WebView in the process, which is why onResume has to call
        // resumeTimers to match.
        webView.pauseTimers();
        time = System.currentTimeMillis();
        isPause = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only non-scrape types use WebView history here. Back steps one page back, and when the
        // current URL equals the one originally requested for it, the activity is also finished.
        // Scrape types are left to onBackPressed.
        if (mViewBean.getType() != WebViewBean.ZHUAQU_HTML && mViewBean.getType() != WebViewBean.ZHUAQU_HTML1) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                if (webView.getUrl().equals(webView.getOriginalUrl())) {
                    finish();
                }
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onBackPressed() {
        // Scrape types step back through WebView history first and leave only when there is none
        // left. Other types leave at once.
        if (mViewBean.getType() == WebViewBean.ZHUAQU_HTML || mViewBean.getType() == WebViewBean.ZHUAQU_HTML1) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // 在onPause时调用了webview.pause()，在onResume时需要调用resume()，
        // 对应Activity生命周期
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (video != null) {
            video.removeAllViews();
        }
        // webView is still null when main returned before looking it up.
        if (webView == null) {
            return;
        }
        // The page is blanked and both clients are detached before destroy, so no page callback
        // reaches this finished activity.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.clearHistory();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the page's file chooser, which expects onReceiveValue once per request, with
        // null meaning no choice. A returned data string becomes a one-element Uri array. A
        // missing string or a cancelled pick sends null, and callback is cleared afterwards.
        if (requestCode == 1252) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                try {
                    String url = data.getDataString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ClipData clipData = data.getClipData();

                        if (clipData != null) {

                            Uri[] uris = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri uri = item.getUri();
                                uris[i] = uri;
                            }

                        }
                    }
                    // Example: picking one image yields one data string, which is parsed into a
                    // single-element array.
                    if (url != null) {
                        Uri[] uris = new Uri[1];
                        Uri uri = Uri.parse(url);
                        uris[0] = uri;
                        callback.onReceiveValue(uris);
                    } else {
                        callback.onReceiveValue(null);

                    }

                    callback = null;
                } catch (Exception spper) {
                    spper.printStackTrace();
                }
            } else {
                callback.onReceiveValue(null);
                callback = null;
            }
        }
    }

    /**
     * Lets CustomWebChromeClient hand the chooser callback to the activity, which launches the
     * picker.
     */
    public interface WebFileChoseListener {
        void getFile(ValueCallback value);
    }

    /**
     * ************************************自定义 WebChromeClient***********************************
     */
    public class CustomWebChromeClient extends WebChromeClient {
        /**
         * Held so onHideCustomView can tell the WebView the full-screen view has been dismissed.
         */
        public CustomViewCallback customViewCallback;
        public WebFileChoseListener fileChoseListener;


        public CustomWebChromeClient(WebFileChoseListener fileChoseListener) {
            this.fileChoseListener = fileChoseListener;
        }

        // 播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // Swaps the page for the video's full-screen view. The page and toolbar are hidden,
            // the view fills the video container, the orientation is forced to landscape and the
            // window is made full screen. onHideCustomView undoes each step.
            this.customViewCallback = customViewCallback;
            webView.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            // video is first assigned here, which is why onDestroy checks it for null.
            video = findViewById(R.id.video);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            video.addView(view, params);
            video.setVisibility(View.VISIBLE);
            //setRequestedOrientation是设置横竖屏
            //ActivityInfo.SCREEN_ORIENTATION_PORTRAIT为竖 SCREEN_ORIENTATION_LANDSCAPE为横
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreen();
        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            // The WebView is notified first so it can release the custom view, then the page and
            // toolbar come back.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            quitFullScreen();
            toolbar.setVisibility(View.VISIBLE);

            webView.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChoseListener != null) {
                fileChoseListener.getFile(filePathCallback);
            }
            // Returning true tells the WebView that the app answers filePathCallback itself.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar only moves forward: a lower value, such as 40 after 70, is ignored.
            if (newProgress >= mProgressBar.getProgress()) {
                mProgressBar.setProgress(newProgress);
            }

            // At 100 the bar hides after 200 ms, so the full bar shows briefly. Any lower value
            // makes it visible again.
            if (newProgress == 100) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }, 200);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 查询支付结果
     */
    private void checkPayResult(final boolean finishOnResult) {

        // Shows a loading dialog and runs PayStatusQuery 2000 ms later. PayStatusCallback
        // dismisses the dialog once the reply arrives. finishOnResult is false for the in-page
        // gateway success URL and true after returning from an outside app.
        AlertDialog dialog = DialogUitl.createLoadingDialog(mContext, "正在确认支付结果......");
        dialog.show();
        x.task().postDelayed(new PayStatusQuery(this, dialog, finishOnResult), 2000);
    }


    // 提供JavaScript调用的本地Java方法
    public class JsBridge {

        @JavascriptInterface
        public void setHtmlContent(String title, String contentStr) {
            // Page script calls this on a WebView background thread, not the main thread. It
            // returns the title and content to the caller as intent extras with RESULT_OK and
            // closes the page.
            Intent intent = WebViewActivity1.this.getIntent();
            intent.putExtra("title", title);
            intent.putExtra("content", contentStr);
            WebViewActivity1.this.setResult(Activity.RESULT_OK, intent);
            WebViewActivity1.this.finish();
        }

        @JavascriptInterface
        public void onSumResult(int result) {
            System.out.println("_onSumResult result=" + String.valueOf(result));
        }

        @JavascriptInterface
        public void routeIncome() {
        }

        @JavascriptInterface
        public void shareForInvite() {
        }

        @JavascriptInterface
        public void routeShared() {
        }

        @JavascriptInterface
        public void routePrentice() {
        }

        @JavascriptInterface
        public void onClickQuesMark() {
        }

        @JavascriptInterface
        public void routeNoActivied() {
        }

        @JavascriptInterface
        public void onMultResult(int result) {
            System.out.println("_onMultResult result=" + String.valueOf(result));
        }

        @JavascriptInterface
        public void onPrizeResult(int type, String msg) {
        }

        @JavascriptInterface
        public void toastMessage(String msg) {
            Toast.makeText(WebViewActivity1.this, msg, Toast.LENGTH_LONG).show();
        }
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void quitFullScreen() {
        // Clears the full-screen flag set by setFullScreen through the window attributes, and also
        // clears FLAG_LAYOUT_NO_LIMITS.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the stage lets a recreated activity pick up a pending outside payment in main.
        LogUtil.log("payIndexonSaveInstanceState", "" + isPayWechat);
        outState.putInt("payIndex", isPayWechat);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stage 2 means the activity stopped after an outside payment app was launched and is now
        // visible again. The result is checked, and the page closes on any known status.
        if (isPayWechat == 2) {
            checkPayResult(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Example: main launches the outside app at stage 1, this stop moves it to 2, and the next
        // onStart runs checkPayResult(true). A stop at any other stage leaves it alone.
        if (isPayWechat == 1) {
            isPayWechat++;
        }
    }
}
