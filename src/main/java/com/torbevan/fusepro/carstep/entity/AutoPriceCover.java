/*
 * Holds an upper and a lower automobile price bound as doubles, with plain accessors and no check
 * that the minimum is below the maximum.
 */
package com.torbevan.fusepro.carstep.entity;

public class AutoPriceCover {
	
	private double autoPriceMax;
	
	private double autoPriceMin;

	public double getAutoPriceMax() {
		return autoPriceMax;
	}

	public void setAutoPriceMax(double autoPriceMax) {
		this.autoPriceMax = autoPriceMax;
	}

	public double getAutoPriceMin() {
		return autoPriceMin;
	}

	public void setAutoPriceMin(double autoPriceMin) {
		this.autoPriceMin = autoPriceMin;
	}

}
