/*
 * Holds the settings for an interaction ad request: unit code, channel number and version, a width
 * and a TbManager.Orientation. Values go through the nested Builder, whose defaults cover anything
 * left unset, and build() copies them into a new TbInteractionConfig.
 */
package com.tb.mob.config;

import com.tb.mob.TbManager;

public class TbInteractionConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;
    public int viewWidth;
    /**
     * Null on an instance made directly; the Builder supplies VIDEO_VERTICAL when orientation(...)
     * is not called.
     */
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


    public TbManager.Orientation getOrientation() {
        return orientation;
    }

    public void  setOrientation(TbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void  setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        /**
         * Defaults are VIDEO_VERTICAL and width 450, so new Builder().codeId("a").build() gives
         * viewWidth 450 and VIDEO_VERTICAL with null channel fields.
         */
        public TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;
        public int viewWidth=450;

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
         * Passing null here overrides the default and leaves the built config with a null
         * orientation.
         */
        public Builder orientation(TbManager.Orientation orgtiontiona) {
            this.orientation = orgtiontiona;
            return this;
        }
        public Builder viewWidth(int width) {
            this.viewWidth = width;
            return this;
        }

        /**
         * Builds a new instance per call, copying codeId, the channel fields, width and
         * orientation through the setters.
         */
        public TbInteractionConfig build() {
            TbInteractionConfig tbInteractionConfig = new TbInteractionConfig();
            tbInteractionConfig.setCodeId(codeId);
            tbInteractionConfig.setChannelNum(channelNum);
            tbInteractionConfig.setChannelVersion(channelVersion);
            tbInteractionConfig.setViewWidth(viewWidth);
            tbInteractionConfig.setOrientation(orientation);
            return tbInteractionConfig;
        }

    }
}
