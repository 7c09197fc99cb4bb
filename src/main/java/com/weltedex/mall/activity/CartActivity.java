/*
 * Hosts the shopping cart, which MallCartViewHolder draws inside content_layout. The toolbar menu
 * toggles the holder between edit and normal mode, swapping the menu to match. The
 * "refresh_cart_count" string event asks the holder to re-initialize its data.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.core.util.ResUtil;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.MallCartViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车界面
 */
public class CartActivity extends AbsActivity {

    /**
     * Chooses between the exit-manager and manager menus when the options menu is built.
     */
    private boolean isManager=false;
    private MallCartViewHolder mallCartViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.cart_activity_layout;
    }

    @Override
    public void initData() {
        // Relies on main having created mallCartViewHolder first.
        mallCartViewHolder.loadData();
    }

    @Override
    public void main(Bundle savedInstanceState) {
        Window window=getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        FrameLayout frameLayout=this.findViewById(R.id.content_layout);
        // The holder is created, attached to the frame and subscribed to the activity lifecycle,
        // in that order.
        mallCartViewHolder=new MallCartViewHolder(mContext,frameLayout);
        mallCartViewHolder.addToParent();
        mallCartViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         /*获取菜单对象*/
        if (isManager)
            getMenuInflater().inflate(R.menu.exit_manager_menu, menu);
        else
            getMenuInflater().inflate(R.menu.manager_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch flips the flag, rebuilds the menu and switches the cart's edit mode, keeping
        // menu and cart in step.
        if (item.getItemId() == R.id.manager) {
            isManager = true;
            invalidateOptionsMenu();
            mallCartViewHolder.onCartEditGoodsClick();
        } else if (item.getItemId() == R.id.exit_manager) {
            isManager = false;
            invalidateOptionsMenu();
            mallCartViewHolder.onCartExitEditClick();
        }else if (item.getItemId()==android.R.id.home){
            onBack();
        }
        return true;
    }

    /**
     * The null check covers events that arrive before main has built the holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreData(String msg) {
        if (msg.equals("refresh_cart_count"))
            if (mallCartViewHolder!=null) mallCartViewHolder.initData(true);
    }


}
