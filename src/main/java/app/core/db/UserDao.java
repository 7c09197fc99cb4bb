/*
 * Reads and writes User rows through the xUtils DbManager held by the app context, using one
 * shared instance. Both data methods are synchronized on that instance and print database errors
 * instead of throwing them, so a caller sees null or nothing happening when something fails.
 */
package app.core.db;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.beans.User;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class UserDao {
    public static UserDao instance;

    /**
     * The DbManager is taken once at construction, so the app context must be set up before the
     * first getInstance call.
     */
    public UserDao() {
        //获取数据库管理对象
        db = CommonAppContext.sInstance.getDbManager();
    }

    public static synchronized UserDao getInstance() {
        if (null == instance) {
            synchronized (UserDao.class) {
                if (null == instance) {
                    instance = new UserDao();
                }
            }
        }
        return instance;
    }

    public DbManager db;

    /**
     * 根据用户id查询用户对象
     */
    public synchronized User findUserById(int id) {
        // Stays null when no row has this id or when the query throws.
        User user=null;
        try {
            user = db.selector(User.class).where("id", "=", id).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * 添加或更新用户
     */
    public synchronized void saveUser(User user) {
        try {
            // Inserts the user, or updates the row that already has the same id.
            db.saveOrUpdate(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
