/*
 * Holds the data for the land home screen in one object: lists of publicity, navigation, supply,
 * banner and hang items, five SimpleArticleHead article sections, and one NewsFocusInfo for
 * analysis. Every member is a plain field with a getter and a setter. A caller fills the object
 * through the setters, and readers take each part out through the getters. No getter copies a
 * value or substitutes a default, so any part that was never set comes back as null and must be
 * checked before it is iterated or read.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.home.HomeBannerEntity;
import com.lanvarex.http.entity.main.home.HomeCarefullyEntity;
import com.lanvarex.http.entity.main.home.HomeNaviEntity;
import com.lanvarex.http.entity.news.NewsFocusInfo;

import java.util.ArrayList;

//================================================================
// 土地 home
//================================================================
public class LandEntity extends BaseEntity
{
    //================================================================
    // 公示列表
    //================================================================
    private ArrayList<Publicity> publicity;
    //================================================================
    // 城市导航数据
    //================================================================
    private ArrayList<HomeNaviEntity> navi;
    //================================================================
    // 精彩供应数据列表
    //================================================================
    private ArrayList<HomeCarefullyEntity> supplies;
    //================================================================
    // 滚动图数据列表
    //================================================================
    private ArrayList<HomeBannerEntity> banner;
    //================================================================
    // 1土地资讯
    //================================================================
    private SimpleArticleHead landNews;
    //================================================================
    // 2土地政策
    //================================================================
    private SimpleArticleHead landPolicy;
    //================================================================
    // 3土地结果公告
    //================================================================
    private SimpleArticleHead landNotice;
    //================================================================
    // 4城市规划
    //================================================================
    private SimpleArticleHead cityPlan;
    //================================================================
    // 5土地评论
    //================================================================
    private SimpleArticleHead landJudgeHead;
    //================================================================
    // 6土地分析
    //================================================================
    private NewsFocusInfo analysis;
    //================================================================
    // 土地挂牌行情
    //================================================================
    private ArrayList<Hang> hang;
    
    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list are
     * therefore seen by every later reader of this entity. The value is null until setPublicity
     * runs.
     */
    public ArrayList<Publicity> getPublicity() {return publicity;}
    
    /**
     * Keeps the given reference as it is, including null. The list is not copied, so the caller
     * and this entity share it afterwards.
     */
    public void setPublicity(ArrayList<Publicity> publicity) {this.publicity = publicity;}
    
    public ArrayList<HomeNaviEntity> getNavi()
    {
        return navi;
    }
    
    public void setNavi(ArrayList<HomeNaviEntity> navi)
    {
        this.navi = navi;
    }
    
    public ArrayList<HomeCarefullyEntity> getSupplies()
    {
        return supplies;
    }
    
    public void setSupplies(ArrayList<HomeCarefullyEntity> supplies)
    {
        this.supplies = supplies;
    }
    
    public ArrayList<HomeBannerEntity> getBanner()
    {
        return banner;
    }
    
    public void setBanner(ArrayList<HomeBannerEntity> banner)
    {
        this.banner = banner;
    }
    
    /**
     * This getter and the four after it return SimpleArticleHead values that share one shape: a
     * name, a head article and an article list. The same reading code can serve all five sections.
     */
    public SimpleArticleHead getLandNews()
    {
        return landNews;
    }
    
    public void setLandNews(SimpleArticleHead landNews)
    {
        this.landNews = landNews;
    }
    
    public SimpleArticleHead getLandPolicy()
    {
        return landPolicy;
    }
    
    public void setLandPolicy(SimpleArticleHead landPolicy)
    {
        this.landPolicy = landPolicy;
    }
    
    public SimpleArticleHead getLandNotice()
    {
        return landNotice;
    }
    
    public void setLandNotice(SimpleArticleHead landNotice)
    {
        this.landNotice = landNotice;
    }
    
    public SimpleArticleHead getCityPlan()
    {
        return cityPlan;
    }
    
    public void setCityPlan(SimpleArticleHead cityPlan)
    {
        this.cityPlan = cityPlan;
    }
    
    public SimpleArticleHead getLandJudgeHead()
    {
        return landJudgeHead;
    }
    
    public void setLandJudgeHead(SimpleArticleHead landJudgeHead)
    {
        this.landJudgeHead = landJudgeHead;
    }
    
    /**
     * Unlike the five sections above, analysis is a single NewsFocusInfo rather than a
     * SimpleArticleHead. It is read as one item, not through getHead or getArticles.
     */
    public NewsFocusInfo getAnalysis()
    {
        return analysis;
    }
    
    public void setAnalysis(NewsFocusInfo analysis)
    {
        this.analysis = analysis;
    }
    
    /**
     * Returns the hang list as stored. It has no empty-list fallback like the one in
     * CollectionEntity, so null means the list was never set.
     */
    public ArrayList<Hang> getHang()
    {
        return hang;
    }
    
    public void setHang(ArrayList<Hang> hang)
    {
        this.hang = hang;
    }
}
