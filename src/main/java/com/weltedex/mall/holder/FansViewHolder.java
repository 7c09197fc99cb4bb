/*
 * Shows a list of fans in one of two modes chosen by the constructor's type. With type 0,
 * queryData() calls getBossFans for page 1 of 10. It then builds a header row, marked as view type
 * 29, that holds the user's own record and the fan list, followed by one row per fan. Any other
 * type calls getFans for page 1 of 30, and the adapter's load-more callback appends further pages
 * from the same endpoint. Unlike the other holders, every loadData() call reloads the list, not
 * just the first.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.FansItemAdapter;
import com.weltedex.mall.beans.GroupFansBean;
import com.weltedex.mall.beans.GroupFansItemBean;

import java.util.ArrayList;
import java.util.List;

public class FansViewHolder extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FansItemAdapter adapter;
    /**
     * Selects the mode; queryData() and the next-page callback both read it.
     */
    private int type;

    // type 0 loads a single unpaged list; any other type pages through the fans
    public FansViewHolder(Context context,  ViewGroup parentView,int type) {
        super(context,parentView);
        this.type=type;
        // Load-more is switched on only for type 1, and the next-page callback also ignores type
        // 0.
        adapter.setEnableRecycleViewLoadMore(type==1);
        // 30 matches the first getFans request in queryData(), so paging continues with the same
        // page size.
        adapter.setPageSize(30);
        // This uses adapter and recyclerView, which init() assigns, so it relies on init() having
        // run inside super(context, parentView). The layout manager is attached at the end of
        // init().
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_recycleview_layout1;
    }

    @Override
    public void init() {
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshListener(this);
        CustomGridLayoutManager customGridLayoutManager=new CustomGridLayoutManager(mContext,1);
        adapter= new FansItemAdapter(mContext,customGridLayoutManager);
        adapter.setNextPageLoadLisenter((pageIndex, pageSize) -> {
            // Type 0's list is not paged, so the callback returns without making a request.
            if(type==0){
                return ;
            }
            addHttpRequest(MallPortalApi.getFans(pageIndex, pageSize, new HttpCallback() {
                @Override
                public void onError() {
                    super.onError();
                    adapter.loadNextpageFail();
                }

                @Override
                public void onSuccess(int code, String msg, Data t, String httpResult) {
                        // Next pages are parsed straight from the raw body into a ListDTO, and
                        // each ListDTO1 is wrapped in a GroupFansItemBean through setFans. A null
                        // body or a null list appends an empty page.
                        GroupFansBean.ListDTO listDTOObj=JsonUtil.fromJson(httpResult,GroupFansBean.ListDTO.class);
                        List<GroupFansItemBean> itemBeanList=new ArrayList<>();

                        if(listDTOObj!=null && listDTOObj.getList()!=null){
                            for(GroupFansBean.ListDTO.ListDTO1 dto1:listDTOObj.getList()){
                                GroupFansItemBean itemBean=new GroupFansItemBean();
                                itemBean.setFans(dto1);
                                itemBeanList.add(itemBean);
                            }
                        }

                        adapter.insertNextPage(itemBeanList,false);
                }
            }));
        });
        recyclerView.setLayoutManager(customGridLayoutManager);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Shows the spinner and reloads on every call, with no first-load check.
        refreshLayout.setRefreshing(true);
        queryData();
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    private void queryData(){
        // The type decides both the endpoint and the page size: type 0 makes one getBossFans
        // request of 10, and other types request the first page of 30.
        addHttpRequest(type==0? MallPortalApi.getBossFans(1,10,new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data t, String httpResult) {
                refreshLayout.setRefreshing(false);
                List<GroupFansItemBean> itemBeanList=new ArrayList<>();
                // Boss responses nest the fan list one level deeper, under getList().getList(),
                // next to the user's own record from getMy().
                GroupFansBean listDTOObj=JsonUtil.fromJson(httpResult, GroupFansBean.class);

               if(listDTOObj!=null) {
                   // The header row is added first, so it sits at position 0. View type 29 marks
                   // it as a different kind of row from the fan rows, and it carries the same fans
                   // as children.
                   GroupFansItemBean bossItem = new GroupFansItemBean();
                   bossItem.setContentViewType(29);
                   if (listDTOObj.getList()!=null) {
                       bossItem.setChilds(listDTOObj.getList().getList());
                   }

                   bossItem.setMyDTO(listDTOObj.getMy());
                   itemBeanList.add(bossItem);

                   // The same fans are then added again as ordinary rows below the header. For
                   // example, a response with 3 fans yields 4 items: the header plus 3 rows.
                   if (listDTOObj.getList()!=null && listDTOObj.getList().getList()!=null) {
                       for (GroupFansBean.ListDTO.ListDTO1 dto1 : listDTOObj.getList().getList()) {
                           GroupFansItemBean itemBean = new GroupFansItemBean();
                           itemBean.setFans(dto1);
                           itemBeanList.add(itemBean);
                       }
                   }
               }

                // A null response leaves itemBeanList empty, so the rows currently shown are
                // replaced by nothing.
                adapter.refreshData(itemBeanList,true,false,false);
            }
        }): MallPortalApi.getFans(1,30,new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, String msg, Data t, String httpResult) {
                refreshLayout.setRefreshing(false);
                // The paged mode parses the raw body as a ListDTO, the same way the next-page
                // callback does.
                GroupFansBean.ListDTO listDTOObj=JsonUtil.fromJson(httpResult,GroupFansBean.ListDTO.class);
                List<GroupFansItemBean> itemBeanList=new ArrayList<>();

                if(listDTOObj!=null && listDTOObj.getList()!=null){
                    for(GroupFansBean.ListDTO.ListDTO1 dto1:listDTOObj.getList()){
                        GroupFansItemBean itemBean=new GroupFansItemBean();
                        itemBean.setFans(dto1);
                        itemBeanList.add(itemBean);
                    }
                }
                adapter.refreshData(itemBeanList,true,false,true);
            }
        }));
    }
}
