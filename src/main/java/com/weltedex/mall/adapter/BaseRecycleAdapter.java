/*
 * Abstract RecyclerView adapter that turns each item's content view type code into a layout type
 * and runs paged "load more". Callers fill the list with refreshData or refreshNoramlData. Both
 * reset the page index and judge from the page size whether another page exists, and they may
 * append a loaded-all or no-data marker row. When scrolling stops at the end,
 * setScrollStateChenged appends a loading marker row; in nested-scroll mode a listener on a
 * MyNestedScrollView adds a loading view instead. After 500 ms either path asks the
 * INextPageLoadLisenter for the next page. insertNextPage then puts the results in place of that
 * marker and clears the in-flight flag, while loadNextpageFail switches the marker to a retry
 * state. This class inflates holders only for the footer, no-data, recommended-goods and hint row
 * types.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ClickUtils;
import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.BaseLoadAllView;
import com.weltedex.common.custom.BaseLoadNextPageView;
import com.weltedex.common.custom.MyNestedScrollView;
import com.weltedex.common.custom.SpaceItemDecortaion;
import com.weltedex.common.interfaces.OnItemClickListener;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.beans.HomeDataBean;
import com.weltedex.mall.views.PriceTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Every element of mList is cast to BaseBean in getItemViewType and in the refresh and insert
 * methods, so T must in practice be a BaseBean type even though the bound is not declared.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list by reference, and the refresh and insert methods
     * change it in place and then notify, so edits made from outside need their own notify call.
     */
    public List<T> mList;
    public Context mContext;
    /**
     * pagesize is the end-of-data threshold: a page smaller than this means no next page.
     * pageindex is advanced just before each scroll-triggered request, so after refreshData with
     * reset false the first such request asks for page 2.
     */
    public int pagesize = 10;
    public int pageindex = 1;
    public boolean isHasNextPage = false;//是否有下一页
    /**
     * Set when a load is triggered and cleared only by insertNextPage or refreshData; while it is
     * true, scroll stops do not start another request.
     */
    public boolean isLoadNextpage = false;//是否正在加载下一页
    /**
     * isEnableNextPage selects paging driven by the RecyclerView and is checked before
     * isEnbaleScorllLoadNextPage, which drives paging from a MyNestedScrollView; the scroll
     * listener for either mode is chosen once, on attach.
     */
    public boolean isEnableNextPage = false;
    public boolean isEnbaleScorllLoadNextPage = false;

    public LayoutInflater mInflater;

    public OnItemClickListener<T> mOnItemClickListener;
    public INextPageLoadLisenter nextPageLoadLisenter;

    /**
     * View-type values returned by getItemViewType. Most equal the content view type code they
     * come from, except that codes 3 and 32 both give BASE_BANNBER_LAYOUT and any code not matched
     * gives NORMAL_ITEM_LAYOUT.
     */
    public final int NORMAL_ITEM_LAYOUT = 0;
    public final int NEXT_PAHE_LAYOUT = 1;// 下一页
    public final int LOADED_ALL_LAYOUT = 2;//加载全部
    public final int BASE_BANNBER_LAYOUT = 3;//加载banner

    public final int BASE_TYPE_LAYOUT = 4;//加载商品头部类型标题
    public final int BASE_MS_LAYOUT = 5;//秒杀头部
    public final int BASE_RANK_LAYOUT = 7;//排行
    public final int BASE_TJ_LAYOUT = 8;//推荐商品
    public final int BASE_CART_LAYOUT = 9;//购物车商品
    public final int BASE_TJ_HINT_LAYOUT = 10;//推荐商品广告
    public final int GOODS_HORITION_LAYOUT = 12;//公共商品条目类型
    public final int SX_TOP_LAYOUT = 13;//筛选标题
    public final int COMMD_TOP_LAYOUT = 14;//商品评论头部
    public final int ZJ_DETAIL_TOP_LAYOUT = 15;//追加评论
    public final int ZJ_DETAIL_TITLE_LAYOUT = 16;//追加评论标题
    public final int NO_DATA_LAYOUT = 17;//没有数据
    public final int ADD_IMAGE_LAYOUT = 21;//添加图片
    public final int NO_GOODS_DATA_LAYOUT = 22;//没有数据
    public final int HOME_SIGN_LAYOUT = 23;//签到
    public final int SOFTRD_HINT_LAYOUT = 24;//排序提示
    public final int SOFTRD_TITLE_LAYOUT = 25;//排序标题
    public final int NO_DATA_WARP_CONTENT = 26;//没有数据高度warcontent
    public final int HOME_HOT_LAYOUT=27;
    public final int BANK_ADD_LAYOUT=28;
    public final int FANS_TOP_LAYOUT=29;
    public final int BOSS_DARENTUIJIAN_LAYOUT=30;
    public final int BOSS_TUIJIAN_LAYOUT=31;
    public final int BOSS_TOP_TYPE_LAYOUT=33;

    /**
     * Gap in dp, converted with DensityUtil when the adapter attaches to a grid; a value of 0 or
     * less adds neither padding nor decoration.
     */
    private int space = 6;

    private int nextPageLoadStatus = 0;//0,默认状态，1 加载更多中，2，加载更多失败

    /**
     * Starts with an empty ArrayList, so refreshData and insertNextPage always have a list to
     * fill.
     */
    public BaseRecycleAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        this(context, new ArrayList<>(), layoutManager);
    }

    /**
     * layoutManager must be the one the RecyclerView actually uses. Load-more reads its last
     * visible position, scrolls through it, and picks the grid or linear branch from its type.
     */
    public BaseRecycleAdapter(Context context, List<T> list, RecyclerView.LayoutManager layoutManager) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.layoutManager = layoutManager;
    }

    /**
     * Each field holds the most recently inflated footer or no-data view; onCreateViewHolder
     * overwrites it every time such a holder is created.
     */
    public View loadedallLayoutView;
    public View nextpageLayoutView;
    public View nodataView;

    public class LoadAllViewHolder extends RecyclerView.ViewHolder {
        public View loadallview;

        public LoadAllViewHolder(View itemView) {
            super(itemView);
            loadallview = itemView;
        }
    }

    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        public View nodataview;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            nodataview = itemView;
        }
    }

    public class TuijianHintViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public TuijianHintViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView=itemView.findViewById(R.id.tuijian_title);
        }
    }

    public class NOGOOdsDataViewHolder extends RecyclerView.ViewHolder {
        public View nodataview;

        public NOGOOdsDataViewHolder(View itemView) {
            super(itemView);
            nodataview = itemView;
        }
    }


    /**
     * Holder for the loading marker row; onBindViewHolder shows either the progress bar or the
     * fail text according to nextPageLoadStatus.
     */
    public class NextPageViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView loadFailView;
        public View nextpageView;

        public NextPageViewHolder(View itemView) {
            super(itemView);
            nextpageView = itemView;
            progressBar = itemView.findViewById(R.id.progressbar);
            loadFailView = itemView.findViewById(R.id.load_fail);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NEXT_PAHE_LAYOUT) {
            nextpageLayoutView = LayoutInflater.from(mContext)
                    .inflate(R.layout.base_recyclview_next_page, parent, false);
            return new NextPageViewHolder(nextpageLayoutView);
        } else if (viewType == LOADED_ALL_LAYOUT) {
            loadedallLayoutView = LayoutInflater.from(mContext)
                    .inflate(R.layout.base_recyclview_loadedall_page, parent, false);
            return new LoadAllViewHolder(loadedallLayoutView);
        } else if (viewType == NO_DATA_LAYOUT) {
            nodataView = LayoutInflater.from(mContext)
                    .inflate(R.layout.base_recyclview_no_data, parent, false);
            return new NoDataViewHolder(nodataView);
        } else if (viewType == NO_GOODS_DATA_LAYOUT) {
            return new NOGOOdsDataViewHolder(
                    mInflater.inflate(R.layout.base_recyclview_no_goodsdata, parent, false));
        } else if (viewType == NO_DATA_WARP_CONTENT) {
            return new NOGOOdsDataViewHolder(
                    mInflater.inflate(R.layout.base_recyclview_no_data1, parent, false));
        } else if (viewType == BASE_TJ_LAYOUT) {
            long mS = System.currentTimeMillis();
            HomeGoodsViewHolder holder = new HomeGoodsViewHolder(
                    mInflater.inflate(R.layout.home_tuijian_list_item_layout, parent, false));
            return holder;
        }else if (viewType == BASE_TJ_HINT_LAYOUT) {
            TuijianHintViewHolder holder = new TuijianHintViewHolder(
                    mInflater.inflate(R.layout.tuijian_hint_item_layout, parent, false));
            return holder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Banner rows are marked non-recyclable, so their holder is never handed to another
        // position.
        if (getItemViewType(i) == BASE_BANNBER_LAYOUT) {
            holder.setIsRecyclable(false);
        } else if (getItemViewType(i) == NEXT_PAHE_LAYOUT) {
            NextPageViewHolder pageViewHolder = (NextPageViewHolder) holder;
            // Status 0 hides the whole row, 1 shows the spinner, and any other value (2, set by
            // loadNextpageFail) shows the fail text.
            if (nextPageLoadStatus == 0) {
                pageViewHolder.itemView.setVisibility(View.GONE);
            } else if (nextPageLoadStatus == 1) {
                pageViewHolder.itemView.setVisibility(View.VISIBLE);
                pageViewHolder.progressBar.setVisibility(View.VISIBLE);
                pageViewHolder.loadFailView.setVisibility(View.GONE);
            } else {
                pageViewHolder.itemView.setVisibility(View.VISIBLE);
                pageViewHolder.progressBar.setVisibility(View.GONE);
                pageViewHolder.loadFailView.setVisibility(View.VISIBLE);
            }
            // Retry asks for the current pageindex without advancing it, because the failed
            // request already advanced it; after a failed page 3, a tap requests page 3 again.
            // isLoadNextpage is still true from that attempt, so scrolling cannot start a second
            // request meanwhile.
            pageViewHolder.loadFailView.setOnClickListener(v -> {
                nextPageLoadStatus = 1;
                pageViewHolder.progressBar.setVisibility(View.VISIBLE);
                pageViewHolder.loadFailView.setVisibility(View.GONE);
                notifyItemChanged(mList.size() - 1);
                if (nextPageLoadLisenter != null) {
                    nextPageLoadLisenter.onLoadNextPage(pageindex, pagesize);
                }
            });
        } else if (getItemViewType(i) == LOADED_ALL_LAYOUT) {

        } else if (getItemViewType(i) == NO_DATA_LAYOUT) {

        } else if (getItemViewType(i) == NO_GOODS_DATA_LAYOUT) {

        } else if (getItemViewType(i) == NO_DATA_WARP_CONTENT) {

        } else if (getItemViewType(i) == BASE_TJ_LAYOUT) {
            // Binds only when the item is a HomeDataBean, passing its recommended goods and the
            // adapter position.
            HomeGoodsViewHolder viewHolder = (HomeGoodsViewHolder) holder;
            T object = mList.get(i);
            if (object instanceof HomeDataBean) {
                viewHolder.bind(((HomeDataBean) object).getTjGoods(),i);
            }
        }else if (getItemViewType(i) == BASE_TJ_HINT_LAYOUT) {
            BaseBean baseBean = (BaseBean) mList.get(i);
            TuijianHintViewHolder viewHolder = (TuijianHintViewHolder) holder;
        }
    }

    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoView;
        public TextView nameView;
        public PriceTextView priceView;
        public TextView oldPriceView;
        public TextView numView;
        public CardView leftCardView;
        public TextView storeTypeView;

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_ledt);
            nameView = itemView.findViewById(R.id.name_left);
            priceView = itemView.findViewById(R.id.price_left);
            oldPriceView = itemView.findViewById(R.id.old_price_left);
            numView = itemView.findViewById(R.id.num_left);
            leftCardView = itemView.findViewById(R.id.leftview);
            storeTypeView = itemView.findViewById(R.id.store_type);
        }

        /**
         * Starts the detail screen from the adapter's context, with the goods stored under the
         * extra key "goods".
         */
        private void openGoodsDetail(Goods goods, View view) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goods", goods);
            mContext.startActivity(intent);
        }

        /**
         * The position is stored as the row's tag. The old price is hidden on every bind, so a
         * reused holder never keeps a visible old price. The price is made into a string by
         * concatenation before being handed to PriceTextView. The click listener is set again on
         * each bind, so it always opens the goods of the current position.
         */
        public void bind(Goods goods,int i) {
            itemView.setTag(i);
            nameView.setText(goods.getName());
            ImageLoader.with(mContext).load(photoView, goods.getPic());
            oldPriceView.setVisibility(View.GONE);
            priceView.setPriceText(goods.getPrice() + "");
            numView.setText("销量：" + goods.getSale());
            itemView.setOnClickListener(view -> {
                openGoodsDetail(goods, view);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseBean baseBean = (BaseBean) mList.get(position);
        if (baseBean.getContentViewType() == 1) {
            return NEXT_PAHE_LAYOUT;
        } else if (baseBean.getContentViewType() == 2) {
            return LOADED_ALL_LAYOUT;
        } else if (baseBean.getContentViewType() == 3||baseBean.getContentViewType() == 32) {
            return BASE_BANNBER_LAYOUT;
        } else if (baseBean.getContentViewType() == 4) {
            return BASE_TYPE_LAYOUT;
        } else if (baseBean.getContentViewType() == 5) {
            return BASE_MS_LAYOUT;
        } else if (baseBean.getContentViewType() == 7) {
            return BASE_RANK_LAYOUT;
        } else if (baseBean.getContentViewType() == 8) {
            return BASE_TJ_LAYOUT;
        } else if (baseBean.getContentViewType() == 9) {
            return BASE_CART_LAYOUT;
        } else if (baseBean.getContentViewType() == 10) {
            return BASE_TJ_HINT_LAYOUT;
        }  else if (baseBean.getContentViewType() == 12) {
            return GOODS_HORITION_LAYOUT;
        } else if (baseBean.getContentViewType() == 13) {
            return SX_TOP_LAYOUT;
        } else if (baseBean.getContentViewType() == 14) {
            return COMMD_TOP_LAYOUT;
        } else if (baseBean.getContentViewType() == 15) {
            return ZJ_DETAIL_TOP_LAYOUT;
        } else if (baseBean.getContentViewType() == 16) {
            return ZJ_DETAIL_TITLE_LAYOUT;
        } else if (baseBean.getContentViewType() == 17) {
            return NO_DATA_LAYOUT;
        } else if (baseBean.getContentViewType() == 21) {
            return ADD_IMAGE_LAYOUT;
        } else if (baseBean.getContentViewType() == 22) {
            return NO_GOODS_DATA_LAYOUT;
        } else if (baseBean.getContentViewType() == 23) {
            return HOME_SIGN_LAYOUT;
        } else if (baseBean.getContentViewType() == 24) {
            return SOFTRD_HINT_LAYOUT;
        } else if (baseBean.getContentViewType() == 25) {
            return SOFTRD_TITLE_LAYOUT;
        } else if (baseBean.getContentViewType() == 26) {
            return NO_DATA_WARP_CONTENT;
        } else if (baseBean.getContentViewType() == 27) {
            return HOME_HOT_LAYOUT;
        }else if (baseBean.getContentViewType() == 30) {
            return BOSS_DARENTUIJIAN_LAYOUT;
        }else if (baseBean.getContentViewType() == 31) {
            return BOSS_TUIJIAN_LAYOUT;
        }else if (baseBean.getContentViewType() == 29) {
            return FANS_TOP_LAYOUT;
        }else if (baseBean.getContentViewType() == 33) {
            return BOSS_TOP_TYPE_LAYOUT;
        }   else {
            return NORMAL_ITEM_LAYOUT;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public List<T> getList() {
        return mList;
    }

    public List<BaseBean> getBaseList() {
        // Unchecked cast of the same list object, so writes through the result land in mList.
        return (List<BaseBean>) mList;
    }

    public static interface INextPageLoadLisenter {
        void onLoadNextPage(int page, int pageSize);
    }

    public void clearData() {
        // Does nothing until the adapter is attached, so calling it before setAdapter leaves the
        // data in place.
        if (mRecyclerView != null && mList != null) {
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新列表数据
     *
     * @param reset 为 true 时页码从 0 开始
     */
    public void refreshData(List<T> list, boolean isAutoAddLoadAll, boolean reset, boolean isAutoAddNoData) {
        // Silently ignored when the adapter is not attached or list is null. isAutoAddLoadAll adds
        // a footer when paging is enabled, and isAutoAddNoData adds a no-data row when paging is
        // off.
        if (mRecyclerView != null && list != null) {
            if (reset) {
                pageindex = 0;
            } else {
                pageindex = 1;
            }

            // Clears the in-flight flag and the footer status, so a refresh during a pending load
            // starts from a clean state.
            isLoadNextpage = false;
            nextPageLoadStatus = 0;
            mList.clear();
            mList.addAll(list);

            // Counts only item rows (codes 0, 8, 31 and 12), so headers and banners in the same
            // list do not make a short page look full. With pagesize 10, a list of 7 goods and 3
            // headers counts 7, so there is no next page.
            int pageSize = 0;//子板块数量
            for (int i = 0; i < list.size(); i++) {
                T t = list.get(i);
                if (t instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) t;
                    if (baseBean.getContentViewType() == 0
                            || baseBean.getContentViewType() == 8
                            || baseBean.getContentViewType() == 31
                            || baseBean.getContentViewType() == 12) {
                        pageSize++;
                    }
                }
            }
            if (pageSize < Integer.valueOf(pagesize)) {
                this.isHasNextPage = false;
                // 最后一条数据自己添加一个加载完毕的 item
                if (isEnableNextPage&&isAutoAddLoadAll) {
                    // An empty result gets a code 17 row (no data) instead of the loaded-all
                    // footer.
                    if (!(mList != null && mList.size() > 0)) {
                        // 添加一条没有数据的item
                        BaseBean bean = new BaseBean();
                        bean.setContentViewType(17);
                        mList.add((T) bean);
                    } else {
                        BaseBean lastBean = (BaseBean) this.mList.get(this.mList.size() - 1);
                        // Adds nothing when the list already ends in code 2, 17, 22, 26 or 34, so
                        // repeated refreshes do not stack footers.
                        if (lastBean.getContentViewType() != 2
                                &&lastBean.getContentViewType() != 17
                                &&lastBean.getContentViewType() != 22
                                &&lastBean.getContentViewType() != 26
                                &&lastBean.getContentViewType() != 34){
                        BaseBean bean = new BaseBean();
                        bean.setContentViewType(2);
                        mList.add((T) bean);}
                    }
                }else {
                    // With paging off, only an empty result gets a row (code 17); a short list
                    // that is not empty is left as it is.
                    if (isAutoAddNoData){
                        // 添加一条没有数据的item
                        if (mList==null||mList.size()==0){
                            this.mList = new ArrayList<>();
                            BaseBean bean = new BaseBean();
                            bean.setContentViewType(17);
                            mList.add((T) bean);
                        }
                    }
                }
            } else {
                // A full page enables loading more, and no footer is added.
                this.isHasNextPage = true;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 移除普通条目后追加新数据
     *
     * @param reset 为 true 时页码从 0 开始
     */
    public void refreshNoramlData(List<T> list, boolean isAutoAddNoData, boolean reset) {
        // Unlike refreshData, this keeps rows of other codes already present, such as banners and
        // headers. It removes item rows (codes 0, 8 and 12), loading and loaded-all rows (1 and 2)
        // and no-data rows (17 and 26), then appends the new list after what remains.
        if (mRecyclerView != null && list != null) {
            if (reset) {
                pageindex = 0;
            } else {
                pageindex = 1;
            }

            for (int i = 0; i < mList.size(); i++) {
                T t = mList.get(i);
                if (t instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) t;
                    if (baseBean.getContentViewType() == 0
                            || baseBean.getContentViewType() == 2
                            || baseBean.getContentViewType() == 1
                            || baseBean.getContentViewType() == 17
                            || baseBean.getContentViewType() == 26
                            || baseBean.getContentViewType() == 8
                            || baseBean.getContentViewType() == 12) {
                        mList.remove(i);
                        // Steps back after a removal so that the element shifted into index i is
                        // also checked.
                        i--;
                    }
                }
            }
            mList.addAll(list);

            // Compares the raw list size, not a count of item rows: with pagesize 10, a list of 8
            // goods and 2 headers counts as a full page here.
            if (list.size() < Integer.valueOf(pagesize)) {
                this.isHasNextPage = false;
                // 最后一条数据自己添加一个加载完毕的 item
                if (isEnableNextPage&&isAutoAddNoData) {
                    // An empty list gets code 2 here, not code 17 as in refreshData, and here
                    // isAutoAddNoData is the flag that gates the footer.
                    if (!(mList != null && mList.size() > 0)) {
                        BaseBean bean = new BaseBean();
                        bean.setContentViewType(2);
                        mList.add((T) bean);
                    } else {
                        BaseBean lastBean = (BaseBean) this.mList.get(this.mList.size() - 1);
                        if (lastBean.getContentViewType() != 2
                                &&lastBean.getContentViewType() != 17
                                &&lastBean.getContentViewType() != 22
                                &&lastBean.getContentViewType() != 26){
                            BaseBean bean = new BaseBean();
                            bean.setContentViewType(2);
                            mList.add((T) bean);
                        }
                    }
                }
            } else {
                this.isHasNextPage = true;
            }
            notifyDataSetChanged();
        }
    }


    public void setScrollStateChenged(RecyclerView recyclerView, int newState) {
        // Acts only when scrolling has stopped, so a fling past the end does not fire loads while
        // still moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//没有滑动时
            if (isEnableNextPage) {
                // GridLayoutManager extends LinearLayoutManager, so it has to be tested before the
                // linear branch.
                if (layoutManager instanceof GridLayoutManager) {
                    // Loads only when the last row is visible, no load is in flight, another page
                    // exists and the list cannot scroll further down.
                    if (((GridLayoutManager) layoutManager).
                            findLastVisibleItemPosition()
                            == getItemCount() - 1
                            && !isLoadNextpage && isHasNextPage && !recyclerView.canScrollVertically(1)) {
                        // This flag blocks further triggers until insertNextPage or refreshData clears it.
                        isLoadNextpage = true;
                        // A code 1 row with status 1 becomes the footer with a spinner;
                        // insertNextPage later replaces or removes it.
                        BaseBean bean = new BaseBean();
                        bean.setContentViewType(1);
                        mList.add((T) bean);
                        nextPageLoadStatus = 1;
                        notifyItemInserted(getItemCount() - 1);
                        recyclerView.smoothScrollToPosition(getItemCount() - 1);
                        // pageindex is advanced only inside the delayed task and only when a
                        // listener is set, so without a listener the index stays the same.
                        Runnable runnable = () -> {
                            if (nextPageLoadLisenter != null) {
                                pageindex = pageindex + 1;
                                nextPageLoadLisenter.onLoadNextPage(pageindex, pagesize);
                            }
                        };
                        // The request is posted 500 ms later through x.task(), after the smooth
                        // scroll has started.
                        x.task().postDelayed(runnable, 500);
                    } else if (!isHasNextPage && mList != null && mList.size() > 0) {
                        BaseBean lastBean = (BaseBean) this.mList.get(this.mList.size() - 1);
                        if (lastBean.getContentViewType() != 2
                                &&lastBean.getContentViewType() != 17
                                &&lastBean.getContentViewType() != 22
                                &&lastBean.getContentViewType() != 26){
                            BaseBean bean = new BaseBean();
                            bean.setContentViewType(2);
                            mList.add((T) bean);
                            notifyItemInserted(getItemCount() - 1);
                            layoutManager.smoothScrollToPosition(recyclerView, null, getItemCount() - 1);
                        }}
                } else if (layoutManager instanceof LinearLayoutManager) {
                    // Same steps as the grid branch; only the scroll call differs, going through
                    // the layout manager instead of the RecyclerView.
                    if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == getItemCount() - 1
                            && !isLoadNextpage && isHasNextPage && !recyclerView.canScrollVertically(1)) {
                        isLoadNextpage = true;
                        BaseBean bean = new BaseBean();
                        bean.setContentViewType(1);
                        mList.add((T) bean);
                        nextPageLoadStatus = 1;
                        notifyItemInserted(getItemCount() - 1);
                        layoutManager.smoothScrollToPosition(recyclerView, null, getItemCount() - 1);
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (nextPageLoadLisenter != null) {
                                    pageindex = pageindex + 1;
                                    nextPageLoadLisenter.onLoadNextPage(pageindex, pagesize);
                                }
                            }
                        }, 500);
                    } else if (!isHasNextPage && mList != null && mList.size() > 0) {
                        BaseBean lastBean = (BaseBean) this.mList.get(this.mList.size() - 1);
                        if (lastBean.getContentViewType() != 2
                                &&lastBean.getContentViewType() != 17
                                &&lastBean.getContentViewType() != 22
                                &&lastBean.getContentViewType() != 26) {
                            BaseBean bean = new BaseBean();
                            bean.setContentViewType(2);
                            mList.add((T) bean);
                            notifyItemInserted(getItemCount() - 1);
                            layoutManager.smoothScrollToPosition(recyclerView, null, getItemCount() - 1);
                        }}
                }
            }
        }
    }

    /**
     * isLoadNextpage stays true, so scrolling cannot start another load until tapping the fail text
     * retries or refreshData resets it. The footer is assumed to be the last row.
     */
    public void loadNextpageFail() {
        // Status 2 makes onBindViewHolder hide the spinner and show the tappable fail text on the
        // footer row.
        this.nextPageLoadStatus = 2;
        notifyItemChanged(mList.size() - 1);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView mRecyclerView;
    /**
     * Filled in before load-more code runs: mRecyclerView on attach, layoutManager in the
     * constructor.
     */
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Call order matters: isEnableNextPage, isEnbaleScorllLoadNextPage, the nested scroll view
        // and space must all be set before the adapter attaches, because the listener and the
        // spacing are chosen only here.
        this.mRecyclerView = recyclerView;
        initRecycleLisenter();
        if (this.layoutManager instanceof GridLayoutManager) {
            if (space > 0 && isNeedAddItemDecorationInParent()) {
                GridLayoutManager manager = (GridLayoutManager) this.layoutManager;
                // Padding of space dp on every side goes only to grids with more than one column
                // and skips the four listed adapter types. The SpaceItemDecortaion is added to any
                // grid when space is positive and the hook returns true.
                if (
                        manager.getSpanCount() != 1
                                && !(this instanceof HomeAdapter)
                                && !(this instanceof BossZiYingAdapter)
                                && !(this instanceof SignAdapter)
                                && !(this instanceof SignTaskAdapter)) {
                    this.mRecyclerView.setPaddingRelative(DensityUtil.dpToPx(mContext, space), DensityUtil.dpToPx(mContext, space), DensityUtil.dpToPx(mContext, space), DensityUtil.dpToPx(mContext, space));
                }
                this.mRecyclerView.addItemDecoration(new SpaceItemDecortaion(DensityUtil.dpToPx(mContext, space)));
            }
        }

    }

    private MyNestedScrollView nestedScrollView;

    private void initRecycleLisenter() {
        if (isEnableNextPage) {
            // setOnScrollListener replaces any listener set earlier through the same method, so
            // this adapter's paging check is the one that runs for it.
            mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    setScrollStateChenged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else if (isEnbaleScorllLoadNextPage && nestedScrollView != null) {
            nestedScrollView.setMyOnScorllChangedLisenter(new MyNestedScrollView.MyScorllChangeLisenter() {
                @Override
                public void onScroll(int l, int t, int oldl, int oldt) {
                    // The bottom is detected by exact equality: with content 2400 px high and a
                    // viewport of 1800 px, only t == 600 triggers.
                    int contentH = nestedScrollView.getChildAt(0).getMeasuredHeight();
                    int viewH = nestedScrollView.getMeasuredHeight();
                    if (contentH - viewH == t) {
                        if (!isLoadNextpage) {
                            if (isHasNextPage) {
                                isLoadNextpage = true;
                                View contentView = nestedScrollView.getChildAt(0);
                                if (!(contentView instanceof LinearLayout)) {
                                    return;
                                }
                                LinearLayout linearLayout = (LinearLayout) contentView;
                                // Returns if the last child is already a loading view, so only one
                                // is added per load.
                                if (linearLayout.getChildAt(linearLayout.getChildCount() - 1) instanceof BaseLoadNextPageView) {
                                    return;
                                }
                                linearLayout.addView(new BaseLoadNextPageView(mContext));
                                // Scrolls in a posted task so the added view has been laid out
                                // first, then waits a further 500 ms before advancing pageindex
                                // and asking the listener.
                                nestedScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                        x.task().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (nextPageLoadLisenter != null) {
                                                    pageindex = pageindex + 1;
                                                    nextPageLoadLisenter.onLoadNextPage(pageindex, pagesize);
                                                }
                                            }
                                        }, 500);
                                    }
                                });
                            } else {
                                View contentView = nestedScrollView.getChildAt(0);
                                if (!(contentView instanceof LinearLayout)) {
                                    return;
                                }
                                LinearLayout linearLayout = (LinearLayout) contentView;
                                // The loaded-all view is added once; a later scroll to the bottom
                                // finds it as the last child and returns.
                                if (linearLayout.getChildAt(linearLayout.getChildCount() - 1) instanceof BaseLoadAllView) {
                                    return;
                                }
                                linearLayout.addView(new BaseLoadAllView(mContext));

                                nestedScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows before it are inserted or removed.
        return position;
    }

    public boolean canClick() {
        return ClickUtils.shouldAcceptClick();
    }

    public void add(T t) {
        // Creates the list if it is missing, notifies the single insert and smooth-scrolls to the
        // new last row through the stored layout manager and RecyclerView.
        if (mList == null) mList = new ArrayList<T>();
        mList.add(t);
        notifyItemInserted(mList.size() - 1);
        layoutManager.smoothScrollToPosition(mRecyclerView, null, mList.size() - 1);
    }

    public void remove(int position) {
        // Removes and notifies one position; rows after it shift up by one.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public void setPageSize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setNextPageLoadLisenter(INextPageLoadLisenter nextPageLoadLisenter) {
        this.nextPageLoadLisenter = nextPageLoadLisenter;
    }

    public void setList(List<T> list) {
        // Replaces the contents without any notify call, so the caller must notify; when mList is
        // null nothing changes. A next page is assumed when the raw size reaches pagesize, for
        // example 10 of 10.
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
            if (list.size() >= Integer.valueOf(pagesize)) {
                this.isHasNextPage = true;
            } else {
                this.isHasNextPage = false;
            }
        }

    }

    public void setEnableRecycleViewLoadMore(boolean isEnableNextPage) {
        this.isEnableNextPage = isEnableNextPage;
    }

    public void setEnbaleScorllLoadMore(boolean isEnbaleScorllLoadMore) {
        this.isEnbaleScorllLoadNextPage = isEnbaleScorllLoadMore;
    }

    public void setNestedScrollView(MyNestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void insertNextPage(List<T> list, boolean notiflyDataSetChenged) {
        // Returns without changes when the adapter is not attached or has no list.
        if (mRecyclerView == null || mList == null) {
            return;
        }
        // Counted before the first item is moved out below, so the count covers the whole page
        // received.
        int pageSize = 0;//子板块数量
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (t instanceof BaseBean) {
                BaseBean baseBean = (BaseBean) t;
                if (baseBean.getContentViewType() == 0
                        || baseBean.getContentViewType() == 8
                        || baseBean.getContentViewType() == 31
                        || baseBean.getContentViewType() == 12) {
                    pageSize++;
                }
            }
        }
        if (isEnableNextPage) {
            // Reuses the placeholder slot: the first new item overwrites the code 1 row and is
            // then removed from the caller's list, which this call therefore modifies.
            if (list.size() > 0 && ((BaseBean) mList.get(mList.size() - 1)).getContentViewType() == 1) {
                nextPageLoadStatus = 0;
                mList.set(mList.size() - 1, list.get(0));
                notifyItemChanged(mList.size() - 1);
                list.remove(0);
            } else if (((BaseBean) mList.get(mList.size() - 1)).getContentViewType() == 1) {
                nextPageLoadStatus = 0;
                int position = mList.size() - 1;
                mList.remove(mList.size() - 1);
                notifyItemRemoved(position);
            }
        } else if (isEnbaleScorllLoadNextPage && nestedScrollView != null) {
            // In nested-scroll mode the last child of the content LinearLayout is removed; it is
            // expected to be the loading view added by the scroll listener.
            View contentView = nestedScrollView.getChildAt(0);
            if (contentView instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) contentView;
                linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
            }
        }
        // Taken after the placeholder swap. With 21 rows ending in the placeholder and a page of
        // 10, the swap keeps 21 rows, the 9 remaining items follow, and the inserted range starts
        // at 21.
        int oldSize = mList.size();
        mList.addAll(list);
        // With pagesize 10, a page of 10 item rows keeps paging on, while a page of 4 ends it and,
        // with paging enabled, adds one code 2 footer unless the list already ends in code 2.
        if (pageSize >= Integer.valueOf(pagesize)) {
            this.isHasNextPage = true;
        } else {
            this.isHasNextPage = false;
            // 最后一条数据自己添加一个加载完毕的 item
            if (isEnableNextPage) {
                if (mList != null && mList.size() > 0) {
                    if (((BaseBean) mList.get(mList.size() - 1)).getContentViewType() != 2) {
                        BaseBean lastBean = new BaseBean();
                        lastBean.setContentViewType(2);
                        mList.add((T) lastBean);
                    }
                } else {
                    BaseBean lastBean = new BaseBean();
                    lastBean.setContentViewType(2);
                    mList.add((T) lastBean);
                }
            }
        }
        if (notiflyDataSetChenged) {
            notifyDataSetChanged();
        } else {
            // The count includes any footer just added: in the example above it is 9 without a
            // footer and 10 with one.
            notifyItemRangeInserted(oldSize, mList.size() - oldSize);
        }
        // Cleared here after the new rows are in place (refreshData also clears it), so scroll
        // events during the request cannot fire a second load.
        isLoadNextpage = false;
    }

    /**
     * Hook read on attach; a subclass that returns false gets neither the grid padding nor the
     * item decoration.
     */
    public boolean isNeedAddItemDecorationInParent() {
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener<T> l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Takes effect only if called before the adapter attaches, since the spacing is applied in
     * onAttachedToRecyclerView.
     */
    public void setSpace(int space) {
        this.space = space;
    }


    public interface IBannerClickLienter {
        public void onClick(int type);
    }
}
