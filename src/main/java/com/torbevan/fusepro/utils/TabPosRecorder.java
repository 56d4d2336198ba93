/*
 * Keeps one shared record of a tab position and a nesting level that starts at 1. getInstance
 * creates the object on first use, and the constructor stores itself in mInstance, so later calls
 * return that same object.
 */
package com.torbevan.fusepro.utils;

public class TabPosRecorder {

	private static TabPosRecorder mInstance;

	//当前绑定的位置
	public static final int QUOTE = 1;
	public static final int PENDING = 2;
	public static final int ACTIVE = 4;
	public static final int INACTIVE = 5;
	public static final int ENDORSEMENT = 8;
	public static final int OTHER = 9;


	//当前层级
	private int mLevel;
	private boolean isChangeEnable;

	public static TabPosRecorder getInstance() {
		return mInstance == null ? new TabPosRecorder() : mInstance;
	}

	public int getmLevel() {
		return mLevel;
	}

	//当前位置
	private int  mPos;

	private TabPosRecorder() {
		mInstance=this;
		initLevel();
	}

	private void initLevel() {
		mLevel = defaultLevel();
	}

	public void recordTabPos(int status) {
		// Maps a status code to a tab constant: 1, 2, 6 and 7 give INACTIVE, 3 and 4 give PENDING,
		// 5 gives OTHER, 99 gives ENDORSEMENT, and anything else gives QUOTE.
		switch (status) {
			case 1:
			case 2:
				mPos = INACTIVE;
				break;
			case 4:
			case 3:
				mPos = PENDING;
				break;
			case 5:
				mPos = OTHER;
				break;
			case 6:
			case 7:
				mPos = INACTIVE;
				break;
			case 99:
				mPos = ENDORSEMENT;
				break;
			default:
				mPos = QUOTE;
				break;
		}
	}

	/**
	 * 返回默认层级
	 */
	public int defaultLevel(){
		return 1;
	}

	/**
	 * 层级+1
	 */
	public void levelUp() {
		mLevel = mLevel + 1 ;
	}

	/**
	 *  2--1 返回一级
	 */
	public void levelDown() {
		// Never goes below defaultLevel, so calling this at level 1 changes nothing.
		if (mLevel > defaultLevel()){
			mLevel = mLevel - 1 ;
		}
	}

	public boolean isChangeEnable() {
		return isChangeEnable;
	}

	public void setChangeEnable(boolean changeEnable) {
		isChangeEnable = changeEnable;
	}

	public void setmPos(int mPos) {
		this.mPos = mPos;
	}

	public int getmPos() {
		return mPos;
	}
}
