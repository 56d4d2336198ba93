/*
 * Shows a read-only summary of a marine cargo insurance request from a MarineCargoParam, with two
 * document images: an invoice and a packing list. newInstance stores the object under "data", and
 * getData binds the views and reads the object back. initView runs setDatas and then registers
 * both images for clicks. setDatas keeps slot 0 of photoInfos for the invoice and slot 1 for the
 * packing list, and onClick reads the same slots, so both methods must keep the same
 * index-to-image pairing. Each image is resolved on its own, from a local file when one exists and
 * from its remote path otherwise.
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
import com.torbevan.fusepro.otherIns.entity.MarineCargoParam;

public class FragmentMarineCargoInfo extends BaseFragment {
    /**
     * Two slots, 0 for the invoice and 1 for the packing list; if this changes, the indices in
     * setDatas and onClick must change with it.
     */
    private static final int MAX_PIC_NUM = 2;
    TextView tv_address;
    TextView tv_cons_name;
    TextView tv_cons_address;
    SimpleDraweeView img_invoice;
    SimpleDraweeView img_package_list;
    TextView tv_tsl;
    TextView tv_trans_eq;
    TextView tv_typeof_sp;
    TextView tv_ins_cmp;
    private MarineCargoParam datas;
    private PhotoInfo[] photoInfos;

    public FragmentMarineCargoInfo() {
    }

    public static FragmentMarineCargoInfo newInstance(MarineCargoParam datas) {
        Bundle args = new Bundle();
        args.putSerializable("data", datas);
        FragmentMarineCargoInfo fragment = new FragmentMarineCargoInfo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, because setDatas reads datas and all of these views.
     */
    @Override
    protected void getData(Bundle b) {
        tv_address = (TextView) getView(R.id.tv_address);
        tv_cons_name = (TextView) getView(R.id.tv_cons_name);
        tv_cons_address = (TextView) getView(R.id.tv_cons_address);
        img_invoice = (SimpleDraweeView) getView(R.id.img_invoice);
        img_package_list = (SimpleDraweeView) getView(R.id.img_package_list);
        tv_tsl = (TextView) getView(R.id.tv_tsl);
        tv_trans_eq = (TextView) getView(R.id.tv_trans_eq);
        tv_typeof_sp = (TextView) getView(R.id.tv_typeof_sp);
        tv_ins_cmp = (TextView) getView(R.id.tv_ins_cmp);
        datas = (MarineCargoParam) b.getSerializable("data");
    }

    @Override
    protected void initView() {
        super.initView();
        setDatas(datas);
        MyRxView.getInstance().setRxViews(img_invoice, this);
        MyRxView.getInstance().setRxViews(img_package_list, this);
    }

    private void setDatas(MarineCargoParam pp) {
        // Both slots are created before any path is set, so neither slot is null when onClick
        // reads it after setDatas.
        photoInfos = new PhotoInfo[MAX_PIC_NUM];
        photoInfos[0] = new PhotoInfo();
        photoInfos[1] = new PhotoInfo();
        tv_address.setText(checkNull(pp.getInsuredAddress()));
        tv_cons_name.setText(checkNull(pp.getConsigneeName()));
        tv_cons_address.setText(checkNull(pp.getConsigneeAddress()));
        String currency = pp.getCurrency();
        // The total sum insured goes through String.valueOf and is then formatted with the
        // currency by TextUtil.
        tv_tsl.setText(TextUtil.addCommaForAmount(currency, String.valueOf(pp.getTotalSumInsured())));

        // The remote paths are stored first; null, "" or "null" becomes "-", and no branch hides
        // an absent document.
        photoInfos[0].setPicPath(checkNull(pp.getInvoice()));
        photoInfos[1].setPicPath(checkNull(pp.getPacking()));

        // Invoice: an existing local file gives a 150 by 150 thumbnail and an upload path at once;
        // otherwise the remote URI is loaded with a subscriber tied to img_invoice and slot 0.
        if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(pp.getInvoice())))) {
            Bitmap bitmap = BitMapUtils
                    .createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getInvoice()))), 150, 150);
            img_invoice.setImageBitmap(bitmap);
            photoInfos[0].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getInvoice()))));
        } else {
            SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()), new BitmapDataSubscriber(img_invoice,
                    FileUtils.getFileName(checkNull(pp.getInvoice())), photoInfos[0]));
        }
        // Packing list: the same two-way choice, tied to img_package_list and slot 1.
        if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(pp.getPacking())))) {
            Bitmap bitmap = BitMapUtils
                    .createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getPacking()))), 150, 150);
            img_package_list.setImageBitmap(bitmap);
            photoInfos[1].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getPacking()))));
        } else {
            SdvTool.showAndSave(Uri.parse(photoInfos[1].getPicPath()), new BitmapDataSubscriber(img_package_list,
                    FileUtils.getFileName(checkNull(pp.getPacking())), photoInfos[1]));
        }

        tv_trans_eq.setText(checkNull(pp.getTransportEquipment()));
        tv_typeof_sp.setText(checkNull(pp.getPackingShipment()));
        tv_ins_cmp.setText(checkNull(pp.getInsuranceCompany()));
    }

    /**
     * Returns "-" for null, "" or the literal "null"; any other string is returned as it is.
     */
    @Override
    protected String checkNull(String s) {
        return (TextUtils.isEmpty(s) || s.equals("null")) ? "-" : s;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_marine_cargo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Each image maps to its own slot, and the viewer opens only if that slot has a non-empty
     * upload path. A tap on an image whose local copy was not found during setDatas does nothing
     * until that path is filled.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_invoice:
                if (!TextUtils.isEmpty(photoInfos[0].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[0].getUpLoadPath());
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
            case R.id.img_package_list:
                if (!TextUtils.isEmpty(photoInfos[1].getUpLoadPath())) {
                    bundle.putString("viewTitle", photoInfos[1].getUpLoadPath());
                    startActivity(ActivityPhotoview.class, false, bundle);
                }
                break;
        }
    }

}
