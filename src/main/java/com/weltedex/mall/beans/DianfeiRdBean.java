/*
 * Holds one record as a flat set of fields: member and order identifiers, status and type codes,
 * price, payment and points values, time strings, request and response bodies, and failure
 * details. It extends BaseBean and adds only private fields, each with one getter and one setter.
 * Nothing is validated or derived, so fields can be set in any order and read back unchanged.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * one. Instances serialized before such a change can then no longer be read back.
 */
public class DianfeiRdBean extends BaseBean implements Serializable {

    private int memberId;
    private String createTime;
    private String orderSn;
    private int status;
    private int orderType;
    private String outTradNo;
    private String title;
    /**
     * facePrice is an int while payPrice, totalPrice and successAmount are Strings. Comparing them
     * needs parsing: facePrice 100 against payPrice "98.50" can only be compared once the text is
     * turned into a number.
     */
    private int facePrice;
    private int carrier;
    private String payPrice;
    private int payType;
    /**
     * Points-related values come in mixed types: useIntegration and integration are text, while
     * shareIntegral and growth are ints. Unset text reads null, but unset ints read 0.
     */
    private String useIntegration;
    private String paymentTime;
    private String account;
    private String idCard;
    private String city;
    /**
     * requestBody and responseBody are raw text with no size limit or format check here. Whatever
     * is set is returned as is.
     */
    private String requestBody;
    private String responseBody;
    private String modifyTime;
    private String memberUsername;
    private String totalPrice;
    private String successAmount;
    private int verifyType;
    private int id;
    private String notifyTime;
    /**
     * Stays null unless set. Nothing here ties it to status, so a record can carry a failReason
     * under any status value.
     */
    private String failReason;
    private int sourceType;
    private String integration;
    private String extend;
    private int shareIntegral;
    /**
     * The only boxed field: unlike the int fields it can be null, so unboxing getElectricType()
     * into an int throws NullPointerException when it was never set.
     */
    private Integer electricType;
    private int growth;
    private int productId;
    private String area;


    public int getMemberId() {
        return memberId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOutTradNo() {
        return outTradNo;
    }

    public String getTitle() {
        return title;
    }

    public int getFacePrice() {
        return facePrice;
    }

    public int getCarrier() {
        return carrier;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public String getUseIntegration() {
        return useIntegration;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getAccount() {
        return account;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCity() {
        return city;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getMemberUsername() {
        return memberUsername;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSuccessAmount() {
        return successAmount;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public int getId() {
        return id;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getIntegration() {
        return integration;
    }

    public String getExtend() {
        return extend;
    }

    public int getShareIntegral() {
        return shareIntegral;
    }

    public Integer getElectricType() {
        return electricType;
    }

    public int getGrowth() {
        return growth;
    }

    public int getProductId() {
        return productId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOutTradNo(String outTradNo) {
        this.outTradNo = outTradNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFacePrice(int facePrice) {
        this.facePrice = facePrice;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setUseIntegration(String useIntegration) {
        this.useIntegration = useIntegration;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setShareIntegral(int shareIntegral) {
        this.shareIntegral = shareIntegral;
    }

    public void setElectricType(Integer electricType) {
        this.electricType = electricType;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
