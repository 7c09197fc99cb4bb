/*
 * Holds one record with text fields for several picture URLs, a file path, a name, a username and
 * a creation time, plus an int id and an isUpload flag. Every value is stored and returned as set,
 * with no checks.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class HaibaoBean implements Serializable {

    private String bigPicUrl;
    private String createTime;
    private String filePath;
    /**
     * Reads 0 until setId is called.
     */
    private int id;
    private String picUrl;
    private String postName;
    private String superPicUrl;
    private String username;

    /**
     * Defaults to false. Its accessors isUpload() and setUpload() form the JavaBeans property
     * upload, while tools that read fields directly see isUpload.
     */
    private boolean isUpload;

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostName() {
        return postName;
    }

    public String getSuperPicUrl() {
        return superPicUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setSuperPicUrl(String superPicUrl) {
        this.superPicUrl = superPicUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
