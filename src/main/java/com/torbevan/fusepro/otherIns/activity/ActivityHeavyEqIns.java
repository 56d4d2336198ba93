/*
 * Runs a heavy-equipment insurance order form: users fill in cover dates, insured party, machine
 * details, insured price, project location, existing cover and insurer choices, and can attach one
 * photo of an existing policy. Pickers run as separate activities keyed by request codes, and
 * their results come back through onActivityResult, which fills the fields and shows or hides
 * dependent rows. On submit, checkNullOk validates the form, and any attached photo is uploaded
 * first, one per response, through checkUpload and uploadPic. gonext then copies the form into
 * proParam and posts it as JSON. onResponse drives both steps and ends in a confirmation dialog
 * that routes to the policy list.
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
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.HeavyEqProparam;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * # 重型设备
 */
public class ActivityHeavyEqIns extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    TextView tv_startdate, tv_expiredate;
    EditText ed_insname;
    TextView tv_insaddress;
    EditText ed_type;
    TextView tv_year;
    EditText ed_brand;
    CheckBox cb_same_as;
    EditText ed_ins_price;
    TextView tv_pro_location;
    TextView tv_ex_ins;
    SimpleDraweeView img_preview;
    ImageView img_del11;
    TextView tv_size11;
    EditText ed_loss_ratio;
    TextView tv_pre_ins_cmp;
    TextView tv_ins_cmp;
    Button btn_submit;
    /**
     * Row holding the policy photo picker; it is visible only when the existing-insurance answer
     * is the first option, and only then is the photo uploaded.
     */
    View ll_preview;
    /**
     * Row for choosing an insurance company; it is shown only when the second previous-company
     * option is picked, and its visibility decides which company text gonext sends.
     */
    View ll_inscmp;
    /**
     * Row for the past loss ratio; it is required by checkNullOk only while visible, with the same
     * visibility rule as ll_preview.
     */
    View ll_loss_ratio;
    TextView tv_currency1;
    MytitleBar mytitleBar;

    /**
     * Views stored in pairs: the image at index currentpos and its delete button at currentpos +
     * 1. The delete button's visibility marks whether a photo is attached.
     */
    private List<View> imgholder;
    private String policyType;
    private String productName;
    /**
     * Size labels indexed like filepath, one per photo slot.
     */
    private List<TextView> listSizeTvs;
    /**
     * Request body that gonext fills and posts; the upload step writes the returned affix id into
     * it first.
     */
    private HeavyEqProparam proParam;
    /**
     * Field that the next address from EditAddressDialog is written into, when the same-address
     * box is unchecked.
     */
    private TextView mclickview;
    //拍照用到
    private int currentpos;
    /**
     * Local path of each photo slot, with null when empty; only the first slot exists, since
     * MAX_FILENUM is 1.
     */
    private String[] filepath;
    /**
     * Maps each upload turn (the value of sum) to the filepath slot it uploads, so the response
     * can store its affix id in the right place.
     */
    private SparseIntArray posmap;
    //##被保护人
    List<PhotoInfo> ktpinfo;
    List<PhotoInfo> carphotoinfo;
    private static final int MAX_FILENUM = 1;

    /**
     * Company list for the multi-choice screen, built lazily from a resource array and then
     * replaced by the list that screen returns, so earlier ticks are kept.
     */
    private List<MultChooseItem> multChooseItems;

    /**
     * Count of uploads still pending; checkUpload decrements it before each upload, and it must
     * hold the in-flight turn until onResponse reads posmap.get(sum).
     */
    private int sum;
    private String currency;

    /**
     * Insured price as reported by AmountTextWhatcher when input is done; gonext sends this value,
     * not the raw text.
     */
    private long tsl_am;


    @Override
    protected int contentView() {
        return R.layout.activity_heavy_eq_ins;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Binds the views used by initView and the handlers, and reads policyType and productName from
     * the extras; without extras both stay null when proParam is built.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_startdate = (TextView) getView(R.id.tv_startdate);
        tv_expiredate = (TextView) getView(R.id.tv_enddate);
        ed_insname = (EditText) getView(R.id.ed_insname);
        tv_insaddress = (TextView) getView(R.id.tv_insaddress);
        ed_type = (EditText) getView(R.id.ed_type);
        tv_year = (TextView) getView(R.id.tv_year);
        ed_brand = (EditText) getView(R.id.ed_brand);
        cb_same_as = (CheckBox) getView(R.id.cb_same_as);
        ed_ins_price = (EditText) getView(R.id.ed_ins_price);
        tv_pro_location = (TextView) getView(R.id.tv_pro_location);
        tv_ex_ins = (TextView) getView(R.id.tv_ex_ins);
        img_preview = (SimpleDraweeView) getView(R.id.img_preview);
        img_del11 = (ImageView) getView(R.id.img_del11);
        tv_size11 = (TextView) getView(R.id.tv_size11);
        ed_loss_ratio = (EditText) getView(R.id.ed_loss_ratio);
        tv_pre_ins_cmp = (TextView) getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp = (TextView) getView(R.id.tv_ins_cmp);
        btn_submit = (Button) getView(R.id.btn_confirm);
        ll_preview = getView(R.id.ll_preview);
        ll_inscmp = getView(R.id.ll_inscmp);
        ll_loss_ratio = getView(R.id.ll_loss_ratio);
        tv_currency1 = (TextView) getView(R.id.tv_currency1);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        // getString with a default returns "" only for a missing key; a missing Bundle skips this
        // block entirely.
        if (intent != null && intent.getExtras() != null) {
            policyType = intent.getExtras().getString("policyType", "");
            productName = intent.getExtras().getString("productName", "");
        }
        imgholder = new ArrayList<>();
        filepath = new String[MAX_FILENUM];

        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();

        // proParam is created once per screen, so repeated submits reuse and overwrite the same
        // object.
        proParam = new HeavyEqProparam(policyType, productName);

    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(productName);
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(tv_expiredate, this);
        MyRxView.getInstance().setRxViews(tv_insaddress, this);
        MyRxView.getInstance().setRxViews(tv_pro_location, this);
        MyRxView.getInstance().setRxViews(tv_year, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_ex_ins, this);
        MyRxView.getInstance().setRxViews(tv_pre_ins_cmp, this);
        MyRxView.getInstance().setRxViews(tv_ins_cmp, this);
        // Order matters: poscheck and launchPic treat index 0 as the image and index 1 as its
        // delete button.
        imgholder.add(img_preview);
        imgholder.add(img_del11);
        for (View view : imgholder) {
            MyRxView.getInstance().setRxViews(view, this);
        }
        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size11);

        // Checking the box copies the insured address into the project location once; unchecking
        // leaves the copied text in place, and later address picks update both fields.
        cb_same_as.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_pro_location.setText(getTextStr(tv_insaddress));
                }
            }
        });

        // Stores the parsed amount on input-done, so tsl_am can lag the text if the watcher does
        // not report the last edit.
        ed_ins_price.addTextChangedListener(new AmountTextWhatcher(ed_ins_price).
                setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
                    @Override
                    public void onInputDone(long amount) {
                        tsl_am = amount;
                    }
                }));
        /**
         * 设置币种
         */
        if (AmountUnit.getInstance().getCurrencyBean() != null) {
            // The currency comes first from AmountUnit's bean, otherwise from the stored user; if
            // neither exists, currency stays null and the title has no right-click action.
            currency = AmountUnit.getInstance().getCurrencyBean().getCurrency();
            mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                }
            });
        } else {
            Customer customer1 = SharePrefsUtil.getInstance().getUser();
            if (customer1 != null) {
                currency = customer1.getCurrency();
                mytitleBar.setRightText(customer1.getCurrency());
                mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                    }
                });
            }
        }
        // Receives the pick from DialogUnitListFragment and updates the title, the currency sent
        // with the order, and the label next to the price. The observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean propertyFilterBean) {
                if (propertyFilterBean != null) {
                    mytitleBar.setRightText(checkNull(propertyFilterBean.getName()));
                    currency = propertyFilterBean.getName();
                    setUpCurrency(currency);
                }
            }
        });
        // Fills the currency label once with the value chosen above, passing it through checkNull.
        setUpCurrency(currency);

    }

    private void setUpCurrency(String currencyCode) {
        tv_currency1.setText(checkNull(currencyCode));
    }

    /**
     * Advances the upload chain. With one photo, submit leaves sum at 1, so this call sets it to 0
     * and uploads slot posmap.get(0); after that upload succeeds, the next call makes sum -1 and
     * moves on to gonext. With no photo, sum goes from 0 to -1 and the order is posted directly.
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
     * Uploads the file for turn index as a multipart part named "files", tagged as an
     * existing-insurance file with an empty affixId. A missing file is skipped the same way
     * checkUpload would skip it, so the chain still ends in gonext.
     */
    private void uploadPic(int index) {
        File[] files = new File[]{new File(filepath[posmap.get(index)])};
        if (files[0].exists()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("affixId", "");
            map.put("fileCategory", "existingInsurance");
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", map, "files", files, this);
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
     * Builds and posts the order body from the current form. Dates are parsed as midnight in the
     * user's time zone, and the insurer comes from whichever company row is active.
     */
    private void gonext() {
        Date startdate = new Date(), expiredate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // SimpleTimeZone takes its raw offset in milliseconds, so the stored value is
            // multiplied by 1000; for example, 28800 becomes 28,800,000 ms, which is UTC+8.
            format.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        // If either date fails to parse, that date keeps the current time set above and is still
        // sent.
        try {
            startdate = format.parse(getTextStr(tv_startdate) + " 00:00:00");
            expiredate = format.parse(getTextStr(tv_expiredate) + " 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        proParam.setEffectiveTime(startdate.getTime());
        proParam.setExpireTime(expiredate.getTime());
        // When the company row is visible, the detailed company choice replaces the
        // previous-company answer.
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        } else {
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setBrand(getTextStr(ed_brand));
        proParam.setInsurancePrice(tsl_am);
        proParam.setLossRatioPastYears(getTextStr(ed_loss_ratio));
        proParam.setProductionYear(getTextStr(tv_year));
        proParam.setProjectLocation(getTextStr(tv_pro_location));
        proParam.setType(getTextStr(ed_type));
        proParam.setCurrency(currency);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);


    }

    /**
     * Dispatches clicks on the registered views. Pickers open with request codes 71 for year, 67
     * for existing insurance, 68 for previous company and 69 for insurance company; results arrive
     * in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_startdate:
                mclickview = tv_startdate;
                new DateSelector(this, tv_startdate, false).setOkClickListener(this);
                break;
            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                new EditAddressDialog(this, this, this);
                break;
            case R.id.tv_year:
                // Offers the current year and the ten before it, 11 entries, newest first; for a
                // current year Y the list runs from Y down to Y-10.
                long currentyear = Calendar.getInstance().get(Calendar.YEAR);
                ArrayList<String> years = new ArrayList<>();
                for (int i = 0; i < 11; i++) {
                    years.add(String.valueOf(currentyear - i));
                }
                bundle.putStringArrayList("data", years);
                bundle.putString("viewTitle", getString(R.string.str_hed_year));
                startActivity(ActivityChooseItem.class, false, bundle, 71);
                break;
            case R.id.tv_pro_location:
                // While the same-address box is checked, the project location follows the insured
                // address and cannot be picked separately.
                if (cb_same_as.isChecked()) {
                    return;
                }
                mclickview = tv_pro_location;
                new EditAddressDialog(this, this, this);
                break;
            case R.id.tv_ex_ins:
                ArrayList<String> iSHVs = new ArrayList<>();
                iSHVs.add(getString(R.string.pd_reviewby_ins_yes));
                iSHVs.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", iSHVs);
                startActivity(ActivityChooseItem.class, false, bundle, 67);
                break;
            case R.id.tv_pre_ins_cmp:
                String[] preInsCmp = getResources().getStringArray(R.array.pre_cmp_item);
                ArrayList<String> preinscmps = new ArrayList<>();
                preinscmps.addAll(Arrays.asList(preInsCmp));
                bundle.putStringArrayList("data", preinscmps);
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp));
                startActivity(ActivityChooseItem.class, false, bundle, 68);
                break;
            case R.id.tv_ins_cmp:
                // The list is built only on first use, so the user's earlier selections returned
                // by request 69 survive reopening. An empty resource array leaves it null.
                if (multChooseItems == null) {
                    String[] insCmp = getResources().getStringArray(R.array.he_inscmp_list);
                    if (insCmp.length > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String item : insCmp) {
                            multChooseItems.add(new MultChooseItem(item));
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title));
                bundle.putSerializable("data", (Serializable) multChooseItems);
                startActivity(ActivityMultChooseList.class, false, bundle, 69);
                break;
            case R.id.img_preview:
                // Selects slot 0 so that poscheck, launchPic and launchFile all work on this slot.
                currentpos = 0;
                poscheck();
                break;
            case R.id.img_del11:
                // Clearing the path also drops the photo from the next submit, because the submit
                // loop skips null slots.
                img_preview.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;
                listSizeTvs.get(0).setText("0 MB");
                break;
            case R.id.btn_confirm:
                if (checkNullOk()) {
                    // Resets the upload state and clears any affix id from a previous attempt, so
                    // a resubmit after a failed upload starts over.
                    sum = 0;
                    posmap.clear();
                    setAffixidByPos(0, null);
                    for (int i = 0; i < filepath.length; i++) {
                        // Queues only slots that are visible, non-null and not the literal
                        // "default". Each queued slot gets the next turn number; for example, slot
                        // 0 becomes turn 0 and sum becomes 1.
                        if (ll_preview.getVisibility() == View.VISIBLE && filepath[i] != null && !filepath[i].equals("default")) {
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
     * Checks the required fields in screen order and shows a hint for the first one that fails.
     * The loss ratio and the insurance company are required only while their rows are visible.
     */
    private boolean checkNullOk() {

        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item6)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_expiredate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item7)));
            return false;
        }
        // Rejects an expiry earlier than the start; equal dates pass.
        if (FormatUtils.date2Millis(getTextStr(tv_expiredate), "dd/MM/yyyy") < FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy")) {
            showMsg(getString(R.string.hint_daterange));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_insname))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_name)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_insaddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_address)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_type))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_hed_type)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_brand))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_hed_brand)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_year))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_hed_year)));
            return false;
        }
        // This checks the price text, while the value actually sent is tsl_am.
        if (TextUtils.isEmpty(getTextStr(ed_ins_price))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_hed_insprice)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_pro_location))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_pro_location)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_ex_ins))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_existing_ins)));
            return false;
        }
        if (ll_loss_ratio.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_loss_ratio))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_loss_ratio)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_pre_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_pre_ins_cmp)));
            return false;
        }
        if (ll_inscmp.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_ins_cmp)));
            return false;
        }
        return true;
    }

    /**
     * Maps a photo slot to its field in proParam; slot 0 is the only mapped slot, and passing null
     * clears it.
     */
    private void setAffixidByPos(int posinarray, String id) {
        switch (posinarray) {
            case 0:
                /**
                 * existingPolicy：现有保单
                 */
                proParam.setExistingPolicy(id);
                break;
        }
    }


    /**
     * Uses the delete button beside the slot as the attached-photo flag: a visible button opens
     * the viewer with the path passed as "viewTitle", and a gone button opens the photo picker. An
     * invisible but not gone button does nothing.
     */
    private void poscheck() {
        if (imgholder.get(currentpos + 1).getVisibility() == View.VISIBLE) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", filepath[currentpos]);
            startActivity(ActivityPhotoview.class, false, bundle);
        } else if (imgholder.get(currentpos + 1).getVisibility() == View.GONE) {
            showPicDialog();
        }
    }


    /**
     * The chosen file path comes back through launchPic on the slot already set in currentpos.
     */
    private void showPicDialog() {
        TakePhotosFragment picfragment = TakePhotosFragment.getInstance();
        picfragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String urls) {
                launchPic(urls);
            }
        });
        picfragment.show(getSupportFragmentManager(), "");
    }


    private void launchPic(String filepath) {
        if (filepath != null) {
            // On Android Q and later the picked file is used as is; on older versions it is
            // compressed first by launchFile, which fills the slot when compression finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.filepath[currentpos] = filepath;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(filepath)));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String sizeinfo = FileUtils.getFileLength(new File(filepath));
                listSizeTvs.get(currentpos).setText(sizeinfo);
            } else {
                launchFile(new File(filepath));
            }
        }
    }

    /**
     * 进入相册
     **/
    public void openGallery() {
        // The result comes back as request 23, where the content URI is turned into a file path
        // and compressed.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }


    private void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dirfile = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!dirfile.exists()) {
            dirfile.getParentFile().mkdir();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", dirfile);
        } else {
            uri = Uri.fromFile(dirfile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 21);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Compresses the image with Luban into FileUtils.SDPATH, creating that directory first, then
     * fills the current slot asynchronously. currentpos is read when the callback runs.
     */
    private void launchFile(File imgfile) {
        File senddir = new File(FileUtils.SDPATH);
        if (!senddir.exists()) {
            senddir.mkdir();
        }
        Luban.with(this).load(imgfile).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed copy is the file recorded and later uploaded, not the original.
                filepath[currentpos] = file.getPath();
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String sizeinfo = FileUtils.getFileLength(file);
                listSizeTvs.get(currentpos).setText(sizeinfo);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression empties the slot, but the preview and delete button are
                // left as they were.
                filepath[currentpos] = null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }


    /**
     * Handles only RESULT_OK. Codes 21 and 23 bring in photos, and 67, 68, 69 and 71 carry a
     * picked "content" string and, for some codes, a "position".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // Camera results are read from the fixed cache path in FileUtils rather than
                    // from the returned intent.
                    File outfile = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(outfile);
                    break;
                case 23:
                    String filepath = null;
                    // getPath may throw on an unsupported URI; that case shows the wrong-type hint
                    // and leaves the slot unchanged.
                    Uri filedata = data.getData();
                    try {
                        filepath = getPath(filedata);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        break;
                    }
                    launchFile(new File(filepath));
                    break;
                case 67:
                    if (data != null && data.getExtras() != null) {
                        String exins = data.getExtras().getString("content", "");
                        tv_ex_ins.setText(exins);
                        // Position 0 (the first option) shows the photo and loss ratio rows; any
                        // other position hides them, which also drops them from validation and
                        // upload.
                        if (data.getExtras().getInt("position") == 0) {
                            ll_preview.setVisibility(View.VISIBLE);
                            ll_loss_ratio.setVisibility(View.VISIBLE);
                        } else {
                            ll_preview.setVisibility(View.GONE);
                            ll_loss_ratio.setVisibility(View.GONE);
                        }
                    }

                    break;
                case 68:
                    if (data != null && data.getExtras() != null) {
                        String precmp = data.getExtras().getString("content", "");
                        tv_pre_ins_cmp.setText(precmp);
                        // Only position 1 reveals the insurance company row; other choices hide
                        // it, and gonext then sends the previous-company text.
                        if (data.getExtras().getInt("position") == 1) {
                            ll_inscmp.setVisibility(View.VISIBLE);
                        } else {
                            ll_inscmp.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 69:
                    if (data != null && data.getExtras() != null) {
                        String inscmp = data.getExtras().getString("content", "");
                        tv_ins_cmp.setText(inscmp);
                        // Keeps the returned list with its selection state, so the next opening of
                        // the multi-choice screen starts from it.
                        multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                    }
                    break;
                case 71:
                    if (data != null && data.getExtras() != null) {
                        String year = data.getExtras().getString("content", "");
                        tv_year.setText(year);
                    }
                    break;

            }

        }
    }


    /**
     * Handles both requests in this screen, told apart by URL substring. A successful upload
     * stores its affix id and continues the chain; a successful order shows the thank-you dialog.
     * Errors show the response's error code and stop the flow, so submitting again restarts the
     * uploads.
     */
    @Override
    public void onResponse(String url, String body) {
        BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj objs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (objs != null) {
                        // sum still holds the turn just uploaded, so posmap.get(sum) gives the
                        // slot this affix id belongs to.
                        setAffixidByPos(posmap.get(sum), objs.getAffixId());
                        checkUpload();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

            if (url.contains("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")) {
                if (baseResponse.isSuccess()) {
                    showHintDialog();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    /**
     * Builds a dialog that outside taps cannot dismiss, with the insured name in the message; its
     * bottom button is the only way forward.
     */
    private void showHintDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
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

    /**
     * Posts a policy-list filter with type "other" and an empty status, then opens NewNaveActivity
     * with routeIndex 1 and asks AppManager to finish activities after the target.
     */
    private void goPolicyList() {
        PolicySearch policySearch = new PolicySearch();
        policySearch.setStatus("");
        policySearch.setType("other");
        EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS, policySearch));
        Bundle bundle = new Bundle();
        bundle.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle);
        AppManager.getAppManager().finishaftertarget();
    }

    @Override
    public void onFailure(String url, String body) {
        showMsg(body);
    }


    /**
     * Writes the address as city, county and street joined by spaces; procode is not used. With
     * the same-address box checked, both fields get the address whichever one was tapped.
     */
    @Override
    public void onAddressConfirm(String procode, String cityCode, String coucode, String address) {
        /**
         * 设置地址
         */
        if (cb_same_as.isChecked()) {
            tv_insaddress.setText(cityCode + " " + coucode + " " + address);
            tv_pro_location.setText(cityCode + " " + coucode + " " + address);
        } else {
            if (mclickview != null) {
                mclickview.setText(cityCode + " " + coucode + " " + address);
            }
        }
    }

    @Override
    public void onAddressFail(String msg) {
        showMsg(msg);
    }


    /**
     * DateSelector is opened only from the start date, so this sets the start and derives the
     * expiry from it through FormatUtils.endDate(dateStr, 1, 1).
     */
    @Override
    public void okClick(View v, String dateStr) {
        tv_startdate.setText(dateStr);
        tv_expiredate.setText(FormatUtils.endDate(dateStr, 1, 1));
    }

    @Override
    public void okClickWithFlag(View v, String dateStr, String flag) {

    }

}
