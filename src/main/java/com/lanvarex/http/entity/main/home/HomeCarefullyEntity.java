/*
 * Holds one recommendation group for the home page: a name pair and the list of projects in it.
 */
package com.lanvarex.http.entity.main.home;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeCarefullyEntity implements Serializable {
	
	private String namedString;
	private String named;
	private ArrayList<ItemProjectEntity> projects;

	public String getNamedString() {
		// Returns an empty string instead of null, so callers always get a string; named and
		// projects have no such default and may return null.
		return namedString == null ? "" : namedString;
	}

	public void setNamedString(String namedString) {
		this.namedString = namedString;
	}

	public String getNamed() {
		return named;
	}

	public void setNamed(String named) {
		this.named = named;
	}

	public ArrayList<ItemProjectEntity> getProjects() {
		return projects;
	}

	public void setProjects(ArrayList<ItemProjectEntity> projects) {
		this.projects = projects;
	}

}
