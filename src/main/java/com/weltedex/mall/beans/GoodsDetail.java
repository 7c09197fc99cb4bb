/*
 * Gathers everything held about one product into a single mutable container: the core product
 * record, its brand, a freight template, and lists of SKUs, attributes, attribute values, ladder
 * rows, full reduction rows and coupons. Each nested static class is a flat holder with getters
 * and setters and no logic, and every reference field starts null until set. Nested records point
 * to the product and to each other only through int id fields such as productId and
 * productAttributeId, and nothing here checks that those ids match. Money and weight values are
 * held as strings, so any arithmetic needs parsing by the caller.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Whether an instance can actually be serialized also depends on the Goods class held in product
 * and on the concrete List implementations assigned, since neither is fixed here.
 */
public class GoodsDetail implements Serializable {

    private BrandDTO brand;
    private List<CouponListDTO> couponList;
    /**
     * Typed as Goods, a separate class, unlike the other members, which use types nested in this
     * file.
     */
    private Goods product;
    /**
     * Attribute definitions; their values live in productAttributeValueList and are matched where
     * ProductAttributeValueListDTO.productAttributeId equals an entry's id.
     */
    private List<ProductAttributeListDTO> productAttributeList;
    private List<ProductAttributeValueListDTO> productAttributeValueList;
    private List<ProductFullReductionListDTO> productFullReductionList;
    private List<ProductLadderListDTO> productLadderList;
    /**
     * Like the other lists, it is set wholesale and may be null, empty or hold duplicates, none of
     * which is checked.
     */
    private List<SkuStockListDTO> skuStockList;
    /**
     * May be null; none of its fields are used to compute anything in this class.
     */
    private TemplateDTO template;


    public BrandDTO getBrand() {
        return brand;
    }

    /**
     * Getters return the stored list reference itself, so callers that modify it change this
     * object's state.
     */
    public List<CouponListDTO> getCouponList() {
        return couponList;
    }

    /**
     * Returns the Goods object itself, so changes made through it are seen by every holder of this
     * detail.
     */
    public Goods getProduct() {
        return product;
    }

    public List<ProductAttributeListDTO> getProductAttributeList() {
        return productAttributeList;
    }

    public List<ProductAttributeValueListDTO> getProductAttributeValueList() {
        return productAttributeValueList;
    }

    public List<ProductFullReductionListDTO> getProductFullReductionList() {
        return productFullReductionList;
    }

    public List<ProductLadderListDTO> getProductLadderList() {
        return productLadderList;
    }

    public List<SkuStockListDTO> getSkuStockList() {
        return skuStockList;
    }

    public TemplateDTO getTemplate() {
        return template;
    }

    /**
     * Setters store the reference without copying, so later changes to the passed list or object
     * show up here.
     */
    public void setBrand(BrandDTO brand) {
        this.brand = brand;
    }

    public void setCouponList(List<CouponListDTO> couponList) {
        this.couponList = couponList;
    }

    public void setProduct(Goods product) {
        this.product = product;
    }

    public void setProductAttributeList(List<ProductAttributeListDTO> productAttributeList) {
        this.productAttributeList = productAttributeList;
    }

    public void setProductAttributeValueList(List<ProductAttributeValueListDTO> productAttributeValueList) {
        this.productAttributeValueList = productAttributeValueList;
    }

    public void setProductFullReductionList(List<ProductFullReductionListDTO> productFullReductionList) {
        this.productFullReductionList = productFullReductionList;
    }

    public void setProductLadderList(List<ProductLadderListDTO> productLadderList) {
        this.productLadderList = productLadderList;
    }

    public void setSkuStockList(List<SkuStockListDTO> skuStockList) {
        this.skuStockList = skuStockList;
    }

    public void setTemplate(TemplateDTO template) {
        this.template = template;
    }

    /**
     * One variant of the product, linked back to it by productId.
     */
    public static class SkuStockListDTO implements Serializable {

        private int id;
        /**
         * lockStock, lowStock, stock and sale are independent ints with no relation enforced; for
         * example, nothing stops lockStock from exceeding stock.
         */
        private int lockStock;
        private int lowStock;
        private String pic;
        /**
         * price and promotionPrice are text, so comparing them needs parsing; a plain string
         * comparison would order "9.00" after "10.00".
         */
        private String price;
        private int productId;
        private String promotionPrice;
        private int sale;
        private String skuCode;
        /**
         * Kept as an opaque string; this class neither parses nor checks its format.
         */
        private String spData;
        /**
         * Any int can be assigned, including a negative one, because no setter here rejects
         * values.
         */
        private int stock;

        public int getId() {
            return id;
        }

        public int getLockStock() {
            return lockStock;
        }

        public int getLowStock() {
            return lowStock;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public int getSale() {
            return sale;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getSpData() {
            return spData;
        }

        public int getStock() {
            return stock;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLockStock(int lockStock) {
            this.lockStock = lockStock;
        }

        public void setLowStock(int lowStock) {
            this.lowStock = lowStock;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSpData(String spData) {
            this.spData = spData;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * Ladder row whose count, discount and price are stored independently; no method derives price
     * from discount or count.
     */
    public static class ProductLadderListDTO implements Serializable {

        private int count;
        /**
         * Held as an int, so fractional values cannot be stored in this field.
         */
        private int discount;
        private int id;
        private String price;
        /**
         * Links the row to its product, but a detail may hold rows whose productId differs from
         * product's, as no check is made.
         */
        private int productId;

        public int getCount() {
            return count;
        }

        public int getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    /**
     * Pairs a threshold amount with a reduction amount, both as strings; nothing checks that
     * reducePrice is below fullPrice.
     */
    public static class ProductFullReductionListDTO implements Serializable {

        private String fullPrice;
        private int id;
        private int productId;
        private String reducePrice;

        public String getFullPrice() {
            return fullPrice;
        }

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public void setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setReducePrice(String reducePrice) {
            this.reducePrice = reducePrice;
        }
    }

    /**
     * Value of one attribute for one product; productAttributeId refers to the id of a
     * ProductAttributeListDTO.
     */
    public static class ProductAttributeValueListDTO implements Serializable {

        private int id;
        private int productAttributeId;
        private int productId;
        private String value;

        public int getId() {
            return id;
        }

        public int getProductAttributeId() {
            return productAttributeId;
        }

        public int getProductId() {
            return productId;
        }

        public String getValue() {
            return value;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductAttributeId(int productAttributeId) {
            this.productAttributeId = productAttributeId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ProductAttributeListDTO implements Serializable {

        /**
         * The int fields of this class are codes whose meanings are not defined here; an unset
         * field reads as 0, which cannot be told apart from an explicit 0.
         */
        private int filterType;
        private int handAddStatus;
        private int id;
        /**
         * A single string rather than a list, so any splitting into options is left to callers.
         */
        private String inputList;
        private int inputType;
        private String name;
        private int productAttributeCategoryId;
        private int relatedStatus;
        private int searchType;
        private int selectType;
        private int sort;
        private int type;

        public int getFilterType() {
            return filterType;
        }

        public int getHandAddStatus() {
            return handAddStatus;
        }

        public int getId() {
            return id;
        }

        public String getInputList() {
            return inputList;
        }

        public int getInputType() {
            return inputType;
        }

        public String getName() {
            return name;
        }

        public int getProductAttributeCategoryId() {
            return productAttributeCategoryId;
        }

        public int getRelatedStatus() {
            return relatedStatus;
        }

        public int getSearchType() {
            return searchType;
        }

        public int getSelectType() {
            return selectType;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }

        public void setHandAddStatus(int handAddStatus) {
            this.handAddStatus = handAddStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInputList(String inputList) {
            this.inputList = inputList;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductAttributeCategoryId(int productAttributeCategoryId) {
            this.productAttributeCategoryId = productAttributeCategoryId;
        }

        public void setRelatedStatus(int relatedStatus) {
            this.relatedStatus = relatedStatus;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public void setSelectType(int selectType) {
            this.selectType = selectType;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Coupon record with amounts, counts, limits and time fields, all stored as given.
     */
    public static class CouponListDTO implements Serializable {

        /**
         * amount is a string while minPoint is an int, so comparing the two needs a conversion by
         * the caller.
         */
        private String amount;
        private String code;
        private int count;
        /**
         * enableTime, startTime and endTime are strings with no format or ordering enforced;
         * nothing checks that startTime comes before endTime.
         */
        private String enableTime;
        private String endTime;
        private int id;
        private int memberLevel;
        private int minPoint;
        private String name;
        private String note;
        /**
         * perLimit and memberLevel are only stored; nothing here applies them to any member or
         * order.
         */
        private int perLimit;
        private int platform;
        /**
         * publishCount, receiveCount, useCount and count are independent ints; none is updated
         * when another changes.
         */
        private int publishCount;
        private int receiveCount;
        private String startTime;
        private int type;
        private int useCount;
        private int useType;

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        public String getEnableTime() {
            return enableTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public int getMinPoint() {
            return minPoint;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public int getPerLimit() {
            return perLimit;
        }

        public int getPlatform() {
            return platform;
        }

        public int getPublishCount() {
            return publishCount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public int getUseCount() {
            return useCount;
        }

        public int getUseType() {
            return useType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEnableTime(String enableTime) {
            this.enableTime = enableTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setMinPoint(int minPoint) {
            this.minPoint = minPoint;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPerLimit(int perLimit) {
            this.perLimit = perLimit;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPublishCount(int publishCount) {
            this.publishCount = publishCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }
    }

    /**
     * Freight template whose first and continuation weights and fees are all strings; no method
     * computes a charge from them.
     */
    public static class TemplateDTO implements Serializable {

        private int chargeType;
        /**
         * Paired with continueWeight and stored as text like the other fee and weight values, so
         * it must be parsed before use in arithmetic.
         */
        private String continmeFee;
        private String continueWeight;
        /**
         * A single string; no structure for it is defined here.
         */
        private String dest;
        private String firstFee;
        private String firstWeight;
        private int id;
        private String name;

        public int getChargeType() {
            return chargeType;
        }

        public String getContinmeFee() {
            return continmeFee;
        }

        public String getContinueWeight() {
            return continueWeight;
        }

        public String getDest() {
            return dest;
        }

        public String getFirstFee() {
            return firstFee;
        }

        public String getFirstWeight() {
            return firstWeight;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public void setContinmeFee(String continmeFee) {
            this.continmeFee = continmeFee;
        }

        public void setContinueWeight(String continueWeight) {
            this.continueWeight = continueWeight;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public void setFirstFee(String firstFee) {
            this.firstFee = firstFee;
        }

        public void setFirstWeight(String firstWeight) {
            this.firstWeight = firstWeight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Brand summary inside the detail; its productCount and productCommentCount are stored values,
     * not counted from the lists in GoodsDetail.
     */
    public static class BrandDTO implements Serializable {

        private String bigPic;
        private String brandStory;
        private int factoryStatus;
        /**
         * A String, so it may hold more or fewer than one character, since its length is not
         * checked.
         */
        private String firstLetter;
        private int id;
        private String logo;
        private String name;
        private int productCommentCount;
        private int productCount;
        private int showStatus;
        private int sort;

        public String getBigPic() {
            return bigPic;
        }

        public String getBrandStory() {
            return brandStory;
        }

        public int getFactoryStatus() {
            return factoryStatus;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getProductCommentCount() {
            return productCommentCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public int getSort() {
            return sort;
        }

        public void setBigPic(String bigPic) {
            this.bigPic = bigPic;
        }

        public void setBrandStory(String brandStory) {
            this.brandStory = brandStory;
        }

        public void setFactoryStatus(int factoryStatus) {
            this.factoryStatus = factoryStatus;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCommentCount(int productCommentCount) {
            this.productCommentCount = productCommentCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

}
