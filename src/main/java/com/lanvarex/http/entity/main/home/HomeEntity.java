/*
 * Carries the main home page response on top of BaseEntity: banners, navigation, hot keywords,
 * selected assets, boutique market entries, star agents, recommendation groups and evaluators. Two
 * sections nest further lists: each HomeHotKeyEntity holds a keyword list and each
 * HomeCarefullyEntity holds a project list, so the data is two levels deep there. Every getter
 * returns the stored list, or null when that section is absent, with no empty default.
 */
package com.lanvarex.http.entity.main.home;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.boutiquemarket.ItemBoutiqueListEntity;

import java.util.ArrayList;

public class HomeEntity extends BaseEntity {

    private ArrayList<HomeBannerEntity> banner;                        //广告轮播
    private ArrayList<HomeNaviEntity> navi;                              //导航
    private ArrayList<HomeHotKeyEntity> hotKeys;                        //热门关键词
    /**
     * A flat list of ItemProjectEntity, unlike the asset field of BoutiqueMarketEntity, which
     * nests lists of the same type.
     */
    private ArrayList<ItemProjectEntity> asset;                                 //精选资产列表
    /**
     * Holds ItemBoutiqueListEntity from the boutiquemarket package, the only section whose type
     * comes from outside the home package.
     */
    private ArrayList<ItemBoutiqueListEntity> market;                           //精品市场列表
    private ArrayList<HomeStarAgentEntity> starAgent;              //明星顾问
    private ArrayList<HomeCarefullyEntity> carefully;              //为您精心推荐
    private ArrayList<HomeJudgeEntity> judge;                        //顶尖评估师


    public ArrayList<ItemBoutiqueListEntity> getMarket() {
        return market;
    }

    public void setMarket(ArrayList<ItemBoutiqueListEntity> market) {
        this.market = market;
    }

    public ArrayList<ItemProjectEntity> getAsset() {
        return asset;
    }

    public void setAsset(ArrayList<ItemProjectEntity> asset) {
        this.asset = asset;
    }

    public ArrayList<HomeBannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<HomeBannerEntity> banner) {
        this.banner = banner;
    }

    public ArrayList<HomeCarefullyEntity> getCarefully() {
        return carefully;
    }

    public void setCarefully(ArrayList<HomeCarefullyEntity> carefully) {
        this.carefully = carefully;
    }

    public ArrayList<HomeHotKeyEntity> getHotKeys() {
        return hotKeys;
    }

    public void setHotKeys(ArrayList<HomeHotKeyEntity> hotKeys) {
        this.hotKeys = hotKeys;
    }

    public ArrayList<HomeJudgeEntity> getJudge() {
        return judge;
    }

    public void setJudge(ArrayList<HomeJudgeEntity> judge) {
        this.judge = judge;
    }

    public ArrayList<HomeNaviEntity> getNavi() {
        return navi;
    }

    public void setNavi(ArrayList<HomeNaviEntity> navi) {
        this.navi = navi;
    }


    public ArrayList<HomeStarAgentEntity> getStarAgent() {
        return starAgent;
    }

    public void setStarAgent(ArrayList<HomeStarAgentEntity> starAgent) {
        this.starAgent = starAgent;
    }


}
