/*
 * Holds the asset-list filter data as a single AssetConditionInfo on top of BaseEntity;
 * getCondition returns null until setCondition is called.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

/**
 *    Description : 资产清单筛选数据
 */

public class AssetConditionBean extends BaseEntity implements Serializable {
	private AssetConditionInfo condition;

	public AssetConditionInfo getCondition() {
		return condition;
	}

	public void setCondition(AssetConditionInfo condition) {
		this.condition = condition;
	}
}
