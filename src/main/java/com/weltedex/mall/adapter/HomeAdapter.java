/*
 * Renders a mixed home feed held in the inherited mList of HomeDataBean rows: a top image banner,
 * a menu banner paged into groups of ten, horizontal flash-sale and ranking lists, a four-tab hot
 * section and a sign-in row, with every other row type left to the base adapter.
 * onCreateViewHolder picks a holder for each view type, and onBindViewHolder fills it from mList,
 * creating nested banner or list adapters on a holder's first bind and reloading them on later
 * binds. The refresh methods add or replace single rows at fixed places relative to one another,
 * keeping the banner row at index 0, and then redraw the whole list. Clicks go to one
 * host-supplied IHomeAdapterLisenter, which may be unset.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.CateGroupUtils;
import app.core.util.ResUtil;

import com.bumptech.glide.Glide;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.HomeBean;
import com.weltedex.mall.beans.HomeDataBean;
import com.weltedex.mall.beans.HomeMenuBean;
import com.weltedex.mall.custom.MiaoShaTimeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * mList, mContext, mInflater, layoutManager, pagesize, isHasNextPage, isEnableNextPage,
 * mOnItemClickListener and the layout constants are not declared here and come from the superclass
 * chain.
 */
public class HomeAdapter extends BaseRecycleAdapter<HomeDataBean> {

    /**
     * Stays null until setHomeAdapterLisenter is called, so each click handler checks it first and
     * does nothing while it is unset.
     */
    private IHomeAdapterLisenter homeAdapterLisenter;


    public HomeTopAdapter homeTopAdapter = null;
    /**
     * Set again on each bind of a flash-sale row to that holder's inner adapter, so it points at
     * the most recently bound one.
     */
    public HomeMiaoshaAdapter miaoshaAdapter = null;
    /**
     * Set again on each bind of a ranking row to that holder's inner adapter, in the same way as
     * miaoshaAdapter.
     */
    public HomeRankAdapter  rankAdapter = null;


    /**
     * The layout manager is passed to the base class; onAttachedToRecyclerView later reads it to
     * decide whether a span lookup is needed.
     */
    public HomeAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    /**
     * Styles one of the four hot tabs as selected and the other three as unselected. The selected
     * tab gets a bold title in font_color_A and a colorPrimary subtitle on the search_view_bg
     * background; the others get a normal title, textUnSelectColor and no subtitle background.
     * Index n maps to title(n+1) and subtitle(n+1), so 2 highlights title3 and subtitle3. Any
     * value outside 0 to 3 matches no case and leaves the views as they were. The holder must be a
     * HotViewHolder, or the cast throws.
     */
    private void setHotTypeSelect(int position,RecyclerView.ViewHolder holder){
        HotViewHolder hotViewHolder = (HotViewHolder) holder;
        switch (position){
            case 0:
                hotViewHolder.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                hotViewHolder.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                hotViewHolder.title1.setTextColor(ResUtil.getColor(R.color.font_color_A));
                hotViewHolder.title2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle1.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                hotViewHolder.subtitle2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle1.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
                hotViewHolder.subtitle2.setBackground(null);
                hotViewHolder.subtitle3.setBackground(null);
                hotViewHolder.subtitle4.setBackground(null);
                break;
            case 1:
                hotViewHolder.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                hotViewHolder.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                hotViewHolder.title2.setTextColor(ResUtil.getColor(R.color.font_color_A));
                hotViewHolder.title1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle2.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                hotViewHolder.subtitle1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle2.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
                hotViewHolder.subtitle1.setBackground(null);
                hotViewHolder.subtitle3.setBackground(null);
                hotViewHolder.subtitle4.setBackground(null);
                break;
            case 2:
                hotViewHolder.title3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                hotViewHolder.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                hotViewHolder.title3.setTextColor(ResUtil.getColor(R.color.font_color_A));
                hotViewHolder.title2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle3.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                hotViewHolder.subtitle2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle4.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle3.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
                hotViewHolder.subtitle2.setBackground(null);
                hotViewHolder.subtitle1.setBackground(null);
                hotViewHolder.subtitle4.setBackground(null);
                break;
            case 3:
                hotViewHolder.title4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                hotViewHolder.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hotViewHolder.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                hotViewHolder.title4.setTextColor(ResUtil.getColor(R.color.font_color_A));
                hotViewHolder.title2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.title1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle4.setTextColor(ResUtil.getColor(R.color.colorPrimary));
                hotViewHolder.subtitle2.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle3.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));
                hotViewHolder.subtitle1.setTextColor(ResUtil.getColor(R.color.textUnSelectColor));

                hotViewHolder.subtitle4.setBackground(ResUtil.getDrawable(R.drawable.search_view_bg));
                hotViewHolder.subtitle2.setBackground(null);
                hotViewHolder.subtitle3.setBackground(null);
                hotViewHolder.subtitle1.setBackground(null);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A span lookup is installed only for a grid; with a linear manager every row already
        // fills the width.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Types in the list below take the full span count and all others take one
                    // cell. With a span count of 2, a type-27 row takes 2 cells and a type-8 row
                    // takes 1, so two of them share a row.
                    int itemViewType = getItemViewType(position);

                    // These view types take the full row width
                    return itemViewType == 3 ||
                            itemViewType == 4 ||
                            itemViewType == 5 ||
                            itemViewType == 6 ||
                            itemViewType == 7 ||
                            itemViewType == 10 ||
                            itemViewType == 1 ||
                            itemViewType == 27 ||
                            itemViewType == 2 ||
                            itemViewType == 17 ||
                            itemViewType == 23 ?
                            ((GridLayoutManager)layoutManager).getSpanCount() : 1;
                }
            });
        }



    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is a separate if, not the head of the else-if chain below. A top-banner holder
        // therefore also falls into the final else after this block and is passed to the base
        // class bind.
        if (holder instanceof TopBannerViewHolder) {
            // The holder is marked not recyclable, so RecyclerView does not hand this banner view
            // to another position.
            holder.setIsRecyclable(false);
            TopBannerViewHolder topBannerViewHolder = (TopBannerViewHolder) holder;
            // Reads index 0 whatever the bound position is, relying on refreshBanner keeping the
            // banner row first. If row 0 is not type 3 or has no banner list, the banner is left
            // as it was.
            HomeDataBean dataBean = mList.get(0);
            if (dataBean != null && dataBean.getContentViewType() == 3) {
                List<HomeBean.AdvertiseListDTO> bannerBeans = dataBean.getBannerBeans();
                if (bannerBeans != null) {
                    // Pages change every 6000 ms, and each slide animation lasts 1000 ms.
                    topBannerViewHolder.banner.setLoopTime(6000L);
                    topBannerViewHolder.banner.setScrollTime(1000);
                    // The first bind builds the image adapter, the lifecycle observer and the
                    // indicator. mContext must be a LifecycleOwner, or the cast throws. Later
                    // binds only swap the data in the existing adapter.
                    if (topBannerViewHolder.banner.getAdapter() == null){
                        topBannerViewHolder.banner
                                .setAdapter(new BannerImageAdapter(bannerBeans) {
                                })
                                .addBannerLifecycleObserver((LifecycleOwner) mContext)
                                .setIndicator(new CircleIndicator(mContext));
                    }else{
                        topBannerViewHolder.banner.getAdapter().setDatas(bannerBeans);
                    }
                }
            }
            // Set on every bind, replacing the previous listener. The clicked item is cast to
            // AdvertiseListDTO, so banner data must be of that type.
            topBannerViewHolder.banner.setOnBannerListener((data, position1) -> {
                if (homeAdapterLisenter != null){
                    HomeBean.AdvertiseListDTO advertiseListDTO = (HomeBean.AdvertiseListDTO) data;
                    homeAdapterLisenter.onbannerClick(topBannerViewHolder.itemView, advertiseListDTO);
                }
            });
        }

        if (holder instanceof MenuBannerViewHolder) {
            MenuBannerViewHolder menuViewHolder = (MenuBannerViewHolder) holder;
            // Paging uses the bean at the bound position, unlike the top banner, which always
            // reads row 0.
            List<HomeBean.CPSListDTO> menuBeans = mList.get(position).getMenuBeans();
            if (menuBeans != null) {
                // Automatic paging is turned off, so the menu changes page only when the user
                // swipes.
                menuViewHolder.banner.isAutoLoop(false);
                // The items are copied into an array so that Arrays.copyOfRange can cut out each
                // page.
                HomeBean.CPSListDTO[] lists = new HomeBean.CPSListDTO[menuBeans.size()];
                for (int i = 0; i < menuBeans.size(); i++) {
                    lists[i] = menuBeans.get(i);
                }
                List<HomeMenuBean> menuBeanList = new ArrayList<>();
                // Each full page takes ten items, and whatever is left becomes one last page. With
                // 23 items, the loop cuts [0,10) and [10,20), and the tail is [20,23), giving
                // three pages. With exactly 20 items, the loop stops when 10 remain, and the tail
                // check builds [10,20), so no empty page is made. With no items, menuBeanList
                // stays empty.
                int start = 0;
                // Split the menu items into pages of 10
                while ((menuBeans.size() - start) > 10){
                    HomeMenuBean homeMenuBean = new HomeMenuBean();
                    HomeBean.CPSListDTO[] pageCateField = Arrays.copyOfRange(lists,start,start+10);
                    // Each page's items pass through CateGroupUtils.group, and the returned list
                    // becomes that page's cpsList.
                    List<HomeBean.CPSListDTO> lists1 = CateGroupUtils.group(pageCateField);
                    homeMenuBean.setCpsList(lists1);
                    menuBeanList.add(homeMenuBean);
                    start = start + 10;
                }
                if ((menuBeans.size() - start) > 0){
                    HomeMenuBean homeMenuBean = new HomeMenuBean();
                    HomeBean.CPSListDTO[] pageCateField = Arrays.copyOfRange(lists,start,menuBeans.size());
                    List<HomeBean.CPSListDTO> lists1 = CateGroupUtils.group(pageCateField);
                    homeMenuBean.setCpsList(lists1);
                    menuBeanList.add(homeMenuBean);
                }
                // The first bind creates the menu adapter with the false flag, the lifecycle
                // observer and the indicator. As with the top banner, mContext must be a
                // LifecycleOwner.
                if (menuViewHolder.banner.getAdapter() == null){
                    menuViewHolder.banner
                            .setAdapter(new BannerCPSListAdapter(menuViewHolder.banner,menuBeanList){}, false)
                            .addBannerLifecycleObserver((LifecycleOwner) mContext)
                            .setIndicator(new CircleIndicator(mContext));
                }else{
                    // The banner jumps to page 0 without animation before the pages are replaced,
                    // so a reused holder does not stay on a page index that the new page list may
                    // not have.
                    menuViewHolder.banner.setCurrentItem(0,false);
                    menuViewHolder.banner.getAdapter().setDatas(menuBeanList);
                }
            }
        }
        else if (holder instanceof MiaoshaViewHolder){
            long currentTimeMillis = System.currentTimeMillis();
            MiaoshaViewHolder miaoshaViewHolder = (MiaoshaViewHolder) holder;
            // The inner list and its adapter are set up only on the first bind of this holder.
            // A later bind of the same holder reloads the goods into the existing inner adapter.
            if (miaoshaViewHolder.miaoshaRecyclerView.getAdapter() == null){
                // The flash-sale goods scroll sideways within this single row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                miaoshaAdapter = new HomeMiaoshaAdapter(mContext,linearLayoutManager);
                miaoshaViewHolder.miaoshaRecyclerView.setLayoutManager(linearLayoutManager);
                miaoshaViewHolder.miaoshaRecyclerView.setAdapter(miaoshaAdapter);
                miaoshaAdapter.refreshData(mList.get(position).getMsgoods(),true,false,false);
                mList.get(position).getHomeFlash();
                miaoshaViewHolder.timeView.setTime(3689l);
                // Item taps are passed on as onMsItemClick. Long presses are ignored.
                miaoshaAdapter.setOnItemClickListener(new OnItemClickListener<Goods>(){
                    @Override
                    public void onItemClick(View view, Goods obj, int postion) {
                        if (homeAdapterLisenter != null){
                            homeAdapterLisenter.onMsItemClick(view,obj);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, Goods obj, int postion) {

                    }
                });
            }else{
                // The holder keeps its inner adapter, so the field is pointed back at it and only
                // the goods are reloaded.
                miaoshaAdapter = (HomeMiaoshaAdapter) miaoshaViewHolder.miaoshaRecyclerView.getAdapter();
                miaoshaAdapter.refreshData(mList.get(position).getMsgoods(),true,false,false);
            }
            // Set again on every bind. A tap in this row's qiandao_layout raises onSignClick, the
            // same callback as the sign row's sign_layout.
            miaoshaViewHolder.qiandaoLayout.setOnClickListener(view -> {
                if (homeAdapterLisenter != null){
                    homeAdapterLisenter.onSignClick(view);
                }
            });
        }
        else if (holder instanceof RankViewHolder){
            RankViewHolder rankViewHolder = (RankViewHolder) holder;
            // Same once-per-holder setup as the flash sale row: a later bind reloads the hot goods
            // into the existing inner adapter.
            if (rankViewHolder.rankRecyclerView.getAdapter() == null){
                // The ranking goods scroll sideways within this single row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rankAdapter = new HomeRankAdapter(mContext,linearLayoutManager);
                rankViewHolder.rankRecyclerView.setLayoutManager(linearLayoutManager);
                rankViewHolder.rankRecyclerView.setAdapter(rankAdapter);
                rankAdapter.refreshData(mList.get(position).getHotgoods(),true,false,false);

                // Item taps are passed on as onRankItemClick. Long presses are ignored.
                rankAdapter.setOnItemClickListener(new OnItemClickListener<Goods>(){
                    @Override
                    public void onItemClick(View view, Goods obj, int postion) {
                        if (homeAdapterLisenter != null){
                            homeAdapterLisenter.onRankItemClick(view,obj);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, Goods obj, int postion) {

                    }
                });
            }else{
                // A later bind reuses the holder's existing adapter and only reloads the hot goods
                // into it.
                rankAdapter = (HomeRankAdapter) rankViewHolder.rankRecyclerView.getAdapter();
                rankAdapter.refreshData(mList.get(position).getHotgoods(),true,false,false);
            }
        }
        else if (holder instanceof HotViewHolder){
            // The holder is made not recyclable, so the tab listeners below, which capture this
            // bean and holder, stay tied to this position.
            holder.setIsRecyclable(false);
            HomeDataBean dataBean = mList.get(position);
            // Only a type-27 row sets up the tabs. A hot holder bound to any other type returns
            // here and is left unstyled.
            if (dataBean.getContentViewType() != 27) {
                return;
            }
            // The chosen tab lives on the bean, not on the holder, so rebinding the row restores
            // the last selection.
            setHotTypeSelect(dataBean.getHotSelectIndex(),holder);

            HotViewHolder hotViewHolder = (HotViewHolder) holder;

            // Each tab stores its 0-based index on the bean and restyles the holder at once,
            // without notifying the adapter.
            hotViewHolder.tabLayout1.setOnClickListener(v -> {
                dataBean.setHotSelectIndex(0);
                setHotTypeSelect(0,holder);
            });
            hotViewHolder.tabLayout2.setOnClickListener(v -> {
                dataBean.setHotSelectIndex(1);
                setHotTypeSelect(1,holder);
            });
            hotViewHolder.tabLayout3.setOnClickListener(v -> {
                dataBean.setHotSelectIndex(2);
                setHotTypeSelect(2,holder);
            });
            hotViewHolder.tabLayout4.setOnClickListener(v -> {
                dataBean.setHotSelectIndex(3);
                setHotTypeSelect(3,holder);
            });
        }
        else{
            // Covers every holder not handled above. This includes SignViewHolder, whose views are
            // set up once in its constructor, and the top banner, because of the separate if at
            // the start.
            super.onBindViewHolder(holder, position);
            return;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Five constants map to holders defined here, and SignViewHolder is created for
        // HOME_SIGN_LAYOUT. Any other view type is created by the base class.
        if (viewType == BASE_BANNBER_LAYOUT){
            // This branch builds its inflater from mContext, while the other branches use the
            // inherited mInflater.
            View topView = LayoutInflater.from(mContext).inflate(R.layout.base_top_banner_item_layout, parent, false);
            return new TopBannerViewHolder(topView);
        }else if (viewType == BASE_TYPE_LAYOUT){
            View menuView = mInflater.inflate(R.layout.home_top_item_layout,parent,false);
            return new MenuBannerViewHolder(menuView);
        }else if (viewType == BASE_MS_LAYOUT){
            View miaoshaView = mInflater.inflate(R.layout.home_miaosha_item_layout,parent,false);
            return new MiaoshaViewHolder(miaoshaView);
        }else if (viewType == BASE_RANK_LAYOUT){
            View rankView = mInflater.inflate(R.layout.home_rank_item_layout,parent,false);
            return new RankViewHolder(rankView);
        }else if (viewType == HOME_HOT_LAYOUT){
            View hotView = mInflater.inflate(R.layout.home_hot_item_layout,parent,false);
            return new HotViewHolder(hotView);
        }else if (viewType == HOME_SIGN_LAYOUT){
            View signView = mInflater.inflate(R.layout.home_sign_item_layout,parent,false);
            return new SignViewHolder(signView);
        }
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holds the flash-sale row's horizontal list, its countdown view and the qiandao_layout view
     * that raises onSignClick.
     */
    public class MiaoshaViewHolder extends RecyclerView.ViewHolder{

        public RecyclerView miaoshaRecyclerView;

        public MiaoShaTimeView timeView;

        public View qiandaoLayout;

        public MiaoshaViewHolder(@NonNull View itemView) {
            super(itemView);
            miaoshaRecyclerView = itemView.findViewById(R.id.miaosha_recycleview);
            timeView = itemView.findViewById(R.id.time_view);
            qiandaoLayout = itemView.findViewById(R.id.qiandao_layout);
        }
    }

    /**
     * All setup for this row happens once, when the holder is created: both GIFs are loaded and
     * both click listeners are attached. The bind method gives it no handling of its own.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder{

        public ConstraintLayout signLayout;
        public ConstraintLayout xdrLayout;

        public ImageView signImageView;
        public ImageView xrdImageView;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            signLayout = itemView.findViewById(R.id.sign_layout);
            xdrLayout = itemView.findViewById(R.id.xdr_layout);

            signImageView = itemView.findViewById(R.id.cj_iv);
            xrdImageView = itemView.findViewById(R.id.xdr_iv);
            // Glide loads each drawable as an animated GIF into its image view, using mContext as
            // the load scope.
            Glide.with(mContext).asGif().load(R.drawable.ic_home_cj).into(signImageView);
            Glide.with(mContext).asGif().load(R.drawable.ic_home_xdr).into(xrdImageView);
            // The listeners read homeAdapterLisenter when a tap happens, so a listener set after
            // the holder is created still receives these clicks.
            signLayout.setOnClickListener((View view)->{
                if (homeAdapterLisenter != null){
                    homeAdapterLisenter.onSignClick(view);
                }
            });
            xdrLayout.setOnClickListener((View view)->{
                if (homeAdapterLisenter != null){
                    homeAdapterLisenter.onXdrClick(view);
                }
            });
        }
    }

    /**
     * Holds only the ranking row's horizontal list. Its adapter is created on the first bind.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder{

        public RecyclerView rankRecyclerView;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankRecyclerView = itemView.findViewById(R.id.paihangbang_recycleview);
        }
    }

    /**
     * The top banner and the menu banner both look up R.id.banner, each inside its own inflated
     * layout.
     */
    public class TopBannerViewHolder extends RecyclerView.ViewHolder{

        public Banner banner;

        public TopBannerViewHolder(View bannerView) {
            super(bannerView);
            banner = bannerView.findViewById(R.id.banner);
        }
    }

    public class MenuBannerViewHolder extends RecyclerView.ViewHolder{

        public Banner banner;

        public MenuBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Holds four parallel sets of tab container, title and subtitle. setHotTypeSelect index n
     * styles set n+1.
     */
    public class HotViewHolder extends RecyclerView.ViewHolder{

        public View tabLayout1;
        public View tabLayout2;
        public View tabLayout3;
        public View tabLayout4;

        public TextView title1;
        public TextView title2;
        public TextView title3;
        public TextView title4;

        public TextView subtitle1;
        public TextView subtitle2;
        public TextView subtitle3;
        public TextView subtitle4;
        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
            tabLayout1 = itemView.findViewById(R.id.tablayout1);
            tabLayout2 = itemView.findViewById(R.id.tablayout2);
            tabLayout3 = itemView.findViewById(R.id.tablayout3);
            tabLayout4 = itemView.findViewById(R.id.tablayout4);

            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            title3 = itemView.findViewById(R.id.title3);
            title4 = itemView.findViewById(R.id.title4);

            subtitle1 = itemView.findViewById(R.id.subtitle1);
            subtitle2 = itemView.findViewById(R.id.subtitle2);
            subtitle3 = itemView.findViewById(R.id.subtitle3);
            subtitle4 = itemView.findViewById(R.id.subtitle4);
        }
    }


    /**
     * Replaces every type-4 row with dataBean; there is no break, so duplicate rows are all
     * replaced. If there is no type-4 row, dataBean is inserted right after each type-3 row; if
     * there is no type-3 row either, it goes to the front. For example, [3, 8] becomes [3, new,
     * 8]. An empty list just gets dataBean appended.
     */
    public void refreshTop(HomeDataBean dataBean) {
        if (mList != null && mList.size() > 0){
            boolean isFind = false;
            for (int i = 0; i < mList.size(); i++) {
                HomeDataBean homeDataBean = mList.get(i);
                if (homeDataBean.getContentViewType() == 4){
                    mList.set(mList.indexOf(mList.get(i)),dataBean);
                    isFind = true;
                }
            }
            if (!isFind){
                for (int i = 0; i < mList.size(); i++) {
                    HomeDataBean homeDataBean = mList.get(i);
                    if (homeDataBean.getContentViewType() == 3){
                        // When the type-3 row is last, appending puts dataBean at the same place
                        // that add(i+1) would.
                        if (i == (mList.size()-1)){
                            mList.add(dataBean);
                        }else{
                            mList.add(i+1,dataBean);
                        }
                        isFind = true;
                    }
                }
            }
            if (!isFind){
                mList.add(0,dataBean);
            }
        }
        else{
            mList.add(dataBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the banner row at index 0, where the top-banner bind reads it. A type-3 row at the
     * front is replaced; otherwise dataBean is prepended and every existing row moves down by one.
     */
    public void refreshBanner(HomeDataBean dataBean) {
        if (mList != null && mList.size() > 0){
            if (mList.get(0).getContentViewType() == 3){
                mList.set(0,dataBean);
            }
            else{
                mList.add(0,dataBean);
            }
        }
        else{
            mList.add(dataBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Places the flash-sale row by falling back in order. It first replaces the first type-5 row,
     * otherwise inserts after the first type-4 row, otherwise after the first type-3 row, and
     * otherwise puts it at the front. For example, [3, 4, 8] becomes [3, 4, new, 8], and [3, 8]
     * becomes [3, new, 8]. Each step stops at its first match, so only one row is touched.
     */
    public void refreshMiaosh(HomeDataBean dataBean) {
        if (mList != null && mList.size() > 0){
            boolean isFind = false;
            for (int i = 0; i < mList.size(); i++) {
                HomeDataBean homeDataBean = mList.get(i);
                if (homeDataBean.getContentViewType() == 5){
                    mList.set(mList.indexOf(mList.get(i)),dataBean);
                    isFind = true;
                    break;
                }
            }
            if (!isFind){
                for (int i = 0; i < mList.size(); i++) {
                    HomeDataBean homeDataBean = mList.get(i);
                    if (homeDataBean.getContentViewType() == 4){
                        if (i == (mList.size() -1)){
                            mList.add(dataBean);
                        }else{
                            mList.add(i+1,dataBean);
                        }
                        isFind = true;
                        break;
                    }
                }
            }
            if (!isFind){
                for (int i = 0; i < mList.size(); i++) {
                    HomeDataBean homeDataBean = mList.get(i);
                    if (homeDataBean.getContentViewType() == 3){
                        if (i == (mList.size() - 1)){
                            mList.add(dataBean);
                        }else{
                            mList.add(i+1,dataBean);
                        }
                        isFind = true;
                        break;
                    }
                }
            }
            if (!isFind){
                mList.add(0,dataBean);
            }
        }
        else{
            mList.add(dataBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the old rows of types 8 and 10, appends the new page and then decides whether there
     * is a next page. Stepping i back after a removal re-checks the row that moved into slot i.
     * For example, [3, 8, 8, 4] removes index 1, steps back, removes the second 8 at index 1
     * again, and ends as [3, 4].
     */
    public void refreshTuijianData(List<HomeDataBean> dataBeans){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getContentViewType() == 8
            || mList.get(i).getContentViewType() == 10) {
                mList.remove(i);
                i = i - 1;
            }
        }
        mList.addAll(dataBeans);

        // A page at least pagesize long means more may follow. With a pagesize of 10, receiving 10
        // rows sets isHasNextPage, while receiving 4 clears it.
        if (dataBeans.size() >= Integer.valueOf(pagesize)) {
            isHasNextPage = true;
        } else {
            isHasNextPage = false;
            // When paging is enabled and the last page was short, a type-2 row is appended as the
            // list end. It is skipped when the last row is already type 2 or 17, so repeated
            // refreshes do not stack end rows.
            if (isEnableNextPage) {
                if (mList != null && mList.size() > 0) {
                    HomeDataBean homeDataBean = (HomeDataBean) mList.get(mList.size() - 1);
                    if (homeDataBean.getContentViewType() != 2 && homeDataBean.getContentViewType() != 17) {
                        HomeDataBean addBean = new HomeDataBean();
                        addBean.setContentViewType(2);
                        mList.add(addBean);
                    }
                } else {
                    // mList can only be empty here if both the old list and dataBeans were empty,
                    // in which case the end row becomes the only row.
                    HomeDataBean addBean = new HomeDataBean();
                    addBean.setContentViewType(2);
                    mList.add(addBean);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen. Within this adapter, taps raise onbannerClick, onSignClick
     * (from both the flash-sale and sign rows), onXdrClick, onMsItemClick and onRankItemClick.
     */
    public interface IHomeAdapterLisenter{
        public void onbannerClick(View view, HomeBean.AdvertiseListDTO advertiseListDTO);

        public void onSignClick(View view);
        public void onXdrClick(View view);

        public void onMsMoreClick(View view);
        public void onMsItemClick(View view,Goods goods);

        public void onTypeItemClick(View view, HomeBean.CPSListDTO cpsListDTO);

        public void onRankMoreClick(View view);
        public void onRankItemClick(View view,Goods goods);

        public void onHotMoreClick(View view);
        public void onHotItemClick(View view,Goods goodsBean);

        public void onPtMoreClick(View view);
        public void onPtItemClick(View view,Goods goodsBean);

        public void onTjItemClick(View view,Goods goodsBean);
    }

    /**
     * May be called at any time. Every handler reads the field when the tap happens, not when the
     * row is bound.
     */
    public void setHomeAdapterLisenter(IHomeAdapterLisenter lisenter){
        this.homeAdapterLisenter = lisenter;
    }


    /**
     * Taps pass only when the inherited canClick() allows them. The view's tag must hold an
     * Integer position, because the unboxing cast throws on any other type, and a view with no tag
     * is ignored. The row at that position is then passed to mOnItemClickListener.
     */
    private View.OnClickListener mOnClickListener = v -> {
        if (canClick()) {
            final Object tag = v.getTag();
            if (tag != null) {
                final int pos = (int) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,mList.get(pos),pos);
                }
            }
        }
    };
}
