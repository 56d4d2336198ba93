/*
 * Shows a read-only summary of a marine hull insurance request from a MarineHullProparam, with an
 * optional existing-insurance image. newInstance stores the object under "data", and getData binds
 * the views and reads the object back. initView fills the views through setDatas and then attaches
 * click handling to the image. setDatas records the image paths in photoInfos, and onClick uses
 * them to open the photo viewer.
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
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.otherIns.entity.MarineHullProparam;

public class FragmentMarineHullInfo extends BaseFragment {
    /**
     * Length of photoInfos; only slot 0, the existing insurance image, is used.
     */
    private static final int MAX_PIC_NUM = 1;
    TextView tv_address;
    TextView tv_tsl;
    View ll_preview;
    SimpleDraweeView img_preview;
    TextView tv_loss_record;
    TextView tv_ins_cmp;
    private MarineHullProparam datas;
    private PhotoInfo[] photoInfos;

    public FragmentMarineHullInfo() {
    }

    public static FragmentMarineHullInfo newInstance(MarineHullProparam datas) {
        Bundle args = new Bundle();
        args.putSerializable("data", datas);
        FragmentMarineHullInfo fragment = new FragmentMarineHullInfo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, because setDatas reads datas and every view bound here.
     */
    @Override
    protected void getData(Bundle b) {
        tv_address = (TextView) getView(R.id.tv_address);
        tv_tsl = (TextView) getView(R.id.tv_tsl);
        ll_preview = getView(R.id.ll_preview);
        img_preview = (SimpleDraweeView) getView(R.id.img_preview);
        tv_loss_record = (TextView) getView(R.id.tv_loss_record);
        tv_ins_cmp = (TextView) getView(R.id.tv_ins_cmp);

        datas = (MarineHullProparam) b.getSerializable("data");
    }

    @Override
    protected void initView() {
        super.initView();
        setDatas(datas);
        // The image gets a direct click listener as well as the MyRxView registration, and both
        // point to this fragment's onClick.
        img_preview.setOnClickListener(this);
        MyRxView.getInstance().setRxViews(img_preview, this);
    }

    private void setDatas(MarineHullProparam mhp) {
        photoInfos = new PhotoInfo[MAX_PIC_NUM];
        photoInfos[0] = new PhotoInfo();
        tv_address.setText(checkNull(mhp.getInsuredAddress()));
        tv_loss_record.setText(checkNull(mhp.getLossRecord()));
        String currency = mhp.getCurrency();
        // The total sum insured goes through String.valueOf and is then formatted with the
        // currency by TextUtil.
        tv_tsl.setText(TextUtil.addCommaForAmount(currency, String.valueOf(mhp.getTotalSumInsured())));
        // Null or "" hides the preview block and leaves slot 0 without paths, so a tap does
        // nothing; the literal "null" is not empty and goes on with a path of "-".
        if (TextUtils.isEmpty(mhp.getExistingInsurance())) {
            ll_preview.setVisibility(View.GONE);
        } else {
            photoInfos[0].setPicPath(checkNull(mhp.getExistingInsurance()));
            // A local file with the derived name gives a 150 by 150 thumbnail and an upload path
            // at once; otherwise the URI is loaded with a subscriber given the view, the file name
            // and slot 0.
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(mhp.getExistingInsurance())))) {
                Bitmap bitmap = BitMapUtils.createImageThumbnail(
                        FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(mhp.getExistingInsurance()))), 150, 150);
                img_preview.setImageBitmap(bitmap);
                photoInfos[0].setUpLoadPath(
                        FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(mhp.getExistingInsurance()))));
            } else {
                SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()), new BitmapDataSubscriber(img_preview,
                        FileUtils.getFileName(checkNull(mhp.getExistingInsurance())), photoInfos[0]));
            }
        }
        tv_ins_cmp.setText(checkNull(mhp.getInsuranceCompany()));
    }

    /**
     * Maps null, "" and "null" to "-", so a missing field shows a dash; any other string is
     * returned unchanged.
     */
    @Override
    protected String checkNull(String s) {
        return (TextUtils.isEmpty(s) || s.equals("null")) ? "-" : s;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_marine_hull;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Opens the viewer only when slot 0 has a non-empty upload path, and that path is the bundle's
     * "viewTitle" value.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_preview:
                if (!TextUtils.isEmpty(photoInfos[0].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[0].getUpLoadPath());
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
        }
    }

}
