/*
 * Query form for asset listings in map mode, holding filters, trade, zoom and the visible
 * coordinate bounds. Caching applies only at zoom levels up to 12. The cache key joins the filter
 * values with "|", so each filter has its own segment. The unit helpers read the
 * IntelligenceConfigUtil entry for named and choose rent or buy by trade.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseForm;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;

/**
 * 资产盘地图模式查询地皮
 */

public class AssetQueryForm extends BaseForm {

    /**
     * Serves as the lookup key for the IntelligenceConfigUtil unit config and as the first part of
     * the cache key.
     */
    private String named;
    private boolean boutique;//	推荐 true false
    /**
     * price uses AssetMinMaxValueEntity while area uses the houseList MinMaxValueEntity; each adds
     * its min, a dash and its max to the cache key when it is non-null.
     */
    private AssetMinMaxValueEntity price;//	价格范围 {"min":0,"max":0}
    private MinMaxValueEntity area;//	面积范围 {"min":0,"max":0}
    private Integer classId;//	品质
    /**
     * The unit helpers treat 1 as rent and any other value, including the default 0, as buy.
     */
    private int trade;//	交易类型
    private String projectId;//	楼盘ID
    private int cityId;//	城市ID
    private int regionId;//	行政区ID
    private int streetId;//	街道ID
    private Integer level;//	资产等级
    private String keyWord;//	关键字
    private String sortField;//	排序字段
    private boolean sortDesc;//	是否降序
    private ApiMinMaxValueEntity<Double> lat;//	纬度
    private ApiMinMaxValueEntity<Double> lng;//	经度
    private Integer source;//	来源
    private int zoom;//地图级别
    /**
     * Page index; because it is part of the cache key, each page is cached under its own entry.
     */
    private int index;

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

    public AssetMinMaxValueEntity getPrice() {
        return price;
    }

    public void setPrice(AssetMinMaxValueEntity price) {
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
        // Looks up the config entry for named on every call; trade 1 reads the rent price unit and
        // any other trade reads the buy price unit.
        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(getNamed());
        if (getTrade() == 1) {
            return entity.getRentEntity().getPriceEntity().getUnit();
        } else {
            return entity.getBuyEntity().getPriceEntity().getUnit();
        }
    }

    public String returnAreaUnit() {
        // Uses the same lookup and trade split as returnPriceUnit, applied to the area unit.
        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(getNamed());
        if (getTrade() == 1) {
            return entity.getRentEntity().getAreaEntity().getUnit();
        } else {
            return entity.getBuyEntity().getAreaEntity().getUnit();
        }
    }

    @Override
    public boolean isCache() {
        // Examples: zoom 12 gives true, zoom 13 gives false, and the default zoom 0 gives false.
        return zoom <= 12 && zoom != 0;
    }

    /**
     * The key starts with named, "12" and trade, followed by cityId and the filters' values, so
     * different queries get separate cached entries; the bounds are left out. Zooms above 12 get
     * "no-cache"; zoom 0 still gets a real key even though isCache is false.
     */
    @Override
    public String getCachekey() {
        // Example: zoom 10, named "land", trade 1, boutique true and every other field unset gives
        // "land121|true|||null|null|0|0|0|null|null|null|false|null|0". A null price or area
        // becomes an empty segment, while other null objects print as "null".
        return zoom <= 12 ? named + "12" + trade
                + "|" + boutique + "|" + (price == null ? "" : price.getMin() + "-" + price.getMax())
                + "|" + (area == null ? "" : area.getMin() + "-" + area.getMax()) + "|" + classId
                + "|" + projectId + "|" + cityId + "|" + regionId + "|" + streetId + "|" + level
                + "|" + keyWord + "|" + sortField + "|" + sortDesc + "|" + source
                + "|" + index : "no-cache";
    }
}
