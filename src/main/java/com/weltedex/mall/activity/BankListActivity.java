/*
 * Lists the user's saved bank cards with pull-to-refresh, paged loading and a long-press menu for
 * deleting a card. Refreshes always load page 1 with 10 items, and further pages come through the
 * adapter's next-page listener. Launched with "is_choice" set to true, a tap returns the card
 * under "bankbean" as the result and closes; otherwise taps do nothing. Deleting a card here, or
 * saving one in AddBankCardActivity, posts "refresh_bank_list", which this screen's subscriber
 * answers by reloading.
 */
package com.weltedex.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;

import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.BankListAdapter;
import com.weltedex.mall.beans.BankBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankListActivity extends AbsActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private SwipeRefreshLayout refreshLayout;
    private CommonButton addView;
    private RecyclerView recyclerView;
    private BankListAdapter bankListAdapter;

    /**
     * Always reloads from page 1 with page size 10 and hands the list to the adapter's
     * refreshData. The spinner is stopped on success and on error, so it does not keep spinning
     * after a failed request.
     */
    private void queryData() {
        addHttpRequest(MallPortalApi.getBankList(1,10,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                List<BankBean> list= JsonUtil.fromJsonList(jsonInfo,BankBean.class);
                bankListAdapter.refreshData(list,true,false,false);
                refreshLayout.setRefreshing(false);
            }
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * Builds a popup anchored to the long-pressed row; the item's click handler returns true for
     * any item, but only "delete" sends a request.
     */
    private void showManagerBankMenu(View view, BankBean bankBean){
        PopupMenu popupMenu=new PopupMenu(mContext,view);
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.bank_manager_menu,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId()==R.id.delete){
                // Deletes by the card's bank id; on success it shows the server's message and
                // posts the refresh event, which this activity receives itself and answers by
                // reloading.
                addHttpRequest(MallPortalApi.deleteBank(bankBean.getBankId(),new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(mContext,"请稍候");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                        ToastUtils.show(msg);
                        EventBus.getDefault().post("refresh_bank_list");
                    }
                }));
            }
            return true;
        });
        // Aligns the popup to the end edge of the anchor row.
        popupMenu.setGravity(Gravity.END);
        popupMenu.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bank_list_activity_layout;
    }

    @Override
    public void initData() {
        // Shows the spinner before the first load, because that load does not come from a pull
        // gesture.
        refreshLayout.setRefreshing(true);
        queryData();
    }

    @Override
    public void main() {
        Intent callerIntent = getIntent();
        boolean ischoice=callerIntent.getBooleanExtra("is_choice",false);

        setStatusBar(true);
        toolbar=this.findViewById(R.id.toolbar);

        // Only choice mode changes the title, and it is set before setSupportActionBar takes over
        // the toolbar.
        if (ischoice)
            toolbar.setTitle("选择银行卡");
        setSupportActionBar(toolbar);

        // Applies the white toolbar style and sets the title color to the primary text color.
        toolbar.getContext().setTheme(R.style.MyToolbarStyleWhite);
        toolbar.setTitleTextColor(ResUtil.getColor(R.color.textColorPrimary));

        refreshLayout=this.findViewById(R.id.swipe_layout);
        recyclerView=this.findViewById(R.id.recyclerView);
        addView=this.findViewById(R.id.add);
        // A grid with one column, so cards are laid out as a single vertical list.
        CustomGridLayoutManager gridLayoutManager=new CustomGridLayoutManager(mContext,1);
        bankListAdapter=new BankListAdapter(mContext,gridLayoutManager);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bankListAdapter);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.textColorPrimary));
        refreshLayout.setOnRefreshListener(this);
        addView.setOnClickListener(v -> {
            ((AbsActivity) mContext).startActivity(AddBankCardActivity.class);
        });

        bankListAdapter.setOnItemClickListener(new OnItemClickListener<BankBean>() {
            @Override
            public void onItemClick(View view, BankBean item, int position) {
                // Outside choice mode a tap does nothing; managing a card needs a long press.
                if (ischoice) {
                    callerIntent.putExtra("bankbean", item);
                    setResult(Activity.RESULT_OK, callerIntent);
                    onBack();
                }
            }

            @Override
            public void onItemLongClick(View view, BankBean item, int position) {
                showManagerBankMenu(view,item);
            }
        });

        // The adapter calls the listener with the page and page size to fetch next; success
        // appends that page, and failure is reported through loadNextpageFail.
        bankListAdapter.setEnableRecycleViewLoadMore(true);
        bankListAdapter.setSpace(8);
        bankListAdapter.setNextPageLoadLisenter((page, pagesize) -> {
            addHttpRequest(MallPortalApi.getBankList(page, pagesize, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data data, String jsonInfo) {
                    List<BankBean> list=JsonUtil.fromJsonList(jsonInfo,BankBean.class);
                    bankListAdapter.insertNextPage(list,false);
                }
                @Override
                public void onError() {
                    super.onError();
                    bankListAdapter.loadNextpageFail();
                }
            }));
        });
    }

    /**
     * Pull-to-refresh always starts again from page 1.
     */
    @Override
    public void onRefresh() {
        queryData();
    }

    /**
     * Only the "refresh_bank_list" string triggers a reload; other string events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        if (msg.equals("refresh_bank_list"))
            queryData();
    }

}
