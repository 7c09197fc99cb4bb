/*
 * Tests WebViewActivity1 as driven by the WebViewBean put in its start intent. A POST_DATA bean
 * must post its form data to its URL, and the page's androidFunction bridge shows toasts and
 * returns a title and content as the activity result. A SHOW_WEBPAGE bean loads its URL, hands its
 * contentJson to the page once loading finishes, and routes links through its WebViewClient. Pages
 * are files put into the server store, and each test uses the URL that putFile returns.
 * Robolectric's WebView only records what it is asked to do, so the test calls the client's
 * callbacks and the bridge methods itself.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.weltedex.common.beans.WebViewBean;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.WebViewActivity1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTestBase {

    /** A WebView that keeps the form it is asked to post, as Robolectric's WebView posts nothing. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static, so the test can read what was posted without reaching the shadow instance.
         * Nothing clears these fields, so each test reads them only after its own screen has
         * posted.
         */
        static String postedUrl;
        static String postedForm;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // The form is percent-encoded ASCII, so decoding it as UTF-8 gives back exactly the
            // string that was posted.
            postedForm = new String(postData, StandardCharsets.UTF_8);
        }
    }

    private WebViewActivity1 open(WebViewBean bean) {
        // The screen reads its bean from this extra.
        Intent intent = new Intent(app, WebViewActivity1.class).putExtra("webViewbean", bean);
        // setup() runs create, start, post-create, resume and visible, so the WebView has already
        // loaded or posted by the time the activity is returned.
        return Robolectric.buildActivity(WebViewActivity1.class, intent).setup().get();
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void aFormPageIsPostedAndThePageAnswersThroughTheBridge() throws Exception {
        String page = server.store.putFile("form.html", "<form method=post></form>".getBytes(StandardCharsets.UTF_8));
        WebViewBean bean = new WebViewBean();
        bean.setType(WebViewBean.POST_DATA);
        bean.setUrl(page);
        // The data is already URL-encoded form text; the assertion below expects it to be posted
        // unchanged, with no second round of encoding.
        bean.setData("name=%E6%9E%97%E5%B0%8F%E6%BB%A1&amount=1.00");
        bean.setTopBarString("收银台");
        WebViewActivity1 screen = open(bean);
        assertEquals("收银台", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(page, PostingWebView.postedUrl);
        assertEquals("name=%E6%9E%97%E5%B0%8F%E6%BB%A1&amount=1.00", PostingWebView.postedForm);

        // the page calls the app by the name androidFunction
        WebView webView = screen.findViewById(R.id.webview);
        // getJavascriptInterface returns the object registered under the name the page uses, and
        // the cast requires it to be the activity's JsBridge.
        WebViewActivity1.JsBridge bridge = (WebViewActivity1.JsBridge) shadowOf(webView).getJavascriptInterface("androidFunction");
        bridge.toastMessage("已提交");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // setHtmlContent ends the screen: it finishes with RESULT_OK and puts the two arguments in
        // the title and content extras.
        bridge.setHtmlContent("标题", "<p>正文</p>");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("标题", shadowOf(screen).getResultIntent().getStringExtra("title"));
        assertEquals("<p>正文</p>", shadowOf(screen).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void aWebPageFollowsItsLinksInPlaceHandsPaymentAppsOutAndClosesFromTheTitleBar() throws Exception {
        String page = server.store.putFile("notice.html", "<a href=tel:10086>".getBytes(StandardCharsets.UTF_8));
        WebViewBean bean = new WebViewBean();
        bean.setType(WebViewBean.SHOW_WEBPAGE);
        bean.setUrl(page);
        bean.setTopBarString("公告");
        bean.setContentJson("{\"id\":1}");
        WebViewActivity1 screen = open(bean);
        WebView webView = screen.findViewById(R.id.webview);
        // A SHOW_WEBPAGE bean is loaded with a plain load of its URL, not posted.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // when the page has loaded it is handed the content it shows
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        // contentJson is passed verbatim as the single-quoted argument of setValue through
        // evaluateJavascript.
        assertEquals("setValue('{\"id\":1}')", shadowOf(webView).getLastEvaluatedJavascript());

        // a plain link opens in the page, a phone link does nothing, a wallet link goes to its app
        String next = server.store.putFile("next.html", "<p>".getBytes(StandardCharsets.UTF_8));
        // A page link returns true, and the client loads the link itself, so navigation stays in
        // this WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, next));
        assertEquals(next, shadowOf(webView).getLastLoadedUrl());
        // A tel: link is also consumed (true), but the last loaded URL stays next.html. Because
        // the next started activity below is the weixin one, the tel link also started nothing.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals(next, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals("weixin://wap/pay?prepayid=1", out.getDataString());
        // The wallet link leaves as an intent carrying the URL as its data and the BROWSABLE
        // category, which lets the app that handles that scheme pick it up.
        assertTrue(out.hasCategory(Intent.CATEGORY_BROWSABLE));

        // Choosing android.R.id.home stands for the title bar's up button, which must finish the
        // screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
