/*
 * Carries one delivery address as plain fields with a getter and setter each; implementing
 * Serializable lets a whole address be put into an Intent extra or a Bundle.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * A delivery address. The region fields hold names, not codes; defaultStatus 1 marks the default
 * address.
 */
public class AddressBean extends BaseBean implements Serializable {
    private int id;
    private String name;
    private String phoneNumber;
    private String province;
    private String city;
    private String region;
    private String town;
    private String detailAddress;
    /**
     * Any value other than 1 means not the default; the bean itself does nothing to keep only one
     * default among several addresses.
     */
    private int defaultStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Kept as a String, so leading zeros and symbols such as + stay as entered.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getTown() {
        return town;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Returned as the raw int; callers compare it with 1 themselves.
     */
    public int getDefaultStatus() {
        return defaultStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
