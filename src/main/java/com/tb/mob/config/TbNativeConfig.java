/*
 * Holds the settings for a native ad request: unit code, channel number and version, and a count.
 * The nested Builder collects them with chained setters and build() copies them into a new
 * TbNativeConfig.
 */
package com.tb.mob.config;

public class TbNativeConfig {
    public String codeId;
    public String channelNum;
    public String channelVersion;

    /**
     * Count starts at 0 on a directly made instance but at 1 in the Builder.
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
        /**
         * Default 1; count(...) stores any int as given, with no range check, so 0 or negative
         * values pass straight through to the config.
         */
        public int count = 1;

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

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * Returns a new config per call with all four values copied.
         */
        public TbNativeConfig build() {
            TbNativeConfig nativeConfig = new TbNativeConfig();
            nativeConfig.setCodeId(codeId);
            nativeConfig.setChannelNum(channelNum);
            nativeConfig.setChannelVersion(channelVersion);
            nativeConfig.setCount(count);
            return nativeConfig;
        }

    }
}
