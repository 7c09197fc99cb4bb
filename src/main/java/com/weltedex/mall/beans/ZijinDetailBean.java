/*
 * Holds one entry of a member's asset change log as a mutable JavaBean that only stores and
 * returns its values. Each field has a plain getter and setter with no validation, so callers
 * build an entry with the setters and read it back unchanged. Codes and ids are ints, while
 * amounts, times and the link reference are text.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

public class ZijinDetailBean extends BaseBean implements Serializable {

    private int id;
    private int memberId;
    /**
     * Both codes default to 0 and accept any int, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int assetType;
    private int changeType;
    private String assetName;
    /**
     * Both amounts are plain text, and nothing here checks that balance follows from changeCount.
     * Keeping them consistent, for example a prior balance of 100 and a change of 30 giving 130,
     * is left to whoever fills the bean.
     */
    private String changeCount;
    private String balance;
    private String operateMan;
    private String title;
    private String remark;
    private String createTime;
    /**
     * Held as text even though id is an int. No lookup or format check ties it to any other
     * record.
     */
    private String linkId;
    private String adminRemark;
    private int sourceType;
    /**
     * Defaults to 0 and is only stored. Nothing in this class filters or hides entries based on
     * it.
     */
    private int logicDelete;

    public int getId() {
        return this.id;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public int getAssetType() {
        return this.assetType;
    }

    public int getChangeType() {
        return this.changeType;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public String getChangeCount() {
        return this.changeCount;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getOperateMan() {
        return this.operateMan;
    }

    public String getTitle() {
        return this.title;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public String getAdminRemark() {
        return this.adminRemark;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getLogicDelete() {
        return this.logicDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setChangeCount(String changeCount) {
        this.changeCount = changeCount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setOperateMan(String operateMan) {
        this.operateMan = operateMan;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setAdminRemark(String adminRemark) {
        this.adminRemark = adminRemark;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setLogicDelete(int logicDelete) {
        this.logicDelete = logicDelete;
    }
}
