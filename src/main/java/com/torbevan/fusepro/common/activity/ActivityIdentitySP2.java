/*
 * Runs the selfie-with-KTP and face-check steps of an identity flow, switching its layout, texts
 * and the meaning of its single submit button according to the tag passed in the intent. In upload
 * mode the button opens TakePhotosFragment; the picked path is either shown as is or compressed by
 * Luban, then stored in filepath, and the page moves to NEXT mode. NEXT copies that path into the
 * shared IdentityParam and reopens this activity tagged PAGE_FACE_CHECK. In that mode the button
 * launches PoseDetectActivityTwo for request code 256, and the skip dialog's bottom button leads
 * on to ActivityIdentityConfirm. Camera and gallery results return through onActivityResult into
 * the same compression path, and uploadPic and onResponse post files one after another, counting
 * sum down.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.IdentityParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.IdentityResult;
import com.torbevan.fusepro.faceIdentity.PoseDetectActivityTwo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements OnDownDataCompletedListener so OkHttpUtil upload calls report back to onResponse and
 * onFailure on this activity.
 */
public class ActivityIdentitySP2 extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    EditText ed_name, ed_ktp;
    Button btn_submit;
    /**
     * Maps an upload counter value to an index in filepath; uploadPic reads it, and a key that was
     * never put reads as 0 in a SparseIntArray.
     */
    private SparseIntArray posmap;
    /**
     * Countdown used by onResponse: each successful upload decrements it, and the next upload uses
     * the new value until it drops below zero.
     */
    private int sum;
    SimpleDraweeView img_ktp;
    /**
     * Local paths of the chosen photos, sized by MAX_FILENUM, so index 0 is the only slot; a slot
     * is set back to null after a failed compression.
     */
    private String[] filepath;
    /**
     * Slot in filepath that the next picked or compressed picture is written to; it starts at -1,
     * and onClick sets it to 0 before opening the picker.
     */
    private int currentpos = -1;
    TextView tv_identity_subtitle, tv_sp_title, tv_item_title, tv_hint_underimg;
    View tv_sub_title_hint;
    View ll_hint_ktp_view, ll_choosed_ktp_view, ll_ocr_view, tv_modify;
    MytitleBar mytitleBar;
    ImageView imgHint;
    private IdentityParam param;
    private IdentityResult result;
    /**
     * btnOpeTag holds UPLOAD, NEXT or FACE_CHECK and decides what the submit button does in
     * onClick; faceIdentityResult keeps the int returned for request code 256 and starts at 3.
     */
    private int faceIdentityResult = 3, btnOpeTag = 1;
    private static final int UPLOAD = 1, NEXT = 2, FACE_CHECK = 3;
    private final static int MAX_FILENUM = 1;
    private String pageTag = SELF_KTP;
    public final static String SELF_KTP = "SELF_KTP";
    public final static String RESUBMIT_SELF_KTP = "RESUBMIT_SELF_KTP";
    public final static String PAGE_FACE_CHECK = "FACE_CHECK";
    public final static String MODIFY_INFO = "MODIFI_INFO";

    @Override
    protected int contentView() {
        return R.layout.activity_identity;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ed_name = getView(R.id.identity_ed_name);
        ed_ktp = getView(R.id.identity_ed_ktp);
        img_ktp = getView(R.id.identity_img_ktpphoto);
        btn_submit = getView(R.id.identity_btn_submit);
        tv_identity_subtitle = getView(R.id.tv_identity_subtitle);
        tv_sp_title = getView(R.id.tv_sp_title);
        tv_sub_title_hint = getView(R.id.tv_sub_title_hint);
        ll_hint_ktp_view = getView(R.id.ll_hint_ktp_view);
        ll_choosed_ktp_view = getView(R.id.ll_choosed_ktp_view);
        tv_modify = getView(R.id.tv_modify);
        ll_ocr_view = getView(R.id.ll_ocr_view);
        imgHint = getView(R.id.imgHint);
        tv_hint_underimg = getView(R.id.tv_hint_underimg);
        tv_item_title = getView(R.id.tv_item_title);
        mytitleBar = getView(R.id.myTitle);
        // filepath and posmap are created here, so setData and launchFile can only write into them
        // after initData has run.
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        if (intent != null && intent.getExtras() != null) {
            // A missing "tag" extra leaves pageTag null; every equals check in initPageWithTag
            // then fails, and the page falls into upload mode.
            pageTag = intent.getExtras().getString("tag");
            param = (IdentityParam) intent.getExtras().getSerializable("data");
            result = (IdentityResult) intent.getExtras().getSerializable("params");
            initPageWithTag();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            String tag = intent.getExtras().getString("tag");
            if (SELF_KTP.equals(tag)) {
                pageTag = tag;
                initPageWithTag();
            } else {
                param = (IdentityParam) intent.getExtras().getSerializable("data");
                setData(param);
            }
        }
    }

    /**
     * PAGE_FACE_CHECK passes 3 and 3 to the step string, adds a skip action to the title bar and
     * makes the button start face detection. Every other tag passes 2 and 3 and shows the selfie
     * texts. RESUBMIT_SELF_KTP fills the photo from the server result, MODIFY_INFO fills it from
     * the local param, and any other value shows the hint view with the upload button.
     */
    private void initPageWithTag() {
        if (PAGE_FACE_CHECK.equals(pageTag)) {
            mytitleBar.setRightText(getString(R.string.guide_skip));
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSkipDialog();
                }
            });
            tv_sp_title.setText(getString(R.string.carsetp_spnum, 3, 3));
            ll_hint_ktp_view.setVisibility(View.VISIBLE);
            ll_choosed_ktp_view.setVisibility(View.GONE);
            btnOpeTag = FACE_CHECK;
            imgHint.setImageResource(R.mipmap.ktp_face_guide_image);
            tv_hint_underimg.setText(getString(R.string.identity_face_under_img_hint));
            tv_identity_subtitle.setText(getString(R.string.identity_face_subtitle));
            btn_submit.setText(getString(R.string.guide_mulai));
        } else {
            tv_sp_title.setText(getString(R.string.carsetp_spnum, 2, 3));
            imgHint.setImageResource(R.mipmap.ktp_selfie_guide_image);
            tv_hint_underimg.setText(getString(R.string.identity_self_ktp_hint));
            tv_identity_subtitle.setText(getString(R.string.identity_str_self_ktp));
            tv_item_title.setText(getString(R.string.identity_str_self_photo));
            if (RESUBMIT_SELF_KTP.equals(pageTag)) {
                ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                ll_hint_ktp_view.setVisibility(View.GONE);
                btnOpeTag = NEXT;
                btn_submit.setText(getString(R.string.login_next));
                if (result != null) {
                    setData(result);
                }
            } else if (MODIFY_INFO.equals(pageTag)) {
                ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                ll_hint_ktp_view.setVisibility(View.GONE);
                btnOpeTag = NEXT;
                btn_submit.setText(getString(R.string.login_next));
                if (param != null) {
                    setData(param);
                }
            } else {
                ll_hint_ktp_view.setVisibility(View.VISIBLE);
                ll_choosed_ktp_view.setVisibility(View.GONE);
                btnOpeTag = UPLOAD;
                btn_submit.setText(getString(R.string.identity_str_upload));
            }
        }
    }

    /**
     * The bottom button sets param's face recognition to 3 and moves on to the confirmation page;
     * the OK button only closes the dialog. param must be non-null here, because the bottom
     * listener dereferences it.
     */
    private void showSkipDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setOkTextAllCaps(getString(R.string.identity_str_back));
        dialog.setCancelTextAllCaps(getString(R.string.identity_str_still_skip));
        dialog.setMsg(getString(R.string.identity_skip_face_hint));
        dialog.setTitie("");
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                param.setFaceRecognition(3);
                goNext();
            }
        });
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        ll_ocr_view.setVisibility(View.GONE);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(tv_modify, this);
        LiveEventBus.get().with("finish_identity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                finish();
            }
        });
    }

    /**
     * Restores a previously chosen local selfie: the path goes into filepath[0] so that NEXT can
     * pass it on, and the same file is shown in img_ktp.
     */
    private void setData(IdentityParam param) {
        if (param == null) {
            return;
        }
        filepath[0] = checkNull(param.getLocalSelfKTPpath());
        Uri imgUri = Uri.fromFile(new File(checkNull(param.getLocalSelfKTPpath())));
        img_ktp.setImageURI(imgUri);
    }

    /**
     * Shows the selfie URL from the server result through SdvTool and points filepath[0] at the
     * base picture path built from that URL's file name, so goSp3 passes on a local path. Its only
     * caller, initPageWithTag, checks result for null first.
     */
    private void setData(IdentityResult result) {
        String name = FileUtils.getFileName(checkNull(result.getSelfieKtpPhoto()));
        SdvTool.showAndSave(Uri.parse(checkNull(result.getSelfieKtpPhoto())), new BitmapDataSubscriber(img_ktp, name, new PhotoInfo()));
        filepath[0] = FileUtils.getBasePicPath(name);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.identity_btn_submit:
                switch (btnOpeTag) {
                    case UPLOAD:
                        currentpos = 0;
                        posCheck();
                        break;
                    case FACE_CHECK:
                        goFaceCheck();
                        break;
                    case NEXT:
                        goSp3();
                        break;
                }
                break;
            case R.id.tv_modify:
                currentpos = 0;
                posCheck();
                break;
        }
    }


    /**
     * Clears the OCR flag on param and the page type in StartPageInfor, then opens
     * ActivityIdentityConfirm with param under "data". It is reached from the skip dialog and when
     * the upload countdown ends.
     */
    private void goNext() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        param.setOcrPassed(false);
        StartPageInfor.getInstance().setType("");
        startActivity(ActivityIdentityConfirm.class, false, bundle);
    }


    /**
     * Copies the chosen path into param before reopening this activity tagged PAGE_FACE_CHECK, so
     * the face-check page and later pages carry the selfie path. StartPageInfor's type is set to
     * the same tag.
     */
    private void goSp3() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        param.setLocalSelfKTPpath(filepath[0]);
        param.setOcrPassed(false);
        bundle.putString("tag", PAGE_FACE_CHECK);
        StartPageInfor.getInstance().setType(PAGE_FACE_CHECK);
        startActivity(ActivityIdentitySP2.class, false, bundle);
    }

    /**
     * Starts PoseDetectActivityTwo only when both hasPermission checks pass, each with request
     * code 22. The storage check runs first, and the camera check is not made if it fails. The
     * result returns to onActivityResult under request code 256.
     */
    private void goFaceCheck() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 22)
                && hasPermission(Manifest.permission.CAMERA, 22)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", param);
            startActivity(PoseDetectActivityTwo.class, false, bundle, 256);
        }
    }

    private void posCheck() {
        showPicDialog();
    }

    /**
     * TakePhotosFragment hands back one file path through fileUrls, and that path goes to
     * launchPic.
     */
    private void showPicDialog() {
        TakePhotosFragment fragment = TakePhotosFragment.getInstance(1);
        fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileUrl) {
                launchPic(fileUrl);
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Null paths are ignored. On exactly Android 10 (API 29) the path is stored and shown with
     * Glide as it is; on every other version it goes through launchFile for compression. Unlike
     * launchFile, the Android 10 branch switches to NEXT mode without changing the button text or
     * the subtitle hint.
     */
    private void launchPic(String path){
        if (path != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                filepath[currentpos] = path;
                Glide.with(this).load(new File(filepath[currentpos])).into(img_ktp);
                if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                    btnOpeTag = NEXT;
                    ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                    ll_hint_ktp_view.setVisibility(View.GONE);
                }
            } else {
                launchFile(new File(path));
            }
        }
    }

    public void openGallery() {
        // Asks any app that handles ACTION_GET_CONTENT for an image from external media.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // CHOOSE_PICTURE is matched in onActivityResult.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, Constants.CODE.CHOOSE_PICTURE);
    }

    /**
     * Has the camera app write the full-size picture into the SDPATH + CACHER file instead of
     * returning a thumbnail.
     */
    private void photo() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File out = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!out.exists()) {
            // The camera app writes the file itself, so only its parent directory is created here.
            out.getParentFile().mkdir();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // TAKE_PICTURE reads the photo back from the same SDPATH + CACHER file.
        startActivityForResult(intent, Constants.CODE.TAKE_PICTURE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Makes sure SDPATH exists, then compresses the picture into it with Luban. Luban's ignoreBy
     * takes kilobytes, so files under 300 KB are left uncompressed. The callbacks write to
     * filepath[currentpos], so currentpos must be a valid slot when compression finishes.
     */
    private void launchFile(File file) {
        final File f = new File(FileUtils.SDPATH);
        if (!f.exists()) {
            f.mkdir();
        }
        Luban.with(this)
                .load(file)// 要压缩的图片
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300).setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file's path becomes the value passed on, and a 150x150
                        // thumbnail is shown in its place. The first success switches the page
                        // from the hint view to the chosen-photo view and into NEXT mode.
                        filepath[currentpos] = file.getPath();
                        Bitmap bitmap = BitMapUtils.createImageThumbnail(file.getPath(), 150, 150);
                        if (ll_choosed_ktp_view.getVisibility() == View.GONE) {
                            btnOpeTag = NEXT;
                            ll_choosed_ktp_view.setVisibility(View.VISIBLE);
                            ll_hint_ktp_view.setVisibility(View.GONE);
                            btn_submit.setText(getString(R.string.carsetp_str_next));
                            tv_sub_title_hint.setVisibility(View.VISIBLE);
                        }
                        img_ktp.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the slot keeps an older path from being passed on after a
                        // failed compression.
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
                case Constants.CODE.TAKE_PICTURE:
                    File img = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(img);
                    break;
                case Constants.CODE.CHOOSE_PICTURE:
                    Uri uri = data.getData();
                    String imgPath = null;
                    try {
                        imgPath = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    if (imgPath != null) {
                        File file = new File(imgPath);
                        launchFile(file);
                    }
                    break;
                // 256 is the request code from goFaceCheck. The returned "data" int is kept in
                // faceIdentityResult, and only a value of 1 shows the success message.
                case 256:
                    if (data != null && data.getExtras() != null) {
                        faceIdentityResult = data.getExtras().getInt("data");
                        if (faceIdentityResult == 1) {
                            showMsg("Face Recognition Successfully!");
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Posts one file, found through posmap for counter value t, as the "files" part with category
     * selfieKtpPhoto and an empty affixId. The reply arrives in onResponse under this URL.
     */
    private void uploadPic(int t) {
        File[] files = new File[1];
        files[0] = new File(filepath[posmap.get(t)]);
        HashMap<String, String> map = new HashMap<>();
        map.put("affixId", "");
        map.put("fileCategory", "selfieKtpPhoto");
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", map, "files", files, this);
    }

    @Override
    public void onResponse(String url, String json) {
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
            if (response.isSuccess()) {
                FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
                if (resultObj != null) {
                    if (posmap.get(sum) == 0) {
                        param.setSelfieAffixId(resultObj.getAffixId());
                    }

                    sum--;
                    if (sum >= 0) {
                        uploadPic(sum);
                    } else {
                        goNext();
                    }
                }
            } else {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    /**
     * Maps positions 0, 1 and 2 to photo category keys; any other position returns an empty
     * string.
     */
    private String getFileCategory(int pos) {
        String key = "";
        switch (pos) {
            case 0:
                key = "ktpPhoto";
                break;
            case 1:
                key = "selfieKtpPhoto";
                break;
            case 2:
                key = "npwpPhoto";
                break;
        }
        return key;
    }

}
