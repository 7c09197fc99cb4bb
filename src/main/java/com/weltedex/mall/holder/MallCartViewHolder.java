/*
 * Runs the shopping-cart screen: it loads the cart into a one-column list, tracks which entries
 * are checked, totals checked price × quantity with BigDecimal, and sends quantity changes,
 * checkout and deletion to the server. mCheckCardids is the selection state shared by the
 * check-change listener, selectAll and the click handlers. Reloading clears it, and null means
 * nothing is selected. onCartEditGoodsClick and onCartExitEditClick switch the bottom bar between
 * the price area and the delete button with an animated transition. Cart-count changes are
 * announced through EventBus string events.
 */
package com.weltedex.mall.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import app.core.http.HttpCallback;
import app.core.util.ClickUtils;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.core.util.ToastUtils;
import app.mall.holder.BaseHolder;
import app.net.mall.MallPortalApi;

import com.google.android.material.transition.MaterialSharedAxis;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.CartActivity;
import com.weltedex.mall.activity.ConfirmOrderActivity;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.adapter.CartAdapter;
import com.weltedex.mall.beans.CartBean;
import com.weltedex.mall.beans.ConfirmOrderBean;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.x;

public class MallCartViewHolder extends BaseHolder implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView;
    private View mNoDataView;
    private CartAdapter cartAdapter;
    private SwipeRefreshLayout refreshLayout;
    private CustomGridLayoutManager layoutManager;
    private Toolbar toolbar;
    private CommonButton mSubmitBtn,mDeleteBtn;
    private View mBottomLayout;
    private TextView mTotalPriceView;
    /**
     * Ids of the checked cart entries, or null rather than empty when none are checked; submit and
     * delete both return early on null.
     */
    private List<Integer> mCheckCardids;
    private AppCompatCheckBox checkBox;

    public MallCartViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_cart_holder_layout;
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("购物车");
        // mContext is used as an AppCompat activity here, so the toolbar becomes this screen's
        // action bar with an up button.
        mContext.setSupportActionBar(toolbar);
        mContext.getSupportActionBar().setHomeButtonEnabled(true);
        mContext.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDeleteBtn = findViewById(R.id.delete);
        mSubmitBtn = findViewById(R.id.submit);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mNoDataView = findViewById(R.id.nodata_layout);
        mRecyclerView = findViewById(R.id.cart_recycleView);
        mTotalPriceView = findViewById(R.id.total_price);
        checkBox = findViewById(R.id.selectall);
        layoutManager = new CustomGridLayoutManager(mContext, 1);
        cartAdapter = new CartAdapter(mContext, layoutManager);
        cartAdapter.setOnItemClickListener(new OnItemClickListener<CartBean>() {
            @Override
            public void onItemClick(View view, CartBean cartBean, int position) {
                if (cartBean!=null){
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    // The detail screen receives the product id, not the cart entry id, under
                    // "goodsid".
                    intent.putExtra("goodsid", cartBean.getProductId());
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, CartBean cartBean, int position) {

            }

        });
        cartAdapter.setEnableRecycleViewLoadMore(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(cartAdapter);
        // The empty view shows until the first successful load swaps the visibilities.
        mRecyclerView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);

        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        cartAdapter.setCartAdapterLisenter(new CartAdapter.ICartAdapter() {
            @Override
            public void onCartNumChange(CartBean cartBean, int newNum, int position) {
                // The bean's quantity changes only when the server answers with code 200. On any
                // other code or an error, notifyItemChanged redraws the row from the unchanged
                // bean, so the shown count goes back to the stored one.
                Callback.Cancelable cancelable = MallPortalApi.updateCartQuantity(cartBean.getId(), newNum, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Data data, String dataStr) {
                        if (code ==200){
                            cartBean.setQuantity(newNum);
                            refreshNumAndPrice();
                        }else {
                            cartAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        cartAdapter.notifyItemChanged(position);
                    }
                });
                addHttpRequest(cancelable);
            }
        });


        // Recomputes selection from every row whenever a check changes. Select-all is ticked only
        // when every row is checked, so an empty list also ticks it (0 == 0). Example: "12.50" × 2
        // checked and "3" × 1 unchecked give ¥25.00, select-all off, and ids holding only the
        // first entry.
        cartAdapter.setChilcCheckChangeLisenter(() -> {
            List<Integer> cartids = new ArrayList<>();
            BigDecimal price = new BigDecimal(0.0);
            int selectedNum = 0;
            int totalNum = 0;
            List<BaseBean> beanList = cartAdapter.getBaseList();
            for (BaseBean baseBean : beanList) {
                totalNum++;
                if (baseBean.isCheck()) {
                    selectedNum++;
                    CartBean cartBean = (CartBean) baseBean;
                    String sort_price = cartBean.getPrice();
                    // BigDecimal keeps the price string's exact decimal value; a string that is
                    // not a number throws NumberFormatException.
                    BigDecimal b1_sort_price = new BigDecimal(sort_price);
                    BigDecimal b2_num = new BigDecimal(cartBean.getQuantity());
                    price = price.add(b1_sort_price.multiply(b2_num));
                    cartids.add(cartBean.getId());
                }
            }
            checkBox.setChecked(selectedNum == totalNum);
            mTotalPriceView.setText("¥" + price.toString());
            mCheckCardids = cartids.size() > 0 ? cartids : null;

            cartAdapter.notifyDataSetChanged();
        });


        checkBox.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);

    }

    /**
     * showRefreshAnim only controls whether the spinner starts; the request is sent either way.
     */
    public void initData(boolean showRefreshAnim) {
        if (showRefreshAnim) {
            refreshLayout.setRefreshing(true);
        }
        addHttpRequest(
                MallPortalApi.getCartList(new HttpCallback() {
                    @Override
                    public void onError() {
                        super.onError();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(int code, String msg, Data data, String dataStr) {
                        // Selection state is reset before the new rows go in, so the total and ids
                        // never refer to entries from the previous list.
                        checkBox.setChecked(false);
                        mCheckCardids = null;
                        mTotalPriceView.setText("¥0.00");
                        List<CartBean> beanList = JsonUtil.parseArray(dataStr, CartBean.class);
                        refreshLayout.setRefreshing(false);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mNoDataView.setVisibility(View.GONE);
                        cartAdapter.refreshData(beanList, false, false, false);
                        // An empty result hides the bottom bar and shows the empty view; otherwise
                        // the title carries the count, e.g. three entries give "购物车（3）".
                        if (beanList.size() == 0) {
                            toolbar.setTitle("购物车");
                            mBottomLayout.setVisibility(View.GONE);
                            mNoDataView.setVisibility(View.VISIBLE);
                        } else {
                            toolbar.setTitle("购物车（" + beanList.size() + "）");
                            mBottomLayout.setVisibility(View.VISIBLE);
                            mNoDataView.setVisibility(View.GONE);
                        }
                    }
                })
        );
    }


    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            initData(true);
        }
    }

    /**
     * Enters edit mode: the delete button appears and the price area is hidden, animated along the
     * Y axis within bottom_layout.
     */
    public void onCartEditGoodsClick() {
        MaterialSharedAxis axis = new MaterialSharedAxis(MaterialSharedAxis.Y, true);
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.bottom_layout), axis);
        mDeleteBtn.setVisibility(View.VISIBLE);
        findViewById(R.id.price_layout).setVisibility(View.GONE);
    }

    public void onCartExitEditClick() {
        MaterialSharedAxis axis = new MaterialSharedAxis(MaterialSharedAxis.Y, true);
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.bottom_layout), axis);
        mDeleteBtn.setVisibility(View.GONE);
        findViewById(R.id.price_layout).setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.selectall) {
            // The checkbox has already toggled by the time onClick runs, so isChecked is the new
            // state to apply to every row.
            selectAll(checkBox.isChecked());
            cartAdapter.notifyDataSetChanged();
        }
        if (id == R.id.submit) {
            // Drops taps that come too soon after an accepted one, so one press does not send two
            // checkout requests.
            if (!ClickUtils.shouldAcceptClick()) {
                return;
            }
            if (mCheckCardids == null || mCheckCardids.size() <= 0) return;
            // Checkout takes exactly one entry; two or more show a toast and send nothing.
            if (mCheckCardids.size()>1){
                ToastUtils.show("暂不支持多商品组合结算");
                return;
            }
            Callback.Cancelable cancelable = MallPortalApi.generateConfirmOrder(mCheckCardids, new HttpCallback() {
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "请稍候");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String dataStr) {
                    ConfirmOrderBean confirmOrderBean = JsonUtil.parseObject(dataStr, ConfirmOrderBean.class);
                    if (confirmOrderBean != null) {
                        // "refresh_cart_count" is posted before the order screen opens, and only
                        // when the response parses into a ConfirmOrderBean.
                        EventBus.getDefault().post("refresh_cart_count");
                        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                        intent.putExtra("confirm_order", confirmOrderBean);
                        ((AbsActivity) mContext).startActivity(intent);
                    } else {
                        ToastUtils.show("订单拉取失败");
                    }

                }
            });

            addHttpRequest(cancelable);
        }
        if (id == R.id.delete) {
            if (!ClickUtils.shouldAcceptClick()) {
                return;
            }

            if (mCheckCardids == null || mCheckCardids.size() <= 0) return;
            // Sends every selected id in one request. On success this callback only shows the
            // server message and posts "refresh_cart_count"; it does not change the list or
            // selection itself.
            Callback.Cancelable cancelable = MallPortalApi.deleteCartItems(mCheckCardids, new HttpCallback() {
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(mContext, "删除中...");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public void onSuccess(int code, String msg, Data data, String dataStr) {
                    ToastUtils.show(msg);
                    EventBus.getDefault().post("refresh_cart_count");
                }
            });
            addHttpRequest(cancelable);
        }
    }



    @Override
    public void onRefresh() {
        // The reload runs 50 ms later on the xUtils task handler, with the spinner shown.
        x.task().postDelayed(() -> initData(true), 50);
    }

    /**
     * Sets every row's check directly, without the check-change listener. Selecting sums all rows
     * and collects all ids; deselecting leaves the total at 0 and the ids null. The caller must
     * then call notifyDataSetChanged to redraw the rows.
     */
    private void selectAll(boolean selectALL) {
        List<BaseBean> beanList = cartAdapter.getBaseList();
        List<Integer> cartids = new ArrayList<>();
        BigDecimal price = new BigDecimal(0.0);
        for (BaseBean baseBean : beanList) {
            baseBean.setCheck(selectALL);
            if (selectALL) {
                CartBean cartBean = (CartBean) baseBean;
                String sort_price = cartBean.getPrice();
                BigDecimal b1_sort_price = new BigDecimal(sort_price);
                BigDecimal b2_num = new BigDecimal(cartBean.getQuantity());
                price = price.add(b1_sort_price.multiply(b2_num));
                cartids.add(cartBean.getId());
            }
        }
        if (cartids.size() > 0) {
            mCheckCardids = cartids;
        } else {
            mCheckCardids = null;
        }
        mTotalPriceView.setText("¥" + price.toString());
    }

    /**
     * Runs after a confirmed quantity change. It re-sums only rows that are CartBean and checked,
     * and puts the full row count in the title.
     */
    private void refreshNumAndPrice() {
        BigDecimal price = new BigDecimal(0.0);
        List<BaseBean> beanList = cartAdapter.getBaseList();
        for (BaseBean baseBean : beanList) {
            if (baseBean instanceof CartBean && baseBean.isCheck()) {
                CartBean cartBean = (CartBean) baseBean;
                String sort_price = cartBean.getPrice();
                BigDecimal b1_sort_price = new BigDecimal(sort_price);
                BigDecimal b2_num = new BigDecimal(cartBean.getQuantity());
                price = price.add(b1_sort_price.multiply(b2_num));
            }
        }
        toolbar.setTitle("购物车（" + beanList.size() + "）");
        if (price.doubleValue() > 0)
            mTotalPriceView.setText("¥" + price.toString());
        // The "refresh_outside_cart_count" event is posted only when this holder sits inside
        // CartActivity.
        if (mContext instanceof CartActivity) {
            EventBus.getDefault().post("refresh_outside_cart_count");
        }
    }

}
