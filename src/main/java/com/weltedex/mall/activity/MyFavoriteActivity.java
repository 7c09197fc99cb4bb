/*
 * Hosts one FavoriteViewHolder that fills the content layout, plus a toolbar menu that switches it
 * in and out of select mode. The isManager flag decides which menu is inflated, and each switch
 * invalidates the menu so it is rebuilt from the new flag. An EventBus subscriber re-queries the
 * list when the matching refresh string is posted.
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
import com.weltedex.mall.holder.FavoriteViewHolder;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 */

public class MyFavoriteActivity extends AbsActivity{
    private FavoriteViewHolder favoriteViewHolder;
    /**
     * True while select mode is on; onCreateOptionsMenu reads it.
     */
    private boolean isManager=false;

    @Override
    public int getLayoutId() {
        return R.layout.favorite_activity_layout;
    }

    @Override
    public void initData() {
        // Relies on main having created favoriteViewHolder, which is null before then.
        favoriteViewHolder.loadData();
    }

    @Override
    public void main(Bundle savedInstanceState) {
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("我的收藏");
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar was set, instead of failing later on a
        // null.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        FrameLayout frameLayout = findViewById(R.id.content_layout);
        favoriteViewHolder = new FavoriteViewHolder(mContext, frameLayout);
        favoriteViewHolder.addToParent();
        favoriteViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the menu shown always follows isManager.
        if (isManager){
            getMenuInflater().inflate(R.menu.exit_manager_menu, menu);
        }else {
            getMenuInflater().inflate(R.menu.manager_menu, menu);

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The flag, the menu and the holder's mode change together. Every item returns true,
        // including unknown ones.
        if (item.getItemId() == R.id.manager) { // 点击管理按钮
            isManager=true;
            invalidateOptionsMenu();
            favoriteViewHolder.setSelectMode(true);
        } else  if (item.getItemId() == R.id.exit_manager){//退出管理
            isManager=false;
            invalidateOptionsMenu();
            favoriteViewHolder.setSelectMode(false);
        } else if (item.getItemId() == android.R.id.home) {
            onBack();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String code){
        // Only the exact string refreshshoucanglist triggers a reload. The null check covers
        // events that arrive before main has built the holder.
        if (code.equals("refreshshoucanglist")){
            if (favoriteViewHolder!=null){
                favoriteViewHolder.queryData();
            }
        }
    }
}
