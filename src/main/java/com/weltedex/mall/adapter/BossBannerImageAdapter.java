/*
 * Renders each banner page as a full-size rounded image, loading the BossBannerBean's getPic() URL
 * into it. The class is abstract, so it is used through a subclass. Each holder wraps a
 * RoundedImageView built in code, with a corner radius of 10 dp converted to pixels.
 */
package com.weltedex.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.mall.beans.BossBannerBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BossBannerImageAdapter extends BannerAdapter<BossBannerBean, BossBannerImageAdapter.BossBannerViewHolder> {

    public BossBannerImageAdapter(List<BossBannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BossBannerViewHolder holder, BossBannerBean data, int position, int size) {
        // Each bind loads the new URL into the same recycled image view, so a page shows whichever
        // bean it was bound to last.
        ImageLoader.with(holder.imageView.getContext()).load(holder.imageView, data.getPic());
    }

    @Override
    public BossBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setCornerRadius(DensityUtil.dp2px(parent.getContext(), 10));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page bounds and crops any overflow, so pictures of any aspect
        // ratio cover the page.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BossBannerViewHolder(imageView);
    }

    public class BossBannerViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public BossBannerViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
