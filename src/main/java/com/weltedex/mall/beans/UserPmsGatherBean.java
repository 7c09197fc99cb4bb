/*
 * Gathers fifteen String amounts named for three periods (last month, this month and today), plus
 * an int id and memberId. The amounts split into plain, Boss and Share variants, each with an
 * Estimate form. Every value passes through getters and setters untouched: nothing sums, parses or
 * compares them, so any total or conversion is left to the caller. Both month groups carry settled
 * and estimated values, while the today group holds only estimates.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

/**
 * Does not extend BaseBean and has no serialVersionUID, so Java derives the serial id from the
 * class layout. Adding, removing or retyping a field changes that id.
 */
public class UserPmsGatherBean implements Serializable {

    private int id;
    /**
     * Amounts are kept as String, so a value such as "12.50" is stored verbatim with any
     * formatting. Arithmetic needs parsing first, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    private String lastMonthBossIntegral;
    private String lastMonthEstimateBossIntegral;
    private String lastMonthEstimateIntegral;
    private String lastMonthEstimateShareIntegral;
    private String lastMonthIntegral;
    private String lastMonthShareIntegral;
    /**
     * memberId and id are primitive ints, so an absent value reads as 0 rather than null. The
     * String fields, by contrast, stay null until set.
     */
    private int memberId;
    private String monthBossIntegral;
    private String monthEstimateBossIntegral;
    private String monthEstimateIntegral;
    private String monthEstimateShareIntegral;
    private String monthIntegral;
    private String monthShareIntegral;
    /**
     * Only Estimate variants exist for today. There is no todayIntegral, todayBossIntegral or
     * todayShareIntegral counterpart to the month fields.
     */
    private String todayEstimateBossIntegral;
    private String todayEstimateIntegral;
    private String todayEstimateShareIntegral;

    /**
     * Accessors follow JavaBeans naming, so each property name matches its field; for example,
     * getLastMonthEstimateShareIntegral exposes lastMonthEstimateShareIntegral.
     */
    public int getId() {
        return id;
    }

    public String getLastMonthBossIntegral() {
        return lastMonthBossIntegral;
    }

    public String getLastMonthEstimateBossIntegral() {
        return lastMonthEstimateBossIntegral;
    }

    public String getLastMonthEstimateIntegral() {
        return lastMonthEstimateIntegral;
    }

    public String getLastMonthEstimateShareIntegral() {
        return lastMonthEstimateShareIntegral;
    }

    public String getLastMonthIntegral() {
        return lastMonthIntegral;
    }

    public String getLastMonthShareIntegral() {
        return lastMonthShareIntegral;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMonthBossIntegral() {
        return monthBossIntegral;
    }

    public String getMonthEstimateBossIntegral() {
        return monthEstimateBossIntegral;
    }

    public String getMonthEstimateIntegral() {
        return monthEstimateIntegral;
    }

    public String getMonthEstimateShareIntegral() {
        return monthEstimateShareIntegral;
    }

    public String getMonthIntegral() {
        return monthIntegral;
    }

    public String getMonthShareIntegral() {
        return monthShareIntegral;
    }

    public String getTodayEstimateBossIntegral() {
        return todayEstimateBossIntegral;
    }

    public String getTodayEstimateIntegral() {
        return todayEstimateIntegral;
    }

    public String getTodayEstimateShareIntegral() {
        return todayEstimateShareIntegral;
    }

    /**
     * Setters store the given reference as is, with no null or format check, so passing null
     * clears the value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLastMonthBossIntegral(String lastMonthBossIntegral) {
        this.lastMonthBossIntegral = lastMonthBossIntegral;
    }

    public void setLastMonthEstimateBossIntegral(String lastMonthEstimateBossIntegral) {
        this.lastMonthEstimateBossIntegral = lastMonthEstimateBossIntegral;
    }

    public void setLastMonthEstimateIntegral(String lastMonthEstimateIntegral) {
        this.lastMonthEstimateIntegral = lastMonthEstimateIntegral;
    }

    public void setLastMonthEstimateShareIntegral(String lastMonthEstimateShareIntegral) {
        this.lastMonthEstimateShareIntegral = lastMonthEstimateShareIntegral;
    }

    public void setLastMonthIntegral(String lastMonthIntegral) {
        this.lastMonthIntegral = lastMonthIntegral;
    }

    public void setLastMonthShareIntegral(String lastMonthShareIntegral) {
        this.lastMonthShareIntegral = lastMonthShareIntegral;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMonthBossIntegral(String monthBossIntegral) {
        this.monthBossIntegral = monthBossIntegral;
    }

    public void setMonthEstimateBossIntegral(String monthEstimateBossIntegral) {
        this.monthEstimateBossIntegral = monthEstimateBossIntegral;
    }

    public void setMonthEstimateIntegral(String monthEstimateIntegral) {
        this.monthEstimateIntegral = monthEstimateIntegral;
    }

    public void setMonthEstimateShareIntegral(String monthEstimateShareIntegral) {
        this.monthEstimateShareIntegral = monthEstimateShareIntegral;
    }

    public void setMonthIntegral(String monthIntegral) {
        this.monthIntegral = monthIntegral;
    }

    public void setMonthShareIntegral(String monthShareIntegral) {
        this.monthShareIntegral = monthShareIntegral;
    }

    public void setTodayEstimateBossIntegral(String todayEstimateBossIntegral) {
        this.todayEstimateBossIntegral = todayEstimateBossIntegral;
    }

    public void setTodayEstimateIntegral(String todayEstimateIntegral) {
        this.todayEstimateIntegral = todayEstimateIntegral;
    }

    public void setTodayEstimateShareIntegral(String todayEstimateShareIntegral) {
        this.todayEstimateShareIntegral = todayEstimateShareIntegral;
    }
}
