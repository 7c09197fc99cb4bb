/*
 * Shows a product's HTML description in an embedded WebView. setGoodsDetail stores the detail and
 * calls loadData, which appends a script that sets every img to full width and auto height, then
 * loads the markup. The top_layout view becomes visible each time a page starts loading.
 */
package app.mall.holder.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.mall.holder.BaseHolder;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.GoodsDetail;

public class GoodsDetailHtmlHolder extends BaseHolder implements View.OnClickListener{

    public LinearLayout detailLayout;
    public WebView webView;
    public GoodsDetail goodsDetail;
    public GoodsDetailHtmlHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    /**
     * loadData reads goodsDetail with no null check, so the detail must be stored here before
     * loading; calling loadData directly beforehand would dereference null.
     */
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
        loadData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.goods_detail_detail_holder_layout;
    }


    @Override
    public void init() {
        detailLayout = findViewById(R.id.detail_layout);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // Mixed-content settings exist from API 21; compatibility mode lets a secure page load
        // some insecure resources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置WebView属性
        webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        webView.setScrollContainer(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                findViewById(R.id.top_layout).setVisibility(View.VISIBLE);
            }
        });
        settings.setJavaScriptEnabled(true);        // 与js交互
        settings.setDisplayZoomControls(false);      // 隐藏缩放按钮
        // A wide viewport with overview mode scales the page to fit the screen width, and
        // SINGLE_COLUMN narrows the content to one column.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);     // 自适应屏幕
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setEnabled(false);
    }

    @Override
    public void loadData() {
        super.loadData();
        // When the product is null or its HTML is empty, nothing is loaded and the content view
        // stays visible from super.loadData.
        if (goodsDetail.getProduct() != null && !TextUtils.isEmpty(goodsDetail.getProduct().getDetailHtml())) {
            String content = goodsDetail.getProduct().getDetailHtml();
            if (!TextUtils.isEmpty(content)) {
                content = content + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>";
                // With a null base URL, relative paths in the HTML have nothing to resolve
                // against, so images need absolute URLs.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            } else {
                mContentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }


}
