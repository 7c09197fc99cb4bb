/*
 * Carries a sign-in summary made of two int counters and a list of nested Sign entries. Each Sign
 * pairs a date string with a nullable Integer, and every field is only stored and returned.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not extend BaseBean, while its nested Sign does. No serialVersionUID is declared, so Java
 * derives one from the class shape.
 */
public class SignRecordBean implements Serializable {

    private int luckyCount;
    private List<Sign> signList;
    private int totalSign;

    public int getLuckyCount() {
        return luckyCount;
    }

    public List<Sign> getSignList() {
        return signList;
    }

    public int getTotalSign() {
        return totalSign;
    }

    public void setLuckyCount(int luckyCount) {
        this.luckyCount = luckyCount;
    }

    public void setSignList(List<Sign> signList) {
        this.signList = signList;
    }

    public void setTotalSign(int totalSign) {
        this.totalSign = totalSign;
    }

    public static class Sign extends BaseBean implements Serializable{

        private String date;
        /**
         * A boxed Integer, so a missing value stays null. Unboxing that null into an int throws
         * NullPointerException.
         */
        private Integer sign;

        public String getDate() {
            return date;
        }

        public Integer getSign() {
            return sign;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSign(Integer sign) {
            this.sign = sign;
        }
    }
}
