/*
 * Collects a user's name, KTP number and two ID photos: the plain KTP photo and the selfie holding
 * the KTP. It checks the number with the server, uploads any photos held locally one at a time,
 * then posts the filled IdentityParam to the auth endpoint and opens the result screen. Input
 * arrives in the "data" extra, and setData copies it into filepath slots 0 and 1; the selfie slot
 * can then be replaced through the photo picker and Luban compression. The submit chain runs
 * checkNullOk, checkKtpNumber, checkUpload, then uploadPic repeated from onResponse, then
 * submitIdentity. The shared sum and posmap fields must be rebuilt by checkUpload before the first
 * upload.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.sql.PopUpAgentDB;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.IdentityParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.esign.ActivityESign;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityIdentityConfirm extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Filled from the intent's "data" extra and later given affix IDs and form text;
     * submitIdentity and onResponse dereference it, so it must have arrived before the user
     * submits.
     */
    private IdentityParam param;
    /**
     * Upload cursor: after checkUpload it holds the highest posmap key, and onResponse counts it
     * down. Example: both slots filled gives posmap {0→0, 1→1} and sum=1, so slot 1 uploads first,
     * then slot 0, then sum becomes -1 and submitIdentity runs.
     */
    private int sum;


    Button btn_submit;
    TextView tvAgreement, tv_modify, tv_sp_title;
    View tv_modify_self, llAgree;
    EditText tv_name;
    CheckBox cbAgree;
    EditText tv_ktp_number;
    ImageView img_ktp, img_self_ktp;
    /**
     * Slot 0 holds the KTP photo path and slot 1 the selfie path; a null slot is skipped by
     * checkUpload.
     */
    private String[] filepath;
    private static final int MAX_FILENUM = 2;//最大文件数量
    /**
     * Slot that picker and compression results are written into; it stays -1 until tv_modify_self
     * sets it to 1, and filepath is indexed with it.
     */
    private int currentpos = -1;
    /**
     * Maps upload order to filepath slot, skipping null slots; e.g. filepath {null, "/a.jpg"}
     * gives {0→1}.
     */
    private SparseIntArray posmap;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);


        tv_sp_title = getView(R.id.tv_sp_title);
        btn_submit = getView(R.id.identity_btn_submit);
        tv_modify = getView(R.id.tv_modify);
        tv_modify_self = getView(R.id.tv_modify_self);
        tv_name = getView(R.id.tv_name);
        tvAgreement = getView(R.id.tvAgreement);
        cbAgree = getView(R.id.cbAgree);
        llAgree = getView(R.id.llAgree);

        tv_ktp_number = getView(R.id.tv_ktp_number);

        img_ktp = (ImageView) getView(R.id.identity_img_ktpphoto);
        img_self_ktp = (ImageView) getView(R.id.identity_img_self_ktpphoto);
        // Created before setData runs below, because setData writes into both structures.
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        if (intent != null && intent.getExtras() != null) {
            param = (IdentityParam) intent.getExtras().getSerializable("data");
            setData(param);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            param = (IdentityParam) intent.getExtras().getSerializable("data");
            setData(param);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The format arguments make the step title read as step 2 of 2.
        tv_sp_title.setText(getString(R.string.carsetp_spnum, 2, 2));


        // Clicks on these views are routed back to this activity's onClick, which dispatches by
        // view id.
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_modify, this);
        MyRxView.getInstance().setRxViews(tv_modify_self, this);
        MyRxView.getInstance().setRxViews(llAgree, this);

        // The observer is bound to this activity's lifecycle, and any "finish_identity" post
        // closes the screen.
        LiveEventBus.get().with("finish_identity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });


        //协议
        String term = getString(R.string.login_read_conditions);
        String policy = getString(R.string.login_read_policy_title);
        // Wraps the terms and policy titles in blue bold font tags, inserts them into the
        // esign_agreement text and parses the result as HTML.
        Spanned html = Html.fromHtml(getString(R.string.esign_agreement, "<font color=#0076EF><b>" + term + "</b></font>", "<font color=#0076EF><b>" + policy + "</b></font>"));
        SpannableString ss = new SpannableString(html);
        tvAgreement.setText(ss);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.identity_btn_submit:
                // Only local checks run here; the server-side KTP check is asynchronous and the
                // flow continues in its callback.
                if (checkNullOk()) {
                    checkKtpNumber(getTextStr(tv_ktp_number));
                }
                break;
            case R.id.tv_modify_self:
                // Only the selfie slot can be replaced from this screen.
                currentpos = 1;
                posCheck();
                break;
            case R.id.llAgree:
                // Request code 70 matches the onActivityResult case that ticks the agreement box
                // and enables submit.
                startActivity(ActivityESign.class, false, bundle, 70);
                break;
        }
    }


    /**
     * Builds a dialog whose OK button reads "get help" and opens the help page, with "try again"
     * as the cancel text.
     */
    private void showKtpFailDialog(String msg) {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        msgDialog.setMsg(checkNull(msg));
        msgDialog.setOkTextAllCaps(getString(R.string.identity_str_gethelp));
        msgDialog.setCancelTextAllCaps(getString(R.string.identity_str_tryagain));
        msgDialog.setTitie("");
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                getHelp();
            }
        });
    }


    private void getHelp() {
        Bundle bundle = new Bundle();
        String url = OkHttpUtil.getH5Head();
        bundle.putString("viewTitle", getString(R.string.service_title));
        // The help page URL is the H5 host plus a fixed path, with the request language passed as
        // a query parameter.
        bundle.putString("loadUrl", url + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(this));
        bundle.putString("tag", "finish");
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
        StartPageInfor.getInstance().setType("page_help");
        startActivity(ActivityPayResultWeb.class, false, bundle);
    }

    private void checkKtpNumber(String ktpNumber) {
        // The KTP number is appended to the path and the body is an empty JSON object; this call
        // has its own listener, so it never reaches the activity's onResponse.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/userauth/ktp/exist/" + ktpNumber,
                "{}",
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                        // If the body cannot be parsed into a response, the flow stops here with
                        // no message.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                checkUpload();
                            } else {
                                // The server's error code is passed as the dialog message.
                                showKtpFailDialog(baseResponse.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String result) {
                        showMsg(result);
                    }
                });
    }


    /**
     * The first failing rule shows its hint and stops: the name must be non-empty, then the number
     * must pass TextUtil.compileKtp.
     */
    private boolean checkNullOk() {
        if (TextUtils.isEmpty(getTextStr(tv_name))) {
            showMsg(getString(R.string.identity_hint_name));
            return false;
        }

        boolean ktpNumOk = TextUtil.compileKtp(getTextStr(tv_ktp_number));
        if (!ktpNumOk) {
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        }
        return true;
    }

    // Collects the picked files and uploads them one by one, last first; submits once all are done
    private void checkUpload() {
        // Both fields are reset on every submit, so a chain that failed earlier restarts from the
        // current slots.
        sum = 0;
        posmap.clear();
        for (int i = 0; i < filepath.length; i++) {
            if (filepath[i] != null) {
                posmap.put(sum, i);
                sum++;
            }
        }
        // With no photos to upload, the form is submitted directly.
        if (sum > 0) {
            // Turns the count into the highest posmap key so uploads start from the last filled
            // slot.
            sum = sum - 1;
            uploadPic(sum);
        } else {
            submitIdentity();
        }
    }

    private void uploadPic(int post) {
        File[] files = new File[1];
        // posmap turns the upload order into a filepath slot, and the file category is derived
        // from that same slot.
        files[0] = new File(filepath[posmap.get(post)]);
        HashMap<String, String> pars = new HashMap<>();
        pars.put("affixId", "");
        pars.put("fileCategory", getFileCategory(posmap.get(post)));
        // The response comes back to this activity's onResponse, which tells uploads apart by URL.
        okHttpUtil.postFileUpload(this,
                "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
                pars,
                "files",
                files,
                this);
    }

    private void setData(IdentityParam data) {
        if (data != null) {
            // The slots take the local paths as given; a null path leaves that slot out of the
            // upload.
            filepath[0] = data.getLocalKTPpath();
            filepath[1] = data.getLocalSelfKTPpath();


            tv_name.setText(checkNull(data.getFullName()));

            tv_ktp_number.setText(checkNull(data.getKtpNo()));
            GlideHelper.getInstance().bindImage(img_ktp, checkNull(data.getLocalKTPpath()));
            GlideHelper.getInstance().bindImage(img_self_ktp, checkNull(data.getLocalSelfKTPpath()));
        }
    }

    /**
     * Copies the current field text into param before posting; if no user is stored, nothing is
     * sent and nothing is shown.
     */
    private void submitIdentity() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        param.setFullName(getTextStr(tv_name));
        param.setKtpNo(getTextStr(tv_ktp_number));
        if (customer != null) {
            okHttpUtil.postTextJSONBody(this,
                    "/insurance-finance-vs-api/api/fuse/userauth/ktp/auth/v3/" + customer.getAccountId(),
                    JSON.toJSONString(param), this);
        }
    }


    private void posCheck() {
        showPicDialog();
    }

    private void showPicDialog() {
        TakePhotosFragment photosFragment = TakePhotosFragment.getInstance();
        photosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileString) {
                launchPic(fileString);
            }
        });
        photosFragment.show(getSupportFragmentManager(), "");
    }


    private void launchPic(String fileUrl) {
        if (fileUrl != null) {
            // On API 29 the picked path is stored and shown as is; other versions go through
            // compression first.
            if (Build.VERSION.SDK_INT == 29) {
                filepath[currentpos] = fileUrl;
                // Writing to img_self_ktp matches currentpos, which this screen only ever sets to
                // 1.
                Glide.with(this).load(new File(filepath[currentpos])).into(img_self_ktp);
            } else {
                File file = new File(fileUrl);
                launchFile(file);
            }
        }

    }

    /**
     * Asks for any image from external media; the pick returns through the CHOOSE_PICTURE case of
     * onActivityResult.
     */
    public void openGallery() {
        Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // CHOOSE_PICTURE is handled in onActivityResult as a gallery pick.
        startActivityForResult(photoIntent, Constants.CODE.CHOOSE_PICTURE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void launchFile(File file) {

        // Luban writes into this directory, so it is created if missing; mkdir creates only the
        // last path level.
        File dir = new File(FileUtils.SDPATH);
        if (!dir.exists()) {
            dir.mkdir();
        }

        Luban.with(this)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        filepath[currentpos] = file.getPath();
                        // The 150x150 thumbnail is only a preview; the upload later uses the full
                        // compressed file stored in filepath.
                        Bitmap bitmap = BitMapUtils.createImageThumbnail(file.getPath(),
                                150, 150);
                        GlideHelper.getInstance().bindImage(img_self_ktp, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        filepath[currentpos] = null;
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }).launch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 70://esign
                    // Returning from the e-sign screen with RESULT_OK counts as agreement and
                    // unlocks submit.
                    cbAgree.setChecked(true);
                    btn_submit.setEnabled(true);
                    break;
                case Constants.CODE.CHOOSE_PICTURE:
                    Uri uri = data.getData();
                    String path = null;
                    try {
                        // A URI that cannot be resolved to a path shows the wrong-picture hint and
                        // stops.
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }

                    if (path != null) {
                        File file = new File(path);
                        launchFile(file);
                    }
                    break;
                case Constants.CODE.TAKE_PICTURE:
                    // TAKE_PICTURE reads the camera output from the fixed cache file in SDPATH.
                    File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(file);
                    break;
            }
        }

    }


    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);

        // Auth and upload responses share this listener and are told apart by URL substring.
        if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/ktp/auth/v3/")) {
            if (baseResponse.isSuccess()) {
                // A successful auth clears the KTP popup flag on the cached agent bean and
                // notifies "PopUpAgentInfor" listeners.
                PopUpAgentDB bean = PopUpAgentInfor.getInstance().getAgentDetailBean();
                bean.setPopupKtpAuthentication(0);
                PopUpAgentInfor.getInstance().setAgentDetailBean(bean);
                LiveEventBus.get().with("PopUpAgentInfor").post("");
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", param);
                param.setLocalSelfKTPpath(filepath[1]);
                param.setResultStatus(1);
                bundle.putString("tag", "FROM_SELF_STEP");
                startActivity(ActivityIdentityResult.class, false, bundle);
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }

        if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
            if (baseResponse.isSuccess()) {
                FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                if (resultObj != null) {
                    // sum still names the upload that just finished because it is decremented only
                    // afterwards; posmap gives that upload's slot, which decides the affix field.
                    int index = posmap.get(sum);
                    switch (index) {
                        case 0:
                            param.setKtpAffixId(resultObj.getAffixId());
                            break;
                        case 1:
                            param.setSelfieAffixId(resultObj.getAffixId());
                            break;
                    }
                    // Moves to the next lower upload, or submits once every slot has its affix ID.
                    sum = sum - 1;
                    if (sum >= 0) {
                        uploadPic(sum);
                    } else {
                        submitIdentity();
                    }
                }
            } else {
                // A failed upload stops the chain; the next submit rebuilds sum and posmap through
                // checkUpload.
                showMsg(baseResponse.getErrorCode());
            }

        }
    }

    @Override
    public void onFailure(String url, String result) {
        showMsg(result);
    }


    /**
     * Maps a filepath slot to the server's fileCategory name; any other index yields an empty
     * string.
     */
    private String getFileCategory(int posCur) {
        String content;
        switch (posCur) {
            case 0:
                content = "ktpPhoto";
                break;
            case 1:
                content = "selfieKtpPhoto";
                break;
            case 2:
                content = "npwpPhoto";
                break;
            default:
                content = "";
                break;
        }
        return content;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_confirm_identity;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
