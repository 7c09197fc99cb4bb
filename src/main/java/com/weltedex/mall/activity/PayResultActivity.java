/*
 * Payment result screen with two choices. View order opens OrderDetailActivtiy with the orderId
 * from this screen's intent and closes this screen. Return home only posts a "return_home"
 * EventBus string for subscribers and leaves this screen open.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.mall.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果页
 */
public class PayResultActivity extends AbsActivity implements View.OnClickListener {

    private int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.order_payresult_activity_layout;
    }

    @Override
    public void initData() {

    }



    @Override
    public void main() {
        super.main();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("支付结果");
        setSupportActionBar(toolbar);
        findViewById(R.id.view_order).setOnClickListener(this);
        findViewById(R.id.return_home).setOnClickListener(this);
        // Defaults to 0 when the extra is missing; OrderDetailActivtiy then fetches that id.
        orderId = getIntent().getIntExtra("orderId", 0);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_order) {
            Intent intent=new Intent(mContext,OrderDetailActivtiy.class);
            intent.putExtra("orderId", orderId);
            ((AbsActivity)mContext).startActivity(intent);
            finish();
        } else if (v.getId() == R.id.return_home) {
            EventBus.getDefault().post("return_home");
        }
    }
}
