/*
 * A browsing-history row: the entry's own id plus the product's id, picture, name and price for
 * display. It only stores values through plain accessors.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

/**
 * A browsing-history row. Its id is a string, unlike productId.
 */
public class HistoryBean extends BaseBean {
    /**
     * Identifies the history entry itself, separate from the product it points at.
     */
    private String id;
    /**
     * The product to open from this row. As an int it reads as 0 when unset.
     */
    private int productId;
    private String productPic;
    private String productName;
    /**
     * Price text kept as given, with no parsing.
     */
    private String productPrice;

    public String getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
