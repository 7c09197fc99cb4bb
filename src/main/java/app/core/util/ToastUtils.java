/*
 * Shows short centered toasts built from a custom layout, keeping one shared Toast plus the time
 * and text of the last shown message to throttle repeats. lastShowTime starts at 0, so the first
 * message always shows.
 */
package app.core.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.R;

public class ToastUtils {
    public static Toast toast = createToast();

    public static long lastShowTime;
    public static String lastMessage;
    public static Toast createToast() {
        Toast toast = new Toast(CommonAppContext.sInstance);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast, null);
        toast.setView(view);
        return toast;
    }

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        long now = System.currentTimeMillis();
        // After more than 2000 ms the shared toast is reused for any text; inside that window a
        // different text gets a fresh Toast that replaces the shared one, while the same text is
        // dropped without resetting the timer.
        if(now - lastShowTime > 2000){
            lastShowTime = now;
            lastMessage = msg;
            toast.setText(msg);
            toast.show();
        }else{
            // 2秒内相同内容不重复显示
            if(msg.equals(lastMessage))
                return;
            lastShowTime = now;
            lastMessage = msg;
            Toast t = createToast();
            toast = t;
            toast.setText(msg);
            toast.show();
        }
    }
}
