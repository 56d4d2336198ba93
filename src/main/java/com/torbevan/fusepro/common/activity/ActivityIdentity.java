/*
 * Collects an identity document for the user: one photo plus a name and a number. It runs as a KTP
 * flow, or as an NPWP flow when the incoming tag selects NPWP style. Photos arrive from
 * TakePhotosFragment, the gallery or the camera and are stored in the single filepath slot. For
 * KTP the photo is also posted to an OCR endpoint whose name and number prefill the fields. The
 * submit button's meaning follows btnOpeTag: it first opens the picker, and later taps validate
 * the fields. KTP then checks the number on the server and moves to the next screen with an
 * IdentityParam. NPWP instead uploads the photo, collects the affix id in onResponse, and posts
 * the param to the NPWP auth endpoint, opening the result screen on success.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.IdentityParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.IdentityResult;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the download listener itself so that the photo upload and the NPWP auth request both
 * report to this class's onResponse and onFailure, which tell them apart by URL.
 */
public class ActivityIdentity extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    Button btn_submit;
    EditText ed_name, ed_ktp,edNpwpName;

    SimpleDraweeView img_ktp;
    TextView tv_identity_subtitle, tv_sp_title, tv_hint_underimg,tv_item_title,tv_ktp_num_title;
    View ll_hint_ktp_view, ll_choosed_ktp_view, tv_modify,llNpwpName, tv_sub_title_hint;
    ImageView imgHint, identity_holder;

    /**
     * Picked photo paths, allocated with one slot in initData; every writer indexes it with
     * currentpos, so currentpos must be set to 0 before the picker opens or the write fails on
     * index -1.
     */
    private String[] filepath;
    private int currentpos = -1;
    /**
     * Filled from the result of request code 256; a value of 1 shows the face-recognition success
     * message.
     */
    private int faceIdentityResult = 3;
    private int btnOpeTag = 1;  //1,open photo 2,next 3,done
    private String tag;
    /**
     * Values compared with btnOpeTag in onClick; other methods assign the literals 2 and 3, which
     * equal NEXT and DONE.
     */
    private static final int UPLOAD = 1;
    private static final int NEXT = 2;
    private static final int DONE = 3;

    private static final int MAX_FILENUM = 1;
    MytitleBar mytitleBar;
    private IdentityParam param;
    /**
     * Position in posmap of the next file to upload; it counts down after each successful upload
     * and reaching -1 means all files are sent.
     */
    private int sum;
    /**
     * Read from the "finish" extra, defaulting to true when the extra is absent.
     */
    private boolean finish = true;
    /**
     * Maps upload order to filepath index, holding only non-null slots, rebuilt on each
     * checkUpload.
     */
    private SparseIntArray posmap;
    /**
     * True for the NPWP_IDENTITY and RESUBMIT_NPWP tags; it selects NPWP validation, the
     * upload-then-submit path and NPWP echo of previous data.
     */
    private boolean npwpStyle;
    private String npName;
    /**
     * Earlier submission passed in as "data", echoed into the fields by setData for resubmit tags
     * and forwarded to the next screen for RESUBMIT_KTP.
     */
    private IdentityResult result;
    /**
     * Last values returned by OCR; a later OCR reply lacking a key leaves the previous value in
     * place.
     */
    private String ocrName="";
    private String ocrKTP="";

    @Override
    protected void initData(Intent intent) {
        // Views are bound and filepath and posmap allocated before the extras are read, so later
        // methods can rely on filepath[0] and posmap existing even when the intent has no extras.
        super.initData(intent);
        ed_name = (EditText) getView(R.id.identity_ed_name);
        ed_ktp = (EditText) getView(R.id.identity_ed_ktp);
        img_ktp = (SimpleDraweeView) getView(R.id.identity_img_ktpphoto);
        btn_submit = (Button) getView(R.id.identity_btn_submit);
        tv_identity_subtitle = (TextView) getView(R.id.tv_identity_subtitle);
        tv_sp_title = (TextView) getView(R.id.tv_sp_title);
        tv_sub_title_hint = getView(R.id.tv_sub_title_hint);
        ll_hint_ktp_view = (View) getView(R.id.ll_hint_ktp_view);
        ll_choosed_ktp_view = (View) getView(R.id.ll_choosed_ktp_view);
        tv_modify = (View) getView(R.id.tv_modify);
        imgHint = (ImageView) getView(R.id.imgHint);
        tv_hint_underimg = (TextView) getView(R.id.tv_hint_underimg);
        tv_item_title = (TextView) getView(R.id.tv_item_title);
        tv_ktp_num_title = (TextView) getView(R.id.tv_ktp_num_title);
        mytitleBar = (MytitleBar) getView(R.id.myTitle);
        identity_holder = (ImageView) getView(R.id.identity_holder_img);

        llNpwpName = getView(R.id.llNpwpName);
        edNpwpName = (EditText)getView(R.id.edNpwpName);
        filepath = new String[1];
        posmap = new SparseIntArray();

        if (intent != null && intent.getExtras() != null) {
            result = (IdentityResult) intent.getExtras().getSerializable("data");
            param = (IdentityParam)intent.getExtras().getSerializable("params");
            tag = intent.getExtras().getString("tag");
            npName = intent.getExtras().getString("insname");
            finish = intent.getExtras().getBoolean("finish",true);
        }

        // A blank param keeps goNext and goIdentityResult free of null checks when the caller
        // passed no "params".
        if (param == null)
            param = new IdentityParam();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent carrying "params" switches the screen straight to DONE mode with the photo
        // area shown, then echoes the local path, name and KTP number from that param; without
        // "params" only a blank param is created and the UI is left as is.
        if (intent != null && intent.getExtras() != null) {
            param = (IdentityParam) intent.getExtras().getSerializable("params");
            if (param == null) {
                param = new IdentityParam();
            }else{
                btnOpeTag = 3;
                ll_hint_ktp_view.setVisibility(View.GONE);
                ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                btn_submit.setText(getString(R.string.identity_str_done));
                setData(param);
            }
        }

    }

    @Override
    protected int contentView() {
        return R.layout.activity_identity;
    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        String[] permissionJava = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
        };

        // Requests storage, camera and phone-state permissions up front with request code 1.
        ActivityCompat.requestPermissions(this, permissionJava, 1);

        // NPWP style swaps every label and hint for its NPWP text, shows the step count as 1 of 1
        // instead of 1 of 3, and shows the separate NPWP name field.
        if ("NPWP_IDENTITY".equals(tag) || "RESUBMIT_NPWP".equals(tag)) {
            npwpStyle = true;
            tv_sp_title.setText(getString(R.string.carsetp_spnum,1,1));
            imgHint.setImageResource(R.mipmap.npwp_guide_image);
            tv_hint_underimg.setText(getString(R.string.identity_npwp_under_img_hint));
            tv_identity_subtitle.setText(getString(R.string.identity_npwp_subtitle));
            tv_item_title.setText(getString(R.string.identity_npwp));
            tv_ktp_num_title.setText(getString(R.string.identity_npwp_no));
            mytitleBar.setTitleText(getString(R.string.identity_npwp_identity_title));
            llNpwpName.setVisibility(View.VISIBLE);
            tv_sub_title_hint.setVisibility(View.GONE);
            ed_name.setText(checkNull(npName));
            // When an "insname" extra is given, the name is prefilled and locked; it stays
            // editable only when that extra is empty.
            ed_name.setEnabled(TextUtils.isEmpty(npName));
            edNpwpName.setText(checkNull(npName));
        }else{
            tv_sp_title.setText(getString(R.string.carsetp_spnum,1,3));
        }

        // Resubmit tags already have a photo, so the picker hint is skipped and btnOpeTag starts
        // at NEXT, meaning the first tap validates instead of opening the picker.
        if ("RESUBMIT_NPWP".equals(tag) || "RESUBMIT_KTP".equals(tag) || "AUTH_KTP_FROM_MORE_INFO".equals(tag)) {
            ll_choosed_ktp_view.setVisibility(View.VISIBLE);
            ll_hint_ktp_view.setVisibility(View.GONE);
            btnOpeTag = 2 ;
            if ("RESUBMIT_NPWP".equals(tag)){
                btn_submit.setText(getString(R.string.Sumbit));
            }
            if ("RESUBMIT_KTP".equals(tag) || "AUTH_KTP_FROM_MORE_INFO".equals(tag)){
                btn_submit.setText(getString(R.string.login_next));
            }
            // Echo happens only when a previous result was passed; otherwise the fields stay empty
            // while the button is already in NEXT mode.
            if (result != null)
                setData(result);
        }

        // Both clickable views are registered through MyRxView with this activity as the click
        // target.
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_modify, this);

        // Observing with this activity as owner ties the subscription to its lifecycle; any
        // "finish_identity" event closes the screen.
        LiveEventBus.get().with("finish_identity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }


    //重新提交时数据回显
    private void setData(IdentityParam param) {
        if (param != null) {
                // The stored local path becomes filepath[0], so the photo counts as picked for
                // validation without choosing it again.
                filepath[0] = checkNull(param.getLocalKTPpath());
                ed_name.setText(checkNull(param.getFullName()));
                ed_ktp.setText(checkNull(param.getKtpNo()));
                img_ktp.setImageURI(Uri.fromFile(new File(checkNull(param.getLocalKTPpath()))));
        }
    }

    private void setData(IdentityResult result) {
        // In NPWP style ed_ktp holds the NPWP number, and both name fields receive the stored full
        // name.
        ed_name.setText(checkNull(result.getFullName()));
        if (npwpStyle){
            edNpwpName.setText(checkNull(result.getFullName()));
            ed_ktp.setText(checkNull(result.getNpwpNo()));
            String cd = FileUtils.getFileName(checkNull(result.getNpwpPhoto()));
            // The remote photo is shown in img_ktp through SdvTool.showAndSave. filepath[0] is set
            // to FileUtils.getBasePicPath for the URL's file name, and that path is the one
            // uploadPic later reads.
            SdvTool.showAndSave(Uri.parse(checkNull(result.getNpwpPhoto())),new BitmapDataSubscriber(img_ktp,cd,new PhotoInfo()));
            filepath[0] = FileUtils.getBasePicPath(cd);
        }else{
            ed_ktp.setText(checkNull(result.getKtpNo()));
            // With no stored KTP photo the guide image is shown and filepath[0] is left untouched,
            // so checkNullOk still asks for a photo.
            if (TextUtils.isEmpty(result.getKtpPhoto()))
                img_ktp.setImageResource(R.mipmap.ktp_guide_image);
            else{
                String cd = FileUtils.getFileName(checkNull(result.getKtpPhoto()));
                SdvTool.showAndSave(Uri.parse(checkNull(result.getKtpPhoto())),new BitmapDataSubscriber(img_ktp,cd,new PhotoInfo()));
                filepath[0] = FileUtils.getBasePicPath(cd);
            }
        }
    }

    private void checkUpload() {
        // Only non-null slots are queued, in slot order. For example, filepath {"/a.jpg"} gives
        // posmap {0→0} and sum 1, reduced to 0, so uploadPic(0) runs. The success reply then drops
        // sum to -1 and calls goNext. With no photo at all, goNext runs at once without any affix
        // id.
        sum = 0;
        posmap.clear();
        for (int i = 0; i < filepath.length; i++) {
            if (filepath[i] != null) {
                posmap.put(sum, i);
                sum++;
            }
        }
        if (sum > 0) {
            sum -= 1;
            uploadPic(sum);
        } else {
            goNext();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // In UPLOAD mode the button opens the picker. In NEXT or DONE mode it validates, then NPWP
        // uploads before submitting while KTP first asks the server about the number. tv_modify
        // always reopens the picker for slot 0.
        switch (v.getId()) {
            case R.id.identity_btn_submit:
                if (btnOpeTag == UPLOAD){
                    currentpos = 0;
                    posCheck();
                }else if (btnOpeTag == NEXT || btnOpeTag == DONE){
                    if (checkNullOk()) {
                        if (npwpStyle) {
                            checkUpload();
                        } else {
                            checkKtpNumber(getTextStr(ed_ktp));
                        }
                    }
                }
                break;
            case R.id.tv_modify:
                currentpos = 0;
                posCheck();
                break;
        }
    }

    private void goIdentityResult() {
        Bundle b = new Bundle();
        // Status 1 is set before the param is put in the bundle and sent to the result screen with
        // tag FROM_NPWP_STEP.
        param.setResultStatus(1);
        b.putSerializable("params", param);
        b.putString("tag", "FROM_NPWP_STEP");
        startActivity(ActivityIdentityResult.class, true, b);
    }

    private boolean checkFaceDataOk() {
        // Same KTP checks as checkNullOk except the photo test, which only rejects null here, so
        // an empty path passes.
        if (TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.identity_hint_name));
            return false;
        } else if (!TextUtil.compileKtp(getTextStr(ed_ktp))) {
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        } else if (filepath[0] == null) {
            showMsg(getString(R.string.identity_hint_ktp_photo));
            return false;
        } else
            return true;
    }


    private void showKtpFailDialog(String msg) {
        // The OK button, labelled get help, dismisses the dialog and opens the help page; only
        // that button gets a listener here.
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);

        msgDialog.setMsg(checkNull(msg));
        msgDialog.setOkTextAllCaps(getString(R.string.identity_str_gethelp));
        msgDialog.setCancelTextAllCaps(getString(R.string.identity_str_tryagain));
        msgDialog.setTitie("");
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgDialog.dismiss();
                getHelp();
            }
        });
    }


    private void getHelp() {
        Bundle b = new Bundle();
        String pre = OkHttpUtil.getH5Head();
        b.putString("viewTitle", getString(R.string.service_title));
        // The help URL is built from the H5 host prefix plus the request language as a query
        // parameter; the page type is recorded for tracking before the web screen opens.
        b.putString("loadUrl", pre + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(this));
        b.putString("tag", "finish");
        b.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
        StartPageInfor.getInstance().setType("page_help");
        startActivity(ActivityPayResultWeb.class, false, b);
    }

    /**
     * check ktp number exist
     *
     * @param number ktp number
     */
    private void checkKtpNumber(final String number) {
        // The number is appended to this path and sent with an empty JSON body. Success moves on
        // via goNext, a server error shows its errorCode in the help dialog, and an unparsable
        // reply does nothing.
        String api = "/insurance-finance-vs-api/api/fuse/userauth/ktp/exist/";
        okHttpUtil.postTextJSONBody(this, api + number, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse response = JSON.parseObject(json, BaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        goNext();
                    } else {
                        String msg = response.getErrorCode();
                        showKtpFailDialog(msg);
                    }
                }
            }

            @Override
            public void onFailure(String url, String json) {
                showMsg(json);
            }
        });
    }

    private boolean checkNullOk() {
        if (npwpStyle) {
            // For NPWP only the number length (exactly 15 characters) and the NPWP name are
            // checked; the photo and ed_name are not required here. Checks run in order, so only
            // the first failure is shown.
            if (getTextStr(ed_ktp).length() != 15) {
                showMsg(getString(R.string.identity_npwp_wrong_hint));
                return false;
            } else if (TextUtils.isEmpty(getTextStr(edNpwpName))) {
                showMsg(getString(R.string.hint_common_hint,getString(R.string.npwp_name)));
                return false;
            } else
                return true;
        } else {
            if (TextUtils.isEmpty(getTextStr(ed_name))) {
                showMsg(getString(R.string.identity_hint_name));
                return false;
            } else if (!TextUtil.compileKtp(getTextStr(ed_ktp))) {
                showMsg(getString(R.string.identity_hint_ktp));
                return false;
            }else if (TextUtils.isEmpty(filepath[0])) {
                showMsg(getString(R.string.identity_hint_ktp_photo));
                return false;
            } else
                return true;
        }
    }

    //调用OCR接口提取KTP信息
    private void ocrKTP(File file){

        // The photo is sent as the multipart field "image".
        String path = "/fuse-api/api/ktpAndName";

        okHttpUtil.postFileUploadForOCR(this,path,new String[]{"image"},new File[]{file}, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                Log.d("ktp_ocr_success",json);
                JSONObject jsonObject = JSON.parseObject(json);
                if (jsonObject!=null){
                    // The "name" and "ktp" keys are read independently; the "error" key is only
                    // looked at when "ktp" is missing, so a reply with both shows no failure
                    // message.
                    if (jsonObject.containsKey("name")){
                        ocrName = jsonObject.getString("name");
                    }
                    if (jsonObject.containsKey("ktp")){
                        ocrKTP = jsonObject.getString("ktp");
                    }else if (jsonObject.containsKey("error")){
                        showMsg(ActivityIdentity.this.getString(R.string.ocr_ktp_fail));
                    }

                }else{
                    showMsg(ActivityIdentity.this.getString(R.string.ocr_ktp_fail));
                }
                // Both fields are overwritten after every reply, even a failed one, so user edits
                // are replaced by the last OCR values. For example, a reply with only "name" puts
                // the new name in ed_name but refills ed_ktp with the earlier ocrKTP.
                ed_ktp.setText(checkNull(ocrKTP));
                ed_name.setText(checkNull(ocrName));
            }

            @Override
            public void onFailure(String url, String json) {
                Log.d("ktp_ocr_fail",json);
                showMsg(ActivityIdentity.this.getString(R.string.ocr_ktp_fail));
            }
        });


    }


    private void uploadPic(int currentSum) {
        // posmap turns the upload position into a filepath slot; each request carries exactly one
        // file under the part name "files".
        File[] block = {new File(filepath[posmap.get(currentSum)])};

        HashMap<String, String> params = new HashMap<>();
        params.put("affixId", "");
        // An empty affixId is always sent, and the category follows the tag through
        // getFileCategory.
        params.put("fileCategory", getFileCategory(tag));

        String apifile = "/insurance-finance-vs-api/api/fuse/file/oper/file/upload";
        // The reply goes to this activity's onResponse, which matches it by this URL.
        okHttpUtil.postFileUpload(this, apifile, params, "files", block, this);
    }

    /**
     * The tags NPWP_IDENTITY and RESUBMIT_NPWP map to npwpPhoto. Every other tag, including null,
     * maps to ktpPhoto.
     */
    private String getFileCategory(String tag) {
        if ("NPWP_IDENTITY".equals(tag) || "RESUBMIT_NPWP".equals(tag)) {
            return "npwpPhoto";
        } else
            return "ktpPhoto";

    }

    private void posCheck() {
        showPicDialog();
    }


    private void showPicDialog() {
        // The fragment hands back the chosen path as a string through fileUrls, which feeds
        // savePicPath.
        TakePhotosFragment fragment = TakePhotosFragment.getInstance(1);
        fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String files) {
                savePicPath(files);
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    private void savePicPath(String path) {
        // The path is stored as given, without the compression that launchFile applies. OCR runs
        // only for KTP style, so RESUBMIT_NPWP skips it as well as NPWP_IDENTITY.
        filepath[currentpos] = path;
        if (!npwpStyle) {
            ocrKTP(new File(filepath[currentpos]));
        }
        Glide.with(this).load(new File(filepath[currentpos])).into(img_ktp);
        // Switching to NEXT happens only on the first pick while the photo area is hidden.
        // Resubmit screens, which show it from the start, keep their button text.
        if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
            btnOpeTag = 2;
            ll_choosed_ktp_view.setVisibility(View.VISIBLE);
            ll_hint_ktp_view.setVisibility(View.GONE);
            // Only NPWP_IDENTITY gets the submit label; every other tag, including RESUBMIT_NPWP,
            // gets the next label here.
            if ("NPWP_IDENTITY".equals(tag)){
                btn_submit.setText(getString(R.string.Sumbit));
            }else
                btn_submit.setText(getString(R.string.login_next));
        }
    }

    private void launchPic(String path) {
        if (path != null) {
            // On API 29 the path is used directly. Other versions send it through launchFile for
            // compression, and that path reports back through its own callback.
            if (Build.VERSION.SDK_INT == 29) {
                filepath[currentpos] = path;
                // OCR is skipped only for the NPWP_IDENTITY tag, so RESUBMIT_NPWP photos still go
                // to OCR on this path.
                if (!"NPWP_IDENTITY".equals(tag)) {
                    ocrKTP(new File(filepath[currentpos]));
                }
                Glide.with(this).load(new File(filepath[currentpos])).into(img_ktp);
                if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                    btnOpeTag = 2;
                    ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                    ll_hint_ktp_view.setVisibility(View.GONE);
                    if ("NPWP_IDENTITY".equals(tag)){
                        btn_submit.setText(getString(R.string.Sumbit));
                    }else
                        btn_submit.setText(getString(R.string.login_next));
                }
            } else {
                launchFile(new File(path));
            }

        }
    }

    public void openGallery() {
        // Request code 23 is the one onActivityResult treats as a gallery pick.
        int RESULT_GALLERY = 23;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
        startActivityForResult(intent, RESULT_GALLERY);
    }

    /**
     * MediaStore URI the camera writes to on API 29, read back when request code 21 returns.
     */
    private Uri picUri;

    private void photo() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        int CAMERA_REQUEST_CODE = 21;
        Uri uri;
        // Outside API 29 the camera writes to this fixed cache file, which onActivityResult later
        // compresses. Only the parent directory is created when the file does not exist yet.
        File f = new File(FileUtils.SDPATH + FileUtils.CACHER);

        if (!f.exists()) {
            f.getParentFile().mkdir();
        }
        // API 29 uses a MediaStore row. API 24 and up need a FileProvider content URI with a read
        // grant, since plain file URIs cannot be shared there. Older versions pass the file URI
        // directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            picUri = createImageUri();
            uri = picUri;
        } else if (Build.VERSION.SDK_INT >= 24) {
            getImageByCamera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(ActivityIdentity.this, "com.torbevan.fusepro.fileprovider", f);
        } else {
            uri = Uri.fromFile(f);
        }

        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(getImageByCamera, CAMERA_REQUEST_CODE);
    }

    private Uri createImageUri() {
        // An empty row is inserted into external media when storage is mounted, otherwise into
        // internal media; the returned URI is where the camera saves the picture.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public Bitmap getBitmapFromUri(Context context, Uri uri) {
        // Decodes the full image through a read-only descriptor; any failure, including an
        // unreadable URI, returns null.
        try {

            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
            descriptor.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String saveSignImageBox(String name, Bitmap bit) {
        String url = "";
        try {
            // Writes a JPEG at quality 90 into the app-specific Pictures directory under "fusep",
            // creating that folder on first use. The file path is returned, or an empty string
            // when the folder cannot be made or any step throws.
            File file = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            File directory = new File(file + "/fusep");
            if (directory.exists()) {
                File filepic = new File((file + "/fusep/" + name));
                FileOutputStream fos = new FileOutputStream(filepic);
                bit.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                url = filepic.getPath();
            } else if (directory.mkdir()) {
                File filepic = new File((file + "/fusep/" + name));
                FileOutputStream fos = new FileOutputStream(filepic);
                bit.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                url = filepic.getPath();
            }
        } catch (Exception e) {

        }
        return url;

    }

    private void launchFile(File file) {
        // Luban writes the compressed copy into FileUtils.SDPATH, so that directory is created
        // first when missing.
        final String pathf = FileUtils.SDPATH;
        File mb = new File(pathf);
        if (!mb.exists()) {
            mb.mkdir();
        }

        // ignoreBy(300) tells Luban to leave files of 300 KB or less uncompressed; the resulting
        // file arrives in onSuccess.
        Luban.with(this).load(file).setTargetDir(pathf).ignoreBy(300).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed file's path replaces the slot, so that copy is the one later
                // validated and uploaded.
                filepath[currentpos] = file.getPath();

                // OCR is skipped for NPWP_IDENTITY and AUTH_KTP_FROM_MORE_INFO; other tags,
                // including RESUBMIT_NPWP, still send this photo to OCR.
                if (!"NPWP_IDENTITY".equals(tag) && !"AUTH_KTP_FROM_MORE_INFO".equals(tag)) {
                    ocrKTP(file);
                }

                // A 150 by 150 thumbnail is shown instead of the full image.
                Bitmap b = BitMapUtils.createImageThumbnail(file.getPath(), 150, 150);

                if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                    btnOpeTag = 2;
                    ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                    ll_hint_ktp_view.setVisibility(View.GONE);
                    if ("NPWP_IDENTITY".equals(tag)){
                        btn_submit.setText(getString(R.string.Sumbit));
                    }else
                        btn_submit.setText(getString(R.string.login_next));
                }
                img_ktp.setImageBitmap(b);
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the slot makes validation demand a new photo after a failed
                // compression.
                filepath[currentpos] = null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored. Code 256 carries the face result, 23 a gallery pick and
        // 21 a camera capture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 256) {
                if (intent != null && intent.getExtras() != null) {
                    faceIdentityResult = intent.getExtras().getInt("data");
                    if (faceIdentityResult == 1) {
                        showMsg("Face Recognition Successfully!");
                    }
                }
            }
            if (requestCode == 23) {
                identity_holder.setVisibility(View.GONE);
                img_ktp.setVisibility(View.VISIBLE);
                Uri uri = intent.getData();
                // On API 29 the picked image is decoded and copied into the app folder under a
                // timestamped name; this branch does not call OCR.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    Bitmap bit = getBitmapFromUri(this, uri);
                    String name = "choosePic" + System.currentTimeMillis();
                    filepath[currentpos] = saveSignImageBox(name, bit);

                    Glide.with(this).load(new File(filepath[currentpos])).into(img_ktp);


                    if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                        btnOpeTag = 2;
                        ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                        ll_hint_ktp_view.setVisibility(View.GONE);
                        if ("NPWP_IDENTITY".equals(tag)) {
                            btn_submit.setText(getString(R.string.Sumbit));
                        } else
                            btn_submit.setText(getString(R.string.login_next));
                    }
                } else {
                    String path = null;
                    try {
                        // Other versions turn the URI into a file path; a failure shows the
                        // wrong-picture message and stops, and a null path is silently ignored.
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    if (path != null) {
                        launchFile(new File(path));
                    }
                }
            } else if (requestCode == 21) {
                // On API 29 the captured picture is shown in identity_holder straight from picUri
                // and also copied into the app folder with a ".jpeg" name so it has a file path.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    identity_holder.setVisibility(View.VISIBLE);
                    img_ktp.setVisibility(View.GONE);
                    identity_holder.setImageURI(picUri);
                    Bitmap bit = getBitmapFromUri(this, picUri);
                    String name = "choosePic" + System.currentTimeMillis() + ".jpeg";
                    filepath[currentpos] = saveSignImageBox(name, bit);

                    Glide.with(this).load(new File(filepath[currentpos])).into(img_ktp);

                    img_ktp.setImageURI(Uri.fromFile(new File(filepath[currentpos])));
                    if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                        btnOpeTag = 2;
                        ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                        ll_hint_ktp_view.setVisibility(View.GONE);
                        if ("NPWP_IDENTITY".equals(tag)) {
                            btn_submit.setText(getString(R.string.Sumbit));
                        } else
                            btn_submit.setText(getString(R.string.login_next));
                    }

                } else {
                    // Below or above API 29 the camera wrote to the fixed cache file, which is
                    // compressed like a gallery pick.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                }
            }
        }
    }

    private void goNext() {
        if (npwpStyle) {
            // The NPWP number goes in through setNpwdNo; the filled param is then posted by
            // submitIdentity.
            param.setLocalNPWPpath(filepath[0]);
            param.setFullName(getTextStr(ed_name));
            param.setNpwdNo(getTextStr(ed_ktp));
            param.setNpwpName(getTextStr(edNpwpName));
            submitIdentity();
        } else {

            Bundle b = new Bundle();
            // The Bundle keeps the param object itself until startActivity parcels it, so the
            // setters below still reach the next screen.
            b.putSerializable("data", param);

            param.setLocalKTPpath(filepath[0]);
            param.setFullName(getTextStr(ed_name));
            param.setKtpNo(getTextStr(ed_ktp));
            // The raw OCR number travels alongside the typed one.
            param.setKtpNoOcr(ocrKTP);
            // DONE, reached through onNewIntent, opens the confirm screen. Otherwise the second
            // step opens, tagged RESUBMIT_SELF_KTP with the earlier result, or tagged SELF_KTP.
            if (btnOpeTag == DONE) {
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityIdentityConfirm.class, false, b);
            } else {
                if ("RESUBMIT_KTP".equals(tag)){
                    b.putSerializable("params", result);
                    b.putString("tag", "RESUBMIT_SELF_KTP");
                    StartPageInfor.getInstance().setType("RESUBMIT_SELF_KTP");
                }else {
                    b.putString("tag", "SELF_KTP");
                    StartPageInfor.getInstance().setType("SELF_KTP");
                }
                startActivity(ActivityIdentitySP2.class, false, b);
            }
        }
    }

    private void submitIdentity() {
        // The account id comes from the stored user; without a stored user no request is sent and
        // nothing is shown.
        Customer c = SharePrefsUtil.getInstance().getUser();
        if (c != null) {
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/userauth/npwp/auth/" + c.getAccountId(), JSON.toJSONString(param), this);
        }
    }

    @Override
    public void onResponse(String url, String json) {

        // One handler serves both the file upload and the NPWP auth request, matched by URL
        // substring.
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
            if (response.isSuccess()) {
                FileUploadResultObj p = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
                if (p != null) {
                    // Each upload success lowers sum. With one file, sum goes from 0 to -1, so
                    // goNext runs next. The affix id lands in the NPWP or KTP field by style, and
                    // a later file would overwrite it.
                    sum--;
                    if (npwpStyle)
                        param.setNpwpAffixId(p.getAffixId());
                    else
                        param.setKtpAffixId(p.getAffixId());

                    if (sum >= 0) {
                        uploadPic(sum);
                    } else {
                        goNext();
                    }
                }
            } else {
                showMsg(response.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/npwp/auth/")) {
            // Successful NPWP auth opens the result screen; a rejection shows its errorCode in the
            // help dialog.
            if (response.isSuccess()) {
                goIdentityResult();
            } else {
                String msg = response.getErrorCode();
                showKtpFailDialog(msg);
            }
        }
    }

    @Override
    public void onFailure(String url, String json) {
        // Any transport failure of the upload or the NPWP auth shows the raw failure text.
        showMsg(json);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
