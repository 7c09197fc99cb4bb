/*
 * Counts down a number of seconds and shows it as six single-digit fields, two each for hours,
 * minutes and seconds. setTime stores the value and posts tickRunnable, which redraws through
 * updateDisplay and reposts itself every 1000 ms until the count reaches zero. Detaching stops the
 * ticks and notes the time; reattaching subtracts the whole seconds that passed and resumes.
 */
package com.weltedex.mall.custom;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weltedex.mall.R;

/**
 * 秒杀专用的
 */
public class MiaoShaTimeView extends LinearLayout {

    /**
     * Filled in order from the six characters built by updateDisplay.
     */
    public TextView hour1, hour2, min1, min2, sec1, sec2;
    public long remainingSeconds;//剩余的时间秒
    /**
     * Built without a looper argument, so it uses the looper of the thread that constructs the
     * view, and every tick runs on that thread.
     */
    public Handler handler = new Handler();

    public MiaoShaTimeView(Context context) {
        super(context);
        initView(context);
    }

    public MiaoShaTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MiaoShaTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.miaoshaa_time_layout, this);
        hour1 = findViewById(R.id.hour1);
        hour2 = findViewById(R.id.hour2);
        min1 = findViewById(R.id.mins1);
        min2 = findViewById(R.id.mins2);
        sec1 = findViewById(R.id.sec1);
        sec2 = findViewById(R.id.sec2);
    }

    /**
     * Draws the current value before decrementing, so setTime(3) shows 3, 2, 1 and 0 and then
     * stops without reposting.
     */
    public Runnable tickRunnable = new Runnable() {//定时任务
        @Override
        public void run() {
            updateDisplay(remainingSeconds);
            if (remainingSeconds > 0) {
                remainingSeconds--;
                handler.postDelayed(tickRunnable, 1000);// 每隔1秒更新一次
            } else {
                // 倒计时结束，取消定时任务
                handler.removeCallbacks(tickRunnable);
            }
        }
    };
/**
 * 把剩余秒数拆成时、分、秒，按两位数字显示。
 */
    public final void updateDisplay(long remainingSeconds) {
        //分
        int mins = 0;
        //小时
        int hours = (int) (remainingSeconds / 60 / 60);
        // Splits the total, e.g. 3725 gives 1 hour and a remainder of 125, then 2 minutes and 5
        // seconds, producing "010205". The modulo is skipped when mins is 0 because the remainder
        // is then already below 60.
        if (hours > 0) {
            remainingSeconds = remainingSeconds % (60 * 60);
            mins = (int) (remainingSeconds / 60);
            if (mins > 0) {
                remainingSeconds= remainingSeconds % 60;
            }
        } else {
            mins = (int) (remainingSeconds / 60);
            if (mins > 0) {
                remainingSeconds= remainingSeconds % 60;
            }
        }
        int sec = (int) remainingSeconds;
        StringBuilder sb = new StringBuilder();
        // Each unit adds exactly two characters while hours stay below 100, which is what lets
        // charAt 0 to 5 land on the six fields. Zero and negative values print as "00", so a
        // negative total shows all zeros.
        if (hours > 9) {
            sb.append(hours);
        } else {
            if (hours <= 0) sb.append("00");
            else sb.append("0").append(hours);
        }
        if (mins > 9) {
            sb.append(mins);
        } else {
            if (mins <= 0) sb.append("00");
            else sb.append("0").append(mins);
        }
        if (sec > 9) {
            sb.append(sec);
        } else {
            if (sec <= 0) sb.append("00");
            else sb.append("0").append(sec);
        }
        hour1.setText(String.valueOf(sb.charAt(0)));
        hour2.setText(String.valueOf(sb.charAt(1)));
        min1.setText(String.valueOf(sb.charAt(2)));
        min2.setText(String.valueOf(sb.charAt(3)));
        sec1.setText(String.valueOf(sb.charAt(4)));
        sec2.setText(String.valueOf(sb.charAt(5)));
    }

    /**
     * Elapsed-realtime timestamp of the last detach made while time remained; 0 means there is
     * nothing to make up on attach.
     */
    private long detachedAt;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // E.g. 100 seconds left and 30.5 s detached: 30500 / 1000 drops the fraction to 30,
        // leaving 70; Math.max holds a long absence at 0.
        if (detachedAt > 0) {
            // The seconds spent off screen still count down.
            remainingSeconds = Math.max(0, remainingSeconds - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            detachedAt = 0;
            // Removing first keeps a single ticking chain; two chains would decrement twice per
            // second.
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tickRunnable);
        // A finished countdown records nothing, so reattaching does not restart it.
        if (remainingSeconds > 0) {
            detachedAt = SystemClock.elapsedRealtime();
        }
        super.onDetachedFromWindow();
    }

    //设置时间
    public void setTime(long sec) {
        this.remainingSeconds = sec;
        // Clearing the pause mark stops a later attach from subtracting off-screen time from the
        // new value.
        detachedAt = 0;
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }
}
