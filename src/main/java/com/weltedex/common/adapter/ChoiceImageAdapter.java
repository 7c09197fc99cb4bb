/*
 * Shows ImageBean items for picking. A thumbnail is loaded when a usable one exists, and GIFs are
 * marked. setDatas replaces the list and rebuilds a parallel list of original paths, which the
 * image click hands to ImagesShowerActivity in multi-choice mode. In single-choice mode a tap puts
 * the tapped bean on the hosting activity's intent as its result and finishes the activity, so the
 * Context passed in must be an AbsActivity. Check state lives on each ImageBean; the checkbox
 * toggles it and getChoiceDatas reads it back.
 */
package com.weltedex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.common.R;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.activity.ImagesShowerActivity;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.custom.SpaceItemDecortaion;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ChoiceImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Backing list; setDatas swaps in the caller's list rather than copying into this one.
     */
    private List<ImageBean> mList = new ArrayList<>();
    private Context mContext;
    private RecyclerView.LayoutManager layoutManager;
    private boolean isMultiChoice = false;//是否多选
    private int choiceLimit = 10;//多选限制
    /**
     * Original paths in the same order as mList, so the clicked position indexes the same image in
     * the viewer.
     */
    private List<String> imagePaths = new ArrayList<>();

    public ChoiceImageAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        this.mContext = context;
        this.layoutManager = layoutManager;
    }

    /**
     * Walks mList in order and returns a new list of the beans whose check flag is set; it is
     * empty when nothing is checked.
     */
    public List<ImageBean> getChoiceDatas() {
        List<ImageBean> datas = new ArrayList<>();
        for (ImageBean imageBean : this.mList) {
            if (imageBean.isCheck()) {
                datas.add(imageBean);
            }
        }
        return datas;

    }

    /**
     * Returns the live list, so changes made through it are not notified to the view.
     */
    public List<ImageBean> getDatas() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 调整item之间的间距
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only grid layouts get the 1dp padding and spacing decoration; other layout managers
        // leave the RecyclerView unchanged.
        if (this.layoutManager instanceof GridLayoutManager) {
            recyclerView.setPaddingRelative(DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 1));
            recyclerView.addItemDecoration(new SpaceItemDecortaion(DensityUtil.dp2px(mContext, 1)));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChoiceImageViewHolder holder = (ChoiceImageViewHolder) viewHolder;
        ImageBean bean = this.mList.get(position);
        //图片路径
        String path = bean.getOriginalPath();
        //显示缩略图
        if (!TextUtils.isEmpty(bean.getThumbtailsPath()) && new File(bean.getThumbtailsPath()).exists() && new File(bean.getThumbtailsPath()).canRead() && new File(bean.getThumbtailsPath()).length() > 0) {
            path = this.mList.get(position).getThumbtailsPath();
        }
        ImageLoader.with(mContext).load(holder.getImage(holder), path);
        //如果为gif图片，则显示gif标记
        if (bean.getOriginalPath() != null && bean.getOriginalPath().endsWith("gif")) {
            holder.getGifHint(holder).setVisibility(View.VISIBLE);
        } else {
            holder.getGifHint(holder).setVisibility(View.GONE);
        }
        // The checkbox appears only in multi-choice mode; its checked state and the gray multiply
        // tint both follow the bean's flag.
        holder.getCheckBox(holder).setVisibility(isMultiChoice ? View.VISIBLE : View.GONE);
        holder.getCheckBox(holder).setChecked(bean.isCheck());
        if (bean.isCheck()) {
            holder.getImage(holder).setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            // Clearing is needed because holders are recycled and may still carry the tint from a
            // checked item.
            holder.getImage(holder).clearColorFilter();
        }
        holder.getCheckBox(holder).setOnClickListener((v) -> {
            setCheck(bean, position);
        });
        holder.getImage(holder).setOnClickListener((v) -> {
            // In multi-choice mode a tap opens the full viewer at this position instead of
            // returning a result.
            if (isMultiChoice) {//浏览
                Intent intent = new Intent(mContext, ImagesShowerActivity.class);
                intent.putExtra("image_paths", (Serializable) imagePaths);
                intent.putExtra("pos", position);
                ((AbsActivity) mContext).startActivity(intent);
                return;
            }
            // Reuses the activity's own launch intent as the result intent, adding the bean under
            // "image".
            Intent intent = ((AbsActivity) mContext).getIntent();
            intent.putExtra("image", bean);
            ((AbsActivity) mContext).setResult(Activity.RESULT_OK, intent);
            ((AbsActivity) mContext).finish();
        });
    }

    /**
     * Flips the flag stored on the bean and rebinds only that row, which refreshes the checkbox
     * and the tint.
     */
    private void setCheck(ImageBean bean, int position) {
        bean.setCheck(!bean.isCheck());
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.choice_image_item_layout, parent, false));
    }

    public void setDatas(List<ImageBean> list) {
        this.mList = list;
        notifyDataSetChanged();
        // The path list is rebuilt inside a posted task, so until it runs imagePaths still holds
        // the previous paths.
        x.task().post(() -> {
            imagePaths.clear();
            for (ImageBean bean : list) {
                imagePaths.add(bean.getOriginalPath());
            }
        });

    }

    /**
     * Holder that looks up the checkbox, image and GIF marker views once, when the row is
     * inflated.
     */
    public class ChoiceImageViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView image;
        public TextView gifHint;

        public ChoiceImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.image = itemView.findViewById(R.id.image);
            this.gifHint = itemView.findViewById(R.id.gif_hint);

        }

        /**
         * Each getter reads the field of the holder passed in, not of this holder.
         */
        public ImageView getImage(ChoiceImageViewHolder holder) {
            return holder.image;
        }

        public TextView getGifHint(ChoiceImageViewHolder holder) {
            return holder.gifHint;
        }

        public CheckBox getCheckBox(ChoiceImageViewHolder holder) {
            return holder.checkBox;
        }
    }
}
