/*
 * Holds one navigation entry: an image, a category, a display name and a url, all plain strings
 * with no defaults, so any of the getters may return null.
 */
package com.lanvarex.http.entity.main.home;

import java.io.Serializable;

public class HomeNaviEntity implements Serializable {
	
	private String image;  //导航图
	private String named; //类别
	private String namedString;//导航名
	private String url;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getNamed() {
		return named;
	}

	public void setNamed(String named) {
		this.named = named;
	}

	public String getNamedString() {
		return namedString;
	}

	public void setNamedString(String namedString) {
		this.namedString = namedString;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The url is stored exactly as given; nothing here checks or builds it.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}
