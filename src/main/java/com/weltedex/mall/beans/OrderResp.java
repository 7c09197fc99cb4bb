package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of orders. list starts empty, so a new instance can stand in for a failed parse.
 */
public class OrderResp implements Serializable {
    private List<OrderItemBean> list = new ArrayList<>();

    public List<OrderItemBean> getList() {
        return list;
    }

    public void setList(List<OrderItemBean> list) {
        this.list = list;
    }
}
