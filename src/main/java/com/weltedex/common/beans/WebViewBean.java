/*
 * Serializable settings for showing a web page: order details, title text, JSON content, a display
 * type and theme, dialog, zoom and scroll flags, and a URL. The class also holds integer codes as
 * static fields. These codes are mutable statics, so a write to one changes it for the whole
 * process.
 */
package com.weltedex.common.beans;

import java.io.Serializable;

public class WebViewBean implements Serializable{
	private static final long serialVersionUID = 8456766195897555857L;
	/****WebView类型区分
	 * 判断是否需要传入订单数据，获取数据在外面获取此处只添加 基本单一类型*/
	public static int PHONE_ORDER = 1;/**0 : 1 电子订单 2 电子卡密订单  3 全网抽奖通道 */
	/**
	 * Has no initializer, so it holds 0 unless assigned; GREEN and SERACH_NUMBER below are
	 * likewise 0.
	 */
	public static int GOODS_ORDER;/**0 : 3 普通订单*/
	/**
	 * Copies PHONE_ORDER once, at class initialization, which gives 1; later writes to PHONE_ORDER
	 * do not change it.
	 */
	public static int ORANGE = PHONE_ORDER;
	public static int GREEN;
	public static int SERACH_NUMBER;/**0 : 7 靓号搜索*/
	/**
	 * POST_DATA (8) and the order codes above form one group. The SHOW_ and ZHUAQU_ codes below
	 * restart at 1, so values overlap between the groups; for example, PHONE_ORDER and
	 * SHOW_WEBPAGE are both 1.
	 */
	public static int POST_DATA = 8;
	
	public static int SHOW_WEBPAGE = 1;/**0 : 显示普通 网页 */
	public static int SHOW_WEBPAGE_WITHJS = 2;/**0 : 显示带有js功能的网页 */
	public static int SHOW_CHOUJIANG = 3;/**0 : 显示全网抽奖Js网页 */
	public static int SHOW_SIGN = 4;/**0 : 显示签到网页 类型1 */
	public static int SHOW_SIGN1 = 5;/**0 : 显示签到网页 类型2 */
	public static int ZHUAQU_HTML = 6;//抓取页面
	public static int ZHUAQU_HTML1 = 7;//抓取页面
	
	/**
	 * Public as well as reachable through getData and setData, so direct writes bypass the setter.
	 */
	public String data;
	private int orderId;
	private int payType;
	
	private String orderCode;
	private boolean isHasOrderItem;
	private String topBarString;
	private String contentJson;
	private int type;
	private int theme;
	private boolean isDilogStyle;
	/**
	 * Zoom and scroll start enabled, while isDilogStyle and isHasOrderItem start false.
	 */
	public boolean isEnableZoom = true;
	public  boolean isEnableScroll = true;
	private String url;
	public int getTheme() {
		return theme;
	}
	
	public String getContentJson() {
		return contentJson;
	}

	public boolean isDilogStyle() {
		return isDilogStyle;
	}
	
	public String getTopBarString() {
		return topBarString;
	}

	public String getData() {
		return data;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getPayType() {
		return payType;
	}
	
	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
	
	public String getOrderCode() {
		return orderCode;
	}

	public boolean isHasOrderItem() {
		return isHasOrderItem;
	}

	public void setHasOrderItem(boolean isHasOrderItem) {
		this.isHasOrderItem = isHasOrderItem;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setTheme(int theme) {
		this.theme = theme;
	}

	public void setContentJson(String contentJson) {
		this.contentJson = contentJson;
	}

	public void setDilogStyle(boolean isDilogStyle) {
		this.isDilogStyle = isDilogStyle;
	}

	public void setTopBarString(String topBarString) {
		this.topBarString = topBarString;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}
	
	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
