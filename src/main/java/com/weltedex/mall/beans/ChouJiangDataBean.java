/*
 * A serializable payload with a list of goods entries, a goods id, a lucky count, a pool string
 * and a round count. Each entry is a static nested `GoodsDTO` with name, picture, price, stock,
 * type, usage count, win chance and a delete flag. Both classes hold only getters and setters, so
 * no rule links the fields.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

public class ChouJiangDataBean implements Serializable {
    /**
     * Null until set; each entry is a `GoodsDTO`.
     */
    private List<GoodsDTO> goods;
    private int goodsId;
    private int luckyCount;
    /**
     * Kept as an unparsed string.
     */
    private String pool;
    private int rounds;

    public List<GoodsDTO> getGoods() {
        return goods;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getLuckyCount() {
        return luckyCount;
    }

    public String getPool() {
        return pool;
    }

    public int getRounds() {
        return rounds;
    }

    public void setGoods(List<GoodsDTO> goods) {
        this.goods = goods;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLuckyCount(int luckyCount) {
        this.luckyCount = luckyCount;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public void setRounds(int rounds) {
        this.rounds = rounds;
    }

    /**
     * Declared static, so serializing an entry does not drag in an outer `ChouJiangDataBean`
     * instance; a non-static inner class would hold that reference.
     */
    public static class GoodsDTO implements Serializable {
        private String createTime;
        private int id;
        /**
         * A plain int flag, 0 unless set.
         */
        private int isDel;
        private String name;
        private String pic;
        /**
         * Price is a String here as well, so arithmetic on it needs parsing.
         */
        private String price;
        private int stock;
        private int type;
        private int useNum;
        /**
         * Stored as a bare int; no scale or range is checked in this class.
         */
        private int winChance;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public int getType() {
            return type;
        }

        public int getUseNum() {
            return useNum;
        }

        public int getWinChance() {
            return winChance;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Accepts any value, negative included; nothing here ties stock to `useNum`.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }

        /**
         * Not checked against the other goods entries, so the values need not add up to any total.
         */
        public void setWinChance(int winChance) {
            this.winChance = winChance;
        }
    }
}
