package com.weltedex.mall.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of browsing history. list starts empty, so a new instance can stand in for a failed parse.
 */
public class HistoryResp {
    private List<HistoryBean> list = new ArrayList<>();

    public List<HistoryBean> getList() {
        return list;
    }

    public void setList(List<HistoryBean> list) {
        this.list = list;
    }
}
