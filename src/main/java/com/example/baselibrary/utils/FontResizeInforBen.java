/*
 * Keeps one process-wide font size. On first read it loads the value stored under "FontSize" for
 * the current customer's phone and caches it. A setFonstSize call replaces the cached value.
 */
package com.example.baselibrary.utils;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.LocalDataJsonDB;

public class FontResizeInforBen {

	private FontResizeInforBen() {}

	/**
	 * 静态内部类实现单例，延时加载
	 */
	private static class SingletonHolder {
		private static FontResizeInforBen instance = new FontResizeInforBen();
	}

	/**
	 * -1000 marks "not loaded", and getters report it as 0. A missing or unparsable stored value
	 * leaves the marker in place, so the lookup repeats on each call.
	 */
	float fonstSize=-1000;

	public float getFonstSize() {
		if (fonstSize==-1000){
			LocalDataJsonDB localDataJsonDB=LocalDataJsonDB.getDataOneKey("FontSize", BaseCustomerInfor.getInstance().getPhone());
			if (localDataJsonDB.getJson().length()>0){
				try {
					fonstSize=Float.valueOf(localDataJsonDB.getJson());
				}
				catch (Exception e){
					e.printStackTrace();
					fonstSize=-1000;
				}
			}

		}
		return fonstSize==-1000?0:fonstSize;
	}

	public void setFonstSize(float fonstSize) {
		this.fonstSize = fonstSize;
	}

	public static FontResizeInforBen getInstance() {
		return SingletonHolder.instance;
	}

	protected void method() {
		System.out.println("BaseCustomerInfor");
	}
}
