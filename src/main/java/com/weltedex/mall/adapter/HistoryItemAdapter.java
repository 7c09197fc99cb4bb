/*
 * Lists browsing history entries in a grid, each with image, name and price, and a delete icon
 * that shows only in select mode. Once the adapter is attached, a span lookup gives the listed
 * header and footer view types the full row and gives history items one span. Row taps go through
 * a shared listener that finds the item from the position tag. Deleting sends the entry's id to
 * MallPortalApi.deleteReadHistory, registers the request with the hosting AbsActivity, and on
 * success updates mList and either notifies the changed range or posts an EventBus string that
 * asks for a reload.
 */
package com.weltedex.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.HistoryBean;
import com.weltedex.mall.views.PriceTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class HistoryItemAdapter extends BaseRecycleAdapter<HistoryBean> {

	/**
	 * When true, bound rows show their delete icon; it changes only through setSelectMode.
	 */
	private boolean isSelectMode;

	/**
	 * Attached to each history row. It ignores taps refused by canClick() and views that carry no
	 * position tag.
	 */
	private View.OnClickListener mOnClickListener=(view)->{
		if(!canClick()){
			return;
		}
		Object tag = view.getTag();
		if(tag==null){
			return;
		}
		int position=(Integer)tag;
		if(mOnItemClickListener!=null){
			mOnItemClickListener.onItemClick(view,mList.get(position),position);
		}
	};

	public HistoryItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The lookup is installed only when the layout manager from the base class is a
		// GridLayoutManager; other layout managers keep their own sizing.
		if (layoutManager instanceof GridLayoutManager) {
			((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					int viewType = getItemViewType(position);
					// these view types take the full row width
					if (viewType == BASE_BANNBER_LAYOUT || viewType == BASE_TYPE_LAYOUT
							|| viewType == BASE_MS_LAYOUT
							|| viewType == 6
							|| viewType == BASE_RANK_LAYOUT
							|| viewType == BASE_TJ_HINT_LAYOUT
							|| viewType == NEXT_PAHE_LAYOUT
							|| viewType == HOME_HOT_LAYOUT
							|| viewType == LOADED_ALL_LAYOUT
							|| viewType == NO_DATA_LAYOUT
							|| viewType == HOME_SIGN_LAYOUT ){
						// Full-width types take every column. With a span count of 2, history
						// items sit two per row while a footer such as LOADED_ALL_LAYOUT spans
						// both columns.
						return ((GridLayoutManager)layoutManager).getSpanCount();
					}
					// Every other type, including NORMAL_ITEM_LAYOUT history items, fills one
					// column.
					return 1;
				}
			});
		}
	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof HistoryItemHolder){
			HistoryItemHolder itemHolder=(HistoryItemHolder)holder;
			itemHolder.bindHistory(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new HistoryItemHolder(mInflater.inflate(R.layout.history_list_item_layout,parent,false));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	/**
	 * Rebinds every visible row so that the delete icon visibility follows the new mode.
	 */
	public void setSelectMode(boolean selectMode){
		isSelectMode=selectMode;
		notifyDataSetChanged();
	}

	public class HistoryItemHolder extends RecyclerView.ViewHolder{
		public ImageView deleteButton;
		public ImageView photo;
		public TextView nameText;
		public PriceTextView priceText;
		public HistoryItemHolder(View v){
			super(v);
			photo = v.findViewById(R.id.photo);
			nameText=v.findViewById(R.id.name);
			priceText=v.findViewById(R.id.price);
			deleteButton=v.findViewById(R.id.delete);
			v.setOnClickListener(mOnClickListener);
		}

		/**
		 * deleteReadHistory takes a list of ids; a single-row delete sends a list holding only
		 * this entry's id.
		 */
		private void deleteHistory(HistoryBean bean,int position,View view){
			List<String> datas=new ArrayList<>();
			datas.add(bean.getId());
			Callback.Cancelable cancelable=MallPortalApi.deleteReadHistory(datas, new HttpCallback() {
				@Override
				public Dialog createLoadingDialog() {
					// The loading dialog is shown during the request because showLoadingDialog
					// returns true.
					return DialogUitl.createLoadingDialog(mContext,"删除中");
				}

				@Override
				public void onSuccess(int code, String msg, Data info, String product) {
					ToastUtils.show(msg);
					// Removes the local entry at the position taken when delete was tapped. When one
					// entry remains afterwards, the event triggers a list reload instead of a
					// single-item removal, and the rows from it on are rebound so their position tags
					// follow.
					mList.remove(position);
					if(mList.size()==1){
						EventBus.getDefault().post("refreshhistory");
					}else {
						notifyItemRemoved(position);
						notifyItemRangeChanged(position,mList.size()-position);
					}
				}

				@Override
				public boolean showLoadingDialog() {
					return true;
				}
			});
			((AbsActivity)mContext).addHttpRequest(cancelable);
		}

		public void bindHistory(HistoryBean bean, int position){
			itemView.setTag(position);
			deleteButton.setVisibility(isSelectMode?View.VISIBLE:View.GONE);
			deleteButton.setOnClickListener((v)->{
				// The position is taken from getAdapterPosition when delete is tapped, so earlier
				// removals do not leave a stale index.
				deleteHistory(bean,getAdapterPosition(),v);
			});
			ImageLoader.getInstance(mContext).displayImage(photo,bean.getProductPic());
			nameText.setText(bean.getProductName());
			priceText.setPriceText(bean.getProductPrice());
			itemView.setTag(position);
		}

	}
}
