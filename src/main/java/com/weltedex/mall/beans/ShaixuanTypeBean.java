/*
 * Holds one titled group: a title, two price strings, a nested list of ShaixuanBean entries and an
 * open flag, all set and read through plain accessors with no checks.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShaixuanTypeBean extends BaseBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = -4143355108986042192L;
    private String price_off;
    private String price_on;
    private String title;

    public List<ShaixuanBean> getBeanList() {
        return beanList;
    }

    public String getPrice_off() {
        return price_off;
    }

    public String getPrice_on() {
        return price_on;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBeanList(List<ShaixuanBean> beanList) {
        this.beanList = beanList;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPrice_off(String price_off) {
        this.price_off = price_off;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These fields are declared after the accessors but are still ordinary fields. isOpen starts
     * false and is exposed as the bean property "open" through isOpen and setOpen.
     */
    private List<ShaixuanBean> beanList;
    private boolean isOpen;
}
