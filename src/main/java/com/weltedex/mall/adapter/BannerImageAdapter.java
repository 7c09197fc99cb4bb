/*
 * Renders each advertisement banner page as a full-size rounded image, loading the ad's getPic()
 * URL into it. The class is abstract, so callers supply a subclass. The holder wraps a single
 * RoundedImageView created in code.
 */
package com.weltedex.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.mall.beans.HomeBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImageAdapter extends BannerAdapter<HomeBean.AdvertiseListDTO, BannerImageAdapter.ImageViewHolder> {

    public BannerImageAdapter(List<HomeBean.AdvertiseListDTO> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageViewHolder holder, HomeBean.AdvertiseListDTO data, int position, int size) {
        ImageLoader.with(holder.imageView.getContext()).load(holder.imageView, data.getPic());
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // The 10 dp radius is converted to pixels for the current density before it is applied.
        imageView.setCornerRadius(DensityUtil.dp2px(parent.getContext(), 10));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and crops the edges of any picture whose aspect ratio
        // differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public ImageViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView=imageView;
        }
    }
}
