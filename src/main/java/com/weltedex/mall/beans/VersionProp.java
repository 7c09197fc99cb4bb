/*
 * Describes a version entry: a version string, an int versionCode, packetName and packetUrl, type
 * and isFormal numbers, and creation and update times kept as strings.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class VersionProp implements Serializable {


    /**
     * An explicit serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = -2187831743949027636L;
    /**
     * Times are raw strings that are never parsed, so their format is whatever the setter
     * received.
     */
    private String createTime;
    private int id;
    /**
     * isFormal is an int, not a boolean, so the class accepts any number, and it defaults to 0.
     */
    private int isFormal;
    private String packetName;
    private String packetUrl;
    private int type;
    private String updateTime;
    /**
     * version and versionCode are stored independently. The class never checks that they agree and
     * never orders entries by either one.
     */
    private String version;
    private int versionCode;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsFormal() {
        return isFormal;
    }

    public String getPacketName() {
        return packetName;
    }

    public String getPacketUrl() {
        return packetUrl;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFormal(int isFormal) {
        this.isFormal = isFormal;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setPacketUrl(String packetUrl) {
        this.packetUrl = packetUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
