/*
 * Fills a car insurance price summary from the CarInsInfo passed to SetCarInsInfo and, when the
 * detail icon is tapped, opens a dialog listing additional risks with their total. getData binds
 * the views, initView wires the icon, and showAddrisk reads the stored CarInsInfo, so
 * SetCarInsInfo must be called before the dialog can show anything.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baselibrary.adapter.AdditionRiskShowAdapter;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

import java.util.List;

public class FragmentInsInfo extends BaseFragment{
    TextView tv_cmpname,tv_proname,tv_coverage,tv_basefee,
            tv_servicefee,tv_admfee,tv_addtionfee,tv_subbasetotalfee,
            tv_discountdfee,tv_discountedfee,tv_actualfee;
    ImageView img_addtiondetail;
    View ll_discount;
    /**
     * Set only by SetCarInsInfo; while it is null, tapping the icon opens no dialog.
     */
    private CarInsInfo carInsInfo;
    TextView tv_tsi;
    View ll_price;

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        tv_cmpname = getView(R.id.frg_insinfo_tv_cmpname);
        tv_proname = getView(R.id.frg_insinfo_tv_proname);
        tv_coverage = getView(R.id.frg_insinfo_tv_coverage);
        tv_basefee = getView(R.id.frg_insinfo_tv_basefee);
        tv_servicefee = getView(R.id.frg_insinfo_tv_servicefee);
        tv_admfee = getView(R.id.frg_insinfo_tv_admfee);
        tv_addtionfee = getView(R.id.frg_insinfo_tv_addtionfee);
        tv_subbasetotalfee = getView(R.id.frg_insinfo_tv_subtotalbasefee);
        tv_discountdfee = getView(R.id.frg_insinfo_tv_discountfee);
        tv_discountedfee = getView(R.id.frg_insinfo_tv_discountedffee);
        tv_actualfee = getView(R.id.frg_insinfo_tv_actualfee);
        ll_discount = getView(R.id.frg_insinfo_ll_discountfee);
        img_addtiondetail = getView(R.id.car_price_detail_img_showrider);
        tv_tsi = getView(R.id.frg_insinfo_tv_tsi);
        ll_price = getView(R.id.ll_price);
    }

    @Override
    protected void initView() {
        super.initView();
        MyRxView.getInstance().setRxViews(img_addtiondetail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddrisk();
            }
        });
    }

    /**
     * Builds the dialog each time: the total is either the endorse addition fee or the sum of each
     * risk's additional amount, formatted with the policy currency.
     */
    private void showAddrisk() {
        if (carInsInfo == null) return;
        final AlertDialog carPriceDialog = new AlertDialog.Builder(getContext()).create();
        carPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView is called after show() so the custom layout replaces the dialog's default
        // content; the views are then looked up in the dialog window.
        carPriceDialog.show();
        carPriceDialog.setContentView(R.layout.dialog_addtionrisk);
        Window window = carPriceDialog.getWindow();

        TextView addFeeText = window.findViewById(R.id.car_price_info_tv_total_riskfee);
        ListView additionRiskList = window.findViewById(R.id.car_price_info_lv_addrisk);
        Button cancelButton = window.findViewById(R.id.show_dis_btn_cancel);
        FrameLayout fl_nodata = window.findViewById(R.id.fl_nodata);
        //计算附加险总费用
        long addfeetotal = 0;
        String currency = carInsInfo.getCurrency();
        AdditionRiskShowAdapter additionRiskAdapter = new AdditionRiskShowAdapter(getContext(), carInsInfo.getCurrency(), R.layout.item_showaddtionrisk);
        additionRiskList.setAdapter(additionRiskAdapter);

        List<Risk> risks = carInsInfo.getAddtionRisks();
        // When prices are hidden, the total is the endorse addition fee and the risks are listed
        // without their amounts; the no-data view is left untouched in this case.
        if (carInsInfo.isNotShowAdditionPrice()) { //if not show price
            addfeetotal = carInsInfo.getEndorseAdditionFee();
            if (risks != null) {
                additionRiskAdapter.setData(risks);
            }
        } else if (risks != null && risks.size() > 0) {
            // Sums the amounts, for example 150000 and 50000 give 200000 before formatting.
            for (Risk risk : risks) {
                addfeetotal += risk.getAdditionalAmount();
            }
            additionRiskAdapter.setData(risks);
            fl_nodata.setVisibility(View.GONE);
            additionRiskList.setVisibility(View.VISIBLE);
        } else {
            // With no risks the total stays 0 and the empty view replaces the list.
            fl_nodata.setVisibility(View.VISIBLE);
            additionRiskList.setVisibility(View.GONE);
        }
        addFeeText.setText(TextUtil.addCommaForAmount(currency, String.valueOf(addfeetotal)));
        // The adapter is told to hide prices only when the policy's not-show flag is set.
        additionRiskAdapter.setNotShowPrice(carInsInfo.isNotShowAdditionPrice());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carPriceDialog.dismiss();
            }
        });
    }

    //传递车险信息
    public void SetCarInsInfo(CarInsInfo carInsInfo){
        this.carInsInfo = carInsInfo;

        // The detail icon appears only when there is at least one additional risk.
        if (carInsInfo.getAddtionRisks() == null || carInsInfo.getAddtionRisks().size() == 0) {
            img_addtiondetail.setVisibility(View.GONE);
        } else {
            img_addtiondetail.setVisibility(View.VISIBLE);
        }

        // Endorsements hide the whole price block; the fields below are still filled.
        if (carInsInfo.isEndorse()) {
            ll_price.setVisibility(View.GONE);
        } else {
            ll_price.setVisibility(View.VISIBLE);
        }

        tv_cmpname.setText(check(carInsInfo.getInsuranceCompany()));
        tv_proname.setText(check(carInsInfo.getProdcut()));
        tv_coverage.setText(check(carInsInfo.getCoverage()));
        tv_basefee.setText(check(carInsInfo.getBaseInsFee()));
        tv_servicefee.setText(check(carInsInfo.getServiceFee()));
        tv_admfee.setText(check(carInsInfo.getAdmFee()));
        tv_addtionfee.setText(check(carInsInfo.getAddtionRiskFee()));
        tv_subbasetotalfee.setText(check(carInsInfo.getSubTotalBaseFee()));

        // The discount row is filled only for a positive discount; otherwise it is hidden.
        if (carInsInfo.getDiscount()>0){
            tv_discountdfee.setText(check(carInsInfo.getDisscountFee()));
        }else {
            ll_discount.setVisibility(View.GONE);
        }

        tv_discountedfee.setText(check(carInsInfo.getDisscountedFee()));
        tv_actualfee.setText(check(carInsInfo.getActualAmount()));
        tv_tsi.setText(check(carInsInfo.getTsi()));
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_insinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
