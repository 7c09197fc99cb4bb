package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

/**
 * An image cell of the multi-image picker: a local file path or an uploaded url.
 */
public class ImageBean extends BaseBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
