/*
 * Declares seven lifecycle callbacks that an implementing listener receives.
 */
package com.weltedex.common.interfaces;

public interface LifeCycleListener {
    void onCreate();

    void onDestroy();

    void onPause();

    void onReStart();

    void onResume();

    void onStart();

    void onStop();
}
