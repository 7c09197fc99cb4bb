/*
 * Body of an electricity-bill order, filled through setters and read back through getters. It
 * holds the account and region, several int codes chosen elsewhere, three price strings and an
 * optional identity check.
 */
package com.weltedex.mall.beans.req;

/**
 * Electricity-bill order. verifyType and idCard stay null unless a check code is given, so they
 * are left out of the request body.
 */
public class DianfeiReq {
    /**
     * The electricity account number being paid, as text.
     */
    private String account;
    private String area;
    private String city;
    /**
     * An int code set by the caller. This class gives it no meaning and does no range check.
     */
    private int carrier;
    private int payType;
    private int electricType;
    private int orderType;
    /**
     * The three price fields are strings, so this class does no arithmetic or comparison between
     * them.
     */
    private String price;
    private String sellingPrice;
    /**
     * The product SKU the order is placed against. Like the other ints, it reads as 0 when unset.
     */
    private int skuId;
    private String costPrice;
    /**
     * Boxed Integer rather than int, so an unset value is null instead of 0, which lets it be told
     * apart from a set value.
     */
    private Integer verifyType;
    private String idCard;

    public String getAccount() {
        return account;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public int getCarrier() {
        return carrier;
    }

    public int getPayType() {
        return payType;
    }

    public int getElectricType() {
        return electricType;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setElectricType(int electricType) {
        this.electricType = electricType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
