/*
 * Holds one record's values: uid, phone, openid, orderSn, an amount, type, status, source, client
 * IP, and create and update times as Strings. Each getter returns its field as last set, and no
 * method checks or converts anything.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class PayResultBean implements Serializable {

    private int id;
    private int uid;
    private String phone;
    private String orderSn;
    /**
     * The only boxed amount among these beans: payAmount can be null. Assigning getPayAmount() to
     * an int unboxes it and throws NullPointerException when it was never set, while the
     * neighbouring int fields silently read 0.
     */
    private Integer payAmount;
    /**
     * payType and payStatus accept any int; a record with no status set reads 0, indistinguishable
     * from an explicit 0.
     */
    private int payType;
    private int payStatus;
    private String openid;
    private String clientIp;
    private String paySource;
    private String createTime;
    private String updateTime;

    public String getClientIp() {
        return clientIp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getPaySource() {
        return paySource;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
