/*
 * Shows recommended goods on a product detail screen as cards with image, name and price. Each
 * card gets its own click listener at bind time. Tapping a card starts a new GoodsDetailActivity
 * and passes it the tapped goods.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.mall.R;
import com.weltedex.mall.activity.GoodsDetailActivity;
import com.weltedex.mall.beans.Goods;
import com.weltedex.mall.views.PriceTextView;

public class GoodsDetailTuijianAdapter  extends BaseRecycleAdapter<Goods> {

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

	public GoodsDetailTuijianAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof TuijianItemHolder){
			TuijianItemHolder itemHolder=(TuijianItemHolder)holder;
			itemHolder.bindGoods(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new TuijianItemHolder(mInflater.inflate(R.layout.goods_detail_tuijian_list_item_layout,parent,false));
		}
		return super.onCreateViewHolder(parent, viewType);
	}
	public class TuijianItemHolder extends RecyclerView.ViewHolder{

		public ImageView photo;
		public TextView nameText;

		public PriceTextView priceText;
		public CardView cardView;
		public TuijianItemHolder(View v){
			super(v);
			photo=v.findViewById(R.id.photo_ledt);
			nameText=v.findViewById(R.id.name_left);
			priceText=v.findViewById(R.id.price_left);
			cardView=v.findViewById(R.id.leftview);


		}

		/**
		 * Starts GoodsDetailActivity with the goods as an extra and a contentViewType extra of
		 * "nm". Passing goods through putExtra requires Goods to be Parcelable or Serializable.
		 */
		private void openDetail(Goods goods,View v){
			Intent intent=new Intent(mContext, GoodsDetailActivity.class);
			intent.putExtra("contentViewType","nm");
			intent.putExtra("goods",goods);
			mContext.startActivity(intent);
		}
		/**
		 * The click listener is replaced on every bind, so a recycled card opens the goods it
		 * currently shows.
		 */
		public void bindGoods(Goods goods, int position){
			itemView.setTag(position);
			nameText.setText(goods.getName());
			ImageLoader.getInstance(mContext).displayImage(photo,goods.getPic());
			// The price is concatenated with "" to make the string that setPriceText takes.
			priceText.setPriceText(goods.getPrice()+"");
			itemView.setOnClickListener((view)->{
				openDetail(goods,view);
			});
		}

	}
}
