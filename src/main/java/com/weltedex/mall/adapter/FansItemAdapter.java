/*
 * Shows a team member list in a RecyclerView built on BaseRecycleAdapter. A row of view type
 * FANS_TOP_LAYOUT gets a summary header with team and invite counts and a five-slot level view;
 * NORMAL_ITEM_LAYOUT rows show one member each. Each member row stores its adapter position as a
 * view tag at bind time, and the shared click listener reads that tag back to find the item in
 * mList and pass it to mOnItemClickListener. Other view types are created and bound by the base
 * class.
 */
package com.weltedex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;
import app.order.pay.OrderActionManager;

import com.weltedex.mall.R;
import com.weltedex.mall.beans.GroupFansBean;
import com.weltedex.mall.beans.GroupFansItemBean;
import com.weltedex.mall.views.FansLevelView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FansItemAdapter extends BaseRecycleAdapter<GroupFansItemBean> {
	/**
	 * Shared by member rows. It returns early when canClick() refuses the tap or when the view has
	 * no position tag, so a row that was never bound reports nothing.
	 */
	private View.OnClickListener mOnClickListener=(view)->{
		if(!canClick()){
			return;
		}
		Object tag = view.getTag();
		if(tag==null){
			return;
		}
		// The tag is the Integer stored by bindFans, which is an index into mList.
		int position=(Integer)tag;
		if(mOnItemClickListener!=null){
			mOnItemClickListener.onItemClick(view,mList.get(position),position);
		}
	};
	public FansItemAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
		super(context, layoutManager);
	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof FansItemHolder){
			FansItemHolder itemHolder=(FansItemHolder)holder;
			// Member rows bind the fans object nested in the list item, while the header row
			// receives the whole item.
			itemHolder.bindFans(mList.get(position).getFans(),position);
		}else if(holder instanceof FansTopHolder){
			FansTopHolder itemHolder=(FansTopHolder)holder;
			itemHolder.bindTop(mList.get(position),position);
		}else {
			super.onBindViewHolder(holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Only these two view types are inflated here; the base class builds every other type.
		if(viewType==NORMAL_ITEM_LAYOUT){
			return new FansItemHolder(mInflater.inflate(R.layout.fans_item_item_layout,parent,false));
		}else if(viewType==FANS_TOP_LAYOUT){
			return new FansTopHolder(mInflater.inflate(R.layout.fans_item_top_layout,parent,false));
		}
		return super.onCreateViewHolder(parent, viewType);
	}
	public class FansItemHolder extends RecyclerView.ViewHolder{

		public RoundedImageView photo;
		public TextView nicknameText;
		public TextView phoneText;
		public TextView groupNumText;
		public TextView incomeText;
		public AppCompatImageButton callButton;
		public TextView timeText;

		public FansItemHolder(View v){
			super(v);
			callButton=v.findViewById(R.id.call_btn);
			photo = v.findViewById(R.id.photo);
			nicknameText = v.findViewById(R.id.nickname);
			phoneText = v.findViewById(R.id.phone);
			groupNumText = v.findViewById(R.id.gourpnum);
			incomeText = v.findViewById(R.id.shouyi);
			timeText = v.findViewById(R.id.time);
			// Only the row itself reports item clicks; the call button gets its own listener in
			// bindFans.
			v.setOnClickListener(mOnClickListener);
		}

		/**
		 * Dials the member's phone through OrderActionManager. mContext is cast to Activity, so
		 * the adapter must be built with an Activity context.
		 */
		private void callPhone(GroupFansBean.ListDTO.ListDTO1 fans, View view){
			OrderActionManager.getInstance(mContext).dial((Activity)mContext,fans.getPhone());
		}

		/**
		 * Runs on every bind, so it resets the tag and replaces the call button listener, keeping
		 * a recycled holder from dialling the member it showed before.
		 */
		public void bindFans(GroupFansBean.ListDTO.ListDTO1 fans, int position){
			itemView.setTag(position);
			ImageLoader.getInstance(mContext).displayImage(photo,fans.getIcon());
			nicknameText.setText("昵称："+fans.getNickname());
			phoneText.setText("手机号码："+fans.getPhone());
			// isEnableNextPage picks which count is shown: the direct invite count when true, the
			// team count otherwise.
			if(isEnableNextPage){
				groupNumText.setText("直推数量："+fans.getInviteNum());
			}else {
				groupNumText.setText("团队数量："+fans.getTeamNum());

			}
			timeText.setText("注册时间："+fans.getCreateTime());

			callButton.setOnClickListener((v)->{
				callPhone(fans,v);
			});
		}

	}
	public class FansTopHolder extends RecyclerView.ViewHolder{
		public TextView groupText;
		public TextView inviteText;
		public FansLevelView levelView;
		public FansTopHolder(@NonNull View itemView) {
			super(itemView);
			groupText=itemView.findViewById(R.id.group_text);
			inviteText=itemView.findViewById(R.id.yaoqing_text);
			levelView=itemView.findViewById(R.id.fans_view);
		}
		public void bindTop(GroupFansItemBean bean,int position){
			// Concatenating with "" turns the numeric counts into text for setText.
			groupText.setText(bean.getMyDTO().getTeamNum()+"");
			inviteText.setText(bean.getMyDTO().getInviteNum()+"");
			// Builds five null slots indexed by branch number. A child whose branch is 3 lands at
			// index 2, and slots with no child stay null when the list is handed to the level
			// view.
			List<GroupFansBean.ListDTO.ListDTO1> datas=new ArrayList<>();
			for(int i=0;i<5;i++){
				datas.add(null);
			}
			List<GroupFansBean.ListDTO.ListDTO1> fansFor5=bean.getChilds();
			if(fansFor5!=null){
				for (GroupFansBean.ListDTO.ListDTO1 fans : fansFor5) {
					datas.set(fans.getPosition().getBranch()-1,fans);
				}
			}
			levelView.setDatas(datas);
		}
	}
}
