/*
 * Gathers the eight lists of one park index response into a single BaseEntity. Each field has a
 * plain getter and setter that neither copies nor defaults the list, so a list the response never
 * set stays null. Callers must check each one before iterating. Several fields share an element
 * type, so for those the field name is the only thing that tells their entries apart.
 */
package com.lanvarex.http.entity.park;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.home.HomeBannerEntity;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.http.entity.news.NewsFocusInfo;

import java.util.ArrayList;

public class ViewMobileParkIndexResult extends BaseEntity {

    /**
     * Banners reuse the element type from the home package.
     */
    private ArrayList<HomeBannerEntity> banners;
    private ArrayList<ItemViewParkJudge> parkJudge;
    /**
     * industry and landNotice both hold NewsFocusInfo, so an item alone does not show which of the
     * two lists it came from.
     */
    private ArrayList<NewsFocusInfo> industry;
    private ArrayList<NewsFocusInfo> landNotice;
    /**
     * Publicity entries use the type from the land package.
     */
    private ArrayList<Publicity> publicity;
    /**
     * Parks are held as SimplePark entries.
     */
    private ArrayList<SimplePark> park;
    /**
     * officeBuild and workShop both hold ItemProjectEntity, so each entry's meaning depends only
     * on the list that contains it.
     */
    private ArrayList<ItemProjectEntity> officeBuild;
    private ArrayList<ItemProjectEntity> workShop;

    public ArrayList<HomeBannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<HomeBannerEntity> banners) {
        this.banners = banners;
    }

    public ArrayList<ItemViewParkJudge> getParkJudge() {
        return parkJudge;
    }

    public void setParkJudge(ArrayList<ItemViewParkJudge> parkJudge) {
        this.parkJudge = parkJudge;
    }

    public ArrayList<NewsFocusInfo> getIndustry() {
        return industry;
    }

    public void setIndustry(ArrayList<NewsFocusInfo> industry) {
        this.industry = industry;
    }

    public ArrayList<NewsFocusInfo> getLandNotice() {
        return landNotice;
    }

    public void setLandNotice(ArrayList<NewsFocusInfo> landNotice) {
        this.landNotice = landNotice;
    }

    public ArrayList<Publicity> getPublicity() {
        return publicity;
    }

    public void setPublicity(ArrayList<Publicity> publicity) {
        this.publicity = publicity;
    }

    public ArrayList<SimplePark> getPark() {
        return park;
    }

    public void setPark(ArrayList<SimplePark> park) {
        this.park = park;
    }

    public ArrayList<ItemProjectEntity> getOfficeBuild() {
        return officeBuild;
    }

    public void setOfficeBuild(ArrayList<ItemProjectEntity> officeBuild) {
        this.officeBuild = officeBuild;
    }

    public ArrayList<ItemProjectEntity> getWorkShop() {
        return workShop;
    }

    public void setWorkShop(ArrayList<ItemProjectEntity> workShop) {
        this.workShop = workShop;
    }
}
