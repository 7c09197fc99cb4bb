/*
 * Serializable bean with the three fields of a Tixian request: a bank card id, an amount kept as
 * text, and an int type.
 */
package com.weltedex.mall.beans.req;

import java.io.Serializable;

public class TixianReq implements Serializable {
    private int bankcardId;
    private String money;
    private int type;

    public int getBankcardId() {
        return bankcardId;
    }

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    /**
     * Assigns to bankcardId despite the shorter parameter name; both int fields read 0 until set.
     */
    public void setBankcardId(int bkcardId) {
        this.bankcardId = bkcardId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }
}
