package com.weltedex.common.beans;

import android.app.Activity;

import com.weltedex.common.interfaces.ShareResultLisenter;

import java.io.Serializable;

/**
 * Mutable, serializable set of share settings: a target app, a content kind and the fields for
 * each kind, plus a result listener and an Activity. All of them are public fields with no
 * accessors.
 */
public class ShareConfig implements Serializable {
	private static final long serialVersionUID = -6351848302451625542L;
	public static final int WECHAT_SCENESESSION = 0;
	public static final int WECHAT_SCENETIMELINE = 1;
	public static final int QQ_FRIEND = 2;
	public static final int QQ_ZONE = 3;
	/**
	 * Takes the target codes 0 to 3 above; because WECHAT_SCENESESSION is 0, an unset value
	 * selects it.
	 */
	public int shareApp;
	public int fromType;
	public String titleName;
	public String cid;
	/**
	 * Activity does not implement Serializable, so this must be null whenever the config goes
	 * through Java serialization, or writing it throws NotSerializableException.
	 */
	public Activity qqShareActivity;

	/** 文字类型 */
	public static final int TEXT = 0;
	/** 图片类型 */
	public static final int IMAGE = 1;
	/** 音频类型 */
	public static final int MUSIC = 2;
	/** 应用类型 */
	public static final int APP = 3;
	/** 网页类型 */
	public static final int WEBPAGE = 4;
	/** 视频类型 */
	public static final int VIDEO = 5;

	public ShareResultLisenter shareResultLisenter;

	// 分享内容类型（必填）
	public int shareContentType;
	// 普通文本分享
	public String textContent;
	// 图片分享
	public String imagePath;
	// 音乐分享
	public String musicName;
	public String musicTitle;
	public String musicDes;
	public String musicPath;
	// 应用分享
	public String appTitle;
	public String appPath;
	public String appDes;
	public String appVersion;
	// 网页分享
	public String webPageTitle;
	public String webPageDes;
	public String webPageImagePath;
	public String webPagePath;
	// 视频分享
	public String videoPath;
	
	/**
	 * The only instance field given a non-default starting value: true.
	 */
	public boolean isAddSharePath = true;
}
