/*
 * Writes one contact into the Android contacts provider. addContact inserts an empty raw contact
 * to get its id, then inserts a structured-name row tied to that id. It then adds one Data row for
 * each non-empty phone or email field, and finally shows a toast. A single ContentValues is reused
 * and cleared after every insert, so no columns carry over into the next row. Inserting into the
 * contacts provider needs the WRITE_CONTACTS permission.
 */
package com.quataro.customerlibrary.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.quataro.customerlibrary.entity.ContactBeanInfor;

public class WriteContactUtil {
    /**
     * 写入联系人
     *
     * @param context
     * @param v
     */
    public static void addContact(Context context, ContactBeanInfor v) {
        // Left empty for the first insert: the raw contact row needs no values of its own, only
        // the id the insert returns.
        ContentValues values = new ContentValues();
        //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        Uri rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI,
                values);
        // parseId reads the numeric last path segment of the returned URI; for example, a URI
        // ending in raw_contacts/42 gives 42, and every later row is linked to that id.
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();
        // Every Data row needs RAW_CONTACT_ID to attach it to the contact, and MIMETYPE to say
        // which kind of row it is and so how its generic columns are read.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        //设置内容类型
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        //设置联系人名字
        //名的拼音
        values.put(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, v.getPhoneticGivenName());
        //显示名
        values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, v.getDisplayName());
        //姓
        values.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, v.getFamilyName());
        //姓的拼音
        values.put(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, v.getPhoneticFirstName());

        //向联系人URI添加联系人名字
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // Cleared so the name columns do not leak into the phone rows below.
        values.clear();
        // Each optional field is written only when its string is non-empty, and the getters must
        // not return null, since length() on null throws NullPointerException. The blocks are
        // independent, so a contact gets anywhere from zero to six phone rows.
        if (v.getMobile().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getMobile());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            // Each block ends with clear and starts by putting the id and MIMETYPE again, so the
            // blocks can be skipped in any combination.
            values.clear();
        }
        // Same shape as the mobile row; only the number source and the TYPE constant differ, here
        // TYPE_WORK_MOBILE.
        if (v.getJobMobile().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getJobMobile());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }
        if (v.getHomeNum().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getHomeNum());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }
        // Work number, stored as TYPE_WORK.
        if (v.getJobNum().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getJobNum());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }
        // Company main line, stored as TYPE_COMPANY_MAIN.
        if (v.getJobTel().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getJobTel());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }
        // General telephone, stored as TYPE_MAIN.
        if (v.getTel().length() > 0) {

            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            //设置联系人的电话号码
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, v.getTel());
            //设置联系人电话类型 ，这里向想插入的类型，就是自己选择的电话类型，型参如下
            //TYPE_MOBILE.TYPE_HOME .TYPE_WORK .TYPE_FAX_WORK .TYPE_FAX_HOME .TYPE_PAGER
            //TYPE_OTHER .TYPE_CUSTOM .随便选一个就OK
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
            //向联系人电话号码URI添加电话号码
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }

        // Email row: the address goes in Email.DATA and is typed as work. Contacts.Data exposes
        // the same column names as Data, so this row is linked the same way as the phone rows.
        if (v.getCustomEmail().length() > 0) {
            values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Email.DATA, v.getCustomEmail());
            values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }


        // Shown once after all inserts, whichever optional rows were written. Toast needs a thread
        // with a Looper, so call this method from the main thread.
        Toast.makeText(context, "Export to Contacts success", Toast.LENGTH_SHORT).show();
    }

    public static void addContact(Context context, ContentValues values) {
    }

}
