/*
 * Shows a bottom sheet where the user picks a province and then a city from one of two lists in a
 * DianfeiCityBean, and reports the two names to a listener. onCreateView supplies the root frame.
 * onActivityCreated fills it, either from a bean passed to the constructor or from a city request
 * made through MallPortalApi. onStart sizes the sheet and assigns behavior, so the picker's
 * confirm callback and the request's error path, which both hide the sheet through behavior,
 * depend on onStart having run. The type field selects the StateGrid list when it is 0 and the
 * SouthernPowerGrid list otherwise.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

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
import com.weltedex.mall.beans.DianfeiCityBean;
import com.weltedex.mall.custom.AddressPickerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class ChoiceCityForDianfeiBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Receives the picked province and city names. It may stay null, in which case a pick only
     * hides the sheet.
     */
    private IChoiceCheckResourceLisenter colorLisenter;
    /**
     * Given the bean parsed from a city request. It is not called when a bean was passed in,
     * because no request is made then.
     */
    private ILoadDataListener loadDataListener;
    /**
     * Root frame returned by onCreateView; the address picker is added into it once the province
     * list is ready.
     */
    private FrameLayout mView;
    /**
     * 0 selects the StateGrid entries; any other value selects the SouthernPowerGrid entries.
     */
    private int type;
    /**
     * When non-null, the list is built from it at once and no request is sent.
     */
    private DianfeiCityBean dianfeiCityBean;

    /**
     * Province and city handed to the picker as its preselected texts; either may be null.
     */
    private String province;
    private String city;
    private FrameLayout bottomSheet;
    /**
     * Assigned in onStart from the dialog's design_bottom_sheet view, and stays null if that view
     * is not found.
     */
    public BottomSheetBehavior<FrameLayout> behavior;


    /**
     * Leaves type at 0 and the bean, province and city null, so onActivityCreated takes the
     * request path and builds the StateGrid list.
     */
    public ChoiceCityForDianfeiBottomSheetFragment() {
    }

      /**
       * These values are kept only in fields, not in the fragment's arguments.
       */
      public ChoiceCityForDianfeiBottomSheetFragment(int type, DianfeiCityBean dianfeiCityBean, String province, String city) {
        this.type = type;
        this.dianfeiCityBean = dianfeiCityBean;
          this.province = province;
          this.city = city;
      }

    /**
     * The picker is built only once onCreateView has set mView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mView != null) {
            if (dianfeiCityBean == null){
                // The request's Cancelable is registered below with the host activity, which is
                // cast to AbsActivity, so the host must be one.
                Callback.Cancelable cancelable = MallPortalApi.getElectricCities(new HttpCallback(){

                    @Override
                    public void onSuccess(int code, String msg, Data info, String data) {
                        // The listener gets the parsed bean before the null check below, so it may
                        // receive null.
                        DianfeiCityBean cityBean = JsonUtil.fromJson(data, DianfeiCityBean.class);
                        if (loadDataListener != null){
                            loadDataListener.onLoad(cityBean);
                        }
                        if (cityBean != null){
                            // Each province becomes an AdChoiceBean whose citys list holds one
                            // AdChoiceBean per city name. For example, a province with cities A
                            // and B yields one bean with two children. A province with a null city
                            // list gets an empty list rather than none.
                            List<AdChoiceBean> adChoiceBeans = new ArrayList<>();
                            if (type == 0){
                                for (DianfeiCityBean.DataDTO.StateGridDTO stateGridDTO : cityBean.getData().getStateGrid()){
                                    AdChoiceBean bean = new AdChoiceBean();
                                    bean.setName(stateGridDTO.getName());

                                    List<String> cities = stateGridDTO.getCity();
                                    List<AdChoiceBean> cityBeans = new ArrayList<>();
                                    if (cities != null) {
                                        for (String s : cities) {
                                            AdChoiceBean bean1 = new AdChoiceBean();
                                            bean1.setName(s);
                                            cityBeans.add(bean1);
                                        }
                                    }
                                    bean.setCitys(cityBeans);
                                    adChoiceBeans.add(bean);
                                }
                            }else {
                                for (DianfeiCityBean.DataDTO.SouthernPowerGridDTO southernPowerGridDTO : cityBean.getData().getSouthernPowerGrid()){
                                    AdChoiceBean bean = new AdChoiceBean();
                                    bean.setName(southernPowerGridDTO.getName());

                                    List<String> cities = southernPowerGridDTO.getCity();
                                    List<AdChoiceBean> cityBeans = new ArrayList<>();
                                    if (cities != null) {
                                        for (String s : cities) {
                                            AdChoiceBean bean1 = new AdChoiceBean();
                                            bean1.setName(s);
                                            cityBeans.add(bean1);
                                        }
                                    }
                                    bean.setCitys(cityBeans);
                                    adChoiceBeans.add(bean);
                                }
                            }

                            AddressPickerView addressPickerView = new AddressPickerView(getActivity(), 2);
                            // Only the chosen province and city names reach the listener; ids,
                            // county and street are dropped. The sheet then hides through
                            // behavior, which onStart assigns.
                            addressPickerView.setOnAddressPickerSure((pvvalue, cvvalue, tvvalue, svalue, provinceId, cityId, tvareaId, streetId) -> {
                                if (colorLisenter != null) {
                                    colorLisenter.getAddress(pvvalue, cvvalue);
                                }
                                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            });
                            // -1 is MATCH_PARENT in both directions, so the picker fills the root
                            // frame.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            mView.addView(addressPickerView, params);
                            addressPickerView.setForDianfei(true);
                            // County and street defaults are null; only province and city are
                            // preset.
                            addressPickerView.setDefaultTexts(province, city, null, null);
                            addressPickerView.setProvinces(adChoiceBeans);

                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.createLoadingDialog(getActivity(), "请稍候...");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        // Returning true makes the callback show the dialog from
                        // createLoadingDialog while the request runs.
                        return true;
                    }

                    @Override
                    public void onError() {
                        // A failed request closes the sheet rather than leaving it empty.
                        super.onError();
                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                });
                ((AbsActivity) getActivity()).addHttpRequest(cancelable);
            }else {
                // Same conversion as the request path, applied to the bean given to the
                // constructor; its getData result is dereferenced directly.
                List<AdChoiceBean> adChoiceBeans = new ArrayList<>();
                if (type == 0){
                    for (DianfeiCityBean.DataDTO.StateGridDTO stateGridDTO : dianfeiCityBean.getData().getStateGrid()){
                        AdChoiceBean bean = new AdChoiceBean();
                        bean.setName(stateGridDTO.getName());

                        List<String> cities = stateGridDTO.getCity();
                        List<AdChoiceBean> cityBeans = new ArrayList<>();
                        if (cities != null) {
                            for (String s : cities) {
                                AdChoiceBean bean1 = new AdChoiceBean();
                                bean1.setName(s);
                                cityBeans.add(bean1);
                            }
                        }
                        bean.setCitys(cityBeans);
                        adChoiceBeans.add(bean);
                    }
                }else {
                    for (DianfeiCityBean.DataDTO.SouthernPowerGridDTO southernPowerGridDTO : dianfeiCityBean.getData().getSouthernPowerGrid()){
                        AdChoiceBean bean = new AdChoiceBean();
                        bean.setName(southernPowerGridDTO.getName());

                        List<String> cities = southernPowerGridDTO.getCity();
                        List<AdChoiceBean> cityBeans = new ArrayList<>();
                        if (cities != null) {
                            for (String s : cities) {
                                AdChoiceBean bean1 = new AdChoiceBean();
                                bean1.setName(s);
                                cityBeans.add(bean1);
                            }
                        }
                        bean.setCitys(cityBeans);
                        adChoiceBeans.add(bean);
                    }
                }

                AddressPickerView addressPickerView = new AddressPickerView(getActivity(), 2);
                // Same confirm handling as the request path: only the province and city names are
                // passed on, then the sheet hides.
                addressPickerView.setOnAddressPickerSure((pvvalue, cvvalue, tvvalue, svalue, provinceId, cityId, tvareaId, streetId) -> {
                    if (colorLisenter != null) {
                        colorLisenter.getAddress(pvvalue, cvvalue);
                    }
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                });
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                mView.addView(addressPickerView, params);
                addressPickerView.setForDianfei(true);
                addressPickerView.setDefaultTexts(province, city, null, null);
                addressPickerView.setProvinces(adChoiceBeans);

            }



        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BottomDialog style to the dialog this fragment creates.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the dialog attaches the returned view.
        mView = (FrameLayout) inflater.inflate(R.layout.address_choice_bottom_layout, null);

        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // The sheet container's own background is made transparent.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height is fixed at half the screen and the peek height at a third. With a
            // 1920-pixel screen, the sheet is 960 pixels tall and peeks at 640.
            layoutParams.height = ScreenUtil.getScreenHeight(getActivity()) / 2;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ScreenUtil.getScreenHeight(getActivity()) / 3);
            // Opens fully expanded rather than at the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    public void setChoiceCheckResourceLisenter(IChoiceCheckResourceLisenter colorLisenter) {
        this.colorLisenter = colorLisenter;
    }

    /**
     * Called with the picked province name first and the city name second.
     */
    public interface IChoiceCheckResourceLisenter {
        void getAddress(String val1, String val2);
    }

    /**
     * Lets a caller receive the city data parsed from a request.
     */
    public interface ILoadDataListener {
        void onLoad(DianfeiCityBean dianfeiCityBean);
    }

    public void setLoadDataListener(ILoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

}
