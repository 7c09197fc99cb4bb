/*
 * Serializable record of one picture: thumbnail, display and local cache paths, pixel size,
 * modification time, an int-array hash and a selection flag, all read and written through plain
 * accessors with no checks.
 */
package com.weltedex.common.beans;

import java.io.Serializable;

/**
 * 图片实体
 */
public class ImageBean  implements Serializable{
    private static final long serialVersionUID = -997002019327781275L;
    /** 缩略图文件路径 格式为：file:///mnt/sdcard/photo_thumbtails.png*/
    private String thumbtailsPath;
    /** 图片访问路径 格式为：file:///mnt/sdcard/photo.png */
    private String originalPath;
    
    /** 本地缓存路径 格式为：/mnt/sdcard/photo.png*/
    private String localCachePath;
    // 高度
    private int height;
    // 宽度
    private int width;
    // 修改时间
    private long modifyTime;
    // hash码
    private int[] hashCode;
    
    /**
     * Defaults to false, so a freshly built bean reads as unselected.
     */
    private boolean isCheck;
    
    public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public String getThumbtailsPath() {
        return thumbtailsPath;
    }

    public void setThumbtailsPath(String thumbtailsPath) {
        this.thumbtailsPath = thumbtailsPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getLocalCachePath() {
        return localCachePath;
    }

    public void setLocalCachePath(String localCachePath) {
        this.localCachePath = localCachePath;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this bean; setHashCode
     * likewise keeps the caller's array. This is unrelated to Object.hashCode(), which this class
     * does not override.
     */
    public int[] getHashCode() {
        return hashCode;
    }

    public void setHashCode(int[] hashCode) {
        this.hashCode = hashCode;
    }

}
