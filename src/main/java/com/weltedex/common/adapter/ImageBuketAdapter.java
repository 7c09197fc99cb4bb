/*
 * Lists photo buckets, each shown with its first image's picture, its name and its image count. A
 * tapped bucket is reported to an optional IChoiceListener. The caller supplies rows through
 * setDatas and the callback through setChoiceListener. Clicks read the listener at the moment they
 * happen, so it can be set or replaced after binding.
 */
package com.weltedex.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.ImageLoader;

import com.weltedex.common.R;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.beans.PhotoBucketBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageBuketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Replaced wholesale by setDatas; getDatas returns this same list.
     */
    private List<PhotoBucketBean> mList = new ArrayList<>();
    private Context mContext;
    private RecyclerView.LayoutManager layoutManager;
    private IChoiceListener listener;


    public ImageBuketAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        this.mContext = context;
        this.layoutManager = layoutManager;
    }


    public List<PhotoBucketBean> getDatas() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageBuketViewHolder holder = (ImageBuketViewHolder) viewHolder;
        // The cover comes from the first entry of the bucket's image list, so every bucket needs
        // at least one ImageBean. Its thumbnail path is used when non-empty, otherwise the
        // original path.
        PhotoBucketBean bean = this.mList.get(position);
        //图片路径
        String path = TextUtils.isEmpty(((ImageBean) bean.getImageBeanList().get(0)).getThumbtailsPath()) ? ((ImageBean) bean.getImageBeanList()
                .get(0)).getOriginalPath() : ((ImageBean) bean.getImageBeanList().get(0)).getThumbtailsPath();
        ImageLoader.with(mContext).load(holder.getThumb(holder), path);
        holder.getName(holder).setText(bean.getName());
        // The count text is the bucket's count followed by the "张" unit, so 12 becomes "12张".
        holder.getCount(holder).setText(bean.getCount() + "张");
        holder.itemView.setOnClickListener((v) -> {
            // With no listener set, a tap on a row does nothing.
            if(this.listener != null){
                this.listener.onChoice(bean);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageBuketViewHolder(LayoutInflater.from(mContext).inflate(R.layout.image_buket_item_layout, parent, false));
    }

    public void setChoiceListener(IChoiceListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<PhotoBucketBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Callback receiving the bucket bean whose row was tapped.
     */
    public interface IChoiceListener{
        void onChoice(PhotoBucketBean bean);
    }
    public class ImageBuketViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumb;
        public TextView name, count;

        public ImageBuketViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumb = itemView.findViewById(R.id.thumb_list_item_iv);
            this.name = itemView.findViewById(R.id.thumb_list_item_name);
            this.count = itemView.findViewById(R.id.thumb_list_item_count);

        }

        /**
         * Each getter reads from the holder argument rather than from this holder.
         */
        public RoundedImageView getThumb(ImageBuketViewHolder holder) {
            return holder.thumb;
        }

        public TextView getName(ImageBuketViewHolder holder) {
            return holder.name;
        }

        public TextView getCount(ImageBuketViewHolder holder) {
            return holder.count;
        }
    }
}
