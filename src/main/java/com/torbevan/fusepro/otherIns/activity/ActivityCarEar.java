/*
 * Collects the details of an external policy order (cover dates, insured name and address,
 * contractor, prior and current insurer, contract value and currency) plus up to two photos, and
 * submits them to the backend. Photos are picked through a photo dialog, compressed below Android
 * Q, and kept as local paths in filepath, each slot with its own preview, delete icon and size
 * label. On confirm, the form is validated and each filled slot whose file still exists is
 * uploaded one at a time. The chain is driven by onResponse and checkUpload, and every returned
 * affix id is stored in proParam. Only after the last upload does gonext post the order, and a
 * successful order leads through a thank-you dialog to the policy list.
 */
package com.torbevan.fusepro.otherIns.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityMultChooseList;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.CarEarProparam;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as its own HTTP, address and date callback, so requests sent with this as listener come
 * back to onResponse or onFailure below and are told apart by the request path in the flag.
 */
public class ActivityCarEar extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    TextView tv_startdate, tv_expiredate, tv_currency1;
    EditText ed_insname, ed_tcv, ed_contr_name;
    SimpleDraweeView img_time_schedule, img_document;
    ImageView img_del11, img_del12;
    TextView tv_insaddress, tv_pre_ins_cmp, tv_ins_cmp;
    Button btn_submit;
    /**
     * Photo slot being filled: 0 for the time schedule, 1 for the other document. It is set before
     * the picker opens and read later by launchPic and the compression callbacks.
     */
    private int currentpos;
    /**
     * Holds the two preview images at indexes 0 and 1 and their delete icons at 2 and 3, so a
     * slot's delete icon is always at slot + MAX_FILENUM.
     */
    private List<View> imgholder;
    /**
     * Local path of each slot's chosen photo, null when empty; the confirm loop skips null and
     * "default" entries.
     */
    private String[] filepath;
    private static final int MAX_FILENUM = 2;
    /**
     * Countdown of files still to upload. After each decrement it also indexes posmap for the
     * upload in flight, so the response handler can find which slot that upload belonged to.
     */
    private int sum;
    /**
     * Contract value as reported by the amount watcher; it stays 0 until input is done and is sent
     * as a string.
     */
    private long tsl_am;
    private List<TextView> listSizeTvs;
    private List<MultChooseItem> multChooseItems;
    private CarEarProparam proParam;
    /**
     * Maps upload order (0, 1, ...) to slot index; with only slot 1 filled it holds {0 -> 1}.
     */
    private SparseIntArray posmap;
    /**
     * Shown only when the prior-insurer choice returns position 1; its visibility decides which
     * insurer field is validated and sent.
     */
    View ll_inscmp;
    MytitleBar mytitleBar;
    //币种
    private String currency;
    private String policyType;
    private String productName;

    @Override
    protected int contentView() {
        return R.layout.activity_car_ear;
    }

    @Override
    protected void initData(Intent mIntent) {
        super.initData(mIntent);
        tv_startdate = getView(R.id.tv_startdate);
        tv_expiredate = getView(R.id.tv_enddate);
        ed_insname = getView(R.id.ed_insname);
        tv_insaddress = getView(R.id.tv_insaddress);
        ed_contr_name = getView(R.id.ed_contr_name);
        tv_pre_ins_cmp = getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp = getView(R.id.tv_ins_cmp);
        btn_submit = getView(R.id.btn_confirm);
        ll_inscmp = getView(R.id.ll_inscmp);
        ed_tcv = getView(R.id.ed_tcv);
        img_time_schedule = getView(R.id.img_time_schedule);
        img_document = getView(R.id.img_document);
        tv_size11 = getView(R.id.tv_size11);
        tv_size12 = getView(R.id.tv_size12);
        img_del12 = getView(R.id.img_del12);
        img_del11 = getView(R.id.img_del11);
        tv_currency1 = getView(R.id.tv_currency1);
        mytitleBar = getView(R.id.mytitle);
        // Both extras default to an empty string when a key is missing; with no extras at all they
        // stay null.
        if(mIntent != null && mIntent.getExtras() != null){
            policyType = mIntent.getExtras().getString("policyType","");
            productName = mIntent.getExtras().getString("productName","");
        }


        imgholder = new ArrayList<>();
        // The array size MAX_FILENUM fixes the number of photo slots at two.
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
        // proParam is created after the extras are read so that it carries the policy type and
        // product name; later steps fill in the rest of it.
        proParam = new CarEarProparam(policyType, productName);
    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(productName);
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(tv_expiredate, this);
        MyRxView.getInstance().setRxViews(tv_insaddress, this);
        MyRxView.getInstance().setRxViews(tv_pre_ins_cmp, this);
        MyRxView.getInstance().setRxViews(tv_ins_cmp, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        imgholder.add(img_time_schedule);
        imgholder.add(img_document);
        imgholder.add(img_del11);
        imgholder.add(img_del12);
        // Registers both previews and both delete icons with the same handler as the fields above.
        for (View v : imgholder) {
            MyRxView.getInstance().setRxViews(v, this);
        }

        // Size labels use the same slot index as filepath, 0 and then 1.
        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size11);
        listSizeTvs.add(tv_size12);
        // Only the final amount from the watcher's input-done callback is kept; the text is not
        // read again at submit.
        ed_tcv.addTextChangedListener(new AmountTextWhatcher(ed_tcv).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                tsl_am = amount;
            }
        }));

        // The currency comes from the app-wide currency bean when one exists, otherwise from the
        // saved user. If neither exists, currency stays null and no title click handler is set.
        if (AmountUnit.getInstance().getCurrencyBean() != null) {
            currency = AmountUnit.getInstance().getCurrencyBean().getCurrency();
            mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                }
            });
        } else {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null) {
                currency = customer.getCurrency();
                mytitleBar.setRightText(customer.getCurrency());
                mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                    }
                });
            }
        }
        /**
         *  币种
         */
        LiveEventBus.get()
                .with("CURRENCYDialog", PropertyFilterBean.class)
                .observe(this, new Observer<PropertyFilterBean>() {
                    @Override
                    public void onChanged(PropertyFilterBean propertyFilterBean) {
                        if (propertyFilterBean != null) {
                            mytitleBar.setRightText(checkNull(propertyFilterBean.getName()));
                            currency = propertyFilterBean.getName();
                            setUpCurrency(currency);
                        }
                    }
                });
        // Shows the starting currency on the amount label.
        setUpCurrency(currency);
    }

    private void setUpCurrency(String currency) {
        tv_currency1.setText(checkNull(currency));
    }

    /**
     * Advances the upload chain: it decrements sum and uploads that entry, or posts the order once
     * sum goes below zero. With both slots filled, sum goes from 2 to 1 and slot 1 uploads; its
     * response calls this again, sum 0 uploads slot 0, and the next call makes sum -1 and runs
     * gonext. With no photos, sum goes from 0 to -1 and the order is posted at once.
     */
    private void checkUpload() {
        sum--;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            gonext();
        }
    }

    /**
     * Builds the order from the form and posts it; this runs only after every pending upload has
     * stored its affix id in proParam.
     */
    private void gonext() {
        Date startime=new Date();
        Date expiredate=new Date();
        // Dates are shown as dd/MM/yyyy, so midnight is appended to parse each one as the start of
        // that day.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(customer !=null){
            // The user's offset is multiplied by 1000 because SimpleTimeZone takes milliseconds:
            // 28800 gives 28800000 ms, which is eight hours. Without a saved user, the device's
            // default zone is used.
            SimpleTimeZone timeZone = new SimpleTimeZone(customer.getTimeZone()*1000,customer.getTimeZoneStr());
            formatter.setTimeZone(timeZone);
        }
        // If either date fails to parse, its value stays at the current time from the declarations
        // above, and that time is what gets sent.
        try {
            startime= formatter.parse(getTextStr(tv_startdate) + " 00:00:00");
            expiredate= formatter.parse(getTextStr(tv_expiredate) +" 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        proParam.setEffectiveTime(startime.getTime());
        proParam.setExpireTime(expiredate.getTime());
        // Sends the current insurer when its row is shown, otherwise the prior insurer text.
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        } else {
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setContractorName(getTextStr(ed_contr_name));
        proParam.setTcvTsi(String.valueOf(tsl_am));
        proParam.setCurrency(currency);
        // The response comes back to onResponse and is matched there by this path.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One bundle is shared by the cases that start a chooser screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_confirm:
                if(checkNullOk()) {
                    // Rebuilds the upload plan on each tap: sum counts the filled slots and posmap
                    // records their slot indexes in order, so a second tap starts fresh.
                    sum = 0;
                    posmap.clear();
                    for (int i = 0; i < filepath.length; i++) {
                        if (filepath[i] != null && !filepath[i].equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    // Starts the chain; because checkUpload decrements first, uploads run from the
                    // last filled slot to the first.
                    checkUpload();
                }
                break;
            case R.id.tv_startdate:
                // Remembers which text view the date selector should fill; okClick reads it later.
                mclickview = tv_startdate;
                DateSelector dateselect = new DateSelector(this, tv_startdate,false);
                dateselect.setOkClickListener(this);
                break;
            case R.id.tv_enddate:
                mclickview = tv_expiredate;
                DateSelector dateselect2 = new DateSelector(this, tv_expiredate,false);
                dateselect2.setOkClickListener(this);
                break;
            case R.id.tv_ex_ins: {
                ArrayList<String> exInsList = new ArrayList<>();
                exInsList.add(getString(R.string.pd_reviewby_ins_yes));
                exInsList.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", exInsList);
                startActivity(ActivityChooseItem.class, false, bundle, 67);
                break;
            }
            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                new EditAddressDialog(this, this, this);
                break;
            case R.id.tv_pre_ins_cmp:
                // The result returns with request code 68, and its position decides whether the
                // current-insurer row is shown.
                String[] stringArray = getResources().getStringArray(R.array.pre_cmp_item);
                List<String> list = new ArrayList<>();
                list.addAll(Arrays.asList(stringArray));
                bundle.putStringArrayList("data", (ArrayList<String>) list);
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp));
                startActivity(ActivityChooseItem.class, false, bundle, 68);
                break;
            case R.id.tv_ins_cmp:
                // The item list is built from resources only once; later opens pass the list
                // returned from the chooser, which keeps earlier selections. If the resource array
                // is empty, the list stays null and null is passed.
                if (multChooseItems == null) {
                    stringArray = getResources().getStringArray(R.array.car_inscmp_list);
                    int itemNum = stringArray.length;
                    if (itemNum > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String item : stringArray
                        ) {
                            multChooseItems.add(new MultChooseItem(item));
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title));
                bundle.putSerializable("data", (Serializable) multChooseItems);
                // The result returns with request code 69.
                startActivity(ActivityMultChooseList.class, false, bundle, 69);
                break;
            case R.id.img_time_schedule:
                // The slot index must be set before poscheck, since the photo callbacks read
                // currentpos.
                currentpos = 0;
                poscheck();
                break;
            case R.id.img_document:
                currentpos = 1;
                poscheck();
                break;
            // Clearing the path drops this slot from the next upload plan, and clearing the affix
            // id keeps an id from an earlier upload of this slot out of the order.
            case R.id.img_del12:
                img_document.setImageBitmap(null);
                img_del12.setVisibility(View.GONE);
                filepath[1] = null;
                setAffixidByPos(1, null);
                listSizeTvs.get(1).setText("0 MB");
                break;
            case R.id.img_del11:
                img_time_schedule.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;
                setAffixidByPos(0, null);
                listSizeTvs.get(0).setText("0 MB");
                break;
        }
    }

    /**
     * Checks the fields in screen order, shows a message for the first one that fails and returns
     * false. The current-insurer field is required only while its row is shown. Equal start and
     * expiry dates pass, since only an expiry strictly earlier than the start is rejected.
     */
    private boolean checkNullOk() {
        if(TextUtils.isEmpty(getTextStr(tv_startdate))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp2_item6)));
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(tv_expiredate))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp2_item7)));
            return false;
        }
        if(FormatUtils.date2Millis(getTextStr(tv_expiredate),"dd/MM/yyyy")<
                FormatUtils.date2Millis(getTextStr(tv_startdate),"dd/MM/yyyy")){
            showMsg(getString(R.string.hint_daterange));
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(ed_insname))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.insurer_name)));
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(tv_insaddress))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.insurer_address)));
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(ed_contr_name))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.str_car_contr_name)));
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(tv_pre_ins_cmp))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.str_pre_ins_cmp)));
            return false;
        }
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            if(TextUtils.isEmpty(getTextStr(tv_ins_cmp))){
                showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_ins_cmp)));
                return false;
            }
        }

        return true;
    }

    /**
     * Stores an upload's affix id in the order field for slot 0 or 1; other positions are ignored,
     * and null clears the field.
     */
    private void setAffixidByPos(int pos, String affixid) {
        switch (pos) {
            case 0:
                proParam.setTimeScheduleAffixId(affixid);
                break;
            case 1:
                proParam.setOtherDocumentAffixId(affixid);
                break;
        }
    }

    /**
     * Returns the server file category for a slot by lowering the first letter of the field name,
     * so slot 0 gives timeScheduleAffixId. Any other slot gives an empty string, which the length
     * check returns unchanged.
     */
    private String getFileCategoryByPos(int pos) {
        String fileCategory = "";
        switch (pos) {
            case 0:
                fileCategory = "TimeScheduleAffixId";
                break;
            case 1:
                fileCategory = "OtherDocumentAffixId";
                break;
        }
        if (fileCategory.length() > 1) {
            return String.valueOf(fileCategory.charAt(0)).toLowerCase() + fileCategory.substring(1);
        } else {
            return fileCategory;
        }

    }

    /**
     * Opens the photo dialog only when the slot's delete icon is GONE, which means the slot has no
     * photo yet.
     */
    private void poscheck() {
        if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.VISIBLE) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", filepath[currentpos]);
        } else if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.GONE) {
            showPicDialog();
        }
    }
    /**
     * The picked file path comes back through the callback into launchPic.
     */
    private void showPicDialog() {
        TakePhotosFragment photosFragment = TakePhotosFragment.getInstance();
        photosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileUrl) {
                launchPic(fileUrl);
            }
        });
        photosFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * A null path is ignored. On Android Q and later the path is used as it is, without
     * compression; earlier versions compress it first through launchFile. Either way the current
     * slot gets its path, preview, visible delete icon and size label.
     */
    private void launchPic(String fileUrl) {
        if (fileUrl != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath[currentpos] = fileUrl;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(fileUrl)));
                imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                String filelen = FileUtils.getFileLength(new File(fileUrl));
                listSizeTvs.get(currentpos).setText(filelen);
            } else {
                launchFile(new File(fileUrl));
            }
        }
    }

    /**
     * The result returns with request code 23.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * The camera writes to one fixed cache file. From Android N the file is shared through the
     * FileProvider with read permission, since plain file URIs cannot be passed to another app
     * there. The result returns with code 21.
     */
    private void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the parent directory is created; the camera writes the file itself.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses the image into FileUtils.SDPATH with Luban and fills the current slot from the
     * compressed file; the directory is created first so the output has somewhere to go.
     */
    private void launchFile(File file) {
        File f = new File(FileUtils.SDPATH);
        if (!f.exists()) {
            f.mkdir();
        }
        Luban.with(this)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // currentpos is read when compression finishes, so the file lands in
                        // whichever slot is current at that moment.
                        filepath[currentpos] = file.getPath();
                        ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                        imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                        String filelen = FileUtils.getFileLength(file);
                        listSizeTvs.get(currentpos).setText(filelen);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression leaves the slot empty, so the upload plan skips it.
                        filepath[currentpos] = null;
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // Camera result: the photo is the fixed cache file that photo() handed to the
                    // camera.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23:
                    Uri uri = data.getData();
                    String picpath;
                    // A gallery URI that cannot be resolved to a path shows an error and skips
                    // compression.
                    try {
                        picpath = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(picpath));
                    break;
                case 68:
                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        tv_pre_ins_cmp.setText(content);
                        int pos = data.getExtras().getInt("position");
                        // Position 1 in the prior-insurer list reveals the current-insurer row;
                        // any other choice hides it, and gonext then sends the prior insurer
                        // instead.
                        if (pos == 1) {
                            ll_inscmp.setVisibility(View.VISIBLE);
                        } else {
                            ll_inscmp.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 69:
                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        tv_ins_cmp.setText(content);
                        // The returned list replaces the cached one, so the next open shows the
                        // same selections.
                        multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                    }
                    break;


            }
        }
    }

    /**
     * Uploads the file for upload index pos, looking up its slot in posmap. If the file no longer
     * exists, it skips that file and continues the countdown itself, as checkUpload would, moving
     * on to the next entry or to gonext.
     */
    private void uploadPic(int pos) {
        File[] files = new File[1];
        files[0] = new File(filepath[posmap.get(pos)]);
        if (files[0].exists()) {
            HashMap<String, String> paramap = new HashMap<>();
            paramap.put("affixId", "");
            paramap.put("fileCategory", getFileCategoryByPos(posmap.get(pos)));
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", paramap, "files", files, this);
        } else {
            sum--;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                gonext();
            }
        }
    }

    /**
     * Uploads one file outside the confirm chain with its own listener. Code 1001 maps to the time
     * schedule and 1002 to the other document, and the returned affix id is written straight into
     * proParam. Any other code sends an empty category and stores nothing, and failures show no
     * message.
     */
    private void uploadPic(String fileUrl, int fileCategory) {
        this.fileUrl = fileUrl;
        File[] files = new File[1];
        files[0] = new File(fileUrl);
        if (files[0].exists()) {
            HashMap<String, String> paramap = new HashMap<>();
            paramap.put("affixId", "");
            String fileCategoryStr = "";
            if (fileCategory == 1001) {
                fileCategoryStr = "timeScheduleAffixId";
            } else if (fileCategory == 1002) {
                fileCategoryStr = "otherDocumentAffixId";
            }
            paramap.put("fileCategory", fileCategoryStr);
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", paramap, "files", files, new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String flag, String result) {
                    BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                    if (baseResponse != null && baseResponse.isSuccess()) {
                        // resultObj is written back to JSON and parsed again to turn it into a
                        // FileUploadResultObj.
                        FileUploadResultObj fileUploadResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                        if (fileUploadResultObj != null) {
                            switch (fileCategory) {
                                case 1001:
                                    proParam.setTimeScheduleAffixId(fileUploadResultObj.getAffixId());
                                    break;
                                case 1002:
                                    proParam.setOtherDocumentAffixId(fileUploadResultObj.getAffixId());
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String flag, String err) {

                }
            });
        }
    }

    /**
     * Dispatches on the request path carried in flag. A failed upload shows the error code and
     * ends the chain, so the order is not sent.
     */
    @Override
    public void onResponse(String flag, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        // A body that cannot be parsed is dropped without a message.
        if (baseResponse == null) return;
        if (flag.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
            if (baseResponse.isSuccess()) {
                FileUploadResultObj fileUploadResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                if (fileUploadResultObj != null) {
                    // sum still holds the index of the upload just sent, so posmap.get(sum) gives
                    // its slot; the affix id must be stored before checkUpload changes sum.
                    setAffixidByPos(posmap.get(sum), fileUploadResultObj.getAffixId());
                    checkUpload();

                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
        if (flag.contains("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")) {
            if (baseResponse.isSuccess()) {
                showHintDialog();
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }

    }

    /**
     * Builds the thank-you dialog naming the insured. Tapping outside does not close it, and its
     * button closes it and goes to the policy list.
     */
    private void showHintDialog() {
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setOutsideCancelable(false);
        generalMsgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        generalMsgDialog.setTitie(getString(R.string.pd_dialog_report_title));
        generalMsgDialog.setMsg(getString(R.string.hint_general_order, proParam.getInsuredName()));
        generalMsgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalMsgDialog.dismiss();
                goPolicyList();
            }
        });
    }

    /**
     * Posts a search event for type other with an empty status, then opens NewNaveActivity.
     */
    private void goPolicyList() {
        PolicySearch policySearch = new PolicySearch();
        policySearch.setStatus("");
        policySearch.setType("other");
        EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS, policySearch));
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Network failures for requests that use this listener show the error text; during uploads the
     * chain stops here.
     */
    @Override
    public void onFailure(String flag, String err) {
        showMsg(err);
    }

    /**
     * The province is not shown; city, district and detail are joined with single spaces.
     */
    @Override
    public void onAddressConfirm(String province, String city, String distinct, String detail) {
        tv_insaddress.setText(city + " " + distinct + " " + detail);
    }

    @Override
    public void onAddressFail(String err) {
        showMsg(err);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    private TextView mclickview;
    List<PhotoInfo> ktpinfo;

    /**
     * Writes the chosen date into whichever date view was tapped last, as recorded in mclickview;
     * checkNullOk and gonext later parse that text.
     */
    @Override
    public void okClick(View view, String date) {
        if (mclickview != null) {
            mclickview.setText(date);
        }
    }


    @Override
    public void okClickWithFlag(View view, String date, String flag) {

    }
    TextView tv_size11, tv_size12;
    List<PhotoInfo> carphotoinfo;

    /**
     * Path of the last file sent through the single-file upload.
     */
    String fileUrl ="";
}
