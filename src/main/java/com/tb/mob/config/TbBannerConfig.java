/*
 * Holds the settings for a banner ad request: unit code, channel number and version, the host
 * ViewGroup and a width and height. Callers fill a Builder, whose defaults apply to any value left
 * unset, and build() copies every builder field into a new TbBannerConfig through its setters. The
 * fields stay public, so they can still be changed after build().
 */
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbBannerConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;
    public ViewGroup viewGroup;
    public int viewWidth;
    public int viewHight;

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

    public int getViewWidth() {
        return viewWidth;
    }

    public void  setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHight() {
        return viewHight;
    }

    public void  setViewHight(int viewHight) {
        this.viewHight = viewHight;
    }


    /**
     * Fluent builder; each setter stores one value and returns this so calls can be chained, and a
     * later call to the same setter overwrites the earlier value.
     */
    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        public ViewGroup viewGroup;
        /**
         * Defaults are width 350 and height 0; for example new Builder().codeId("a").build() gives
         * codeId "a", viewWidth 350, viewHight 0, and null channel fields and container.
         */
        public int viewWidth=350;
        public int viewHight=0;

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
         * Sets the viewGroup field; the container reference is stored as-is, not copied.
         */
        public Builder container(ViewGroup viewgroup) {
            this.viewGroup = viewgroup;
            return this;
        }
        public Builder viewWidth(int width) {
            this.viewWidth = width;
            return this;
        }
        public Builder viewHight(int hight) {
            this.viewHight = hight;
            return this;
        }

        public TbBannerConfig build() {
            TbBannerConfig tbbanner = new TbBannerConfig();
            tbbanner.setCodeId(codeId);
            tbbanner.setChannelNum(channelNum);
            tbbanner.setChannelVersion(channelVersion);
            tbbanner.setViewGroup(viewGroup);
            tbbanner.setViewWidth(viewWidth);
            tbbanner.setViewHight(viewHight);
            return tbbanner;
        }

    }
}
