/*
 * Displays a property insurance price breakdown built from a PropertyPriceInfo that the caller
 * passes as the Serializable extra "data". initData binds every view first and only then calls
 * setData. setData formats each amount with the info's currency through TextUtil.addCommaForAmount
 * and fills the layout. The main product section is always filled, while the discount rows and the
 * eqvet section are shown or hidden from the info's values, so one layout serves quotes with and
 * without those extras.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.propertyIns.entity.PropertyPriceInfo;

import java.io.Serializable;

public class ActivityPropertyPriceDetail extends BaseActivity {

    TextView eqvet_tv_discountedfee;
    View ll_eqvet_show_discount;
    TextView eqvet_tv_showadm;
    TextView eqvet_tv_showservice;
    TextView tv_bottomtotalfee;
    ImageView img_risk;
    View ll_discount;
    TextView tv_subtotal;
    TextView tv_totalriskfee;
    TextView tv_basetotal;
    TextView tv_admfee;
    TextView tv_servicefee;
    TextView tv_enddate;
    TextView tv_startdate;
    ImageView sdv_cmp_logo;
    TextView tv_proprice;
    TextView tv_proname;
    TextView tv_cmpname;
    TextView tv_totalfee;
    TextView tv_discount;
    View ll_eqvet_price_info;
    TextView eqvet_tv_riskfee;
    View ll_eqdiscount;
    TextView tv_eqdiscount;


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // setData writes straight into these fields, so all binding has to happen before the
        // extras are read below.
        tv_totalfee = getView(R.id.car_price_info_tv_total);
        tv_cmpname = getView(R.id.car_price_info_tv_cmpname);
        tv_proname = getView(R.id.car_price_info_tv_proname);
        tv_proprice = getView(R.id.car_price_info_tv_baseprice);
        sdv_cmp_logo = getView(R.id.car_price_info_sdv_cmplogo);

        tv_startdate = getView(R.id.car_price_info_tv_startdate);
        tv_enddate = getView(R.id.car_price_info_tv_enddate);

        tv_servicefee = getView(R.id.car_price_info_tv_servicefee);
        tv_admfee = getView(R.id.car_price_info_tv_admfee);

        tv_bottomtotalfee = getView(R.id.car_price_info_tv_total_service);

        img_risk = getView(R.id.car_price_detail_img_showrider);

        tv_basetotal = getView(R.id.car_price_detail_tv_basetotal);

        tv_totalriskfee=getView(R.id.car_price_detail_tv_riskfee);

        tv_subtotal=getView(R.id.car_price_detail_tv_subtotal);

        ll_discount=getView(R.id.car_price_detail_ll_discount);

        tv_discount=getView(R.id.tv_discountfee);

        // The eqvet views are bound here, but setData writes them only when the info reports an
        // eqvet choice.
        eqvet_tv_riskfee=getView(R.id.eqvet_tv_riskfee);
        eqvet_tv_showservice=getView(R.id.eqvet_tv_showservice);
        eqvet_tv_showadm=getView(R.id.eqvet_tv_showadm);
        ll_eqvet_show_discount=getView(R.id.ll_eqvet_show_discount);
        eqvet_tv_discountedfee=getView(R.id.eqvet_tv_discountedfee);

        ll_eqvet_price_info=getView(R.id.ll_eqvet_price_info);
        ll_eqdiscount=getView(R.id.ll_eqvet_discount);
        tv_eqdiscount=getView(R.id.eqvet_tv_discountfee);


        // Each level is guarded: with no intent, no extras or no "data" entry, setData is skipped
        // and the views keep their layout defaults.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("data");
                PropertyPriceInfo priceInfo;
                if (serializable != null) {
                    priceInfo = (PropertyPriceInfo) serializable;
                    setData(priceInfo);
                }
            }
        }
    }

    /**
     * Every amount is formatted with priceInfo's currency so all rows match, and plain text fields
     * go through checkNull before display.
     */
    private void setData(PropertyPriceInfo priceInfo) {
        tv_totalfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(priceInfo.getDiscountedTotalPrice())));
        tv_cmpname.setText(checkNull(priceInfo.getCompanyName()));
        tv_proname.setText(checkNull(priceInfo.getProductName()));
        tv_proprice.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(priceInfo.getSellPrice())));
        GlideHelper.getInstance().bindImage(sdv_cmp_logo, checkNull(priceInfo.getCompanyLogo()));

        tv_startdate.setText(checkNull(priceInfo.getEffectiveDate()));
        tv_enddate.setText(checkNull(priceInfo.getExpiredDate()));

        // Copies the already formatted sell price from tv_proprice through getTextStr, so this
        // line must stay after that view is set.
        tv_basetotal.setText(getTextStr(tv_proprice));

        tv_totalriskfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getTotalRiskFee()));

        // The subtotal is sell price plus total risk fee, computed as a long; for example 1000 +
        // 250 gives 1250, which is then formatted with the currency.
        long subtotal=priceInfo.getSellPrice()+priceInfo.getTotalRiskFee();
        tv_subtotal.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(subtotal)));


        tv_servicefee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(priceInfo.getServiceFee())));
        tv_admfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(priceInfo.getAdminFee())));

        // The discount row appears only for a positive discount; a discount of zero or less hides
        // the whole row.
        if (priceInfo.getDiscountPrice()>0){
            ll_discount.setVisibility(View.VISIBLE);
            tv_discount.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getDiscountPrice()));
        }else {
            ll_discount.setVisibility(View.GONE);
        }

        // The bottom total uses getDiscountedPrice, while the header total uses
        // getDiscountedTotalPrice, so the two figures can differ.
        tv_bottomtotalfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),String.valueOf(priceInfo.getDiscountedPrice())));

        // Without an eqvet choice this block is skipped entirely and the eqvet section keeps its
        // layout visibility. The eqvet service row reuses the same service fee as the main
        // section.
        if (priceInfo.isHasChoosedEqvet()){
            ll_eqvet_price_info.setVisibility(View.VISIBLE);
            eqvet_tv_riskfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getChoosedEqvetPrice()));
            eqvet_tv_showservice.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getServiceFee()));
            eqvet_tv_showadm.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getEqAdminFee()));
            eqvet_tv_discountedfee.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getDiscountedEqvetprice()));
            // The eqvet discount follows the same positive-only rule as the main discount row.
            if (priceInfo.getDiscountEqvetPrice()>0){
                ll_eqdiscount.setVisibility(View.VISIBLE);
                tv_eqdiscount.setText(TextUtil.addCommaForAmount(priceInfo.getCurrency(),priceInfo.getDiscountEqvetPrice()));
            }else {
                ll_eqdiscount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_property_price_detial;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
