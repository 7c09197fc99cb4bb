/*
 * Shows ranked goods as image-only cells, each one quarter of the RecyclerView's width. A cell's
 * position tag lets the shared click listener pass the matching Goods from mList to
 * mOnItemClickListener. Other view types are created and bound by the base class.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.Goods;

public class HomeRankAdapter extends BaseRecycleAdapter<Goods> {
	/**
	 * Returns early when canClick() refuses the tap or when the view has no tag; otherwise it
	 * reports the tagged item.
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
	public HomeRankAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof RankItemHolder){
			RankItemHolder itemHolder=(RankItemHolder)holder;
			itemHolder.bindRank(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new RankItemHolder(mInflater.inflate(R.layout.home_rank_list_item_layout,parent,false));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	public class RankItemHolder extends RecyclerView.ViewHolder{

		public ImageView photo;
		
		public RankItemHolder(View v){
			super(v);
			photo = v.findViewById(R.id.photo);
			// The cell width is a quarter of the list's measured width at holder creation; an
			// 800-pixel list gives 200-pixel cells. Recycled holders keep the width they were
			// created with.
			v.setLayoutParams(new ViewGroup.LayoutParams(mRecyclerView.getMeasuredWidth()/4, ViewGroup.LayoutParams.WRAP_CONTENT));
			v.setOnClickListener(mOnClickListener);
		}
		/**
		 * Only the tag and the image change per bind; the click listener was attached once in the
		 * constructor.
		 */
		public void bindRank(Goods goods, int position){
			itemView.setTag(position);
			ImageLoader.getInstance(mContext).displayImage(photo,goods.getPic());
		}

	}
}
