/*
 * Holds one group of hot search keywords: a group name, its Chinese display name and the keyword
 * strings.
 */
package com.lanvarex.http.entity.main.home;

import java.io.Serializable;
import java.util.List;

/**
 *    Description : 热门关键词
 */

public class HomeHotKeyEntity implements Serializable {
	
	private String named;  //分组/类别
	private String namedString; //标签/分组/类别 - 中文
	private List<String> keys; //关键词

	public String getNamed() {
		return named;
	}

	public void setNamed(String named) {
		this.named = named;
	}

	/**
	 * Unlike the same getter in HomeCarefullyEntity, this returns null when unset, and keys may be
	 * null as well.
	 */
	public String getNamedString() {
		return namedString;
	}

	public void setNamedString(String namedString) {
		this.namedString = namedString;
	}

	public List<String> getKeys() {
		return keys;
	}

	public void setKeys(List<String> keys) {
		this.keys = keys;
	}

}
