/*
 * Fills the header section of a goods-detail screen from a GoodsDetail. bindData stores the detail
 * and calls loadData, which writes the price, name, description and freight text and switches the
 * brand and shares views on or off. The views are looked up in init, which has to run before
 * loadData. showChoiceDialog opens a bottom sheet for picking a SKU when the detail has attributes
 * and stock entries, and passes the sheet's selection through dispatchBottomClick to the listener
 * given to setClickListener.
 */
package com.weltedex.mall.holder.goodsdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.mall.holder.BaseHolder;
import app.core.util.ToastUtils;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.GoodsDetail;
import com.weltedex.mall.fragment.ChoiceGoodsBottomSheetFragment;
import com.weltedex.mall.views.PriceTextView;

public class GoodsDetailNmHeadViewHolder extends BaseHolder {

    public TextView nameView;
    public TextView desView;
    public TextView brandView;
    public ImageView brandLogoView;
    public PriceTextView priceView;
    public TextView freightView;
    public TextView sharesView;

    /**
     * Set by bindData. loadData and showChoiceDialog dereference it without a check, so a detail
     * must be bound first, and loadData also needs its product to be non-null.
     */
    public GoodsDetail goodsDetail;

    public GoodsDetailNmHeadViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_detail_nm_head_holder_layout;
    }

    @Override
    public void init() {

        priceView= findViewById(R.id.price);
        nameView=findViewById(R.id.name);
        brandView=findViewById(R.id.brand);
        desView=findViewById(R.id.des);
        brandLogoView=findViewById(R.id.barand_logo);
        freightView=findViewById(R.id.yunfei);
        sharesView=findViewById(R.id.gupiao);
    }


    public void bindData(GoodsDetail data) {
        this.goodsDetail = data;
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The price is converted to text through string concatenation, so the view receives
        // whatever string form getPrice's value has.
        priceView.setPriceText(""+goodsDetail.getProduct().getPrice());
        // An empty name or description leaves the view's existing text in place, so rebinding with
        // a blank value keeps the earlier product's text.
        if (!TextUtils.isEmpty(goodsDetail.getProduct().getName())) {
            nameView.setText(goodsDetail.getProduct().getName());
        }

        if(!TextUtils.isEmpty(goodsDetail.getProduct().getDescription())){
            desView.setText(goodsDetail.getProduct().getDescription());
        }

        // Only the visibility of the brand views depends on the brand here; this method sets
        // neither the brand name nor the logo.
        if (goodsDetail.getBrand() == null) {
            brandLogoView.setVisibility(View.GONE);
            brandView.setVisibility(View.GONE);
        } else {
            brandLogoView.setVisibility(View.VISIBLE);
            brandView.setVisibility(View.VISIBLE);
        }

        // With no template, the freight view keeps the text it already had.
        if (goodsDetail.getTemplate() != null) {
            freightView.setText(goodsDetail.getTemplate().getName());
        }

        // Category 43 hides the shares line and category 53 shows a fixed amount. Any other
        // category shows getSharesNums followed by a percent sign.
        if(goodsDetail.getProduct().getProductCategoryId()==43){
            sharesView.setVisibility(View.GONE);
        }else if(goodsDetail.getProduct().getProductCategoryId()==53){
            sharesView.setVisibility(View.VISIBLE);
            sharesView.setText("赠送股票：2000");
        }else {
            sharesView.setVisibility(View.VISIBLE);
            sharesView.setText("赠送股票："+goodsDetail.getProduct().getSharesNums()+"%");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //弹出商品选择对话框
    public void showChoiceDialog() {

        // Both the attribute list and the SKU stock list must be non-null and non-empty; otherwise
        // a toast is shown and no sheet opens.
        if (goodsDetail.getProductAttributeList() == null
                || goodsDetail.getProductAttributeList().size() == 0 ||
                goodsDetail.getSkuStockList() == null
                || goodsDetail.getSkuStockList().size() == 0) {
            ToastUtils.show("商品分类信息为空");
            return;
        }

        ChoiceGoodsBottomSheetFragment fragment = new ChoiceGoodsBottomSheetFragment(goodsDetail);

        // The sheet's callback arguments are forwarded unchanged, so the holder's listener sees
        // the same outside and inside indices, SKU and view.
        fragment.setChoiceCheckResourceLisenter((outside, inside, goods, v) -> dispatchBottomClick(outside, inside, goods, v));
        fragment.show(mContext.getSupportFragmentManager(), "GoodsChoiceFragment");

    }

    //调度点击事件
    private void dispatchBottomClick(int outside, int inside, GoodsDetail.SkuStockListDTO goods, View v) {
        // A selection made while no listener is set is dropped.
        if(clickListener!=null){
            clickListener.onClickBottom(outside,inside,goods,v);
        }
    }

    /**
     * Receives the SKU choice made in the bottom sheet; it has to be registered through
     * setClickListener before the user picks, or the choice is lost.
     */
    public interface IClickLisenter{
        void onClickBottom(int outside, int inside, GoodsDetail.SkuStockListDTO goods, View v);
    }

    public IClickLisenter clickListener;
    public void setClickListener(IClickLisenter listener){
        this.clickListener=listener;

    }
}
