/* Stand-in for a type of the ad SDK, which no registry serves and which is not rebuilt here (see README). */
package com.tb.tb_lib.position;

import android.app.Activity;

import com.tb.ad.listener.AdLoadListener;
import com.tb.ad.listener.PositionLoadListener;
import com.tb.tb_lib.model.LoadRequest;

import java.util.List;

public interface AdPosition {
    void load(String codeId, String channelNum, String channelVersion, Activity activity, AdLoadListener adListener,
              PositionLoadListener posListener, LoadRequest loadRequest, List<Integer> sdks);
}
