package com.weltedex.mall.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of favourites. list starts empty, so a new instance can stand in for a failed parse.
 */
public class FavoriteResp {
    private List<FavoriteBean> list = new ArrayList<>();
    private int total;

    public List<FavoriteBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<FavoriteBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
