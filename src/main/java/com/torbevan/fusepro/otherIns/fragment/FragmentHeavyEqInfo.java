/*
 * Shows a read-only summary of a heavy equipment insurance request from a HeavyEqProparam,
 * including one existing-policy image. newInstance stores the object under "data". getData binds
 * the views and reads the object back, and initView fills the views through setDatas before it
 * registers the image for clicks. This screen always processes the image and has no branch that
 * hides a preview block. onClick opens the photo viewer with the local path that setDatas stores
 * in photoInfos.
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
import com.torbevan.fusepro.otherIns.entity.HeavyEqProparam;

public class FragmentHeavyEqInfo extends BaseFragment {
    /**
     * Length of photoInfos; only slot 0, the existing policy image, is used.
     */
    private static final int MAX_PIC_NUM = 1;
    TextView tv_address;
    TextView tv_type;
    TextView tv_brand;
    TextView tv_pro_year;
    TextView tv_tsl;
    TextView tv_pro_location;
    View ll_preview;
    SimpleDraweeView img_preview;
    TextView tv_loss_ratio;
    TextView tv_ins_cmp;
    private HeavyEqProparam datas;
    private PhotoInfo[] photoInfos;

    public FragmentHeavyEqInfo() {
    }

    public static FragmentHeavyEqInfo newInstance(HeavyEqProparam data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        FragmentHeavyEqInfo fragment = new FragmentHeavyEqInfo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, because setDatas uses datas and every view bound here.
     */
    @Override
    protected void getData(Bundle b) {
        tv_address = (TextView) getView(R.id.tv_address);
        tv_type = (TextView) getView(R.id.tv_type);
        tv_brand = (TextView) getView(R.id.tv_brand);
        tv_pro_year = (TextView) getView(R.id.tv_pro_year);
        tv_tsl = (TextView) getView(R.id.tv_tsl);
        tv_pro_location = (TextView) getView(R.id.tv_pro_location);
        ll_preview = getView(R.id.ll_preview);
        img_preview = (SimpleDraweeView) getView(R.id.img_preview);
        tv_loss_ratio = (TextView) getView(R.id.tv_loss_ratio);
        tv_ins_cmp = (TextView) getView(R.id.tv_ins_cmp);
        datas = (HeavyEqProparam) b.getSerializable("data");
    }

    @Override
    protected void initView() {
        super.initView();
        setDatas(datas);
        MyRxView.getInstance().setRxViews(img_preview, this);
    }

    private void setDatas(HeavyEqProparam hp) {
        photoInfos = new PhotoInfo[MAX_PIC_NUM];
        photoInfos[0] = new PhotoInfo();
        tv_address.setText(checkNull(hp.getInsuredAddress()));
        tv_type.setText(checkNull(hp.getType()));
        tv_brand.setText(checkNull(hp.getBrand()));
        tv_pro_year.setText(checkNull(hp.getProductionYear()));
        String currency = hp.getCurrency();
        // The total sum insured goes through String.valueOf and is then formatted with the
        // currency by TextUtil.
        tv_tsl.setText(TextUtil.addCommaForAmount(currency, String.valueOf(hp.getInsurancePrice())));

        // No empty check comes first here, so a null, "" or "null" policy becomes "-" and then
        // goes through the same file check and URI load as a real path.
        photoInfos[0].setPicPath(checkNull(hp.getExistingPolicy()));
        // If a file with the derived name already exists locally, a 150 by 150 thumbnail is shown
        // and the local path is stored, so a tap can open the viewer at once.
        if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(hp.getExistingPolicy())))) {
            Bitmap bitmap = BitMapUtils
                    .createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(hp.getExistingPolicy()))), 150, 150);
            img_preview.setImageBitmap(bitmap);
            photoInfos[0].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(hp.getExistingPolicy()))));
        } else {
            // Otherwise SdvTool loads the URI with a subscriber that holds the view, the file name
            // and slot 0; this method leaves the upload path unset in this branch.
            SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()),
                    new BitmapDataSubscriber(img_preview, FileUtils.getFileName(checkNull(hp.getExistingPolicy())), photoInfos[0]));
        }
        tv_pro_location.setText(checkNull(hp.getProjectLocation()));
        tv_loss_ratio.setText(checkNull(hp.getLossRatioPastYears()));
        tv_ins_cmp.setText(checkNull(hp.getInsuranceCompany()));
    }

    /**
     * Returns "-" for null, "" or "null" and returns any other string unchanged, so an empty text
     * field shows "-" and never a blank.
     */
    @Override
    protected String checkNull(String s) {
        return (TextUtils.isEmpty(s) || s.equals("null")) ? "-" : s;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_heavy_eq;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Opens the viewer for the image only when slot 0 has a non-empty upload path; a tap made
     * before that path is set is ignored.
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
