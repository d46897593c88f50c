package com.lanvarex.http.entity.member;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of releaseUserRuralland. infoStatus 0 saves a draft, 1 publishes; photo is the cover url, one
 * of images.
 */
public class RuralLandFormBaseEntity {
    private int id;
    private int infoStatus;
    private boolean autoOff;
    private int classId;
    private List<Integer> transferClassIds;
    private double price;
    private String units;
    private int payType;
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;
    private String address;
    private double longitude;
    private double latitude;
    private String lngLat;
    private double landArea;
    private int transferYear;
    private int leftYear;
    private List<Integer> subsidiaries;
    private String title;
    private String tags;
    private ArrayList<String> images;
    private String photo;
    private String description;

    public int getId() {
        return id;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setAutoOff(boolean autoOff) {
        this.autoOff = autoOff;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public List<Integer> getTransferClassIds() {
        return transferClassIds;
    }

    public void setTransferClassIds(List<Integer> transferClassIds) {
        this.transferClassIds = transferClassIds;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public double getLandArea() {
        return landArea;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public int getTransferYear() {
        return transferYear;
    }

    public void setTransferYear(int transferYear) {
        this.transferYear = transferYear;
    }

    public int getLeftYear() {
        return leftYear;
    }

    public void setLeftYear(int leftYear) {
        this.leftYear = leftYear;
    }

    public List<Integer> getSubsidiaries() {
        return subsidiaries;
    }

    public void setSubsidiaries(List<Integer> subsidiaries) {
        this.subsidiaries = subsidiaries;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
