/*
 * Stores one record of nine int fields and a month string, such as day counts, member and record
 * ids and several status values. Its getters and setters copy values in and out unchanged.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Any field
 * change then breaks reading previously serialized instances.
 */
public class SignTaskBean extends BaseBean implements Serializable {

    private int days;
    private int expireDay;
    private int id;
    /**
     * isDel, isLargess and isReceive are plain ints rather than booleans, so the class accepts any
     * value, and an unset field reads as 0.
     */
    private int isDel;
    private int isLargess;
    private int isReceive;
    private int largessLotteries;
    private int memberId;
    /**
     * The only non-int field. The bean neither parses nor checks its format.
     */
    private String month;
    private int monthSignDays;

    public int getDays() {
        return days;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsLargess() {
        return isLargess;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public int getLargessLotteries() {
        return largessLotteries;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMonth() {
        return month;
    }

    public int getMonthSignDays() {
        return monthSignDays;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsLargess(int isLargess) {
        this.isLargess = isLargess;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setLargessLotteries(int largessLotteries) {
        this.largessLotteries = largessLotteries;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthSignDays(int monthSignDays) {
        this.monthSignDays = monthSignDays;
    }
}
