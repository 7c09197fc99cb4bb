/*
 * Maps one AddCard response record, describing a cart line with product, SKU, member and quantity
 * data, into a serializable bean. Every field has a plain getter and setter, so the object is
 * filled field by field and read back without any computed values. Ids and counts use primitive
 * ints that fall back to 0 when absent, while price, names, attributes, SKU code, picture and
 * dates stay as Strings that may be null.
 */
package com.weltedex.mall.beans.resp;

import java.io.Serializable;

public class AddCardResp implements Serializable {
    /**
     * deleteStatus : 0
     * feightTemplateId : 0
     * id : 3
     * memberId : 1
     * price : 3000.0
     * productAttr : ""
     * productCategoryId : 19
     * productId : 27
     * productName : 小米6X
     * productSkuCode : null
     * productSkuId : 41
     * productSubTitle : 小米6X，1200万像素双摄，4K视频，4G全网通，双待 !
     * quantity : 2
     */

    private int deleteStatus;
    /**
     * The field and its accessors spell feight; any mapping that goes by field or property name
     * must use this exact spelling to fill it.
     */
    private int feightTemplateId;
    private int id;
    private int memberId;
    /**
     * memberNickname, modifyDate and productPic are not among the sample keys in the comment
     * above, so they stay null unless a source supplies them.
     */
    private String memberNickname;
    private String modifyDate;
    /**
     * price is text; the sample shows a decimal value, and no numeric parsing happens in this
     * class.
     */
    private String price;
    private String productAttr;
    private int productCategoryId;
    private int productId;
    private String productName;
    private String productPic;
    /**
     * productSkuCode is a String, so it can hold the null seen in the sample, unlike the int
     * productSkuId beside it, which reads 0 when missing.
     */
    private String productSkuCode;
    private int productSkuId;
    private String productSubTitle;
    private int quantity;

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public int getFeightTemplateId() {
        return feightTemplateId;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductSkuCode() {
        return productSkuCode;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public String getProductSubTitle() {
        return productSubTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setFeightTemplateId(int feightTemplateId) {
        this.feightTemplateId = feightTemplateId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductSkuCode(String productSkuCode) {
        this.productSkuCode = productSkuCode;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSubTitle(String productSubTitle) {
        this.productSubTitle = productSubTitle;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
