/*
 * Runs a health-insurance order form. It collects cover dates, insured details, line of business,
 * existing insurance, benefit plan, budget and currency, then posts them as JSON. The submit
 * button validates the form and records which chosen photo paths need uploading in posmap and sum.
 * Each upload response stores its affix id and calls checkUpload again, and once none remain
 * gonext sends the order. A successful order opens a thank-you dialog that moves on to the policy
 * list. The photo slot works through currentpos, filepath and the paired views in imgholder.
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
import android.widget.LinearLayout;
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
import com.torbevan.fusepro.otherIns.entity.HealthInsProparam;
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

public class ActivityHealthIns extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener, DateSelector.OkClickListener {
    /**
     * Number of photo slots; it sizes filepath, so one existing-policy image can be attached.
     */
    private static final int MAX_FILENUM = 1;
    MytitleBar mytitleBar;
    TextView tv_startdate, tv_expiredate, tv_insaddress, tv_line_of_bus, tv_ex_ins, tv_currency1, tv_bene_plan;
    EditText ed_insname, ed_exi_ins_cmp, ed_budget;
    SimpleDraweeView img_preview;
    ImageView img_del11;
    TextView tv_size11;
    Button btn_submit;
    View ll_preview, ll_loss_ratio;
    EditText etRemark,etOther;
    LinearLayout llBusiness;
    List<PhotoInfo> ktpinfo;
    List<PhotoInfo> carphotoinfo;
    private String policyType,  productName, currency;


    /**
     * Views in pairs, preview at index i and its delete icon at i + 1; the delete icon being
     * visible doubles as the flag that slot i holds a photo.
     */
    private List<View> imgholder;
    /**
     * Local path of the chosen or compressed image per slot; null means empty, and "default" is
     * also skipped at upload time.
     */
    private String[] filepath;
    private HealthInsProparam proParam;
    /**
     * Budget as a whole number reported by AmountTextWhatcher; gonext sends this value, not the
     * raw text of ed_budget.
     */
    private long tsl_am;
    /**
     * Slot being picked or viewed; the asynchronous photo callbacks read it later, so it must be
     * set before the picker opens.
     */
    private int currentpos;

    private List<TextView> listSizeTvs;

    private TextView mclickview;

    /**
     * Maps upload order (0..sum-1) to the filepath index being uploaded.
     */
    private SparseIntArray posmap;

    /**
     * Count of files still queued; checkUpload decrements before use, so while a file is in flight
     * sum is its posmap key.
     */
    private int sum;

    /**
     * Benefit-plan options; built lazily and then replaced by the list returned from the
     * multi-choose screen, so earlier ticks persist when it reopens.
     */
    private List<MultChooseItem> multChooseItems;


    /**
     * Posts a POLICY_TYPE_STATUS event with type "other" and an empty status, then opens
     * NewNaveActivity with routeIndex 1 and asks AppManager to finish screens after its target.
     */
    private void goPolicyList() {
        PolicySearch obj = new PolicySearch();
        obj.setStatus("");
        obj.setType("other");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, obj));
        Bundle bundle = new Bundle();
        bundle.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle);
        AppManager.getAppManager().finishaftertarget();

    }

    /**
     * Binds every view and reads policyType and productName from the extras, defaulting to "" when
     * a key is absent. Both stay null when there are no extras, and proParam is built from
     * whatever they hold.
     */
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
        ed_budget = getView(R.id.ed_budget);

        btn_submit = getView(R.id.btn_confirm);
        ll_preview = getView(R.id.ll_preview);
        ll_loss_ratio = getView(R.id.ll_loss_ratio);
        tv_currency1 = getView(R.id.tv_currency1);
        mytitleBar = getView(R.id.mytitle);
        llBusiness = getView(R.id.llBusiness);
        etOther = getView(R.id.etOther);
        etRemark = getView(R.id.etRemark);

        if (intent != null && intent.getExtras() != null) {
            policyType = intent.getExtras().getString("policyType", "");
            productName = intent.getExtras().getString("productName", "");
        }

        imgholder = new ArrayList<>();
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();

        proParam = new HealthInsProparam(policyType, productName);


    }

    /**
     * Routes the clickable views through MyRxView to onClick, wires the budget watcher and picks
     * the starting currency. The currency comes from AmountUnit first and otherwise from the
     * stored user. When neither exists, currency stays null and the title's right text gets no
     * click listener.
     */
    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(productName);
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(tv_expiredate, this);
        MyRxView.getInstance().setRxViews(tv_insaddress, this);
        MyRxView.getInstance().setRxViews(tv_line_of_bus, this);
        MyRxView.getInstance().setRxViews(tv_bene_plan, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_ex_ins, this);

        imgholder.add(img_preview);
        imgholder.add(img_del11);

        for (View view : imgholder) MyRxView.getInstance().setRxViews(view, this);

        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size11);

        // The watcher hands back the parsed amount only through this callback, so tsl_am keeps its
        // last reported value.
        ed_budget.addTextChangedListener(new AmountTextWhatcher(ed_budget).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long tatal_int) {
                tsl_am = tatal_int;
            }
        }));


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

        // Currency picks from DialogUnitListFragment arrive on the "CURRENCYDialog" bus key and
        // update the title, the field and the label together; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean bean) {
                if (bean != null) {
                    mytitleBar.setRightText(checkNull(bean.getName()));
                    currency = bean.getName();
                    setUpCurrency(currency);

                }
            }
        });
        // Shows the initial currency beside the budget; the observer above only fires on later
        // picks.
        setUpCurrency(currency);


    }

    /**
     * Shows the currency name passed through checkNull next to the budget field.
     */
    private void setUpCurrency(String name) {
        tv_currency1.setText(checkNull(name));
    }


    /**
     * Steps the upload queue: the decrement turns sum into the next posmap key. With one file, sum
     * goes 1 → 0, slot 0 uploads, then the next call goes 0 → -1 and submits the order.
     */
    private void checkUpload() {
        sum --;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            gonext();
        }
    }

    /**
     * Uploads the file at filepath[posmap.get(tsum)] as "existingInsurance" with an empty affixId.
     * The reply goes to onResponse, which continues the chain.
     */
    private void uploadPic(int tsum) {
        File[] files = new File[1];
        files[0] = new File(filepath[posmap.get(tsum)]);

        if (files[0].exists()) {
            HashMap<String, String> paramap = new HashMap<>();
            paramap.put("affixId", "");
            paramap.put("fileCategory", "existingInsurance");


            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", paramap, "files", files, this);
        } else {
            // A path whose file is gone is skipped with the same step as checkUpload, so the order
            // is still submitted.
            sum --;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                gonext();
            }
        }
    }


    /**
     * Dates are parsed as midnight in the customer's time zone. getTimeZone() is in seconds, so
     * 28800 becomes an offset of 28,800,000 ms (UTC+8). Without a stored user, the device's
     * default zone applies. If parsing fails, effectiveDate and expireDate keep the current time.
     */
    private void gonext() {
        // Both dates start as "now", so a failed parse sends the current time instead of leaving
        // the fields unset.
        long start = 0;
        long end = 0;
        Date effectiveDate = new Date();
        Date expireDate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null)
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        try {

            effectiveDate = sdf.parse(getTextStr(tv_startdate) + " " + "00:00:00");
            expireDate = sdf.parse(getTextStr(tv_expiredate) + " " + "00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        start = effectiveDate.getTime();
        end = expireDate.getTime();

        // existingPolicy is not set here; it was cleared on submit and filled by setAffixidByPos
        // when an upload succeeded.
        proParam.setEffectiveTime(start);
        proParam.setExpireTime(end);
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        proParam.setBenefitPlan(getTextStr(tv_bene_plan));
        proParam.setBudgetOfPremi(tsl_am);
        proParam.setExistingCompany(getTextStr(ed_exi_ins_cmp));
        proParam.setLineOfBusiness(getTextStr(tv_line_of_bus));

        proParam.setCurrency(currency);
        proParam.setRemark(getTextStr(etRemark));
        proParam.setLineOfBusinessContent(getTextStr(etOther));
        // The reply comes back through onResponse, matched on this endpoint path.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy", JSON.toJSONString(proParam), this);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Tapping the preview either opens the viewer or the picker, depending on whether slot
            // 0 already holds a photo.
            case R.id.img_preview:
                currentpos = 0;
                poscheck();
                break;

            // Empties slot 0: hiding the delete icon makes poscheck open the picker next time, and
            // the null path keeps it out of the upload queue.
            case R.id.img_del11:
                img_preview.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;
                listSizeTvs.get(0).setText("0 MB");
                break;


            // The chosen start date comes back through okClick, which also fills the expiry date.
            case R.id.tv_startdate:
                mclickview = tv_startdate;
                DateSelector dateSelector = new DateSelector(this, tv_startdate, false);
                dateSelector.setOkClickListener(this);
                break;

            // Single-choice list of lines of business; the result returns under request code 68.
            case R.id.tv_line_of_bus:

                String[] health_line_of_business = getResources().getStringArray(R.array.health_line_of_business);
                List<String> txtlist = new ArrayList<>();
                txtlist.addAll(Arrays.asList(health_line_of_business));
                bundle.putStringArrayList("data", (ArrayList<String>) txtlist);
                bundle.putString("viewTitle", getString(R.string.str_line_of_business));
                startActivity(ActivityChooseItem.class, false, bundle, 68);

                break;

            case R.id.tv_insaddress:
                mclickview = tv_insaddress;
                new EditAddressDialog(this, this, this);
                break;

            // Options are built once from the resource array; later taps reuse the list, with its
            // selections, from the last result.
            case R.id.tv_bene_plan:
                if (multChooseItems == null) {
                    String[] health_benefit_plan = getResources().getStringArray(R.array.health_benefit_plan);

                    if (health_benefit_plan.length > 0) {
                        multChooseItems = new ArrayList<>();
                        for (String s : health_benefit_plan) {
                            MultChooseItem item = new MultChooseItem(s);
                            multChooseItems.add(item);
                        }
                    }

                }

                bundle.putString("viewTitle", getString(R.string.str_benefit_plan));
                // The list and its size, under "params", go to the multi-choose screen; the result
                // returns under request code 69.
                bundle.putSerializable("data", (Serializable) multChooseItems);
                bundle.putInt("params", multChooseItems.size());
                startActivity(ActivityMultChooseList.class, false, bundle, 69);

                break;


            // Yes/No choice for existing insurance, returned under request code 67; position 0,
            // the first entry, is treated as yes.
            case R.id.tv_ex_ins:
                ArrayList<String> mlist = new ArrayList<>();
                mlist.add(getString(R.string.pd_reviewby_ins_yes));
                mlist.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", mlist);
                startActivity(ActivityChooseItem.class, false, bundle, 67);

                break;


            // Submit runs validation and then the upload chain. When no photo is queued, sum stays
            // 0 and checkUpload goes straight to gonext.
            case R.id.btn_confirm:
                if (checkNullOk()) {
                    sum = 0;
                    posmap.clear();
                    // Clears any affix id left from an earlier attempt, so a removed or
                    // no-longer-shown photo is not sent with the order.
                    setAffixidByPos(0, null);
                    for (int a = 0; a < filepath.length; a++) {
                        // Files are queued only while the photo area is visible, that is when
                        // existing insurance is "yes". Empty and "default" slots are skipped.
                        if (ll_preview.getVisibility() == View.VISIBLE && filepath[a] != null && !filepath[a].equals("default")) {
                            posmap.put(sum, a);
                            sum++;
                        }
                    }

                    checkUpload();
                }

                break;
        }
    }

    /**
     * Checks fields in on-screen order, shows a message for the first problem found and returns
     * false. Fields that can be hidden are required only while their views are visible.
     */
    private boolean checkNullOk() {
        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item6)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_expiredate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item7)));
            return false;
        } else if (FormatUtils.date2Millis(getTextStr(tv_expiredate), "dd/MM/yyyy") < FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy")) {
            showMsg(getString(R.string.hint_daterange));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_insname))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_cmp_name)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_insaddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insurer_address)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_line_of_bus))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_line_of_business)));
            return false;
        } else if (llBusiness.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(etOther))) {
            showMsg(getString(R.string.hint_other_business));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_ex_ins))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_exi_ins)));
            return false;
        } else if (ll_loss_ratio.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_exi_ins_cmp))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_exi_inscmp)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_bene_plan))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_benefit_plan)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(ed_budget))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.str_budget)));
            return false;
        }

        return true;
    }

    /**
     * Slot 0 is the existing-policy image, and its affix id goes to existingPolicy. Other
     * positions are ignored, and null clears the field.
     */
    private void setAffixidByPos(int pos, String affixid) {
        if (pos == 0) proParam.setExistingPolicy(affixid);
    }

    /**
     * Checks the delete icon at currentpos + 1: if visible, the stored path is passed to
     * ActivityPhotoview as viewTitle; if gone, the photo picker opens.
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


    //dialog 显示图片选择
    private void showPicDialog() {
        // The picker reports the chosen file path, and launchPic fills the current slot.
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                launchPic(path);
            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "");


    }


    //图片压缩
    private void launchPic(String path) {
        if (path != null) {
            // On Android 10 (Q) and later the picked path is used as-is. Older versions go through
            // launchFile and are compressed with Luban first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath[currentpos] = path;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(path)));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String filesize = FileUtils.getFileLength(new File(path));
                listSizeTvs.get(currentpos).setText(filesize);
            } else launchFile(new File(path));

        }
    }


    //相册操作
    public void openGallery() {
        // Starts a gallery pick of images under request code 23; onActivityResult resolves and
        // compresses the result.
        Intent find = new Intent(Intent.ACTION_GET_CONTENT, null);
        find.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(find, 23);
    }

    //相机操作
    private void photo() {
        // Starts the camera with its output pointed at the fixed cache file SDPATH + CACHER. The
        // same file is compressed when request code 21 returns.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the immediate parent directory is created, because mkdir does not build missing
        // ancestors.
        if (!file.exists()) {
            File dir = file.getParentFile(); // 得到文件的目录
            dir.mkdir(); // 创建
        }
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            intentFromCapture.setFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION) ;
            imgUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        }else {
            imgUri = Uri.fromFile(file);
        }

        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intentFromCapture, 21);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    //图片压缩
    private void launchFile(File file) {
        // Compresses into SDPATH, creating that directory first so Luban has a target.
        File r = new File(FileUtils.SDPATH);
        if (!r.exists()) {
            r.mkdir();
        }

        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // currentpos is read when compression finishes, not when it starts, so the slot
                // must not change in between.
                filepath[currentpos] = file.getPath();
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                imgholder.get(currentpos + 1).setVisibility(View.VISIBLE);
                String filesize = FileUtils.getFileLength(file);
                listSizeTvs.get(currentpos).setText(filesize);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression empties the slot's path so nothing invalid is queued for
                // upload.
                filepath[currentpos] = null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the field or slot keeps its previous value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:// 相机程序
                    // The camera wrote to the fixed cache file chosen in photo(), so that file is
                    // compressed here.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;

                case 23: // 图库相册
                    // getPath can throw on URIs it cannot resolve; that case shows the
                    // wrong-picture-type message and attaches nothing.
                    Uri uri = data.getData();

                    String file;
                    try {
                        file = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(file));
                    break;

                case 67:

                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        tv_ex_ins.setText(content);

                        // Choosing "yes" shows the photo area and the existing-company field; "no"
                        // hides both, which also drops them from validation and upload.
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
                        String content = data.getExtras().getString("content", "");
                        tv_line_of_bus.setText(content);
                        String[] health_line_of_business = getResources().getStringArray(R.array.health_line_of_business);
                        // Only the last entry of health_line_of_business opens the free-text
                        // field, so changing the array order changes which choice asks for
                        // details.
                        if (content.equals(health_line_of_business[health_line_of_business.length - 1])) {
                            llBusiness.setVisibility(View.VISIBLE);
                        } else {
                            llBusiness.setVisibility(View.GONE);
                        }
                    }
                    break;

                case 69:

                    if (data != null && data.getExtras() != null) {
                        String content = data.getExtras().getString("content", "");
                        tv_bene_plan.setText(content);
                        // Keeps the returned selection state so the next open of the benefit plan
                        // shows it.
                        multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");

                    }
                    break;


            }
        }
    }


    @Override
    public void onResponse(String url, String data) {
        // Both endpoints share this callback; each branch is chosen by a substring match on the
        // request path.
        BaseResponse response = JSON.parseObject(data, BaseResponse.class);
        if (response != null) {

            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (response.isSuccess()) {
                    FileUploadResultObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
                    if (obj != null) {
                        // sum still holds the key of the file just uploaded, so posmap.get(sum)
                        // names its slot before checkUpload moves on.
                        setAffixidByPos(posmap.get(sum), obj.getAffixId());
                        checkUpload();
                    }

                } else {
                    // A failed upload shows the error code and stops the chain, so the order is
                    // not submitted.
                    showMsg(response.getErrorCode());
                }

            }

            // A successful order opens the thank-you dialog; a failure only shows the error code,
            // and the form stays filled for another try.
            if (url.contains("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")) {
                if (response.isSuccess()) {
                    showHintDialog();
                } else {
                    showMsg(response.getErrorCode());
                }


            }


        }
    }

    private void showHintDialog() {
        // Touching outside does not close the dialog, so its bottom button, which dismisses it and
        // opens the policy list, is the way on.
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setTitie(getString(R.string.pd_dialog_report_title));

        // The message is formatted with the insured name stored in proParam.
        msgDialog.setMsg(getString(R.string.hint_health_order, proParam.getInsuredName()));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                goPolicyList();

            }
        });
        msgDialog.setBackReturn(true);
    }

    @Override
    public void onFailure(String url, String message) {
        // Any network failure, upload or order, only shows its message; an upload chain stops
        // there and can be restarted by submitting again.
        showMsg(message);
    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_health_ins;
    }

    @Override
    public void onAddressConfirm(String state, String city, String area, String address) {
        // The state value is not shown; city, area and detail address are joined with single
        // spaces.
        tv_insaddress.setText(city + " " + area + " " + address);
    }

    @Override
    public void onAddressFail(String msg) {
        showMsg(msg);
    }

    @Override
    public void okClick(View v, String choosevalue) {
        // Only the start date opens DateSelector here, so the expiry is always taken from
        // FormatUtils.endReducedate(choosevalue, 1, 1) and is overwritten each time a start date
        // is picked.
        tv_startdate.setText(choosevalue);
        tv_expiredate.setText(FormatUtils.endReducedate(choosevalue, 1, 1));
    }

    @Override
    public void okClickWithFlag(View v, String choosevalue, String flag) {

    }

}
