package com.lanvarex.utils.sharedPreferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;

/**
 * Current city (id, name, centre), the located city name, the remembered navigation app and the
 * cached list of enabled cities.
 */
public class LocationCitySharedPreferences {

    private static final String dbName = "location_city";

    /**
     * Until a city is stored, id and centre are those of the app's fallback city, 南京 (108), and
     * the name stays empty, which means no city has been chosen yet.
     */
    private static final int DEFAULT_CITY_ID = 108;
    private static final String DEFAULT_CITY_LAT = "32.0632";
    private static final String DEFAULT_CITY_LNG = "118.7846";

    private static SharedPreferences preferences() {
        return LanvaRexApplication.context.getSharedPreferences(dbName, 0);
    }

    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void saveCityId(int cityId) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt("cityId", cityId);
        editor.commit();
    }

    public static int getCityId() {
        return preferences().getInt("cityId", DEFAULT_CITY_ID);
    }

    public static void saveCityName(String cityName) {
        putString("cityName", cityName);
    }

    public static String getCityName() {
        return preferences().getString("cityName", "");
    }

    // Doubles are kept as strings so no precision is lost.
    public static void saveCityLat(double lat) {
        putString("cityLat", String.valueOf(lat));
    }

    public static double getCityLat() {
        return Double.parseDouble(preferences().getString("cityLat", DEFAULT_CITY_LAT));
    }

    public static void saveCityLng(double lng) {
        putString("cityLng", String.valueOf(lng));
    }

    public static double getCityLng() {
        return Double.parseDouble(preferences().getString("cityLng", DEFAULT_CITY_LNG));
    }

    // 定位到的城市名
    public static void saveLocation(String location) {
        putString("location", location);
    }

    public static String getLocation() {
        return preferences().getString("location", "");
    }

    // 记住的导航方式："baidu"、"autonavi"、"browser"，空为每次询问
    public static void saveNavThod(String navThod) {
        putString("navThod", navThod);
    }

    public static String getNavThod() {
        return preferences().getString("navThod", "");
    }

    // 开通城市列表，存为JSON
    public static void saveEnableCities(EnableCitiesEntity entity) {
        putString("enableCities", new Gson().toJson(entity));
    }

    public static String getEnableCities() {
        return preferences().getString("enableCities", "");
    }

    /**
     * Name of the city with this id in the cached list, or "" when it is not there.
     */
    public static String idGetName(int regionId) {
        String cities = getEnableCities();
        if (TextUtils.isEmpty(cities)) {
            return "";
        }
        EnableCitiesEntity entity = new Gson().fromJson(cities, EnableCitiesEntity.class);
        if (entity == null || entity.getCities() == null) {
            return "";
        }
        for (ItemEnableCitiesEntity item : entity.getCities()) {
            if (item.getId() == regionId) {
                return item.getName();
            }
        }
        return "";
    }
}
