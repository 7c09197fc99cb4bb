/*
 * Bottom sheet for choosing a province, city, area and street, built around an AddressPickerView
 * created with 5 as its second argument. onCreateView inflates an empty frame, onActivityCreated
 * requests the province list and on success adds the picker, prefilled from the constructor
 * strings, and onStart sizes the sheet and keeps its behavior. A confirmed pick reaches the
 * listener through onAddressChosen; that path and a failed request both hide the sheet through
 * behavior, which onStart must have set.
 */
package com.weltedex.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.base.util.ScreenUtil;
import app.net.mall.MallPortalApi;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.AdChoiceBean;
import com.weltedex.mall.custom.AddressPickerView;

import java.util.List;

import org.xutils.common.Callback;

public class ChoiceAddressForDailiBottomSheetFragment extends BottomSheetDialogFragment {

    private FrameLayout mView;
    /**
     * Assigned in onStart once the sheet container is found; null before that.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * May stay null; a pick then only hides the sheet.
     */
    private IChoiceCheckResourceLisenter colorLisenter;
    private FrameLayout bottomSheet;
    /**
     * Prefill values passed straight to setDefaultTexts; null when the no-argument constructor was
     * used.
     */
    private String province, city, area, jiedao;

    /**
     * Fragment re-creation by the framework goes through this constructor, so the prefill strings
     * from the other constructor are lost in that case.
     */
    public ChoiceAddressForDailiBottomSheetFragment() {
    }

    public ChoiceAddressForDailiBottomSheetFragment(String province, String city, String area, String jiedao) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.jiedao = jiedao;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != mView) {

            // The host must be an AbsActivity, because the returned Cancelable is registered with
            // it through a cast; any other host throws ClassCastException.
            Callback.Cancelable cancelable = MallPortalApi.getAddressByCode(1, null, new HttpCallback() {

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.createLoadingDialog(getActivity(), "请稍候...");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public void onError() {
                    super.onError();
                    // A failed request closes the sheet, so the user never sees an empty picker.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

                @Override
                public void onSuccess(int code, String msg, Data info, String json) {
                    // Province entries come from the raw json string alone; code, msg and info go
                    // unused.
                    List<AdChoiceBean> provinceList = JsonUtil.parseList(json, AdChoiceBean.class);

                    // Passing 5 where ChoiceAddressBottomSheetFragment passes 4 is the only
                    // difference in behavior between the two fragments.
                    AddressPickerView addressPickerView = new AddressPickerView(getActivity(), 5);
                    addressPickerView.setOnAddressPickerSure((provinceName, provinceCode, cityName, cityCode, areaName, areaCode, streetName, streetCode)
                            -> onAddressChosen(provinceName, provinceCode, cityName, cityCode, areaName, areaCode, streetName, streetCode));
                    FrameLayout.LayoutParams ls = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mView.addView(addressPickerView, ls);

                    addressPickerView.setDefaultTexts(province, city, area, jiedao);
                    addressPickerView.setProvinces(provinceList);

                }
            });
            ((AbsActivity) getActivity()).addHttpRequest(cancelable);
        }
    }

    /**
     * Relays all eight values unchanged to the listener if one is set, then hides the sheet in
     * every case.
     */
    private void onAddressChosen(String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode, String streetName, String streetCode) {
        if (null != colorLisenter) {
            colorLisenter.getAddress(provinceName, provinceCode, cityName, cityCode, areaName, areaCode, streetName, streetCode);
        }
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root's layout attributes are ignored; the dialog lays out the
        // returned frame itself.
        mView = (FrameLayout) inflater.inflate(R.layout.address_choice_bottom_layout, null);

        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();

        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉灰色背景
        // Sizing and behavior setup depend on this delegate lookup alone, and are skipped if it
        // returns null.
        bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (null != bottomSheet) {

            CoordinatorLayout.LayoutParams ls = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height is half the screen and peek a third, e.g. 1800 px gives 900 and 600.
            ls.height = ScreenUtil.getScreenHeight(getActivity()) / 2;//控制底部弹窗的高度
            bottomSheet.setLayoutParams(ls);

            behavior = BottomSheetBehavior.from(bottomSheet);//返回bottomSheet的行为
            behavior.setPeekHeight(ScreenUtil.getScreenHeight(getActivity()) / 3);//底部悬浮的高度
            // Set on each onStart, so the sheet opens fully expanded every time the fragment
            // starts.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        }
    }

    /**
     * Gets the picked province, city, area and street as name and code pairs.
     */
    public interface IChoiceCheckResourceLisenter {
        void getAddress(String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode, String streetName, String streetCode);
    }

    /**
     * Replaces any previous listener; only the last one set is called on a pick.
     */
    public void setChoiceCheckResourceLisenter(IChoiceCheckResourceLisenter colorLisenter) {
        this.colorLisenter = colorLisenter;
    }
}
