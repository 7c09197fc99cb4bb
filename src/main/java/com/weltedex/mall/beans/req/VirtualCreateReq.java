/*
 * Serializable bean for a VirtualCreate request carrying count, goodsNo, mobile, payType and
 * sourceType; it stores whatever the setters receive and applies no rules.
 */
package com.weltedex.mall.beans.req;

import java.io.Serializable;

public class VirtualCreateReq implements Serializable {
    /**
     * count is an int with no bound check here, so zero or negative values are kept as given; the
     * other int fields also default to 0 if never set.
     */
    private int count;
    private String goodsNo;
    private String mobile;
    private int payType;
    private int sourceType;

    public int getCount() {
        return count;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPayType() {
        return payType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
