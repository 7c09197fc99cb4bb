/*
 * Holds the settings for a feed ad request: unit code, channel number and version, and a width and
 * height, with no container of its own. The nested Builder gathers values with chained setters and
 * build() copies them into a new TbFeedConfig.
 */
package com.tb.mob.config;

public class TbFeedConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;
    public int viewWidth;
    /**
     * Height of the view; left at 0 unless the builder's viewHigh is called.
     */
    public int viewHigh;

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

    public int getViewWidth() {
        return viewWidth;
    }

    public void  setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHigh() {
        return viewHigh;
    }

    public void  setViewHigh(int viewHigh) {
        this.viewHigh = viewHigh;
    }


    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        /**
         * Default width 350 and default height 0; for example new Builder().viewHigh(200).build()
         * gives viewWidth 350 and viewHigh 200.
         */
        public int viewWidth=350;
        public int viewHigh;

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
        public Builder viewWidth(int width) {
            this.viewWidth = width;
            return this;
        }
        public Builder viewHigh(int high) {
            this.viewHigh = high;
            return this;
        }

        /**
         * Copies all five builder fields into a new instance on every call; values never set
         * arrive as null strings or the defaults above.
         */
        public TbFeedConfig build() {
            TbFeedConfig tbRewardVideo = new TbFeedConfig();
            tbRewardVideo.setCodeId(codeId);
            tbRewardVideo.setChannelNum(channelNum);
            tbRewardVideo.setChannelVersion(channelVersion);
            tbRewardVideo.setViewWidth(viewWidth);
            tbRewardVideo.setViewHigh(viewHigh);
            return tbRewardVideo;
        }

    }
}
