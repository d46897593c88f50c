/*
 * Holds one published demand as read from a response. Every field has only a getter, so all of
 * them come from deserialized data, and the nested Require carries the city, region and street
 * names the demand is for.
 */
package com.lanvarex.http.entity.member;

/**
 * One demand the user published; require holds its place.
 */
public class ItemRequiresEntity {
    private int id;
    private String named;
    private String title;
    private String area;
    /**
     * Price is kept as text, so it is read back exactly as sent and nothing here parses it into a
     * number.
     */
    private String price;
    private String demand;
    private String createTime;
    /**
     * Stays null unless the data includes a require object, so read its names only after a null
     * check.
     */
    private Require require;

    public int getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public String getDemand() {
        return demand;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Require getRequire() {
        return require;
    }

    public static class Require {
        private String cityName;
        private String regionName;
        private String streetName;

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getStreetName() {
            return streetName;
        }
    }
}
