/*
 * Works like the favorites screen but is backed by a HistoryViewHolder. The holder fills the
 * content layout, a toolbar menu driven by isManager switches its select mode, and an EventBus
 * string event re-queries it.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.HistoryViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的足迹
 */
public class MyHistoryActivity extends AbsActivity {
    private HistoryViewHolder historyViewHolder;
    private boolean isManager=false;

    @Override
    public int getLayoutId() {
        // Reuses the favorites layout, so that layout must keep the toolbar and content_layout ids
        // used in main.
        return R.layout.favorite_activity_layout;
    }

    @Override
    public void initData() {
        // Requires main to have created historyViewHolder first.
        historyViewHolder.loadData();
    }

    @Override
    public void main(Bundle savedInstanceState) {
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("我的足迹");
        setSupportActionBar(toolbar);
        FrameLayout frameLayout = findViewById(R.id.content_layout);
        historyViewHolder = new HistoryViewHolder(mContext, frameLayout);
        historyViewHolder.addToParent();
        historyViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs again after each invalidateOptionsMenu call, so the inflated menu follows isManager.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //菜单选项
        if (isManager){
            getMenuInflater().inflate(R.menu.exit_manager_menu, menu);
        }else {
            getMenuInflater().inflate(R.menu.manager_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The manager item turns select mode on and the exit item turns it off. Each also updates
        // isManager and invalidates the menu so it is rebuilt.
        if (item.getItemId() == R.id.manager) {
            isManager=true;
            invalidateOptionsMenu();
            historyViewHolder.setSelectMode(true);
        } else  if (item.getItemId() == R.id.exit_manager){//退出管理
            isManager=false;
            invalidateOptionsMenu();
            historyViewHolder.setSelectMode(false);
        } else if (item.getItemId() == android.R.id.home) {
            onBack();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String code){
        // Only the exact string refreshhistory reloads the list, and other String events are
        // ignored. A null holder means main has not run yet.
        if (code.equals("refreshhistory")){
            if (historyViewHolder!=null){
                historyViewHolder.queryData();
            }
        }
    }
}
