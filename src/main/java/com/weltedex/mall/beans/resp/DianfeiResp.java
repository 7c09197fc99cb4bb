/*
 * Serializable bean for a Dianfei response holding an order's int id, its order number and the
 * amount to pay, all set and read directly.
 */
package com.weltedex.mall.beans.resp;

import java.io.Serializable;

public class DianfeiResp implements Serializable {
    /**
     * id : 1898446
     * orderSn : 1113798320656814082
     * payPrice : 10.00
     */

    private int id;
    /**
     * orderSn is text because the sample's 19 digits exceed int range.
     */
    private String orderSn;
    private String payPrice;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
}
