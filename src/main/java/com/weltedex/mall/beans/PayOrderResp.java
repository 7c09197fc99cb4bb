/*
 * Holds three String values, data, orderCode and sign, each stored and returned unchanged; nothing
 * in the class relates sign to data or orderCode.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class PayOrderResp implements Serializable {
    private String data;
    private String orderCode;
    private String sign;

    public String getData() {
        return data;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSign() {
        return sign;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
