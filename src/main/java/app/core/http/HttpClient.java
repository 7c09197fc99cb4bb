/*
 * Sends GET and JSON POST requests through xUtils against the base host from ServerConfig, using
 * one shared instance. Both methods add the user token as the Authorization header when one
 * exists, prefix the path with baseUrl, set a 10-second connect timeout, start the request with
 * the given HttpCallback, and log the URL and parameters. They return the xUtils Cancelable so
 * that the caller can abort the request.
 */
package app.core.http;

import android.text.TextUtils;

import app.core.ServerConfig;
import app.core.util.LogUtil;

import com.alibaba.fastjson.JSON;
import com.weltedex.common.CommonAppContext;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpClient {
    public String baseUrl;
    public String hostUrl;
    public static HttpClient instance;
    public HttpClient(){
        baseUrl = ServerConfig.host;
        // The test host and host name are joined with no separator, and a missing meta-data value
        // shows up as the text "null" in the result.
        hostUrl = ServerConfig.testHost+ServerConfig.hostName;
    }
    public static HttpClient getInstance(){
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * get请求
     */
 public Callback.Cancelable get2(String url, RequestParams params, HttpCallback httpCallback) {
     // The header is added only when the token is non-empty, so requests made before login go out
     // without Authorization.
     if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserToken())) {
         params.addHeader("Authorization", CommonAppContext.sInstance.getUserToken());
     }
     // The path is appended to baseUrl exactly as given, with no slash added between them.
     params.setUri(baseUrl+url);
     // 10*1000 = 10,000 ms, which limits only how long the connection may take to open.
     params.setConnectTimeout(10*1000);
     // The request runs asynchronously, so the log line below can be printed before the callback
     // fires.
     Callback.Cancelable cancelable = x.http().get(params, httpCallback);
     LogUtil.log("HttpClient", baseUrl+url+" bodyParams:"
             + JSON.toJSONString(params.getBodyParams())+" queryParams"+JSON.toJSONString(params.getQueryStringParams())+" bodyContent:" + params.getBodyContent());
     return cancelable;
 }

    /**
     * post请求(json)
     */
    public Callback.Cancelable post2(String url, RequestParams params, HttpCallback httpCallback) {
        // The body in params is sent as is under this JSON content type, so the caller must supply
        // JSON text.
        params.addHeader("Content-Type", "application/json");
        if (!TextUtils.isEmpty(CommonAppContext.sInstance.getUserToken())) {
            params.addHeader("Authorization",CommonAppContext.sInstance.getUserToken() );
        }
        params.setUri(baseUrl+url);
        params.setConnectTimeout(10*1000);
        Callback.Cancelable cancelable = x.http().post(params, httpCallback);
        LogUtil.log("HttpClient", baseUrl+url+" bodyParams:"
                + JSON.toJSONString(params.getBodyParams())+" queryParams"+JSON.toJSONString(params.getQueryStringParams())+" bodyContent:" + params.getBodyContent());
        return cancelable;
    }
}
