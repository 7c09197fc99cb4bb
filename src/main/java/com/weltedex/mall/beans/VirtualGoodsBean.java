/*
 * Holds one product record with thirty-three fields: names, text and HTML detail, picture
 * references, prices, a promotion window, several int status codes, sale and sort counters and a
 * Double rebate. Values only move in and out through paired getters and setters. The class
 * computes nothing, so prices and times stay in the text form they were set with, and every rule
 * about them lives with the callers.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * Extends BaseBean and implements Serializable without a serialVersionUID, so the serial id is
 * derived from the class layout. That id shifts whenever a field is added, removed or retyped.
 */
public class VirtualGoodsBean extends BaseBean implements Serializable {

    /**
     * albumPics is a single String rather than a list, and the class does no splitting or joining
     * of its content.
     */
    private String albumPics;
    private String brandName;
    private String classify;
    /**
     * Status fields such as deleteStatus, newStatus, previewStatus, publishStatus and
     * recommandStatus are ints with no range check, and each reads 0 until set.
     */
    private int deleteStatus;
    private String description;
    /**
     * detailHtml and detailMobileHtml are stored as given; the class neither escapes nor validates
     * the markup.
     */
    private String detailHtml;
    private String detailMobileHtml;
    private int giftGrowth;
    private int id;
    private String keywords;
    private int newStatus;
    private String note;
    /**
     * officialPrice, price and cPrice are Strings, so comparing or adding them needs parsing
     * first. For example, "9.90" parsed with Double.parseDouble gives 9.9, while empty text throws
     * NumberFormatException.
     */
    private String officialPrice;
    private String pic;
    private int previewStatus;
    private String price;
    private int productCategoryId;
    private String productForm;
    private String productName;
    private String productNumber;
    /**
     * Promotion start and end times are raw strings, and promotionPerLimit is also a String.
     * Nothing here checks that the start precedes the end.
     */
    private String promotionEndTime;
    private String promotionPerLimit;
    private String promotionStartTime;
    private int promotionType;
    private int publishStatus;
    /**
     * rebate is a boxed Double, so it is null when unset, and unboxing that null into a double
     * throws NullPointerException.
     */
    private Double rebate;
    private int recommandStatus;
    /**
     * sale and sort are plain ints with no lower bound, and their setters accept negative numbers.
     */
    private int sale;
    private int sort;
    private String subTitle;
    private String unit;
    /**
     * verifyStatus is a String while the other status fields are ints, so it cannot be compared
     * numerically without parsing.
     */
    private String verifyStatus;

    /**
     * Declared apart from the other fields. Its accessors keep the lowercase c (getcPrice and
     * setcPrice), so JavaBeans introspection reports the property as cPrice, matching the field.
     */
    private String cPrice;

    public String getAlbumPics() {
        return albumPics;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassify() {
        return classify;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDetailMobileHtml() {
        return detailMobileHtml;
    }

    public int getGiftGrowth() {
        return giftGrowth;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public String getNote() {
        return note;
    }

    public String getOfficialPrice() {
        return officialPrice;
    }

    public String getPic() {
        return pic;
    }

    public int getPreviewStatus() {
        return previewStatus;
    }

    public String getPrice() {
        return price;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductForm() {
        return productForm;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public String getPromotionPerLimit() {
        return promotionPerLimit;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public Double getRebate() {
        return rebate;
    }

    public int getRecommandStatus() {
        return recommandStatus;
    }

    public int getSale() {
        return sale;
    }

    public int getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getcPrice() {
        return cPrice;
    }

    public void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setDetailMobileHtml(String detailMobileHtml) {
        this.detailMobileHtml = detailMobileHtml;
    }

    public void setGiftGrowth(int giftGrowth) {
        this.giftGrowth = giftGrowth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOfficialPrice(String officialPrice) {
        this.officialPrice = officialPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreviewStatus(int previewStatus) {
        this.previewStatus = previewStatus;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductForm(String productForm) {
        this.productForm = productForm;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public void setPromotionPerLimit(String promotionPerLimit) {
        this.promotionPerLimit = promotionPerLimit;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * Accepts null, which clears any earlier rebate.
     */
    public void setRebate(Double rebate) {
        this.rebate = rebate;
    }

    public void setRecommandStatus(int recommandStatus) {
        this.recommandStatus = recommandStatus;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setcPrice(String cPrice) {
        this.cPrice = cPrice;
    }

}
