/*
 * Serializable car brand made of an int code, a name, a picture value and a picture path; two
 * brands count as the same when their codes match.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * 汽车品牌
 */
public class Brand implements Serializable{

	/**
	 * 品牌码
	 */
	private int brand_code;
	/**
	 * 品牌名
	 */
	private String brand_name;
	/**
	 * 品牌图片
	 */
	private String brand_picture;


	private String picturePath;

	public String getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	/**
	 * Takes a Brand rather than Object, so it overloads equals instead of overriding it.
	 * BrandStack's lookups call it with a Brand argument and so match on brand_code alone.
	 */
	public boolean equals(Brand b) {
		return b != null && brand_code == b.getBrand_code();
	}


	public Brand(){super();}



	/**
	 * BrandStack uses code -1 for the padding entries in getNearFour and skips them when loading.
	 */
	public Brand(int code){this.brand_code=code;}

	public int getBrand_code() {
		return brand_code;
	}

	public void setBrand_code(int brand_code) {
		this.brand_code = brand_code;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getBrand_picture() {
		return brand_picture;
	}

	public void setBrand_picture(String brand_picture) {
		this.brand_picture = brand_picture;
	}
	
}
