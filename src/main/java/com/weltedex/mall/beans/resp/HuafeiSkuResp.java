/*
 * Serializable bean wrapping a Huafei SKU response: a code, a message and a list of HuafeiSkuBean
 * packages, passed through plain accessors.
 */
package com.weltedex.mall.beans.resp;

import com.weltedex.mall.beans.HuafeiSkuBean;

import java.io.Serializable;
import java.util.List;

public class HuafeiSkuResp implements Serializable {
    /**
     * Field names start with capitals, so the setters assign without this.; field-based mappers
     * see Code, Message and Packages, while getter-based JavaBeans introspection sees code,
     * message and packages.
     */
    private String Code;
    private String Message;
    private List<HuafeiSkuBean> Packages;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public List<HuafeiSkuBean> getPackages() {
        return Packages;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPackages(List<HuafeiSkuBean> packages) {
        Packages = packages;
    }
}
