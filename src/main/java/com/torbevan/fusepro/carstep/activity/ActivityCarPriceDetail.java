/*
 * Shows the price breakdown of a chosen car insurance product: company, product, policy dates,
 * base price, service and admin fees, discount, optional VIP service fee, add-on riders and
 * totals. All the figures are read from the shared parameter holder on FuseApplication.INS and
 * formatted with the policy currency; nothing is written back. initData looks the views up into
 * fields, and initView, which uses those fields, fills them. Tapping the workshop text opens
 * ActivityWorkShop for the product's insurance code, and tapping the rider icon opens a dialog
 * that lists the unpackaged additional risks with their total.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baselibrary.adapter.AdditionRiskShowAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.util.List;

public class ActivityCarPriceDetail extends BaseActivity {

    /**
     * Set in initView from the product's insurance code and sent to the workshop screen on click;
     * it stays null when there is no product.
     */
    private String cmpcode;
    TextView tv_totalfee,tv_baseprice,tv_cmpname,tv_proname,tv_startdate,tv_enddate,tv_servicefee,tv_admfee,tv_bottomtotalfee,
    tv_totalriskfee,tv_subtotal,tv_discount,tv_basetotal,tv_workshop,tv_choosed_vip_fee,tv_subtotal_vip_fee,tv_total_vip_fee,
            tv_vip_service_name;
    ImageView sdv_cmp_logo,img_risk;
    View ll_discount,ll_work_shop,ll_vip_fee;

    @Override
    protected int contentView() {
        return R.layout.activity_carprice_detail;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_totalfee = (TextView)getView(R.id.car_price_info_tv_total);
        tv_cmpname = (TextView)getView(R.id.car_price_info_tv_cmpname);
        tv_proname = (TextView)getView(R.id.car_price_info_tv_proname);

        tv_baseprice = (TextView) getView(R.id.car_price_info_tv_baseprice);
        sdv_cmp_logo = (ImageView)getView(R.id.car_price_info_sdv_cmplogo);
        // This TextView has an ID named like a layout, and onClick matches clicks against that
        // same ID.
        tv_workshop = (TextView)getView(R.id.car_price_info_ll_workshop);
        tv_startdate = (TextView)getView(R.id.car_price_info_tv_startdate);

        tv_enddate = (TextView)getView(R.id.car_price_info_tv_enddate);
        tv_servicefee = (TextView)getView(R.id.car_price_info_tv_servicefee);
        tv_admfee = (TextView)getView(R.id.car_price_info_tv_admfee);

        tv_bottomtotalfee = (TextView)getView(R.id.car_price_info_tv_total_service);
        img_risk = (ImageView) getView(R.id.car_price_detail_img_showrider);

        tv_basetotal = (TextView)getView(R.id.car_price_detail_tv_basetotal);
        tv_totalriskfee = (TextView)getView(R.id.car_price_detail_tv_riskfee);
        tv_subtotal = (TextView)getView(R.id.car_price_detail_tv_subtotal);
        tv_discount = (TextView)getView(R.id.car_price_detail_tv_discountfee);
        ll_discount = getView(R.id.car_price_detail_ll_discount);

        ll_work_shop = getView(R.id.ll_workshop);

        ll_vip_fee = getView(R.id.ll_vip_fee);
        tv_choosed_vip_fee = (TextView)getView(R.id.tv_choosed_vip_fee);
        tv_subtotal_vip_fee = (TextView)getView(R.id.tv_subtotal_vip_fee);
        tv_total_vip_fee = (TextView)getView(R.id.tv_total_vip_fee);
        tv_vip_service_name = (TextView)getView(R.id.tv_vip_service_name);
    }

    @Override
    protected void initView() {
        super.initView();

        // Passes the two tappable views to MyRxView with this activity; onClick below handles
        // their IDs.
        MyRxView.getInstance().setRxViews(tv_workshop,this);
        MyRxView.getInstance().setRxViews(img_risk,this);
        CarProductObj.CarProduct mProductObj = FuseApplication.INS.getParamHolder().getCarProduct();
        CarPolicyParam  mPolicyParam= FuseApplication.INS.getParamHolder().getCarPolicyParam();
        // The policy parameter is used before any null check here, so it must be set before this
        // screen opens.
        String currency =  mPolicyParam.getCurrency();
        // Without a product, the views keep their layout defaults and none of the steps below run.
        if(mProductObj != null) {
            cmpcode = mProductObj.getProductListInfo().getInsuranceCode();
            tv_workshop.setText(getString(R.string.price_detail_item1,mProductObj.getWorkShopCount()));

            tv_cmpname.setText(checkJoinHash(checkNull(mProductObj.getProductListInfo().getCompanyName())));
            tv_proname.setText(checkNull(mProductObj.getProductListInfo().getProdcutName()));
            GlideHelper.getInstance().bindImage(sdv_cmp_logo,checkNull(mProductObj.getProductListInfo().getCompanyLogo()));

            tv_baseprice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(mProductObj.getAllPrice())));
            tv_servicefee.setText(TextUtil.addCommaForAmount(currency,String.valueOf(mProductObj.getServiceFee())));
            tv_admfee.setText(TextUtil.addCommaForAmount(currency,String.valueOf(mProductObj.getAdminFee())));

            // Dates use the logged-in user's time zone when there is a user, and the plain
            // formatter otherwise.
            Customer cu = SharePrefsUtil.getInstance().getUser();
            if(cu != null) {
                tv_startdate.setText(FormatUtils.millis2Str(FuseApplication.INS.getParamHolder().getEffectiveTime(), "dd/MM/yyyy", cu.getTimeZone(),cu.getTimeZoneStr()));
                tv_enddate.setText(FormatUtils.millis2Str(FuseApplication.INS.getParamHolder().getExpireTime(), "dd/MM/yyyy",cu.getTimeZone(),cu.getTimeZoneStr()));
            }else{
                tv_startdate.setText(FormatUtils.millis2Str(FuseApplication.INS.getParamHolder().getEffectiveTime(), "dd/MM/yyyy"));
                tv_enddate.setText(FormatUtils.millis2Str(FuseApplication.INS.getParamHolder().getExpireTime(), "dd/MM/yyyy"));
            }

            CarInsInfo mInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
            // Without insurance info, the totals, discount and VIP rows keep whatever the layout
            // shows.
            if(mInsInfo != null) {
                tv_bottomtotalfee.setText(TextUtil.addCommaForAmount(currency, mInsInfo.getDiscountedAmount()));
                // A discount of zero or less hides the whole discount row instead of showing a
                // zero.
                if(mInsInfo.getDiscount() > 0){
                    tv_discount.setText(TextUtil.addCommaForAmount(currency,mInsInfo.getDiscount()));
                }else {
                    ll_discount.setVisibility(View.GONE);
                }

                // vipFee stays 0 when there is no VIP service, so the header total equals the
                // discounted amount. Example: a discounted amount of 1,000 and a VIP price of 150
                // put 1,150 in the header, while the bottom total still shows 1,000.
                long vipFee = 0;
                VipServiceInfo showVipServiceInfo = mInsInfo.getVipServiceInfo();
                if(showVipServiceInfo == null){
                    ll_vip_fee.setVisibility(View.GONE);
                }else{
                    vipFee = showVipServiceInfo.getPrice();
                    ll_vip_fee.setVisibility(View.VISIBLE);
                    // The same VIP price fills the chosen, subtotal and total VIP rows.
                    tv_choosed_vip_fee.setText(TextUtil.addCommaForAmount(currency, showVipServiceInfo.getPrice()));
                    tv_subtotal_vip_fee.setText(TextUtil.addCommaForAmount(currency, showVipServiceInfo.getPrice()));
                    tv_total_vip_fee.setText(TextUtil.addCommaForAmount(currency, showVipServiceInfo.getPrice()));

                    tv_vip_service_name.setText(checkNull(showVipServiceInfo.getProductName()));
                }

                tv_totalfee.setText(TextUtil.addCommaForAmount(currency,mInsInfo.getDiscountedAmount()+vipFee));
            }

            // Copies the already formatted text of tv_baseprice, so this must stay after that
            // view's setText.
            tv_basetotal.setText(getTextStr(tv_baseprice));

            // Sums the riders not included in the package; a null or empty list gives 0. Example:
            // riders of 200 and 300 sum to 500, and with an all-in price of 5,000 the subtotal
            // shows 5,500.
            List<Risk> showRick = mPolicyParam.getUnPackageAddtional();
            long totalAddRisk = 0;

            if(showRick != null && showRick.size() > 0){
                for(Risk r : showRick){
                    totalAddRisk += r.getAdditionalAmount();
                }
            }
            tv_totalriskfee.setText(TextUtil.addCommaForAmount(currency,String.valueOf(totalAddRisk)));
            // With no rider cost, the icon that opens the rider dialog is hidden.
            if(totalAddRisk == 0){
                img_risk.setVisibility(View.GONE);
            }
            tv_subtotal.setText(TextUtil.addCommaForAmount(currency,String.valueOf(totalAddRisk + mProductObj.getAllPrice())));

            // For app type 4 the workshop row is hidden.
            if(FuseApplication.INS.getType() == 4){
                ll_work_shop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the rider dialog on its own. It recomputes the rider total from the policy parameter
     * rather than reading it from the page.
     */
    private void showAddrisk(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The title feature has to be requested before show(). setContentView comes after show(),
        // so this layout replaces the content the AlertDialog sets up while showing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_addtionrisk);
        Window window = dialog.getWindow();

        // This local view shadows the field of the same name and lives inside the dialog's window.
        TextView tv_totalriskfee = (TextView)window.findViewById(R.id.car_price_info_tv_total_riskfee);
        ListView lv_addrisk = (ListView)window.findViewById(R.id.car_price_info_lv_addrisk);
        Button btn_cancel  = (Button)window.findViewById(R.id.show_dis_btn_cancel);

        CarPolicyParam mPolicyParam= FuseApplication.INS.getParamHolder().getCarPolicyParam();

        String currency =  mPolicyParam.getCurrency();
        List<Risk> showRick = mPolicyParam.getUnPackageAddtional();
        long totalAddRisk = 0;
        // The list is made visible only when there are riders; otherwise it keeps its layout
        // visibility.
        if(showRick != null && showRick.size() > 0){
            lv_addrisk.setVisibility(View.VISIBLE);
            for(Risk r : showRick){
                totalAddRisk += r.getAdditionalAmount();
            }
        }
        tv_totalriskfee.setText(TextUtil.addCommaForAmount(currency,String.valueOf(totalAddRisk)));
        AdditionRiskShowAdapter adapter = new AdditionRiskShowAdapter(this,R.layout.item_showaddtionrisk);
        lv_addrisk.setAdapter(adapter);
        // The adapter gets the same list that was summed, so the rows and the total match.
        adapter.setData(showRick);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.car_price_info_ll_workshop:
                 // The insurance code goes under the "params" key, and the start-page type is
                 // cleared before the workshop screen starts.
                 Bundle bl = new Bundle();
                 bl.putString("params",cmpcode);
                 StartPageInfor.getInstance().setType("");
                 startActivity(ActivityWorkShop.class,false,bl);
                 break;
            case R.id.car_price_detail_img_showrider:
                  // Only reachable while img_risk is visible, which means the rider total is not
                  // zero.
                  showAddrisk();
                break;
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
