/*
 * Stores nineteen String fields plus a list of nested MetaOptionDTO entries. The strings include
 * merchant and order numbers, an order amount, a goods name, notify and return URLs, create and
 * expire times, a create IP, and a sign with its sign type. Fields keep their underscore names,
 * and so do the accessors, such as getMer_order_no, so each bean property name equals its field.
 * Nothing is built, signed or checked here; the class only stores what the setters receive.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * MetaOptionDTO must stay Serializable for the list contents to serialize.
 */
public class WxPayResp implements Serializable {

    private String accsplit_flag;
    private String clear_cycle;
    private String create_ip;
    /**
     * create_time and expire_time are raw strings. The class does not compare them or check that
     * expiry follows creation.
     */
    private String create_time;
    private String expire_time;
    private String goods_name;
    private String jump_scheme;
    private String mer_key;
    private String mer_no;
    private String mer_order_no;
    /**
     * The getter returns this same list reference rather than a copy. It is null until
     * setMeta_option is called, so callers that iterate it must check for null.
     */
    private List<MetaOptionDTO> meta_option;
    private String notify_url;
    /**
     * order_amt is text, so any amount arithmetic or comparison needs parsing. The class does not
     * fix the unit or the number of decimal places.
     */
    private String order_amt;
    private String pay_extra;
    private String product_code;
    private String return_url;
    /**
     * sign is stored as given and is never computed or checked against the other fields here.
     * sign_type is likewise a plain string.
     */
    private String sign;
    private String sign_type;
    private String store_id;
    private String version;

    public String getAccsplit_flag() {
        return accsplit_flag;
    }

    public String getClear_cycle() {
        return clear_cycle;
    }

    public String getCreate_ip() {
        return create_ip;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getJump_scheme() {
        return jump_scheme;
    }

    public String getMer_key() {
        return mer_key;
    }

    public String getMer_no() {
        return mer_no;
    }

    public String getMer_order_no() {
        return mer_order_no;
    }

    public List<MetaOptionDTO> getMeta_option() {
        return meta_option;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public String getPay_extra() {
        return pay_extra;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getVersion() {
        return version;
    }

    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }

    public void setClear_cycle(String clear_cycle) {
        this.clear_cycle = clear_cycle;
    }

    public void setCreate_ip(String create_ip) {
        this.create_ip = create_ip;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }

    public void setMer_key(String mer_key) {
        this.mer_key = mer_key;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public void setMer_order_no(String mer_order_no) {
        this.mer_order_no = mer_order_no;
    }

    public void setMeta_option(List<MetaOptionDTO> meta_option) {
        this.meta_option = meta_option;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public void setPay_extra(String pay_extra) {
        this.pay_extra = pay_extra;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Being a static nested class, it can be created without a WxPayResp instance. It holds four
     * String fields with plain getters and setters and is Serializable itself.
     */
    public static class MetaOptionDTO implements Serializable {
        private String id;
        private String n;
        private String s;
        private String sc;

        public String getId() {
            return id;
        }

        public String getN() {
            return n;
        }

        public String getS() {
            return s;
        }

        public String getSc() {
            return sc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setS(String s) {
            this.s = s;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }
    }
}
