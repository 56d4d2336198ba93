/*
 * Collects a name, an ID number and one ID photo, then starts pose detection with the photo's
 * path. Tapping the photo slot opens a bottom dialog offering camera or gallery, and the chosen
 * image comes back through onActivityResult, which hands the file to Luban for compression. The
 * compressed file's path is stored in filepath at index currentpos, a 150x150 thumbnail goes into
 * the matching view in imgholder, and the delete icon after it is shown. The detection button only
 * proceeds once checkNullOk finds both fields filled and filepath[0] set.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.FileUtils;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.faceIdentity.PoseDetectActivityTwo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityFitTest extends BaseActivity {
    EditText ed_name, ed_ktp;
    Button btn_ktp,btn_face;
    SimpleDraweeView img_ktp;
    ImageView img_del1;

    /**
     * Set to 0 before the picker opens; the compression callbacks in launchFile read it later to
     * choose the filepath slot and the views at currentpos and currentpos+1.
     */
    private int currentpos=-1;//当前点击的图片位置
    /**
     * Holds the image view at index 0 and its delete icon at index 1, so slot 0 of filepath maps
     * to the image at 0 and the icon at 1.
     */
    private List<View>imgholder;
    private static final int MAX_FILENUM=1;//限制只能上传一张照片
    /**
     * Sized MAX_FILENUM in initView; a null entry means no photo, which checkNullOk and the delete
     * handler rely on.
     */
    private String[]filepath;

    @Override
    protected int contentView() {
        return R.layout.activity_fittest;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent bundle) {
        super.initData(bundle);

        ed_name=(EditText)getView(R.id.identity_ed_name);
        ed_ktp=(EditText)getView(R.id.identity_ed_ktp);
        btn_ktp=(Button)getView(R.id.identity_btn_ocr);
        btn_face=(Button)getView(R.id.identity_btn_detection);
        img_ktp=(SimpleDraweeView) getView(R.id.identity_img_ktpphoto);
        img_del1=(ImageView)getView(R.id.identity_img_del1);
    }

    /*
     * 功能描述: 设置点击事件并申请权限
     */
    @Override
    protected void initView() {
        super.initView();

        btn_ktp.setOnClickListener(this);
        btn_face.setOnClickListener(this);
        img_ktp.setOnClickListener(this);
        img_del1.setOnClickListener(this);
        imgholder=new ArrayList<>();
        imgholder.add(img_ktp);
        imgholder.add(img_del1);
        filepath=new String[MAX_FILENUM];
        // Asks up front for storage, camera and phone-state permissions with request code 22; the
        // click handlers re-check single permissions through hasPermission before acting.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE},22);
    }

    /*
     * 功能描述: 点击事件处理
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.identity_btn_ocr://OCR识别
                if(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,22)&&
                        hasPermission(Manifest.permission.CAMERA,22)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("appid", "YOUR_OCR_APP_ID");//OCR识别SDKid
                    map.put("secret", "YOUR_OCR_SECRET");//OCR识别SDK key
                }
                break;
            case R.id.identity_btn_detection://活体检测
                // checkNullOk guarantees filepath[0] is non-null here, so the detection screen
                // always receives a photo path as localComparePath.
                if (checkNullOk()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("localComparePath", filepath[0]);
                    startActivity(PoseDetectActivityTwo.class, false, bundle);
                }
                break;
            case R.id.identity_img_del1:
                // Clearing the image, hiding the icon and nulling slot 0 returns the form to its
                // no-photo state, so detection is blocked until a new photo is chosen.
                img_ktp.setImageBitmap(null);
                img_del1.setVisibility(View.GONE);
                filepath[0]=null;
                break;
            case R.id.identity_img_ktpphoto://ktp上图片
                // Must be set before the dialog opens, because the asynchronous compression
                // callback uses it to pick the slot.
                currentpos=0;
                if(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,33)) {
                    showPicDialog();
                }
                break;
            default:
                break;
        }
    }

    private void showPicDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_choosepic);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        View view_camera = window.findViewById(R.id.tv_camera);
        View view_gallery = window.findViewById(R.id.tv_gallery);
        View view_cancel = window.findViewById(R.id.tv_cancel);
        //选择图片弹窗的点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel view matches no case and only reaches dismiss; every tap closes the
                // dialog, including a camera tap whose permission check fails.
                switch(view.getId()){
                    case R.id.tv_camera:
                        if(hasPermission(Manifest.permission.CAMERA,22)) {
                            photo();
                        }
                        break;
                    case R.id.tv_gallery:
                        openGallery();
                        break;
                }
                dialog.dismiss();
            }
        };

        view_camera.setOnClickListener(listener);
        view_cancel.setOnClickListener(listener);
        view_gallery.setOnClickListener(listener);
    }

    /**
     * 打开相册
     */
    public void openGallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(openAlbumIntent, Constants.CODE.CHOOSE_PICTURE);
    }

    private void photo(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this fixed file, and each capture overwrites the last. TAKE_PICTURE
        // reads the same path back.
        File file =new File(FileUtils.SDPATH+FileUtils.CACHER);
        if(!file.exists()){
            file.getParentFile().mkdir();
        }
        Uri photoUri;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            photoUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
        startActivityForResult(intent,Constants.CODE.TAKE_PICTURE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /*
     * 功能描述: 压缩图片并显示缩略图，失败时弹出提示
     */
    private void launchFile(File file){
        // Luban writes its output into FileUtils.SDPATH, so that directory has to exist before
        // compression starts.
        File sdDir = new File(FileUtils.SDPATH);
        if (!sdDir.exists()) {
            sdDir.mkdir();
        }
        Luban.with(ActivityFitTest.this).load(file).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(final File file) {
                // Stores the compressed copy's path rather than the source file's, so pose
                // detection receives the compressed image.
                filepath[currentpos]=file.getPath();
                ((SimpleDraweeView)imgholder.get(currentpos)).setImageBitmap(
                        BitMapUtils.createImageThumbnail(file.getPath(),150,150));
                // The view after the image in imgholder is its delete icon, made visible once a
                // photo is shown.
                imgholder.get(currentpos+1).setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the slot is cleared, so checkNullOk reports the photo as missing.
                filepath[currentpos]=null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }

    /*
     * 功能描述: 拍照或相册选图返回后的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled camera or gallery leaves the current photo as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.CODE.CHOOSE_PICTURE:
                    Uri uri = data.getData();
                    String filePath=null;
                    try {
                        // getPath can throw on a Uri it cannot resolve; the hint is shown and the
                        // method returns before a File is built.
                        filePath = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    File file = new File(filePath);
                    launchFile(file);
                    break;
                case Constants.CODE.TAKE_PICTURE:
                    File file1 = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(file1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks name, then ID number, then photo, showing the hint for the first missing item and
     * returning false; it returns true only when all three are present.
     */
    private boolean checkNullOk() {
        String name = getTextStr(ed_name);
        if (TextUtils.isEmpty(name)) {
            showMsg(getString(R.string.identity_hint_name));
            return false;
        }
        String ktp = getTextStr(ed_ktp);
        if (TextUtils.isEmpty(ktp)) {
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        }
        if (filepath[0] == null) {
            showMsg(getString(R.string.identity_hint_ktp_photo));
            return false;
        }
        return true;
    }
}
