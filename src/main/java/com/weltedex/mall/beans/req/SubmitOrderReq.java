/*
 * Serializable bean for a SubmitOrder request, holding the selected cart ids, an optional coupon,
 * the address id, the pay type and useIntegration, each set and read with no logic between.
 */
package com.weltedex.mall.beans.req;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderReq implements Serializable {
    /**
     * cartIds : [0]
     * couponId : 0
     * memberReceiveAddressId : 0
     * payType : 0
     * useIntegration : 0
     */

    private List<Integer> cartIds;
    /**
     * couponId is boxed, so null can mean no coupon, while the primitive int fields below default
     * to 0 when unset.
     */
    private Integer couponId;
    private int memberReceiveAddressId;
    private int payType;
    private String useIntegration;

    /**
     * Returns the stored list itself, and the setter keeps the caller's list without copying, so
     * changes made through either reference are seen by this request.
     */
    public List<Integer> getCartIds() {
        return cartIds;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public int getMemberReceiveAddressId() {
        return memberReceiveAddressId;
    }

    public int getPayType() {
        return payType;
    }

    public String getUseIntegration() {
        return useIntegration;
    }

    public void setCartIds(List<Integer> cartIds) {
        this.cartIds = cartIds;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setMemberReceiveAddressId(int memberReceiveAddressId) {
        this.memberReceiveAddressId = memberReceiveAddressId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setUseIntegration(String useIntegration) {
        this.useIntegration = useIntegration;
    }
}
