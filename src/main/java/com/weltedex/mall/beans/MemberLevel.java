/*
 * Describes one level with display settings, three task and value string pairs, and a list of
 * AuthsDTO entries. A level can point to another level in two ways: next holds an object
 * reference, and nextId holds a plain number. The class keeps these two independent, so they agree
 * only if the caller sets both. All accessors store and return references unchanged and perform no
 * checks.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable directly and does not extend BaseBean, unlike its nested AuthsDTO.
 */
public class MemberLevel implements Serializable {

    private String authoratorRemark;
    private List<AuthsDTO> auths;
    private String background;
    private String createTime;
    private String fontColor;
    /**
     * id and levelId are separate ints, and nothing here ties one to the other.
     */
    private int id;
    private int levelId;
    private String name;
    /**
     * Following next repeatedly walks a chain of levels, and a walk ends only where next is null.
     */
    private MemberLevel next;
    /**
     * Stored apart from next; setNext does not update it and setNextId does not update next.
     */
    private int nextId;
    /**
     * Three fixed task slots rather than a list. Each task string pairs with the matching Val
     * string, and any slot that is never set stays null.
     */
    private String task1;
    private String task1Val;
    private String task2;
    private String task2Val;
    private String task3;
    private String task3Val;
    /**
     * A bare int with no named values or checks in this class.
     */
    private int type;

    public String getAuthoratorRemark() {
        return authoratorRemark;
    }

    public List<AuthsDTO> getAuths() {
        return auths;
    }

    public String getBackground() {
        return background;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getId() {
        return id;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }

    public MemberLevel getNext() {
        return next;
    }

    public int getNextId() {
        return nextId;
    }

    public String getTask1() {
        return task1;
    }

    public String getTask1Val() {
        return task1Val;
    }

    public String getTask2() {
        return task2;
    }

    public String getTask2Val() {
        return task2Val;
    }

    public String getTask3() {
        return task3;
    }

    public String getTask3Val() {
        return task3Val;
    }

    public int getType() {
        return type;
    }

    public void setAuthoratorRemark(String authoratorRemark) {
        this.authoratorRemark = authoratorRemark;
    }

    public void setAuths(List<AuthsDTO> auths) {
        this.auths = auths;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(MemberLevel next) {
        this.next = next;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public void setTask1(String task1) {
        this.task1 = task1;
    }

    public void setTask1Val(String task1Val) {
        this.task1Val = task1Val;
    }

    public void setTask2(String task2) {
        this.task2 = task2;
    }

    public void setTask2Val(String task2Val) {
        this.task2Val = task2Val;
    }

    public void setTask3(String task3) {
        this.task3 = task3;
    }

    public void setTask3Val(String task3Val) {
        this.task3Val = task3Val;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One entry of MemberLevel.auths. It holds a content string, a unit and separate picture
     * strings for the active and unactive states. It extends BaseBean and, being static, can be
     * created without a MemberLevel.
     */
    public static class AuthsDTO extends BaseBean {

        private String authConfigureKey;
        private String authContent;
        private String authPicActive;
        private String authPicUnactive;
        private String authUnit;
        /**
         * An int kept by number only; no object reference accompanies it.
         */
        private int commonId;
        /**
         * A string, not a date type; it is not parsed or checked here.
         */
        private String createTime;
        private int id;

        public String getAuthConfigureKey() {
            return authConfigureKey;
        }

        public String getAuthContent() {
            return authContent;
        }

        public String getAuthPicActive() {
            return authPicActive;
        }

        public String getAuthPicUnactive() {
            return authPicUnactive;
        }

        public String getAuthUnit() {
            return authUnit;
        }

        public int getCommonId() {
            return commonId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public void setAuthConfigureKey(String authConfigureKey) {
            this.authConfigureKey = authConfigureKey;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setAuthPicActive(String authPicActive) {
            this.authPicActive = authPicActive;
        }

        public void setAuthPicUnactive(String authPicUnactive) {
            this.authPicUnactive = authPicUnactive;
        }

        public void setAuthUnit(String authUnit) {
            this.authUnit = authUnit;
        }

        public void setCommonId(int commonId) {
            this.commonId = commonId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
