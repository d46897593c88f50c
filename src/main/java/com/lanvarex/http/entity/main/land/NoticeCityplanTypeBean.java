/*
 * Bundles three values: a methodRuqest string, a type string and an isShowIMG flag. The only
 * constructor sets all three together, and the setters can change them later. There is no
 * no-argument constructor.
 */
package com.lanvarex.http.entity.main.land;

public class NoticeCityplanTypeBean {
	private String methodRuqest;
	private String type;
	private boolean isShowIMG;
	
	public NoticeCityplanTypeBean(String methodRuqest, String type, boolean isShowIMG) {
		super();
		this.methodRuqest = methodRuqest;
		this.isShowIMG = isShowIMG;
		this.type = type;
	}
	
	public boolean isShowIMG() {
		return isShowIMG;
	}
	public void setShowIMG(boolean isShowIMG) {
		this.isShowIMG = isShowIMG;
	}
	public String getMethodRuqest() {
		return methodRuqest;
	}
	public void setMethodRuqest(String methodRuqest) {
		this.methodRuqest = methodRuqest;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
