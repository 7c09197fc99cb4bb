/*
 * Shows a bottom sheet where the user picks one SKU of a GoodsDetail through rows of attribute
 * chips, sets a quantity, then adds to cart or buys. The goods travel in the fragment's arguments.
 * onCreateView wires views and buttons, onActivityCreated calls setData to pick a default SKU and
 * build the chip rows, and onStart sizes the sheet and assigns behavior. Each chip change re-picks
 * currentSku by matching checked chip values against the SKU spData strings, then updates price,
 * stock and the quantity cap. The buttons pass a tag, the quantity and currentSku to the listener,
 * or show a toast when no stock is available.
 */
package com.weltedex.mall.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import app.core.util.ImageLoader;
import app.core.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.weltedex.common.custom.AddMinusView;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.GoodsDetail;
import com.weltedex.mall.views.PriceTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ChoiceGoodsBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Receives button presses; if it is null the buttons only hide the sheet.
     */
    private IChoiceCheckResourceLisenter colorLisenter;
    private View mView;
    private GoodsDetail goods;
    private LinearLayout chipGroupLayout;
    private RoundedImageView photoView;
    private TextView nameView;
    private TextView addCartBtn, buyBtn;
    private ImageButton closeView;
    private PriceTextView priceTextView;
    private AddMinusView minusView;
    private TextView kucunView;
    /**
     * The SKU whose price and stock are shown; null until getDefaultSku finds one.
     */
    private GoodsDetail.SkuStockListDTO currentSku;
    /**
     * Quantity kept in step with the AddMinusView through its listener; starts at 1.
     */
    private int mSkuNum = 1;
    private FrameLayout bottomSheet;
    /**
     * Assigned in onStart; the buttons and the close view hide the sheet through it.
     */
    public BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Stock minus locked stock of the current SKU. It stays 0 until setData finds a SKU, so both
     * buttons refuse until then.
     */
    private int avaliStock;

    public ChoiceGoodsBottomSheetFragment() {
    }

    /**
     * The goods are also kept in the arguments, so a sheet that the system creates again through
     * the constructor without arguments gets them back in onCreate.
     */
    public ChoiceGoodsBottomSheetFragment(GoodsDetail goods) {
        this.goods = goods;
        Bundle args = new Bundle();
        args.putSerializable("goods", goods);
        setArguments(args);
    }

    /**
     * Adds one row per attribute: a title and one chip per comma-separated value. Each chip's tag
     * holds its value text, which refreshSku matches, in quotes, against a SKU's spData.
     */
    private void addItemView(GoodsDetail.ProductAttributeListDTO productAttributeListDTO) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.goods_choice_bottom_chip_item_layout, null);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(productAttributeListDTO.getName());
        ChipGroup chipGroup = view.findViewById(R.id.chip_group);
        // setData calls this method only when getAttrValue is non-empty, so split always gets a
        // string. For example, "S,M,L" yields three chips.
        String[] value = getAttrValue(productAttributeListDTO).split(",");
        if (value != null){
            for (int i = 0; i < value.length; i++){
                Chip chip = (Chip) LayoutInflater.from(getActivity()).inflate(R.layout.choice_chip_layout, null);
                chip.setText(value[i]);
                chip.setTag(value[i]);
                chipGroup.addView(chip);
                // A chip starts checked when the default SKU's spData contains its value in quotes,
                // so 8G does not match inside 128G.
                if (currentSku != null){
                    if (currentSku.getSpData().contains("\"" + value[i] + "\"")){
                        chip.setChecked(true);
                    }
                }
            }

        }
        // A change in any row re-picks currentSku, and the price, stock text and quantity cap
        // follow it.
        chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // refreshSku runs first, so the price and stock below come from the newly matched SKU,
            // or from the previous one when nothing matches.
            refreshSku();
            priceTextView.setPriceText(currentSku.getPrice() + "");
            // With stock 10 and lockStock 3, the user sees 7 and can pick at most 7.
            avaliStock = currentSku.getStock() - currentSku.getLockStock();
            kucunView.setText("库存：" + avaliStock);
            minusView.setMaxNum(avaliStock);
        });

        chipGroupLayout.addView(view);
    }

    /**
     * Returns the comma-separated values for one attribute. For input type 0, it takes the first
     * non-empty value among the goods' attribute values with the same attribute id, or null when
     * there is none. For any other input type, it returns the attribute's own input list.
     */
    private String getAttrValue(GoodsDetail.ProductAttributeListDTO goodsAttr) {
        if (goodsAttr.getInputType() == 0){
            if (goods.getProductAttributeValueList() != null) {
                for (GoodsDetail.ProductAttributeValueListDTO attributeValue : goods.getProductAttributeValueList()) {
                    if (attributeValue.getProductAttributeId() == goodsAttr.getId()) {
                        if (!TextUtils.isEmpty(attributeValue.getValue())) {
                            return attributeValue.getValue();
                        }
                    }
                }
            }
            return null;
        }else {
            return goodsAttr.getInputList();
        }

    }

    /**
     * Takes the first SKU as the default, but only when the goods have at least one attribute and
     * at least one SKU; otherwise currentSku keeps its value.
     */
    private void getDefaultSku() {
        List<GoodsDetail.ProductAttributeListDTO> productAttributeList = goods.getProductAttributeList();
        List<GoodsDetail.SkuStockListDTO> skuStock = goods.getSkuStockList();
        if (productAttributeList != null && productAttributeList.size() > 0    ) {
            if (skuStock != null && skuStock.size() > 0) {
                currentSku = skuStock.get(0);
            }
        }
    }

    /**
     * Picks the first SKU whose spData contains the checked chip's tag from every row that has a
     * checked chip. When no SKU matches, currentSku is left unchanged.
     */
    private void refreshSku() {
        List<GoodsDetail.ProductAttributeListDTO> productAttributeList = goods.getProductAttributeList();
        List<GoodsDetail.SkuStockListDTO> skuStock = goods.getSkuStockList();
        if (productAttributeList != null && productAttributeList.size() > 0 && skuStock != null) {
            for (GoodsDetail.SkuStockListDTO sku : skuStock) {
                boolean skuMatch = true;
                // A row with no checked chip gives a null chip and so does not rule out a SKU. For
                // example, with red and 8G checked, a SKU is taken only if its spData contains
                // both "red" and "8G" in quotes. If no row has a check, the first SKU wins.
                for (int i = 0; i < chipGroupLayout.getChildCount(); i++) {
                    View view =chipGroupLayout.getChildAt(i);
                    ChipGroup chipGroup = view.findViewById(R.id.chip_group);
                    Chip chip = chipGroup.findViewById(chipGroup.getCheckedChipId());
                    if (chip != null && !sku.getSpData().contains("\"" + chip.getTag() + "\"")) {
                        skuMatch = false;
                        break;
                    }
                }
                if (skuMatch) {
                    currentSku = sku;
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setData uses views found in onCreateView, so it runs only once mView exists.
        if (mView != null) {
            setData();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods = (GoodsDetail) getArguments().getSerializable("goods");
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.goods_choice_bottom_layout, null);
        photoView = mView.findViewById(R.id.photo);
        closeView = mView.findViewById(R.id.close);
        addCartBtn = mView.findViewById(R.id.add_cart);
        buyBtn = mView.findViewById(R.id.buy);
        priceTextView = mView.findViewById(R.id.price);
        chipGroupLayout = mView.findViewById(R.id.chipgroup_layout);
        minusView = mView.findViewById(R.id.cartnum);
        kucunView = mView.findViewById(R.id.kucun);
        nameView = mView.findViewById(R.id.name);
        // Initial cap of 100; setData replaces it with the available stock when a SKU exists.
        minusView.setMaxNum(100);
        minusView.setNumListener(num -> {
            mSkuNum = num;

        });
        // Tag 0 marks add-to-cart and tag 1 marks buying. In both, the sheet hides before the
        // listener runs, and with avaliStock 0 only a toast shows.
        addCartBtn.setOnClickListener(v -> {
            if (avaliStock > 0){
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (colorLisenter != null) {
                    colorLisenter.onClickBottom(0, mSkuNum, currentSku, v);
                }
            }else {
                ToastUtils.show("暂无库存");
            }

        });

        buyBtn.setOnClickListener(v -> {
            if (avaliStock > 0){
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (colorLisenter != null) {
                    colorLisenter.onClickBottom(1, mSkuNum, currentSku, v);
                }
            }else {
                ToastUtils.show("暂无库存");
            }

        });
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheet =  (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet's height follows its content, unlike a fixed fraction of the screen.
            layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The close view is wired only here, so it does nothing if the sheet container is not
            // found.
            closeView.setOnClickListener(v -> {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
        }
    }


    public void setChoiceCheckResourceLisenter(IChoiceCheckResourceLisenter colorLisenter) {
        this.colorLisenter = colorLisenter;
    }

    public interface IChoiceCheckResourceLisenter {
        /**
         * tag is 0 for the cart button and 1 for the buy button; num is the chosen quantity and v
         * the clicked button.
         */
        void onClickBottom(int tag, int num, GoodsDetail.SkuStockListDTO skuStockListDTO, View v);
    }

    /**
     * The default SKU is chosen before the rows are built, because addItemView checks each chip
     * against it. Attributes without values get no row. The name and picture come from getProduct,
     * while price, stock and the quantity cap are set only when a default SKU exists.
     */
    public void setData() {

        getDefaultSku();

        List<GoodsDetail.ProductAttributeListDTO> productAttributeListDTOList = goods.getProductAttributeList();
        if (productAttributeListDTOList != null && productAttributeListDTOList.size() > 0){
            for (GoodsDetail.ProductAttributeListDTO productAttributeListDTO : productAttributeListDTOList){
                if (!TextUtils.isEmpty(getAttrValue(productAttributeListDTO))) {
                    addItemView(productAttributeListDTO);
                }
            }
        }
        nameView.setText(goods.getProduct().getName());
        ImageLoader.with(getActivity()).load(photoView, goods.getProduct().getPic());
        if (currentSku != null){
            priceTextView.setPriceText(currentSku.getPrice() + "");
            avaliStock = currentSku.getStock() - currentSku.getLockStock();
            kucunView.setText("库存：" + avaliStock);
            minusView.setMaxNum(avaliStock);
        }



    }

}
