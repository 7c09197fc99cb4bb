/*
 * Shows the user's saved addresses fetched with MallPortalApi.getAddressList. Launched with the
 * "is_choice" extra set to true, a tap returns the picked address to the caller as a result and
 * closes; otherwise a tap opens AddAddressActivity to edit that address. The toolbar menu switches
 * between manager and normal menus and tells the adapter to enter or leave select mode. The list
 * is reloaded on start and whenever the string event "refresh_address" arrives.
 */
package com.weltedex.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;

import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.custom.CustomLinearLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.AddressListAdapter;
import com.weltedex.mall.beans.AddressBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends AbsActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private AddressListAdapter addressListAdapter;
    private CommonButton addView;
    /**
     * Decides which menu onCreateOptionsMenu inflates; flipped in onOptionsItemSelected.
     */
    private boolean isManager;

    /**
     * Parses the response body into AddressBean objects and passes them to the adapter's
     * refreshData, which displays them.
     */
    private void queryData() {
        addHttpRequest(MallPortalApi.getAddressList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                List<AddressBean> list = JsonUtil.fromJsonList(jsonInfo, AddressBean.class);
                addressListAdapter.refreshData(list, false, false, true);
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_activity_layout;
    }

    @Override
    public void initData() {
        queryData();
    }

    @Override
    public void main() {
        // Drops the translucent status bar and lets the window paint its own status bar background
        // in the primary color.
        Window window=getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResUtil.getColor(R.color.colorPrimary));
        toolbar=this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView=this.findViewById(R.id.recyclerView);
        addView=this.findViewById(R.id.add);
        CustomLinearLayoutManager linearLayoutManager=new CustomLinearLayoutManager(mContext);
        addressListAdapter=new AddressListAdapter(mContext,linearLayoutManager);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(addressListAdapter);
        // Opens the address editor with no "address" extra, that is, for a new address.
        addView.setOnClickListener(v ->{
            ((AbsActivity)mContext).startActivity(AddAddressActivity.class);
        });
        Intent callerIntent = getIntent();
        // Defaults to false, so a plain launch browses and edits instead of picking.
        boolean ischoice=callerIntent.getBooleanExtra("is_choice",false);

        addressListAdapter.setOnItemClickListener(new OnItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(View view, AddressBean item, int position) {
                if (ischoice) {
                    // The caller's own intent is reused as the result intent, carrying the picked
                    // address under "address", before RESULT_OK is set and the screen closes.
                    callerIntent.putExtra("address", item);
                    setResult(Activity.RESULT_OK, callerIntent);
                    onBack();
                } else {
                    // Browse mode: the tapped address is sent to the editor under the same
                    // "address" key.
                    Intent intent = new Intent(mContext, AddAddressActivity.class);
                    intent.putExtra("address", item);
                    ((AbsActivity) (mContext)).startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, AddressBean item, int position) {

            }
        });

    }

    /**
     * Re-run after every invalidateOptionsMenu call, so the menu always matches isManager.
     */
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
        // Each branch flips the flag, rebuilds the menu and switches the adapter's select mode,
        // keeping the three in step.
        if (item.getItemId() == R.id.manager) {
            isManager = true;
            invalidateOptionsMenu();
            addressListAdapter.setSelectMode(true);
        } else if (item.getItemId() == R.id.exit_manager) {
            isManager = false;
            invalidateOptionsMenu();
            addressListAdapter.setSelectMode(false);
        } else if (item.getItemId() == android.R.id.home) {
            onBack();
        }
        return true;
    }

    /**
     * A pull-to-refresh reloads the list the same way initData does.
     */
    @Override
    public void onRefresh() {
        queryData();
    }


    /**
     * Events are plain strings compared by equals; any string other than "refresh_address" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        if (msg.equals("refresh_address"))
            queryData();
    }
}
