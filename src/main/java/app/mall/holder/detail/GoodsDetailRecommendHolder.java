/*
 * Shows recommended products in the current product's category in a three-column grid.
 * setGoodsDetail stores the detail and calls loadData, which hides the content view and sends the
 * search request. The view reappears only when a response parses to a non-empty list. The change
 * button disables itself and repeats the same request, and it is re-enabled only on a non-empty
 * result.
 */
package app.mall.holder.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.GoodsDetailTuijianAdapter;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.GoodsDetail;

import java.util.List;

import org.xutils.common.Callback;

public class GoodsDetailRecommendHolder extends BaseHolder{

    public RecyclerView tuijianRecyclerView;
    public CustomGridLayoutManager layoutManager;
    public GoodsDetailTuijianAdapter adapter;
    public TextView changeButton;
    public GoodsDetail goodsDetail;
    public GoodsDetailRecommendHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_detail_tuijian_holder_layout;
    }


    @Override
    public void init() {
        changeButton = findViewById(R.id.change);
        tuijianRecyclerView = findViewById(R.id.tuijian_recyclerView);
        // Three products per row, so a response of 6 fills two rows.
        layoutManager = new CustomGridLayoutManager(mContext, 3);
        adapter = new GoodsDetailTuijianAdapter(mContext, layoutManager);
        // Load-more is off because each request replaces the whole list.
        adapter.setEnableRecycleViewLoadMore(false);
        tuijianRecyclerView.setLayoutManager(layoutManager);
        tuijianRecyclerView.setAdapter(adapter);
        changeButton.setOnClickListener(v -> onChangeClick(v));
    }

    private void onChangeClick(View v) {
        // An empty or failed response leaves the button disabled, since only a non-empty success
        // re-enables it.
        changeButton.setEnabled(false);
        loadRecommend();
    }

    @Override
    public void loadData() {
        // Hidden until a request returns items, so an empty result never shows a blank section.
        mContentView.setVisibility(View.GONE);
        loadRecommend();
    }

    public final void loadRecommend() {
        // goodsDetail and its product must be non-null here; the request uses the product's
        // category id.
        Callback.Cancelable c = MallPortalApi.searchProducts(null, goodsDetail.getProduct().getProductCategoryId(), -1, 0, 1, 6, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data data, String extra) {
                // A null or empty parse result changes nothing, so the previous items, visibility
                // and button state stay as they were.
                List<Goods> l = JsonUtil.parseList(data.getList(), Goods.class);
                if (l != null && l.size() > 0) {
                    adapter.refreshData(l, true, false, false);
                    changeButton.setEnabled(true);
                    mContentView.setVisibility(View.VISIBLE);
                }

            }
        });
        // The cancelable request is handed to the activity via addHttpRequest, which requires
        // mContext to be an AbsActivity.
        AbsActivity activity = (AbsActivity) mContext;
        activity.addHttpRequest(c);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
