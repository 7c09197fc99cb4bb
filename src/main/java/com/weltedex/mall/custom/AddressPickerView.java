/*
 * Shows a tabbed, cascading region picker in which each tab is one level (province, city, county,
 * street) and a single RecyclerView lists the entries of whichever tab is selected. The host
 * supplies provinces through setProvinces. Lower levels are loaded through
 * MallPortalApi.getAddressByCode when their tab is first opened, or for cities optionally copied
 * from the chosen province, and each loaded list is cached until a higher-level choice clears it.
 * Tapping a row goes through RegionAdapter to a select method that records the choice, drops
 * deeper choices and caches, and selects the next tab, whose listener refills the shared
 * displayList. The confirm button reports names and codes to an OnAddressPickerSureListener once
 * the levels the mode needs are chosen.
 */
package com.weltedex.mall.custom;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;
import app.core.util.ResUtil;
import app.net.mall.MallPortalApi;

import com.google.android.material.tabs.TabLayout;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.AdChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器：省 市 县（区） 乡镇(街道)
 */
public class AddressPickerView extends RelativeLayout implements View.OnClickListener {
    /**
     * 显示模式，决定显示的级数
     */
    private int mode = 0;

    private RecyclerView recyclerView;//列表

    /**
     * Cached entries per level. Null means nothing is loaded for the current parent, which makes
     * the tab listener fetch them; provinceList is filled only by setProvinces.
     */
    private List<AdChoiceBean> provinceList;//省份列表
    private List<AdChoiceBean> cityList;//市列表
    private List<AdChoiceBean> countyList;//县列表
    private List<AdChoiceBean> streetList;//乡镇街道列表

    /**
     * Current choice per level; each select method nulls the choices below its own level, so a new
     * upper choice always forces the lower levels to be picked again.
     */
    private AdChoiceBean selectedProvince;//已选择的省
    private AdChoiceBean selectedCity;//已选择的市
    private AdChoiceBean selectedCounty;//已选择的县
    private AdChoiceBean selectedStreet;//已选择的街道

    private TabLayout tabLayout;//tab布局
    private TextView sureView;//确定按钮
    /**
     * These colors are resolved once, while the view is being constructed.
     */
    private int highlightColor = ResUtil.getColor(R.color.colorPrimary);//高亮色
    private int itemTextColor = ResUtil.getColor(R.color.textColorPrimary);//子条目文字颜色
    private int hintTextColor = ResUtil.getColor(R.color.font_color_D);//提示颜色"请选择"

    // Selected color
    private int selectedColor = ResUtil.getColor(R.color.colorPrimary);

    // Number of levels, the default is 4
    private int levelCount = 4;

    private String hintText = "请选择"; // Hint text "Please select"
    /**
     * Positions of the chosen entries, used to scroll back to them when a cached tab is reopened;
     * reset to 0 whenever a higher level changes.
     */
    private int provinceIndex = 0, cityIndex = 0, countyIndex = 0, streetIndex = 0;// 被选中的下标
    /**
     * Single backing list for the adapter, holding one level's entries at a time; the tab listener
     * clears and refills it.
     */
    private List<AdChoiceBean> displayList;
    private Context context;
    private RegionAdapter adapter;
    private OnAddressPickerSureListener sureListener;

    /**
     * Constructors other than the mode constructor keep mode 0, so they build the four-level
     * picker.
     */
    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AddressPickerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * @param mode 1: 省;2: 省市;3：省市县;0、4、5：省市县乡镇
     */
    public AddressPickerView(Context context, int mode) {
        super(context);
        // mode must be stored before initView, because initView reads it to decide how many tabs
        // to add.
        this.mode = mode;
        initView(context);
    }

    /**
     * Whether the city list is taken from the selected province instead of being requested.
     *
     * @param forDianfei whether Dianfei.
     */
    public void setForDianfei(boolean forDianfei) {
        this.forDianfei = forDianfei;
    }

    /**
     * Read only when the city tab opens with no cached cities; once cityList is set, the cached
     * list is shown either way.
     */
    private boolean forDianfei = false;

    /**
     * County and street arguments may be empty strings or null, depending on the mode and on which
     * levels were chosen; onClick decides which.
     */
    public interface OnAddressPickerSureListener {
        /**
         * Called when the confirm button is clicked.
         *
         * @param proName  province name
         * @param cityName city names
         * @param couName  County (area) name
         * @param streName street name
         */
        void onSureClick(String proName, String cityName, String couName, String streName, String proCode, String cityCode, String countyCode, String streetCode);
    }

    /**
     * Only one listener is kept; without one, the confirm button does nothing.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener sureListener) {
        this.sureListener = sureListener;
    }

    // TabLayout listener
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        // Runs on user taps and also when a select method or setProvinces calls select() on a tab,
        // so choosing an entry immediately shows the next level.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Cleared first so the previous level's entries never remain; when data must be
            // fetched, the list stays empty until the response arrives.
            displayList.clear();
            // Select tabs to the corresponding location, corresponding to different levels.
            switch (tab.getPosition()) {
                case 0://province
                    if (provinceList != null) {
                        displayList.addAll(provinceList);
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provinceIndex);
                    break;
                case 1://city
                    // Selecting tab 0 re-enters this listener for position 0, which refills the
                    // list with provinces before the toast is shown.
                    if (selectedProvince == null) {
                        tabLayout.getTabAt(0).select();//Select the province
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // cityList is null after each new province choice, so the first visit per
                    // province either copies the province's own cities or requests them by
                    // province code; later visits reuse the cache and scroll to the last chosen
                    // city.
                    if (cityList == null) {
                        if (forDianfei) {
                            cityList = selectedProvince.getCitys();
                            displayList.addAll(selectedProvince.getCitys());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Level 2 means cities; fetchRegions adds them to displayList only if
                            // this tab is still selected when the response arrives.
                            fetchRegions(2, selectedProvince.getCode());//request city
                        }
                    } else {
                        displayList.addAll(cityList);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(cityIndex);
                    }
                    break;
                case 2://County (area)
                    // Sends the user to the highest missing level; for example, with a province
                    // chosen but no city, tab 1 is selected.
                    if (selectedProvince == null || selectedCity == null) {
                        if (selectedProvince == null) {
                            tabLayout.getTabAt(0).select();//choose province
                        } else {
                            tabLayout.getTabAt(1).select();//choose city
                        }
                        Toast.makeText(context, "请您先选择省份、城市", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (countyList == null) {
                        // Counties are requested with the chosen city's code; level 3 corresponds
                        // to tab position 2.
                        fetchRegions(3, selectedCity.getCode());//request cou
                    } else {
                        displayList.addAll(countyList);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(countyIndex);
                    }
                    break;
                case 3://street
                    // Same fallback as for the county tab, reaching down to tab 2 when only the
                    // county is missing.
                    if (selectedProvince == null || selectedCity == null || selectedCounty == null) {
                        if (selectedProvince == null) {
                            tabLayout.getTabAt(0).select();//Choose a province
                        } else if (selectedCity == null) {
                            tabLayout.getTabAt(1).select();//choose city
                        } else if (selectedCounty == null) {
                            tabLayout.getTabAt(2).select();//choose cou
                        }
                        Toast.makeText(context, "请您先选择省份、城市、区县", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (streetList == null) {
                        // Streets are requested with the county code; this tab exists only in the
                        // modes that add a fourth tab.
                        fetchRegions(4, selectedCounty.getCode());//request street
                    } else {
                        displayList.addAll(streetList);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(streetIndex);
                    }
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Street is the last level, so no tab is advanced; in the four-level modes the confirm button
     * takes the selected color.
     */
    private void selectStreet(int position) {
        selectedStreet = displayList.get(position);
        if (mode == 0 || mode == 4 || mode == 5) {
            sureView.setTextColor(selectedColor);
        }
        // The tab label shows the chosen name in the accent color through an HTML font tag built
        // from the color int.
        String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + selectedStreet.getName() + "</font>";
        tabLayout.getTabAt(3).setText(Html.fromHtml(text));
        streetIndex = position;
    }

    /**
     * Records the county and drops any street choice and cached streets so the street tab fetches
     * again; mode 3 is complete here, while modes 0, 4 and 5 move on to the street tab.
     */
    private void selectCounty(int position) {
        selectedCounty = displayList.get(position);
        selectedStreet = null;
        streetList = null;
        if (mode == 3) {
            sureView.setTextColor(selectedColor);
        } else if (mode == 0 || mode == 4 || mode == 5) {
            tabLayout.getTabAt(3).setText(hintText);
            sureView.setTextColor(hintTextColor);
            tabLayout.getTabAt(3).select();
            // Mode 5 can confirm without a street, so the button is recolored right after being
            // grayed.
            if (mode == 5) {
                sureView.setTextColor(selectedColor);
            }
        }
        String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + selectedCounty.getName() + "</font>";
        tabLayout.getTabAt(2).setText(Html.fromHtml(text));
        countyIndex = position;
    }

    /**
     * Records the city and clears every county and street choice, cache and index; in mode 2 the
     * choice completes the picker, while the other modes reset the lower tab labels and move to
     * the county tab.
     */
    private void selectCity(int position) {
        selectedCity = displayList.get(position);
        selectedCounty = null;
        selectedStreet = null;
        countyList = null;
        streetList = null;
        streetIndex = 0;
        countyIndex = 0;
        if (mode == 2) {
            sureView.setTextColor(selectedColor);
        } else if (mode == 3) {
            tabLayout.getTabAt(2).setText(hintText);
            sureView.setTextColor(hintTextColor);//Click on the area after the style of the success button display processing
            // select() runs the tab listener at once; because selectedCity is already set and
            // countyList was nulled above, it requests the counties of the new city. Example: in
            // mode 3, tapping the third row fetches level 3 with that city's code, then cityIndex
            // becomes 2.
            tabLayout.getTabAt(2).select();
        } else if (mode == 0 || mode == 4 || mode == 5) {
            tabLayout.getTabAt(2).setText(hintText);
            tabLayout.getTabAt(3).setText(hintText);
            sureView.setTextColor(hintTextColor);
            tabLayout.getTabAt(2).select();
            // Mode 5 needs only province and city, so confirm is highlighted as soon as a city is
            // chosen.
            if (mode == 5) {
                sureView.setTextColor(selectedColor);
            }
        }
        String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + selectedCity.getName() + "</font>";
        tabLayout.getTabAt(1).setText(Html.fromHtml(text));
        cityIndex = position;
    }

    /**
     * Resets everything below the province, including cached lists and indexes, so each level is
     * reloaded for the new province; mode 1 is complete here, while the other modes move to the
     * city tab.
     */
    private void selectProvince(int position) {
        selectedProvince = displayList.get(position);
        selectedCity = null;
        selectedCounty = null;
        selectedStreet = null;
        cityList = null;
        countyList = null;
        streetList = null;
        cityIndex = 0;
        countyIndex = 0;
        streetIndex = 0;
        if (mode == 1) {
            sureView.setTextColor(selectedColor);
        } else if (mode == 2) {
            tabLayout.getTabAt(1).setText(hintText);
            sureView.setTextColor(hintTextColor);
            tabLayout.getTabAt(1).select();
        } else if (mode == 3) {
            tabLayout.getTabAt(1).setText(hintText);
            tabLayout.getTabAt(2).setText(hintText);
            sureView.setTextColor(hintTextColor);
            tabLayout.getTabAt(1).select();
        } else if (mode == 0 || mode == 4 || mode == 5) {
            tabLayout.getTabAt(1).setText(hintText);
            tabLayout.getTabAt(2).setText(hintText);
            tabLayout.getTabAt(3).setText(hintText);
            sureView.setTextColor(hintTextColor);
            // This select() re-enters the tab listener, which loads cities for the new province,
            // either by request or from getCitys() when forDianfei is set.
            tabLayout.getTabAt(1).select();
        }
        String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + selectedProvince.getName() + "</font>";
        tabLayout.getTabAt(0).setText(Html.fromHtml(text));
        provinceIndex = position;
    }

    /**
     * Get location data
     */
    private void fetchRegions(final int level, String parentCode) {
        // Shows the progress view while the request runs; it is hidden again at the end of
        // onSuccess.
        findViewById(R.id.progress).setVisibility(VISIBLE);
        MallPortalApi.getAddressByCode(level, parentCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, Data data, String dataJson) {
                // The entries are parsed from the raw dataJson string into beans.
                List<AdChoiceBean> adChoiceBeans = JsonUtil.fromJsonList(dataJson, AdChoiceBean.class);
                // Level n belongs to tab n - 1. If the user switched tabs while waiting, the
                // result is only cached, so a later visit shows it without a new request; for
                // example, level 3 is displayed only while tab 2 is selected.
                boolean shown = tabLayout.getSelectedTabPosition() == level - 1;
                switch (level) {
                    case 2://city
                        cityList = adChoiceBeans;
                        if (shown) displayList.addAll(cityList);//Place data in display container
                        adapter.notifyDataSetChanged();
                        break;
                    case 3://cou
                        countyList = adChoiceBeans;
                        if (shown) displayList.addAll(countyList);
                        adapter.notifyDataSetChanged();
                        break;
                    case 4://street
                        streetList = adChoiceBeans;
                        if (shown) displayList.addAll(streetList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                findViewById(R.id.progress).setVisibility(GONE);
            }
        });
    }

    /**
     * Initialize the view
     *
     * @param context context
     */
    private void initView(Context context) {
        // Runs from every constructor and inflates address_picker_view into this view, so the ids
        // looked up below come from that layout.
        this.context = context;
        displayList = new ArrayList<>();
        View root = inflate(this.context, R.layout.address_picker_view, this);
        sureView = root.findViewById(R.id.tvSure);//Gets the button "Confirm"
        // Confirm starts in the hint color until a select method reaches the level the mode needs.
        sureView.setTextColor(hintTextColor);
        sureView.setOnClickListener(this);

        tabLayout = root.findViewById(R.id.tlTabLayout);
        // Tab count follows the mode: one tab for 1, two for 2, three for 3, and four for 0, 4 or
        // 5; tab position equals level minus one throughout the class.
        if (mode == 0 || mode == 4 || mode == 5) {
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//province
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//city
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//County (area)
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//street
        } else if (mode == 2) {
            tabLayout.addTab(tabLayout.newTab().setText(hintText));
            tabLayout.addTab(tabLayout.newTab().setText(hintText));
        } else if (mode == 1) {
            tabLayout.addTab(tabLayout.newTab().setText(hintText));
        } else if (mode == 3) {
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//province
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//city
            tabLayout.addTab(tabLayout.newTab().setText(hintText));//cou
        }
        // Registered after the tabs are added, so the automatic selection of the first added tab
        // does not run the listener while adapter and recyclerView are still unset.
        tabLayout.addOnTabSelectedListener(tabListener);//Setting up listeners

        recyclerView = root.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RegionAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the provinces means a reattached picker shows an empty province tab until
        // setProvinces is called again.
        provinceList = null;//Empty province list
    }

    /**
     * Set up province data for initial display.
     */
    public void setProvinces(List<AdChoiceBean> provinces) {
        // A null list leaves the current state unchanged.
        if (provinces == null) {
            return;
        }
        selectedProvince = selectedCity = selectedCounty = null;
        // If tab 0 is already selected, select() only reaches the empty onTabReselected, so the
        // list is filled directly below instead of relying on the listener.
        tabLayout.getTabAt(0).select();
        this.provinceList = provinces;
        displayList.clear();
        displayList.addAll(provinceList);
        adapter.notifyDataSetChanged();

        //设置默认值
        if (!TextUtils.isEmpty(provinceText)) {
            String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + provinceText + "</font>";
            tabLayout.getTabAt(0).setText(Html.fromHtml(text));
        }
        if (!TextUtils.isEmpty(cityText)) {
            String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + cityText + "</font>";
            tabLayout.getTabAt(1).setText(Html.fromHtml(text));
        }
        // Tabs 2 and 3 are checked because some modes create fewer than three or four tabs.
        if (!TextUtils.isEmpty(countyText) && tabLayout.getTabAt(2) != null) {
            String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + countyText + "</font>";
            tabLayout.getTabAt(2).setText(Html.fromHtml(text));
        }
        if (!TextUtils.isEmpty(streetText) && tabLayout.getTabAt(3) != null) {//乡镇街道
            String text = "<font color='" + ResUtil.getColor(R.color.colorAccent) + "'>" + streetText + "</font>";
            tabLayout.getTabAt(3).setText(Html.fromHtml(text));
        }

    }

    /**
     * Default tab labels, read only by setProvinces.
     */
    private String provinceText, cityText, countyText, streetText;

    /**
     * 设置默认选中的值
     *
     * @param province
     * @param city
     * @param county
     * @param street
     */
    public void setDefaultTexts(String province, String city, String county, String street) {
        // Only stores the strings; nothing changes on screen until setProvinces runs.
        provinceText = province;
        cityText = city;
        countyText = county;
        streetText = street;
    }

    /**
     * Click to confirm.
     */
    @Override
    public void onClick(View v) {
        // Each branch requires the levels its mode needs; if any is missing, or no listener is
        // set, the click does nothing.
        if (v.getId() == R.id.tvSure) {
            // In the first condition, && binds tighter than ||, so it reads as mode 5, or mode 3
            // with a county, and in both cases a chosen province and city.
            AdChoiceBean currentSelectedProvince = null, currentSelectedCity = null, currentSelectedCounty = null,
                    currentSelectedStreet = null;
            String provinceCode = "", cityCode = "", countyCode = "", streetCode = "";

            // Mode 5 needs only province and city, mode 3 also the county. An unselected county or
            // street is passed as an empty name and a null code.
            if ((mode == 5 || mode == 3 && selectedCounty != null) && selectedProvince != null && selectedCity != null) {
                // 省市
                String province_name = "", city_name = "", couty_name = "", street_name = "";
                if (sureListener == null) {
                    return;
                }
                if (selectedProvince != null) {
                    currentSelectedProvince = selectedProvince;//省份
                    province_name = currentSelectedProvince.getName();
                }
                if (selectedCity != null) {
                    currentSelectedCity = selectedCity;//市
                    city_name = currentSelectedCity.getName();
                }
                if (selectedCounty != null) {
                    currentSelectedCounty = selectedCounty;//县
                    couty_name = currentSelectedCounty.getName();
                }
                if (selectedStreet != null) {
                    currentSelectedStreet = selectedStreet;//街道
                    street_name = currentSelectedStreet.getName();
                }

                provinceCode = selectedProvince.getCode();
                cityCode = selectedCity.getCode();
                // Example: mode 5 with a province and city but no county sends couName "" and
                // countyCode null; a county and street chosen in mode 5 are passed as well.
                countyCode = selectedCounty != null ? selectedCounty.getCode() : null;
                streetCode = selectedStreet != null ? selectedStreet.getCode() : null;

                sureListener.onSureClick(province_name, city_name, couty_name, street_name,
                        provinceCode, cityCode, countyCode, streetCode);
            } else if ((mode == 4 || mode == 0) && selectedProvince != null && selectedCity != null &&
                    selectedCounty != null && selectedStreet != null) {//街道地址
                String province_name = "", city_name = "", couty_name = "", street_name = "";
                if (sureListener == null) {
                    return;
                }
                if (selectedProvince != null) {
                    currentSelectedProvince = selectedProvince;//省份
                    province_name = currentSelectedProvince.getName();
                }
                if (selectedCity != null) {
                    currentSelectedCity = selectedCity;//市
                    city_name = currentSelectedCity.getName();
                }
                if (selectedCounty != null) {
                    currentSelectedCounty = selectedCounty;//县
                    couty_name = currentSelectedCounty.getName();
                }
                if (selectedStreet != null) {
                    currentSelectedStreet = selectedStreet;//街道
                    street_name = currentSelectedStreet.getName();
                }

                // Every selection is non-null here because the branch condition checked all four
                // levels.
                provinceCode = selectedProvince.getCode();
                cityCode = selectedCity.getCode();
                countyCode = selectedCounty.getCode();
                streetCode = selectedStreet.getCode();

                sureListener.onSureClick(province_name, city_name, couty_name, street_name,
                        provinceCode, cityCode, countyCode, streetCode);
            } else if (mode == 1 && selectedProvince != null) {
                // 省
                String province_name = "", city_name = "", couty_name = "", street_name = "";

                if (sureListener == null) {
                    return;
                }
                if (selectedProvince != null) {
                    currentSelectedProvince = selectedProvince;//省份
                    province_name = currentSelectedProvince.getName();
                }
                // Mode 1 fills the lower levels with empty strings, except the street code, which
                // is null.
                sureListener.onSureClick(province_name, "", "", "", selectedProvince.getCode(), "", "", null);
            } else {
                // 省市
                if (mode != 2) {
                    // The last branch handles mode 2 and every unmatched case; only mode 2 with a
                    // province and city goes on.
                    return;
                }
                if (selectedProvince == null || selectedCity == null) {
                    return;
                }

                String province_name, city_name, couty_name;
                province_name = city_name = couty_name = "";
                if (sureListener == null) {
                    return;
                }
                if (selectedProvince != null) {
                    currentSelectedProvince = selectedProvince;//省份
                    province_name = currentSelectedProvince.getName();
                }
                if (selectedCity != null) {
                    currentSelectedCity = selectedCity;//市
                    city_name = currentSelectedCity.getName();
                }

                // Mode 2 passes an empty county name and null for the street name and the county
                // and street codes.
                sureListener.onSureClick(province_name, city_name, "", null,
                        selectedProvince.getCode(), selectedCity.getCode(), null, null);

            }
        }

    }

    /**
     * The adapter of the province,
     * city, 县 (区) and street list.
     */
    class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates item_address_text and is bound through its itemTvTitle text view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, final int position) {
            // The level is read from the selected tab at bind time and captured by the click
            // handler below, so a tap acts on the level the row was shown for.
            int regionType = tabLayout.getSelectedTabPosition();//Get the index of the selected tabs
            AdChoiceBean regionBean = displayList.get(position);

            holder.titleView.setText(regionBean.getName());
            // The normal color is set on every bind because holders are reused; the highlight
            // below may override it.
            holder.titleView.setTextColor(itemTextColor);

            // Highlights highlighted areas
            boolean b = regionType == 0 && displayList.get(position) != null && selectedProvince != null && displayList.get(position).getName().equals(selectedProvince.getName())//选择省下面的对比处理
                    || regionType == 1 && displayList.get(position) != null && selectedCity != null && displayList.get(position).getName().equals(selectedCity.getName())//选择市下面的对比处理
                    || regionType == 2 && displayList.get(position) != null && selectedCounty != null && displayList.get(position).getName().equals(selectedCounty.getName())//选择县下面的对比处理
                    || regionType == 3 && displayList.get(position) != null && selectedStreet != null && displayList.get(position).getName().equals(selectedStreet.getName());//选择街道下面的对比处理
            // Highlighting compares names, not codes, so every row whose name equals the chosen
            // entry's name at this level is highlighted.
            if (b) {
                holder.titleView.setTextColor(highlightColor);//高亮显示
            }

            // Event handling
            holder.titleView.setOnClickListener(v -> {
                // The bind-time position indexes displayList inside the select method.
                onItemClicked(regionType, position, v);
            });
        }

        private void onItemClicked(int regionType, int position, View view) {
            switch (regionType) {
                case 0://Settings areas
                    selectProvince(position);
                    break;
                case 1://set city
                    selectCity(position);
                    break;
                case 2://cou set
                    selectCounty(position);
                    break;
                case 3://Setting a Street
                    selectStreet(position);
                    break;
            }
            // Refreshes the rows so the highlight follows the new choice; if the select method
            // moved to another tab, displayList already holds the next level or waits for its
            // response.
            notifyDataSetChanged();//Data changes.
        }

        @Override
        public int getItemCount() {
            return displayList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            /**
             * The only view the adapter binds in a row.
             */
            public TextView titleView;

            public ItemHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }
}
