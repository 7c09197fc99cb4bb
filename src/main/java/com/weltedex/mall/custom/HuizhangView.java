/*
 * Shows a badge made of an icon and a text label, inflated from a layout into this LinearLayout.
 * setBadge takes a louceng and zhiwei pair and picks the text color and drawable for that pair,
 * sometimes replacing the label as well. The two public view fields are filled once by initView
 * and reused on every later call.
 */
package com.weltedex.mall.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weltedex.mall.R;

public class HuizhangView extends LinearLayout {

    /**
     * Filled by initView; setBadge swaps its drawable on each call whose pair matches a case.
     */
    public ImageView icon;
    /**
     * Filled by initView; setBadge writes the label and its color here.
     */
    public TextView text;

    public HuizhangView(Context context) {
        super(context);
        initView(context);
    }

    public HuizhangView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HuizhangView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so both fields are ready once construction returns.
     * Inflating with this as the root adds the layout's views as children of this view, which is
     * why findViewById finds them right after.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.huizhang_view_layout, this);
        text = findViewById(R.id.hz_text);
        icon = findViewById(R.id.hz_iv);
    }

    //按层级和职位设置徽章的文字、颜色和图标
    public void setBadge(int louceng, int zhiwei, String dengji, String yanse, boolean isNormal) {
        // The caller's dengji is shown first. The louceng 2 cases, and louceng 3 with zhiwei 3
        // when isNormal is set, then overwrite it with a fixed label.
        text.setText(dengji);
        // A pair that no case matches, such as louceng 1 with zhiwei 0, only updates the text:
        // color and icon keep whatever the previous call or the layout set.
        switch (louceng) {
            case 0:
                switch (zhiwei) {
                    case 0:
                        text.setTextColor(Color.parseColor("#0D74FE"));
                        icon.setImageResource(R.drawable.hz_fensi);
                        break;
                    case 1:
                        // Only this case takes its color from yanse; Color.parseColor throws
                        // IllegalArgumentException if the string is not a color it recognises.
                        text.setTextColor(Color.parseColor(yanse));
                        icon.setImageResource(R.drawable.hz_chuangke);
                        break;
                }
                break;

            case 1:
                switch (zhiwei) {
                    case 4:
                        text.setTextColor(Color.parseColor("#6410FF"));
                        icon.setImageResource(R.drawable.hz_dianzhang);
                        break;
                    case 5:
                        text.setTextColor(Color.parseColor("#D70F0F"));
                        icon.setImageResource(R.drawable.hz_zhuguan);
                        break;
                    case 6:
                        text.setTextColor(Color.parseColor("#FF6D15"));
                        icon.setImageResource(R.drawable.hz_jingli);
                        break;
                    case 7:
                        text.setTextColor(Color.parseColor("#FFC23E"));
                        icon.setImageResource(R.drawable.hz_zongjian);
                        break;
                    case 8:
                        text.setTextColor(Color.parseColor("#28272A"));
                        icon.setImageResource(R.drawable.hz_zongcai);
                        break;
                }
                break;
            // Under louceng 2 the label never comes from dengji.
            case 2:
                switch (zhiwei) {
                    case 2:
                        text.setText("市级代理");
                        text.setTextColor(Color.parseColor("#F72626"));
                        icon.setImageResource(R.drawable.hz_shidai);
                        break;
                    case 3:
                        text.setText("区县代理");
                        text.setTextColor(Color.parseColor("#6410FF"));
                        icon.setImageResource(R.drawable.hz_qudai);
                        break;
                    case 4:
                        text.setText("街道代理");
                        text.setTextColor(Color.parseColor("#03CDAD"));

                        icon.setImageResource(R.drawable.hz_jiedao);
                        break;
                }
                break;
            case 3:
                switch (zhiwei) {
                    case 0:
                        text.setTextColor(Color.parseColor("#0D74FE"));
                        icon.setImageResource(R.drawable.hz_normal);
                        break;
                    case 1:
                        text.setTextColor(Color.parseColor("#3E839B"));
                        icon.setImageResource(R.drawable.hz_xiaofei);
                        break;
                    case 2:
                        text.setTextColor(Color.parseColor("#BF6A0D"));
                        icon.setImageResource(R.drawable.hz_boss);
                        break;
                    case 3:
                        // isNormal is read only here, where it chooses between two label, color
                        // and icon sets for the same pair.
                        if (isNormal) {
                            text.setText("一致行动人");
                            text.setTextColor(Color.parseColor("#DE0000"));
                            icon.setImageResource(R.drawable.hz_xdr);
                        } else {
                            text.setTextColor(Color.parseColor("#D70FD5"));
                            icon.setImageResource(R.drawable.hz_lianchuang);
                        }
                        break;
                }
                break;
        }
    }
}
