/*
 * Shows a read-only summary of a health insurance request held in a HealthInsProparam, with one
 * optional existing-policy image. newInstance stores the object in the arguments under "data".
 * getData binds the views and reads the object back from its bundle. initView then fills the views
 * through setDatas and registers the image for clicks. setDatas fills photoInfos, and onClick
 * later reads its upload path to decide whether the photo viewer opens, so clicks depend on
 * setDatas having run first.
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
import com.torbevan.fusepro.otherIns.entity.HealthInsProparam;

public class FragmentHealthInsInfo extends BaseFragment {
    /**
     * Length of photoInfos; only slot 0 is used, for the existing policy image.
     */
    private static final int MAX_PIC_NUM = 1;
    TextView tv_address;
    TextView tv_cmp_name;
    TextView tv_line_of_bus;
    View ll_preview;
    SimpleDraweeView img_preview;
    TextView tv_exi_cmp_name;
    TextView tv_bene_plan;
    TextView tv_budget;
    TextView tvOther;
    TextView tvRemarks;
    private HealthInsProparam datas;
    /**
     * Recreated on every setDatas call; slot 0 keeps the remote picture path and, when a local
     * copy is found, the local path that onClick passes to the photo viewer.
     */
    private PhotoInfo[] photoInfos;

    public FragmentHealthInsInfo() {

    }

    public static FragmentHealthInsInfo newInstance(HealthInsProparam datas) {
        Bundle args = new Bundle();
        args.putSerializable("data", datas);

        FragmentHealthInsInfo fragment = new FragmentHealthInsInfo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, because setDatas reads datas and every view bound here; b is
     * expected to hold the object under the same "data" key that newInstance writes.
     */
    @Override
    protected void getData(Bundle b) {
        tv_address = (TextView) getView(R.id.tv_address);
        tv_cmp_name = (TextView) getView(R.id.tv_cmp_name);
        tv_line_of_bus = (TextView) getView(R.id.tv_line_of_bus);
        ll_preview = getView(R.id.ll_preview);
        img_preview = (SimpleDraweeView) getView(R.id.img_preview);
        tv_exi_cmp_name = (TextView) getView(R.id.tv_exi_cmp_name);
        tv_bene_plan = (TextView) getView(R.id.tv_bene_plan);
        tv_budget = (TextView) getView(R.id.tv_budget);

        tvOther = (TextView) getView(R.id.tvOther);
        tvRemarks = (TextView) getView(R.id.tvRemarks);

        datas = (HealthInsProparam) b.getSerializable("data");
    }

    @Override
    protected void initView() {
        super.initView();
        setDatas(datas);
        MyRxView.getInstance().setRxViews(img_preview, this);
    }

    private void setDatas(HealthInsProparam pp) {
        photoInfos = new PhotoInfo[MAX_PIC_NUM];
        photoInfos[0] = new PhotoInfo();
        tv_address.setText(checkNull(pp.getInsuredAddress()));
        tv_cmp_name.setText(checkNull(pp.getInsuredName()));
        tv_line_of_bus.setText(checkNull(pp.getLineOfBusiness()));
        tv_exi_cmp_name.setText(checkNull(pp.getExistingCompany()));
        // The extra line-of-business text appears only when it is non-null and non-empty;
        // otherwise the view is set to GONE instead of showing "-".
        if (pp.getLineOfBusinessContent() != null && pp.getLineOfBusinessContent().length() > 0) {
            tvOther.setVisibility(View.VISIBLE);
            tvOther.setText(checkNull(pp.getLineOfBusinessContent()));
        } else {
            tvOther.setVisibility(View.GONE);
        }
        tvRemarks.setText(checkNull(pp.getRemark()));
        String currency = pp.getCurrency();
        // The premium budget goes through String.valueOf and is then formatted together with the
        // currency by TextUtil.
        tv_budget.setText(TextUtil.addCommaForAmount(currency, String.valueOf(pp.getBudgetOfPremi())));
        // TextUtils.isEmpty is true for null and "", and that hides the whole preview block; the
        // literal text "null" is not empty, so it takes the else branch with a picture path of
        // "-".
        if (TextUtils.isEmpty(pp.getExistingPolicy())) {
            ll_preview.setVisibility(View.GONE);
        } else {
            photoInfos[0].setPicPath(checkNull(pp.getExistingPolicy()));
            // Local case: if a file with the name derived from the policy path already exists, a
            // 150 by 150 thumbnail is built from it and its local path is stored at once, so a tap
            // can open it right away.
            if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(pp.getExistingPolicy())))) {
                Bitmap bitmap = BitMapUtils.createImageThumbnail(
                        FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getExistingPolicy()))), 150, 150);
                img_preview.setImageBitmap(bitmap);
                photoInfos[0].setUpLoadPath(
                        FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(pp.getExistingPolicy()))));
            } else {
                // Remote case: the image is loaded from the policy URI, and a BitmapDataSubscriber
                // receives the view, the derived file name and slot 0; this method does not set
                // the upload path in this branch.
                SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()), new BitmapDataSubscriber(img_preview,
                        FileUtils.getFileName(checkNull(pp.getExistingPolicy())), photoInfos[0]));
            }
        }
        tv_bene_plan.setText(checkNull(pp.getBenefitPlan()));
    }

    /**
     * Maps null, "" and the literal "null" to "-" and returns any other string unchanged, e.g.
     * "abc" stays "abc" while "null" becomes "-".
     */
    @Override
    protected String checkNull(String s) {
        return (TextUtils.isEmpty(s) || s.equals("null")) ? "-" : s;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_health_ins;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * A new bundle is made on each click; for the preview image the viewer opens only when slot 0
     * has a non-empty upload path, and otherwise the tap does nothing.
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
