/*
 * Holds the fields of one Pay request in a serializable bean; values pass in and out through
 * paired getters and setters unchanged, and nothing here checks or links them.
 */
package com.weltedex.mall.beans.req;

import java.io.Serializable;

public class PayReq implements Serializable{
    /**
     * body : Jiangxi·OPPO R11/4GB+ 64GB-移动4G通用版
     * cardNo :
     * name :
     * orderId : 0
     * subject : Jiangxi·OPPO R11/4GB+ 64GB-移动4G通用版
     * totalFee : 17
     * type : 2
     */

    private String body;
    private String cardNo;
    private String name;
    /**
     * openId is not among the sample keys in the comment above, so a request built from that shape
     * leaves it null unless setOpenId is called.
     */
    private String openId;
    /**
     * orderId is a primitive int, so when never set it reads 0, the same as the sample value.
     */
    private int orderId;
    private String subject;
    /**
     * totalFee is text, not a number; the bean neither parses nor formats it.
     */
    private String totalFee;
    private int type;

    public String getBody() {
        return body;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public int getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }


    public void setType(int type) {
        this.type = type;
    }
}
