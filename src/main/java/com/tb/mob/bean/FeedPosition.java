/*
 * Declares the contract for a feed ad slot: the inherited load entry point restated with its full
 * argument list, plus a show step that places the feed into a caller-given container.
 */
package com.tb.mob.bean;

import android.app.Activity;
import android.view.ViewGroup;

import com.tb.ad.listener.AdLoadListener;
import com.tb.ad.listener.PositionLoadListener;
import com.tb.tb_lib.model.LoadRequest;
import com.tb.tb_lib.position.AdPosition;

import java.util.List;

public interface FeedPosition extends AdPosition {

    @Override
    void load(String codeId, String channelNum, String channelVersion, Activity activity, AdLoadListener adListener,
              PositionLoadListener posListener, LoadRequest loadRequest, List<Integer> sdks);

    void showFeed(Activity activity, ViewGroup container);
}
