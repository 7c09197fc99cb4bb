/*
 * Inflates fans_item_top_layout and looks up its FansLevelView; it loads no data, since initData()
 * is empty.
 */
package com.weltedex.mall.activity;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.mall.R;
import com.weltedex.mall.views.FansLevelView;

public class TestActivity extends AbsActivity {

    private FansLevelView fansLevelView;

    @Override
    public int getLayoutId() {
        return R.layout.fans_item_top_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        fansLevelView = findViewById(R.id.fans_view);
    }
}
