package com.weltedex.common.http;

/**
 * The envelope's data object read again as a page; list is the JSON text of the page's rows.
 */
public class Data {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
