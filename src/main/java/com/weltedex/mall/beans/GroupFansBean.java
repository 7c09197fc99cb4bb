/*
 * Holds one paged list of member entries and one separate member record, as plain serializable
 * data with getters and setters and no logic. The outer object points to a ListDTO and a MyDTO.
 * The ListDTO carries page counters, the navigation page numbers and a List of ListDTO1 entries,
 * and each entry may point to a PositionDTO. MyDTO repeats most ListDTO1 fields but types
 * agentLevel as a String and has no position. Every setter is a bare assignment and every getter a
 * bare return, so values come back exactly as stored. Primitives read 0 or false until set, and
 * object fields read null.
 */
package com.weltedex.mall.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so do all nested types, so none of them blocks Java serialization
 * of the graph. Whether it succeeds still depends on the List instances the caller stores in
 * ListDTO, which this file does not create.
 */
public class GroupFansBean implements Serializable {

    /**
     * Null until setList is called. It holds the page envelope, not the entries themselves: the
     * entries sit one level deeper, in ListDTO.getList().
     */
    private ListDTO list;
    /**
     * Kept apart from the paged entries: nothing here links it to any ListDTO1 in list, so a
     * caller pairing them has to compare fields such as id itself.
     */
    private MyDTO my;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean. Returns null if setList was never called.
     */
    public ListDTO getList() {
        return list;
    }

    /**
     * Returns null until setMy has stored a value.
     */
    public MyDTO getMy() {
        return my;
    }

    /**
     * Replaces the reference outright with no merging. Passing null clears the page data, and
     * later getList calls return null.
     */
    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * Overwrites any earlier MyDTO; the previous object is no longer reachable from this bean.
     */
    public void setMy(MyDTO my) {
        this.my = my;
    }

    /**
     * Page envelope whose counters describe which slice of a larger result the list field holds.
     * Every field is set independently: setting pageNum to 3 changes none of prePage, nextPage,
     * hasNextPage or isFirstPage. Whoever fills the object is responsible for keeping them
     * consistent.
     */
    public static class ListDTO implements Serializable {

        /**
         * A plain int, so a page that was never filled reads 0 rather than showing the value as
         * absent; the same holds for every int counter in this class.
         */
        private int endRow;
        /**
         * A stored flag, not derived from pageNum and pages, so it can disagree with them if the
         * filler sets them inconsistently.
         */
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        /**
         * The field keeps the is prefix, but its accessors are isFirstPage() and setFirstPage().
         * JavaBeans introspection therefore names the property firstPage, while tools that read
         * fields directly see isFirstPage. Renaming either the field or the accessors changes the
         * name one of those tools uses.
         */
        private boolean isFirstPage;
        /**
         * Has the same naming split as isFirstPage: the accessors isLastPage() and setLastPage()
         * give the property name lastPage.
         */
        private boolean isLastPage;
        /**
         * navigateFirstPage, navigateLastPage and navigatePages are three independent ints, and
         * none of them is tied to navigatepageNums. For example, navigatepageNums could hold [1,
         * 2, 3] while navigateLastPage stays 0.
         */
        private int navigateFirstPage;
        private int navigateLastPage;
        private int navigatePages;
        /**
         * nextPage and prePage are stored separately from pageNum. With pageNum 1, nothing makes
         * prePage 0 or nextPage 2 unless the filler sets them.
         */
        private int nextPage;
        /**
         * The number of the page this object holds, as given by the filler. This class never
         * bounds it, so 0, a negative number or a value above pages is stored unchanged.
         */
        private int pageNum;
        /**
         * Not enforced against the list: a pageSize of 10 with 12 entries in list is accepted as
         * is.
         */
        private int pageSize;
        /**
         * A stored count, not computed from total and pageSize. For total 25 and pageSize 10, the
         * expected 3 appears only if the filler sets it.
         */
        private int pages;
        private int prePage;
        /**
         * A stored count, not list.size(). After setList replaces the list, the two can differ,
         * for example size 10 with a 3-element list.
         */
        private int size;
        private int startRow;
        /**
         * Being an int, it cannot hold totals above 2147483647.
         */
        private int total;
        /**
         * May be null or empty, and getList hands it back as is, so callers should check for null
         * before iterating.
         */
        private List<ListDTO1> list;
        /**
         * A list of boxed Integers, so elements can be null, and unboxing a null element into an
         * int throws NullPointerException. The lowercase p makes the JavaBeans property name
         * navigatepageNums, which matches the field name.
         */
        private List<Integer> navigatepageNums;

        public int getEndRow() {
            return endRow;
        }

        /**
         * Because the field is named hasNextPage, the boolean getter becomes isHasNextPage, and
         * introspection still reports the property as hasNextPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        /**
         * Reads the isFirstPage field. Its setter is setFirstPage, not setIsFirstPage, so the pair
         * forms the property firstPage.
         */
        public boolean isFirstPage() {
            return isFirstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        /**
         * Returns the stored number, which is not recounted from list.
         */
        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the live list. Adding or removing entries through it changes this page but
         * leaves size, total and the other counters as they were.
         */
        public List<ListDTO1> getList() {
            return list;
        }

        /**
         * Returns the same list object that was set, not a snapshot.
         */
        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        /**
         * Assigns the isFirstPage field without this. The parameter name firstPage matches the
         * property name that introspection derives.
         */
        public void setFirstPage(boolean firstPage) {
            isFirstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        /**
         * Stores the count as given; a mismatch with the number of entries in list is not
         * detected.
         */
        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list also
         * appear through getList.
         */
        public void setList(List<ListDTO1> list) {
            this.list = list;
        }

        /**
         * Keeps the caller's list reference; clearing that list afterwards empties the navigation
         * numbers here too.
         */
        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One member entry in the page. Fields whose names end in Balance, Limit or Volume are
         * Strings, so no arithmetic or rounding happens here and callers must parse them. The ids
         * and counters are ints that read 0 when unset. Unlike MyDTO, it carries a nested
         * PositionDTO.
         */
        public static class ListDTO1 implements Serializable {
            /**
             * An int here but a String in MyDTO, so copying between the two needs a conversion.
             * For example, Integer.parseInt on MyDTO's value throws NumberFormatException for
             * non-numeric text.
             */
            private int agentLevel;
            private int agentLevelId;
            /**
             * Kept as text, so a value such as "12.50" keeps its formatting. Comparing two such
             * values as Strings orders them by character, so "9" sorts after "10".
             */
            private String assetBalanceLimit;
            private String assetTotalBalance;
            /**
             * Unparsed text; this class enforces no date format.
             */
            private String birthday;
            private String bossBalance;
            private String bossBalanceLimit;
            private String bossTotalBalance;
            /**
             * city and the four code fields are Strings, so any leading zeros in a code survive;
             * an int field would drop them.
             */
            private String city;
            private String codeCity;
            private String codeCoun;
            private String codeProv;
            private String codeTown;
            /**
             * Raw text. Ordering entries by creation time needs parsing in the caller, because
             * String comparison follows characters, not time.
             */
            private String createTime;
            private int currentMonthShareOrderNum;
            /**
             * Unset reads 0, which cannot be told apart from an explicitly stored 0.
             */
            private int gender;
            private int growth;
            private String historyIntegration;
            private String icon;
            /**
             * Defaults to 0, so two entries built without setId both report id 0.
             */
            private int id;
            private String integration;
            private int inviteNum;
            private String job;
            private int luckeyCount;
            private String makerBalance;
            /**
             * memberLevel1Id, memberLevel2Id, memberLevel3Id and memberLevelId are four
             * independent ints; none is derived from another.
             */
            private int memberLevel1Id;
            private int memberLevel2Id;
            private int memberLevel3Id;
            private int memberLevelId;
            private int monthSignNum;
            private String nickname;
            private String password;
            private String personalizedSignature;
            private String phone;
            /**
             * Null unless setPosition is called, so read its fields only after a null check.
             */
            private PositionDTO position;
            private String selfSaleVolume;
            private String showBossBalance;
            private String showMakerBalance;
            private String signTime;
            private int sourceType;
            private int spread;
            private String spreadUsername;
            private int status;
            private int teamNum;
            /**
             * Stored as plain text; nothing in this class splits or checks it.
             */
            private String treePath;
            private String username;
            private String visitCode;

            public int getAgentLevel() {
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

            /**
             * Returns the same PositionDTO instance that was set, so edits made through it change
             * this entry.
             */
            public PositionDTO getPosition() {
                return position;
            }

            public String getSelfSaleVolume() {
                return selfSaleVolume;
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

            public String getTreePath() {
                return treePath;
            }

            public String getUsername() {
                return username;
            }

            public String getVisitCode() {
                return visitCode;
            }

            public void setAgentLevel(int agentLevel) {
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

            /**
             * Replaces the whole position object with no field-by-field merge; passing null
             * removes it.
             */
            public void setPosition(PositionDTO position) {
                this.position = position;
            }

            public void setSelfSaleVolume(String selfSaleVolume) {
                this.selfSaleVolume = selfSaleVolume;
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

            public void setTreePath(String treePath) {
                this.treePath = treePath;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVisitCode(String visitCode) {
                this.visitCode = visitCode;
            }

            /**
             * Holds a position record with ids such as uid and spreadUid and counters such as
             * deep, children and delNum. It keeps only int ids, not references to other
             * PositionDTO objects, so nothing here walks or checks any tree.
             */
            public static class PositionDTO implements Serializable {

                private int branch;
                private int children;
                private String createTime;
                private int deep;
                private int delNum;
                /**
                 * Follows the same is-prefix pattern as ListDTO.isFirstPage: the accessors isDel()
                 * and setDel() expose the property del, while the field is named isDel.
                 */
                private boolean isDel;
                /**
                 * An unparsed String; nothing ties it to deep or to spreadUid.
                 */
                private String path;
                private int spreadNum;
                private int spreadUid;
                private int uid;

                public int getBranch() {
                    return branch;
                }

                public int getChildren() {
                    return children;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getDeep() {
                    return deep;
                }

                public int getDelNum() {
                    return delNum;
                }

                public String getPath() {
                    return path;
                }

                public int getSpreadNum() {
                    return spreadNum;
                }

                public int getSpreadUid() {
                    return spreadUid;
                }

                public int getUid() {
                    return uid;
                }

                /**
                 * Returns false until setDel(true) is called, because a boolean field defaults to
                 * false.
                 */
                public boolean isDel() {
                    return isDel;
                }

                public void setBranch(int branch) {
                    this.branch = branch;
                }

                public void setChildren(int children) {
                    this.children = children;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeep(int deep) {
                    this.deep = deep;
                }

                public void setDelNum(int delNum) {
                    this.delNum = delNum;
                }

                /**
                 * Writes the isDel field; the setter name drops the is prefix.
                 */
                public void setDel(boolean del) {
                    isDel = del;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setSpreadNum(int spreadNum) {
                    this.spreadNum = spreadNum;
                }

                public void setSpreadUid(int spreadUid) {
                    this.spreadUid = spreadUid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }
            }
        }
    }

    /**
     * Mirrors ListDTO1's member fields with two differences: agentLevel is a String here, and
     * there is no position field. The two types share no supertype in this file, so code handling
     * both must treat them separately or convert field by field.
     */
    public static class MyDTO implements Serializable {

        /**
         * A String here versus an int in ListDTO1. A value such as "3" must be parsed before it
         * goes into a ListDTO1; going the other way, String.valueOf turns the int into its decimal
         * text.
         */
        private String agentLevel;
        private int agentLevelId;
        private String assetBalanceLimit;
        private String assetTotalBalance;
        private String birthday;
        private String bossBalance;
        private String bossBalanceLimit;
        private String bossTotalBalance;
        private String city;
        private String codeCity;
        private String codeCoun;
        private String codeProv;
        private String codeTown;
        private String createTime;
        private int currentMonthShareOrderNum;
        private int gender;
        private int growth;
        private String historyIntegration;
        private String icon;
        /**
         * Defaults to 0 when unset, just like the id in ListDTO1.
         */
        private int id;
        private String integration;
        private int inviteNum;
        private String job;
        private int luckeyCount;
        private String makerBalance;
        private int memberLevel1Id;
        private int memberLevel2Id;
        private int memberLevel3Id;
        private int memberLevelId;
        private int monthSignNum;
        private String nickname;
        private String password;
        private String personalizedSignature;
        private String phone;
        private String selfSaleVolume;
        private String showBossBalance;
        private String showMakerBalance;
        private String signTime;
        private int sourceType;
        private int spread;
        private String spreadUsername;
        private int status;
        private int teamNum;
        private String treePath;
        private String username;
        private String visitCode;

        /**
         * May return null when unset, whereas ListDTO1.getAgentLevel returns 0 in the same
         * situation.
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
         * Accepts any String, including null or non-numeric text, with no checks.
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

        public void setTreePath(String treePath) {
            this.treePath = treePath;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }
    }
}
