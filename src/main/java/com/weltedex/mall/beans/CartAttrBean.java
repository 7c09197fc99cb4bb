package com.weltedex.mall.beans;

/**
 * One entry of a cart line's productAttr JSON array; only the value is shown.
 */
public class CartAttrBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
