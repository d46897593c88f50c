/*
 * Request form that sends the city id as its only parameter and uses the name given at
 * construction as its cache key.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.BaseForm;

public class IndexForm extends BaseForm {

	private String name;
	private int cityId;

	public IndexForm(String name, int cityId) {
		super();
		this.name = name;
		this.cityId = cityId;
	}

	@Override
	public String getCachekey() {
		// The key is exactly the name; cityId does not enter it.
		return name;
	}

	@Override
	public Object[] getParams() {
		return new Object[]{cityId};
	}

	@Override
	public int getCacheTime() {
		// Evaluates to 86400, the number of seconds in one day.
		return 24 * 60 * 60;
	}

}
