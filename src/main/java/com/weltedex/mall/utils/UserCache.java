/*
 * Keeps user data for the whole process in one shared instance: three member-level records, the
 * default shipping address, and the listeners waiting on each level. Callers get the instance
 * through getInstance, which also records the calling context. Each registerLevelN call stores a
 * listener, replays any cached record to all listeners of that level, then requests the level from
 * the server and notifies them again on success. addRequest attaches network requests to the most
 * recent caller. The address and user-info methods fetch from the server and update the cache, the
 * database or the app context.
 */
package com.weltedex.mall.utils;

import android.content.Context;
import android.util.ArrayMap;

import app.core.db.UserDao;
import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.net.mall.MallPortalApi;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.User;
import com.weltedex.common.http.Data;
import com.weltedex.mall.beans.AddressBean;
import com.weltedex.mall.beans.MemberLevel;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.common.Callback;

public class UserCache {

    public interface IRefreshMemberLevelListener{
        void onRefresh(MemberLevel level);
    }

    public interface IGetAddressListener{
        //获取用户地址返回 默认的一条
        void getDefaultAddress(AddressBean addressBean);
    }

    public interface IRefreshUserInfoListener{
        void onRefreshDone();
    }

    /**
     * Application context of the last getInstance caller, or null when that call passed null.
     */
    public static Context appContext;
    public static UserCache instance;
    private static WeakReference<Context> contextRef;

    /**
     * Cached level records, null until a request for that level succeeds or after clear; these are
     * the values handed to listeners.
     */
    public MemberLevel memberLevel1;
    public MemberLevel memberLevel2;
    public MemberLevel memberLevel3;

    /**
     * Listeners are keyed by their hashCode. Two listeners with equal hash codes share one slot,
     * and only the first one registered is kept.
     */
    public ArrayMap<Integer, IRefreshMemberLevelListener> level1Listeners = new ArrayMap<>();
    public ArrayMap<Integer, IRefreshMemberLevelListener> level2Listeners = new ArrayMap<>();
    public ArrayMap<Integer, IRefreshMemberLevelListener> level3Listeners = new ArrayMap<>();

    /**
     * Filled by requestDefaultAddress or loadDefaultAddress with the entry whose defaultStatus is
     * 1, or with the first entry when none has that status.
     */
    public AddressBean defaultAddress;

    //获取单例对象
    public static UserCache getInstance(Context context) {
        // Every call replaces the context, even when the instance already exists, so later requests
        // are tied to the most recent caller. The caller is held weakly, so a finished activity
        // can be collected.
        synchronized (UserCache.class) {
            appContext = context != null ? context.getApplicationContext() : null;
            contextRef = new WeakReference<>(context);
            if (instance == null) {
                synchronized (UserCache.class) {
                    instance = new UserCache();
                }
            }
            return instance;
        }
    }

    //清楚数据
    public void clear(){
        // Resets the cached data and drops every listener. A request already sent still runs and
        // will refill its level and notify whichever listeners are registered by then.
        memberLevel2 = null;
        memberLevel3 = null;
        memberLevel1 = null;
        defaultAddress = null;

        level2Listeners.clear();
        level3Listeners.clear();
        level1Listeners.clear();
    }

    //获取一级会员等级信息
    public void registerLevel1Listener(IRefreshMemberLevelListener listener) {
        // A listener that is already registered is left in place and not replaced.
        if (!level1Listeners.containsKey(listener.hashCode())) {
            level1Listeners.put(listener.hashCode(), listener);
        }
        // A cached record is delivered at once to every level-1 listener, not only the new one.
        // The request below still runs, so a listener can be called twice: first with the cached
        // record, then with the fresh one.
        if (memberLevel1 != null) {
            notifyLevel1Listeners();
        }

        // The request is tied to the caller's context, which must be an AbsActivity; any other
        // context type fails the cast in addRequest.
        Callback.Cancelable cancelable =
                MallPortalApi.getMemberLevel(1,
                        CommonAppContext.sInstance.getUserInfo().getMemberLevel1Id(),
                        new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, Data info,String resultJsonStr) {
                                // A response that parses to null leaves the previous cached record
                                // and sends no notification.
                                MemberLevel memberLevel = JsonUtil.parseObject(resultJsonStr, MemberLevel.class);
                                if (memberLevel!=null){
                                    memberLevel1 = memberLevel;
                                    notifyLevel1Listeners();
                                }
                            }
                        });

        addRequest(cancelable);

    }

    //移除一级listener
    public void removeLevel1Listener(IRefreshMemberLevelListener listener) {
        // Removal is by hashCode, so it also removes any other listener registered with the same
        // hash code.
        level1Listeners.remove(listener.hashCode());
    }

    //获取二级会员等级信息
    public void registerLevel2Listener(IRefreshMemberLevelListener listener) {
        // Same flow as level 1, using the user's level-2 id and the level-2 cache and listeners.
        if (!level2Listeners.containsKey(listener.hashCode())) {
            level2Listeners.put(listener.hashCode(), listener);
        }
        if (memberLevel2 != null) {
            notifyLevel2Listeners();
        }

        Callback.Cancelable cancelable =
                MallPortalApi.getMemberLevel(2,
                        CommonAppContext.sInstance.getUserInfo().getMemberLevel2Id(),
                        new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, Data info,String resultJsonStr) {
                                MemberLevel memberLevel = JsonUtil.parseObject(resultJsonStr, MemberLevel.class);
                                if (memberLevel!=null){
                                    memberLevel2 = memberLevel;
                                    notifyLevel2Listeners();
                                }
                            }
                        });

        addRequest(cancelable);

    }

    //移除二级listener
    public void removeLevel2Listener(IRefreshMemberLevelListener listener) {
        level2Listeners.remove(listener.hashCode());
    }

    //获取三级会员等级信息
    public void registerLevel3Listener(IRefreshMemberLevelListener listener) {
        // Same flow as level 1, using the user's level-3 id and the level-3 cache and listeners.
        if (!level3Listeners.containsKey(listener.hashCode())) {
            level3Listeners.put(listener.hashCode(), listener);
        }
        if (memberLevel3 != null) {
            notifyLevel3Listeners();
        }

        Callback.Cancelable cancelable =
                MallPortalApi.getMemberLevel(3,
                        CommonAppContext.sInstance.getUserInfo().getMemberLevel3Id(),
                        new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, Data info,String resultJsonStr) {
                                MemberLevel memberLevel = JsonUtil.parseObject(resultJsonStr, MemberLevel.class);
                                if (memberLevel!=null){
                                    memberLevel3 = memberLevel;
                                    notifyLevel3Listeners();
                                }
                            }
                        });

        addRequest(cancelable);

    }


    //移除三级listener
    public void removeLevel3Listener(IRefreshMemberLevelListener listener) {
        level3Listeners.remove(listener.hashCode());
    }

    private static void addRequest(Callback.Cancelable cancelable) {
        // When the weak reference has been cleared, or getInstance was given null, the request
        // runs without being attached to any activity.
        Context context = contextRef != null ? contextRef.get() : null;
        if (context != null) {
            ((AbsActivity) context).addHttpRequest(cancelable);
        }
    }


    //通知三级会员等级信息listener数据已刷新
    public final void notifyLevel3Listeners() {
        // Every listener gets the same cached record, which is null if this is called before any
        // level-3 request has succeeded.
        for (IRefreshMemberLevelListener listener : level3Listeners.values()) {
            listener.onRefresh(memberLevel3);
        }
    }

    //通知二级会员等级信息listener数据已刷新
    public final void notifyLevel2Listeners() {
        for (IRefreshMemberLevelListener listener : level2Listeners.values()) {
            listener.onRefresh(memberLevel2);

        }
    }

    //通知一级会员等级信息listener数据已刷新
    public final void notifyLevel1Listeners() {
        for (IRefreshMemberLevelListener listener : level1Listeners.values()) {
            listener.onRefresh(memberLevel1);

        }
    }


    //向服务器请求默认的收获地址
    public void requestDefaultAddress(IGetAddressListener listener){
        // A cached address is handed over at once. The server is still queried, so the listener
        // can be called a second time with the refreshed address.
        if (defaultAddress!=null){
            if (listener!=null){
                listener.getDefaultAddress(defaultAddress);
            }
        }

        MallPortalApi mallPortalApi=null;
        mallPortalApi.getAddressList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String resultJsonStr) {
                List<AddressBean> list = JsonUtil.parseList(resultJsonStr, AddressBean.class);
                // A missing or empty list changes nothing, and the listener is not called from
                // this response.
                if (list!=null&&list.size()>0){

                    boolean hasDefault = false;
                    for (AddressBean address:list){
                        // The loop stops at the first match. For example, statuses [0, 1, 1] pick
                        // the second entry, while [0, 0] falls through to the first entry below.
                        if (address.getDefaultStatus()==1){
                            hasDefault = true;
                            defaultAddress = address;
                            break;
                        }
                    }

                    if (!hasDefault){
                        defaultAddress = list.get(0);
                    }

                    if (listener!=null){
                        listener.getDefaultAddress(defaultAddress);
                    }

                }
            }
        });

    }


    //加载默认的地址
    public void loadDefaultAddress() {

        // Uses the same selection as requestDefaultAddress but only refreshes the cache, without
        // notifying anyone.
        MallPortalApi.getAddressList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String resultJsonStr) {
                List<AddressBean> list = JsonUtil.parseList(resultJsonStr, AddressBean.class);
                if (list!=null&&list.size()>0){

                    boolean hasDefault = false;
                    for (AddressBean address:list){
                        if (address.getDefaultStatus()==1){
                            hasDefault = true;
                            defaultAddress = address;
                            break;
                        }
                    }

                    if (!hasDefault){
                        defaultAddress = list.get(0);
                    }

                }
            }
        });

    }

    //获取用户信息
    public void refreshUserInfo(IRefreshUserInfoListener listener){

        MallPortalApi mallPortalApi=null;
        mallPortalApi.getUserInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String resultJsonStr) {

                User dbUser = JsonUtil.parseObject(resultJsonStr, User.class);

                // Only a parsed user with a positive id is saved to the database and set as the
                // current user; any other response leaves both unchanged.
                if (dbUser!=null&&dbUser.getId()>0){
                    UserDao.getInstance().saveUser(dbUser);
                    CommonAppContext.sInstance.setUser(dbUser);
                }

                // The listener is told the refresh is done even when the response did not yield a
                // usable user.
                if (listener!=null){
                    listener.onRefreshDone();
                }

            }
        });

    }

}
