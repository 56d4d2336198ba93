/*
 * Form screen that gathers an external policy order and submits it as JSON to the
 * orderExternalPolicy endpoint. The order holds dates, insured name and address, line of business,
 * existing and previous insurance, insurer, benefit plan, participant figures, currency and one
 * optional photo. Picks are made in separate chooser activities whose results return through
 * onActivityResult by request code; some also show or hide optional rows, and that visibility
 * later decides both what checkNullOk requires and what gonext sends. On submit the photo is
 * uploaded first, its returned affix id goes into proParam, and gonext then posts the order. Both
 * server replies arrive in onResponse, told apart by URL, and a successful order opens a dialog
 * that leads to the policy list.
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
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.PAProparam;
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
 * The activity is its own listener for network replies, address dialog results and date picks, so
 * those callbacks all write straight into the views and fields below.
 */
public class ActivityPA extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    /**
     * Number of photo slots; it sizes filepath, and the layout wires exactly one slot
     * (img_preview, img_del11, tv_size11).
     */
    private static final int MAX_FILENUM = 1;
    private TextView mclickview;
    /**
     * Photo slot being edited; it indexes filepath and listSizeTvs, and imgholder.get(currentpos)
     * is the preview while imgholder.get(currentpos + 1) is its delete icon.
     */
    private int currentpos;
    /**
     * Local path per photo slot; null means empty, and the value "default" is also skipped when
     * uploads are collected.
     */
    private String[] filepath;
    private List<View> imgholder;
    /**
     * Maps upload order to filepath slot, rebuilt on each submit so empty slots are skipped.
     */
    private SparseIntArray posmap;
    /**
     * Option lists cached between chooser launches; each is replaced by the list the chooser
     * returns, so reopening it passes the previous selection back in.
     */
    private List<MultChooseItem> multChooseItems, pabene;
    private PAProparam proParam;
    private List<TextView> listSizeTvs;
    private String policyType, productName, currency;
    /**
     * Numeric values reported by the AmountTextWhatcher listeners; checkNullOk only tests the
     * field text, so these are what gonext sends.
     */
    private long tsl_am, quantity;
    /**
     * Upload counter: set to the number of files to send, then decremented before each upload, so
     * between an upload and its reply it holds the posmap key of the file in flight.
     */
    private int sum;
    List<PhotoInfo> ktpinfo, carphotoinfo;
    MytitleBar mytitleBar;
    TextView tv_line_of_bus, tv_startdate, tv_expiredate, tv_size11, tv_insaddress, tv_pre_ins_cmp, tv_ex_ins, tv_ins_cmp, tv_bene_plan, tv_currency1, tv_currency2;
    EditText ed_insname, ed_exi_ins_cmp, ed_part_quantity, ed_max_bene;
    Button btn_submit;
    SimpleDraweeView img_preview;
    ImageView img_del11;
    View ll_preview, ll_loss_ratio, ll_inscmp;

    /**
     * Posts a POLICY_TYPE_STATUS event (type "other", empty status) before opening NewNaveActivity
     * with routeIndex 1, so the event is already sent when the policy list starts.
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
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_startdate = getView(R.id.tv_startdate);
        tv_expiredate = getView(R.id.tv_enddate);
        ed_insname = getView(R.id.ed_insname);
        tv_insaddress = getView(R.id.tv_insaddress);
        tv_line_of_bus = getView(R.id.tv_line_of_bus);
        tv_ex_ins = getView(R.id.tv_ex_ins);
        img_preview = getView(R.id.img_preview);
        img_del11 = getView(R.id.img_del11);
        tv_size11 = getView(R.id.tv_size11);
        ed_exi_ins_cmp = getView(R.id.ed_exi_ins_cmp);
        tv_bene_plan = getView(R.id.tv_bene_plan);
        tv_pre_ins_cmp = getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp = getView(R.id.tv_ins_cmp);
        ed_part_quantity = getView(R.id.ed_part_quantity);
        ed_max_bene = getView(R.id.ed_max_bene);
        btn_submit = getView(R.id.btn_confirm);
        ll_preview = getView(R.id.ll_preview);
        ll_loss_ratio = getView(R.id.ll_loss_ratio);
        ll_inscmp = getView(R.id.ll_inscmp);
        tv_currency1 = getView(R.id.tv_currency1);
        tv_currency2 = getView(R.id.tv_currency2);
        mytitleBar = getView(R.id.mytitle);
        if (intent != null && intent.getExtras() != null) {
            policyType = intent.getExtras().getString("policyType", "");
            productName = intent.getExtras().getString("productName", "");
        }
        imgholder = new ArrayList<>();
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
        proParam = new PAProparam(policyType, productName);
    }


    @Override
    public void okClickWithFlag(View view, String date, String tag) {

    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(productName);
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(tv_expiredate, this);
        MyRxView.getInstance().setRxViews(tv_insaddress, this);
        MyRxView.getInstance().setRxViews(tv_ex_ins, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_pre_ins_cmp, this);
        MyRxView.getInstance().setRxViews(tv_ins_cmp, this);
        MyRxView.getInstance().setRxViews(tv_line_of_bus, this);
        MyRxView.getInstance().setRxViews(tv_bene_plan, this);
        imgholder.add(img_preview);
        imgholder.add(img_del11);
        for (View view : imgholder) {
            MyRxView.getInstance().setRxViews(view, this);
        }
        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size11);
        // Each watcher reports a parsed long once input is done; the latest value overwrites
        // tsl_am or quantity.
        ed_max_bene.addTextChangedListener(new AmountTextWhatcher(ed_max_bene).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long num) {
                tsl_am = num;
            }
        }));
        ed_part_quantity.addTextChangedListener(new AmountTextWhatcher(ed_part_quantity).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long num) {
                quantity = num;
            }
        }));
        // Currency comes from the AmountUnit selection first and falls back to the stored user's
        // currency; if neither exists, currency stays null and the title bar gets no currency
        // button.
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
        // The currency dialog reports its pick on the "CURRENCYDialog" channel; observing with
        // this activity as lifecycle owner ties the subscription to the screen, and each pick
        // updates the title, the field and both currency labels.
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
        setUpCurrency(currency);
    }

    /**
     * Shows the same currency next to both amount fields.
     */
    private void setUpCurrency(String currency) {
        tv_currency1.setText(checkNull(currency));
        tv_currency2.setText(checkNull(currency));
    }

    /**
     * One step of the upload chain: it decrements sum, uploads posmap key sum while that is 0 or
     * more, and otherwise moves on to gonext. With one photo, sum goes 1 to 0 and uploads slot 0;
     * the upload reply calls this again, sum becomes -1 and the order is posted. With no photo,
     * sum goes 0 to -1 and the order is posted at once.
     */
    private void checkUpload() {
        sum--;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            gonext();
        }
    }

    private void uploadPic(int index) {
        // Resolves the upload index to its filepath slot through posmap; only one file is sent per
        // request.
        File[] files = new File[]{new File(filepath[posmap.get(index)])};
        if (files[0].exists()) {
            HashMap<String, String> formmap = new HashMap<>();
            formmap.put("affixId", "");
            formmap.put("fileCategory", "existingInsurance");
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", formmap, "files", files, this);
        } else {
            sum--;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                gonext();
            }
        }
    }

    private void gonext() {
        // Both dates start as the current time, and they keep that value if parsing below fails.
        Date dates, datee;
        dates = new Date();
        datee = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // SimpleTimeZone takes its offset in milliseconds, so the user's offset is multiplied
            // by 1000 as a count of seconds; for example 28800 becomes 28,800,000 ms, UTC+8.
            simpleDateFormat.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        try {
            // The dd/MM/yyyy picker text gets a midnight time so it fits the pattern; each date
            // becomes midnight in the user's zone, or the device default zone when no user is
            // stored.
            dates = simpleDateFormat.parse(getTextStr(tv_startdate) + " 00:00:00");
            datee = simpleDateFormat.parse(getTextStr(tv_expiredate) + " 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The insurer is the multi-choice value only while its row is shown (second
        // previous-company option); otherwise the previous-company text is sent.
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        } else {
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }
        proParam.setEffectiveTime(dates.getTime());
        proParam.setExpireTime(datee.getTime());
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setBenefitPlan(getTextStr(tv_bene_plan));
        proParam.setParticipantQuantity(quantity);
        proParam.setMaximumParticipant(tsl_am);
        // The existing policy text is sent only while the existing-insurance rows are visible, so
        // a typed value is dropped after switching the answer to no.
        proParam.setExistingInsurancePolicy(ll_loss_ratio.getVisibility() == View.VISIBLE ? getTextStr(ed_exi_ins_cmp) : "");
        proParam.setLineOfBusiness(getTextStr(tv_line_of_bus));
        proParam.setCurrency(currency);
        // The affix id from the upload chain was already set on proParam, so this post must come
        // after checkUpload runs out.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One Bundle is shared by all cases, and each case fills only the keys its chooser reads.
        Bundle b = new Bundle();
        switch (v.getId()) {
            // Request code 73; the picked text returns to tv_line_of_bus in onActivityResult.
            case R.id.tv_line_of_bus:
                String[] pa_line_fbusiness = getResources().getStringArray(R.array.pa_line_of_business);
                List<String> lists = new ArrayList<>();
                lists.addAll(Arrays.asList(pa_line_fbusiness));
                b.putStringArrayList("data", (ArrayList<String>) lists);
                b.putString("viewTitle", getString(R.string.str_line_of_business));
                startActivity(ActivityChooseItem.class, false, b, 73);
                break;
            case R.id.img_preview:
                // Tapping the preview opens the viewer when slot 0 holds a photo, or the photo
                // picker when it does not.
                currentpos = 0;
                poscheck();
                break;
            case R.id.img_del11:
                // Clearing the path and hiding the delete icon returns the slot to empty, so the
                // next preview tap opens the picker and submit skips the slot.
                img_preview.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;
                listSizeTvs.get(0).setText("0 MB");
                break;
            case R.id.tv_startdate:
                mclickview = tv_startdate;
                // The selector reports back through okClick, which fills both the start and the
                // expiry date.
                DateSelector dateWithoutSelector = new DateSelector(this, tv_startdate, false);
                dateWithoutSelector.setOkClickListener(this);
                break;
            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                // The dialog answers through onAddressConfirm or onAddressFail.
                new EditAddressDialog(this, this, this);
                break;
            case R.id.tv_ex_ins:
                // The yes string is added first, so position 0 in the request 67 result means yes
                // and turns on the photo and existing-policy rows.
                List<String> referStrings = new ArrayList<>();
                referStrings.add(getString(R.string.pd_reviewby_ins_yes));
                referStrings.add(getString(R.string.pd_reviewby_ins_no));
                b.putString("viewTitle", getString(R.string.sre_existing_ins));
                b.putStringArrayList("data", (ArrayList<String>) referStrings);
                startActivity(ActivityChooseItem.class, false, b, 67);
                break;
            case R.id.tv_pre_ins_cmp:
                String[] pre_cmp_item = getResources().getStringArray(R.array.pre_cmp_item);
                List<String> precmprStrings = new ArrayList<>();
                precmprStrings.addAll(Arrays.asList(pre_cmp_item));
                b.putStringArrayList("data", (ArrayList<String>) precmprStrings);
                b.putString("viewTitle", getString(R.string.str_pre_ins_cmp));
                // Request code 68; choosing the second entry shows the insurer row.
                startActivity(ActivityChooseItem.class, false, b, 68);
                break;
            case R.id.tv_ins_cmp:
                // The option list is built from resources only the first time; afterwards the list
                // returned by the chooser is passed back in.
                if (multChooseItems == null) {
                    String[] pa_inscmp_items = getResources().getStringArray(R.array.pa_inscmp_list);
                    if (pa_inscmp_items.length > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String minfo : pa_inscmp_items) {
                            multChooseItems.add(new MultChooseItem(minfo));
                        }
                    }
                }
                b.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title));
                b.putSerializable("data", (Serializable) multChooseItems);
                startActivity(ActivityMultChooseList.class, false, b, 69);
                break;
            case R.id.tv_bene_plan:
                if (pabene == null) {
                    String[] pa_benefit_plan = getResources().getStringArray(R.array.pa_benefit_plan);
                    if (pa_benefit_plan.length > 0) {
                        pabene = new ArrayList<>();
                        for (String minfo : pa_benefit_plan) {
                            pabene.add(new MultChooseItem(minfo));
                        }
                    }
                }
                b.putString("viewTitle", getString(R.string.str_benefit_plan));
                b.putSerializable("data", (Serializable) pabene);
                // The list size goes along under "params" with the options.
                b.putInt("params", pabene.size());
                startActivity(ActivityMultChooseList.class, false, b, 72);
                break;
            case R.id.btn_confirm:
                if (checkNullOk()) {
                    sum = 0;
                    posmap.clear();
                    // This rebuilds the compacted upload list on every submit. posmap maps the
                    // order of uploads onto filepath slots, skipping empty slots, the "default"
                    // marker and a hidden photo row, and sum ends as the number of files to send.
                    for (int i = 0; i < filepath.length; i++) {
                        // Clears any affix id from an earlier submit, so only a file uploaded in
                        // this run sets one.
                        setAffixidByPos(i, null);
                        if (ll_preview.getVisibility() == View.VISIBLE && filepath[i] != null && !filepath[i].equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    // Starts the upload chain; each successful upload reply in onResponse calls
                    // checkUpload again until gonext posts the order.
                    checkUpload();
                }
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing its message. Optional
     * rows are required only while visible. The expiry may equal the start date but not come
     * before it.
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
        if (FormatUtils.date2Millis(getTextStr(tv_expiredate), "dd/MM/yyyy") < FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy")) {
            showMsg(getString(R.string.hint_daterange));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_insname))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_cmp_name)));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(tv_insaddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_address)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_line_of_bus))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_line_of_business)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_ex_ins))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_exi_ins)));
            return false;
        }

        if (ll_loss_ratio.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_exi_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_exi_inscmp)));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(tv_bene_plan))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_benefit_plan)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_part_quantity))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_parti_quantity)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_max_bene))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_max_bene)));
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
     * Writes an upload's affix id into the proParam field for that slot; slot 0 is the
     * existing-insurance photo, and any other position is ignored.
     */
    private void setAffixidByPos(int pos, String affixid) {
        switch (pos) {
            case 0:
                proParam.setExistingInsurance(affixid);
                break;
        }
    }

    /**
     * The delete icon's visibility marks whether the slot holds a photo: visible opens
     * ActivityPhotoview with the stored path as its title, gone opens the picker, and any other
     * visibility does nothing.
     */
    private void poscheck() {
        if (imgholder.get(currentpos + 1).getVisibility() == View.VISIBLE) {
            Bundle b = new Bundle();
            b.putString("viewTitle", filepath[currentpos]);
            startActivity(ActivityPhotoview.class, false, b);
        } else if (imgholder.get(currentpos + 1).getVisibility() == View.GONE) {
            showPicDialog();
        }
    }

    /**
     * The picker fragment returns a file path through its callback, which goes to launchPic for
     * currentpos.
     */
    private void showPicDialog() {
        TakePhotosFragment fragment = TakePhotosFragment.getInstance();
        fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                launchPic(path);
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    private void launchPic(String picpath) {
        if (picpath != null) {
            // On Android Q and later the returned path is shown and stored as is; older versions
            // first compress it through launchFile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath[currentpos] = picpath;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(picpath)));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String size = FileUtils.getFileLength(new File(picpath));
                listSizeTvs.get(currentpos).setText(size);
            } else {
                launchFile(new File(picpath));
            }
        }
    }

    /**
     * Request code 23; the result is turned into a path with getPath and compressed in
     * onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    private void photo() {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the cache file's direct parent folder is created when the file does not exist yet.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        Uri uriForFile;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uriForFile = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            uriForFile = Uri.fromFile(file);
        }
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        startActivityForResult(intent1, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses the picture into FileUtils.SDPATH with Luban; the folder is created first so
     * compression has a target.
     */
    private void launchFile(File file) {
        File outFile = new File(FileUtils.SDPATH);
        if (!outFile.exists()) {
            outFile.mkdir();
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
                        // The slot stores the compressed file's path, so that file is what gets
                        // uploaded and what the size label measures.
                        filepath[currentpos] = file.getPath();
                        ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                        imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                        String size = FileUtils.getFileLength(file);
                        listSizeTvs.get(currentpos).setText(size);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression leaves the slot empty so submit skips it.
                        filepath[currentpos] = null;
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23:
                    Uri uri = data.getData();
                    String finalpath;
                    try {
                        // A gallery URI that cannot be resolved to a path stops here with a
                        // message, and no slot is changed.
                        finalpath = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(finalpath));
                    break;
                case 67:
                    if (data != null && data.getExtras() != null) {
                        String result = data.getExtras().getString("content", "");
                        tv_ex_ins.setText(result);
                        int position = data.getExtras().getInt("position");
                        // Position 0 is the yes answer; any other answer hides the photo and
                        // existing-policy rows, which also removes them from validation, upload
                        // and the sent order.
                        if (position == 0) {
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
                        String result = data.getExtras().getString("content", "");
                        tv_pre_ins_cmp.setText(result);
                        int position = data.getExtras().getInt("position");
                        if (position == 1) {
                            ll_inscmp.setVisibility(View.VISIBLE);
                        } else {
                            ll_inscmp.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 69:
                    if (data != null && data.getExtras() != null) {
                        String result = data.getExtras().getString("content", "");
                        tv_ins_cmp.setText(result);
                        // Keeps the chooser's returned list so the next launch shows the same
                        // selection.
                        multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                    }
                    break;
                case 72:
                    if (data != null && data.getExtras() != null) {
                        String result = data.getExtras().getString("content", "");
                        tv_bene_plan.setText(result);
                        pabene = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                    }
                    break;
                case 73:
                    if (data != null && data.getExtras() != null) {
                        String result = data.getExtras().getString("content", "");
                        tv_line_of_bus.setText(result);
                    }
                    break;

            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_pa;
    }

    @Override
    public void onResponse(String url, String responds) {
        // Replies are routed by URL substring; a reply that fails to parse as BaseResponse is
        // ignored.
        BaseResponse baseResponse = JSON.parseObject(responds, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj fileUploadResultObjs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (fileUploadResultObjs != null) {
                        // sum still holds the index of the file just uploaded, since checkUpload
                        // decrements only after this; the chain moves on only once an upload
                        // result is parsed.
                        setAffixidByPos(posmap.get(sum), fileUploadResultObjs.getAffixId());
                        checkUpload();
                    }
                } else {
                    // A failed upload shows its error code and ends the chain, so the order is not
                    // posted.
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

    private void showHintDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        // The dialog cannot be dismissed from outside, so the bottom button, which goes to the
        // policy list, is the way out.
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
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    @Override
    public void okClick(View view, String time) {
        tv_startdate.setText(time);
        // The expiry date is derived from the start date by FormatUtils.endDate with arguments 1
        // and 1, overwriting any earlier expiry value.
        tv_expiredate.setText(FormatUtils.endDate(time, 1, 1));
    }

    @Override
    public void onAddressConfirm(String province, String city, String area, String address) {
        // Joins city, area and address with single spaces; the province is not included. For
        // example "CityA", "AreaB", "Street 1" gives "CityA AreaB Street 1".
        tv_insaddress.setText(city + " " + area + " " + address);
    }

    @Override
    public void onAddressFail(String msg) {
        showMsg(msg);
    }
}
