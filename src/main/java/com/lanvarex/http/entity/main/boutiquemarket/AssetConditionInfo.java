/*
 * Groups the filter choices offered for the boutique market asset list: districts, price ranges,
 * area ranges, boutique types and sort orders, each kept as a list of option entries. Every getter
 * hands back the stored list itself, so changes to it show up in this object. A list that was
 * never set comes back as null, so callers need a null check before iterating.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *    Description : 精品市场资产清单筛选数据
 */

public class AssetConditionInfo implements Serializable {

	private ArrayList<ItemDistrictsInfo> districts;  //行政区
	/**
	 * Prices use AssetMinMaxValueEntity while areas use MinMaxValueEntity, so the two range lists
	 * are not interchangeable.
	 */
	private ArrayList<AssetMinMaxValueEntity> prices; //价格
	private ArrayList<MinMaxValueEntity> areas;      //面积
	/**
	 * Boutique types carry integer keys through KeyValueIntegerEntity, while sort options use the
	 * plain KeyValueEntity.
	 */
	private ArrayList<KeyValueIntegerEntity> classes;    //精品类型
	private ArrayList<KeyValueEntity> sort;          //排序

	public ArrayList<ItemDistrictsInfo> getDistricts() {
		return districts;
	}

	public void setDistricts(ArrayList<ItemDistrictsInfo> districts) {
		this.districts = districts;
	}

	public ArrayList<AssetMinMaxValueEntity> getPrices() {
		return prices;
	}

	public void setPrices(ArrayList<AssetMinMaxValueEntity> prices) {
		this.prices = prices;
	}

	public ArrayList<MinMaxValueEntity> getAreas() {
		return areas;
	}

	public void setAreas(ArrayList<MinMaxValueEntity> areas) {
		this.areas = areas;
	}

	public ArrayList<KeyValueIntegerEntity> getClasses() {
		return classes;
	}

	public void setClasses(ArrayList<KeyValueIntegerEntity> classes) {
		this.classes = classes;
	}

	public ArrayList<KeyValueEntity> getSort() {
		return sort;
	}

	public void setSort(ArrayList<KeyValueEntity> sort) {
		this.sort = sort;
	}

}
