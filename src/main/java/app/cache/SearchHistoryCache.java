/*
 * Stores search keywords in the app's xUtils database and reads them back per user. saveKeyword
 * either refreshes the time of a row with the same content or inserts a new row tagged with the
 * current user's id, and getHistory returns that user's rows newest first. Both methods lock the
 * one shared instance, which getInstance creates lazily under the class lock. saveKeyword skips
 * empty keywords, and both methods return early when no user info is set.
 */
package app.cache;

import android.text.TextUtils;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.beans.SearchHisBean;
import com.weltedex.common.beans.User;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class SearchHistoryCache {

    public static SearchHistoryCache instance;

    public DbManager db;

    public SearchHistoryCache() {
        db = CommonAppContext.sInstance.getDbManager();
    }

    public static SearchHistoryCache getInstance() {
        synchronized (SearchHistoryCache.class) {
            if (instance == null) {
                instance = new SearchHistoryCache();
            }
            return instance;
        }
    }


    public synchronized void saveKeyword(String keyword) {
        if(TextUtils.isEmpty(keyword) || CommonAppContext.sInstance.getUserInfo() == null)
            return;

        try {
            // The lookup matches on content alone, and a matching row only has its time column
            // rewritten, so its stored uid is kept.
            SearchHisBean old = db.selector(SearchHisBean.class).where("content", "=", keyword).findFirst();

            if (old != null) {
                old.setTime(System.currentTimeMillis());
                db.update(old,new String[]{"time"});
            } else {
                SearchHisBean bean = new SearchHisBean();
                bean.setContent(keyword);
                bean.setTime(System.currentTimeMillis());
                bean.setUid(CommonAppContext.sInstance.getUserInfo().getId());
                db.save(bean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public synchronized List<SearchHisBean> getHistory(){
        User u = CommonAppContext.sInstance.getUserInfo();
        if(u == null)
            return null;
        List<SearchHisBean> ret = null;
        try {
            // Sorted by time descending, so the latest keyword comes first; on a database error
            // the exception is printed and null is returned, the same result as when no user is
            // set.
            ret = db.selector(SearchHisBean.class).where("uid", "=", u.getId()).orderBy("time",true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
