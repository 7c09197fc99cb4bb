/*
 * A serializable holder for one bank card record: issuing bank details, card number and type,
 * holder identity and the owning member id. It extends `BaseBean` and has only plain getters and
 * setters with no checks.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;

/**
 * As a `Serializable`, a whole card record can be put into an Intent extra or a Bundle.
 */
public class BankBean extends BaseBean implements Serializable{

    private String bank;
    /**
     * Kept as a String, so leading zeros and numbers too long for `long` survive unchanged.
     */
    private String bankCard;
    private String bankColor;
    private String bankIcon;
    /**
     * An unset int id reads as 0, so 0 cannot be told apart from a missing value.
     */
    private int    bankId;
    private String bankName;
    private String cardType;
    /**
     * Kept as a String, like the card number, so no digits are lost to numeric parsing.
     */
    private String idCard;
    /**
     * Defaults to 0 when absent, like `bankId`.
     */
    private int    memberId;
    private String openingBank;
    private String realName;

    public String getBank() {
        return bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankColor() {
        return bankColor;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getRealName() {
        return realName;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankColor(String bankColor) {
        this.bankColor = bankColor;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
