/*
 * Collects a marine cargo insurance application: insured and consignee details, start date, total
 * sum insured, transport means, packing, insurer choice and currency, plus optional invoice and
 * packing-list images. initData binds the views and reads policyType and productName from the
 * intent, and initView routes clicks to onClick and sets up the currency. Submitting validates the
 * form, then uploads each chosen image one at a time through OkHttpUtil and stores each returned
 * affix id in the MarineCargoParam. After the last upload step the order is posted as JSON.
 * onResponse drives the upload chain and, when the order succeeds, shows a dialog that leads to
 * the policy list.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.MarineCargoParam;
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

public class ActivityMarineCargo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    /**
     * Number of image slots (invoice at 0, packing list at 1); also the offset from an image view
     * to its delete icon in imgholder, so slot 0 pairs with index 2 and slot 1 with index 3.
     */
    private static final int MAX_FILENUM = 2;

    TextView tv_currency1;//currency
    TextView tv_startdate;//保单起始日期
    EditText ed_insname;//被保险人姓名
    TextView tv_insaddress;//被保险人住址
    EditText ed_con_name;//收货人姓名
    TextView tv_con_address;//收货人地址
    CheckBox cb_same_as;//同上
    EditText ed_tsl;
    SimpleDraweeView img_invoice;//发票影像件
    SimpleDraweeView img_package_list;//装箱单影像件
    /**
     * Delete icons for the two slots; their visibility also records whether a slot holds an image,
     * which poscheck reads.
     */
    ImageView img_del21;
    ImageView img_del22;
    /**
     * Size labels per slot, set to the picked file's length and reset to "0 MB" on delete.
     */
    TextView tv_size21;
    TextView tv_size22;
    TextView tv_trans_eq;//运输工具
    EditText ed_type_of_package;//包装方式
    TextView tv_pre_ins_cmp;//投保单位
    TextView tv_ins_cmp;//保险公司
    /**
     * Row holding the insurance company picker; it is shown only after the entry at position 1 of
     * the pre-insurance company list is chosen, and its visibility decides which field fills
     * insuranceCompany and whether tv_ins_cmp is required.
     */
    View ll_inscmp;
    Button btn_submit;//提交

    /**
     * Request body built up across the screen: affix ids are set as uploads finish, and the other
     * fields are set just before the order is posted.
     */
    private MarineCargoParam proParam;
    /**
     * Slot (0 or 1) that the next picked or compressed image is written to; set when an image view
     * is tapped and read later by async callbacks.
     */
    private int currentpos;
    TextView tv_expiredate;//保单终止日期
    /**
     * Ordered as two image views and then two delete icons, to match the currentpos + MAX_FILENUM
     * lookups.
     */
    private List<View> imgholder;
    private List<TextView> listSizeTvs;
    MytitleBar mytitleBar;
    private String policyType;
    private String productName;
    /**
     * Latest amount reported by AmountTextWhatcher; sent as totalSumInsured, while validation
     * checks only the field's text.
     */
    private long tsl_am;//总保额

    /**
     * Address field that the next EditAddressDialog result fills.
     */
    private TextView mclickview;
    /**
     * Local path per slot; null means empty, and the value "default" is also skipped when uploads
     * are collected.
     */
    private String[] filepath;
    /**
     * Maps upload order index to slot index; rebuilt on each submit so only filled slots are
     * uploaded.
     */
    private SparseIntArray posmap;
    /**
     * Countdown over posmap: checkUpload decrements before each upload, so slots go out from the
     * last filled one back to the first, and onResponse reads posmap.get(sum) to learn which slot
     * just finished.
     */
    private int sum;
    /**
     * Insurer choices kept between visits to the multi-choice screen, so the selection state
     * returned last time is passed back in.
     */
    private List<MultChooseItem> multChooseItems;
    List<PhotoInfo> carphotoinfo;
    List<PhotoInfo> ktpinfo;
    /**
     * Currency code sent with the order and shown both in tv_currency1 and in the title bar.
     */
    private String currency;


    /**
     * 上传成功，返回policylist
     */
    private void goPolicyList() {

        // Posts a policy search for type "other" with an empty status on the event bus, then opens
        // the navigation activity at route index 1.
        PolicySearch policySearch = new PolicySearch();
        policySearch.setStatus("");
        policySearch.setType("other");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, policySearch));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle2);
        AppManager.getAppManager().finishaftertarget();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_startdate = getView(R.id.tv_startdate);
        tv_expiredate = getView(R.id.tv_enddate);
        ed_insname = getView(R.id.ed_insname);
        tv_insaddress = getView(R.id.tv_insaddress);
        ed_con_name = getView(R.id.ed_con_name);
        tv_con_address = getView(R.id.tv_con_address);
        cb_same_as = getView(R.id.cb_same_as);
        ed_tsl = getView(R.id.ed_tsl);
        img_invoice = getView(R.id.img_invoice);
        img_package_list = getView(R.id.img_package_list);
        img_del21 = getView(R.id.img_del21);
        img_del22 = getView(R.id.img_del22);
        tv_size21 = getView(R.id.tv_size21);
        tv_size22 = getView(R.id.tv_size22);
        tv_trans_eq = getView(R.id.tv_trans_eq);
        ed_type_of_package = getView(R.id.ed_type_of_package);
        tv_pre_ins_cmp = getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp = getView(R.id.tv_ins_cmp);
        btn_submit = getView(R.id.btn_confirm);
        ll_inscmp = getView(R.id.ll_inscmp);
        tv_currency1 = getView(R.id.tv_currency1);
        mytitleBar = getView(R.id.mytitle);

        // Without extras, policyType and productName stay null; getString supplies "" only when
        // the key is absent from a bundle that exists.
        if (intent != null) {
            if (intent.getExtras() != null) {
                policyType = intent.getExtras().getString("policyType", "");
                productName = intent.getExtras().getString("productName", "");

            }
        }

        imgholder = new ArrayList<>();
        // One path entry per slot, all starting null (empty).
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();

        // Created after the extras are read, because the constructor takes the policy type and the
        // product name.
        proParam = new MarineCargoParam(policyType, productName);
    }

    @Override
    protected void initView() {
        super.initView();

        mytitleBar.setTitleText(productName);

        // MyRxView routes clicks on these views to this activity's onClick.
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(tv_expiredate, this);
        MyRxView.getInstance().setRxViews(tv_insaddress, this);
        MyRxView.getInstance().setRxViews(tv_con_address, this);
        MyRxView.getInstance().setRxViews(tv_trans_eq, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_pre_ins_cmp, this);
        MyRxView.getInstance().setRxViews(tv_ins_cmp, this);

        // Order matters: an image view's index equals its slot, and its delete icon sits at slot +
        // MAX_FILENUM.
        imgholder.add(img_invoice);
        imgholder.add(img_package_list);
        imgholder.add(img_del21);
        imgholder.add(img_del22);


        for (final View v : imgholder) {
            MyRxView.getInstance().setRxViews(v, this);
        }

        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size21);
        listSizeTvs.add(tv_size22);

        // tsl_am changes only through onInputDone, so it holds the last amount the watcher
        // reported.
        ed_tsl.addTextChangedListener(new AmountTextWhatcher(ed_tsl).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                tsl_am = amount;
            }
        }));

        // Only checking copies the insured address; unchecking leaves the consignee address as it
        // is. While checked, the consignee field ignores taps and new addresses go to both fields.
        cb_same_as.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_con_address.setText(getTextStr(tv_insaddress));
                }
            }
        });

        // Currency comes from AmountUnit's current bean if one is set, otherwise from the stored
        // user; if neither exists, currency stays null and no currency picker is attached to the
        // title bar.
        if (AmountUnit.getInstance().getCurrencyBean()!=null){
            currency = AmountUnit.getInstance().getCurrencyBean().getCurrency();
            mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());

            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                }

            });
        }else{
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


        // The currency dialog reports its choice on the "CURRENCYDialog" channel; observing with
        // this activity as owner ties the subscription to its lifecycle.
        LiveEventBus
                .get()
                .with("CURRENCYDialog", PropertyFilterBean.class)
                .observe(this, new Observer<PropertyFilterBean>() {
                    @Override
                    public void onChanged(PropertyFilterBean item) {
                        if (item != null) {
                            mytitleBar.setRightText(checkNull(item.getName()));
                            currency = item.getName();

                            setUpCurrency(currency);
                        }

                    }
                });

        // Shows the initial currency; checkNull covers the case where no source supplied one.
        setUpCurrency(currency);
    }

    private void setUpCurrency(String currency) {
        tv_currency1.setText(checkNull(currency));
    }

    /**
     * Advances the upload chain. Example with both slots filled: sum starts at 2, so the first
     * call uploads order index 1 (packing list), the call after its response uploads index 0
     * (invoice), and the third call drops sum to -1 and places the order. With no images, sum goes
     * from 0 to -1 and the order is posted at once.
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
     * upload pic
     */
    private void uploadPic(int i) {
        // Looks up the slot for order index i and wraps its file in the array that postFileUpload
        // takes; the category sent is derived from the slot.
        File[] fi = {new File(filepath[posmap.get(i)])};
        if (fi[0].exists()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("affixId", "");
            map.put("fileCategory", getFileCategoryByPos(posmap.get(i)));
            // The result comes back through onResponse, which continues the chain.
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", map, "files", fi, ActivityMarineCargo.this);
        } else {
            // A file that no longer exists is skipped with the same decrement-and-continue step as
            // checkUpload, so its slot keeps whatever affix id it already had.
            sum--;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                gonext();
            }
        }
    }

    private void gonext() {
        // Falls back to the current time if the start date text can't be parsed.
        Date timeobj = new Date();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // The customer's timeZone is multiplied by 1000 to give the millisecond offset
            // SimpleTimeZone expects, e.g. 28800 becomes 28,800,000 ms, eight hours; without a
            // stored user the formatter keeps the device's default zone.
            df.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        try {
            // The start is taken at midnight in that zone, so the date text must be in dd/MM/yyyy
            // form for the pattern to match.
            timeobj = df.parse(getTextStr(tv_startdate) + " 00:00:00");

        } catch (ParseException e) {
            e.printStackTrace();
        }


        proParam.setEffectiveTime(timeobj.getTime());
        // While the insurer row is shown, its choice replaces the pre-insurance company value.
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        } else {
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setConsigneeAddress(getTextStr(tv_con_address));
        proParam.setConsigneeName(getTextStr(ed_con_name));
        proParam.setPackingShipment(getTextStr(ed_type_of_package));
        proParam.setTotalSumInsured(tsl_am);
        proParam.setTransportEquipment(getTextStr(tv_trans_eq));
        proParam.setCurrency(currency);

        // Posted only after every upload step has run, so the invoice and packing ids set in
        // onResponse are included in the JSON.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);



    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shared bundle for the pickers below; cases that open no picker simply discard it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_startdate:
                // Remembered here, although okClick writes to tv_startdate directly.
                mclickview = tv_startdate;


                new DateSelector(ActivityMarineCargo.this, tv_startdate, false).setOkClickListener(ActivityMarineCargo.this);
                break;
            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                // The dialog reports to onAddressConfirm, which fills mclickview.
                new EditAddressDialog(ActivityMarineCargo.this, this, this);
                break;
            case R.id.tv_con_address:
                // While "same as" is checked, the consignee address mirrors the insured one and
                // can't be edited on its own.
                if (cb_same_as.isChecked()) {
                    return;
                }
                mclickview = tv_con_address;
                new EditAddressDialog(ActivityMarineCargo.this, this, this);
                break;
            case R.id.img_invoice:
                // Selects the slot before poscheck, which either previews the existing image or
                // opens the picker.
                currentpos = 0;
                poscheck();

                break;
            case R.id.img_package_list:
                currentpos = 1;
                poscheck();
                break;

            case R.id.img_del21:
                // Clearing a slot resets the preview, hides the delete icon so the next tap picks
                // again, drops the path so submit skips the slot, and clears any affix id already
                // stored for it.
                img_invoice.setImageBitmap(null);
                img_del21.setVisibility(View.GONE);
                filepath[0] = null;
                setAffixidByPos(0, null);
                listSizeTvs.get(0).setText("0 MB");

                break;
            case R.id.img_del22:
                img_package_list.setImageBitmap(null);
                img_del22.setVisibility(View.GONE);
                filepath[1] = null;
                setAffixidByPos(1, null);
                listSizeTvs.get(1).setText("0 MB");

                break;
            case R.id.tv_trans_eq:
                String[] transarr = getResources().getStringArray(R.array.trans_eq_list);
                List<String> transeq = new ArrayList<>();
                transeq.addAll(Arrays.asList(transarr));
                bundle.putStringArrayList("data", (ArrayList<String>) transeq);
                bundle.putString("viewTitle", getString(R.string.str_trans_equip));
                // Request codes 70, 68 and 69 tell onActivityResult which field to fill with the
                // returned choice.
                startActivity(ActivityChooseItem.class, false, bundle, 70);
                break;
            case R.id.tv_pre_ins_cmp:
                String[] cmpitems = getResources().getStringArray(R.array.pre_cmp_item);
                List<String> cmpeq = new ArrayList<>();
                cmpeq.addAll(Arrays.asList(cmpitems));
                bundle.putStringArrayList("data", (ArrayList<String>) cmpeq);
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp));
                startActivity(ActivityChooseItem.class, false, bundle, 68);

                break;
            case R.id.tv_ins_cmp:
                // Built once from mc_inscmp_list, and an empty array leaves the list null; later
                // visits reuse the list returned on code 69.
                if (multChooseItems == null) {
                    String[] array = getResources().getStringArray(R.array.mc_inscmp_list);
                    if (array.length > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String temp : array) {
                            multChooseItems.add(new MultChooseItem(temp));
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title));
                bundle.putSerializable("data", (Serializable) multChooseItems);
                startActivity(ActivityMultChooseList.class, false, bundle, 69);
                break;
            case R.id.btn_confirm:
                // Collects only filled slots. Example: with the invoice empty and the packing list
                // set, posmap becomes {0→1} and sum 1, so checkUpload uploads slot 1 alone.
                if (checkNullOk()) {
                    sum = 0;
                    posmap.clear();
                    for (int i = 0; i < filepath.length; i++) {
                        if (filepath[i] != null && !filepath[i].equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    checkUpload();
                }
                break;
        }

    }

    /**
     * 上传图片之前的检查
     *
     * @return 检查是否ok
     */

    private boolean checkNullOk() {
        // Checks the fields in screen order and stops at the first empty one, naming its label in
        // the shared hint; images are optional, and tv_ins_cmp is required only while its row is
        // visible.
        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item6)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_insname))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_name)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_insaddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_address)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_con_name))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_con_name)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_con_address))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_con_address)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_tsl))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_tsl_am)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_trans_eq))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_trans_equip)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_type_of_package))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_type_of_sp)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_pre_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_pre_ins_cmp)));
            return false;
        } else if (ll_inscmp.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_ins_cmp)));
            return false;
        } else {
            return true;
        }
    }


    /**
     * 按位置设置云端返回的影像件id
     */
    private void setAffixidByPos(int pos, String affixId) {
        // Slots other than 0 and 1 are ignored; a null id clears the stored one.
        switch (pos) {
            case 0:
                proParam.setInvoice(affixId);
                break;
            case 1:
                proParam.setPacking(affixId);
                break;
        }

    }

    /**
     * 按位置获取影像件类别
     */
    private String getFileCategoryByPos(int pos) {
        String res = "";
        switch (pos) {
            case 0:
                res = "Invoice";
                break;
            case 1:
                res = "Packing";
                break;
        }

        // Lower-cases the first letter: "Invoice" becomes "invoice" and "Packing" becomes
        // "packing"; an unknown slot yields "" and skips this step.
        if (res.length() > 1) {
            res = String.valueOf(res.charAt(0)).toLowerCase() + res.substring(1);
        }

        return res;
    }


    /**
     * The visibility of the slot's delete icon shows whether an image is present: visible opens a
     * preview titled with the file path, gone opens the picker, and any other state does nothing.
     */
    private void poscheck() {
        //判断是否已经有图片
        if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.VISIBLE) {
            //跳转到预览
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", filepath[currentpos]);
            startActivity(ActivityPhotoview.class, false, bundle);

        } else if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.GONE) {
            showPicDialog();

        }
    }

    /**
     * 显示照片选择dialog
     */
    private void showPicDialog() {
        // The picked path arrives through fileUrls and is passed to launchPic.
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileUrls) {
                launchPic(fileUrls);
            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "");

    }

    private void launchPic(String path) {
        // A null path, meaning nothing was picked, leaves the slot unchanged.
        if (path == null) return;
        // On Android 10 and above the picked file is shown and stored as it is; older versions
        // compress it first through launchFile, which fills the slot on success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filepath[currentpos] = path;
            ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(path)));
            imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
            // The size label shows FileUtils' formatted length of the file that will be uploaded.
            String filelength = FileUtils.getFileLength(new File(path));
            listSizeTvs.get(currentpos).setText(filelength);
        } else {
            launchFile(new File(path));
        }
    }

    public void openGallery() {
        // The gallery result returns with request code 23.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }


    private void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // The camera writes to a fixed cache file, which is read back on request code 21; its
        // parent directory is created if that file is missing.
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider",
                    file);

        } else {
            imageUri = Uri.fromFile(file);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, 21);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * @param pathfile 待压缩的图片
     */
    private void launchFile(File pathfile) {
        // Compressed output goes into SDPATH, which is created first if it is missing.
        File threeDir = new File(FileUtils.SDPATH);
        if (!threeDir.exists()) {
            threeDir.mkdir();
        }
        Luban.with(this)
                .load(pathfile)
                .setTargetDir(FileUtils.SDPATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Reads currentpos when compression completes, so the slot chosen when the
                        // pick started must not change before compression finishes.
                        filepath[currentpos] = file.getPath();
                        ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                        imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                        String filelength = FileUtils.getFileLength(file);
                        listSizeTvs.get(currentpos).setText(filelength);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression leaves the slot's path empty so submit skips it;
                        // the preview and the delete icon are not changed.
                        filepath[currentpos] = null;
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }).launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, leaving all fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // Camera output: compresses the shared cache file into the current slot.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23:

                    Uri uri = data.getData();

                    String path;
                    try {
                        // getPath resolves the gallery URI to a file path; any exception is
                        // reported as an unsupported image type.
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(path));

                    break;
                case 68:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String res = data.getExtras().getString("content", "");
                            tv_pre_ins_cmp.setText(res);
                            int pos = data.getExtras().getInt("position");
                            // Choosing the entry at position 1 reveals the insurer row and any
                            // other entry hides it; while hidden, the row's value is neither
                            // validated nor sent.
                            if (pos == 1) {
                                ll_inscmp.setVisibility(View.VISIBLE);
                            } else {
                                ll_inscmp.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 69:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String res = data.getExtras().getString("content", "");
                            tv_ins_cmp.setText(res);
                            // Keeps the returned selection state for the next visit.
                            multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                        }
                    }
                    break;
                case 70:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String res = data.getExtras().getString("content", "");
                            tv_trans_eq.setText(res);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResponse(String action, String response) {
        // Both endpoints share this callback, and the action string tells them apart.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (action.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj fileUploadResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);

                    if (fileUploadResultObj != null) {
                        // sum still holds the order index of the upload that just finished, so
                        // posmap gives its slot.
                        int now = posmap.get(sum);
                        setAffixidByPos(now, fileUploadResultObj.getAffixId());
                        // Only a successful response with a parsed result moves on to the next
                        // upload; an error response shows its code and the chain stops there.
                        checkUpload();
                    }
                } else {

                    showMsg(baseResponse.getErrorCode());
                }
            }
            if (action.contains("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")) {
                if (baseResponse.isSuccess()) {
                    // Order accepted: the thank-you dialog leads on to the policy list.
                    showHintDialog();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    private void showHintDialog() {
        final GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        // Can't be dismissed by tapping outside, so the bottom button is the way out; it closes
        // the dialog before navigating.
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setTitie(getString(R.string.pd_dialog_report_title));
        msgDialog.setMsg(getString(R.string.hint_general_order, proParam.getInsuredName()));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                goPolicyList();
            }
        });
    }

    @Override
    public void onFailure(String action, String errMsg) {
        // A network failure in either request only shows the message; submitting again rebuilds
        // posmap and sum and restarts the whole upload chain.
        showMsg(errMsg);
    }

    @Override
    public void onAddressConfirm(String province, String city, String area, String current_area) {
        // With "same as" checked, both addresses receive the result; otherwise only the tapped
        // field does. The province is left out: the text is city, area and current_area joined by
        // spaces.
        if (cb_same_as.isChecked()) {
            tv_insaddress.setText(city + " " + area + " " + current_area);
            tv_con_address.setText(city + " " + area + " " + current_area);
        } else if (mclickview != null) {
            mclickview.setText(city + " " + area + " " + current_area);
        }
    }

    @Override
    public void onAddressFail(String msg) {
        showMsg(msg);
    }


    @Override
    public void okClickWithFlag(View viewid, String datetime, String value) {

    }


    @Override
    public void okClick(View viewid, String datetime) {
        // Only the start date uses DateSelector, so the result is written there whatever viewid
        // is.
        tv_startdate.setText(datetime);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    @Override
    protected int contentView() {
        return R.layout.activity_marine_cargo;
    }
}
