/*
 * Shows a read-only summary of a property insurance request handed in as a serialized
 * PropertyParam. The summary has text fields, sums insured formatted with the request's currency,
 * and either the existing-policy photo or four location photos. newInstance stores the parameter
 * under "data", getData binds the views and reads it back, and initView fills the views through
 * setDatas before registering the image taps. photoInfos is shared between setDatas and onClick:
 * setDatas fills each slot with the remote path and, when a local copy exists, a local upload
 * path, and onClick opens the full-size viewer only for slots that have that local path.
 */
package com.torbevan.fusepro.otherIns.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.otherIns.entity.PropertyParam;

public class FragmentPropertyInfo extends BaseFragment {

    SimpleDraweeView img_front;
    SimpleDraweeView img_back;
    SimpleDraweeView img_left;
    SimpleDraweeView img_right;

    SimpleDraweeView img_preview;

    TextView tv_address;
    TextView tv_bank_name;
    TextView tv_location_of_risk;
    TextView tv_occpution;
    TextView tv_building;
    TextView tv_stocks;
    TextView tv_content;
    TextView tv_machinery;
    TextView tv_tsl;

    TextView tv_loss_ratio;
    TextView tv_ins_cmp;


    TextView tvBuildingFunc;

    TextView tvFlood;
    /**
     * Read from the "data" argument in getData and consumed by setDatas in initView.
     */
    private PropertyParam datas;

    /**
     * Sizes photoInfos; each index 0..4 is paired with one image in setDatas and onClick:
     * img_preview, img_front, img_back, img_left, img_right.
     */
    private static final int MAX_PIC_NUM = 5;

    /**
     * Created only in setDatas, so it is null until initView has run.
     */
    private PhotoInfo[] photoInfos;

    View ll_location;
    View ll_preview;

    /**
     * The key "data" must match the one getData reads back.
     */
    public static FragmentPropertyInfo newInstance(PropertyParam propertyParam) {
        Bundle args = new Bundle();
        args.putSerializable("data", propertyParam);
        FragmentPropertyInfo fragment = new FragmentPropertyInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_property;
    }


    @Override
    protected void getData(Bundle bundle) {
        // setDatas writes to every field bound here, so these lookups must happen before initView
        // calls it.
        tv_address = getView(R.id.tv_address);
        tv_bank_name = getView(R.id.tv_bankcluse);
        tv_location_of_risk = getView(R.id.tv_locationofrisk);
        tv_occpution = getView(R.id.tv_occupation);
        tv_building = getView(R.id.tv_building);
        tv_stocks = getView(R.id.tv_stocks);
        tv_content = getView(R.id.tv_content);
        tv_machinery = getView(R.id.tv_machinery);
        tv_tsl = getView(R.id.tv_tsl);

        ll_preview = getView(R.id.ll_preview);
        img_preview = getView(R.id.img_preview);


        ll_location = getView(R.id.ll_location);
        img_front = getView(R.id.img_front);
        img_back = getView(R.id.img_back);
        img_left = getView(R.id.img_left);
        img_right = getView(R.id.img_right);

        tv_loss_ratio = getView(R.id.tv_loss_ratio);
        tv_ins_cmp = getView(R.id.tv_ins_cmp);

        tvBuildingFunc = getView(R.id.tvBuildingFunc);
        tvFlood = getView(R.id.tvFlood);

        // Same key as newInstance; the cast assumes the stored object is a PropertyParam.
        datas = (PropertyParam) bundle.getSerializable("data");

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the tap registration, so by the time onClick can fire, photoInfos exists.
        setDatas(datas);

        // Passes this fragment as the listener, so taps on the five images arrive in onClick
        // below.
        MyRxView.getInstance().setRxViews(img_preview, this);
        MyRxView.getInstance().setRxViews(img_front, this);
        MyRxView.getInstance().setRxViews(img_back, this);
        MyRxView.getInstance().setRxViews(img_left, this);
        MyRxView.getInstance().setRxViews(img_right, this);
    }

    /**
     * 设置数据
     *
     * @param propertyParam
     */
    private void setDatas(PropertyParam propertyParam) {
        // A fresh array on each call, so upload paths from an earlier call are dropped.
        photoInfos = new PhotoInfo[MAX_PIC_NUM];
        photoInfos[0] = new PhotoInfo();// 0 为旧保单图片，1-4 为前、后、左、右位置照片
        photoInfos[1] = new PhotoInfo();
        photoInfos[2] = new PhotoInfo();
        photoInfos[3] = new PhotoInfo();
        photoInfos[4] = new PhotoInfo();

        tv_address.setText(checkNull(propertyParam.getInsuredAddress()));
        tv_bank_name.setText(checkNull(propertyParam.getBankerClause()));
        tv_location_of_risk.setText(checkNull(propertyParam.getLocationOfRisk()));
        tv_occpution.setText(checkNull(propertyParam.getOccupationName()));
        SharePrefsUtil.getInstance().getUser();
        // All five amounts are formatted with this one currency.
        String cur = propertyParam.getCurrency();
        tv_building.setText(TextUtil.addCommaForAmount(cur, String.valueOf(propertyParam.getBuilding())));
        tv_stocks.setText(TextUtil.addCommaForAmount(cur, String.valueOf(propertyParam.getStocks())));
        tv_content.setText(TextUtil.addCommaForAmount(cur, String.valueOf(propertyParam.getContents())));
        tv_machinery.setText(TextUtil.addCommaForAmount(cur, String.valueOf(propertyParam.getMachinery())));
        tv_tsl.setText(TextUtil.addCommaForAmount(cur, String.valueOf(propertyParam.getTotalSumInsured())));

        //当上传了旧保单，则隐藏了新保单的位置照片
        if (TextUtils.isEmpty(propertyParam.getExistingInsurance())) {//既无旧保单，则需填写位置照片,
            //无旧保单，则隐藏旧保单image
            ll_preview.setVisibility(View.GONE);

            //设置上传图片url
            photoInfos[1].setPicPath(checkNull(propertyParam.getLocationFrontSide()));
            // checkNull turns an empty or "null" path into "-", so every side slot gets a
            // non-empty pic path and goes through the same local-or-download step below.
            photoInfos[2].setPicPath(checkNull(propertyParam.getLocationBackSide()));
            photoInfos[3].setPicPath(checkNull(propertyParam.getLocationLeftSide()));
            photoInfos[4].setPicPath(checkNull(propertyParam.getLocationRightSide()));
            //设置全路径
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(propertyParam.getLocationFrontSide())))) {
                // A local file with the name FileUtils.getFileName gives is reused: a 150x150
                // thumbnail is decoded from it, and its full local path becomes the slot's upload
                // path, which enables the tap in onClick.
                Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationFrontSide()))), 150, 150);
                img_front.setImageBitmap(bitmap);
                photoInfos[1].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationFrontSide()))));
            } else {
                // No local copy: SdvTool.showAndSave loads the remote path and gets a
                // BitmapDataSubscriber with the target view, the file name and this slot; this
                // method sets no upload path here, so onClick ignores a tap until the slot gets
                // one.
                SdvTool.showAndSave(Uri.parse(photoInfos[1].getPicPath()), new BitmapDataSubscriber(img_front,
                        FileUtils.getFileName(checkNull(propertyParam.getLocationFrontSide())), photoInfos[1]));
            }

            // Same local-or-download step for the back image and slot 2.
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(propertyParam.getLocationBackSide())))) {
                Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationBackSide()))), 150, 150);
                img_back.setImageBitmap(bitmap);
                photoInfos[2].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationBackSide()))));
            } else {
                SdvTool.showAndSave(Uri.parse(photoInfos[2].getPicPath()), new BitmapDataSubscriber(img_back,
                        FileUtils.getFileName(checkNull(propertyParam.getLocationBackSide())), photoInfos[2]));
            }

            // Same local-or-download step for the left image and slot 3.
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(propertyParam.getLocationLeftSide())))) {
                Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationLeftSide()))), 150, 150);
                img_left.setImageBitmap(bitmap);
                photoInfos[3].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationLeftSide()))));
            } else {
                SdvTool.showAndSave(Uri.parse(photoInfos[3].getPicPath()), new BitmapDataSubscriber(img_left,
                        FileUtils.getFileName(checkNull(propertyParam.getLocationLeftSide())), photoInfos[3]));
            }

            // Same local-or-download step for the right image and slot 4.
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(propertyParam.getLocationRightSide())))) {
                Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationRightSide()))), 150, 150);
                img_right.setImageBitmap(bitmap);
                photoInfos[4].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getLocationRightSide()))));
            } else {
                SdvTool.showAndSave(Uri.parse(photoInfos[4].getPicPath()), new BitmapDataSubscriber(img_right,
                        FileUtils.getFileName(checkNull(propertyParam.getLocationRightSide())), photoInfos[4]));
            }

        } else {
            //已经上传了旧保单,则隐藏了新保单上传位置照片按钮，设置旧保单image
            ll_location.setVisibility(View.GONE);

            //设置旧保单图片
            photoInfos[0].setPicPath(checkNull(propertyParam.getExistingInsurance()));
            //设置全路径
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(propertyParam.getExistingInsurance())))) {
                // Same local-or-download step as the location photos, applied to the
                // existing-policy image in img_preview and slot 0.
                Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getExistingInsurance()))), 150, 150);
                img_preview.setImageBitmap(bitmap);
                photoInfos[0].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(propertyParam.getExistingInsurance()))));
            } else {
                SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()), new BitmapDataSubscriber(img_preview,
                        FileUtils.getFileName(checkNull(propertyParam.getExistingInsurance())), photoInfos[0]));
            }
        }

        // These fields are filled whichever photo branch was taken.
        tv_loss_ratio.setText(checkNull(propertyParam.getLossRatioPastYears()));
        tv_ins_cmp.setText(checkNull(propertyParam.getInsuranceCompany()));

        tvBuildingFunc.setText(checkNull(propertyParam.getBuildingFunctions()));
        tvFlood.setText(checkNull(propertyParam.getHaveFlood()));
    }

    @Override
    protected String checkNull(String value) {
        // Examples: null, "" and "null" all give "-"; "abc" stays "abc". The literal "null" is
        // caught because a missing value may arrive as that text.
        return TextUtils.isEmpty(value) || value.equals("null") ? "-" : value;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        // Each case opens ActivityPhotoview with the slot's local upload path under "viewTitle",
        // and only when that path is non-empty; the viewer reads the path under that key.
        switch (v.getId()) {
            case R.id.img_preview:
                if (!TextUtils.isEmpty(photoInfos[0].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[0].getUpLoadPath());//关于key建议放到ActivityPhotoview内部常量
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            case R.id.img_front:
                if (!TextUtils.isEmpty(photoInfos[1].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[1].getUpLoadPath());
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            case R.id.img_back:
                if (!TextUtils.isEmpty(photoInfos[2].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[2].getUpLoadPath());//关于key建议放到ActivityPhotoview内部常量
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            case R.id.img_left:
                if (!TextUtils.isEmpty(photoInfos[3].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[3].getUpLoadPath());//关于key建议放到ActivityPhotoview内部常量
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            case R.id.img_right:
                if (!TextUtils.isEmpty(photoInfos[4].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[4].getUpLoadPath());//关于key建议放到ActivityPhotoview内部常量
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            default:
                break;
        }
    }
}
