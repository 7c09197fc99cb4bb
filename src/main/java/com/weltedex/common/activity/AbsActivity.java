/*
 * Base activity that fixes every screen to portrait, inflates the subclass layout, makes the
 * status bar transparent, then runs main(savedInstanceState) and initData() before telling
 * lifecycle listeners onCreate, showing the up arrow and registering on the default EventBus. Each
 * later lifecycle callback forwards to the registered LifeCycleListener objects. onDestroy
 * notifies them, clears and nulls the list, cancels every tracked request, then unregisters from
 * the bus. String events posted on the bus can finish an activity or rerun its initData, decided
 * by its local class name. Subclasses supply getLayoutId and initData and may override main.
 */
package com.weltedex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.util.ClickUtils;
import app.core.util.LogUtil;

import com.weltedex.common.interfaces.LifeCycleListener;
import com.weltedex.common.utils.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类
 */
public abstract class AbsActivity extends AppCompatActivity {

	public Context mContext;
	public String mTag;
	/**
	 * Filled only through addHttpRequest; each entry is cancelled in onDestroy.
	 */
	public List<Callback.Cancelable> httpRequsts = new ArrayList<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
		// The log tag is the text after the last dot of the local class name, e.g.
		// "ui.LoginActivity" gives "LoginActivity"; with no dot lastIndexOf returns -1 and the
		// whole name is kept.
		LogUtil.log(getLocalClassName().substring(getLocalClassName().lastIndexOf(".") + 1), savedInstanceState != null ? "onCreate from restore" : "onCreate");
		super.onCreate(savedInstanceState);
		mTag =  this.getClass().getSimpleName();
		// The layout is set before main and initData, so subclasses can look up views in them.
		setContentView(getLayoutId());
		mContext = this;
		// Created before main and initData run, so listeners they add get the onCreate call in the
		// loop below.
		mLifeCycleListeners = new ArrayList<>();
		setStatusBar(isStatusBarWhite());
		// main runs before initData, so data loading can rely on views bound in main.
		main(savedInstanceState);
		initData(); //初始化数据
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onCreate();
			}
		}
		if (getSupportActionBar() != null) {
			//左上角返回箭头出现
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// From here finishActivity receives String events until onDestroy unregisters this
		// activity.
		EventBus.getDefault().register(this);
	}

	/**
	 * Subclasses that need the saved state override this; the default ignores it and calls the
	 * no-arg main().
	 */
	public void main(Bundle savedInstanceState) {
		main();
	}

	/**
	 * 配置状态栏颜色：透明，深色，白色
	 */
	public boolean isStatusBarWhite() {
		return false;
	}

	/**
	 * On API 21 and up, content is laid out under a transparent status bar; isWhite adds
	 * LIGHT_STATUS_BAR so the icons draw dark. Below API 21 nothing changes.
	 */
	public void setStatusBar(boolean isWhite) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (!isWhite)
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			else
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Null after onDestroy, so the add and remove methods then do nothing.
	 */
	public List<LifeCycleListener> mLifeCycleListeners;

	public void main() {
	}

	public abstract int getLayoutId();

	public abstract void initData();

	/**
	 * A String argument resolves to this overload rather than setTitle(CharSequence), so such
	 * calls change nothing unless a subclass overrides it.
	 */
	public void setTitle(String title) {
	}

	@Override
	public void onDestroy() {
		// Listeners hear onDestroy before requests are cancelled and before super.onDestroy runs.
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onDestroy();
			}
			mLifeCycleListeners.clear();
			mLifeCycleListeners = null;
		}
		for (Callback.Cancelable cancelable : httpRequsts)
		{
			cancelable.cancel();
		}
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		LogUtil.log(getLocalClassName().substring(getLocalClassName().lastIndexOf(".") + 1), "onDestroy");
	}
	/**
	 * Any String posted to the default bus lands here on the main thread.
	 * "finish_activity_to_login" finishes every activity except one whose name contains
	 * LoginActivity. "refresh_data_after_login" reruns initData except in MallMainActivity and
	 * never finishes. "return_home" finishes all but MallMainActivity. Any other string is
	 * ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void finishActivity(String str) {
		if (str.equals("finish_activity_to_login")) {
			if (getLocalClassName().contains("LoginActivity")) {
				return;
			}
		}else if (str.equals("refresh_data_after_login")) {
			if (!getLocalClassName().contains("MallMainActivity")) {
				initData();
			}
			return;
		}else if (str.equals("return_home")) {
			if (getLocalClassName().contains("MallMainActivity")) {
				return;
			}
		}else {
			return;
		}
		finish();
	}
	@Override
	public void onRestart() {
		super.onRestart();
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onReStart();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onStart();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onResume();
			}
		}
		LogUtil.log(getLocalClassName().substring(getLocalClassName().lastIndexOf(".") + 1), "onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onPause();
			}
		}
		LogUtil.log(getLocalClassName().substring(getLocalClassName().lastIndexOf(".") + 1), "onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mLifeCycleListeners != null) {
			for (LifeCycleListener listener : mLifeCycleListeners) {
				listener.onStop();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so no menu item reaches other handlers; only home triggers
		// the back action.
		if(item.getItemId() == android.R.id.home){//点击了返回箭头
			ViewUtil.hideKeyboard(this);
			onBackPressed();
		}
		return true;
	}

	public void startActivityResult(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	public void backClick(View view) {
	}

	public void onBack() {
		ViewUtil.hideKeyboard(this);
		onBackPressed();
	}

	public boolean canClick() {
		return ClickUtils.shouldAcceptClick();
	}

	public void startActivity(Class<? extends Activity> cls) {
		startActivity(new Intent(this, cls));
	}


	/**
	 * Null listeners and calls after onDestroy are ignored; adding the same listener twice makes
	 * it get each callback twice.
	 */
	public void addLifeCycleListener(LifeCycleListener listener) {
		if (mLifeCycleListeners != null && listener != null) {
			mLifeCycleListeners.add(listener);
		}
	}

	public void addAllLifeCycleListener(List<LifeCycleListener> listener) {
		if (mLifeCycleListeners != null && listener != null) {
			mLifeCycleListeners.addAll(listener);
		}
	}

	/**
	 * List.remove drops only the first equal entry.
	 */
	public void removeLifeCycleListener(LifeCycleListener listener) {
		if (mLifeCycleListeners != null) {
			mLifeCycleListeners.remove(listener);
		}
	}

	public void addHttpRequest(Callback.Cancelable cancelable) {
		httpRequsts.add(cancelable);
	}

}
