/*
 * Maps one user profile to a row of the xUtils database table UserInfo, with each field stored in
 * a column of the same name; the class is also Java-serializable. Reads and writes go straight
 * through the getters and setters with no validation or conversion. Balance, limit and integration
 * values are kept as Strings, while ids, levels and counts are ints, so callers parse the strings
 * themselves.
 */
package com.weltedex.common.beans;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils uses this table name, not the class name, so renaming the class still reaches the stored
 * rows.
 */
@Table(name = "UserInfo")
public class User implements Serializable {

	/**
	 * A fixed UID keeps serialized copies readable after compatible field additions; added fields
	 * read as their defaults.
	 */
	private static final long serialVersionUID = 5462914101778542538L;

	/**
	 * isId makes this the primary key, and autoGen = false means xUtils does not generate it, so
	 * callers must set id before saving. A second save using an id that is already stored collides
	 * with that row's key.
	 */
	@Column(name = "id", isId = true, autoGen = false)
	private int id;
	/**
	 * Changing a name attribute points the field at a different column, and values already stored
	 * under the old column are no longer read.
	 */
	@Column(name = "agentLevel")
	private String agentLevel;
	/**
	 * Stored separately from the String agentLevel; nothing here keeps the two consistent.
	 */
	@Column(name = "agentLevelId")
	private int agentLevelId;
	/**
	 * Amounts are stored as text, so no rounding happens on the way in or out; comparing or
	 * summing them needs parsing by the caller.
	 */
	@Column(name = "assetBalanceLimit")
	private String assetBalanceLimit;
	@Column(name = "assetTotalBalance")
	private String assetTotalBalance;
	@Column(name = "birthday")
	private String birthday;
	@Column(name = "bossBalance")
	private String bossBalance;
	@Column(name = "bossBalanceLimit")
	private String bossBalanceLimit;
	@Column(name = "bossTotalBalance")
	private String bossTotalBalance;
	/**
	 * city is text, stored alongside the four code columns below; setting one does not update the
	 * others.
	 */
	@Column(name = "city")
	private String city;
	@Column(name = "codeCity")
	private String codeCity;
	@Column(name = "codeCoun")
	private String codeCoun;
	@Column(name = "codeProv")
	private String codeProv;
	@Column(name = "codeTown")
	private String codeTown;
	/**
	 * Time values here, such as createTime, signTime and birthday, are Strings stored in whatever
	 * format the caller supplies.
	 */
	@Column(name = "createTime")
	private String createTime;
	@Column(name = "currentMonthShareOrderNum")
	private int currentMonthShareOrderNum;
	/**
	 * An int column, so a new object holds 0 until it is set or loaded.
	 */
	@Column(name = "gender")
	private int gender;
	@Column(name = "growth")
	private int growth;
	@Column(name = "historyIntegration")
	private String historyIntegration;
	@Column(name = "icon")
	private String icon;
	@Column(name = "integration")
	private String integration;
	@Column(name = "inviteNum")
	private int inviteNum;
	@Column(name = "job")
	private String job;
	@Column(name = "luckeyCount")
	private int luckeyCount;
	@Column(name = "makerBalance")
	private String makerBalance;
	/**
	 * The three numbered level ids and memberLevelId are four independent columns; nothing here
	 * derives one from another.
	 */
	@Column(name = "memberLevel1Id")
	private int memberLevel1Id;
	@Column(name = "memberLevel2Id")
	private int memberLevel2Id;
	@Column(name = "memberLevel3Id")
	private int memberLevel3Id;
	@Column(name = "memberLevelId")
	private int memberLevelId;
	@Column(name = "monthSignNum")
	private int monthSignNum;
	@Column(name = "nickname")
	private String nickname;
	/**
	 * Stored in the row exactly as given; the setter applies no transformation.
	 */
	@Column(name = "password")
	private String password;
	@Column(name = "personalizedSignature")
	private String personalizedSignature;
	@Column(name = "phone")
	private String phone;
	@Column(name = "selfSaleVolume")
	private String selfSaleVolume;
	@Column(name = "sharesBalance")
	private int sharesBalance;
	/**
	 * showBossBalance and showMakerBalance are separate columns from bossBalance and makerBalance,
	 * so updating one leaves its show counterpart unchanged.
	 */
	@Column(name = "showBossBalance")
	private String showBossBalance;
	@Column(name = "showMakerBalance")
	private String showMakerBalance;
	@Column(name = "signTime")
	private String signTime;
	@Column(name = "sourceType")
	private int sourceType;
	/**
	 * spread is an int column and spreadUsername a separate String column; their setters do not
	 * link the two.
	 */
	@Column(name = "spread")
	private int spread;
	@Column(name = "spreadUsername")
	private String spreadUsername;
	@Column(name = "status")
	private int status;
	@Column(name = "teamNum")
	private int teamNum;
	@Column(name = "timingAction")
	private String timingAction;
	/**
	 * A single String column; any structure inside it is left to callers.
	 */
	@Column(name = "treePath")
	private String treePath;
	@Column(name = "username")
	private String username;
	@Column(name = "visitCode")
	private String visitCode;
	
	/**
	 * Getters return the field directly: String fields are null and int fields are 0 until set or
	 * loaded.
	 */
	public String getAgentLevel() {
		return agentLevel;
	}

	public int getAgentLevelId() {
		return agentLevelId;
	}

	public String getAssetBalanceLimit() {
		return assetBalanceLimit;
	}

	public String getAssetTotalBalance() {
		return assetTotalBalance;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getBossBalance() {
		return bossBalance;
	}

	public String getBossBalanceLimit() {
		return bossBalanceLimit;
	}

	public String getBossTotalBalance() {
		return bossTotalBalance;
	}

	public String getCity() {
		return city;
	}

	public String getCodeCity() {
		return codeCity;
	}

	public String getCodeCoun() {
		return codeCoun;
	}

	public String getCodeProv() {
		return codeProv;
	}

	public String getCodeTown() {
		return codeTown;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getCurrentMonthShareOrderNum() {
		return currentMonthShareOrderNum;
	}

	public int getGender() {
		return gender;
	}

	public int getGrowth() {
		return growth;
	}

	public String getHistoryIntegration() {
		return historyIntegration;
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * Returns 0 on a new object, and xUtils would store 0 as the key unless setId is called first.
	 */
	public int getId() {
		return id;
	}

	public String getIntegration() {
		return integration;
	}

	public int getInviteNum() {
		return inviteNum;
	}

	public String getJob() {
		return job;
	}

	public int getLuckeyCount() {
		return luckeyCount;
	}

	public String getMakerBalance() {
		return makerBalance;
	}

	public int getMemberLevel1Id() {
		return memberLevel1Id;
	}

	public int getMemberLevel2Id() {
		return memberLevel2Id;
	}

	public int getMemberLevel3Id() {
		return memberLevel3Id;
	}

	public int getMemberLevelId() {
		return memberLevelId;
	}

	public int getMonthSignNum() {
		return monthSignNum;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getPersonalizedSignature() {
		return personalizedSignature;
	}

	public String getPhone() {
		return phone;
	}

	public String getSelfSaleVolume() {
		return selfSaleVolume;
	}

	public int getSharesBalance() {
		return sharesBalance;
	}

	public String getShowBossBalance() {
		return showBossBalance;
	}

	public String getShowMakerBalance() {
		return showMakerBalance;
	}

	public String getSignTime() {
		return signTime;
	}

	public int getSourceType() {
		return sourceType;
	}

	public int getSpread() {
		return spread;
	}

	public String getSpreadUsername() {
		return spreadUsername;
	}

	public int getStatus() {
		return status;
	}

	public int getTeamNum() {
		return teamNum;
	}

	public String getTimingAction() {
		return timingAction;
	}

	public String getTreePath() {
		return treePath;
	}

	public String getUsername() {
		return username;
	}

	public String getVisitCode() {
		return visitCode;
	}

	/**
	 * Setters assign without checks, so null, empty or out-of-range values reach the database as
	 * given.
	 */
	public void setAgentLevel(String agentLevel) {
		this.agentLevel = agentLevel;
	}

	public void setAgentLevelId(int agentLevelId) {
		this.agentLevelId = agentLevelId;
	}

	public void setAssetBalanceLimit(String assetBalanceLimit) {
		this.assetBalanceLimit = assetBalanceLimit;
	}

	public void setAssetTotalBalance(String assetTotalBalance) {
		this.assetTotalBalance = assetTotalBalance;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setBossBalance(String bossBalance) {
		this.bossBalance = bossBalance;
	}

	public void setBossBalanceLimit(String bossBalanceLimit) {
		this.bossBalanceLimit = bossBalanceLimit;
	}

	public void setBossTotalBalance(String bossTotalBalance) {
		this.bossTotalBalance = bossTotalBalance;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCodeCity(String codeCity) {
		this.codeCity = codeCity;
	}

	public void setCodeCoun(String codeCoun) {
		this.codeCoun = codeCoun;
	}

	public void setCodeProv(String codeProv) {
		this.codeProv = codeProv;
	}

	public void setCodeTown(String codeTown) {
		this.codeTown = codeTown;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCurrentMonthShareOrderNum(int currentMonthShareOrderNum) {
		this.currentMonthShareOrderNum = currentMonthShareOrderNum;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setGrowth(int growth) {
		this.growth = growth;
	}

	public void setHistoryIntegration(String historyIntegration) {
		this.historyIntegration = historyIntegration;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Because id is the key, changing it on an already stored object makes a later save target a
	 * different row.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setIntegration(String integration) {
		this.integration = integration;
	}

	public void setInviteNum(int inviteNum) {
		this.inviteNum = inviteNum;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setLuckeyCount(int luckeyCount) {
		this.luckeyCount = luckeyCount;
	}

	public void setMakerBalance(String makerBalance) {
		this.makerBalance = makerBalance;
	}

	public void setMemberLevel1Id(int memberLevel1Id) {
		this.memberLevel1Id = memberLevel1Id;
	}

	public void setMemberLevel2Id(int memberLevel2Id) {
		this.memberLevel2Id = memberLevel2Id;
	}

	public void setMemberLevel3Id(int memberLevel3Id) {
		this.memberLevel3Id = memberLevel3Id;
	}

	public void setMemberLevelId(int memberLevelId) {
		this.memberLevelId = memberLevelId;
	}

	public void setMonthSignNum(int monthSignNum) {
		this.monthSignNum = monthSignNum;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPersonalizedSignature(String personalizedSignature) {
		this.personalizedSignature = personalizedSignature;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSelfSaleVolume(String selfSaleVolume) {
		this.selfSaleVolume = selfSaleVolume;
	}

	public void setSharesBalance(int sharesBalance) {
		this.sharesBalance = sharesBalance;
	}

	public void setShowBossBalance(String showBossBalance) {
		this.showBossBalance = showBossBalance;
	}

	public void setShowMakerBalance(String showMakerBalance) {
		this.showMakerBalance = showMakerBalance;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setSpread(int spread) {
		this.spread = spread;
	}

	public void setSpreadUsername(String spreadUsername) {
		this.spreadUsername = spreadUsername;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTeamNum(int teamNum) {
		this.teamNum = teamNum;
	}

	public void setTimingAction(String timingAction) {
		this.timingAction = timingAction;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Like every other field, visitCode reaches the database only when the object is saved through
	 * xUtils.
	 */
	public void setVisitCode(String visitCode) {
		this.visitCode = visitCode;
	}

}
