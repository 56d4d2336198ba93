/*
 * Holds the trip details of one travel policy, linked by fusePolicyCode, as a Serializable bean
 * with one getter and setter per field and no logic. Values such as total travels, capacity and
 * currency are kept as strings, while coverage type and the Schengen field are raw ints.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import java.io.Serializable;

public class TravelInfo implements Serializable{

	private String id;
	private String fusePolicyCode;
	private String destination;
	/**
	 * totalTravels and capacity are Strings, so any count or size they carry must be parsed by the
	 * caller before arithmetic.
	 */
	private String totalTravels;
	private String travelType;
	private String idrCurrency;
	private String capacity;
	/**
	 * coverageType and schengen are ints with no named values here; both read 0 when never set.
	 */
	private int coverageType;
	private int schengen;
	private String insuranceType;
	/**
	 * packageName and insuranceType are free strings returned as given, with no check against the
	 * other travel fields.
	 */
	private String packageName;

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public int getCoverageType() {
		return coverageType;
	}

	public void setCoverageType(int coverageType) {
		this.coverageType = coverageType;
	}

	public String getIdrCurrency() {
		return idrCurrency;
	}

	public void setIdrCurrency(String idrCurrency) {
		this.idrCurrency = idrCurrency;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getSchengen() {
		return schengen;
	}

	public void setSchengen(int schengen) {
		this.schengen = schengen;
	}

	public String getTotalTravels() {
		return totalTravels;
	}

	public void setTotalTravels(String totalTravels) {
		this.totalTravels = totalTravels;
	}

	public String getTravelType() {
		return travelType;
	}

	public void setTravelType(String travelType) {
		this.travelType = travelType;
	}

	public String getFusePolicyCode() {
		return fusePolicyCode;
	}

	public void setFusePolicyCode(String fusePolicyCode) {
		this.fusePolicyCode = fusePolicyCode;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
