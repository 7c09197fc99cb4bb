/*
 * Declares a rewarded-video ad slot contract: the inherited load signature restated with its full
 * argument list, and playRewardVideo, which takes only an Activity to play on.
 */
package com.tb.mob.bean;

import android.app.Activity;

import com.tb.ad.listener.AdLoadListener;
import com.tb.ad.listener.PositionLoadListener;
import com.tb.tb_lib.model.LoadRequest;
import com.tb.tb_lib.position.AdPosition;

import java.util.List;

public interface RewardPosition extends AdPosition {
    @Override
    void load(String codeId, String channelNum, String channelVersion, Activity activity, AdLoadListener adListener,
              PositionLoadListener posListener, LoadRequest loadRequest, List<Integer> sdks);

    void playRewardVideo(Activity activity);
}
