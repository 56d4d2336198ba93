/*
 * Measures a single file, or a directory by summing its plain files recursively, in bytes, and
 * converts the total for display. getFileOrFilesSize returns a double in the unit chosen by a
 * SIZETYPE constant. getAutoFileOrFilesSize picks the unit itself and returns a string with the
 * unit suffix. Any exception while measuring is logged and the reported total becomes 0. A path
 * that does not exist is created as an empty file and counts as 0.
 */
package com.example.baselibrary.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FileSizeUtil {
	/**
	 * 获取指定文件或指定文件夹大小
	 *
	 * @param filePath 文件路径
	 * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		// An unrecognised sizeType falls through the switch, so the result is 0.
		return FormetFileSize(blockSize, sizeType);

	}

	/**
	 * 获取指定文件或指定文件夹大小
	 *
	 * @param filePath 文件路径
	 */
	public static String getAutoFileOrFilesSize(String filePath) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return FormetFileSize(blockSize);

	}

	//获取指定文件大小
	private static long getFileSize(File file) throws Exception {
		long size = 0;
		if (file.exists()) {
			// Opening the stream makes an unreadable file throw, and the public callers then
			// report the whole total as 0.
			try (FileInputStream fis = new FileInputStream(file)) {
				size = file.length();
			}
		} else {
			file.createNewFile();
			Log.e("获取文件大小", "文件不存在!");
		}
		return size;
	}

	//获取指定文件夹
	private static long getFileSizes(File f) throws Exception {
		long size = 0;
		// listFiles returns null when the directory cannot be read. The failure then reaches the
		// public caller, which reports 0.
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getFileSizes(flist[i]);
			} else {
				size = size + getFileSize(flist[i]);
			}
		}
		return size;
	}

	/**
	 * 转换文件大小
	 */
	private static String FormetFileSize(long fileSize) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// "#.00" would render zero as ".00", so zero is answered directly.
		if (fileSize==0){
			return "0B";
		}
		// Each branch keeps the value at or above 1 in its unit. For example, 1536 bytes gives
		// 1.5, formatted as "1.50KB", and 512 bytes gives "512.00B".
		if (fileSize < 1024) {
			fileSizeString = df.format((double) fileSize) + "B";
		} else if (fileSize < 1048576) {
			fileSizeString = df.format((double) fileSize / 1024) + "KB";
		} else if (fileSize < 1073741824) {
			fileSizeString = df.format((double) fileSize / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
		}
		return fileSizeString;
	}


	/**
	 * 转换文件大小,指定转换的类型
	 */
	private static double FormetFileSize(long fileSize, int sizeType) {
		DecimalFormat df = new DecimalFormat("#.00");
		// The separator is forced to '.' so that Double.valueOf can parse the formatted text in
		// any locale. For example, 1536 bytes with SIZETYPE_KB becomes "1.50", which is 1.5, and
		// 100 bytes with SIZETYPE_MB becomes ".00", which is 0.0.
		DecimalFormatSymbols decimalFormatSymbols=new DecimalFormatSymbols();
		decimalFormatSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(decimalFormatSymbols);
		double fileSizeLong = 0;
		switch (sizeType) {
			case SIZETYPE_B:
				fileSizeLong=Double.valueOf(df.format((double) fileSize));
				break;
			case SIZETYPE_KB:
				fileSizeLong=Double.valueOf(df.format((double) fileSize / 1024));
				break;
			case SIZETYPE_MB:
				fileSizeLong=Double.valueOf(df.format((double) fileSize / 1048576));
				break;
			case SIZETYPE_GB:
				fileSizeLong=Double.valueOf(df.format((double) fileSize / 1073741824));
				break;
			default:
				break;
		}
		return fileSizeLong;
	}

	public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
	public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
	public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
	public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
}
