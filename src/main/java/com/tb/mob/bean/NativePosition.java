/*
 * Declares a native ad slot contract: the inherited load signature restated, and a show step that
 * binds a NativeUnifiedADData item to caller-supplied views and reports through a
 * TbManager.INativeShowListener.
 */
package com.tb.mob.bean;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tb.ad.listener.AdLoadListener;
import com.tb.ad.listener.PositionLoadListener;
import com.tb.mob.TbManager;
import com.tb.tb_lib.model.LoadRequest;
import com.tb.tb_lib.position.AdPosition;

import java.util.List;

public interface NativePosition extends AdPosition {
    @Override
    void load(String codeId, String channelNum, String channelVersion, Activity activity, AdLoadListener adListener,
              PositionLoadListener posListener, LoadRequest loadRequest, List<Integer> sdks);

    /**
     * Receives the ad item, its container, a content view and a MediaView together with a
     * loadImages flag, so each call works on whatever item the caller passes in.
     */
    void showNative(Activity activity, NativeUnifiedADData ad, NativeShowRequest request
            , NativeAdContainer container, View view
            , MediaView mediaView, boolean loadImages, TbManager.INativeShowListener listener);
}
