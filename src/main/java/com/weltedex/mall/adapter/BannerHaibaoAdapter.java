/*
 * Renders each poster banner page as a full-size rounded image, loading data.getBigPicUrl() into
 * it. The class is abstract, so it is used through a subclass. Holders are built in code, with no
 * layout inflation.
 */
package com.weltedex.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.mall.beans.HaibaoBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerHaibaoAdapter extends BannerAdapter<HaibaoBean, BannerHaibaoAdapter.HaibaoViewHolder> {

    public BannerHaibaoAdapter(List<HaibaoBean> data) {
        super(data);
    }

    @Override
    public void onBindView(HaibaoViewHolder holder, HaibaoBean data, int position, int size) {
        ImageLoader.with(holder.imageView.getContext()).load(holder.imageView, data.getBigPicUrl());
    }

    @Override
    public HaibaoViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // dp2px turns the 10 dp corner radius into pixels for the current screen density.
        imageView.setCornerRadius(DensityUtil.dp2px(parent.getContext(), 10));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page, cropping whatever part of the picture does not match
        // the page's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new HaibaoViewHolder(imageView);
    }

    public class HaibaoViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public HaibaoViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView=imageView;
        }
    }
}
