/*
 * Query form for office-building searches in map mode. It carries filters (trade, price and area
 * ranges, class, level, source, location ids, keyword, sort) plus the visible latitude and
 * longitude bounds and the zoom level. Zoom drives caching: isCache and getCachekey both branch on
 * it, and getCachekey groups zoom levels into two bands. returnPriceUnit and returnAreaUnit read
 * unit labels from the IntelligenceConfigUtil singleton, looked up by named and split by trade.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.BaseForm;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;

/**
 * 写字楼查询条件
 */

public class OfficeBuildQueryForm extends BaseForm {

    private boolean boutique;//是否精品
    private Integer source;//来源
    private MinMaxValueEntity price;//售价租金
    private MinMaxValueEntity area;//面积
    private Integer classId;//品质等级
    /**
     * The unit helpers treat only 1 as rent; every other value, including the default 0, reads the
     * buy configuration.
     */
    private int trade;//租售1租2卖
    private String projectId;//楼盘id
    private int cityId;//城市
    private int regionId;//区县
    private int streetId;//街道
    private String keyWord;//搜索关键字
    private Integer level;//写字楼类型
    /**
     * Serves as the lookup key for IntelligenceConfigUtil and as part of the cache key; a null
     * value appears as "null" in the key.
     */
    private String named;
    private String sortField;
    private boolean sortDesc;
    private ApiMinMaxValueEntity<Double> lat;//	纬度
    private ApiMinMaxValueEntity<Double> lng;//	经度
    private int index;
    /**
     * The int default of 0 disables caching.
     */
    private int zoom;//地图的缩放级别

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public ApiMinMaxValueEntity<Double> getLat() {
        return lat;
    }

    public void setLat(ApiMinMaxValueEntity<Double> lat) {
        this.lat = lat;
    }

    public ApiMinMaxValueEntity<Double> getLng() {
        return lng;
    }

    public void setLng(ApiMinMaxValueEntity<Double> lng) {
        this.lng = lng;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public boolean isBoutique() {
        return boutique;
    }

    public void setBoutique(boolean boutique) {
        this.boutique = boutique;
    }

    public MinMaxValueEntity getPrice() {
        return price;
    }

    public void setPrice(MinMaxValueEntity price) {
        this.price = price;
    }

    public MinMaxValueEntity getArea() {
        return area;
    }

    public void setArea(MinMaxValueEntity area) {
        this.area = area;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public boolean isSortDesc() {
        return sortDesc;
    }

    public void setSortDesc(boolean sortDesc) {
        this.sortDesc = sortDesc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String returnPriceUnit() {
        // Fetches the config entry for named on every call; the price unit comes from the rent
        // branch when trade is 1 and from the buy branch otherwise.
        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(getNamed());
        if (getTrade() == 1) {
            return entity.getRentEntity().getPriceEntity().getUnit();
        } else {
            return entity.getBuyEntity().getPriceEntity().getUnit();
        }
    }

    public String returnAreaUnit() {
        // Uses the same lookup and trade split as returnPriceUnit, but reads the area unit.
        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(getNamed());
        if (getTrade() == 1) {
            return entity.getRentEntity().getAreaEntity().getUnit();
        } else {
            return entity.getBuyEntity().getAreaEntity().getUnit();
        }
    }

    @Override
    public boolean isCache() {
        // Examples: zoom 15 gives true, zoom 16 gives false, and the default zoom 0 gives false.
        return getZoom() < 16 && getZoom() != 0;
    }

    @Override
    public String getCachekey() {
        // Zoom below 14 maps to band "12", and zoom 14 or 15 maps to band "14". With cityId 3,
        // named "x" and trade 1, zoom 10 gives "3x121" and zoom 15 gives "3x141". Zoom 0 still
        // produces a band-"12" key even though isCache is false. Price, area, keyword, bounds and
        // index are not in the key, so forms that differ only in those fields share one key.
        if (getZoom() < 14) {
            return cityId + named + "12" + trade;
        } else if (getZoom() < 16) {
            return cityId + named + "14" + trade;
        } else {
            return "no-cache";
        }
    }
}
