/*
 * Reads the device's contact phone entries into a list of PhoneDto objects. The constructor stores
 * a Context and the phone-data content URI, then getPhone queries the number and display-name
 * columns, wraps each row, and closes the cursor in finally.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.torbevan.fusepro.common.entity.PhoneDto;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {
	private Uri phoneUri;
	private Cursor cursor;
	private Context context;
	/**
	 * Column names that match ContactsContract Phone.NUMBER and DISPLAY_NAME.
	 */
	public static final String NUM="data1";
	public static final String NAME="display_name";
	
	public PhoneUtil(Context context) {
		this.context=context;
		phoneUri=ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	}
	/**
	 * 用于获取Android手机联系中的name 和 num.
	 */
	public List<PhoneDto> getPhone(){
		List<PhoneDto> list = null;
		try {
			// The list exists before the query runs, so a failing query or a null cursor yields an
			// empty list, or only the rows read so far.
			list = new ArrayList<PhoneDto>();
			cursor =context.getContentResolver().query(phoneUri, new String[]{NUM,NAME},null, null, null);
			if(cursor!=null){
				while(cursor.moveToNext()){
					// PhoneDto gets the name first and the number second.
					list.add(new PhoneDto(cursor.getString(cursor.getColumnIndex(NAME)),cursor.getString(cursor.getColumnIndex(NUM))));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
}
