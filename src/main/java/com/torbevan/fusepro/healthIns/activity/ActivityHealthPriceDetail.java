/*
 * Displays a health insurance price breakdown passed in as a serialized NormalPriceInfo under the
 * "data" extra. initData binds the views and reads the extra, and initView relies on that, since
 * it builds the insured-person list and fills the screen only when info was found. setDate labels
 * each insured person, sums their prices, adds the service and administration fees for the bottom
 * total, and may reveal a notice when a non-male insured adult lacks coverage type 4.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.adapter.HealthInusredInfoAdapter;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class ActivityHealthPriceDetail extends BaseActivity{
    TextView tv_proname;
    TextView tv_toptotal;
    TextView tv_cmpname;
    TextView tv_proprice;
    TextView tv_startdate;
    TextView tv_enddate;
    TextView tv_bottomtotal;

    TextView tv_subtotal;
    TextView tv_servicefee;
    TextView tv_admfee;

    ImageView sdv_cmpicon;
    ScrollRcvList rv_insured_info;
    private HealthInusredInfoAdapter adapter;
    /**
     * Stays null when the intent carries no extras, in which case setDate is skipped and every
     * view keeps its layout default.
     */
    private NormalPriceInfo info;

    /**
     * Row holding the per-person subtotal, made visible only when more than one person is insured.
     */
    View ll_sub_total;

    TextView tv_no_mate;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_proname = (TextView) getView(R.id.nor_price_detail_tv_proname);
        tv_toptotal = (TextView) getView(R.id.nor_price_detail_tv_toptotal);
        tv_cmpname = (TextView) getView(R.id.nor_price_detail_tv_cmpname);
        tv_proprice = (TextView) getView(R.id.nor_price_detail_tv_proprice);
        tv_startdate = (TextView) getView(R.id.nor_price_detail_tv_startdate);
        tv_enddate = (TextView) getView(R.id.nor_price_detail_tv_enddate);
        tv_bottomtotal = (TextView) getView(R.id.nor_price_detail_tv_bottomtotal);
        sdv_cmpicon = (ImageView) getView(R.id.sdv_cmpicon);
        rv_insured_info = (ScrollRcvList) getView(R.id.rv_insured_info);
        tv_subtotal = getView(R.id.tv_subtotal);
        tv_servicefee = getView(R.id.tv_showservice);
        tv_admfee = getView(R.id.tv_admfee);
        ll_sub_total = getView(R.id.ll_sub_total);
        tv_no_mate = getView(R.id.tv_no_mate);
        // A missing intent or extras bundle is tolerated and leaves info null rather than failing.
        if (intent != null && intent.getExtras() != null) {
            info = (NormalPriceInfo) intent.getExtras().getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_insured_info.setLayoutManager(layoutManager);
        adapter = new HealthInusredInfoAdapter(this, R.layout.item_health_insinfo);
        rv_insured_info.setAdapter(adapter);

        if (info != null) {
            setDate(info);
        }

    }

    private void setDate(NormalPriceInfo info) {
        // The top total comes straight from getTotalInsFee and is not checked against the bottom
        // total computed below.
        tv_toptotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getTotalInsFee())));
        tv_cmpname.setText(checkNull(info.getCompanyName()));
        tv_proname.setText(checkNull(info.getProductName()));
        tv_proprice.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getProductPrice())));
        GlideHelper.getInstance().bindImage(sdv_cmpicon, checkNull(info.getCompanyLogo()));
        tv_startdate.setText(checkNull(info.getStartDate()));
        tv_enddate.setText(checkNull(info.getEndDate()));
        tv_servicefee.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getServiceFee())));
        tv_admfee.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getAdmFee())));
        List<HealthInsPerson> ls = info.getInsPeople();
        long priceTotal = 0;
        // needCheckFemale is true only when the current health product parameters list "4" among
        // their coverage types; otherwise no person can trigger the notice.
        HealthProParam healthProParam = FuseApplication.INS.getParamHolder().getHealthProParam();
        boolean needCheckFemale = false;
        if (healthProParam != null && healthProParam.getCoverageTypes().contains(String.valueOf(4))) {
            needCheckFemale = true;
        }
        // set when an insured female lacks coverage type 4
        boolean showNoMate = false;
        if (ls != null && ls.size() > 0) {
            // A single person is labelled as an individual regardless of person type, and the
            // subtotal row is never made visible on this path.
            if (ls.size() == 1) {
                ls.get(0).setShowItemName(getString(R.string.health_insname_individual));
                priceTotal = ls.get(0).getPrice();
                // As in the multi-person branch, gender 1 is male and never shows the notice;
                // a lone insured person of any other gender without coverage type 4 shows it.
                showNoMate = needCheckFemale && ls.get(0).getInsuredGender() != 1 ? !ls.get(0).getActualCoverage().contains(String.valueOf(4)) : false;
            } else {
                // childNo advances only on entries whose person type is not 1, so children are
                // numbered in list order even when adults sit between them: adult, child, adult,
                // child gives Child 1 and Child 2.
                int childNo = 1;
                for (HealthInsPerson Hip : ls) {
                    if (Hip.getPersonType() == 1) {
                        if (Hip.getInsuredGender() == 1) {
                            Hip.setShowItemName(getString(R.string.health_insname_male));
                        } else {
                            if (needCheckFemale && !Hip.getActualCoverage().contains(String.valueOf(4))) {
                                showNoMate = true;
                            }
                            Hip.setShowItemName(getString(R.string.health_insname_female));
                        }
                    } else {
                        Hip.setShowItemName(getString(R.string.health_insname_child, childNo));
                        childNo++;
                    }
                    // Every person's price counts toward the subtotal whatever their type, so
                    // prices 300, 200 and 100 give a subtotal of 600.
                    priceTotal += Hip.getPrice();
                }
                ll_sub_total.setVisibility(View.VISIBLE);
                tv_subtotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), priceTotal));
            }
        }
        // Labels are set before the list reaches the adapter so its rows can show them; a null or
        // empty list is passed through as is.
        adapter.setData(ls);
        // Fees are added once after the per-person sum: a 600 subtotal with a service fee of 20
        // and an administration fee of 10 gives 630, and an empty list gives just the fees.
        priceTotal = priceTotal + info.getServiceFee() + info.getAdmFee();
        tv_bottomtotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(priceTotal)));
        // The notice is only ever made visible here, never hidden, so it relies on the layout's
        // initial visibility.
        if (showNoMate) {
            tv_no_mate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_healthins_seedetail;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No page information is supplied for this screen.
        return null;
    }
}
