/*
 * Holds, for one member, four parallel groups of values named prov, city, coun and town. Each
 * group is a code plus a BossPool and a SharePool value, all kept as Strings. The accessors only
 * store and return. The class relates no group to another, and no pool value is summed or parsed
 * here.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;

public class QuyuJJBean implements Serializable {

    private int id;
    /**
     * memberId is an int defaulting to 0. Each bean holds exactly one code per group, so several
     * codes in one group need several beans.
     */
    private int memberId;
    private String codeProv;
    /**
     * Pool values are Strings, so adding two of them with +, e.g. "10.00" and "5.50", concatenates
     * to "10.005.50" unless each is parsed to a number first.
     */
    private String provBossPool;
    private String provSharePool;
    private String codeCity;
    private String cityBossPool;
    private String citySharePool;
    private String codeCoun;
    private String counBossPool;
    private String counSharePool;
    private String codeTown;
    private String townBossPool;
    private String townSharePool;
    /**
     * createTime and updateTime are unparsed Strings, and no setter touches updateTime when
     * another field changes.
     */
    private String createTime;
    private String updateTime;

    public String getCityBossPool() {
        return cityBossPool;
    }

    public String getCitySharePool() {
        return citySharePool;
    }

    public String getCodeCity() {
        return codeCity;
    }

    public String getCodeCoun() {
        return codeCoun;
    }

    public String getCodeProv() {
        return codeProv;
    }

    public String getCodeTown() {
        return codeTown;
    }

    public String getCounBossPool() {
        return counBossPool;
    }

    public String getCounSharePool() {
        return counSharePool;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getProvBossPool() {
        return provBossPool;
    }

    public String getProvSharePool() {
        return provSharePool;
    }

    public String getTownBossPool() {
        return townBossPool;
    }

    public String getTownSharePool() {
        return townSharePool;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCityBossPool(String cityBossPool) {
        this.cityBossPool = cityBossPool;
    }

    public void setCitySharePool(String citySharePool) {
        this.citySharePool = citySharePool;
    }

    public void setCodeCity(String codeCity) {
        this.codeCity = codeCity;
    }

    public void setCodeCoun(String codeCoun) {
        this.codeCoun = codeCoun;
    }

    public void setCodeProv(String codeProv) {
        this.codeProv = codeProv;
    }

    public void setCodeTown(String codeTown) {
        this.codeTown = codeTown;
    }

    public void setCounBossPool(String counBossPool) {
        this.counBossPool = counBossPool;
    }

    public void setCounSharePool(String counSharePool) {
        this.counSharePool = counSharePool;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setProvBossPool(String provBossPool) {
        this.provBossPool = provBossPool;
    }

    public void setProvSharePool(String provSharePool) {
        this.provSharePool = provSharePool;
    }

    public void setTownBossPool(String townBossPool) {
        this.townBossPool = townBossPool;
    }

    public void setTownSharePool(String townSharePool) {
        this.townSharePool = townSharePool;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
