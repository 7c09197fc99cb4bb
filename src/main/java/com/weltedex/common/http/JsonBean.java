package com.weltedex.common.http;

/**
 * Response envelope {code, message, data}. data is kept as JSON text whatever its JSON type, so
 * each caller parses it into its own bean.
 */
public class JsonBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }
}
