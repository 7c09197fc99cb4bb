/*
 * Shows the user's recently viewed products in a grid with pull-to-refresh and paging. queryData()
 * fetches page 1 of 15 from getReadHistory and replaces the list. The adapter's load-more callback
 * appends further pages, using the page size of 15 set in init(). Tapping an item opens the goods
 * detail screen for its product id, and setSelectMode forwards a selection flag to the adapter. It
 * shares its layout with the favourites screen but uses the header text for a fixed note rather
 * than a count.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.adapter.HistoryItemAdapter;
import com.weltedex.mall.beans.HistoryBean;
import com.weltedex.mall.beans.HistoryResp;

public class HistoryViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView totalCountView;
    private HistoryItemAdapter adapter;

    public HistoryViewHolder(Context context,  ViewGroup parentView) {
        super(context,parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_favorite_holder_layout;
    }

    @Override
    public void init() {
        totalCountView=findViewById(R.id.total_count);
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        recyclerView = findViewById(R.id.recyclerView);
        // A fixed note saying only the latest 50 browsing records are kept. Nothing in this class
        // overwrites it, while the favourites screen writes its total into the same view.
        totalCountView.setText("只保留最近50条浏览记录");
        refreshLayout.setOnRefreshListener(this);
        CustomGridLayoutManager customGridLayoutManager=new CustomGridLayoutManager(mContext,3);
        adapter= new HistoryItemAdapter(mContext,customGridLayoutManager);
        adapter.setOnItemClickListener(new OnItemClickListener<HistoryBean>() {
            @Override
            public void onItemClick(View itemView, HistoryBean data, int position) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The product id travels under the "goodsid" extra key, as on the favourites
                // screen.
                intent.putExtra("goodsid", data.getProductId());
                mContext.startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, HistoryBean data, int position) {

            }
        });

        adapter.setEnableRecycleViewLoadMore(true);
        // 15 must match the size of the first getReadHistory request below so that paging
        // continues without gaps or repeats.
        adapter.setPageSize(15);
        adapter.setNextPageLoadLisenter((pageIndex, pageSize) -> {
            // The adapter passes the page index and the size of 15 set above. A failure is
            // reported through loadNextpageFail, and unlike the first-page path it leaves the
            // spinner untouched.
            addHttpRequest(MallPortalApi.getReadHistory(pageIndex, pageSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    adapter.loadNextpageFail();
                }
                @Override
                public void onSuccess(int code, String msg, Data t, String httpResult) {
                    HistoryResp bean=JsonUtil.fromJson(httpResult,HistoryResp.class);

                    // A body that fails to parse becomes an empty HistoryResp, so getList() is
                    // still called on a non-null object.
                    if(bean==null){
                        bean=new HistoryResp();
                    }
                    adapter.insertNextPage(bean.getList(),false);
                }
            }));
        });
        recyclerView.setLayoutManager(customGridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the first call loads, and the spinner is shown by hand because setting it from code
        // does not fire onRefresh.
        if(isFirstLoadData()){
            refreshLayout.setRefreshing(true);
            queryData();
        }
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    public void queryData(){

        // Fetches page 1 of 15; the spinner is cleared on both success and error.
        addHttpRequest(MallPortalApi.getReadHistory(1,15,new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data t, String httpResult) {
                refreshLayout.setRefreshing(false);
                HistoryResp bean=JsonUtil.fromJson(httpResult,HistoryResp.class);
                // The same empty-response fallback as the next-page path, so getList() is never
                // called on null.
                if(bean==null){
                    bean=new HistoryResp();
                }
                // Page 1 replaces the adapter's whole list.
                adapter.refreshData(bean.getList(),true,false,false);
            }
        }));
    }

    /**
     * Passes the flag straight to the adapter; this holder keeps no state of its own for it.
     */
    public void setSelectMode(boolean isInSelectMode){
        adapter.setSelectMode(isInSelectMode);
    }
}
