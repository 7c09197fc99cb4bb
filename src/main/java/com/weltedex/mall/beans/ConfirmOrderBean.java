/*
 * Carries an order-confirmation payload as plain mutable holders: a top-level object with five
 * properties that point into nested static classes for an amount summary, cart lines and coupon
 * history records, and each history record nests a coupon definition plus product and category
 * relation lists. Values go in only through setters and come out only through getters. Nothing is
 * computed, checked or defaulted here, so no call order is needed and any field can be read before
 * it is set. Each nested class declares Serializable, so none of them stops the outer object from
 * being serialized.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change can no longer be read
 * back. Serialization succeeds only if every non-null field value is itself serializable,
 * including the list implementations and the AddressBean elements.
 */
public class ConfirmOrderBean implements Serializable {

    /**
     * Null until setCalcAmount is called. getCalcAmount returns this same instance, so a change
     * made through it is seen by everyone holding this bean.
     */
    private CalcAmountDTO calcAmount;
    /**
     * The getter hands back this exact list, not a copy, so adding or removing items through it
     * changes this bean's own state.
     */
    private List<CartPromotionItemListDTO> cartPromotionItemList;
    /**
     * Like the other lists, this one stays null when never set, so callers must check for null
     * before iterating rather than assume an empty list.
     */
    private List<CouponHistoryDetailListDTO> couponHistoryDetailList;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller,
     * which must also handle null and non-numeric text.
     */
    private String memberIntegration;
    /**
     * Serializing this bean also serializes these elements, so their type must be serializable
     * whenever the list is non-null.
     */
    private List<AddressBean> memberReceiveAddressList;

    public CalcAmountDTO getCalcAmount() {
        return calcAmount;
    }

    public List<CartPromotionItemListDTO> getCartPromotionItemList() {
        return cartPromotionItemList;
    }

    public List<CouponHistoryDetailListDTO> getCouponHistoryDetailList() {
        return couponHistoryDetailList;
    }

    public String getMemberIntegration() {
        return memberIntegration;
    }

    public List<AddressBean> getMemberReceiveAddressList() {
        return memberReceiveAddressList;
    }

    public void setCalcAmount(CalcAmountDTO calcAmount) {
        this.calcAmount = calcAmount;
    }

    public void setCartPromotionItemList(List<CartPromotionItemListDTO> cartPromotionItemList) {
        this.cartPromotionItemList = cartPromotionItemList;
    }

    public void setCouponHistoryDetailList(List<CouponHistoryDetailListDTO> couponHistoryDetailList) {
        this.couponHistoryDetailList = couponHistoryDetailList;
    }

    public void setMemberIntegration(String memberIntegration) {
        this.memberIntegration = memberIntegration;
    }

    public void setMemberReceiveAddressList(List<AddressBean> memberReceiveAddressList) {
        this.memberReceiveAddressList = memberReceiveAddressList;
    }

    /**
     * All four amounts are Strings, so no rounding or sum check happens here. Whether payAmount
     * agrees with the other three depends entirely on whoever set them. Comparing them as text
     * orders by characters, not value: "10.00" sorts before "9.00" because '1' is less than '9',
     * so parse before comparing.
     */
    public static class CalcAmountDTO implements Serializable{

        private String freightAmount;
        private String payAmount;
        private String promotionAmount;
        private String totalAmount;

        public String getFreightAmount() {
            return freightAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * One cart line with product, SKU, member and promotion details flattened into a single
     * object. The int fields start at 0 and cannot hold null, so an unset quantity, productId or
     * productSkuId reads as 0 and looks the same as a real 0. The String fields stay null when
     * unset.
     */
    public static class CartPromotionItemListDTO implements Serializable{

        private String createDate;
        /**
         * A plain int flag. No values are defined or checked here, so any int is accepted as
         * given.
         */
        private int deleteStatus;
        private String modifyDate;
        /**
         * No lower bound is enforced, so 0 or a negative count is stored as given.
         */
        private int quantity;
        private int memberId;
        private int productId;
        private String productName;
        private String productPic;
        /**
         * Held as text, and no line total is computed here from it and quantity. A caller who
         * needs one must parse first; for example "12.50" with quantity 3 gives 37.50.
         */
        private String price;
        /**
         * Stored independently of quantity; nothing here checks that quantity fits within it.
         */
        private int realStock;
        private String promotionMessage;
        /**
         * Text amount kept beside promotionMessage; nothing enforces any link between the two.
         */
        private String reduceAmount;
        private int productSkuId;
        private int productCategoryId;
        private String productBrand;
        private String productSn;
        private String productSkuCode;
        private String productSubTitle;
        private String productAttr;
        private String memberNickname;
        private String integration;
        private int growth;//成长值
        private int feightTemplateId; //运费模板id
        /**
         * Separate from productId and productSkuId, and all three default to 0 when unset.
         */
        private int id;

        public String getCreateDate() {
            return createDate;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getPrice() {
            return price;
        }

        public int getRealStock() {
            return realStock;
        }

        public String getPromotionMessage() {
            return promotionMessage;
        }

        public String getReduceAmount() {
            return reduceAmount;
        }

        public int getProductSkuId() {
            return productSkuId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getProductSkuCode() {
            return productSkuCode;
        }

        public String getProductSubTitle() {
            return productSubTitle;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public String getIntegration() {
            return integration;
        }

        public int getFeightTemplateId() {
            return feightTemplateId;
        }

        public int getId() {
            return id;
        }

        public int getGrowth() {
            return growth;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRealStock(int realStock) {
            this.realStock = realStock;
        }

        public void setPromotionMessage(String promotionMessage) {
            this.promotionMessage = promotionMessage;
        }

        public void setReduceAmount(String reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public void setProductSkuId(int productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public void setProductSubTitle(String productSubTitle) {
            this.productSubTitle = productSubTitle;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public void setFeightTemplateId(int feightTemplateId) {
            this.feightTemplateId = feightTemplateId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGrowth(int growth) {
            this.growth = growth;
        }

    }

    /**
     * A coupon history record that embeds the full coupon definition in coupon, and the coupon's
     * product and category scope in two relation lists. couponId here and coupon.getId() are
     * separate fields that nothing keeps in step, so code that relies on them matching must check
     * this itself.
     */
    public static class CouponHistoryDetailListDTO implements Serializable{

        /**
         * A plain int with no values defined or checked here. 0 is both the unset default and a
         * possible real value.
         */
        private int useStatus;
        private CouponDTO coupon;
        private int id;
        private String couponCode;
        /**
         * Because the field is named getType, its accessors become getGetType and setGetType.
         * Bean-style introspection turns getGetType back into a property named getType.
         */
        private int getType;
        private String createTime;
        private int memberId;
        private int couponId;
        private String memberNickname;
        private String useTime;//使用时间
        /**
         * Being an int, this still reads 0 on a record that has no order, while orderSn in the
         * same case stays null.
         */
        private int orderId;//订单id
        private String orderSn;//订单号
        /**
         * Null when never set, and the getter returns this same list rather than a copy.
         */
        private List<ProductRelationListDTO> productRelationList;
        /**
         * Independent of productRelationList. Nothing here says how the two combine when both are
         * filled.
         */
        private List<CategoryRelationListDTO> categoryRelationList;

        public int getUseStatus() {
            return useStatus;
        }

        public CouponDTO getCoupon() {
            return coupon;
        }

        public int getId() {
            return id;
        }

        public List<ProductRelationListDTO> getProductRelationList() {
            return productRelationList;
        }

        public List<CategoryRelationListDTO> getCategoryRelationList() {
            return categoryRelationList;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public int getGetType() {
            return getType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getCouponId() {
            return couponId;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public String getUseTime() {
            return useTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public void setCoupon(CouponDTO coupon) {
            this.coupon = coupon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductRelationList(List<ProductRelationListDTO> productRelationList) {
            this.productRelationList = productRelationList;
        }

        public void setCategoryRelationList(List<CategoryRelationListDTO> categoryRelationList) {
            this.categoryRelationList = categoryRelationList;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setGetType(int getType) {
            this.getType = getType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }


        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        /**
         * Coupon definition nested inside a history record. amount is text and all time fields are
         * raw strings, so any check against startTime and endTime needs parsing first. Nothing
         * here checks that startTime comes before endTime.
         */
        public static class CouponDTO implements Serializable{

            /**
             * useCount, receiveCount, publishCount, count and perLimit are independent ints. No
             * relation between them, such as useCount not exceeding receiveCount, is enforced
             * here.
             */
            private int useCount;
            private int receiveCount;
            private int perLimit;
            private int id;
            private int count;
            /**
             * An int while amount is text, so comparing the two means parsing amount first.
             */
            private int minPoint;
            private String amount;
            private String enableTime;
            private String code;
            private int memberLevel;
            /**
             * useType, type and platform are int codes with no values defined here; an unset one
             * reads as 0.
             */
            private int useType;
            private String note;
            private String name;
            private String startTime;
            private String endTime;
            private int publishCount;
            private int type;
            private int platform;

            public int getUseCount() {
                return useCount;
            }

            public int getReceiveCount() {
                return receiveCount;
            }

            public int getPerLimit() {
                return perLimit;
            }

            public int getId() {
                return id;
            }

            public int getCount() {
                return count;
            }

            public int getMinPoint() {
                return minPoint;
            }

            public String getAmount() {
                return amount;
            }

            public String getEnableTime() {
                return enableTime;
            }

            public String getCode() {
                return code;
            }

            public int getMemberLevel() {
                return memberLevel;
            }

            public int getUseType() {
                return useType;
            }

            public String getNote() {
                return note;
            }

            public String getName() {
                return name;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getPublishCount() {
                return publishCount;
            }

            public int getType() {
                return type;
            }

            public int getPlatform() {
                return platform;
            }

            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            public void setReceiveCount(int receiveCount) {
                this.receiveCount = receiveCount;
            }

            public void setPerLimit(int perLimit) {
                this.perLimit = perLimit;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setMinPoint(int minPoint) {
                this.minPoint = minPoint;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setEnableTime(String enableTime) {
                this.enableTime = enableTime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMemberLevel(int memberLevel) {
                this.memberLevel = memberLevel;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setPublishCount(int publishCount) {
                this.publishCount = publishCount;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }
        }

        /**
         * One product in a coupon's scope. Its couponId repeats the owning coupon's id and is not
         * checked against it.
         */
        public static class ProductRelationListDTO implements Serializable{

            private int couponId;
            private int id;
            private int productId;
            private String productName;
            private String productSn;

            public int getCouponId() {
                return couponId;
            }

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSn() {
                return productSn;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }
        }

        /**
         * One category in a coupon's scope. parentCategoryName is text only and there is no parent
         * id field, so the parent cannot be looked up from this object alone.
         */
        public static class CategoryRelationListDTO implements Serializable{

            private int couponId;
            private int id;
            private String parentCategoryName;
            private int productCategoryId;
            private String productCategoryName;

            public int getCouponId() {
                return couponId;
            }

            public int getId() {
                return id;
            }

            public String getParentCategoryName() {
                return parentCategoryName;
            }

            public int getProductCategoryId() {
                return productCategoryId;
            }

            public String getProductCategoryName() {
                return productCategoryName;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParentCategoryName(String parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public void setProductCategoryId(int productCategoryId) {
                this.productCategoryId = productCategoryId;
            }

            public void setProductCategoryName(String productCategoryName) {
                this.productCategoryName = productCategoryName;
            }
        }
    }
}
