/*
 * Holds the settings for a rewarded video request: unit code, channel number and version, a user
 * id, extra call data, a play-now flag and a TbManager.Orientation. The nested Builder collects
 * these with chained setters and build() copies every one into a new TbRewardVideoConfig. Builder
 * defaults fill anything left unset, and they differ from the plain field defaults.
 */
package com.tb.mob.config;

import com.tb.mob.TbManager;

public class TbRewardVideoConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;

    /**
     * userId and callExtraData are plain strings with no default; both stay null unless set.
     */
    public String userId;
    public String callExtraData;

    /**
     * false on an instance made directly, true from an untouched Builder.
     */
    public boolean isPlayNow;
    public TbManager.Orientation orientation;



    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCallExtraData() {
        return callExtraData;
    }

    public void setCallExtraData(String callExtraData) {
        this.callExtraData = callExtraData;
    }

    public TbManager.Orientation getOrientation() {
        return orientation;
    }

    public void  setOrientation(TbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public boolean isPlayNow() {
        return isPlayNow;
    }

    public void setPlayNow(boolean isPlayNow) {
        this.isPlayNow = isPlayNow;
    }


    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        public String userId;
        public String callExtraData;
        /**
         * Defaults are VIDEO_VERTICAL and isPlayNow true; for example new
         * Builder().codeId("a").playNow(false).build() gives isPlayNow false, VIDEO_VERTICAL, and
         * null userId and callExtraData.
         */
        public TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;
        public boolean isPlayNow=true;

        public Builder codeId(String adunit) {
            this.codeId = adunit;
            return this;
        }
        public Builder channelNum(String num) {
            this.channelNum = num;
            return this;
        }
        public Builder channelVersion(String version) {
            this.channelVersion = version;
            return this;
        }
        /**
         * Stored as passed; there is no check for null or empty.
         */
        public Builder userId(String userid) {
            this.userId = userid;
            return this;
        }
        public Builder callExtraData(String calldata) {
            this.callExtraData = calldata;
            return this;
        }
        /**
         * A null argument replaces the default, so the built config then carries a null
         * orientation.
         */
        public Builder orientation(TbManager.Orientation orgtiontiona) {
            this.orientation = orgtiontiona;
            return this;
        }
        public Builder playNow(boolean isPlaynow) {
            this.isPlayNow = isPlaynow;
            return this;
        }

        /**
         * Makes a new config on each call, copying all seven builder fields through the setters.
         */
        public TbRewardVideoConfig build() {
            TbRewardVideoConfig tbRewardVideo = new TbRewardVideoConfig();
            tbRewardVideo.setCodeId(codeId);
            tbRewardVideo.setChannelNum(channelNum);
            tbRewardVideo.setChannelVersion(channelVersion);
            tbRewardVideo.setUserId(userId);
            tbRewardVideo.setCallExtraData(callExtraData);
            tbRewardVideo.setOrientation(orientation);
            tbRewardVideo.setPlayNow(isPlayNow);
            return tbRewardVideo;
        }

    }
}
