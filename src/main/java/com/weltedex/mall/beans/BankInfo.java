/*
 * Holds the fields of a card-number lookup as plain values with a getter and setter each.
 */
package com.weltedex.mall.beans;

/**
 * Card-number lookup result; a card can be saved only when validated is true.
 */
public class BankInfo {
    private String bankName;
    private String bank;
    private String cardType;
    private boolean validated;

    public String getBankName() {
        return bankName;
    }

    public String getBank() {
        return bank;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * The boolean getter uses the get prefix rather than is; validated stays false when it is
     * never set.
     */
    public boolean getValidated() {
        return validated;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}
