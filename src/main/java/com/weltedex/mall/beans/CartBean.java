/*
 * A serializable cart line: product identity, SKU, name, picture, brand and attributes, plus
 * price, quantity, owning member and create and modify dates. It extends `BaseBean` and has only
 * getters and setters, without validation or derived values.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class CartBean extends BaseBean implements Serializable{


    private String createDate;
    /**
     * A plain int flag, 0 by default, and nothing here interprets it.
     */
    private int deleteStatus;
    private int feightTemplateId;
    private int id;
    private int memberId;
    private String memberNickname;
    private String modifyDate;
    /**
     * Price is a String while quantity is an int, so a line total needs parsing. For example, `new
     * BigDecimal("12.50")` times a quantity of 2 gives 25.00.
     */
    private String price;
    /**
     * The attribute text is kept raw; any structure inside it must be parsed by the code that
     * reads it.
     */
    private String productAttr;
    private String productBrand;
    private int productCategoryId;
    /**
     * Product, category and SKU ids are ints that read 0 when missing.
     */
    private int productId;
    private String productName;
    private String productPic;
    private String productSkuCode;
    private int productSkuId;
    private String productSn;
    private String productSubTitle;
    /**
     * The setter does not check the value, so zero or negative quantities are stored as given.
     */
    private int quantity;

    public String getCreateDate() {
        return createDate;
    }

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

    /**
     * Returns the stored string unchanged, null if never set.
     */
    public String getPrice() {
        return price;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public String getProductBrand() {
        return productBrand;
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

    public String getProductSn() {
        return productSn;
    }

    public String getProductSubTitle() {
        return productSubTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Dates are stored as given strings, with no parsing or format check.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    /**
     * Any string is accepted, including one that is not a number, and it is only found out when
     * parsed.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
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

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public void setProductSubTitle(String productSubTitle) {
        this.productSubTitle = productSubTitle;
    }

    /**
     * Stores the value as is; keeping it within stock or above zero is left to the caller.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
