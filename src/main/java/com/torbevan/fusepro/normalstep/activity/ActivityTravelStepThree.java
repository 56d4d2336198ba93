/*
 * Collects the insured persons and the product's extra fields for a travel policy, then uploads
 * any attached pictures, optionally prices the order, and passes a filled TravelMakePolicyParam to
 * the next screen. initData builds the insured list from the application-wide param holder. When
 * the intent has extras, it first requests product details; otherwise getData runs at once and
 * requests the extra fields and the field-visibility lists. Every network result comes back
 * through onResponse, which branches on a substring of the request URL. The Next button runs
 * checkNullok, then a chain of single-file uploads driven by posmap and sum, then goNext, which
 * leads either to a price request or straight to nextStep. The param holder, otherInfos (shared
 * with exadapter) and currentpos (set before a picture is chosen) are the state these steps share.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.PdAddDayInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.CompressUtils;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.InsInfoAdapter;
import com.torbevan.fusepro.normalstep.entity.AddtionInfoParam;
import com.torbevan.fusepro.normalstep.entity.AddtionParamPolicy;
import com.torbevan.fusepro.normalstep.entity.AmountInfo;
import com.torbevan.fusepro.normalstep.entity.CalcuTravelPriceInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.ProInfoParam;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen that edits the insured list and extra fields; it receives its own network results and
 * picture clicks through the two listener interfaces it implements.
 */
public class ActivityTravelStepThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, ExinfoRcvAdapter.OnpicClickListener {

    /**
     * List of insured persons, bound to adapter over insdata in initView.
     */
    ScrollRcvList rcv_insinfo;
    /**
     * List of extra fields; it gets exadapter only once the addition request returns a non-empty
     * list.
     */
    ScrollRcvList lv_ext;
    private InsInfoAdapter adapter;
    private ExinfoRcvAdapter exadapter;
    /**
     * Insured persons in display order; index 0 is always the main insured created in initData.
     */
    private List<InsurerInfo> insdata;
    /**
     * Read from the product detail in getData.
     */
    private int offerset, unit, cycle;
    View ll_addins, ll_addtion;
    TextView tv_subtitle;
    Button btn_next;
    /**
     * Adult and child counts; initData seeds them from the filter param, and after that setInsNum
     * recounts them from insdata.
     */
    private int currentAdult, currentChild;
    /**
     * Coverage type from the filter param: 1 and 2 fix the insured list at one and two entries,
     * and 3 requires at least two insured in checkNullok; other values build the list from the
     * adult and child counts.
     */
    private int coverageType;
    private int areaType;
    /**
     * Extra fields shown by exadapter; each entry holds a local image path (showPath) or a text
     * value (content), and a successful upload replaces content with the returned affix id.
     */
    private List<AdditionInfo> otherInfos;
    /**
     * Upload cursor: the Next click sets it to the number of fields with an image, and checkUpload
     * decrements it before each upload.
     */
    private int sum;
    /**
     * Maps upload order (0..sum-1) to the index in otherInfos of a field that has an image.
     */
    private SparseIntArray posmap;
    private int showtype;

    private List<FieldsEntity> notshow;
    private List<FieldsEntity> notEnter;
    View ll_blank;
    private String tag;
    /**
     * Index in otherInfos that the next compressed picture is written to; onPicClick sets it
     * before the picture dialog opens.
     */
    private int currentpos;
    /**
     * Becomes true after the first result returns from the insured editor, and is passed back to
     * it as "tag".
     */
    private boolean hasEdited;
    /**
     * True when the filter param's wnType is 2; passed to the insured adapter.
     */
    private boolean isWna;
    FrameLayout fl_excite_tip;
    TextView tv_msg_excite;
    MytitleBar mytitleBar;
    /**
     * Whether the upload agreement has been accepted; passed to and read back from the insured
     * editor, and also stored on the filter param when accepted here.
     */
    private boolean hasShowedAgreeDialog;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name used for buried-point tracking of this screen.
        return new BpPageInfor("11204", "Insured Info Collection");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_newtravel3;
    }

    @Override
    protected void initData(Intent intent) {
        // Looks up the views, then builds the insured list and the shared policy param before any
        // request goes out.
        super.initData(intent);
        rcv_insinfo = (ScrollRcvList) getView(R.id.buy_lv_insinfo);
        lv_ext = (ScrollRcvList) getView(R.id.buy_lv_extlist);
        ll_addins = getView(R.id.newtravel_ll_addins);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        ll_addtion = getView(R.id.ll_addtion);
        btn_next = (Button) getView(R.id.norsp3_btn_next);
        ll_blank = getView(R.id.ll_blank);
        fl_excite_tip = (FrameLayout) getView(R.id.fl_excite_tip);
        tv_msg_excite = (TextView) getView(R.id.tv_msg_excite);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        otherInfos = new ArrayList<>();
        posmap = new SparseIntArray();
        insdata = new ArrayList<>();
        // A fresh policy param is created on each entry to this screen and stored in the holder
        // below, replacing any earlier one.
        TravelMakePolicyParam policyParam = new TravelMakePolicyParam();
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        // Without a filter param, coverageType, areaType and the counts stay 0, so the default
        // branch below adds only the main insured.
        if (proparam != null) {
            coverageType = proparam.getCoverageType();
            policyParam.setCoverageType(coverageType);
            areaType = proparam.getAreaType();
            policyParam.setOriginatingCity(proparam.getAreaName());
            policyParam.setFilterParam(proparam);
            currentAdult = proparam.getAdultInsuredNum();
            currentChild = proparam.getChildInsuredNum();
            hasShowedAgreeDialog = proparam.isHasShowedAgreeDialog();
            isWna = proparam.getWnType() == 2;
        }
        // Example: coverageType 3 with 2 adults and 1 child gives the main instance, one added
        // adult and one child, three entries in all; setInsNum later recounts them from each
        // entry's person type.
        if (coverageType == 2) {
            insdata.add(InsurerInfo.getMainInstance(areaType).setPersonTypeCheckable(false));
            insdata.add(new InsurerInfo(2, 1, false, areaType).setPersonTypeCheckable(false));
        } else if (coverageType == 1) {
            insdata.add(InsurerInfo.getMainInstance(areaType).setPersonTypeCheckable(false));
        } else {
            for (int i = 0; i < currentAdult; i++) {
                if (i == 0) {
                    insdata.add(InsurerInfo.getMainInstance(areaType).setPersonTypeCheckable(false));
                } else {
                    insdata.add(new InsurerInfo(1, 1, false, areaType).setPersonTypeCheckable(false));
                }
            }

            for (int i = 0; i < currentChild; i++) {
                insdata.add(new InsurerInfo(1, 2, false, areaType).setPersonTypeCheckable(false));
            }

            // Keeps at least one entry when both counts are 0, so insdata.get(0) below and the
            // "position 0 is main" rule in the item click always hold.
            if (insdata.size() == 0) {
                insdata.add(InsurerInfo.getMainInstance(areaType).setPersonTypeCheckable(false));
            }
        }
        // Prefill the main insured from the previous policy
        if (renewalType == 5) {
            // insdata always has at least one entry here, because every branch above adds the main
            // instance.
            InsurerInfo insurerInfo = insdata.get(0);
            GeneralPolicyDetail info = FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();
            if (info != null && info.getInformation() != null) {
                insurerInfo.setInsuredPersonMobile(info.getInformation().getInsuredMobile());
                insurerInfo.setInsuredPersonName(info.getInformation().getInsuredName());
                insurerInfo.setInsuredPersonEmail(info.getInformation().getInsuredEmail());
                policyParam.setOriginatingCity(info.getInformation().getOriginatingCity());
            }
        }

        // Stored before any request, because calculationPrice and nextStep later read the dates
        // and city from this same holder object.
        FuseApplication.INS.getParamHolder().setTravelMakePolicyParam(policyParam);
        // Any extras at all route through the details request, even if "data" is absent; getData
        // then runs from the details response once the product detail is stored.
        if (intent != null && intent.getExtras() != null) {
            String pdId = intent.getExtras().getString("data");
            Map<String, String> params = new HashMap<>();
            params.put("language", FuseApplication.INS.getLanguageForRequest(this));
            params.put("productId", pdId);
            String json = JSON.toJSONString(params);
            Logger.d("detailparam------>", json);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/details", json, this);
        } else {
            getData();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Shows this screen as step 3 of 5.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 3, 5));
        mytitleBar.setTitleText(getPageTitle());
        NoScrollLinnerLayoutManager rcvLayoutManager = new NoScrollLinnerLayoutManager(this);
        rcv_insinfo.setLayoutManager(rcvLayoutManager);
        NoScrollLinnerLayoutManager linearLayoutManager = new NoScrollLinnerLayoutManager(this, 1, false);
        lv_ext.setLayoutManager(linearLayoutManager);
        // Registers the add and Next views with MyRxView; their clicks arrive in onClick below.
        MyRxView.getInstance().setRxViews(ll_addins, this);
        MyRxView.getInstance().setRxViews(btn_next, "NEXT", "21206", this);
        adapter = new InsInfoAdapter(this, R.layout.item_insinfo);
        exadapter = new ExinfoRcvAdapter(this, otherInfos, this);
        rcv_insinfo.setAdapter(adapter);

        // Coverage types 1 and 2 have a fixed insured list from initData, so the add-person entry
        // is hidden for both.
        if (coverageType == 1) {
            ll_addins.setVisibility(View.GONE);
        } else if (coverageType == 2) {
            ll_addins.setVisibility(View.GONE);
        }

        adapter.setIswna(isWna);
        adapter.setData(insdata);
        // Recounts the adults and children from the list just built, so later requests use counts
        // taken from the entries and not from the filter param.
        setInsNum();
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // Only a click on the main insured (position 0) is tracked.
                if (position == 0) {
                    BuriedPointUtil.getInstance().onClick("21205","Edit Main Insured");
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", insdata.get(position));
                Log.e("position", position + "");
                // Sent as position + 1 so the result handler can tell an edit (position > 0) from
                // an add, which sends no position and reads back as -1.
                bundle.putInt("position", position + 1);
                bundle.putInt("child", currentChild);
                bundle.putInt("adult", currentAdult);
                bundle.putBoolean("hasShowedAgreeDialog", hasShowedAgreeDialog);
                StartPageInfor.getInstance().setType("TRAVEL");
                bundle.putBoolean("tag", hasEdited);
                // Request code 256 brings the edited or new person back to onActivityResult.
                startActivity(ActivityOperatingInsInfo.class, false, bundle, 256);
            }
        });
        // Asks for the incentive message only while the stored hasPolicy flag is false; the
        // alertMsg response sets that flag.
        if (!SharePrefsUtil.getInstance().hasPolicy()) {
            getExciteMsg();
        }
    }

    private void getExciteMsg() {
        Map<String, String> param = new HashMap<>();
        param.put("languageType", FuseApplication.INS.getLanguageForRequest(this));
        String json = JSON.toJSONString(param);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/excite/alertMsg", json, this);
    }

    /**
     * Builds the price request from the counts, the trip length and the product code; with no
     * product detail nothing is sent, so Next does not advance.
     */
    private void calculationPrice() {
        GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        Map<String, String> param = new HashMap<>();
        if (detail != null) {
            param.put("adultCount", String.valueOf(currentAdult));
            param.put("childCount", String.valueOf(currentChild));
            TravelMakePolicyParam m = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
            long days = 0;
            if (m != null) {
                // Trip length counts both end days: if the end date is nine days after the start
                // and millis2Day returns whole days, the difference gives 9 and days becomes 10.
                long mills = FormatUtils.date2Millis(m.getExpiretimeStr(), "dd/MM/yyyy") - FormatUtils.date2Millis(m.getEfficttimeStr(), "dd/MM/yyyy");
                days = FormatUtils.millis2Day(mills) + 1;
                // Longer trips are capped, so a span that works out to 400 days is sent as 365.
                if(days>365) {
                    days = 365;
                }
            }

            param.put("days", String.valueOf(days));
            param.put("productCode", String.valueOf(detail.getProduct_code()));
            GeneralProParam allParam = FuseApplication.INS.getParamHolder().getProparam();
            if (allParam != null) {
                param.put("timeType", String.valueOf(allParam.getTimeType()));
            }
            // Maps the local coverage code to the server's value: 1 becomes "0", 2 stays "2", 3
            // becomes "1", and any other value is sent as an empty string under the key
            // "converageType".
            GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
            if (proparam != null) {
                int coverageType = proparam.getCoverageType();
                String convertageType = "";
                switch (coverageType) {
                    case 1:
                        convertageType = "0";
                        break;
                    case 2:
                        convertageType = "2";
                        break;
                    case 3:
                        convertageType = "1";
                        break;
                    default:
                        break;
                }
                param.put("converageType", convertageType);
            }

            String json = JSON.toJSONString(param);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/travel/newMultiPrice", json, this);
        }
    }

    /**
     * Recounts currentAdult and currentChild from insdata: person type 1 counts as an adult, and
     * every other type counts as a child.
     */
    private void setInsNum() {

        int adult = 0, child = 0;
        for (InsurerInfo info : insdata) {
            if (info.getInsuredPersonType() == 1) {
                adult++;
            } else {
                child++;
            }
        }
        currentAdult = adult;
        currentChild = child;

    }

    /**
     * Sends two requests in parallel, both keyed by the product detail: the extra-field list (by
     * group code) and the field visibility lists (by product code); with no detail, neither is
     * sent.
     */
    private void getData() {
        AddtionInfoParam info = new AddtionInfoParam();
        GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (detail != null) {
            offerset = detail.getEffectiveDateOffset();
            unit = detail.getCycle_unit();
            cycle = detail.getCycle();
            info.setGroupCode(detail.getGroup_code());
            info.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
            String jsonbody = JSON.toJSONString(info);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/addition", jsonbody, this);
            Map<String, Object> param = new HashMap<>();
            param.put("productCode", detail.getProduct_code());
            String json = JSON.toJSONString(param);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList", json, this);
        }

    }

    /**
     * Opens the picture picker; the chosen file is compressed and stored as the image path of the
     * field at currentpos, then that row is redrawn.
     */
    private void showPicDialog() {
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String bitmap) {
                new CompressUtils(ActivityTravelStepThree.this, bitmap, new CompressUtils.OnCompressResult() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // An empty path is ignored, so the field keeps its earlier image state.
                        if (file.getPath().length() > 0) {
                            otherInfos.get(currentpos).setShowPath(file.getPath());
                            exadapter.notifyItemChanged(currentpos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }, 200).compress();

            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "TakePhotosFragment");
    }

    /**
     * Gallery pick with request code 23; the result is read in onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * Camera capture into the fixed cache file with request code 21; onActivityResult reads that
     * same file back.
     */
    private void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the parent folder is created when the cache file is missing; the camera app writes
        // the file itself.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(openCameraIntent, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
    }

    /**
     * Compresses a picture with Luban into SDPATH, then stores the result as the image path of the
     * field at currentpos.
     */
    private void launchFile(File picture) {
        File file = new File(FileUtils.SDPATH);
        if (!file.exists()) {
            file.mkdir();
        }
        Luban.with(this).load(picture).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                otherInfos.get(currentpos).setShowPath(file.getPath());
                exadapter.notifyItemChanged(currentpos);
            }

            @Override
            public void onError(Throwable e) {
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).ignoreBy(300).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for all request codes, including the insured editor.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 21:// 拍照调用
                    // The camera wrote to the same path that photo() passed as EXTRA_OUTPUT.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23: // 图库调用
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        String path = null;
                        try {
                            // getPath turns the content Uri into a file path; if it throws, an
                            // error is shown and nothing is compressed.
                            path = getPath(selectedImage);
                        } catch (Exception e) {
                            showMsg(getString(R.string.hint_wrongpic));
                            return;
                        }
                        File picture = new File(path);
                        launchFile(picture);
                    }
                    break;
                // Result from the insured editor: a position greater than 0 edits or deletes entry
                // position - 1, and anything else appends the returned person.
                case 256:
                    if (data != null && data.getExtras() != null) {
                        // Set on any returned result, so later editor launches receive "tag" as
                        // true.
                        hasEdited = true;
                        InsurerInfo info = (InsurerInfo) data.getExtras().getSerializable("data");
                        int position = data.getExtras().getInt("position", -1);
                        hasShowedAgreeDialog = data.getExtras().getBoolean("hasShowedAgreeDialog");
                        if (position > 0) {
                            if (info != null) {
                                // Example: editing the third row sent position 3, so entry 2 is
                                // replaced; if no person comes back, entry 2 is removed.
                                insdata.set(position - 1, info);
                            } else {
                                insdata.remove(position - 1);
                            }
                        } else {
                            if (info != null) {
                                insdata.add(info);
                            }
                        }
                        // Redraws the whole list and recounts the adults and children, since an
                        // add or delete changes both the rows and the counts.
                        adapter.notifyDataSetChanged();
                        setInsNum();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.newtravel_ll_addins: // 添加被保险人
                GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
                // Adding is blocked once the list size equals the product's maximum number of
                // insured.
                if (generalProDetail != null && generalProDetail.getTotalInsuredNum() == insdata.size()) {
                    showMsg(getString(R.string.addins_hint_maxnum, generalProDetail.getTotalInsuredNum()));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("child", currentChild);
                bundle.putInt("adult", currentAdult);
                // The "style" flag and the missing "position" tell the editor this is a new
                // person; its result then arrives under request code 256 with position -1.
                bundle.putBoolean("style", true);
                bundle.putBoolean("hasShowedAgreeDialog", hasShowedAgreeDialog);
                StartPageInfor.getInstance().setType("TRAVEL");
                bundle.putBoolean("tag", hasEdited);
                startActivity(ActivityOperatingInsInfo.class, false, bundle, 256);
                break;
            case R.id.norsp3_btn_next:
                // Validation runs first; nothing is uploaded while any insured or required field
                // is incomplete.
                if (!checkNullok()) {
                    return;
                }
                sum = 0;
                posmap.clear();
                // Example: image paths [set, null, set] give posmap {0→2, 1→0}... the loop puts
                // 0→0 and 1→2, and sum becomes 2, so the uploads run for index 2 first and then
                // index 0.
                if (otherInfos != null && otherInfos.size() > 0) {
                    for (int i = 0; i < otherInfos.size(); i++) {
                        String url = otherInfos.get(i).getShowPath();
                        if (url != null) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    checkUpload();
                } else {
                    // With no extra fields, the step skips uploads and goes straight to pricing or
                    // navigation.
                    goNext();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns false and shows a hint for the first problem found: an insured person whose
     * isParamOk fails, fewer than two insured under coverage type 3, or a required extra field
     * left empty.
     */
    private boolean checkNullok() {
        for (int i = 0; i < insdata.size(); i++) {
            InsurerInfo info = insdata.get(i);
            if (!info.isParamOk()) {
                showMsg(getString(R.string.health_hint_insuredinfo));
                return false;
            }
        }
        if (coverageType == 3) {
            if (insdata == null || insdata.size() < 2) {
                showMsg(getString(R.string.hint_wrong_insnum));
                return false;
            }
        }
        if (exadapter.getData() != null && exadapter.getData().size() > 0) {

            for (AdditionInfo info : exadapter.getData()) {
                if (info.isMustInput()) {
                    // Types 3, 4 and 5 are image fields and need a chosen image; every other type
                    // needs non-empty text content.
                    switch (info.getAdditionalType()) {
                        case 4:
                        case 3:
                        case 5:
                            if (info.getShowPath() == null) {
                                showMsg(getString(R.string.hint_common_upload_hint, TextUtil.checkNull(info.getAdditionalName())));
                                return false;
                            }
                            break;
                        default:
                            if (TextUtils.isEmpty(info.getContent())) {
                                showMsg(getString(R.string.hint_common_hint, TextUtil.checkNull(info.getAdditionalName())));
                                return false;
                            }
                            break;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Advances the upload chain one step: it decrements sum and uploads that slot, or, once sum
     * drops below 0, every image has been uploaded and goNext runs. Each successful upload
     * response calls back here, so the uploads run one at a time from the last slot down.
     */
    private void checkUpload() {
        --sum;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            goNext();
        }
    }

    /**
     * Builds the upload agreement dialog; accepting it records the agreement both here and on the
     * filter param, then uploads the current slot.
     */
    private void showUploadAgreementDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setOkText(getString(R.string.dialog_accept));
        dialog.setCancelText(getString(R.string.norsp3_dialog_cancel));
        dialog.setMsg(getString(R.string.dialog_upload_hint));
        dialog.setTitie(getString(R.string.inbox_title));
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasShowedAgreeDialog = true;
                GeneralProParam param = FuseApplication.INS.getParamHolder().getProparam();
                if (param != null) {
                    param.setHasShowedAgreeDialog(true);
                }
                dialog.dismiss();
                uploadPic(sum);
            }
        });
    }

    /**
     * Uploads the file for upload slot sum (which maps to an otherInfos index through posmap) as a
     * one-element files array; the response handler reads the field sum to find where to store the
     * returned affix id, so the argument and the field must hold the same value.
     */
    private void uploadPic(int sum) {
        File[] files = new File[1];
        int position = posmap.get(sum);
        files[0] = new File(otherInfos.get(position).getShowPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("affixId", "");
        params.put("fileCategory", "additionalContent");
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", files, this);
    }

    /**
     * Prices first when either the product detail or the holder flag says so; the price response
     * then calls nextStep itself.
     */
    private void goNext() {
        GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (detail != null && detail.needCalculation()) {
            calculationPrice();
        } else {
            if (FuseApplication.INS.getParamHolder().isNeedCalculation()) {
                calculationPrice();
            } else {
                nextStep();
            }
        }
    }

    /**
     * Fills the shared policy param from this screen's state and opens the fourth step; it relies
     * on the holder's dates and, when pricing ran, on its stored price result.
     */
    private void nextStep() {
        TravelMakePolicyParam policyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            policyParam.setCurrency(user.getCurrency());
            // The user's time zone value is scaled by 1000 into the milliseconds SimpleTimeZone
            // expects, so the policy bounds are midnight in the user's zone and not the device's.
            format.setTimeZone(new SimpleTimeZone(user.getTimeZone() * 1000, user.getTimeZoneStr()));
        }
        Date startDate = new Date();
        Date endDate = new Date();
        // The start takes 00:00:00 and the end 23:59:59 so the last day is fully covered; if
        // parsing fails, both bounds stay at the current time.
        try {
            String startDay = policyParam.getEfficttimeStr();
            String endDay = policyParam.getExpiretimeStr();
            startDate = format.parse(startDay + " 00:00:00");
            endDate = format.parse(endDay + " 23:59:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // One entry per extra field; for image fields the content is the affix id set by the
        // upload responses.
        List<AddtionParamPolicy> params = new ArrayList<>();
        if (exadapter.getData() != null && exadapter.getData().size() > 0) {
            for (AdditionInfo info : exadapter.getData()) {
                AddtionParamPolicy policy = new AddtionParamPolicy();
                policy.setAdditionalName(info.getAdditionalName());
                policy.setAdditionalType(info.getAdditionalType());
                policy.setAdditionalContent(info.getContent());
                params.add(policy);
            }
        }

        // Each insured person gets the policy's date strings before the list is attached.
        for (InsurerInfo info : insdata) {
            info.setStartDateStr(policyParam.getEfficttimeStr());
            info.setEndDateStr(policyParam.getExpiretimeStr());
        }
        policyParam.setAdditionalInfo(params);
        policyParam.setEffectiveTime(String.valueOf(startDate.getTime()));
        policyParam.setExpireTime(String.valueOf(endDate.getTime()));
        policyParam.setInsuredPerson(insdata);
        GeneralProParam filterParam = policyParam.getFilterParam();
        // Writes the recounted adult and child numbers back into the filter param, creating one if
        // none exists.
        if (filterParam != null) {
            filterParam.setChildInsuredNum(String.valueOf(currentChild));
            filterParam.setAdultInsuredNum(currentAdult);
        } else {
            filterParam = new GeneralProParam();
            filterParam.setChildInsuredNum(String.valueOf(currentChild));
            filterParam.setAdultInsuredNum(currentAdult);
            policyParam.setFilterParam(filterParam);
        }
        FuseApplication.INS.getParamHolder().setAdditionInfos(otherInfos);
        policyParam.setBuyPlatform("1");
        policyParam.setBuyCount(1);
        AmountInfo amountInfo = new AmountInfo();
        ProInfoParam infoParam = new ProInfoParam();
        GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (detail != null) {
            amountInfo.setAdminFee(detail.getAdmin_fee());
            CalcuTravelPriceInfo calcuTravelPriceInfo = FuseApplication.INS.getParamHolder().getCalcuTravelPriceInfo();
            // The gross amount is the server-computed price only when the product needs
            // calculation and a price result is stored; otherwise it is the product's selling
            // price. The discount is always 0.
            if (calcuTravelPriceInfo != null && detail.needCalculation()) {
                amountInfo.setGrossPolicyAmount(calcuTravelPriceInfo.getData());
            } else {
                amountInfo.setGrossPolicyAmount(detail.getSelling_price());
            }
            amountInfo.setPolicyDiscountAmount(0L);
            amountInfo.setServiceFee(detail.getService_fee());
            infoParam.setChannelCompanyCode(detail.getChannel_company_code());
            infoParam.setInsuranceCompanyCode(detail.getInsurance_company_code());
            infoParam.setPaymentValidityCycle(detail.getPaymentValidityCycle());
            infoParam.setPaymentValidityUnit(detail.getPaymentValidityUnit());
            infoParam.setProductCategoryCode(detail.getCategory_code());
            infoParam.setProductCode(detail.getProduct_code());
            infoParam.setProductName(detail.getProdcut_name());

            policyParam.setAmount(amountInfo);
            policyParam.setProductInfo(infoParam);

            FuseApplication.INS.getParamHolder().setTravelMakePolicyParam(policyParam);
            // Products that hide beneficiary info skip to the screen without beneficiary entry;
            // with no product detail, no navigation happens.
            if (detail.hideBeneficiaryInfo()) {
                startActivity(ActivityNorSpFour.class, false);
            } else {
                startActivity(ActivityTravelerStepFour.class, false);
            }

        }
    }

    @Override
    public void onResponse(String requestUrl, String result) {
        // Parses the common response envelope once, then branches on which endpoint the URL names;
        // a response that does not parse is ignored.
        final BaseResponse response = JSON.parseObject(result, BaseResponse.class);
        if (response != null) {
            if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/productGeneral/addition")) {
                if (response.isSuccess()) {
                    // Replaces otherInfos with the parsed list and hands it to exadapter, so later
                    // reads by index through otherInfos match the rows shown.
                    otherInfos = JSON.parseArray(JSON.toJSONString(response.getResultObj()), AdditionInfo.class);
                    if (otherInfos != null) {
                        if (otherInfos.size() > 0) {
                            ll_addtion.setVisibility(View.VISIBLE);
                            lv_ext.setAdapter(exadapter);
                            exadapter.setData(otherInfos);
                            // Fewer than three fields, or none at all, show the blank filler view.
                            if (otherInfos.size() < 3) {//内容太少，补充空白
                                ll_blank.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_addtion.setVisibility(View.GONE);
                            ll_blank.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_addtion.setVisibility(View.GONE);
                        ll_blank.setVisibility(View.VISIBLE);
                    }

                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
                if (response.isSuccess()) {
                    GeneralFilds filds = JSON.parseObject(JSON.toJSONString(response.getResultObj()), GeneralFilds.class);
                    if (filds != null) {
                        // Stores the hidden and required field lists in the holder for later
                        // screens.
                        notshow = filds.getDis();
                        notEnter = filds.getMastList();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(notEnter);
                        // Beneficiary-equals-insured defaults to true and turns false only when
                        // the server sends "off", in any letter case.
                        FuseApplication.INS.getParamHolder().setBeneficiaryToInsured(true);
                        String isBeneficiaryToInsured = filds.getIsBeneficiaryToInsured();
                        if (isBeneficiaryToInsured != null && !TextUtils.isEmpty(isBeneficiaryToInsured)) {
                            if (isBeneficiaryToInsured.toLowerCase().equals("off")) {
                                FuseApplication.INS.getParamHolder().setBeneficiaryToInsured(false);
                            }
                        }
                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (response.isSuccess()) {
                    FileUploadResultObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
                    if (obj != null) {
                        // sum still holds the slot of the file just uploaded, since checkUpload
                        // has not yet run for the next one.
                        int position = posmap.get(sum);
                        otherInfos.get(position).setContent(obj.getAffixId());
                        // Continues the chain; a failed upload shows the error and stops it, so
                        // the user must press Next again, which restarts from the full set of
                        // images.
                        checkUpload();
                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/productGeneral/details")) {
                if (response.isSuccess()) {
                    GeneralProDetail detail = JSON.parseObject(JSON.toJSONString(response.getResultObj()), GeneralProDetail.class);
                    FuseApplication.INS.getParamHolder().setGeneralProDetail(detail);
                    // Product detail is stored first, because getData reads it from the holder.
                    getData();
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/travel/newMultiPrice")) {
                if (response.isSuccess()) {
                    CalcuTravelPriceInfo info = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CalcuTravelPriceInfo.class);
                    if (info != null) {
                        // A priced result is stored and copied into a PdAddDayInfo on the policy
                        // param; a result that is not order-successful stops the step with a
                        // product hint.
                        if (info.isOrderSuccess()) {
                            FuseApplication.INS.getParamHolder().setCalcuTravelPriceInfo(info);
                            TravelMakePolicyParam policyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
                            PdAddDayInfo pdAddDayInfo = new PdAddDayInfo();
                            pdAddDayInfo.setData(info.getData());
                            pdAddDayInfo.setIsAnnual(info.getIsAnnual());
                            if (info.getAddDayInfo() != null) {
                                pdAddDayInfo.setDays(info.getAddDayInfo().getDays());
                                pdAddDayInfo.setIncreaseAmount(info.getAddDayInfo().getIncreaseAmount());
                                pdAddDayInfo.setMaxDay(info.getAddDayInfo().getMaxDay());
                                pdAddDayInfo.setPerAddAmount(info.getAddDayInfo().getPerAddAmount());
                                pdAddDayInfo.setPerAddDay(info.getAddDayInfo().getPerAddDay());
                            }
                            if (policyParam != null) {
                                policyParam.setAddDayInfo(pdAddDayInfo);
                                // For an annual result, the expiry string is recomputed from the
                                // start date through endReducedate before nextStep builds the time
                                // bounds.
                                if (info.isAnnual()) { //是年交
                                    String endTime = FormatUtils.endReducedate(policyParam.getEfficttimeStr(), 1, 1);
                                    policyParam.setExpiretimeStr(endTime);
                                }
                                FuseApplication.INS.getParamHolder().setTravelMakePolicyParam(policyParam);
                            }
                            nextStep();
                        } else {
                            showMsg(getString(R.string.hint_wrong_pro));
                        }
                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")) {
                if (response.isSuccess()) {
                    ExciteMsgResult data = JSON.parseObject(JSON.toJSONString(response.getResultObj()), ExciteMsgResult.class);
                    if (data != null) {
                        // A "true" hasPolicy shows the rich-text tip and leaves the stored flag
                        // false, so the message is requested again next time; any other value
                        // stores true, so initView stops asking.
                        if ("true".equals(data.getHasPolicy())) {
                            SharePrefsUtil.getInstance().setHasPolicy(false);
                            fl_excite_tip.setVisibility(View.VISIBLE);
                            RichText.from(checkNull(data.getAlertMsg())).into(tv_msg_excite);
                        } else {
                            SharePrefsUtil.getInstance().setHasPolicy(true);
                            fl_excite_tip.setVisibility(View.GONE);
                        }
                    }

                } else {
                    showMsg(response.getErrorCode());
                }
            }
        }

    }

    /**
     * Any request failure only shows the message; an upload chain or a price request stops at this
     * point.
     */
    @Override
    public void onFailure(String requestUrl, String msg) {
        showMsg(msg);
    }


    @Override
    public void onPicClick(int position, AdditionInfo info) {
        currentpos = position;
        showtype = info.getAdditionalType();
        if (otherInfos.get(position).getShowPath() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", otherInfos.get(position).getShowPath());
            startActivity(ActivityPhotoview.class, false, bundle);
        } else {
            showPicDialog();
        }

    }

    /**
     * Clearing the path makes a required image field fail checkNullok again and leaves it out of
     * the next upload pass.
     */
    @Override
    public void onDelClick(int position, AdditionInfo info) {
        otherInfos.get(position).setShowPath(null);
        exadapter.notifyItemChanged(position);
    }

    @Override
    public void onDateClick(final int position, AdditionInfo info) {

        DateSelector.OkClickListener listener = new DateSelector.OkClickListener() {

            @Override
            public void okClick(View view, String chosedDate) {
                otherInfos.get(position).setContent(chosedDate);
                exadapter.notifyItemChanged(position);
            }

            @Override
            public void okClickWithFlag(View view, String chosedDate, String flag) {
            }
        };
        DateSelector dateSelector = new DateSelector(this, -1);
        dateSelector.setOkClickListener(listener);
    }

    @Override
    public void onChooseYearClick(int position, AdditionInfo info) {
    }
}
