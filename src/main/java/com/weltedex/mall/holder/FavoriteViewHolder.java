/*
 * Shows the user's favourited products with a total count, pull-to-refresh and paging. queryData()
 * fetches page 1 of 10 from getFavoriteProducts, writes the total into the header text and
 * replaces the list. The adapter's load-more callback appends later pages from the same endpoint.
 * Tapping an item opens the goods detail screen for its product id, and setSelectMode passes a
 * selection flag straight to the adapter.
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
import com.weltedex.mall.adapter.FavoriteItemAdapter;
import com.weltedex.mall.beans.FavoriteBean;
import com.weltedex.mall.beans.FavoriteResp;

public class FavoriteViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Header text that shows the total count taken from the first-page response.
     */
    private TextView totalCountView;
    private FavoriteItemAdapter adapter;

    public FavoriteViewHolder(Context context,  ViewGroup parentView) {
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
        refreshLayout.setOnRefreshListener(this);
        CustomGridLayoutManager customGridLayoutManager=new CustomGridLayoutManager(mContext,1);
        adapter= new FavoriteItemAdapter(mContext,customGridLayoutManager);
        adapter.setOnItemClickListener(new OnItemClickListener<FavoriteBean>() {
            @Override
            public void onItemClick(View itemView, FavoriteBean data, int position) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The product id travels under the "goodsid" extra key.
                intent.putExtra("goodsid", data.getProductId());
                mContext.startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, FavoriteBean data, int position) {

            }
        });

        adapter.setEnableRecycleViewLoadMore(true);
        // The adapter supplies the page index and size. No page size is set on it here, while the
        // first request in queryData() uses 10.
        adapter.setNextPageLoadLisenter((pageIndex, pageSize) -> {
            addHttpRequest(MallPortalApi.getFavoriteProducts(pageIndex, pageSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    adapter.loadNextpageFail();
                }
                @Override
                public void onSuccess(int code, String msg, Data t, String httpResult) {
                    FavoriteResp bean=JsonUtil.fromJson(httpResult,FavoriteResp.class);
                    // A body that fails to parse is replaced by an empty FavoriteResp, so
                    // getList() is still called on a non-null object.
                    if(bean==null){
                        bean=new FavoriteResp();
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
        // Only the first call loads; after that the list changes only through a swipe, queryData()
        // or load-more.
        if(isFirstLoadData()){
            refreshLayout.setRefreshing(true);
            queryData();
        }
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    /**
     * Public, so an owner can trigger a reload. The spinner is not switched on here; only
     * loadData() and the swipe gesture show it.
     */
    public void queryData(){

        addHttpRequest(MallPortalApi.getFavoriteProducts(1,10,new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data t, String httpResult) {
                refreshLayout.setRefreshing(false);
                FavoriteResp bean=JsonUtil.fromJson(httpResult,FavoriteResp.class);
                if(bean==null){
                    bean=new FavoriteResp();
                }
                // Builds the count text from the response total; with the empty fallback response,
                // the value is whatever FavoriteResp returns by default.
                totalCountView.setText("共"+bean.getTotal()+"件商品");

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
