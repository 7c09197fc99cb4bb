/*
 * Holds one order record and its line items as a mutable JavaBean, with no logic beyond storing
 * and returning each value through a matching getter and setter. Callers fill it field by field
 * through the setters and read it back through the getters. No setter validates, converts or
 * cross-checks its argument. Money amounts, times and several counts are kept as text exactly as
 * supplied, while ids, types and status codes are ints. Line items live in a nested static class,
 * and the order holds them in a list that it shares with whoever set it.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID declared, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field therefore changes that value, and
 * deserializing data written before the change fails with an InvalidClassException.
 */
public class ZhituiOrderBean extends BaseBean implements Serializable {

    /**
     * Every int field reads 0 until its setter runs, so a 0 cannot tell an unset field from one
     * explicitly set to 0. None of the int codes further down, such as payType, status or
     * orderType, has a range check.
     */
    private int id;
    private int memberId;
    private int couponId;
    /**
     * Nothing here ties this text serial to the numeric id above. The same values copied into each
     * item's orderSn and orderId are not kept in step with these either.
     */
    private String orderSn;
    /**
     * Times are free text with no format enforced. Comparing or sorting them as strings follows
     * time order only if every producer writes the same zero-padded layout: for example, "9:05"
     * sorts after "10:00" as text.
     */
    private String createTime;
    private String memberUsername;
    /**
     * The amount fields from here through discountAmount are plain strings, so this class does no
     * parsing, rounding or sign check. Whatever text arrives, including null, comes back
     * unchanged. Any arithmetic, such as totalAmount plus freightAmount minus the discounts, must
     * parse each value first and handle null or non-numeric text itself.
     */
    private String totalAmount;
    private String payAmount;
    private String freightAmount;
    private String promotionAmount;
    private String integrationAmount;
    private String couponAmount;
    private String discountAmount;
    private int payType;
    private int sourceType;
    private int status;
    private int orderType;
    private String deliveryCompany;
    private String deliverySn;
    /**
     * A day count with no bound enforced; negative values and 0 are stored as given.
     */
    private int autoConfirmDay;
    /**
     * integration is held as text while growth, just below, is an int. Combining the two requires
     * parsing integration first.
     */
    private String integration;
    /**
     * Declared among the other fields, but its getter and setter are written as one-line methods
     * placed after all the other accessors.
     */
    private String outTradNo;
    private int growth;
    private String promotionInfo;
    /**
     * billType is an int code defaulting to 0, while the bill text fields after it start as null.
     * Nothing checks that the text fields are filled for any particular billType.
     */
    private int billType;
    private String billHeader;
    private String billContent;
    private String billReceiverPhone;
    private String billReceiverEmail;
    /**
     * The receiver fields are independent strings. Nothing requires them to be complete or
     * consistent with each other, so any subset may be null.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverPostCode;
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverTown;
    private String receiverDetailAddress;
    private String note;
    /**
     * Both status flags default to 0 and accept any int. Reading a record that never had them set
     * yields 0 rather than an error.
     */
    private int confirmStatus;
    private int deleteStatus;
    private String useIntegration;
    /**
     * These timestamps start as null and can be set in any order. Nothing enforces that, for
     * example, deliveryTime comes before receiveTime or that paymentTime is present when status
     * changes.
     */
    private String paymentTime;
    private String deliveryTime;
    private String receiveTime;
    private String commentTime;
    private String modifyTime;
    private String operators;
    /**
     * Arbitrary text stored and returned as given, with no size limit beyond what a String allows
     * and no parsing of its contents here.
     */
    private String responseBody;
    /**
     * Null until setOrderItemList is called. Callers reading the items must handle null as well as
     * an empty list.
     */
    private List<OrderItemListDTO> orderItemList;



    public int getId() {
        return this.id;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public int getCouponId() {
        return this.couponId;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getMemberUsername() {
        return this.memberUsername;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getFreightAmount() {
        return this.freightAmount;
    }

    public String getPromotionAmount() {
        return this.promotionAmount;
    }

    public String getIntegrationAmount() {
        return this.integrationAmount;
    }

    public String getCouponAmount() {
        return this.couponAmount;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public int getPayType() {
        return this.payType;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getStatus() {
        return this.status;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public String getDeliverySn() {
        return this.deliverySn;
    }

    public int getAutoConfirmDay() {
        return this.autoConfirmDay;
    }

    public String getIntegration() {
        return this.integration;
    }

    public int getGrowth() {
        return this.growth;
    }

    public String getPromotionInfo() {
        return this.promotionInfo;
    }

    public int getBillType() {
        return this.billType;
    }

    public String getBillHeader() {
        return this.billHeader;
    }

    public String getBillContent() {
        return this.billContent;
    }

    public String getBillReceiverPhone() {
        return this.billReceiverPhone;
    }

    public String getBillReceiverEmail() {
        return this.billReceiverEmail;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverPhone() {
        return this.receiverPhone;
    }

    public String getReceiverPostCode() {
        return this.receiverPostCode;
    }

    public String getReceiverProvince() {
        return this.receiverProvince;
    }

    public String getReceiverCity() {
        return this.receiverCity;
    }

    public String getReceiverRegion() {
        return this.receiverRegion;
    }

    public String getReceiverTown() {
        return this.receiverTown;
    }

    public String getReceiverDetailAddress() {
        return this.receiverDetailAddress;
    }

    public String getNote() {
        return this.note;
    }

    public int getConfirmStatus() {
        return this.confirmStatus;
    }

    public int getDeleteStatus() {
        return this.deleteStatus;
    }

    public String getUseIntegration() {
        return this.useIntegration;
    }

    public String getPaymentTime() {
        return this.paymentTime;
    }

    public String getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public String getCommentTime() {
        return this.commentTime;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getOperators() {
        return this.operators;
    }

    public String getResponseBody() {
        return this.responseBody;
    }

    /**
     * Returns the stored reference itself rather than a copy. Adding to, removing from or clearing
     * the result changes this order's items, and the change is seen by every other holder of the
     * same list.
     */
    public List<OrderItemListDTO> getOrderItemList() {
        return this.orderItemList;
    }

    public String getOutTradNo() {return this.outTradNo;}

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setIntegrationAmount(String integrationAmount) {
        this.integrationAmount = integrationAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setAutoConfirmDay(int autoConfirmDay) {
        this.autoConfirmDay = autoConfirmDay;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setPromotionInfo(String promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBillHeader(String billHeader) {
        this.billHeader = billHeader;
    }

    public void setBillContent(String billContent) {
        this.billContent = billContent;
    }

    public void setBillReceiverPhone(String billReceiverPhone) {
        this.billReceiverPhone = billReceiverPhone;
    }

    public void setBillReceiverEmail(String billReceiverEmail) {
        this.billReceiverEmail = billReceiverEmail;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverPostCode(String receiverPostCode) {
        this.receiverPostCode = receiverPostCode;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setReceiverTown(String receiverTown) {
        this.receiverTown = receiverTown;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setUseIntegration(String useIntegration) {
        this.useIntegration = useIntegration;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show up in this order. Passing null returns the items to the unset state that the getter
     * then reports.
     */
    public void setOrderItemList(List<OrderItemListDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOutTradNo(String outTradNo){this.outTradNo = outTradNo;}

    /**
     * Static, so an item holds no hidden reference to an enclosing order and can be created,
     * serialized and sent on its own. Unlike the outer class it extends nothing and implements
     * Serializable itself, again without a declared serialVersionUID, so its field layout is
     * likewise part of its serialized identity.
     */
    public static class OrderItemListDTO implements Serializable {

        /**
         * orderId and orderSn repeat the order's own keys. Nothing links them to the outer bean,
         * so an item placed in an order's list may carry values that differ from that order's id
         * and orderSn.
         */
        private int id;
        private int orderId;
        private String orderSn;
        private int productId;
        private String productPic;
        private String productName;
        private String productBrand;
        private String productSn;
        /**
         * The price is text while productQuantity is an int, so a line total needs the price
         * parsed first. Parsing "12.50" as a BigDecimal and multiplying by a quantity of 3 gives
         * exactly 37.50, which binary floating point may not represent exactly.
         */
        private String productPrice;
        /**
         * Any int is accepted, including 0 and negative counts. Nothing here rejects them or
         * computes a total from them.
         */
        private int productQuantity;
        private int productSkuId;
        private String productSkuCode;
        private int productCategoryId;
        private String promotionName;
        /**
         * Per-item amounts are held as text, just like the order-level ones. Nothing sums them
         * into the order's totals or derives realAmount from price, quantity and discounts. The
         * order's fields and the sum of its items can therefore disagree.
         */
        private String promotionAmount;
        private String couponAmount;
        private String integrationAmount;
        private String realAmount;
        /**
         * giftIntegration is text while giftGrowth is an int, mirroring the order's integration
         * and growth pair. Totals across items need giftIntegration parsed first.
         */
        private String giftIntegration;
        private int giftGrowth;
        private String shareIntegral;
        private String productForm;
        /**
         * Both codes default to 0 and carry no range check. An item whose return state was never
         * set reads the same as one explicitly set to 0.
         */
        private int virtualType;
        private int returnStatus;
        /**
         * The goods fields are plain strings stored exactly as given. goodsLink is not checked to
         * be a well-formed link, and goodsNumber is not checked to be numeric.
         */
        private String goodsType;
        private String goodsLink;
        private String officialPrice;
        private String goodsNumber;
        /**
         * Held as plain text and returned unchanged by its getter. Like every other field, it is
         * part of the serialized form of the item.
         */
        private String goodsPassword;
        /**
         * Free text whose structure, if any, is not parsed or validated here.
         */
        private String productAttr;

        public int getId() {
            return this.id;
        }

        public int getOrderId() {
            return this.orderId;
        }

        public String getOrderSn() {
            return this.orderSn;
        }

        public int getProductId() {
            return this.productId;
        }

        public String getProductPic() {
            return this.productPic;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getProductBrand() {
            return this.productBrand;
        }

        public String getProductSn() {
            return this.productSn;
        }

        public String getProductPrice() {
            return this.productPrice;
        }

        public int getProductQuantity() {
            return this.productQuantity;
        }

        public int getProductSkuId() {
            return this.productSkuId;
        }

        public String getProductSkuCode() {
            return this.productSkuCode;
        }

        public int getProductCategoryId() {
            return this.productCategoryId;
        }

        public String getPromotionName() {
            return this.promotionName;
        }

        public String getPromotionAmount() {
            return this.promotionAmount;
        }

        public String getCouponAmount() {
            return this.couponAmount;
        }

        public String getIntegrationAmount() {
            return this.integrationAmount;
        }

        public String getRealAmount() {
            return this.realAmount;
        }

        public String getGiftIntegration() {
            return this.giftIntegration;
        }

        public int getGiftGrowth() {
            return this.giftGrowth;
        }

        public String getShareIntegral() {
            return this.shareIntegral;
        }

        public String getProductForm() {
            return this.productForm;
        }

        public int getVirtualType() {
            return this.virtualType;
        }

        public int getReturnStatus() {
            return this.returnStatus;
        }

        public String getGoodsType() {
            return this.goodsType;
        }

        public String getGoodsLink() {
            return this.goodsLink;
        }

        public String getOfficialPrice() {
            return this.officialPrice;
        }

        public String getGoodsNumber() {
            return this.goodsNumber;
        }

        public String getGoodsPassword() {
            return this.goodsPassword;
        }

        public String getProductAttr() {
            return this.productAttr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setProductSkuId(int productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setIntegrationAmount(String integrationAmount) {
            this.integrationAmount = integrationAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setGiftIntegration(String giftIntegration) {
            this.giftIntegration = giftIntegration;
        }

        public void setGiftGrowth(int giftGrowth) {
            this.giftGrowth = giftGrowth;
        }

        public void setShareIntegral(String shareIntegral) {
            this.shareIntegral = shareIntegral;
        }

        public void setProductForm(String productForm) {
            this.productForm = productForm;
        }

        public void setVirtualType(int virtualType) {
            this.virtualType = virtualType;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsLink(String goodsLink) {
            this.goodsLink = goodsLink;
        }

        /**
         * officialPrice is kept apart from productPrice, and nothing compares the two or keeps
         * them in step.
         */
        public void setOfficialPrice(String officialPrice) {
            this.officialPrice = officialPrice;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setGoodsPassword(String goodsPassword) {
            this.goodsPassword = goodsPassword;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }
    }
}
