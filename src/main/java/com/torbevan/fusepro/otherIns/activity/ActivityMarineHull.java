/*
 * Collects a marine hull policy order on one form and submits it in two phases: an optional photo
 * upload, then a JSON order post. Picker screens return through onActivityResult by request code
 * (67 existing insurance, 68 previous insurer, 69 insurer list). Their answers show or hide the
 * photo section and the insurer list row, which decide what validation and submission require. On
 * submit, checkNullOk gates the flow, and posmap and sum queue the photo slots to upload. Each
 * upload reply in onResponse stores the returned affix id and calls checkUpload until the queue is
 * empty, and then gonext posts the order. A successful order reply leads to a thank-you dialog
 * whose button routes to the policy list.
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
import com.torbevan.fusepro.otherIns.entity.MarineHullProparam;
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
 * The activity is its own listener for HTTP replies, address dialog results and date picks, so all
 * three arrive in the callback methods near the end.
 */
public class ActivityMarineHull extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    /**
     * Number of photo slots; it sizes filepath, and the submit loop walks that many slots, so
     * raising it also needs matching entries in imgholder, listSizeTvs and setAffixidByPos.
     */
    private static final int MAX_FILENUM = 1;


    TextView tv_startdate, tv_expiredate;
    EditText ed_insname;
    TextView tv_insaddress;
    EditText ed_tsl;
    TextView tv_ex_ins;
    View ll_preview;
    EditText ed_loss_record;
    View ll_inscmp;

    TextView tv_pre_ins_cmp, tv_ins_cmp;
    SimpleDraweeView img_preview;
    ImageView img_del11;
    TextView tv_size11;
    Button btn_submit;
    TextView tv_currency1;
    MytitleBar mytitleBar;


    /**
     * Holds each slot's preview view at index currentpos and its delete icon at currentpos + 1;
     * the icon's visibility doubles as the "slot has a photo" flag that poscheck reads.
     */
    private List<View> imgholder;
    private List<TextView> listSizeTvs;
    private TextView mclickview;
    private int currentpos;
    /**
     * Local file path per slot; null means empty, and the value "default" is also skipped on
     * submit.
     */
    private String[] filepath;
    private MarineHullProparam proParam;
    private List<MultChooseItem> multChooseItems;
    /**
     * Maps upload order (0, 1, ...) to slot index; it is filled on submit so uploads count down
     * over only the slots that hold a photo.
     */
    private SparseIntArray posmap;
    /**
     * Countdown over queued uploads; after checkUpload decrements it, it is the posmap key of the
     * upload in flight, which onResponse reads to know which slot the returned id belongs to.
     */
    private int sum;
    /**
     * Total sum insured as the long delivered by the amount watcher; this, not the raw field text,
     * is what gets submitted.
     */
    private long tsl_am;
    private String productName, policyType;

    private String currency;

    List<PhotoInfo> ktpinfo,carphotoinfo;


    @Override
    protected int contentView() {
        return R.layout.activity_marine_hull;
    }

    /**
     * Reads policyType and productName from the extras before proParam is built from them, so both
     * stay null when the intent carries no extras.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_startdate = getView(R.id.tv_startdate);
        tv_expiredate = getView(R.id.tv_enddate);
        ed_insname = getView(R.id.ed_insname);
        tv_insaddress = getView(R.id.tv_insaddress);
        ed_tsl = getView(R.id.ed_tsl);
        tv_ex_ins = getView(R.id.tv_ex_ins);
        ed_loss_record = getView(R.id.ed_loss_record);
        img_preview = getView(R.id.img_preview);
        img_del11 = getView(R.id.img_del11);
        tv_size11 = getView(R.id.tv_size11);
        tv_pre_ins_cmp = getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp = getView(R.id.tv_ins_cmp);
        btn_submit = getView(R.id.btn_confirm);
        ll_preview = getView(R.id.ll_preview);
        ll_inscmp = getView(R.id.ll_inscmp);
        tv_currency1 = getView(R.id.tv_currency1);
        mytitleBar = getView(R.id.mytitle);


        if (intent != null && intent.getExtras() != null) {
            policyType = intent.getExtras().getString("policyType", "");
            productName = intent.getExtras().getString("productName", "");
        }
        imgholder = new ArrayList<>();
        // Every slot starts as null, meaning no photo picked.
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();

        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
        proParam = new MarineHullProparam(policyType, productName);

    }


    /**
     * Registers each tappable view with this activity as its handler through MyRxView, so taps
     * reach onClick below.
     */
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

        // Order matters: the preview goes first and the delete icon second, matching the
        // currentpos / currentpos + 1 pairing.
        imgholder.add(img_preview);
        imgholder.add(img_del11);


        for (View view : imgholder) {
            MyRxView.getInstance().setRxViews(view, this);
        }
        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size11);


        // tsl_am is updated only from this callback, never from the field text directly.
        ed_tsl.addTextChangedListener(new AmountTextWhatcher(ed_tsl).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override

            public void onInputDone(long s) {
                tsl_am = s;

            }
        }));


        // Currency comes first from the global AmountUnit bean, otherwise from the stored user; if
        // neither exists, currency stays null and the title bar gets no currency text or click
        // handler.
        if (AmountUnit.getInstance().getCurrencyBean() != null) {
            currency = AmountUnit.getInstance().getCurrencyBean().getCurrency();
            mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    public void onClick(View view) {
                        DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");

                    }
                });
            }
        }

        // The currency dialog reports its pick on the "CURRENCYDialog" bus key, and delivery is
        // tied to this activity's lifecycle; the new name replaces the currency that gonext
        // submits.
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
        // Applies the initial currency to the amount label once, after the branches above have set
        // it.
        setUpCurrency(currency);

    }

    private void setUpCurrency(String currency) {
        tv_currency1.setText(checkNull(currency));
    }

    /**
     * Each call consumes one queued upload. With one photo, submit leaves sum at 1; this call
     * makes it 0 and uploads posmap key 0. After the reply it is called again, sum becomes -1, and
     * gonext posts the order. With no photo, sum starts at 0 and goes straight to gonext.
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
     * Looks up the slot for upload number num and posts that file as the multipart field "files"
     * with category "existingInsurance" and an empty affixId; the reply comes back through
     * onResponse. A path whose file no longer exists is skipped with the same countdown as
     * checkUpload, so a missing file does not stop the order.
     */
    private void uploadPic(int num) {
        int poschecked = posmap.get(num);
        File[] files = new File[1];
        String path = filepath[poschecked];

        files[0] = new File(path);
        if (files[0].exists()) {
            HashMap<String, String> text = new HashMap<>();
            text.put("affixId", "");
            text.put("fileCategory", "existingInsurance");

            okHttpUtil.postFileUpload(ActivityMarineHull.this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", text, "files", files, this);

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
     * Posts a search with empty status and type "other" before opening the navigation screen on
     * route index 1, so the list it shows can pick up that filter.
     */
    private void goPolicyList() {
        PolicySearch search = new PolicySearch();
        search.setStatus("");
        search.setType("other");
        EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS, search));
        Bundle bundle = new Bundle();
        bundle.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle);
        AppManager.getAppManager().finishaftertarget();
    }


    /**
     * Builds the order from the form and posts it as JSON. Dates are parsed as midnight in the
     * user's stored time zone. The offset is multiplied by 1000 because SimpleTimeZone takes
     * milliseconds; for example, 3600 becomes 3,600,000 ms, one hour ahead of UTC. Without a
     * stored user, the device's default zone applies.
     */
    private void gonext() {
        Date effectiveDate = new Date();
        Date expireDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            format.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        // If a date fails to parse, the matching Date keeps its initial value, the current moment,
        // and is submitted as that.
        try {
            effectiveDate = format.parse(getTextStr(tv_startdate) + " 00:00:00");
            expireDate = format.parse(getTextStr(tv_expiredate) + " 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        proParam.setEffectiveTime(effectiveDate.getTime());
        proParam.setExpireTime(expireDate.getTime());
        // The insurer list row is visible only when the previous-insurer pick was at position 1;
        // in that case its multi-choice text is sent instead of the previous-insurer text.
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        } else {
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }

        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setLossRecord(getTextStr(ed_loss_record));
        proParam.setTotalSumInsured(tsl_am);
        // existingInsurance is not set here; submit reset it to null, and the upload reply fills
        // it only if a photo was sent.
        proParam.setCurrency(currency);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);
    }


    /**
     * Picker screens are launched with request codes that onActivityResult matches: 68 previous
     * insurer, 67 existing insurance, 69 insurer list.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_pre_ins_cmp:
                String[] items = getResources().getStringArray(R.array.pre_cmp_item);
                ArrayList<String> itemslist = new ArrayList<>();
                itemslist.addAll(Arrays.asList(items));
                bundle.putStringArrayList("data", itemslist);
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp));
                startActivity(ActivityChooseItem.class, false, bundle, 68);

                break;

            case R.id.tv_ex_ins:
                ArrayList<String> contents = new ArrayList<>();
                // This first entry returns as position 0, which onActivityResult treats as showing
                // the photo section.
                contents.add(getString(R.string.pd_reviewby_ins_yes));
                contents.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", contents);
                startActivity(ActivityChooseItem.class, false, bundle, 67);
                break;
            case R.id.tv_ins_cmp:
                // The list is built from the string array only the first time; later opens pass
                // the list returned by the last pick, so earlier ticks carry over. An empty array
                // leaves it null, and null is sent as the data.
                if (multChooseItems == null) {
                    String[] inscmps = getResources().getStringArray(R.array.mh_inscmp_list);
                    if (inscmps.length > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String inscmp : inscmps) {
                            multChooseItems.add(new MultChooseItem(inscmp));
                        }
                    }
                }
                bundle.putString("viewTitle", getString(R.string.str_pre_ins_cmp_title));
                bundle.putSerializable("data", (Serializable) multChooseItems);
                startActivity(ActivityMultChooseList.class, false, bundle, 69);
                break;
            case R.id.tv_startdate:
                mclickview = tv_startdate;

                // The DateSelector reports back through okClick, which also fills the end date.
                DateSelector dateSelector = new DateSelector(this, tv_startdate, false);
                dateSelector.setOkClickListener(this);
                break;
            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, this);
                break;
            case R.id.img_preview:

                // currentpos selects the slot that poscheck and the later photo callbacks write
                // to.
                currentpos = 0;
                poscheck();
                break;

            case R.id.btn_confirm:

                // Each submit resets the affix id and rebuilds the upload queue, so a retry after
                // a failed upload starts over. A slot is queued only while the photo section is
                // visible, so hiding it drops the photo from the order even if one was picked.
                if (checkNullOk()) {
                    sum = 0;
                    posmap.clear();
                    setAffixidByPos(0, null);
                    for (int i = 0; i < filepath.length; i++) {
                        if (ll_preview.getVisibility() == View.VISIBLE && filepath[i] != null && !filepath[i].equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    checkUpload();
                }


                break;

            // Hiding the delete icon marks the slot empty for poscheck, and the null path keeps it
            // out of the next upload queue.
            case R.id.img_del11:
                img_preview.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;
                listSizeTvs.get(0).setText("0 MB");
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure with its message. Dates are
     * compared as dd/MM/yyyy: an end date equal to the start date passes, and only an earlier one
     * fails. The insurer list is required only while its row is visible.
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
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_name)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_insaddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_address)));
            return false;
        }
        // This checks only that the field has text; the amount actually submitted is tsl_am.
        if (TextUtils.isEmpty(getTextStr(ed_tsl))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_tsl)));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(tv_ex_ins))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_existing_ins)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_loss_record))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_loss_record)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_pre_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_pre_ins_cmp)));
            return false;
        }
        if (ll_inscmp.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_ins_cmp))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_ins_cmp)));
                return false;
            }
        }


        return true;
    }

    /**
     * Only slot 0 has a target field; any other slot number is ignored.
     */
    private void setAffixidByPos(int num, String affixid) {
        switch (num) {
            case 0:
                proParam.setExistingInsurance(affixid);
                break;
        }
    }


    /**
     * A visible delete icon means the slot holds a photo, so the tap opens the viewer titled with
     * its path; a gone icon opens the photo picker. Any other visibility does nothing.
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

    private void showPicDialog() {
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                launchPic(path);
            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * On Android 10 and above the picked path is used as is; below that, the file is first
     * compressed by launchFile, which updates the slot on success. A null path is ignored.
     */
    private void launchPic(String path) {
        if (path != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                filepath[currentpos] = path;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(path)));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String filesize = FileUtils.getFileLength(new File(path));
                listSizeTvs.get(currentpos).setText(filesize);
            } else {
                launchFile(new File(path));
            }
        }
    }


    /**
     * The picked image arrives as request code 23 in onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * The camera writes into one fixed cache file, which request code 21 then compresses, so each
     * capture overwrites the previous one.
     */
    private void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// action is capture
        Uri uri;
        File fileCamera = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!fileCamera.exists()) {
            fileCamera.getParentFile().mkdir();//文件不存在时创建其所在文件夹
        }

        // From Android 7 on, a file URI cannot be handed to another app, so a FileProvider content
        // URI with read permission is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本判断
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", fileCamera);
        } else {
            uri = Uri.fromFile(fileCamera);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 21);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Compresses the file into FileUtils.SDPATH with Luban. The listener fills the slot at
     * currentpos, so currentpos must still be the tapped slot when compression finishes. A failure
     * clears the slot path and shows a message.
     */
    private void launchFile(File file) {
        File outfile = new File(FileUtils.SDPATH);
        if (!outfile.exists()) {
            outfile.mkdir();
        }

        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {

                filepath[currentpos] = file.getPath();
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String filesize = FileUtils.getFileLength(file);
                listSizeTvs.get(currentpos).setText(filesize);

            }

            @Override
            public void onError(Throwable e) {
                filepath[currentpos] = null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than RESULT_OK is ignored, so a cancelled picker leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(file);
                    break;
                case 23:
                    Uri photoUri = data.getData();
                    String path;
                    // A URI that getPath cannot resolve ends handling with a wrong-type message.
                    try {
                        path = getPath(photoUri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(path));

                    break;

                case 67:
                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        int pos = data.getExtras().getInt("position");
                        tv_ex_ins.setText(content);
                        // Position 0 reveals the photo section; any other answer hides it, which
                        // also removes the photo from what submit uploads.
                        if (pos == 0) {
                            ll_preview.setVisibility(View.VISIBLE);

                        } else {
                            ll_preview.setVisibility(View.GONE);
                        }
                    }

                    break;

                case 68:
                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        int pos = data.getExtras().getInt("position");
                        tv_pre_ins_cmp.setText(content);
                        // Position 1 reveals the insurer list row, which makes that field required
                        // and makes its text the submitted insurer.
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
                        // Keeps the returned items so the next open of the list shows the same
                        // ticks.
                        multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                    }
                    break;
                default:
                    break;

            }
        }

    }

    /**
     * Both endpoints share this callback and are told apart by URL. A failed upload reply, or one
     * whose result object is null, halts the chain: no further upload and no order post happen
     * until the user submits again.
     */
    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (resultObj != null) {
                        // sum still holds the key of the upload that just finished, because
                        // checkUpload decrements it only after this line.
                        setAffixidByPos(posmap.get(sum), resultObj.getAffixId());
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
     * Outside taps cannot dismiss this dialog; its button dismisses it and routes to the policy
     * list.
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
     * A transport failure on either request shows the error, and the upload and order chain stops
     * there as well.
     */
    @Override
    public void onFailure(String url, String error) {
        showMsg(error);
    }

    /**
     * Shows province, city and district separated by spaces; gonext submits this text as the
     * insured address.
     */
    @Override
    public void onAddressConfirm(String provinceCode, String province, String city, String district) {
        tv_insaddress.setText(province + " " + city + " " + district);
    }

    @Override
    public void onAddressFail(String message) {
        showMsg(message);
    }

    /**
     * Sets the start date and derives the end date from it through FormatUtils.endDate.
     */
    @Override
    public void okClick(View DP, String StrDatw) {
        tv_startdate.setText(StrDatw);
        tv_expiredate.setText(FormatUtils.endDate(StrDatw, 1, 1));

    }

    @Override
    public void okClickWithFlag(View view, String strData, String flag) {

    }

    /**
     * Returns no page info.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
