/*
 * A compound view that shows a grid of images through a RecyclerView backed by a
 * HorImageListAdapter. setupView reads the span count and mode from XML attributes, builds the
 * grid and adapter, and in mode 0 appends a placeholder item at the end. getData and getItemCount
 * report the images without that placeholder. The remaining setters pass paths, the maximum count
 * and the single-mode flag through to the adapter.
 */
package com.weltedex.mall.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.beans.BaseBean;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.HorImageListAdapter;
import com.weltedex.mall.beans.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceImageView extends RelativeLayout {

    public Context context;
    public RecyclerView recyclerView;
    public HorImageListAdapter adapter;
    public CustomGridLayoutManager layoutManager;

    public ChoiceImageView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.choice_image_view_layout, this);
        setupView(null);
    }

    public ChoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.choice_image_view_layout, this);
        setupView(attrs);
    }

    public ChoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.choice_image_view_layout, this);
        setupView(attrs);
    }


    public final void setupView(AttributeSet attrs) {

        // Defaults used when the view is created in code or the attributes are absent: four
        // columns and mode 0.
        int spanCount = 4;
        int mode = 0;

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ChoiceImageView);
            spanCount = ta.getInteger(R.styleable.ChoiceImageView_spancount, 4);
            mode = ta.getInteger(R.styleable.ChoiceImageView_mode, 0);
            ta.recycle();
        }

        recyclerView = findViewById(R.id.recyclerView);
        // The same layout manager goes to both the adapter and the RecyclerView, so the adapter
        // works with the grid that is actually shown.
        layoutManager = new CustomGridLayoutManager(context, spanCount);
        adapter = new HorImageListAdapter(context, layoutManager);
        adapter.setMode(mode);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //类型为21的末尾占位项，不计入图片数据
        if (mode == 0) {
            ImageBean baseBean = new ImageBean();
            baseBean.setContentViewType(21);
            adapter.add(baseBean);
        }

    }

    public List<ImageBean> getData() {
        List<ImageBean> list = adapter.getList();
        // Only a placeholder at the very end is removed. In mode 0 with two images, [image, image,
        // placeholder] is returned as [image, image], and an empty list is returned as it is.
        if (!list.isEmpty() && list.get(list.size() - 1).getContentViewType() == 21) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    //查询图片展示的数量
    public int getItemCount() {
        List<ImageBean> list = adapter.getList();
        int count = 0;
        for (ImageBean bean : list){
            // Counts every item that is not a placeholder, wherever it sits; three images plus the
            // placeholder give 3.
            if (bean.getContentViewType() != 21){
                count++;
            }
        }
        return count;
    }


    public void setChoiceImageLisenter(HorImageListAdapter.IChocieImageViewLisenter lisenter) {
        adapter.setChocieImageViewLisenter(lisenter);
    }

    //设置图片路径数据
    public void setData(List<String> data) {
        // Each path becomes an ImageBean that carries only that path, and the whole list is handed
        // to the adapter in one call.
        List<ImageBean> beans = new ArrayList<>();
        for (String s : data) {
            ImageBean bean = new ImageBean();
            bean.setPath(s);
            beans.add(bean);
        }
        adapter.setDatas(beans);
    }

    //设置最大的个数
    public void setMax(int max) {
        adapter.setMax(max);
    }

    //设置展示不同的样式
    public void setSingleMode(boolean isSingleMode) {
        adapter.setSingleMode(isSingleMode);
    }
}
