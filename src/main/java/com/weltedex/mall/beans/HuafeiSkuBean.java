/*
 * Holds price, name, package and type strings plus an enabled flag, with no parsing or validation.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class HuafeiSkuBean extends BaseBean implements Serializable {
    /**
     * Name, Package and Type start with capital letters, so their setters assign them without
     * this. All prices stay strings and are never parsed here.
     */
    private String costPrice,Name,Package,price,sellingPrice,Type;
    /**
     * Starts as true, so a new instance counts as enabled until setEnable(false) is called. The
     * bean property is exposed through isEnable and setEnable.
     */
    private boolean isEnable=true;
    public String getCostPrice() {
        return costPrice;
    }

    public String getName() {
        return Name;
    }

    public String getPackage() {
        return Package;
    }

    public String getPrice() {
        return price;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getType() {
        return Type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setType(String type) {
        Type = type;
    }
}
