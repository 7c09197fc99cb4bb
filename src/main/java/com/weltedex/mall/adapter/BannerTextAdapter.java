/*
 * Renders each banner page as a single centered line of text, showing the string it is bound to.
 * The class is abstract, so it is used through a subclass. Each holder wraps a TextView created
 * and styled in code.
 */
package com.weltedex.mall.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.utils.ViewUtil;
import com.weltedex.mall.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerTextAdapter extends BannerAdapter<String, BannerTextAdapter.TextViewHolder> {

    public BannerTextAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void onBindView(TextViewHolder holder, String data, int position, int size) {
        holder.textView.setText(data);
    }

    @Override
    public TextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView=new TextView(parent.getContext());
        textView.setTextColor(Color.parseColor("#FFCA2A"));
        textView.setGravity(Gravity.CENTER);
        // Single-line mode with END ellipsizing cuts long strings off with an ellipsis at the end
        // instead of wrapping them.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The size is read from a dimension resource through ViewUtil rather than set as a fixed
        // number.
        ViewUtil.setTextSizeFromResource(parent.getContext(),textView,R.dimen.BASIC_FONT_SIZE_16);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TextViewHolder(textView);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(@NonNull TextView textView) {
            super(textView);
            this.textView=textView;
        }
    }
}
