/*
 * Holds the settings for a splash ad request: unit code, channel number and version, the host
 * ViewGroup, a click type number, a vPlus flag and a width and height. The nested Builder collects
 * values with chained setters, and build() copies each into a new TbSplashConfig through its
 * setters. Builder defaults apply to fields never set.
 */
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbSplashConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;
    public ViewGroup viewGroup;
    /**
     * Starts at 0 on a directly made instance but at 1 from the Builder; no range check is applied
     * here.
     */
    public int clickType;
    /**
     * Read and written through isvPlus() and setvPlus(); false unless set to true.
     */
    public boolean vPlus;
    public int viewWidth;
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

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public boolean isvPlus() {
        return vPlus;
    }

    public void setvPlus(boolean vPlus) {
        this.vPlus = vPlus;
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

    public void setViewHigh(int viewHigh) {
        this.viewHigh = viewHigh;
    }


    public static class Builder{
        public String codeId;
        public String channelNum;
        public String channelVersion;
        public ViewGroup viewGroup;
        /**
         * Builder defaults are clickType 1, vPlus false, and width and height 0, so new
         * Builder().container(v).build() gives clickType 1, vPlus false, viewWidth 0 and viewHigh
         * 0.
         */
        public int clickType = 1;
        public boolean vPlus = false;

        public int viewWidth;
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
        /**
         * Stores the ViewGroup reference itself in viewGroup; the built config points at the same
         * view object.
         */
        public Builder container(ViewGroup viewgroup) {
            this.viewGroup = viewgroup;
            return this;
        }
        public Builder clickType(int clickType) {
            this.clickType = clickType;
            return this;
        }
        public Builder vPlus(boolean vPlus) {
            this.vPlus = vPlus;
            return this;
        }
        public Builder viewWidth(int width) {
            this.viewWidth = width;
            return this;
        }
        /**
         * Any int is stored as given; nothing here checks it against the width or the container's
         * size.
         */
        public Builder viewHigh(int highe) {
            this.viewHigh = highe;
            return this;
        }

        /**
         * Returns a new config per call with all eight builder values copied through the setters.
         */
        public TbSplashConfig build() {
            TbSplashConfig tbSeplash = new TbSplashConfig();
            tbSeplash.setCodeId(codeId);
            tbSeplash.setChannelNum(channelNum);
            tbSeplash.setChannelVersion(channelVersion);
            tbSeplash.setViewGroup(viewGroup);
            tbSeplash.setClickType(clickType);
            tbSeplash.setvPlus(vPlus);
            tbSeplash.setViewWidth(viewWidth);
            tbSeplash.setViewHigh(viewHigh);
            return tbSeplash;
        }

    }
}
