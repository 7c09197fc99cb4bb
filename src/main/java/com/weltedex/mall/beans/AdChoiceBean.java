/*
 * A serializable node with a code and a name, whose children of the same type sit in `citys`.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

public class AdChoiceBean implements Serializable {
    /**
     * The list holds the same type, so the nesting can go any depth; it is null until set.
     */
    private List<AdChoiceBean> citys;
    private String code;
    private String name;

    public List<AdChoiceBean> getCitys() {
        return citys;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCitys(List<AdChoiceBean> citys) {
        this.citys = citys;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
