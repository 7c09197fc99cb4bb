/*
 * Groups one home-page payload into a single object: lists of advertisements, brands, category
 * entries and subjects, two product lists, and one flash-promotion block. Each section is either a
 * nested static class declared here or the shared Goods type. The object is filled by calling
 * setters and read back through the matching getters. No method validates, copies or transforms
 * anything, and a field that is never set stays null, or 0 for an int. Several nested types are
 * reused by HomeDataBean and HomeMenuBean, so changing one of them changes those beans too.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean and implements Serializable, and adds only the fields below. The nested DTO
 * classes are static, so they can be created without an enclosing HomeBean instance.
 */
public class HomeBean extends BaseBean implements Serializable {

    /**
     * Advertisement entries in the order the list holds them; this class never reorders them by
     * their sort field.
     */
    private List<AdvertiseListDTO> advertiseList;
    private List<BrandListDTO> brandList;
    /**
     * The same CPSListDTO type backs HomeDataBean.menuBeans and HomeMenuBean.cpsList, so a field
     * added or renamed in it affects all three beans.
     */
    private List<CPSListDTO> cpsList;
    /**
     * A single object rather than a list; it stays null when nothing sets it, because no default
     * instance is created here.
     */
    private HomeFlashPromotionDTO homeFlashPromotion;
    /**
     * Both product lists use the shared Goods type, which is also the element type of
     * HomeFlashPromotionDTO.productList.
     */
    private List<Goods> hotProductList;
    private List<Goods> newProductList;
    private List<SubjectListDTO> subjectList;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are visible
     * through this bean.
     */
    public List<AdvertiseListDTO> getAdvertiseList() {
        return advertiseList;
    }

    public List<BrandListDTO> getBrandList() {
        return brandList;
    }

    public List<CPSListDTO> getCpsList() {
        return cpsList;
    }

    /**
     * Callers must handle null here, since the field has no initializer.
     */
    public HomeFlashPromotionDTO getHomeFlashPromotion() {
        return homeFlashPromotion;
    }

    public List<Goods> getHotProductList() {
        return hotProductList;
    }

    public List<Goods> getNewProductList() {
        return newProductList;
    }

    public List<SubjectListDTO> getSubjectList() {
        return subjectList;
    }

    /**
     * Stores the given reference as is. Null is accepted and is later returned by the getter
     * unchanged.
     */
    public void setAdvertiseList(List<AdvertiseListDTO> advertiseList) {
        this.advertiseList = advertiseList;
    }

    public void setBrandList(List<BrandListDTO> brandList) {
        this.brandList = brandList;
    }

    public void setCpsList(List<CPSListDTO> cpsList) {
        this.cpsList = cpsList;
    }

    /**
     * Replaces the whole promotion object; there is no merging with a previously stored one.
     */
    public void setHomeFlashPromotion(HomeFlashPromotionDTO homeFlashPromotion) {
        this.homeFlashPromotion = homeFlashPromotion;
    }

    public void setHotProductList(List<Goods> hotProductList) {
        this.hotProductList = hotProductList;
    }

    public void setNewProductList(List<Goods> newProductList) {
        this.newProductList = newProductList;
    }

    public void setSubjectList(List<SubjectListDTO> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * One advertisement entry, and also the element type of HomeDataBean.bannerBeans. Times are
     * kept as raw strings and counters as ints. Nothing here parses the times or checks that
     * startTime comes before endTime.
     */
    public static class AdvertiseListDTO {

        /**
         * Int fields default to 0 when never set, so an unset counter cannot be told apart from a
         * real 0.
         */
        private int clickCount;
        private String endTime;
        private int id;
        private String name;
        private String note;
        private int orderCount;
        private String pic;
        /**
         * Only a stored number; this class neither sorts by it nor checks it for duplicates.
         */
        private int sort;
        private String startTime;
        /**
         * status and type are bare ints, and this class defines no constants or checks for their
         * allowed values.
         */
        private int status;
        private int type;
        /**
         * Stored as given; this class does not check its format.
         */
        private String url;

        public int getClickCount() {
            return clickCount;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One brand entry with picture, logo and story strings plus counters. firstLetter is a String,
     * so nothing limits it to one character.
     */
    public static class BrandListDTO {

        private String bigPic;
        private String brandStory;
        private int factoryStatus;
        private String firstLetter;
        private int id;
        private String logo;
        private String name;
        /**
         * Counts are ints, so they cannot exceed Integer.MAX_VALUE. The setters accept any value,
         * including negatives.
         */
        private int productCommentCount;
        private int productCount;
        private int showStatus;
        /**
         * Stored but not used for ordering anywhere in this class.
         */
        private int sort;

        public String getBigPic() {
            return bigPic;
        }

        public String getBrandStory() {
            return brandStory;
        }

        public int getFactoryStatus() {
            return factoryStatus;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getProductCommentCount() {
            return productCommentCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public int getSort() {
            return sort;
        }

        public void setBigPic(String bigPic) {
            this.bigPic = bigPic;
        }

        public void setBrandStory(String brandStory) {
            this.brandStory = brandStory;
        }

        public void setFactoryStatus(int factoryStatus) {
            this.factoryStatus = factoryStatus;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCommentCount(int productCommentCount) {
            this.productCommentCount = productCommentCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One category entry, and the element type shared with HomeDataBean and HomeMenuBean. Unlike
     * the other nested classes, it extends BaseBean and implements Serializable.
     */
    public static class CPSListDTO extends BaseBean implements Serializable {

        private String description;
        private String icon;
        private int id;
        private String keywords;
        private int level;
        private String name;
        private int navStatus;
        /**
         * parentId refers to another entry only by number, and no parent object is held. Any
         * hierarchy has to be rebuilt by matching parentId against the id of other entries.
         */
        private int parentId;
        private int productCount;
        private String productUnit;
        /**
         * showStatus and navStatus are plain ints with no checks on their range.
         */
        private int showStatus;
        private int sort;
        /**
         * Kept as an unparsed string.
         */
        private String url;

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getNavStatus() {
            return navStatus;
        }

        public int getParentId() {
            return parentId;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public int getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNavStatus(int navStatus) {
            this.navStatus = navStatus;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A promotion window with its products, reused as HomeDataBean.homeFlash. The current and next
     * start and end times are all strings, so comparing them or counting down needs parsing
     * outside this class.
     */
    public static class HomeFlashPromotionDTO {

        private String endTime;
        private String nextEndTime;
        private String nextStartTime;
        /**
         * Shares the Goods element type with HomeBean's hot and new product lists. The getter
         * returns this same list reference.
         */
        private List<Goods> productList;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getNextEndTime() {
            return nextEndTime;
        }

        public String getNextStartTime() {
            return nextStartTime;
        }

        /**
         * Returns null if no product list was ever set.
         */
        public List<Goods> getProductList() {
            return productList;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setNextEndTime(String nextEndTime) {
            this.nextEndTime = nextEndTime;
        }

        public void setNextStartTime(String nextStartTime) {
            this.nextStartTime = nextStartTime;
        }

        public void setProductList(List<Goods> productList) {
            this.productList = productList;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * One subject entry with text content, pictures and engagement counters. albumPics is a single
     * String field, not a list.
     */
    public static class SubjectListDTO {

        private String albumPics;
        private int categoryId;
        private String categoryName;
        private int collectCount;
        private int commentCount;
        private String content;
        /**
         * A string, not a date type; it is not parsed or checked here.
         */
        private String createTime;
        private String description;
        private int forwardCount;
        private int id;
        private String pic;
        private int productCount;
        private int readCount;
        /**
         * recommendStatus and showStatus are plain ints; this class gives them no named values or
         * checks.
         */
        private int recommendStatus;
        private int showStatus;
        /**
         * Stored as given, with no length or null check.
         */
        private String title;

        public String getAlbumPics() {
            return albumPics;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
