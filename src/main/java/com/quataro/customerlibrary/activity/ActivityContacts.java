/*
 * Lists the phone's contacts for selection and sends the chosen ones to the view model as one save
 * request. getContacts asks for READ_CONTACTS, merges the contacts provider's data rows into one
 * ContactBeanInfor per contact id, and drops later entries with a repeated display name. The
 * result is stored in beanInforList and handed to the adapter. The check listener and onClick then
 * index that same list by adapter position, so it must be loaded before either is used. onClick
 * joins each checked contact's names, numbers and e-mails into comma-separated strings and shows a
 * dialog until onChanged receives the result with code 10026.
 */
package com.quataro.customerlibrary.activity;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityContactsBinding;
import com.quataro.customerlibrary.adapter.ContactsListAdapter;
import com.quataro.customerlibrary.entity.AddByContactsBean;
import com.quataro.customerlibrary.entity.ContactBeanInfor;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// 选择联系人页面 
public class ActivityContacts extends BaseActivity implements Observer<BaseResult>, OnRefreshListener {
    CustomerViewMode viewMode;
    ActivityContactsBinding binding;
    /**
     * Reused on every add click; onClick clears it and refills it with one item per checked
     * contact.
     */
    List<AddByContactsBean.AddressList> contactList = new ArrayList<>();
    /**
     * Created once and reused by every add click; its address list is set only when the new
     * contact list is non-empty.
     */
    AddByContactsBean addByContactsBean = new AddByContactsBean();
    ContactsListAdapter adapter;
    String contactInfo;
    /**
     * Null until the first getContacts callback runs. It is the same list instance the adapter
     * shows, so adapter positions index it directly.
     */
    List<ContactBeanInfor> beanInforList;
    /**
     * Scratch list of checked contacts. The check listener fills and clears it only to count
     * checks, while onClick replaces it with a fresh list.
     */
    List<ContactBeanInfor> addList = new ArrayList<>();
    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This activity is both lifecycle owner and observer, so save results arrive in onChanged.
        viewMode.getDatas().observe(this,this);
        // Errors get an empty handler, so the dialog shown in onClick is dismissed only by
        // onChanged.
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable error) {
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // onStart reads viewMode, so it has to be set here first.
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        // Clicks on btnAdd are handled by onClick below, which checks for the btnAdd id.
        MyRxView.getInstance().setRxViews(binding.btnAdd,this);
        adapter = new ContactsListAdapter(this,R.layout.item_contacts_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; onRefresh reloads the contacts and getContacts ends the
        // refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        adapter.setOnCheckClickListener(new ContactsListAdapter.OnCheckClickListener() {
            @Override
            public void onClick(View v, int position, boolean isChecked) {
                beanInforList.get(position).setChecked(isChecked);
                // The checked count is rebuilt from the whole list on every toggle. For example,
                // checking one row and then unchecking it leaves addList empty, so the button
                // turns grey and unclickable again.
                for (int i = 0; i< beanInforList.size();i++){
                    if (beanInforList.get(i).isChecked()){
                        addList.add(beanInforList.get(i));
                    }
                }
                if (addList.size() > 0){
                    binding.btnAdd.setBackgroundColor(getResources().getColor(R.color.background_red));
                    binding.btnAdd.setClickable(true);
                }else {
                    binding.btnAdd.setBackgroundColor(getResources().getColor(R.color.btn_grey_bg));
                    binding.btnAdd.setClickable(false);
                }
                // Emptied after counting so the next toggle starts from zero.
                addList.clear();
            }
        });
        // First load; later loads come from pull-to-refresh.
        getContacts();

    }

    /**
     * Works on a copy and keeps the first entry for each non-empty display name, removing later
     * equal ones. Entries with empty names are all kept. For example, [A, B, A, ""] becomes [A, B,
     * ""]. This is quadratic in the list size.
     */
    private  List<ContactBeanInfor> removeRepeatList(List<ContactBeanInfor> list) {
        List<ContactBeanInfor> newList = new ArrayList<>(list);
        for(int i=0;i<newList.size()-1;i++) {
            for(int j = i+1;j<newList.size();j++) {
                if(!TextUtils.isEmpty(newList.get(i).getDisplayName()) && !TextUtils.isEmpty(newList.get(j).getDisplayName()) && newList.get(i).getDisplayName().equals(newList.get(j).getDisplayName())) {
                    newList.remove(j);
                    // The removal shifts the next element into index j, so j is stepped back to
                    // check it too.
                    j--;
                }
            }
        }
        return newList;

    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAdd) {
                // Nothing to send before contacts are loaded or when the phone has none.
                if (beanInforList == null || beanInforList.size() <= 0){
                    return;
                }
                addList = new ArrayList<>();
                contactList.clear();
                for (int i  = 0; i< beanInforList.size();i++){
                    if (beanInforList.get(i).isChecked()){
                        addList.add(beanInforList.get(i));
                    }
                }
                for (int i = 0; i< addList.size();i++){
                    AddByContactsBean.AddressList item = new AddByContactsBean.AddressList();
                        // These lists are fields, so they are recreated for each contact to keep
                        // values from carrying over between contacts.
                        nameList = new ArrayList<>();
                        phoneList = new ArrayList<>();
                        emailList = new ArrayList<>();
                            // Name parts in order: display name, family name, phonetic family name
                            // (stored as phoneticFirstName), phonetic given name. For example, "Li
                            // Lei" and "Li" give "Li Lei,Li".
                            if (!TextUtils.isEmpty(addList.get(i).getDisplayName())){
                                nameList.add(addList.get(i).getDisplayName());
                            }
                            if (!TextUtils.isEmpty(addList.get(i).getFamilyName())){
                                nameList.add(addList.get(i).getFamilyName());
                            }
                            if (!TextUtils.isEmpty(addList.get(i).getPhoneticFirstName())){
                                nameList.add(addList.get(i).getPhoneticFirstName());
                            }
                            if (!TextUtils.isEmpty(addList.get(i).getPhoneticGivenName())){
                                nameList.add(addList.get(i).getPhoneticGivenName());
                            }
                            // The name is left unset when every part is empty; listToString needs
                            // a non-empty list.
                            if (nameList!= null&& nameList.size() >0){
                                item.setName(listToString(nameList,','));
                            }

                        // Number order: mobile, home, work, company main, other, then work mobile.
                        if (!TextUtils.isEmpty(addList.get(i).getMobile())){
                            phoneList.add(addList.get(i).getMobile());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getHomeNum())){
                            phoneList.add(addList.get(i).getHomeNum());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getJobNum())){
                            phoneList.add(addList.get(i).getJobNum());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getJobTel())){
                            phoneList.add(addList.get(i).getJobTel());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getTel())){
                            phoneList.add(addList.get(i).getTel());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getJobMobile())){
                            phoneList.add(addList.get(i).getJobMobile());
                        }
                        if (phoneList!= null&& phoneList.size() >0){
                            item.setMobile(listToString(phoneList,','));
                        }

                        // E-mail order: custom, home, job custom, work, mobile custom, then
                        // mobile.
                        if (!TextUtils.isEmpty(addList.get(i).getCustomEmail())){
                            emailList.add(addList.get(i).getCustomEmail());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getHomeEmail())){
                            emailList.add(addList.get(i).getHomeEmail());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getJobCustomEmail())){
                            emailList.add(addList.get(i).getJobCustomEmail());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getJobEmail())){
                            emailList.add(addList.get(i).getJobEmail());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getMobileCustomEmail())){
                            emailList.add(addList.get(i).getMobileCustomEmail());
                        }
                        if (!TextUtils.isEmpty(addList.get(i).getMobileEmail())){
                            emailList.add(addList.get(i).getMobileEmail());
                        }
                        if (emailList!= null&& emailList.size() >0){
                            item.setEmail(listToString(emailList,','));
                        }

                        contactList.add(item);
                    }
                // The agent mobile comes from LanguageUtil under key "mobile". An exception here
                // is only printed, and the request is still sent.
                try {
                    LanguageUtil util = LanguageUtil.getInstance();
                    addByContactsBean.setAgentMobile(util.get("mobile"));
                    if (contactList.size() > 0){
                        addByContactsBean.setAddressList(contactList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Dismissed again in onChanged when the result arrives.
                showDialog("");
                viewMode.saveCustomerByContacts(addByContactsBean);
        }
    }

    /**
     * Appends each element followed by the separator, then cuts the last character. For example,
     * ["a","b"] becomes "a,b," and then "a,b". An empty list would make the substring end -1, so
     * callers pass lists of size > 0 only.
     */
    private String  listToString(List list,char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return sb.toString().substring(0,sb.toString().length()-1);
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        dismissDialog();
        if (baseResult != null){
            // 10026 marks the result of the contacts save. The result object is cast to String and
            // only "0" closes the page; any other success value leaves it open.
            if (baseResult.getMyCode() == 10026){
                if (baseResult.isSuccess()){
                    if (((String)baseResult.getResultObj()).equals("0")){
                        finish();
                    }
                }else {
                    showMsg(baseResult.getErrorCode());
                }
            }
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getContacts();
    }
    /**
     * Scratch lists rebuilt per contact in onClick.
     */
    List<String> nameList = new ArrayList<>();
    List<String> phoneList = new ArrayList<>();
    List<String> emailList = new ArrayList<>();
    private void getContacts() {
        // The phone's contacts, once READ_CONTACTS is granted: one entry per contact with its name
        // parts, numbers and e-mails by kind; contacts of the same name are shown once.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // Keyed by CONTACT_ID so the many data rows of one contact merge into one entry.
                // Insertion order keeps the display-name order the query sorts by.
                Map<Long, ContactBeanInfor> contacts = new LinkedHashMap<>();
                // When permission is denied the cursor stays null, so the list becomes empty and
                // the refresh still finishes.
                Cursor cursor = granted ? getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, null, null,
                        ContactsContract.Data.DISPLAY_NAME) : null;
                while (cursor != null && cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID));
                    ContactBeanInfor contact = contacts.get(id);
                    if (contact == null) {
                        contact = new ContactBeanInfor();
                        // The display name is taken from the first row seen for the contact.
                        contact.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME)));
                        contacts.put(id, contact);
                    }
                    // Every row, including the one that created the entry, adds its own field.
                    readRow(cursor, contact);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The adapter gets the same instance the listeners and onClick index into.
                beanInforList = removeRepeatList(new ArrayList<>(contacts.values()));
                adapter.setData(beanInforList);
                binding.refreshLayout.finishRefresh(true);
            }
        });
    }

    /** One data row of a contact: its name parts, a number or an e-mail, put where its kind goes. */
    private void readRow(Cursor cursor, ContactBeanInfor contact) {
        String mime = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE));
        String value = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1));
        // DATA1 holds the number or address and DATA2 its type, but both are read for every row;
        // the type is used only for phone and e-mail rows.
        int type = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2));
        if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
            contact.setFamilyName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)));
            contact.setPhoneticGivenName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME)));
            // The phonetic family name is stored through setPhoneticFirstName, and onClick reads
            // it back as a name part.
            contact.setPhoneticFirstName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME)));
        } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
            // Each kind holds one value. With two mobile numbers, the row read last wins.
            if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                contact.setMobile(value);
            } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_HOME) {
                contact.setHomeNum(value);
            } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_WORK) {
                contact.setJobNum(value);
            } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                contact.setJobMobile(value);
            } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN) {
                contact.setJobTel(value);
            } else {
                // Any phone type not matched above, such as other or pager, goes to tel.
                contact.setTel(value);
            }
        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mime)) {
            if (type == ContactsContract.CommonDataKinds.Email.TYPE_HOME) {
                contact.setHomeEmail(value);
            } else if (type == ContactsContract.CommonDataKinds.Email.TYPE_WORK) {
                contact.setJobEmail(value);
            } else if (type == ContactsContract.CommonDataKinds.Email.TYPE_MOBILE) {
                contact.setMobileEmail(value);
            } else {
                // E-mail types other than home, work and mobile go to the custom e-mail.
                contact.setCustomEmail(value);
            }
        }
    }
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
