/*
 * Holds one category record as a mutable bean whose fields are read and written only through plain
 * getters and setters, with no validation or derived values. Because children is a list of the
 * same type, instances can nest into a tree of any depth. parentId and level are stored alongside
 * that nesting, and nothing checks that they agree with it.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsCateBean extends BaseBean implements Serializable {

    /**
     * Typed as Object, so whatever value is assigned is kept as-is; callers must check its runtime
     * type before using it.
     */
    private Object description;
    private String icon;
    private int id;
    private String keywords;
    private int level;
    private String name;
    private int navStatus;
    private int parentId;
    private int productCount;
    private String productUnit;
    private int showStatus;
    private int sort;
    /**
     * Left null until setChildren is called, since nothing here initialises it, so code walking
     * the tree must treat null as having no children.
     */
    private List<GoodsCateBean> children;


    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's children.
     */
    public List<GoodsCateBean> getChildren() {
        return children;
    }

    public Object getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNavStatus() {
        return navStatus;
    }

    public int getParentId() {
        return parentId;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getSort() {
        return sort;
    }

    public void setChildren(List<GoodsCateBean> children) {
        this.children = children;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavStatus(int navStatus) {
        this.navStatus = navStatus;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
