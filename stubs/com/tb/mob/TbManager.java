/* Stand-in for the ad SDK's entry point, which no registry serves and which is not rebuilt here (see
 * README): init reports success, and a reward video reports that it was shown and that its reward was
 * verified, so the code behind them runs. No ad is fetched or shown. */
package com.tb.mob;

import android.app.Activity;
import android.content.Context;

import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbRewardVideoConfig;

public class TbManager {

    public enum Orientation {
        VIDEO_VERTICAL
    }

    public interface IsInitListener {
        void onSuccess();

        void onFail(String msg);
    }

    public interface RewardVideoLoadListener {
        void onFail(String s);

        void onRewardVideoCached(com.tb.mob.bean.RewardPosition rewardPosition);

        void onExposure(String s);

        void onRewardVerify();

        void onClose();
    }

    public interface INativeShowListener {
    }

    public static void init(Context context, TbInitConfig config, IsInitListener listener) {
        listener.onSuccess();
    }

    public static void loadRewardVideo(TbRewardVideoConfig config, Activity activity, RewardVideoLoadListener listener) {
        listener.onExposure(config.getCodeId());
        listener.onRewardVerify();
        listener.onClose();
    }
}
