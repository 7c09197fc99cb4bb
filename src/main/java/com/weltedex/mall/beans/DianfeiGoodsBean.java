/*
 * Wraps a response made of an int error code, a message and a list of priced items. Each item can
 * carry a list of carrier ids and a per-carrier list of selling and cost prices. Data only passes
 * through setters and getters: nothing here picks a price or matches a carrier to its entry.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DianfeiGoodsBean implements Serializable {

    /**
     * A plain int, so 0 is both the unset default and a value a sender may use; this field alone
     * cannot tell a missing code from one set to 0.
     */
    private int error;
    private String msg;
    private List<DataDTO> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Extends BaseBean, while the outer class does not. price, costPrice and sellingPrice are
     * Strings, so any margin must be parsed first; for example "10.50" minus "9.80" gives 0.70.
     */
    public static class DataDTO extends BaseBean implements Serializable {

        private String price;
        private String costPrice;
        private int sPid;
        private String sellingPrice;
        private int skuId;
        /**
         * Boxed Integers, so elements may be null. Nothing ties these ids to the carrier values
         * inside carrierSellingPrices.
         */
        private List<Integer> carriers;
        private List<CarrierSellingPricesDTO> carrierSellingPrices;

        public String getPrice() {
            return price;
        }

        public String getCostPrice() {
            return costPrice;
        }

        /**
         * The accessor keeps the lowercase s of sPid after get, so bean-style introspection
         * reports the property as sPid.
         */
        public int getsPid() {
            return sPid;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public List<Integer> getCarriers() {
            return carriers;
        }

        public List<CarrierSellingPricesDTO> getCarrierSellingPrices() {
            return carrierSellingPrices;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setsPid(int sPid) {
            this.sPid = sPid;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setCarriers(List<Integer> carriers) {
            this.carriers = carriers;
        }

        public void setCarrierSellingPrices(List<CarrierSellingPricesDTO> carrierSellingPrices) {
            this.carrierSellingPrices = carrierSellingPrices;
        }

        /**
         * A selling and cost price pair for one carrier code. If the list holds duplicate carrier
         * entries, which one applies is left to the caller.
         */
        public static class CarrierSellingPricesDTO implements Serializable {

            private String sellingPrice;
            private String costPrice;
            private int carrier;

            public String getSellingPrice() {
                return sellingPrice;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public int getCarrier() {
                return carrier;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setCarrier(int carrier) {
                this.carrier = carrier;
            }
        }
    }
}
