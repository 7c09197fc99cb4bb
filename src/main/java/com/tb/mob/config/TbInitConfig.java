/*
 * Carries the settings used to initialise the ad SDKs: an app id, the list of SdkEnum values to
 * set up, several flags, and optional objects from the openadsdk and kwad libraries. Values are
 * gathered in the nested Builder and copied by build() into a new TbInitConfig through its
 * setters. The Builder's defaults differ from the plain field defaults, so new TbInitConfig() does
 * not match a config built from an untouched Builder.
 */
package com.tb.mob.config;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsCustomController;
import com.tb.mob.enums.SdkEnum;

import java.util.List;

public class TbInitConfig {


    public String appId;

    /**
     * Which SdkEnum values to initialise; the list reference is kept as passed, so later changes
     * to the caller's list show here, and it stays null if never set.
     */
    public List<SdkEnum> initList;

    public boolean isGlobal = false;

    /**
     * Field default is false, but the Builder starts it at true, so an untouched Builder yields
     * true while new TbInitConfig() yields false.
     */
    public boolean isInitAgain;

    /**
     * Same split as isInitAgain: false here, true from an untouched Builder.
     */
    public boolean isDirectDownload;

    public boolean isSupportMultiProcess = false;

    /**
     * Library objects passed through as given and left null unless set.
     */
    public TTAdConfig ttConfig;
    public TTCustomController csjCustomController;
    public KsCustomController ksCustomController;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String admobId) {
        this.appId = admobId;
    }

    public TTAdConfig getTtConfig() {
        return ttConfig;
    }

    public void setTtConfig(TTAdConfig ttConfig) {
        this.ttConfig = ttConfig;
    }

    public List<SdkEnum> getInitList() {
        return initList;
    }

    public void setInitList(List<SdkEnum> sdkLists) {
        this.initList = sdkLists;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }


    public boolean isInitAgain() {
        return isInitAgain;
    }

    public void setInitAgain(boolean initAgain) {
        isInitAgain = initAgain;
    }

    public boolean isSupportMultiProcess() {
        return isSupportMultiProcess;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        isSupportMultiProcess = supportMultiProcess;
    }

    public boolean isDirectDownload() {
        return isDirectDownload;
    }

    public void setDirectDownload(boolean directDownload) {
        isDirectDownload = directDownload;
    }

    public TTCustomController getCsjCustomController() {
        return csjCustomController;
    }

    public void setCsjCustomController(TTCustomController csjCustomController) {
        this.csjCustomController = csjCustomController;
    }

    public KsCustomController getKsCustomController() {
        return ksCustomController;
    }

    public void setKsCustomController(KsCustomController ksCustomController) {
        this.ksCustomController = ksCustomController;
    }

    public static class Builder {
        /**
         * Held under this name in the Builder and copied into appId by build().
         */
        public String admobSdkId;
        public List<SdkEnum> sdkLists;
        /**
         * isInitAgain and isDirectDownload default to true, isGlobal and isSupportMultiProcess to
         * false; for example new Builder().appId("x").build() gives isInitAgain true,
         * isDirectDownload true, isGlobal false, isSupportMultiProcess false and a null initList.
         */
        public boolean isGlobal = false;
        public boolean isInitAgain = true;
        public TTAdConfig ttConfig;
        public TTCustomController csjCustomController;
        public KsCustomController ksCustomController;

        public boolean isDirectDownload = true;

        public boolean isSupportMultiProcess = false;

        public Builder() {

        }

        public Builder appId(String admoboId) {
            this.admobSdkId = admoboId;
            return this;
        }

        public Builder initList(List<SdkEnum> sdkLists) {
            this.sdkLists = sdkLists;
            return this;
        }

        public Builder isGlobal(boolean global) {
            this.isGlobal = global;
            return this;
        }

        public Builder initAgain(boolean initAgain) {
            this.isInitAgain = initAgain;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.isSupportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder directDownload(boolean directDownload) {
            this.isDirectDownload = directDownload;
            return this;
        }

        public Builder ttConfig(TTAdConfig admobAppId) {
            this.ttConfig = admobAppId;
            return this;
        }

        public Builder csjCustomController(TTCustomController controller) {
            this.csjCustomController = controller;
            return this;
        }

        public Builder ksCustomController(KsCustomController controller) {
            this.ksCustomController = controller;
            return this;
        }

        /**
         * Copies all nine builder values into a new config on each call; another call on the same
         * builder gives a separate instance sharing the same list and library objects.
         */
        public TbInitConfig build() {
            TbInitConfig tbInitConfig = new TbInitConfig();
            tbInitConfig.setAppId(admobSdkId);
            tbInitConfig.setInitList(sdkLists);
            tbInitConfig.setGlobal(isGlobal);
            tbInitConfig.setInitAgain(isInitAgain);
            tbInitConfig.setDirectDownload(isDirectDownload);
            tbInitConfig.setSupportMultiProcess(isSupportMultiProcess);
            tbInitConfig.setTtConfig(ttConfig);
            tbInitConfig.setCsjCustomController(csjCustomController);
            tbInitConfig.setKsCustomController(ksCustomController);

            return tbInitConfig;
        }
    }

}
