/*
 * A product record holding the fields the product screens read: identity, images, price, sales
 * count, text, category and share count. It only stores values through getters and setters and
 * runs no logic, and it is Serializable so it can travel through Java serialization, for example
 * as an Intent extra.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * A product as the list, search and detail endpoints return it. albumPics is one comma-separated
 * string of image urls.
 */
public class Goods extends BaseBean implements Serializable {
    private int id;
    private String name;
    private String pic;
    /**
     * Not split here, so whoever reads it must break it on commas itself.
     */
    private String albumPics;
    /**
     * Stored as a string, so no rounding or arithmetic happens in this class.
     */
    private String price;
    /**
     * Sales count as an int, which reads as 0 when never set.
     */
    private int sale;
    private String description;
    /**
     * Raw HTML for the detail view, held without escaping or checks.
     */
    private String detailHtml;
    private int productCategoryId;
    /**
     * A string rather than a number, unlike sale.
     */
    private String sharesNums;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAlbumPics() {
        return albumPics;
    }

    public String getPrice() {
        return price;
    }

    public int getSale() {
        return sale;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getSharesNums() {
        return sharesNums;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setSharesNums(String sharesNums) {
        this.sharesNums = sharesNums;
    }
}
