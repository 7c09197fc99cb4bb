/*
 * Shows the saved search history as chips and reports the text of a tapped chip to the listener
 * set by setHisListener.
 */
package com.weltedex.mall.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cache.SearchHistoryCache;
import app.core.util.ResUtil;
import app.mall.holder.BaseHolder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.weltedex.common.beans.SearchHisBean;
import com.weltedex.mall.R;

import java.util.List;

public class SearchHisViewHolder extends BaseHolder {

    public ChipGroup chipGroup;
    public TextView emptyView;

    public IHisLisenter hisListener;

    public SearchHisViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.serarch_his_holder_layout;
    }

    @Override
    public void init() {
        chipGroup = findViewById(R.id.chip_group);
        emptyView = findViewById(R.id.no_his);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Chips are rebuilt from the cache on every loadData, so clearing first keeps repeated
        // calls from doubling them.
        this.chipGroup.removeAllViews();

        List<SearchHisBean> list = SearchHistoryCache.getInstance().getHistory();

        // Only a null list shows the empty view; a non-null list hides it, and an empty one adds
        // no chips.
        if (list != null) {
            emptyView.setVisibility(View.GONE);

            for (SearchHisBean item : list) {

                Chip chip = new Chip(mContext);
                chip.setText(item.getContent());
                chip.setBackgroundColor(Color.parseColor("#F1F1F1"));
                chip.setTextColor(ResUtil.getColor(R.color.btn_ripple));
                // The lambda captures this chip, so each click reports its own label.
                chip.setOnClickListener(view -> {
                    handleChipClick(chip, view);
                });


                this.chipGroup.addView(chip);
            }

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until a listener is set; the reported text is the chip label, which is the
     * history item's content.
     */
    private void handleChipClick(Chip chip, View view) {
        if (null != hisListener) {
            hisListener.onChipClick(chip.getText().toString());
        }
    }

    public void setHisListener(IHisLisenter lisenter) {
        this.hisListener = lisenter;
    }

    /**
     * Implemented by whoever calls setHisListener to receive the tapped history text.
     */
    public interface IHisLisenter {
        void onChipClick(String content);
    }
}
