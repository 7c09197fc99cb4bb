/*
 * Carries the fields of one Chongzhi request as a plain serializable bean: a caller fills it
 * through the setters and reads it back through the getters, with no validation, defaults or
 * cross-field rules of its own.
 */
package com.weltedex.mall.beans.req;

import java.io.Serializable;

public class ChongzhiReq implements Serializable {
    /**
     * costPrice, price and sellingPrice are held as text; this class never parses or compares
     * them, so any numeric check or conversion falls to the caller.
     */
    private String costPrice;
    private String name;
    private String operators;
    /**
     * payType and sourceType are primitives, so an unset value reads back as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int payType;
    private String phone;
    private String price;
    private String productId;
    private String sellingPrice;
    private int sourceType;

    public String getCostPrice() {
        return costPrice;
    }

    public String getName() {
        return name;
    }

    public String getOperators() {
        return operators;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
