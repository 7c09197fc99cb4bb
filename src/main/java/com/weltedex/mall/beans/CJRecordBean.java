/*
 * A serializable record with creation and shipping times, a mail serial number and several integer
 * ids. It has only plain getters and setters, and the times stay as unparsed strings.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class CJRecordBean extends BaseBean implements Serializable {

    /**
     * Times are raw strings, so any ordering or formatting must parse them first.
     */
    private String createTime;
    private String fastMailSn;
    private String fastTime;
    /**
     * Each int id reads as 0 when the source omits it.
     */
    private int id;
    private int luckyGoodsId;
    private int memberId;
    private int umlId;

    public String getCreateTime() {
        return createTime;
    }

    public String getFastMailSn() {
        return fastMailSn;
    }

    public String getFastTime() {
        return fastTime;
    }

    public int getId() {
        return id;
    }

    public int getLuckyGoodsId() {
        return luckyGoodsId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getUmlId() {
        return umlId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFastMailSn(String fastMailSn) {
        this.fastMailSn = fastMailSn;
    }

    public void setFastTime(String fastTime) {
        this.fastTime = fastTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLuckyGoodsId(int luckyGoodsId) {
        this.luckyGoodsId = luckyGoodsId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setUmlId(int umlId) {
        this.umlId = umlId;
    }
}
