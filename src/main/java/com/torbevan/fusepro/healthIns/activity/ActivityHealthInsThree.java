/*
 * Runs the third of four steps in buying health insurance, and each listed row follows from the
 * shown code. The page lists the insured persons taken from the application's param holder and
 * loads extra "addition" items and field visibility and required rules from the server. The user
 * can attach pictures and dates to those items and answer a health questionnaire. Pressing next
 * validates everything and uploads the chosen pictures one at a time, from the last to the first,
 * through `posmap` and `sum`. Each returned affix id is written into its item's content before the
 * policy parameters are built and step four starts.
 */
package com.torbevan.fusepro.healthIns.activity;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.HealthFilter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.QuestionAnswer;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.healthIns.adapter.HealthInsuredContentInfoAdapter;
import com.torbevan.fusepro.healthIns.entity.AllQuestion;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.healthIns.entity.HealthinsuredinfoParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.AddtionInfoParam;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.widget.ScrollRcvList;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every HTTP response arrives in onResponse and is routed by a substring of the URL. Picture,
 * delete and date taps on addition items come back from ExinfoRcvAdapter through the
 * OnpicClickListener methods.
 */
public class ActivityHealthInsThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener,
        ExinfoRcvAdapter.OnpicClickListener {
    ScrollRcvList rcv_insinfo;
    ScrollRcvList lv_ext;
    TextView tv_subtitle;
    Button btn_next;
    private List<InsurerInfo> insdata;
    private HealthInsuredContentInfoAdapter adapter;
    /**
     * Index in otherInfos of the item whose picture is being picked. onPicClick sets it, and
     * launchPic and the compression callback read it, so it must not change while a compression is
     * still running.
     */
    private int currentpos;
    /**
     * Both counts are recomputed by setInsNum after each change to insdata.
     */
    private int currentAdult;
    private int currentChild;
    private List<AdditionInfo> otherInfos;
    private ExinfoRcvAdapter exadapter;
    private int offerset;
    private int coverageType;
    private int unit;
    private int cycle;
    private int areaType;
    /**
     * Maps an upload sequence number to a row in otherInfos, holding only rows that have a
     * picture. It is rebuilt on each next click.
     */
    private SparseIntArray posmap;
    /**
     * Sequence number of the upload in flight. It counts down to -1, and reaching -1 means every
     * picture has been uploaded.
     */
    private int sum;
    View ll_addtion;
    View ll_blank;
    /**
     * Field code lists from the generalProdcutFieldList response. While they are null, notHide
     * returns true and shouldEnter returns false, so isParamOk requires no insured field.
     */
    private List<FieldsEntity> notshow, notEnter;
    FrameLayout fl_excite_tip;
    TextView tv_msg_excite;
    MytitleBar mytitleBar;
    View ll_fill_question;
    /**
     * True once a questionnaire result returns with RESULT_OK, or when checkAllAnswered finds
     * nothing unanswered.
     */
    private boolean hasAnswered;
    private boolean isNewHealth;
    ImageView img_question_tag;
    TextView tvFillQuestion;

    //新健康
    private boolean canGoNext;
    /**
     * Raw strings returned by the declaration page. They are sent back to it in the URL and
     * forwarded to step four.
     */
    private String answer;
    private String item;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name used by BuriedPointUtil for this screen.
        return new BpPageInfor("12004", "Insured Info Collection");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcv_insinfo = (ScrollRcvList) getView(R.id.buy_lv_insinfo);
        lv_ext = (ScrollRcvList) getView(R.id.buy_lv_extlist);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        ll_addtion = getView(R.id.ll_addtion);
        btn_next = (Button) getView(R.id.norsp3_btn_next);
        ll_blank = getView(R.id.ll_blank);
        fl_excite_tip = (FrameLayout) getView(R.id.fl_excite_tip);
        tv_msg_excite = (TextView) getView(R.id.tv_msg_excite);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ll_fill_question = getView(R.id.ll_fill_question);
        img_question_tag = (ImageView) getView(R.id.img_question_tag);
        tvFillQuestion = (TextView)getView(R.id.tvFillQuestion);
        otherInfos = new ArrayList<>();
        posmap = new SparseIntArray();
        insdata = FuseApplication.INS.getParamHolder().getInsurerInfos();
        // The two requests are sent only when a health product is set in the param holder.
        getData();
    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(getPageTitle());
        // The subtitle string is formatted with 3 and 4 as its arguments.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 3, 4));
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(this);
        rcv_insinfo.setLayoutManager(layoutManager);
        // A second manager is created because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time.
        layoutManager = new NoScrollLinnerLayoutManager(this, RecyclerView.VERTICAL, false);
        lv_ext.setLayoutManager(layoutManager);
        // Registers the next button and the questionnaire row with this activity, and the click
        // ids of both are handled in onClick.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_fill_question, this);
        adapter = new HealthInsuredContentInfoAdapter(this, R.layout.item_healthins_info);
        // The adapter wraps the initial empty list. lv_ext only gets this adapter once the
        // addition response holds at least one item.
        exadapter = new ExinfoRcvAdapter(this, otherInfos, this);
        rcv_insinfo.setAdapter(adapter);
        adapter.setData(insdata);
        setInsNum();
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                BuriedPointUtil.getInstance().onClick("22005", "Insured Info");//点击数量
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", insdata.get(position));
                // The index is sent plus one so that a returned value of 0 or less means a new
                // person. Tapping row 0 sends 1, and a result of 1 with null data removes index 0.
                bundle.putInt("position", position + 1);
                startActivity(ActivityHeathInsuredInfo.class, false, bundle, 256);
            }

        });
        // The tip request is skipped while the preference already records a policy.
        if(!SharePrefsUtil.getInstance().hasPolicy()){
            getExciteMsg();
        }
        HealthProductObj.HealthProduct healthProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (healthProduct != null) {
            isNewHealth = healthProduct.isNewHealthProduct();
            // The questionnaire row is shown when the product hides the claimer or is a new-health
            // product. Its initial tick comes from the stored questions.
            if (!healthProduct.isShowClaimer() || isNewHealth) {
                ll_fill_question.setVisibility(View.VISIBLE);
                hasAnswered = checkAllAnswered();
                setAllAnswered(hasAnswered);
            } else {
                ll_fill_question.setVisibility(View.GONE);
            }
            if(isNewHealth) {
                tvFillQuestion.setText(getString(R.string.health_fill_declaratio));
            }
        }
    }

    /**
     * Returns true for a null or empty question list and false at the first set not fully
     * answered. For example, three sets with the second one unanswered give false.
     */
    private boolean checkAllAnswered() {
        List<AllQuestion> allQuestions = FuseApplication.INS.getParamHolder().getAllQuestions();
        if (allQuestions != null && allQuestions.size() > 0) {
            for (AllQuestion allQuestion : allQuestions) {
                if (!allQuestion.isHasAnsweredAllQuestion()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Sends only the request language, and the answer is handled in the alertMsg branch of
     * onResponse.
     */
    private void getExciteMsg() {
        Map<String,String> m =new HashMap<>();
        m.put("languageType",FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/excite/alertMsg",
                JSON.toJSONString(m),this);

    }

    /**
     * 设置统计数据
     */
    private void setInsNum() {
        // Person type 1 counts as an adult and any other value counts as a child. For example,
        // types 1, 2 and 1 give two adults and one child.
        int adult = 0;
        int child = 0;
        for (InsurerInfo info : insdata) {
            if (info.getInsuredPersonType() == 1) {//adult
                adult++;
            } else {
                child++;
            }
        }
        currentAdult = adult;
        currentChild = child;
    }


    /**
     * Requests the addition items by product group and the field visibility lists by product code.
     * It runs again after a product details response has been stored.
     */
    private void getData() {
        AddtionInfoParam infoParam = new AddtionInfoParam();
        HealthProductObj.HealthProduct healthProduct =  FuseApplication.INS.getParamHolder().getHealthProduct();
        if (healthProduct != null) {
            infoParam.setGroupCode(healthProduct.getProductGroup());
            infoParam.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/addition", JSON.toJSONString(infoParam), this);
            Map<String, String> m = new HashMap<>();
            m.put("productCode", healthProduct.getProductCode());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList", JSON.toJSONString(m), this);
        }

    }

    /**
     * The picker fragment hands back a file path, and launchPic stores that path on the current
     * row.
     */
    private void showPicDialog() {
        TakePhotosFragment instance = TakePhotosFragment.getInstance();
        instance.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String file) {
                launchPic(file);
            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    /**
     * A null path is ignored. On Android Q and later the path is stored directly, and on older
     * versions the file is first compressed by launchFile.
     */
    private void launchPic(String f) {
        if (f != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                otherInfos.get(currentpos).setShowPath(f);
                exadapter.notifyItemChanged(currentpos);
            } else {
                launchFile(new File(f));
            }

        }
    }

    /**
     * Request code 23, which onActivityResult turns into a file path through getPath before
     * compressing it.
     */
    public void openGallery() {
        Intent getImage = new Intent(Intent.ACTION_GET_CONTENT, null);
        getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(getImage, 23);
    }

    /**
     * The camera writes to the fixed file SDPATH plus CACHER, and result code 21 compresses that
     * same file.
     */
    private void photo() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        File d = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!d.exists()) {
            d.getParentFile().mkdir();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            camera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider
                    .getUriForFile(this, "com.torbevan.fusepro" + ".fileprovider",
                            d);
        } else {
            uri = Uri.fromFile(d);
        }
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Luban leaves files under 300 KB uncompressed and writes compressed output into SDPATH. The
     * result path is stored on the row at currentpos, and a failure shows the wrong-picture hint.
     */
    private void launchFile(File file) {
        File d = new File(FileUtils.SDPATH);
        if (!d.exists()) {
            d.mkdir();
        }
        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).ignoreBy(300).setCompressListener(new OnCompressListener() {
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
        }).launch();
    }

    /**
     * Shows the answered or unanswered icon on the questionnaire row.
     */
    private void setAllAnswered(boolean b) {
        if (b) {
            img_question_tag.setImageResource(R.mipmap.icon_question_right);
        } else {
            img_question_tag.setImageResource(R.mipmap.icon_question);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker, editor or questionnaire
        // leaves the state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23:
                    if (data != null) {
                        Uri uri = data.getData();
                        String path;
                        try {
                            // A URI that cannot be turned into a path shows the wrong-picture hint
                            // and stops.
                            path = getPath(uri);
                        } catch (Exception e) {
                            showMsg(getString(R.string.hint_wrongpic));
                            return;
                        }
                        launchFile(new File(path));
                    }
                    break;
                case 256:
                    if (data != null && data.getExtras() != null) {
                        InsurerInfo insurerInfo = (InsurerInfo) data.getExtras().getSerializable("data");
                        // A missing "position" extra defaults to -1, which means a person was
                        // added rather than edited.
                        int type = data.getExtras().getInt("position", -1);
                        if (type > 0) {
                            if (insurerInfo != null) {
                                insdata.set(type - 1, insurerInfo);
                            } else {
                                insdata.remove(type - 1);
                            }
                        } else {
                            if (insurerInfo != null) {
                                insdata.add(insurerInfo);
                            }
                        }
                        // A full refresh is needed because an add or a remove changes the list
                        // size, and the counts are then recomputed.
                        adapter.notifyDataSetChanged();
                        setInsNum();
                    }
                    break;
                case 97:
                    if(data != null && data.getExtras() != null) {
                        //新健康
                        answer = data.getExtras().getString("answer");
                        item = data.getExtras().getString("item");
                        hasAnswered = true;
                        // Any answer other than exactly "no" still marks the questionnaire as
                        // answered, but leaves next blocked.
                        canGoNext = "no".equals(answer);
                        setAllAnswered(hasAnswered);
                    }
                    break;
                case 19:
                    // Only the answered flag is set here, and nestStep reads the actual answers
                    // from the param holder's AllQuestion list.
                    hasAnswered = true;
                    setAllAnswered(hasAnswered);
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.norsp3_btn_next:
                BuriedPointUtil.getInstance().onClick("22004", "NEXT");
                if (checkNullok()) {
                    // Resets the state left by an earlier next click, including one whose upload
                    // chain stopped part way.
                    sum = 0;
                    posmap.clear();
                    if (otherInfos != null && otherInfos.size() > 0) {
                        // Rows with a picture are numbered in order. If rows 0 and 2 have
                        // pictures, then posmap is {0:0, 1:2} and sum becomes 2.
                        for (int i = 0; i < otherInfos.size(); i++) {
                            if (otherInfos.get(i).getShowPath() != null) {
                                posmap.put(sum, i);
                                sum++;
                            }
                        }
                        if (sum > 0) {
                            // Here sum becomes 1, so row posmap[1] = 2 uploads first, then row 0,
                            // and when sum reaches -1 the flow goes on to gonext.
                            sum -= 1;
                            uploadPic(sum);
                        } else {
                            gonext();
                        }
                    } else {
                        gonext();
                    }
                }
                break;
            case R.id.ll_fill_question:
                // New-health products open the declaration web page with the language,
                // viewDataOnly=false and any earlier answer and item. Its result comes back under
                // code 97.
                if(isNewHealth) {
                    Bundle bundle = new Bundle();
                    bundle.putString("viewTitle",getString(R.string.health_fill_declaratio_title));
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(OkHttpUtil.getH5Head()).append("/html/HealthDeclaration/index.html");
                    stringBuilder.append("?").append("language=").append(FuseApplication.INS.getLanguageForRequest(this));
                    stringBuilder.append("&").append("viewDataOnly").append("=").append(false);
                    if(answer!=null) {
                        stringBuilder.append("&").append("answer").append("=").append(answer);
                    }
                    if(item!=null) {
                        stringBuilder.append("&").append("item").append("=").append(item);
                    }
                    bundle.putString("loadUrl",stringBuilder.toString());
                    bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                    bundle.putString("tag", "finish");
                    startActivity(ActivityPayResultWeb.class, false, bundle, 97);
                } else {
                    // Other products open the native questionnaire, whose result comes back under
                    // code 19.
                    startActivity(ActivityHealthInsQuestion.class,false, 19);
                }
                break;
        }
    }

    /**
     * Health, notshow里面 表示不显示的都有哪些 所以为true
     */
    private boolean notHide(String str) {
        // Returns false only when the code is listed in notshow, so a null or empty list keeps
        // every field visible.
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity fieldsEntity : notshow) {
                if (fieldsEntity.getFields_code().equals(str)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Health, notEnter里面 表示必填的都有哪些
     */
    private boolean shouldEnter(String str) {
        // Returns true only when the code is listed in notEnter, so a null or empty list makes
        // every field optional.
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity fieldsEntity : notEnter) {
                if (fieldsEntity.getFields_code().equals(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true if can go next
     */

    private boolean isParamOk(InsurerInfo p) {
        // A field is required only when it is both visible and listed as required. Every check
        // runs without stopping early, and any empty value makes the result false.
        boolean ok = true;
        //common 开始
        if (notHide(HealthFilter.NAME.getId())) {
            if (shouldEnter(HealthFilter.NAME.getId())) {
                if (TextUtils.isEmpty(p.getInsuredPersonName())) {
                    ok = false;
                }
            }
        }

        if (notHide(HealthFilter.MOBILE.getId())) {
            if (shouldEnter(HealthFilter.MOBILE.getId())) {
                if (TextUtils.isEmpty(p.getInsuredPersonMobile())) {
                    ok = false;
                }
            }
        }

        if (notHide(HealthFilter.EMAIL.getId())) {
            if (shouldEnter(HealthFilter.EMAIL.getId())) {
                if (TextUtils.isEmpty(p.getInsuredPersonEmail())) {
                    ok = false;
                }
            }
        }

        if (notHide(HealthFilter.ADDRESS.getId())) {
            if (shouldEnter(HealthFilter.ADDRESS.getId())) {
                if (TextUtils.isEmpty(p.getInsuredPersonAddress())) {
                    ok = false;
                }
            }
        }

        //health 开始
        HealthProParam healthProParam = FuseApplication.INS.getParamHolder().getHealthProParam();
        if (healthProParam != null) {
            // A wnType of 1 checks the KTP number and photo, and any other value checks the KITAS
            // number and photo. When no HealthProParam is set, neither pair is checked.
            if (healthProParam.getWnType() == 1) {
                if (notHide(HealthFilter.KTP_NO.getId())) {
                    if (shouldEnter(HealthFilter.KTP_NO.getId())) {
                        if (TextUtils.isEmpty(p.getInsuredPersonktpNo())) {
                            ok = false;
                        }
                    }
                }
                if (notHide(HealthFilter.KTP_PHOTO.getId())) {
                    if (shouldEnter(HealthFilter.KTP_PHOTO.getId())) {
                        if (TextUtils.isEmpty(p.getInsuredPersonktpNoPic())) {
                            ok = false;
                        }
                    }
                }
            } else {
                if (notHide(HealthFilter.KITAS_NO.getId())) {
                    if (shouldEnter(HealthFilter.KITAS_NO.getId())) {
                        if (TextUtils.isEmpty(p.getKitas())) {
                            ok = false;
                        }
                    }
                }

                if (notHide(HealthFilter.KITAS_PHOTO.getId())) {
                    if (shouldEnter(HealthFilter.KITAS_PHOTO.getId())) {
                        if (TextUtils.isEmpty(p.getKitasPicture())) {
                            ok = false;
                        }
                    }
                }
            }
        }
        if (notHide(HealthFilter.EXISTING_POLICY.getId())) {
            if (shouldEnter(HealthFilter.EXISTING_POLICY.getId())) {
                if (TextUtils.isEmpty(p.getExistingPolicy())) {
                    ok = false;
                }
            }
        }

        return ok;
    }

    private boolean checkNullok() {
        // The checks run in order: insured persons, then required addition items, then the
        // questionnaire, then the new-health answer. The first failure shows its message and
        // returns false.
        for (int i = 0; i < insdata.size(); i++) {
            if (!isParamOk(insdata.get(i))) {
                showMsg(getString(R.string.health_hint_insuredinfo));
                return false;
            }
        }
        if (exadapter.getData() != null && exadapter.getData().size() > 0) {
            for (AdditionInfo additionInfo : exadapter.getData()) {
                if (additionInfo.isMustInput()) {
                    // picture types need an uploaded file instead of text content
                    if (additionInfo.getAdditionalType() == 4
                            || additionInfo.getAdditionalType() == 3
                            || additionInfo.getAdditionalType() == 5) {
                        if (additionInfo.getShowPath() == null) {
                            showMsg(getString(R.string.hint_common_upload_hint, TextUtil.checkNull(additionInfo.getAdditionalName())));
                            return false;
                        }
                    } else {
                        if (TextUtils.isEmpty(additionInfo.getContent())) {
                            showMsg(getString(R.string.hint_common_hint, TextUtil.checkNull(additionInfo.getAdditionalName())));
                            return false;
                        }
                    }
                }
            }
        }
        //Health 所有的问题都必填问题文字给下
        if (ll_fill_question.getVisibility() == View.VISIBLE && !hasAnswered) {
            if(isNewHealth) {
                showMsg(getString(R.string.health_declaration_not_fill_hint));
            } else {
                showMsg("please finish the survey question");
            }
            return false;
        }

        //new health
        if(isNewHealth && !canGoNext) {
            showMsg(getString(R.string.health_declaration_hint));
            return false;
        }
        return true;
    }

    /**
     * Uploads the file of row posmap[c] with an empty affixId. The upload branch of onResponse
     * reads the row through sum, so sum must equal c when the response arrives.
     */
    private void uploadPic( int c) {
        File[] files = new File[1];
        String toLaunch = otherInfos.get(posmap.get(c)).getShowPath();
        files[0] = new File(toLaunch);
        HashMap<String, String> data = new HashMap<>();
        data.put("affixId", "");
        data.put("fileCategory", "additionalContent");
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", data, "files", files, this);


    }

    private void gonext() {
        nestStep();
    }

    /**
     * Each addition item becomes a single-entry map from its alias to its content, and that
     * content holds the affix id for uploaded pictures. Items with a null alias are left out.
     */
    private void nestStep() {
        HealthMakePolicyParam param1 = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
        List<Map<String, String>> addlist = new ArrayList<>();
        if (exadapter.getData() != null && exadapter.getData().size() > 0) {
            for (AdditionInfo info : exadapter.getData()) {
                if (info.getAlias() != null) {
                    Map<String, String> m = new HashMap<>();
                    m.put(info.getAlias(), info.getContent());
                    addlist.add(m);
                }
            }
        }
        param1.setAdditionalInfo(addlist);

        List<HealthinsuredinfoParam> list = new ArrayList<>();
        for (InsurerInfo info : insdata) {
            HealthinsuredinfoParam param2 = new HealthinsuredinfoParam();
            param2.setExtPicture(info.getExistingPolicy());
            param2.setInsuredEmail(info.getInsuredPersonEmail());
            param2.setInsuredGender(info.getInsuredPersonGender());
            param2.setInsuredMobile(info.getInsuredPersonMobile());
            param2.setInsuredName(info.getInsuredPersonName());
            param2.setKtpNo(info.getInsuredPersonktpNo());
            param2.setKtpPicture(info.getInsuredPersonktpNoPic());
            param2.setMailingAddress(info.getInsuredPersonAddress());
            param2.setPersonType(info.getInsuredPersonType());
            param2.setPrice(info.getPrice());
            param2.setActualCoverage(info.getActualCoverage());
            param2.setAge(String.valueOf(info.getInsuredPersonAge()));
            param2.setKitas(info.getKitas());
            param2.setKitasPicture(info.getKitasPicture());
            // Every insured person gets the same family picture value from the policy parameter.
            param2.setFamilyPicture(param1.getFamilyShowCotent());
            // The main person is sent as 1 and everyone else as 2, separately from personType.
            param2.setInsuredPersonType(info.isMain() ? 1 : 2);
            param2.setWeight(info.getWeight());
            param2.setHeight(info.getHeight());
            param2.setBirthdayForNewHealth(info.getBirthdayForNewHealth());
            param2.setBirthPlace(info.getBirthPlace());
            param2.setPhoneNumber(info.getPhoneNumber());
            param2.setAddressType(info.getAddressType());
            param2.setOccupationDetail(info.getOccupationDetail());
            param2.setAddressOfMailingAddress(info.getAddressOfMailingAddress());
            list.add(param2);
        }
        /**
         * 旧健康
         */
        if(!isNewHealth) {
            List<AllQuestion> allQuestion = FuseApplication.INS.getParamHolder().getAllQuestions();
            // The i-th question set is written to the i-th insured person, so the question list
            // must not be longer than insdata.
            if ( allQuestion != null && ll_fill_question.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < allQuestion.size(); i++) {
                    AllQuestion question = allQuestion.get(i);
                    List<QuestionItem> head = question.getHead();
                    StringBuilder answer = new StringBuilder();
                    QuestionAnswer questionAnswer = new QuestionAnswer();
                    questionAnswer.setQuestionCode(String.valueOf(1));
                    for (int j = 0; j < head.size(); j++) {
                        if (head.get(j).have()) {
                            // Selected head items become letters by index. Items 0 and 2 give
                            // "a,c," and the trailing comma is cut, giving "a,c" under question
                            // code "1".
                            char c = (char) ('a' + j);
                            answer.append(c).append(",");
                        }
                    }
                    if (answer.length() > 0) {
                        questionAnswer.setAnswer(answer.substring(0, answer.length() - 1));
                    } else {
                        questionAnswer.setAnswer(answer.toString());
                    }
                    List<QuestionAnswer> answers = new ArrayList<>();
                    answers.add(questionAnswer);
                    List<QuestionItem> other = question.getOther();
                    // Other items take codes 2, 3 and so on. Each gets "a" when have() is true,
                    // "b" when answerCorrect() is true, and no answer otherwise.
                    for (int j = 0; j < other.size(); j++) {
                        QuestionItem item = other.get(j);
                        QuestionAnswer questionAnswer1 = new QuestionAnswer();
                        questionAnswer1.setQuestionCode(String.valueOf(j + 2));
                        if (item.have()) {
                            questionAnswer1.setAnswer("a");
                        } else if (item.answerCorrect()) {
                            questionAnswer1.setAnswer("b");
                        }
                        answers.add(questionAnswer1);
                    }
                    list.get(i).setQaa(JSON.toJSONString(answers));
                }
            }
        }
        param1.setInsuredList(list);
        // The built parameter, addition items and insured list are stored back in the param holder
        // for step four.
        FuseApplication.INS.getParamHolder().setHealthMakePolicyParam(param1);
        FuseApplication.INS.getParamHolder().setAdditionInfos(otherInfos);
        FuseApplication.INS.getParamHolder().setInsurerInfos(insdata);
        Bundle b = new Bundle();
        b.putString("answer", answer);
        b.putString("item", item);
        startActivity(ActivityHealthInsFour.class, false,b);
    }

    @Override
    public void onResponse(String url, String response) {
        // A response that parses to null is ignored for every URL.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/productGeneral/addition")) {
                if (baseResponse.isSuccess()) {
                    // Replaces otherInfos, so later index lookups and uploads use the rows from
                    // this response.
                    otherInfos = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), AdditionInfo.class);

                    if (otherInfos != null) {
                        if (otherInfos.size() > 0) {
                            ll_addtion.setVisibility(View.VISIBLE);
                            lv_ext.setAdapter(exadapter);
                            exadapter.setData(otherInfos);
                            // Fewer than three items also shows the blank spacer, as does an empty
                            // or missing list.
                            if (otherInfos.size() < 3) {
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
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
                if (baseResponse.isSuccess()) {
                    GeneralFilds result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralFilds.class);
                    if (result != null) {
                        notshow = result.getDis();
                        notEnter = result.getMastList();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(notEnter);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj uploadResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (uploadResultObj != null) {
                        // Writes the affix id into the row just uploaded, then uploads the next
                        // lower sequence number or moves on once all are done. A null result
                        // object stops the chain without moving on.
                        int row = posmap.get(sum);
                        otherInfos.get(row).setContent(uploadResultObj.getAffixId());
                        sum -= 1;
                        if (sum >= 0) {
                            uploadPic(sum);
                        } else {
                            gonext();
                        }
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/productGeneral/details")) {
                // Stores the product details and requests the addition and field lists again.
                if (baseResponse.isSuccess()) {
                    GeneralProDetail genData = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralProDetail.class);
                    FuseApplication.INS.getParamHolder().setGeneralProDetail(genData);
                    getData();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")) {
                if (baseResponse.isSuccess()) {
                    ExciteMsgResult result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),ExciteMsgResult.class);
                    if (result != null) {
                        // A hasPolicy of "true" shows the rich-text tip and saves false, so the
                        // tip is requested on the next visit. Any other value hides the tip and
                        // saves true, so later visits skip the request.
                        if("true".equals(result.getHasPolicy())){
                            SharePrefsUtil.getInstance().setHasPolicy(false);
                            fl_excite_tip.setVisibility(View.VISIBLE);
                            RichText.from(checkNull(result.getAlertMsg())).into(tv_msg_excite);
                        }else{
                            SharePrefsUtil.getInstance().setHasPolicy(true);
                            fl_excite_tip.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }

    }

    @Override
    public void onFailure(String url, String errorMsg) {
        // Shows the error text for a failed request to any endpoint.
        showMsg(errorMsg);
    }

    private int showtype;

    @Override
    public void onPicClick(int pos, AdditionInfo info) {
        // An item that already has a picture opens the photo viewer, with the path passed as
        // viewTitle. Otherwise the picture picker opens for this row.
        currentpos = pos;
        showtype = info.getAdditionalType();
        if (otherInfos.get(currentpos).getShowPath() != null) {
            Bundle b = new Bundle();
            b.putString("viewTitle", otherInfos.get(currentpos).getShowPath());
            startActivity(ActivityPhotoview.class, false, b);
        } else {
            showPicDialog();
        }

    }

    @Override
    public void onDelClick(int pos, AdditionInfo info) {
        // Clearing the path makes the row count as having no picture in checkNullok and in the
        // upload step.
        otherInfos.get(pos).setShowPath(null);
        exadapter.notifyItemChanged(pos);
    }

    @Override
    public void onDateClick(int pos, AdditionInfo info) {
        // The chosen date string is written into the row's content, and the row is then redrawn.
        DateSelector.OkClickListener listener=new DateSelector.OkClickListener() {
            @Override
            public void okClick(View view, String dateType) {
                otherInfos.get(pos).setContent(dateType);
                exadapter.notifyItemChanged(pos);
            }

            @Override
            public void okClickWithFlag(View view, String mark, String dateType) {

            }


        };
        DateSelector selector=new DateSelector(this, -1);
        selector.setOkClickListener(listener);
    }

    @Override
    public void onChooseYearClick(int pos, AdditionInfo info) {

    }

    @Override
    protected int contentView() {
        return R.layout.activity_health_ins3;
    }

}
