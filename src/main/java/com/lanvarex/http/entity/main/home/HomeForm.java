/*
 * Request form for home data, cached per city: the city id is both the only parameter and part of
 * the cache key.
 */
package com.lanvarex.http.entity.main.home;

import com.lanvarex.http.entity.BaseForm;

public class HomeForm extends BaseForm {

	private int cityId;

	public HomeForm(int cityId, boolean isRefresh) {
		super();
		this.cityId = cityId;
		setRefresh(isRefresh);
	}

	@Override
	public String getCachekey() {
		// For example, cityId 12 gives "home12".
		return "home" + cityId;
	}

	@Override
	public Object[] getParams() {
		return new Object[]{cityId};
	}

	@Override
	public int cacheType() {
		return 1;
	}

	@Override
	public int getCacheTime() {
		// Evaluates to 7200, the number of seconds in two hours.
		return 2 * 60 * 60;
	}

	@Override
	public boolean isCache() {
		return true;
	}

}
