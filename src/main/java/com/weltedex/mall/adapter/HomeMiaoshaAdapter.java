/*
 * Shows flash-sale goods as cells with image and price, each sized to one third of the
 * RecyclerView's width. Each cell stores its position as a tag, and the shared listener turns a
 * tap into an onItemClick call with the matching Goods from mList. Other view types are created
 * and bound by the base class.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.views.PriceTextView;

public class HomeMiaoshaAdapter extends BaseRecycleAdapter<Goods> {
	/**
	 * Ignores taps refused by canClick() and views without a position tag; otherwise it forwards
	 * the tagged item to mOnItemClickListener.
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
	public HomeMiaoshaAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof MiaoshaItemHolder){
			MiaoshaItemHolder itemHolder=(MiaoshaItemHolder)holder;
			itemHolder.bindMiaosha(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new MiaoshaItemHolder(mInflater.inflate(R.layout.home_miaosha_list_item_layout,parent,false));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	public class MiaoshaItemHolder extends RecyclerView.ViewHolder{

		public ImageView photo;
		public TextView oldPriceText;
		public PriceTextView priceText;
		public MiaoshaItemHolder(View v){
			super(v);
			photo = v.findViewById(R.id.photo);
			priceText = v.findViewById(R.id.price);
			oldPriceText=v.findViewById(R.id.old_price);
			// The width is fixed once, when the holder is created, from the RecyclerView's
			// measured width. A 900-pixel-wide list gives 300-pixel cells, and a list that has not
			// been measured yet reports 0, which gives zero-width cells.
			v.setLayoutParams(new LinearLayout.LayoutParams(mRecyclerView.getMeasuredWidth()/3, ViewGroup.LayoutParams.WRAP_CONTENT));
			v.setOnClickListener(mOnClickListener);
		}
		public void bindMiaosha(Goods Goods, int position){
			itemView.setTag(position);
			ImageLoader.getInstance(mContext).displayImage(photo,Goods.getPic());
			// getPrice() is turned into a string for setPriceText.
			priceText.setPriceText(Goods.getPrice().toString());
			// setFlags replaces the paint's flags with strike-through plus anti-aliasing for the
			// old price view.
			oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
		}

	}
}
