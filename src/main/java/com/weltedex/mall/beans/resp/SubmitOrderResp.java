/*
 * Models a SubmitOrder response as a serializable object graph: one OrderDTO for the order header
 * and a list of OrderItemListDTO entries for its lines. Both nested types are static, so a mapper
 * or caller can create them without an outer instance, and they implement Serializable so that
 * serializing the outer bean also serializes the order and its items. All three classes are plain
 * holders: every field has a getter and setter and none is computed from another, so header totals
 * and per-line amounts are not kept consistent here.
 */
package com.weltedex.mall.beans.resp;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderResp implements Serializable {

    /**
     * order is null until set, so a chain such as getOrder().getOrderSn() throws
     * NullPointerException on a response without a header.
     */
    private OrderDTO order;
    /**
     * The list is stored and handed back as the same reference with no copy, so later changes by
     * either side are shared; for Java serialization the list's own class must also be
     * serializable.
     */
    private List<OrderItemListDTO> orderItemList;

    public OrderDTO getOrder() {
        return order;
    }

    public List<OrderItemListDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    /**
     * Passing null clears the items; nothing checks that each item's orderSn matches
     * order.orderSn.
     */
    public void setOrderItemList(List<OrderItemListDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * Order header: identifiers, status codes, pay and source types, monetary amounts as text, and
     * the receiver's name, phone and address parts.
     */
    public static class OrderDTO implements Serializable {
        /**
         * autoConfirmDay : 15
         * confirmStatus : 1
         * couponAmount : 0.0
         * deleteStatus : 0
         * discountAmount : 0
         * freightAmount : 0.0
         * growth : 0
         * id : 11552
         * integration : 0.0
         * integrationAmount : 0.0
         * memberId : 785
         * orderSn : 1113798320656814082
         * orderType : 0
         * payAmount : 1000.00
         * payType : 0
         * promotionAmount : 0
         * promotionInfo : 单件减优惠:0
         * sourceType : 1
         * status : 0
         * totalAmount : 1000.00
         */

        private int autoConfirmDay;
        /**
         * confirmStatus, deleteStatus, orderType, payType, sourceType and status are raw int codes
         * with no named constants or validation here, and each reads 0 when not supplied.
         */
        private int confirmStatus;
        /**
         * couponAmount, discountAmount, freightAmount, integrationAmount, payAmount,
         * promotionAmount and totalAmount are Strings; the bean does no arithmetic, so whether
         * payAmount matches totalAmount (both 1000.00 in the sample) depends wholly on the values
         * supplied.
         */
        private String couponAmount;
        /**
         * createTime is text and is not among the sample keys, so it is null unless supplied; no
         * date parsing happens here.
         */
        private String createTime;
        private int deleteStatus;
        private String discountAmount;
        private String freightAmount;
        /**
         * growth is an int whereas integration, its neighbour, is a String, so the two are set and
         * read with different types.
         */
        private int growth;
        private int id;
        /**
         * integration is text here, and the sample shows it with a decimal point.
         */
        private String integration;
        private String integrationAmount;
        private int memberId;
        private String memberUsername;
        /**
         * orderSn is a String; the sample value has 19 digits, past the int limit of 2147483647,
         * and the same value appears on the item in the sample.
         */
        private String orderSn;
        private int orderType;
        private String payAmount;
        private int payType;
        private String promotionAmount;
        /**
         * promotionInfo is free text passed through unchanged.
         */
        private String promotionInfo;
        /**
         * The receiver fields city, detail address, name, phone, province and region are all
         * absent from the sample, so each is null until set, and no formatting joins them.
         */
        private String receiverCity;
        private String receiverDetailAddress;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverRegion;
        private int sourceType;
        private int status;
        private String totalAmount;

        public int getAutoConfirmDay() {
            return autoConfirmDay;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public int getGrowth() {
            return growth;
        }

        public int getId() {
            return id;
        }

        public String getIntegration() {
            return integration;
        }

        public String getIntegrationAmount() {
            return integrationAmount;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberUsername() {
            return memberUsername;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public int getPayType() {
            return payType;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public String getReceiverDetailAddress() {
            return receiverDetailAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public String getReceiverRegion() {
            return receiverRegion;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setAutoConfirmDay(int autoConfirmDay) {
            this.autoConfirmDay = autoConfirmDay;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setGrowth(int growth) {
            this.growth = growth;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public void setIntegrationAmount(String integrationAmount) {
            this.integrationAmount = integrationAmount;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberUsername(String memberUsername) {
            this.memberUsername = memberUsername;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public void setPromotionInfo(String promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public void setReceiverDetailAddress(String receiverDetailAddress) {
            this.receiverDetailAddress = receiverDetailAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public void setReceiverRegion(String receiverRegion) {
            this.receiverRegion = receiverRegion;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * One order line: product and SKU identity, quantity, unit price and per-line amounts, tied to
     * its order by orderId and orderSn.
     */
    public static class OrderItemListDTO implements Serializable {
        /**
         * couponAmount : 0.0
         * giftGrowth : 0
         * giftIntegration : 0.0
         * integrationAmount : 0
         * orderId : 11552
         * orderSn : 1113798320656814082
         * productAttr :
         * productCategoryId : 19
         * productId : 46
         * productName : 华为p40
         * productPrice : 1000.0
         * productQuantity : 1
         * productSkuCode :
         * productSkuId : 58
         * promotionAmount : 0
         * promotionName : 单件减优惠(该商品在进行单品优惠,其他优惠不可用) 满减金额:0
         * realAmount : 1000.00
         */

        private String couponAmount;
        /**
         * giftGrowth is an int, while giftIntegration is text, in the same way that growth and
         * integration differ in OrderDTO.
         */
        private int giftGrowth;
        private String giftIntegration;
        /**
         * integrationAmount is an int in this class but a String in OrderDTO, so one cannot be
         * assigned to the other without conversion.
         */
        private int integrationAmount;
        /**
         * In the sample, orderId matches the header id, 11552; nothing in this class enforces that
         * match.
         */
        private int orderId;
        private String orderSn;
        private String productAttr;
        private int productCategoryId;
        private int productId;
        private String productName;
        /**
         * productPic is not a sample key and stays null unless supplied.
         */
        private String productPic;
        /**
         * productPrice is a boxed Double, so it can be null, and unboxing a null into a double
         * throws NullPointerException; as binary floating point it cannot hold every decimal price
         * exactly (0.1 is one it cannot), unlike the String amounts beside it.
         */
        private Double productPrice;
        /**
         * productQuantity reads 0 when absent; realAmount is not computed from it or from
         * productPrice.
         */
        private int productQuantity;
        private String productSkuCode;
        private int productSkuId;
        private String promotionAmount;
        private String promotionName;
        /**
         * realAmount is text as sent; in the sample it is 1000.00 for quantity 1 at price 1000.0,
         * but the class derives nothing.
         */
        private String realAmount;

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getGiftGrowth() {
            return giftGrowth;
        }

        public String getGiftIntegration() {
            return giftIntegration;
        }

        public int getIntegrationAmount() {
            return integrationAmount;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public int getProductCategoryId() {
            return productCategoryId;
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

        public Double getProductPrice() {
            return productPrice;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public String getProductSkuCode() {
            return productSkuCode;
        }

        public int getProductSkuId() {
            return productSkuId;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setGiftGrowth(int giftGrowth) {
            this.giftGrowth = giftGrowth;
        }

        public void setGiftIntegration(String giftIntegration) {
            this.giftIntegration = giftIntegration;
        }

        public void setIntegrationAmount(int integrationAmount) {
            this.integrationAmount = integrationAmount;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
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

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public void setProductSkuId(int productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }
    }
}
