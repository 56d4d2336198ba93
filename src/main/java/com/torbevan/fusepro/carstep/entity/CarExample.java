/*
 * Pairs an int exResid with a name exName; both are set through the one constructor, which takes
 * no default.
 */
package com.torbevan.fusepro.carstep.entity;

public class CarExample {

	private int exResid;
	private String exName;
	
	public CarExample(int exResid,String exName) {
		super();
		this.exResid=exResid;
		this.exName=exName;
	}

	public int getExResid() {
		return exResid;
	}

	public void setExResid(int exResid) {
		this.exResid = exResid;
	}

	public String getExName() {
		return exName;
	}

	public void setExName(String exName) {
		this.exName = exName;
	}
	
}
