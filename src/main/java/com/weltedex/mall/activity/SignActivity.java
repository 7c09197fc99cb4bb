/*
 * Shows a check-in screen: a seven-column grid of sign records with two counters above it, and a
 * one-column list of tasks. main() finds the views and builds both adapters, and every network
 * callback writes into them, so main() has to have run before any response is handled. initData()
 * always asks for the sign status, but asks for the task list only when user info is present.
 * Later refreshes come through the event-bus subscriber, which reloads both parts or only the
 * tasks, depending on the string posted.
 */
package com.weltedex.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.JsonUtil;

import app.net.mall.MallPortalApi;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.common.http.Data;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.SignAdapter;
import com.weltedex.mall.adapter.SignTaskAdapter;
import com.weltedex.mall.beans.SignRecordBean;
import com.weltedex.mall.beans.SignTaskBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivity extends AbsActivity implements View.OnClickListener {

    private TextView jqCountView, signDayView;
    private RecyclerView signRecyclerView;
    private RecyclerView taskRecyclerView;
    private SignAdapter signAdapter;
    private SignTaskAdapter taskAdapter;
    /**
     * Written only by the "refresh_sign_list" handler; the status loaded in initData() stays in a
     * local variable and is not kept here.
     */
    private SignRecordBean signRecordBean;


    @Override
    public void initData() {
        //拉签到记录和签到天数
        addHttpRequest(MallPortalApi.getSignStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Data info, String res) {
                // A null parse result leaves the grid and both counters as they were.
                SignRecordBean bean = JsonUtil.parseObject(res, SignRecordBean.class);
                if (bean != null) {
                    signAdapter.refreshData(bean.getSignList(), false, false, false);
                    // Concatenating an empty string turns the count into text before it is shown.
                    jqCountView.setText(bean.getLuckyCount() + "");
                    signDayView.setText(bean.getTotalSign() + "");
                }
            }
        }));

        //拉任务列表
        if (CommonAppContext.sInstance.getUserInfo() != null) {
            addHttpRequest(MallPortalApi.getLuckyLotteryList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String res) {
                    List<SignTaskBean> list = JsonUtil.parseList(res, SignTaskBean.class);
                    taskAdapter.refreshData(list, true, false, true);
                }
            }));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_activity_layout;
    }

    @Override
    public void main() {
        super.main();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.dapan_layout).setOnClickListener(this);
        jqCountView = findViewById(R.id.jq_count);
        signDayView = findViewById(R.id.sign_day);
        signRecyclerView = findViewById(R.id.sign_recyclerView);
        taskRecyclerView = findViewById(R.id.task_recyclerView);
        // The same layout manager goes to both the adapter and the RecyclerView.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(mContext, 7);
        signAdapter = new SignAdapter(mContext, gridLayoutManager);
        signRecyclerView.setLayoutManager(gridLayoutManager);
        signRecyclerView.setAdapter(signAdapter);
        // A grid with a span of one lays the tasks out as a plain vertical list.
        CustomGridLayoutManager taskLayoutManager = new CustomGridLayoutManager(mContext, 1);
        taskAdapter = new SignTaskAdapter(mContext, taskLayoutManager);
        taskRecyclerView.setLayoutManager(taskLayoutManager);
        taskRecyclerView.setAdapter(taskAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dapan_layout) {
            // With no user info the tap is ignored.
            if (CommonAppContext.sInstance.getUserInfo() != null) {
                startActivity(ChouJiangActivity.class);
            }
        }
    }

    /**
     * Runs on the main thread for any String posted to the bus; strings other than the two handled
     * ones do nothing. Unlike initData(), neither branch checks for user info before requesting
     * tasks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        if (action.equals("refresh_sign_list")) {
            addHttpRequest(MallPortalApi.getSignStatus(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String res) {
                    signRecordBean = JsonUtil.parseObject(res, SignRecordBean.class);
                    if (signRecordBean != null) {
                        signAdapter.refreshData(signRecordBean.getSignList(), false, false, false);
                        jqCountView.setText(signRecordBean.getLuckyCount() + "");
                        signDayView.setText(signRecordBean.getTotalSign() + "");
                    }
                }
            }));
            // The status and task requests are independent, so either callback may run first.
            addHttpRequest(MallPortalApi.getLuckyLotteryList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String res) {
                    List<SignTaskBean> list = JsonUtil.parseList(res, SignTaskBean.class);
                    taskAdapter.refreshData(list, true, false, true);

                }
            }));
        } else if (action.equals("refresh_sign_task_list")) {
            addHttpRequest(MallPortalApi.getLuckyLotteryList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String res) {
                    List<SignTaskBean> list = JsonUtil.parseList(res, SignTaskBean.class);
                    taskAdapter.refreshData(list, true, false, true);

                }
            }));
        }
    }
}
