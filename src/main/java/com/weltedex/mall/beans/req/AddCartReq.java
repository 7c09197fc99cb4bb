/*
 * Body of an add-to-cart request: which product, which SKU of it, and how many, as three ints set
 * through plain accessors.
 */
package com.weltedex.mall.beans.req;

public class AddCartReq {
    private int productId;
    /**
     * Picks the variant of the product. It reads as 0 if never set.
     */
    private int productSkuId;
    /**
     * No bounds are enforced here. Zero or negative values pass through unchanged.
     */
    private int quantity;

    public int getProductId() {
        return productId;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
