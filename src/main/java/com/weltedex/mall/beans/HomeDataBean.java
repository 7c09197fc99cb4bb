/*
 * Holds home-page data by mixing types from HomeBean with Goods, BossBannerBean and GoodsCateBean.
 * From HomeBean it uses AdvertiseListDTO for banners, CPSListDTO for menu entries and
 * HomeFlashPromotionDTO for the flash block. Every member is a plain field with a getter and
 * setter that store and return references unchanged. Nothing here fetches data, derives one field
 * from another or keeps two fields in step.
 */
package com.weltedex.mall.beans;

import com.weltedex.common.beans.BaseBean;
import com.weltedex.mall.beans.HomeBean.AdvertiseListDTO;
import com.weltedex.mall.beans.HomeBean.CPSListDTO;
import com.weltedex.mall.beans.HomeBean.HomeFlashPromotionDTO;

import java.io.Serializable;
import java.util.List;

public class HomeDataBean extends BaseBean implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes previously serialized instances
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 7853041706549920134L;
    /**
     * Same AdvertiseListDTO type as HomeBean.advertiseList, so one list instance can be passed
     * between the two beans.
     */
    private List<AdvertiseListDTO> bannerBeans;
    private List<BossBannerBean> bossBannerBeans;
    private Goods bossGoods;
    private List<GoodsCateBean> cateBeans;
    private HomeFlashPromotionDTO homeFlash;
    /**
     * Defaults to 0. No method checks it against the size of hotgoods.
     */
    private int hotSelectIndex;
    private List<Goods> hotgoods;
    private List<CPSListDTO> menuBeans;
    private List<Goods> msgoods;
    /**
     * A long with no unit conversion or range check in this class.
     */
    private long mstimelimit;
    private String news;
    private String signUrl;
    private Goods tjGoods;

    public List<AdvertiseListDTO> getBannerBeans() {
        return bannerBeans;
    }

    public List<BossBannerBean> getBossBannerBeans() {
        return bossBannerBeans;
    }

    public Goods getBossGoods() {
        return bossGoods;
    }

    public List<GoodsCateBean> getCateBeans() {
        return cateBeans;
    }

    public HomeFlashPromotionDTO getHomeFlash() {
        return homeFlash;
    }

    public int getHotSelectIndex() {
        return hotSelectIndex;
    }

    public List<Goods> getHotgoods() {
        return hotgoods;
    }

    public List<CPSListDTO> getMenuBeans() {
        return menuBeans;
    }

    public List<Goods> getMsgoods() {
        return msgoods;
    }

    public long getMstimelimit() {
        return mstimelimit;
    }

    public String getNews() {
        return news;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public Goods getTjGoods() {
        return tjGoods;
    }

    public void setBannerBeans(List<AdvertiseListDTO> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setBossBannerBeans(List<BossBannerBean> bossBannerBeans) {
        this.bossBannerBeans = bossBannerBeans;
    }

    public void setBossGoods(Goods bossGoods) {
        this.bossGoods = bossGoods;
    }

    public void setCateBeans(List<GoodsCateBean> cateBeans) {
        this.cateBeans = cateBeans;
    }

    public void setHomeFlash(HomeFlashPromotionDTO homeFlash) {
        this.homeFlash = homeFlash;
    }

    public void setHotSelectIndex(int hotSelectIndex) {
        this.hotSelectIndex = hotSelectIndex;
    }

    public void setHotgoods(List<Goods> hotgoods) {
        this.hotgoods = hotgoods;
    }

    public void setMenuBeans(List<CPSListDTO> menuBeans) {
        this.menuBeans = menuBeans;
    }

    public void setMsgoods(List<Goods> msgoods) {
        this.msgoods = msgoods;
    }

    public void setMstimelimit(long mstimelimit) {
        this.mstimelimit = mstimelimit;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setTjGoods(Goods tjGoods) {
        this.tjGoods = tjGoods;
    }
}
