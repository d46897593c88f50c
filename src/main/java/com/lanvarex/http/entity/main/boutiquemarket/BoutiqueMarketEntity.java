/*
 * Carries the boutique market home page data on top of BaseEntity: partner brands, banners,
 * navigation, tags, the special-offer groups, financial entries, nested recommended-asset groups
 * and news. The banner, navigation and project item types are shared with HomeEntity. Each getter
 * returns the stored list as is, or null if that section was never set.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.home.HomeBannerEntity;
import com.lanvarex.http.entity.main.home.HomeNaviEntity;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.news.NewsFocusInfo;

import java.util.ArrayList;

/**
 *    Description : 精品市场首页数据
 */

public class BoutiqueMarketEntity extends BaseEntity {

	private ArrayList<BoutiquePartnerInfo> partners;                    //合作品牌
	private ArrayList<HomeBannerEntity> banner;                        //广告轮播
	private ArrayList<HomeNaviEntity> navi;                              //导航
	private ArrayList<BoutiqueTagBean> tags;                             //标签
	/**
	 * The special-offer section is split across three fields, each with its own item type:
	 * specialOffers (ItemProjectEntity), boutique (BoutiqueBestEntity) and hang (Hang).
	 */
	private ArrayList<ItemProjectEntity> specialOffers;                  //特惠推荐-特惠
	/**
	 * Holds ViewFinancialInfo entries; like the other fields it has no empty default.
	 */
	private ArrayList<ViewFinancialInfo> financial;
	private ArrayList<BoutiqueBestEntity> boutique;                   //特惠推荐-精品
	private ArrayList<Hang> hang;                                       //特惠推荐-去化
	/**
	 * A list of lists in which each inner list is one group of ItemProjectEntity items, so reading
	 * one item takes two indexes: getAsset().get(1).get(0) is the first item of the second group.
	 * An inner list can be empty on its own while the outer list is not.
	 */
	private ArrayList<ArrayList<ItemProjectEntity>> asset;               //精品推荐
	private ArrayList<NewsFocusInfo> news;// 新闻

	public ArrayList<NewsFocusInfo> getNews() {
		return news;
	}

	public void setNews(ArrayList<NewsFocusInfo> news) {
		this.news = news;
	}

	public ArrayList<BoutiquePartnerInfo> getPartners() {
		return partners;
	}

	public void setPartners(ArrayList<BoutiquePartnerInfo> partners) {
		this.partners = partners;
	}

	public ArrayList<HomeBannerEntity> getBanner() {
		return banner;
	}

	public void setBanner(ArrayList<HomeBannerEntity> banner) {
		this.banner = banner;
	}

	public ArrayList<HomeNaviEntity> getNavi() {
		return navi;
	}

	public void setNavi(ArrayList<HomeNaviEntity> navi) {
		this.navi = navi;
	}

	public ArrayList<BoutiqueTagBean> getTags() {
		return tags;
	}

	public void setTags(ArrayList<BoutiqueTagBean> tags) {
		this.tags = tags;
	}

	public ArrayList<ItemProjectEntity> getSpecialOffers() {
		return specialOffers;
	}

	public void setSpecialOffers(ArrayList<ItemProjectEntity> specialOffers) {
		this.specialOffers = specialOffers;
	}

	public ArrayList<ViewFinancialInfo> getFinancial() {
		return financial;
	}

	public void setFinancial(ArrayList<ViewFinancialInfo> financial) {
		this.financial = financial;
	}

	public ArrayList<BoutiqueBestEntity> getBoutique() {
		return boutique;
	}

	public void setBoutique(ArrayList<BoutiqueBestEntity> boutique) {
		this.boutique = boutique;
	}

	public ArrayList<Hang> getHang() {
		return hang;
	}

	public void setHang(ArrayList<Hang> hang) {
		this.hang = hang;
	}

	public ArrayList<ArrayList<ItemProjectEntity>> getAsset() {
		return asset;
	}

	public void setAsset(ArrayList<ArrayList<ItemProjectEntity>> asset) {
		this.asset = asset;
	}

}
