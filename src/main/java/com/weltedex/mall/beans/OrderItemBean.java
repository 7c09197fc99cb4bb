/*
 * Holds one order's header values together with a list of its line items, as a mutable holder that
 * a caller fills through setters and reads through getters. No method computes, checks or converts
 * anything: each getter returns its field as last set, and each setter overwrites it. The order
 * and its lines are separate objects linked only by the list held here. Totals on the order and
 * amounts on the lines therefore stay independent unless outside code keeps them in step.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no declared serialVersionUID, so Java derives the stream version from the class shape.
 * Adding, removing or retyping a field makes streams written under the old shape fail to read with
 * InvalidClassException.
 */
public class OrderItemBean extends BaseBean implements Serializable {

    /**
     * Primitive int fields start at 0, so an order whose id was never set reads the same as an
     * order with id 0; the bean offers no way to tell them apart.
     */
    private int id;
    private int memberId;
    private int couponId;
    /**
     * Each line item also carries its own orderSn and orderId, and nothing here keeps those equal
     * to this orderSn and this id.
     */
    private String orderSn;
    /**
     * All time fields on the order (create, payment, delivery, receive, comment, modify) are
     * unparsed Strings, so comparing or sorting them works only as text comparison, whatever
     * format was stored.
     */
    private String createTime;
    private String memberUsername;
    /**
     * Money fields mix types: totalAmount, payAmount and integrationAmount are Strings, while
     * freightAmount, promotionAmount, couponAmount and discountAmount are ints. Any arithmetic
     * across them needs the Strings parsed first. A text value such as "12.50" can only go into an
     * int field after parsing and rounding.
     */
    private String totalAmount;
    private String payAmount;
    private int freightAmount;
    private int promotionAmount;
    private String integrationAmount;
    private int couponAmount;
    private int discountAmount;
    /**
     * payType, sourceType, status, orderType, confirmStatus and deleteStatus are open ints: the
     * setters accept any value, negatives included, and this class gives no meaning to any value.
     */
    private int payType;
    private int sourceType;
    private int status;
    private int orderType;
    private String deliveryCompany;
    private String deliverySn;
    private int autoConfirmDay;
    /**
     * integration and useIntegration are Strings while growth is an int, so callers must handle
     * both forms when combining them.
     */
    private String integration;
    private int growth;
    private String promotionInfo;
    /**
     * billType is an int but the other bill fields are Strings; nothing ties them together, so a
     * bean with billType left at 0 may still carry a header or content.
     */
    private int billType;
    private String billHeader;
    private String billContent;
    private String billReceiverPhone;
    private String billReceiverEmail;
    /**
     * Receiver details are spread over eight String fields (name, phone, post code, detail
     * address, province, city, region, town) with no combined form. A caller building one address
     * must join them itself and handle any of them being null.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverPostCode;
    private String receiverDetailAddress;
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverTown;
    private String note;
    private int confirmStatus;
    private int deleteStatus;
    private String useIntegration;
    private String paymentTime;
    private String deliveryTime;
    private String receiveTime;
    private String commentTime;
    private String modifyTime;
    /**
     * Null until setOrderItemList is called, so readers must handle null as well as an empty list.
     */
    private List<OrderItemListDTO> orderItemList;

    public int getAutoConfirmDay() {
        return autoConfirmDay;
    }

    public String getBillContent() {
        return billContent;
    }

    public String getBillHeader() {
        return billHeader;
    }

    public String getBillReceiverEmail() {
        return billReceiverEmail;
    }

    public String getBillReceiverPhone() {
        return billReceiverPhone;
    }

    public int getBillType() {
        return billType;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getFreightAmount() {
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

    public String getModifyTime() {
        return modifyTime;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<OrderItemListDTO> getOrderItemList() {
        return orderItemList;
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

    public String getPaymentTime() {
        return paymentTime;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public String getPromotionInfo() {
        return promotionInfo;
    }

    public String getReceiveTime() {
        return receiveTime;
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

    public String getReceiverPostCode() {
        return receiverPostCode;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getReceiverTown() {
        return receiverTown;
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

    public String getUseIntegration() {
        return useIntegration;
    }

    public void setAutoConfirmDay(int autoConfirmDay) {
        this.autoConfirmDay = autoConfirmDay;
    }

    public void setBillContent(String billContent) {
        this.billContent = billContent;
    }

    public void setBillHeader(String billHeader) {
        this.billHeader = billHeader;
    }

    public void setBillReceiverEmail(String billReceiverEmail) {
        this.billReceiverEmail = billReceiverEmail;
    }

    public void setBillReceiverPhone(String billReceiverPhone) {
        this.billReceiverPhone = billReceiverPhone;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFreightAmount(int freightAmount) {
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

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getOrderItemList, and passing null clears the items. For Java serialization the
     * list's own class must be serializable too, since it is written as part of this object.
     */
    public void setOrderItemList(List<OrderItemListDTO> orderItemList) {
        this.orderItemList = orderItemList;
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

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setPromotionInfo(String promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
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

    public void setReceiverPostCode(String receiverPostCode) {
        this.receiverPostCode = receiverPostCode;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setReceiverTown(String receiverTown) {
        this.receiverTown = receiverTown;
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

    public void setUseIntegration(String useIntegration) {
        this.useIntegration = useIntegration;
    }

    /**
     * Being static, a line item holds no reference to an enclosing order and can be created and
     * serialized on its own. Like the outer class, it has no declared serialVersionUID, so
     * changing its fields breaks reading of older streams.
     */
    public static class OrderItemListDTO implements Serializable {

        /**
         * The line's own id, separate from orderId, which points at the owning order.
         */
        private int id;
        /**
         * orderId and orderSn link the line to an order only by value; nothing here checks that
         * they match the owning OrderItemBean's id and orderSn.
         */
        private int orderId;
        private String orderSn;
        private int productId;
        private String productPic;
        private String productName;
        private String productBrand;
        private String productSn;
        /**
         * Price and every money field on a line are Strings, unlike the order's int couponAmount
         * and promotionAmount. Summing line coupon amounts into the order field means parsing each
         * String and converting the result, e.g. "1.5" plus "2.5" gives 4.0, stored as 4.
         */
        private String productPrice;
        /**
         * Quantity is an int with no bound enforced. A line total from price times quantity must
         * parse productPrice first, e.g. "3.20" times 5 gives 16.00.
         */
        private int productQuantity;
        private int productSkuId;
        private String productSkuCode;
        private int productCategoryId;
        private String promotionName;
        private String promotionAmount;
        private String couponAmount;
        private String integrationAmount;
        private String realAmount;
        /**
         * giftIntegration is a String while giftGrowth is an int, the same split as the order's
         * integration and growth fields.
         */
        private String giftIntegration;
        private int giftGrowth;
        private String productAttr;
        /**
         * goodsType and productForm are free Strings and virtualType is an int. None is checked
         * against the others, so a line can carry goodsLink, goodsPassword or goodsNumber values
         * whatever its type fields hold.
         */
        private String goodsType;
        private String productForm;
        private String goodsLink;
        private String goodsPassword;
        private String goodsNumber;
        private int virtualType;
        /**
         * Defaults to 0, so a line never given a return status reads as 0.
         */
        private int returnStatus;

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getGiftGrowth() {
            return giftGrowth;
        }

        public String getGiftIntegration() {
            return giftIntegration;
        }

        public String getGoodsLink() {
            return goodsLink;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsPassword() {
            return goodsPassword;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getId() {
            return id;
        }

        public String getIntegrationAmount() {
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

        public String getProductBrand() {
            return productBrand;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductForm() {
            return productForm;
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

        public String getProductPrice() {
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

        public String getProductSn() {
            return productSn;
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

        public int getReturnStatus() {
            return returnStatus;
        }

        public int getVirtualType() {
            return virtualType;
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

        public void setGoodsLink(String goodsLink) {
            this.goodsLink = goodsLink;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        /**
         * Stores the String exactly as given, with no trimming or conversion.
         */
        public void setGoodsPassword(String goodsPassword) {
            this.goodsPassword = goodsPassword;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegrationAmount(String integrationAmount) {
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

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductForm(String productForm) {
            this.productForm = productForm;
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

        public void setProductPrice(String productPrice) {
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

        public void setProductSn(String productSn) {
            this.productSn = productSn;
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

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        /**
         * Accepts any int; no range is checked here.
         */
        public void setVirtualType(int virtualType) {
            this.virtualType = virtualType;
        }
    }
}
