/*
 * Wraps mall-portal server endpoints in static methods; each one builds an xUtils RequestParams
 * and hands it to the shared HttpClient instance, returning the Cancelable so the caller can abort
 * the request. Most methods send inputs in one of two ways: packed into a HashMap or request bean
 * and turned into a JSON body with JsonUtil.toJson, or attached one at a time with
 * addBodyParameter. Some send no inputs at all, and uploadFile sends a multipart body. Writes go
 * through post2 and reads mostly through get2, each with a path relative to the client's base
 * address. Results reach the caller only through the HttpCallback passed in, and a few methods set
 * that callback's ignore-token-invalidate flag before sending.
 */
package app.net.mall;

import android.text.TextUtils;

import app.core.http.HttpCallback;
import app.core.http.HttpClient;
import app.core.util.JsonUtil;

import com.weltedex.common.CommonAppContext;
import com.weltedex.mall.beans.AddressBean;
import com.weltedex.mall.beans.BankBean;
import com.weltedex.mall.beans.req.AddCartReq;
import com.weltedex.mall.beans.req.ChongzhiReq;
import com.weltedex.mall.beans.req.DianfeiReq;
import com.weltedex.mall.beans.req.PayReq;
import com.weltedex.mall.beans.req.SubmitOrderReq;
import com.weltedex.mall.beans.req.TixianReq;
import com.weltedex.mall.beans.req.VirtualCreateReq;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 商城相关接口
 */

public class MallPortalApi {

    /**
     * 用户注册
     *
     * @param account
     * @param authCode
     * @param phone
     * @param password
     * @param spreadVisitCode
     * @param area
     * @param callback
     * @return
     */
    public static Callback.Cancelable register(String account, String authCode, String phone, String password, String spreadVisitCode, List<String> area,
                                               HttpCallback callback) {
        // area must be non-null, because size() is called on it directly. Its elements are copied
        // into a String[] so the map holds a plain array that serializes as a JSON array. For
        // example, a three-item list becomes an array of three strings under "area".
        RequestParams params = new RequestParams();
        String[] areaArr = new String[area.size()];
        for (int i = 0; i < area.size(); i++) {
            areaArr[i] = area.get(i);
        }
        // Values are typed Object because the map mixes the area array with plain strings; the
        // keys here are the exact field names the register endpoint receives.
        HashMap<String, Object> map = new HashMap<>();
        map.put("area", areaArr);
        map.put("account", account);
        map.put("authCode", authCode);
        map.put("password", password);
        map.put("phone", phone);
        map.put("spreadVisitCode", spreadVisitCode);
        // The whole map becomes a single JSON string set as the body content, so nothing is sent
        // as separate form parameters for this call.
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/register", params, callback);
    }

    /**
     * 用户登陆
     *
     * @param username
     * @param password
     * @param callback
     * @return
     */
    public static Callback.Cancelable login(String username, String password, HttpCallback callback) {
        // The username argument is sent under the key "account", the same key register uses, and
        // the password goes in the same JSON body.
        RequestParams params = new RequestParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("account", username);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/login", params, callback);
    }

    /**
     * 获取用户信息
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getUserInfo(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Sets the flag on the caller's own callback object, so the flag stays set if that
        // callback is reused for a later request.
        callback.setIgnoreTokenInvalidate(true);
        return HttpClient.getInstance().get2("/mall-portal/sso/info", params, callback);
    }

    /**
     * 获取验证码
     * <p/>
     *
     * @param telephone
     * @param callback
     * @return
     */
    public static Callback.Cancelable sendAuthCode(String telephone, HttpCallback callback) {
        // Only the phone number is sent, as a single named parameter through get2. The code sent
        // by the server is later passed back in register or resetPassword as authCode.
        RequestParams params = new RequestParams();
        params.addBodyParameter("telephone", telephone);
        return HttpClient.getInstance().get2("/mall-portal/sso/getAuthCode", params, callback);
    }


    /**
     * 删除购物车中的商品
     * <p/>
     *
     * @param ids      购物车商品id的集合
     * @param callback
     * @return
     */
    public static Callback.Cancelable deleteCartItems(List<Integer> ids, HttpCallback callback) {
        // ids must be non-null and hold no null element, since each Integer is unboxed into an
        // int[] and a null would throw NullPointerException. For example, [3, 7] is sent as
        // {"cartIds":[3,7]}.
        RequestParams params = new RequestParams();
        int[] idArr = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArr[i] = ids.get(i);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("cartIds", idArr);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/cart/delete", params, callback);
    }

    /**
     * 修改购物车中指定商品的数量
     * <p/>
     *
     * @param id       购物车中商品的id
     * @param quantity 购物车产品数量
     * @param callback
     * @return
     */
    public static Callback.Cancelable updateCartQuantity(int id, int quantity, HttpCallback callback) {
        // Both the cart item id and the new quantity go as named parameters through get2. Neither
        // value is range-checked here, so zero or negative quantities reach the server unchanged.
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", id);
        params.addBodyParameter("quantity", quantity);
        return HttpClient.getInstance().get2("/mall-portal/cart/update/quantity", params, callback);
    }


    /**
     * 获取当前用户购物车列表
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getCartList(HttpCallback callback) {
        // Sends no parameters of its own; only the path selects what is returned.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/cart/list", params, callback);
    }

    /**
     * 根据购物车信息生成确认单信息
     * <p/>
     *
     * @param ids      选中的购物车商品id集合
     * @param callback
     * @return
     */
    public static Callback.Cancelable generateConfirmOrder(List<Integer> ids, HttpCallback callback) {
        // Builds the body exactly as deleteCartItems does, under the same "cartIds" key, so one
        // list of selected cart ids can feed either call. Only the endpoint differs.
        RequestParams params = new RequestParams();
        int[] idArr = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArr[i] = ids.get(i);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("cartIds", idArr);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/order/generateConfirmOrder", params, callback);
    }

    /**
     * 添加商品到购物车
     * <p/>
     *
     * @param entity   AddCartReq
     * @param callback
     * @return
     */
    public static Callback.Cancelable addToCart(AddCartReq entity, HttpCallback callback) {
        // The AddCartReq bean is serialized as a whole, so its field names become the JSON keys
        // the server reads.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/cart/add", params, callback);
    }

    /**
     * 获取产品详情页面
     * <p/>
     *
     * @param productId 产品id
     * @param callback
     * @return
     */
    public static Callback.Cancelable getProductDetail(int productId, HttpCallback callback) {
        // The product id travels under the key "id", not "productId" as the favorite and history
        // calls use.
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", productId);
        return HttpClient.getInstance().get2("/mall-portal/product/detail", params, callback);
    }

    /**
     * 获取首页内容
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getHomeContent(HttpCallback callback) {
        // Needs no inputs; the path alone selects the home page content.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/home/content", params, callback);
    }


    /**
     * 获取广告
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getBossBanners(HttpCallback callback) {
        // Needs no inputs, like getHomeContent, and goes to the boss banner path.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/home/bossBanner", params, callback);
    }


    /**
     * 获取首页的推荐商品
     * <p/>
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getRecommendProducts(int pageNum, int pageSize, HttpCallback callback) {
        // The paging values are passed through unchecked. Which page number counts as the first is
        // decided by the server, not here.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/home/recommendProductList", params, callback);
    }

    /**
     * 修改用户习惯的地址
     * <p/>
     *
     * @param address
     * @param callback
     * @return
     */
    public static Callback.Cancelable updateAddress(AddressBean address, HttpCallback callback) {
        // Sends the same serialized AddressBean shape as addAddress; the two calls differ only in
        // endpoint, so the bean presumably carries whatever identifies the address being updated.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(address));
        return HttpClient.getInstance().post2("/mall-portal/member/address/update", params, callback);
    }

    /**
     * 添加用户习惯的地址
     * <p/>
     * *
     *
     * @param address
     * @param callback
     * @return
     */
    public static Callback.Cancelable addAddress(AddressBean address, HttpCallback callback) {
        // Shares its body shape with updateAddress; which of the two is called decides whether the
        // server adds or updates the address.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(address));
        return HttpClient.getInstance().post2("/mall-portal/member/address/add", params, callback);
    }

    /**
     * 删除对应的用户习惯的地址
     * <p/>
     * *
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable deleteAddress(int id, HttpCallback callback) {
        // Deletes by id sent as a named parameter through get2, not in a JSON body as addAddress
        // does.
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", id);
        return HttpClient.getInstance().get2("/mall-portal/member/address/delete", params, callback);
    }

    /**
     * 获取用户习惯的地址
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getAddressList(HttpCallback callback) {
        // Takes no arguments and returns the saved address list.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/member/address/list", params, callback);
    }



    /**
     * 添加用户收藏的商品
     * <p/>
     *
     * @param productId
     * @param callback
     * @return
     */
    public static Callback.Cancelable addFavorite(int productId, HttpCallback callback) {
        // Adding a favorite sends productId in a JSON body, while isProductFavorite and
        // removeFavorite send the same value as a named parameter.
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/member/productCollection/add", params, callback);
    }

    /**
     * 判断商品是否被收藏
     * <p/>
     *
     * @param productId
     * @param callback
     * @return
     */
    public static Callback.Cancelable isProductFavorite(int productId, HttpCallback callback) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("productId", productId);
        // The check is marked to ignore token invalidation on the passed callback, as getUserInfo
        // does. This lets the check run while the screen is shown, whatever the login state.
        callback.setIgnoreTokenInvalidate(true);
        return HttpClient.getInstance().get2("/mall-portal/member/productCollection/whether", params, callback);
    }

    /**
     * 删除收藏的商品
     * <p/>
     *
     * @param productId
     * @param callback
     * @return
     */
    public static Callback.Cancelable removeFavorite(int productId, HttpCallback callback) {
        // Removal goes through get2 with productId as a named parameter, mirroring
        // isProductFavorite rather than addFavorite.
        RequestParams params = new RequestParams();
        params.addBodyParameter("productId", productId);
        return HttpClient.getInstance().get2("/mall-portal/member/productCollection/delete", params, callback);
    }

    /**
     * 获取用户收藏商品的列表
     * <p/>
     * *
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getFavoriteProducts(int pageNum, int pageSize, HttpCallback callback) {
        // Pages through favorites with the same pageNum and pageSize pair used by every list call
        // in this class.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/member/productCollection/list", params, callback);
    }

    /**
     * 添加用户浏览过的商品历史记录
     * <p/>
     * *
     *
     * @param productId
     * @param callback
     * @return
     */
    public static Callback.Cancelable addReadHistory(int productId, HttpCallback callback) {
        // The flag is set before the request is built; the order does not matter, since nothing is
        // sent until post2 on the last line.
        callback.setIgnoreTokenInvalidate(true);
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/member/readHistory/create", params, callback);
    }

    /**
     * 删除用户浏览过的指定id的商品历史记录
     * <p/>
     * *
     *
     * @param ids
     * @param callback
     * @return
     */
    public static Callback.Cancelable deleteReadHistory(List<String> ids, HttpCallback callback) {
        // History ids are strings and go under the key "ids". The cart calls, by contrast, send
        // ints under "cartIds". ids must be non-null, and an empty list sends an empty array.
        RequestParams params = new RequestParams();
        String[] idArr = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArr[i] = ids.get(i);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", idArr);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/member/readHistory/delete", params, callback);
    }

    /**
     * 获取用户浏览历史的商品列表
     * <p/>
     * *
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getReadHistory(int pageNum, int pageSize, HttpCallback callback) {
        // Same paging parameters as getFavoriteProducts, but against the read history list path.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/member/readHistory/list", params, callback);
    }

    /**
     * 获取商品分类树
     * <p/>
     * *
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getCategoryTree(HttpCallback callback) {
        // No parameters; the whole category tree comes back from one request.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/product/categoryTreeList", params, callback);
    }

    /**
     * 申请成为代理商
     * <p/>
     * *
     *
     * @param code
     * @param name
     * @param phone
     * @param type
     * @param callback
     * @return
     */
    public static Callback.Cancelable applyAgent(String code, String name, String phone, int type, HttpCallback callback) {
        // All four arguments go into one JSON body. type is boxed to Integer by the map, so it
        // serializes as a number, not a string.
        RequestParams params = new RequestParams();

        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        map.put("phone", phone);
        map.put("type", type);

        params.setBodyContent(JsonUtil.toJson(map));

        return HttpClient.getInstance().post2("/mall-portal/applyAgent/as_agent", params, callback);
    }

    /**
     * 查询代理商池
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable selectAgentPool(String phone, int phoneType, HttpCallback callback) {
        // The phone argument is sent under the key "code" and phoneType under "type", the same
        // keys applyAgent uses for its code and type.
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", phone);
        map.put("type", phoneType);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/applyAgent/selectAgentPool", params, callback);
    }

    /**
     * 修改头像等相关
     * <p/>
     *
     * @param icon
     * @param nickName
     * @param callback
     * @return
     */
    public static Callback.Cancelable updateProfile(String icon, String nickName, HttpCallback callback) {
        // Builds a partial update: only fields with content are put in the map, so a field left
        // empty keeps its current value on the server rather than being cleared.
        RequestParams params = new RequestParams();

        HashMap<String, String> map = new HashMap<>();

        // TextUtils.isEmpty treats null and "" alike. For example, icon "" with nickName "Ann"
        // sends only {"nickname":"Ann"}, and the key is lowercase "nickname" although the
        // parameter is nickName.
        if (!TextUtils.isEmpty(icon))
            map.put("icon", icon);

        if (!TextUtils.isEmpty(nickName))
            map.put("nickname", nickName);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/updateSelective", params, callback);
    }

    /**
     * 修改地区等相关信息
     * <p/>
     *
     * @param codeProv
     * @param codeCity
     * @param codeCoun
     * @param codeTown
     * @param callback
     * @return
     */
    public static Callback.Cancelable updateRegion(String codeProv, String codeCity, String codeCoun, String codeTown, HttpCallback callback) {
        // Posts to the same updateSelective endpoint as updateProfile, but puts all four codes
        // unconditionally, null ones included, so callers should pass every level they mean to
        // set.
        RequestParams params = new RequestParams();

        HashMap<String, String> map = new HashMap<>();
        map.put("codeProv", codeProv);
        map.put("codeCity", codeCity);
        map.put("codeCoun", codeCoun);
        map.put("codeTown", codeTown);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/updateSelective", params, callback);
    }

    /**
     * 获取用户等级和商品折扣相关信息
     * <p/>
     *
     * @param type
     * @param levelId  用户等级id
     * @param callback
     * @return
     */
    public static Callback.Cancelable getMemberLevel(int type, int levelId, HttpCallback callback) {
        // Both values are sent as named parameters; levelId selects the member level whose
        // discount data is wanted.
        RequestParams params = new RequestParams();
        params.addBodyParameter("levelId", levelId);
        params.addBodyParameter("type", type);
        return HttpClient.getInstance().get2("/mall-portal/member/center/level", params, callback);
    }

    /**
     * 获取公告列表
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getNotices(String noticeType, HttpCallback callback) {
        // Also sets the ignore-token-invalidate flag on the passed callback before building the
        // request, so notices are fetched under that setting.
        callback.setIgnoreTokenInvalidate(true);
        RequestParams params = new RequestParams();
        params.addBodyParameter("noticeType", noticeType);
        return HttpClient.getInstance().get2("/mall-portal/notice/list", params, callback);
    }

    /**
     * 生成订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable generateOrder(SubmitOrderReq entity, HttpCallback callback) {
        // The SubmitOrderReq bean is serialized whole as the body; its field names define the JSON
        // the order endpoint receives.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/order/generateOrder", params, callback);
    }

    /***
     * 根据订单code获取订单信息
     * @param orderCode
     * @param callback
     * @return
     */
    public static Callback.Cancelable getOrderDetail(String orderCode, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The order code is appended to the path by plain string concatenation rather than sent as
        // a parameter, and no escaping happens here. For example, "A100" requests
        // /mall-portal/order/detail/A100.
        return HttpClient.getInstance().get2("/mall-portal/order/detail/" + orderCode, params, callback);
    }

    /**
     * 获取省市区信息
     * <p/>
     *
     * @param type
     * @param superId  上级id
     * @param callback
     * @return
     */
    public static Callback.Cancelable getAddressByCode(int type, String superId, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The superId argument is sent under the key "superCode" together with type. This lets the
        // caller walk down the region levels by passing the code chosen at the level above.
        params.addBodyParameter("superCode", superId);
        params.addBodyParameter("type", type);
        return HttpClient.getInstance().get2("/mall-portal/code/address/code2", params, callback);
    }

    /**
     * 搜素商品
     * <p/>
     *
     * @param keyword
     * @param categoryId 商品的分类id
     * @param band       商品的品牌id
     * @param orderSort  排序方式
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable searchProducts(String keyword, int categoryId, int band, int orderSort, int pageNum, int pageSize, HttpCallback callback) {
        // Paging is always sent, and each filter below is added only when it holds a usable value,
        // so unset filters are absent from the request rather than sent as empty or negative.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        // A null or empty keyword leaves the "keyword" parameter out altogether.
        if (!TextUtils.isEmpty(keyword))
            params.addBodyParameter("keyword", keyword);
        // Any negative value, such as -1, leaves the filter off, while 0 is sent as a real id. For
        // example, categoryId -1 with band 5 sends only brandId=5. The same rule applies to band
        // below.
        if (categoryId >= 0)
            params.addBodyParameter("productCategoryId", categoryId);
        if (band >= 0)
            params.addBodyParameter("brandId", band);
        // The sort order is sent every time, with no default filled in here.
        params.addBodyParameter("sort", orderSort);
        return HttpClient.getInstance().get2("/mall-portal/product/search", params, callback);
    }

    /**
     * 获取支付渠道信息
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getPayChannels(HttpCallback callback) {
        // Needs no inputs; the reply lists the pay channels the caller picks from before choosing
        // which create method below to call.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/order/payChannel", params, callback);
    }

    /**
     * 创建app支付订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createAppPayOrder(PayReq entity, HttpCallback callback) {
        // The four create*PayOrder methods send an identical serialized PayReq and differ only in
        // endpoint, so the caller selects the payment channel by which method it calls.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/pay/createOrder/app", params, callback);
    }

    /**
     * 创建app微信支付订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createWxPayOrder(PayReq entity, HttpCallback callback) {
        // Same PayReq body as createAppPayOrder, sent to the appWx path.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/pay/createOrder/appWx", params, callback);
    }

    /**
     * 创建app银联支付订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createBankH5PayOrder(PayReq entity, HttpCallback callback) {
        // Same PayReq body again, sent to the appBankH5 path.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/pay/createOrder/appBankH5", params, callback);
    }

    /**
     * 创建app双渠道支付订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createBankBothPayOrder(PayReq entity, HttpCallback callback) {
        // Same PayReq body, sent to the appBankBoth path.
        RequestParams params = new RequestParams();
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/pay/createOrder/appBankBoth", params, callback);
    }

    /**
     * 根据支付的订单code获取对应支付结果
     * <p/>
     *
     * @param orderCode
     * @param callback
     * @return
     */
    public static Callback.Cancelable getPaymentRecordDetail(String orderCode, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Here the order code is a named parameter, unlike getOrderDetail, which puts the code in
        // the path.
        params.addBodyParameter("orderCode", orderCode);
        return HttpClient.getInstance().get2("/mall-portal/paymentRecord/detail", params, callback);
    }

    /**
     * 获取订单列表
     * <p/>
     *
     * @param pageNum
     * @param pageSize
     * @param status   订单状态
     * @param callback
     * @return
     */
    public static Callback.Cancelable getOrderList(int pageNum, int pageSize, int status, HttpCallback callback) {
        // status is always sent, so callers need a value meaning all orders if they want an
        // unfiltered list. No value is substituted here.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("status", status);
        return HttpClient.getInstance().get2("/mall-portal/order/list", params, callback);
    }

    /**
     * 获取资产变动记录
     * <p/>
     *
     * @param changeType  变动类型
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getAssetList(int pageNum, int pageSize, int changeType, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // changeType is the third argument, after the paging values, and is always sent.
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("changeType", changeType);
        return HttpClient.getInstance().get2("/mall-portal/myasset/list", params, callback);
    }

    /**
     * 获取三方个人订单列表
     * <p/>
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getThirdPartyOrders(int pageNum, int pageSize, HttpCallback callback) {
        // Plain paging request with no filter beyond pageNum and pageSize.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/thirdPartyOrder/list", params, callback);
    }

    /**
     * 获取邀请人消费订单列表
     * <p/>
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getNextLevelOrders(int pageNum, int pageSize, HttpCallback callback) {
        // Same paging shape as getTeamOrders; only the path differs.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/order/myNextLevelOrder", params, callback);
    }

    /**
     * 获取团队消费订单列表
     * <p/>
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getTeamOrders(int pageNum, int pageSize, HttpCallback callback) {
        // Same paging shape as getNextLevelOrders, sent to the team order path.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/order/myTeamOrder", params, callback);
    }

    /**
     * 根据orderId取消订单
     * <p/>
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable cancelOrder(int id, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The order id is boxed into the JSON body under "orderId"; confirmReceive builds the
        // identical body for a different endpoint.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/order/cancelUserOrder", params, callback);
    }

    /**
     * 根据orderId确认收货
     * <p/>
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable confirmReceive(int id, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Same body as cancelOrder, so one order id serves both actions.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/order/confirmReceiveOrder", params, callback);
    }

    /**
     * 根据orderId删除订单
     * <p/>
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable deleteOrder(int id, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Deleting sends orderId as a named parameter through get2, not as a JSON body like cancel
        // and confirm.
        params.addBodyParameter("orderId", id);
        return HttpClient.getInstance().get2("/mall-portal/order/deleteOrder", params, callback);
    }

    /**
     * 获取数据汇总详情
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getDataGatherDetail(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // No inputs; the path alone selects the data.
        return HttpClient.getInstance().get2("/mall-portal/pmsDataGather/detail", params, callback);
    }

    /**
     * 抽奖页面的前期数据
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable initLotteryDraw(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Sends a POST with neither body content nor parameters. The server returns the starting
        // data for the draw page, and drawLottery is the call that performs a draw.
        return HttpClient.getInstance().post2("/mall-portal/lotteryDraw/drawInit", params, callback);
    }

    /**
     * 执行抽奖
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable drawLottery(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Also an empty POST; every call is a separate draw request, and nothing here prevents
        // repeated calls.
        return HttpClient.getInstance().post2("/mall-portal/lotteryDraw/draw", params, callback);
    }


    /***
     * 获取我的抽奖列表
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getLotteryList(int pageNum, int pageSize, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Pages through the user's draw records with the shared paging pair.
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/lotteryDraw/list", params, callback);
    }

    /**
     * 获取手机充值的面额
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getRechargeSkus(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Needs no inputs; returns the available recharge amounts.
        return HttpClient.getInstance().get2("/mall-portal/recharge/sku", params, callback);
    }

    /**
     * 根据手机号获取运营商和对应地区 还有对应地区商品
     * <p/>
     *
     * @param phone
     * @param callback
     * @return
     */
    public static Callback.Cancelable getRechargeArea(String phone, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The phone number alone is sent. The reply carries the carrier and area data used to fill
        // the ChongzhiReq for createRechargeOrder.
        params.addBodyParameter("phone", phone);
        return HttpClient.getInstance().get2("/mall-portal/recharge/area", params, callback);
    }

    /**
     * 根据信息生成手机充值订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createRechargeOrder(ChongzhiReq entity, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The ChongzhiReq bean is serialized whole as the JSON body.
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/recharge/create/order", params, callback);
    }

    /**
     * 获取电费充值的城市
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getElectricCities(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Uses post2 even though it sends no body content or parameters.
        return HttpClient.getInstance().post2("/mall-portal/electricbill/city", params, callback);
    }

    /**
     * 创建电费充值订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createElectricOrder(DianfeiReq entity, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The DianfeiReq bean is serialized whole as the body.
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/electricbill/addOrder", params, callback);
    }

    /**
     * 根据运营商获取电费详情
     *
     * @param num
     * @param callback
     * @return
     */
    public static Callback.Cancelable getElectricBillDetail(int num, HttpCallback callback) {
        RequestParams params = new RequestParams();

        HashMap<String, Object> map = new HashMap<>();
        map.put("carrier", num);

        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/electricbill/detail", params, callback);
    }

    /**
     * 创建优惠券订单
     * <p/>
     *
     * @param entity
     * @param callback
     * @return
     */
    public static Callback.Cancelable createVirtualOrder(VirtualCreateReq entity, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The VirtualCreateReq bean is serialized whole and posted to the coupon order path.
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/order/virtualProduct/coupon/createOrder", params, callback);
    }

    /**
     * 申请提现
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable createWithdraw(TixianReq entity, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The TixianReq bean is serialized whole as the withdrawal request body.
        params.setBodyContent(JsonUtil.toJson(entity));
        return HttpClient.getInstance().post2("/mall-portal/extract/add", params, callback);
    }

    /**
     * 用积分兑换账户余额，只提交大于0的数额
     */
    public static Callback.Cancelable exchangeIntegral(Float PointsToCurrency, Float PopularizeIntegralToCurrency, HttpCallback callback) {
        // Each amount is added only when it is positive. If both are zero or negative, the body is
        // serialized from an empty map.
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        // Both Float arguments are unboxed for the comparison, so a null throws
        // NullPointerException. For example, (12.5, 0.0) sends only {"bossBalance":12.5}, and
        // (0.0, 3.0) sends only makerBalance.
        if (PointsToCurrency > 0) {
            map.put("bossBalance", PointsToCurrency);
        }
        if (PopularizeIntegralToCurrency > 0) {
            map.put("makerBalance", PopularizeIntegralToCurrency);
        }
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/extract/integral/exchange", params, callback);
    }

    /**
     * 上传文件
     *
     * @param fileName
     * @param callback
     * @return
     */
    public static Callback.Cancelable uploadFile(String fileName, HttpCallback callback) {
        // Builds a multipart request instead of JSON or named parameters; setRequestBody supplies
        // the entire body.
        RequestParams params = new RequestParams();
        //创建请求参数
        List<KeyValue> bodyParams = new ArrayList<>();
        // The part is named "file" and wraps a File made from the given path. The path is not
        // checked here, so a missing file only surfaces when the body is written.
        bodyParams.add(new KeyValue("file", new File(fileName)));
        // 将请求体添加进去
        MultipartBody body = new MultipartBody(bodyParams, "UTF-8");
        // Uses UTF-8, as set on the MultipartBody above, for the encoded parts, and the finished
        // body replaces any other body on these params.
        params.setRequestBody(body);
        return HttpClient.getInstance().post2("/mall-portal/aliyun/oss/upload", params, callback);
    }

    /**
     * 获取版本号详细信息
     */
    public static Callback.Cancelable getAppVersion(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Reads the package name from CommonAppContext.sInstance, so that instance must be set
        // before this call. The fixed type segment in the path comes from the code itself, not
        // from any argument.
        params.addBodyParameter("packetName", CommonAppContext.sInstance.getPackageName());
        // Like getUserInfo, marks the caller's callback to ignore token invalidation.
        callback.setIgnoreTokenInvalidate(true);
        return HttpClient.getInstance().get2("/mall-portal/cmsAppVersion/type/2", params, callback);
    }

    /**
     * 获取推广用户列表
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getBossFans(int pageNum, int pageSize, HttpCallback callback) {
        // Paging request for the boss fans list.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/sso/bossfans/list", params, callback);
    }


    /**
     * 获取推荐用户列表
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getFans(int pageNum, int pageSize, HttpCallback callback) {
        // Same paging shape as getBossFans, but against the fans list path.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/sso/fans/list", params, callback);
    }

    /**
     * 获取海报内容
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getSharePosters(HttpCallback callback) {
        // No inputs; the reply lists the posters, whose ids can then be passed to getSharePoster.
        RequestParams params = new RequestParams();
        return HttpClient.getInstance().get2("/mall-portal/smsSharePosters/list", params, callback);
    }


    /**
     * 获取用户签到状态
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getSignStatus(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Only reads the sign-in state; signIn is the call that records a new one.
        return HttpClient.getInstance().get2("/mall-portal/umsMemberSign/querySign", params, callback);
    }

    /**
     * 执行用户签到
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable signIn(HttpCallback callback) {
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        // The source value is a fixed literal that never varies by caller.
        map.put("source", 0);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/umsMemberSign/sign", params, callback);
    }

    /**
     * 获取海报
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable getSharePoster(int id, HttpCallback callback) {
        // Sends the poster id, a fixed true for hasContent, and the current username.
        RequestParams params = new RequestParams();
        params.addBodyParameter("sharePosterId", id);
        params.addBodyParameter("hasContent", true);
        // Dereferences getUserInfo() with no null check, so this must only run once user info has
        // been stored in CommonAppContext.
        params.addBodyParameter("username", CommonAppContext.sInstance.getUserInfo().getUsername());
        return HttpClient.getInstance().get2("/mall-portal/smsSharePosters/getSharePoster", params, callback);
    }

    /**
     * 获取虚拟产品公告
     *
     * @param productNumber
     * @param callback
     * @return
     */
    public static Callback.Cancelable getVirtualNotice(String productNumber, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // productNumber is sent as a named parameter; getVirtualProductDetail uses the same key
        // for the same kind of value.
        params.addBodyParameter("productNumber", productNumber);
        return HttpClient.getInstance().get2("/mall-portal/virtualproduct/notice", params, callback);
    }

    /**
     * 获取虚拟商品详细信息
     *
     * @param productNumber
     * @param callback
     * @return
     */
    public static Callback.Cancelable getVirtualProductDetail(String productNumber, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Same productNumber parameter as getVirtualNotice, sent to the detail path.
        params.addBodyParameter("productNumber", productNumber);
        return HttpClient.getInstance().get2("/mall-portal/virtualproduct/detail", params, callback);
    }

    /**
     * 获取虚拟商品列表
     *
     * @param productCategoryId
     * @param callback
     * @return
     */
    public static Callback.Cancelable getVirtualProducts(int productCategoryId, HttpCallback callback) {
        RequestParams params = new RequestParams();

        // A negative category id, such as -1, omits the filter, so the full list is requested; 0
        // and above are sent.
        if (productCategoryId >= 0) {
            params.addBodyParameter("productCategoryId", productCategoryId);
        }

        return HttpClient.getInstance().get2("/mall-portal/virtualproduct/list", params, callback);
    }

    /**
     * 获取幸运抽奖列表
     * <p/>
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable getLuckyLotteryList(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // No inputs; returns the lucky lottery entries, whose ids feed receiveLuckyLottery.
        return HttpClient.getInstance().get2("/mall-portal/umsLuckyLottery/list", params, callback);
    }

    /**
     * 执行幸运抽奖的领取操作
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable receiveLuckyLottery(int id, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The entry id goes in a JSON body under "id".
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/umsLuckyLottery/receive", params, callback);
    }


    /**
     * 获取收款银行
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public static Callback.Cancelable getBankList(int pageNum, int pageSize, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Paging request for the user's saved banks.
        params.addBodyParameter("pageNum", pageNum);
        params.addBodyParameter("pageSize", pageSize);
        return HttpClient.getInstance().get2("/mall-portal/bank/bankList", params, callback);
    }

    /**
     * 删除对应id的银行
     *
     * @param id
     * @param callback
     * @return
     */
    public static Callback.Cancelable deleteBank(int id, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The id argument is sent under the key "bankId".
        params.addBodyParameter("bankId", id);
        return HttpClient.getInstance().get2("/mall-portal/bank/delete", params, callback);
    }

    /**
     * 获取对应银行
     *
     * @param creditNo
     * @param callback
     * @return
     */
    public static Callback.Cancelable getBankTags(String creditNo, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The card number is sent under the key "card", so the server can look up which bank it
        // belongs to.
        params.addBodyParameter("card", creditNo);
        return HttpClient.getInstance().get2("/mall-portal/bank/tags", params, callback);
    }

    /**
     * 新增银行
     *
     * @param bankBean
     * @param callback
     * @return
     */
    public static Callback.Cancelable addBank(BankBean bankBean, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // The BankBean is serialized whole as the body.
        params.setBodyContent(JsonUtil.toJson(bankBean));
        return HttpClient.getInstance().post2("/mall-portal/bank/add", params, callback);
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param password
     * @param callback
     * @return
     */


    public static Callback.Cancelable updatePassword(String oldPassword, String password, HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Both passwords go in one JSON body. Whether oldPassword must match is checked by the
        // server, not here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("oldPassword", oldPassword);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/updatePassword", params, callback);
    }

    /**
     * 根据手机号重置密码
     *
     * @param userName
     * @param authCode
     * @param password
     * @param callback
     * @return
     */
    public static Callback.Cancelable resetPassword(String userName, String authCode, String password, HttpCallback callback) {
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", userName);
        map.put("authCode", authCode);
        map.put("password", password);
        // The same userName value is sent as both "account" and "phone", so this reset only works
        // when the account name is the phone number that received authCode.
        map.put("phone", userName);
        params.setBodyContent(JsonUtil.toJson(map));
        return HttpClient.getInstance().post2("/mall-portal/sso/forgetPassword", params, callback);
    }


    /**
     * 注销
     *
     * @param callback
     * @return
     */
    public static Callback.Cancelable logout(HttpCallback callback) {
        RequestParams params = new RequestParams();
        // Sends a plain request with no parameters.
        return HttpClient.getInstance().get2("/mall-portal/sso/logout", params, callback);
    }

}
