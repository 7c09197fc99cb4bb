/*
 * Base for serializable list entries. Each instance carries a row-kind code, a recommendation-kind
 * code and a checked flag, and the class defines the integer codes that the row kind takes. A new
 * instance reports NORMAL until setContentViewType assigns another code.
 */
package com.weltedex.common.beans;

import java.io.Serializable;

public class BaseBean implements Serializable{
	/**
	 * The row-kind codes run consecutively from NORMAL (0) to LOADNEXTFAIL (34) with no repeats,
	 * so a new kind should take 35 to stay distinct.
	 */
	public static final int NORMAL = 0;//常规item
	public static final int NEXT = 1;//下一页
	public static final int LOADEDALL = 2;//加载完毕
	public static final int TOPBANNER = 3;//顶部图片
	public static final int HOMETOPTYPE = 4;//商品分类
	public static final int HOMEMIAOSHA = 5;//秒杀
	public static final int HOMEPITUAN = 6;//拼团
	public static final int HOMERANK = 7;//排行榜
	public static final int HOMETUIJIAN = 8;//商品推荐title
	public static final int CARTVIEW = 9;//购物车标题
	public static final int TJHINT = 10;//推荐提示
	public static final int CARTTOP = 11;//购物车商店信息
	public static final int GOODSH = 12;//商品信息
	public static final int SXTOP = 13;//筛选
	public static final int COMMTOP = 14;//评价头
	public static final int ZJTOP = 15;//最近浏览头
	public static final int ZJTITLE= 16;//最近浏览标题
	public static final int NODATA = 17;//暂无数据提示
	public static final int CARTSTORE = 18;//购物车商店信息
	public static final int CARTFAILTIEL = 19;//无效标题
	public static final int CARTFAILITEM =20;//无效item
	public static final int ADDIMAGE = 21;//上传图片
	public static final int NOGOODS = 22;//暂无商品
	public static final int HOMESIGN = 23;//首页签到
	public static final int SOFTHINT = 24;
	public static final int SOFTTITLE = 25;
	public static final int NODATATOP = 26;//无数据标题
	public static final int HOMEHOT = 27;//首页热点
	public static final int BANKADD = 28;//银行卡添加
	public static final int FANSTOP = 29;//个人中心我的粉丝头
	public static final int BOSSDARENTUIJIAN = 30;//大V推荐
	public static final int BOSSTUIJIAN = 31;//Boss推荐
	public static final int BOSSTOPBANNER = 32;//BossTopbanner
	public static final int BOSSTOPTYPE = 33;//Boss分类
	public static final int LOADNEXTFAIL = 34;//加载更多失败
	/**
	 * Belongs to the tuijianType values, not the row-kind codes, so sharing the value 1 with NEXT
	 * causes no clash.
	 */
	public static final int TJTYPE_HOME =1; //首页DOSS类型item
	
	/**
	 * Defaults to NORMAL (0). Both this field and isCheck are public, so they can be written
	 * directly as well as through their setters.
	 */
	public int contentViewType = NORMAL;
	
	public int tuijianType;
	public boolean isCheck;
	public int getTuijianType() {
		return tuijianType;
	}
	public void setTuijianType(int tuijianType) {
		this.tuijianType = tuijianType;
	}
	public int getContentViewType() {
		return contentViewType;
	}
	public boolean isCheck() {
		return isCheck;
	}
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	
	public void setContentViewType(int contentViewType) {
		this.contentViewType = contentViewType;
	}
	/**
	 * A fixed UID lets previously serialized instances still be read after compatible changes such
	 * as adding a field; an added field then reads as its default value.
	 */
	private static final long serialVersionUID = -3127812861842146303L;
	
	
}
