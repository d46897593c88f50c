/*
 * Builds fixed price and area slider ranges for each property type string. getInstance hands out
 * one shared instance, and getChangeData maps the type string to one of six builders. Each builder
 * creates fresh RangeEntity objects, wraps a price range and an area range into a BuyEntity, and
 * stores the result on a new TypeEntity. Workshop, shop and office types fill both a rent (求租) and
 * a buy (求购) entry plus a display name, while land, boutique/finance and asset types fill only
 * landEntity. Every call builds new objects, so a caller that changes the returned ranges does not
 * affect later calls.
 */
package com.lanvarex.utils.intelligence;

public class IntelligenceConfigUtil {


    /**
     * Created lazily on the first getInstance call and reused after that; the class keeps no other
     * state, so the instance only serves as an entry point to getChangeData.
     */
    private static IntelligenceConfigUtil intelligenceConfigUtil;

    /**
     * Creates the instance on first use; later calls return that same object.
     */
    public static IntelligenceConfigUtil getInstance(){
        if(intelligenceConfigUtil==null){
            intelligenceConfigUtil=new IntelligenceConfigUtil();
        }
        return intelligenceConfigUtil;
    }

    /**
     * 按房源类型获取价格、面积的区间配置
     * @param type 房源类型
     * @return TypeEntity，未知类型时为 null
     */
    public TypeEntity getChangeData(String type){
        TypeEntity typeEntity=null;
        // Switching on a String calls hashCode on it, so a null type throws NullPointerException,
        // and any unmatched string leaves typeEntity null. "ruralland" and "developland" share one
        // builder, as do "boutique" and "finance", so each pair gets identical ranges.
        switch (type){
            case "workshop":
                typeEntity=initWorkshopData();
                break;
            case "shops":
                typeEntity=initShopsData();
                break;
            case "officebuild":
                typeEntity=initOfficebuildData();
                break;
            case "ruralland":
            case "developland":
                typeEntity=initDevelopLandData();
                break;
            case "boutique":
            case "finance":
                typeEntity=initEstateData();
                break;
            case "asset":
                typeEntity=initAssetData();
                break;
        }
        return typeEntity;
    }

    /**
     * 工厂求租、工厂求购 数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initWorkshopData() {
        // Workshop rent price is per square metre per month, from 0 to 50; the rent area below
        // runs from 0 to 10000 square metres.
        RangeEntity preceRangeEntity = new RangeEntity();
        preceRangeEntity.setName("价格");
        preceRangeEntity.setUnit("元/㎡/月");
        preceRangeEntity.setMin(0);
        preceRangeEntity.setMax(50);

        RangeEntity areaRangeEntity = new RangeEntity();
        areaRangeEntity.setName("面积");
        areaRangeEntity.setUnit("㎡");
        areaRangeEntity.setMin(0);
        areaRangeEntity.setMax(10000);

        // The rent entry uses the same BuyEntity holder as the buy entry; only the name 求租 tells
        // the two apart.
        BuyEntity rentEntity = new BuyEntity();
        rentEntity.setName("求租");
        rentEntity.setPriceEntity(preceRangeEntity);
        rentEntity.setAreaEntity(areaRangeEntity);


        // Buy price is counted in 万元 (ten-thousand yuan), up to 5000, so rent and buy prices are
        // on different scales and each range must be read together with its unit.
        RangeEntity buy_preceRangeEntity = new RangeEntity();
        buy_preceRangeEntity.setName("价格");
        buy_preceRangeEntity.setUnit("万元");
        buy_preceRangeEntity.setMin(0);
        buy_preceRangeEntity.setMax(5000);

        RangeEntity buy_areaRangeEntity = new RangeEntity();
        buy_areaRangeEntity.setName("面积");
        buy_areaRangeEntity.setUnit("㎡");
        buy_areaRangeEntity.setMin(0);
        buy_areaRangeEntity.setMax(10000);
        BuyEntity buyEntity = new BuyEntity();
        buyEntity.setName("求购");
        buyEntity.setPriceEntity(buy_preceRangeEntity);
        buyEntity.setAreaEntity(buy_areaRangeEntity);


        // The name 厂房 is only for display; getChangeData selects the builder by the English key,
        // not by this string.
        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setType("厂房");
        typeEntity.setBuyEntity(buyEntity);
        typeEntity.setRentEntity(rentEntity);
        return typeEntity;
    }

    /**
     * 商铺求租、商铺求购 数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initShopsData() {
        // Shop rent price is a monthly total in yuan from 0 to 100000, not a per-square-metre
        // price like workshops and offices; shop area caps at 1000.
        RangeEntity preceRangeEntity = new RangeEntity();
        preceRangeEntity.setName("价格");
        preceRangeEntity.setUnit("元/月");
        preceRangeEntity.setMin(0);
        preceRangeEntity.setMax(100000);

        RangeEntity areaRangeEntity = new RangeEntity();
        areaRangeEntity.setName("面积");
        areaRangeEntity.setUnit("㎡");
        areaRangeEntity.setMin(0);
        areaRangeEntity.setMax(1000);

        BuyEntity rentEntity = new BuyEntity();
        rentEntity.setName("求租");
        rentEntity.setPriceEntity(preceRangeEntity);
        rentEntity.setAreaEntity(areaRangeEntity);


        // Shop buy price is counted in 万, up to 1000.
        RangeEntity buy_preceRangeEntity = new RangeEntity();
        buy_preceRangeEntity.setName("价格");
        buy_preceRangeEntity.setUnit("万");
        buy_preceRangeEntity.setMin(0);
        buy_preceRangeEntity.setMax(1000);

        RangeEntity buy_areaRangeEntity = new RangeEntity();
        buy_areaRangeEntity.setName("面积");
        buy_areaRangeEntity.setUnit("㎡");
        buy_areaRangeEntity.setMin(0);
        buy_areaRangeEntity.setMax(1000);
        BuyEntity buyEntity = new BuyEntity();
        buyEntity.setName("求购");
        buyEntity.setPriceEntity(buy_preceRangeEntity);
        buyEntity.setAreaEntity(buy_areaRangeEntity);


        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setType("商铺");
        typeEntity.setBuyEntity(buyEntity);
        typeEntity.setRentEntity(rentEntity);
        return typeEntity;
    }

    /**
     * 写字楼求租、求购 数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initOfficebuildData() {
        // Office rent price is per square metre per day, capped at 10, which makes this slider
        // range far narrower than the other rent ranges.
        RangeEntity preceRangeEntity = new RangeEntity();
        preceRangeEntity.setName("价格");
        preceRangeEntity.setUnit("元/㎡/天");
        preceRangeEntity.setMin(0);
        preceRangeEntity.setMax(10);

        RangeEntity areaRangeEntity = new RangeEntity();
        areaRangeEntity.setName("面积");
        areaRangeEntity.setUnit("㎡");
        areaRangeEntity.setMin(0);
        areaRangeEntity.setMax(1000);

        BuyEntity rentEntity = new BuyEntity();
        rentEntity.setName("求租");
        rentEntity.setPriceEntity(preceRangeEntity);
        rentEntity.setAreaEntity(areaRangeEntity);


        // Office buy price is counted in 万, up to 2000.
        RangeEntity buy_preceRangeEntity = new RangeEntity();
        buy_preceRangeEntity.setName("价格");
        buy_preceRangeEntity.setUnit("万");
        buy_preceRangeEntity.setMin(0);
        buy_preceRangeEntity.setMax(2000);

        RangeEntity buy_areaRangeEntity = new RangeEntity();
        buy_areaRangeEntity.setName("面积");
        buy_areaRangeEntity.setUnit("㎡");
        buy_areaRangeEntity.setMin(0);
        buy_areaRangeEntity.setMax(1000);
        BuyEntity buyEntity = new BuyEntity();
        buyEntity.setName("求购");
        buyEntity.setPriceEntity(buy_preceRangeEntity);
        buyEntity.setAreaEntity(buy_areaRangeEntity);


        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setType("写字楼");
        typeEntity.setBuyEntity(buyEntity);
        typeEntity.setRentEntity(rentEntity);
        return typeEntity;
    }

    /**
     * 开发用地、农村用地 数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initDevelopLandData() {
        // Land price is counted in 千万 (ten million yuan), from 0 to 100, and land area in 亩 rather
        // than square metres, from 0 to 300.
        RangeEntity developPriceRange = new RangeEntity();
        developPriceRange.setName("价格");
        developPriceRange.setUnit("千万");
        developPriceRange.setMin(0);
        developPriceRange.setMax(100);

        RangeEntity developAreaRange = new RangeEntity();
        developAreaRange.setName("面积");
        developAreaRange.setUnit("亩");
        developAreaRange.setMin(0);
        developAreaRange.setMax(300);

        // No name, type, rent entry or buy entry is set here, so callers must read getLandEntity;
        // getRentEntity and getBuyEntity return null for these types.
        BuyEntity landEntity = new BuyEntity();
        landEntity.setPriceEntity(developPriceRange);
        landEntity.setAreaEntity(developAreaRange);

        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setLandEntity(landEntity);
        return typeEntity;
    }

    /**
     *  boutique、finance 类型 数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initEstateData() {

        // Same price scale as the land builder, but area is in square metres up to 50000; the
        // result is also stored as landEntity.
        RangeEntity developPriceRange = new RangeEntity();
        developPriceRange.setName("价格");
        developPriceRange.setUnit("千万");
        developPriceRange.setMin(0);
        developPriceRange.setMax(100);

        RangeEntity developAreaRange = new RangeEntity();
        developAreaRange.setName("面积");
        developAreaRange.setUnit("㎡");
        developAreaRange.setMin(0);
        developAreaRange.setMax(50000);

        BuyEntity landEntity = new BuyEntity();
        landEntity.setPriceEntity(developPriceRange);
        landEntity.setAreaEntity(developAreaRange);

        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setLandEntity(landEntity);
        return typeEntity;
    }

    /**
     *  资产库数据包装类
     *
     * @return TypeEntity
     */
    private TypeEntity initAssetData() {

        // Asset price is counted in 百万 (million yuan), up to 1000, with area up to 1000 square
        // metres; this result is stored as landEntity too.
        RangeEntity developPriceRange = new RangeEntity();
        developPriceRange.setName("价格");
        developPriceRange.setUnit("百万");
        developPriceRange.setMin(0);
        developPriceRange.setMax(1000);


        RangeEntity developAreaRange = new RangeEntity();
        developAreaRange.setName("面积");
        developAreaRange.setUnit("㎡");
        developAreaRange.setMin(0);
        developAreaRange.setMax(1000);

        BuyEntity landEntity = new BuyEntity();
        landEntity.setPriceEntity(developPriceRange);
        landEntity.setAreaEntity(developAreaRange);

        TypeEntity typeEntity=new TypeEntity();
        typeEntity.setLandEntity(landEntity);
        return typeEntity;
    }
    /**
     * Holds the ranges for one property type: rentEntity and buyEntity for the three building
     * types, and landEntity for the land, boutique/finance and asset types.
     */
    public  static class TypeEntity{

        private BuyEntity assetEntity;
        private BuyEntity landEntity;
        private String    type;
        private BuyEntity rentEntity;
        private BuyEntity buyEntity;

        public BuyEntity getAssetEntity() {
            return assetEntity;
        }

        public void setAssetEntity(BuyEntity assetEntity) {
            this.assetEntity = assetEntity;
        }

        public BuyEntity getLandEntity() { return landEntity; }

        public void setLandEntity(BuyEntity landEntity) { this.landEntity = landEntity; }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public BuyEntity getRentEntity() {
            return rentEntity;
        }

        public void setRentEntity(BuyEntity rentEntity) {
            this.rentEntity = rentEntity;
        }


        public BuyEntity getBuyEntity() {
            return buyEntity;
        }

        public void setBuyEntity(BuyEntity buyEntity) {
            this.buyEntity = buyEntity;
        }
    }

    /**
     * Pairs one price range with one area range; name holds the trade label 求租 or 求购 and stays
     * null for the land-style entries.
     */
    public  static class BuyEntity{

        private RangeEntity priceEntity;

        private RangeEntity areaEntity;

        private String name;

        public RangeEntity getAreaEntity() {
            return areaEntity;
        }

        public void setAreaEntity(RangeEntity areaEntity) {
            this.areaEntity = areaEntity;
        }

        public RangeEntity getPriceEntity() {
            return priceEntity;
        }

        public void setPriceEntity(RangeEntity priceEntity) {
            this.priceEntity = priceEntity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A named integer range with its display unit. Every builder sets min to 0, and max only makes
     * sense in the stated unit, so callers should read the two together.
     */
    public static class RangeEntity{

        private String  name;

        private int     min;

        private int     max;

        private String  unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }



}
