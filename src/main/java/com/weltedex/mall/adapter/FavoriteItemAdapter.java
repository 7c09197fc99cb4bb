/*
 * Lists favourited products with image, name and price, a buy button, and a delete icon that shows
 * only in select mode. The row and the buy button share one click listener, which finds the tapped
 * item from the position tag set in bindFavorite. Deleting calls MallPortalApi.removeFavorite with
 * a loading dialog and registers the request with the hosting AbsActivity. On success it updates
 * mList and either notifies the changed range or posts an EventBus string that asks for the list
 * to be reloaded.
 */
package com.weltedex.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.ImageLoader;
import app.core.util.ToastUtils;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.FavoriteBean;
import com.weltedex.mall.views.PriceTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import org.xutils.common.Callback;

public class FavoriteItemAdapter extends BaseRecycleAdapter<FavoriteBean> {

	/**
	 * When true, each bound row shows its delete icon; it changes only through setSelectMode.
	 */
	private boolean isSelectMode;

	/**
	 * Handles both row taps and buy button taps; the receiver tells them apart by the view passed
	 * to onItemClick.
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

	public FavoriteItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof FavoriteItemHolder){
			FavoriteItemHolder itemHolder=(FavoriteItemHolder)holder;
			itemHolder.bindFavorite(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new FavoriteItemHolder(mInflater.inflate(R.layout.shoucang_item_holder_layout,parent,false));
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

	public class FavoriteItemHolder extends RecyclerView.ViewHolder{
		public ImageView deleteButton;
		public RoundedImageView photo;
		public TextView nameText;
		public TextView fanyongText;
		public PriceTextView totalPriceText;
		public CommonButton buyButton;
		public FavoriteItemHolder(View v){
			super(v);
			deleteButton=v.findViewById(R.id.delete);
			photo=v.findViewById(R.id.goods_photo);
			nameText=v.findViewById(R.id.goods_name);
			totalPriceText=v.findViewById(R.id.total_price);
			fanyongText=v.findViewById(R.id.fanyong_value);
			// The commission text is hidden on every favourite row.
			fanyongText.setVisibility(View.GONE);
			buyButton=v.findViewById(R.id.buy);
			v.setOnClickListener(mOnClickListener);
			buyButton.setOnClickListener(mOnClickListener);
		}


		/**
		 * The request is handed to AbsActivity.addHttpRequest, so mContext must be an AbsActivity.
		 * The position argument is the holder position read when delete was tapped.
		 */
		private void deleteFavorite(FavoriteBean bean,int position,View view){

			Callback.Cancelable cancelable=MallPortalApi.removeFavorite(bean.getProductId(), new HttpCallback() {
				@Override
				public Dialog createLoadingDialog() {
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
						EventBus.getDefault().post("refreshshoucanglist");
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

		public void bindFavorite(FavoriteBean bean,int position){
			itemView.setTag(position);
			deleteButton.setVisibility(isSelectMode?View.VISIBLE:View.GONE);
			deleteButton.setOnClickListener((view)->{
				// getAdapterPosition is read at tap time rather than at bind time, so a row that
				// has shifted passes its current index.
				deleteFavorite(bean,getAdapterPosition(),view);
			});
			ImageLoader.getInstance(mContext).displayImage(photo,bean.getProductPic());
			nameText.setText(bean.getProductName());
			totalPriceText.setPriceText(bean.getProductPrice());
			itemView.setTag(position);
			// The buy button carries the same position tag, so the shared listener resolves the
			// same item as a row tap.
			buyButton.setTag(position);;

		}

	}
}
