/*
 * Models a two-part message: a head with seven String fields and a body with nineteen. The outer
 * object only holds one reference to each part. Every field, including the amount and time values,
 * is a String, so no format or range is checked and values pass through exactly as set. Both parts
 * start null, so a caller must set them before reading through getHead() or getBody(), or else
 * handle null.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class SandePayBean implements Serializable {

    /**
     * The outer body field holds the BodyDTO object, and BodyDTO also has its own String field
     * named body. getBody() on the outer class returns the DTO; getBody() on the DTO returns a
     * String.
     */
    private BodyDTO body;
    private HeadDTO head;
    public BodyDTO getBody() {
        return body;
    }

    public HeadDTO getHead() {
        return head;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    /**
     * Being static, a BodyDTO can be built without an outer instance and attached later with
     * setBody. The outer bean keeps that same reference, so changes made to the DTO after
     * attaching are seen through the outer getter.
     */
    public static class BodyDTO {

        private String subject;
        private String body;
        private String extend;
        private String orderCode;
        /**
         * totalAmount is a String, so the bean imposes no unit or decimal format; whatever text is
         * set is what getTotalAmount returns.
         */
        private String totalAmount;
        private String terminalId;
        private String operatorId;
        /**
         * notifyUrl and frontUrl are kept as given, with no validation or encoding.
         */
        private String notifyUrl;
        private String frontUrl;
        private String riskRateInfo;
        private String royaltyInfo;
        private String clearCycle;
        private String storeId;
        private String accsplitInfo;
        private String bizExtendParams;
        /**
         * clientIp is a raw String; no address format is checked.
         */
        private String clientIp;
        private String merchExtendParams;
        private String limitPay;
        /**
         * txnTimeOut is a String that nothing here parses, so its format is up to the caller.
         */
        private String txnTimeOut;

        public String getAccsplitInfo() {
            return accsplitInfo;
        }

        public String getBizExtendParams() {
            return bizExtendParams;
        }

        public String getBody() {
            return body;
        }

        public String getClearCycle() {
            return clearCycle;
        }

        public String getClientIp() {
            return clientIp;
        }

        public String getExtend() {
            return extend;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public String getLimitPay() {
            return limitPay;
        }

        public String getMerchExtendParams() {
            return merchExtendParams;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getRiskRateInfo() {
            return riskRateInfo;
        }

        public String getRoyaltyInfo() {
            return royaltyInfo;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getSubject() {
            return subject;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTxnTimeOut() {
            return txnTimeOut;
        }

        public void setAccsplitInfo(String accsplitInfo) {
            this.accsplitInfo = accsplitInfo;
        }

        public void setBizExtendParams(String bizExtendParams) {
            this.bizExtendParams = bizExtendParams;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setClearCycle(String clearCycle) {
            this.clearCycle = clearCycle;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public void setLimitPay(String limitPay) {
            this.limitPay = limitPay;
        }

        public void setMerchExtendParams(String merchExtendParams) {
            this.merchExtendParams = merchExtendParams;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setRiskRateInfo(String riskRateInfo) {
            this.riskRateInfo = riskRateInfo;
        }

        public void setRoyaltyInfo(String royaltyInfo) {
            this.royaltyInfo = royaltyInfo;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTxnTimeOut(String txnTimeOut) {
            this.txnTimeOut = txnTimeOut;
        }
    }

    /**
     * Static nested head part. Its seven fields are independent Strings with no defaults, so
     * reqTime, for example, stays null unless a caller sets it.
     */
    public static class HeadDTO {

        private String method;
        private String version;
        private String channelType;
        private String accessType;
        private String mid;
        private String reqTime;
        private String productId;


        public String getAccessType() {
            return accessType;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getMethod() {
            return method;
        }

        public String getMid() {
            return mid;
        }

        public String getProductId() {
            return productId;
        }

        public String getReqTime() {
            return reqTime;
        }

        public String getVersion() {
            return version;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Stores the text as given; the bean never stamps the current time itself.
         */
        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }
}
