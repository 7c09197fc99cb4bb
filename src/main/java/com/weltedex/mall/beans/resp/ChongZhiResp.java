/*
 * Holds one ChongZhi response as a serializable bean describing an order: ids, order number,
 * status codes, pay and source types, delivery fields and amounts. Values pass through plain
 * getters and setters with no derivation, so no field is kept in step with another. Status-like
 * codes are ints that read 0 when absent; amounts and text identifiers stay null when absent.
 */
package com.weltedex.mall.beans.resp;

import java.io.Serializable;

public class ChongZhiResp implements Serializable {
    /**
     * autoConfirmDay : 15
     * confirmStatus : 1
     * deleteStatus : 0
     * deliverySn : 2
     * id : 698017
     * memberId : 176
     * orderSn : 1110196266169356289
     * orderType : 1
     * payAmount : 21.0
     * payType : 2
     * sourceType : 2
     * status : 5
     * totalAmount : 24.99
     */

    private int autoConfirmDay;
    private int confirmStatus;
    private int deleteStatus;
    private String deliveryCompany;
    /**
     * deliverySn is text even though the sample shows a small number, so it can also carry
     * non-numeric values.
     */
    private String deliverySn;
    private int id;
    private int memberId;
    /**
     * memberUsername and deliveryCompany are not sample keys above and stay null unless supplied.
     */
    private String memberUsername;
    /**
     * orderSn must stay a String: the sample has 19 digits, beyond int's maximum of 2147483647, so
     * an int field could not hold it.
     */
    private String orderSn;
    private int orderType;
    /**
     * payAmount and totalAmount are text; this bean keeps them separate and never compares or
     * subtracts them.
     */
    private String payAmount;
    private int payType;
    private int sourceType;
    /**
     * status, confirmStatus and orderType are raw int codes; no constants or checks for their
     * values appear here.
     */
    private int status;
    private String totalAmount;

    public int getAutoConfirmDay() {
        return autoConfirmDay;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberUsername() {
        return memberUsername;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAutoConfirmDay(int autoConfirmDay) {
        this.autoConfirmDay = autoConfirmDay;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
