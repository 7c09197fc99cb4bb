/*
 * Holds the settings for a draw feed ad request: unit code, channel number and version, a host
 * ViewGroup, a height and a count. A Builder collects the values with chained setters and build()
 * copies each one into a fresh TbDrawFeedConfig through its setters; unset values keep the builder
 * defaults.
 */
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbDrawFeedConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;
    public ViewGroup viewGroup;
    public int viewHigh;
    /**
     * Number of items requested; the builder defaults it to 1, while an instance made with new
     * TbDrawFeedConfig() starts at 0.
     */
    public int count;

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

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public int getViewHigh() {
        return viewHigh;
    }

    public void  setViewHigh(int viewHigh) {
        this.viewHigh = viewHigh;
    }


    public int getCount() {
        return count;
    }

    public void  setCount(int count) {
        this.count = count;
    }

    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        public ViewGroup viewGroup;
        public int viewHigh;
        /**
         * count starts at 1 and viewHigh at 0, so new Builder().container(v).build() yields count
         * 1, viewHigh 0 and a null codeId.
         */
        public int count=1;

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
        public Builder container(ViewGroup viewgroup) {
            this.viewGroup = viewgroup;
            return this;
        }
        public Builder viewHigh(int hight) {
            this.viewHigh = hight;
            return this;
        }
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * Creates a new config on each call, so one builder can produce several configs; later
         * builder changes do not alter configs already built, though a shared ViewGroup is the
         * same object in each.
         */
        public TbDrawFeedConfig build() {
            TbDrawFeedConfig tbdrawfeed = new TbDrawFeedConfig();
            tbdrawfeed.setCodeId(codeId);
            tbdrawfeed.setChannelNum(channelNum);
            tbdrawfeed.setChannelVersion(channelVersion);
            tbdrawfeed.setViewGroup(viewGroup);
            tbdrawfeed.setViewHigh(viewHigh);
            tbdrawfeed.setCount(count);
            return tbdrawfeed;
        }

    }
}
