/*
 * Base for holders that show or hide their content view and run one-time setup; loadData always
 * marks the holder shown, and subclasses check isFirstLoadData to do first-load work once.
 */
package app.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.core.base.AbsHolder;

public abstract class BaseHolder extends AbsHolder {
    public boolean mFirstLoadData = true;
    private boolean mShowed;
    public BaseHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
    /**
     * Consumes the flag: returns true on the first call only and false on every call after it.
     */
    public boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    public boolean isShowed() {
        return mShowed;
    }

    public void loadData() {
        setShowed(true);
    }

    public void setShowed(boolean shown) {
        mShowed = shown;
        mContentView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

}
