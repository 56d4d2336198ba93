/*
 * Holds one additional entry as a content string, a name string and an int type code, with no
 * logic beyond getters and setters.
 */
package com.torbevan.fusepro.normalstep.entity;

public class AddtionParamPolicy {
	
	private String additionalContent;
	
	private String additionalName;
	
	/**
	 * 附加内容类型
	 */
	private int additionalType;

	public String getAdditionalContent() {
		return additionalContent;
	}

	public void setAdditionalContent(String additionalContent) {
		this.additionalContent = additionalContent;
	}

	public String getAdditionalName() {
		return additionalName;
	}

	public void setAdditionalName(String additionalName) {
		this.additionalName = additionalName;
	}

	/**
	 * Returns 0 when the type was never set, since the field is an int.
	 */
	public int getAdditionalType() {
		return additionalType;
	}

	public void setAdditionalType(int additionalType) {
		this.additionalType = additionalType;
	}
	

}
