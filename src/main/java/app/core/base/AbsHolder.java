package app.core.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.interfaces.LifeCycleListener;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the page holders. The constructor inflates getLayoutId() without attaching it and then
 * runs init(), so subclass fields assigned after super(...) are not yet set inside init().
 */
public abstract class AbsHolder implements LifeCycleListener {

    public AppCompatActivity mContext;
    public View mContentView;
    private ViewGroup mParentView;
    private List<Callback.Cancelable> httpRequests = new ArrayList<>();

    public AbsHolder(Context context, ViewGroup parentView) {
        mContext = (AppCompatActivity) context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    public int getLayoutId() {
        return 0;
    }

    public void init() {
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void addToParent() {
        mParentView.addView(mContentView);
    }

    /**
     * Hands the host activity's lifecycle to this holder. The host must be an AbsActivity whose
     * onCreate has started.
     */
    public void subscribeActivityLifeCycle() {
        ((AbsActivity) mContext).addLifeCycleListener(this);
    }

    /**
     * Requests added here are cancelled in onDestroy.
     */
    public void addHttpRequest(Callback.Cancelable cancelable) {
        httpRequests.add(cancelable);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        for (Callback.Cancelable cancelable : httpRequests) {
            cancelable.cancel();
        }
        httpRequests.clear();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
