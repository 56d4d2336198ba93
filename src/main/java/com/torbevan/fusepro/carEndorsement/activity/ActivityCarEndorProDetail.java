/*
 * Shows the price breakdown for a car policy endorsement and lets the user change riders and set a
 * discount before going on. checkProduct copies the current policy's prices into oldPrice and
 * posts a product request; onResponse marks riders already on the policy, fetches a fresh admin
 * fee if the product needs one, then setData fills the screen and setPrice works out the totals.
 * The rider picker's result and the discount dialog both change shared fields (additionRisks,
 * discountPrice, discountRate) and call setPrice again to redraw. On next, saveCarIns writes the
 * display texts and a filled CarPolicyParam into the application's param holder, with the product
 * and both price records, before the next step starts.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarProInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carEndorsement.entity.EndorPriceInfo;
import com.torbevan.fusepro.carstep.activity.ActivityChooseRisk;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeParam;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeResult;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.entity.CheckProductParam;
import com.torbevan.fusepro.utils.RateInputFilter;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.NumStar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ActivityCarEndorProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    Button btn_next;

    SimpleDraweeView sdv_cmpicon;
    TextView tv_cmpname;
    TextView tv_proname;

    TextView tv_baseprice;
    TextView tv_servicefee;
    TextView tv_admfee;
    TextView tv_baseTotal;
    TextView tv_riskfee;
    TextView tv_subtotal;
    TextView tv_shoeservice;
    TextView tv_showadm;
    TextView tv_discount;
    TextView tv_discounted;

    /**
     * Discount amount in whole currency units. It starts as the current policy's discount, is
     * replaced by the edit dialog, and is reset to 0 whenever the rider selection changes.
     */
    private long discountPrice = 0;

    private String currency = "";
    /**
     * Product price plus admin fee plus service fee, set in setData; riders and discount are added
     * in setPrice.
     */
    private long baseTotalPrice;
    /**
     * Riders the user may pick: the product's additionals with isPackage 1, each carrying its own
     * chosen flag.
     */
    private List<Risk> additionRisks;
    /**
     * Additionals with isPackage 2; saveCarIns always sends them, and ones flagged unCommission
     * are taken out of the discount base.
     */
    private List<Risk> packageRisks;
    /**
     * Final amount after discount, as computed by setPrice: baseTotalPrice plus chosen riders
     * minus discountPrice.
     */
    private long discountedPrice;

    View ll_show_discount;
    View ll_discount;

    Button btn_quote;

    private CarProductObj.CarProduct carProduct;
    private String agentTypeCode;

    TextView tv_workshop;
    private float inputrate = 0;
    /**
     * Prices of the endorsed product, filled from the server product and by setPrice; oldPrice
     * holds the figures of the existing policy for comparison on the next screen.
     */
    private EndorPriceInfo newPrice;

    private EndorPriceInfo oldPrice;
    private int precision;
    private String tag;

    /**
     * Discount as a fraction of the discount base, kept to seven decimal places, e.g. 0.1000000
     * for 10 percent; sent with the policy in saveCarIns.
     */
    private double discountRate;

    NumStar numStar;

    View ll_prodetail;
    View ll_claimdetail;
    View ll_chooserisk;
    View ll_workshop;
    TextView tv_riderNum;

    TextView tv_totalPrice;

    ImageView img_express;

    /**
     * Count of chosen riders, rebuilt on each setPrice for the rider count label.
     */
    private int riskNum = 0;

    View llAdmTips;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        btn_next = (Button) getView(R.id.car_prodetail_btn_next);

        sdv_cmpicon = (SimpleDraweeView) getView(R.id.car_pro_detail_sdv_cmpicon);
        tv_cmpname = (TextView) getView(R.id.car_pro_detail_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_pro_detail_tv_proname);

        tv_baseprice = (TextView) getView(R.id.car_pro_detail_tv_price);
        tv_servicefee = (TextView) getView(R.id.car_pro_detail_tv_servicefee);
        tv_admfee = (TextView) getView(R.id.car_pro_detail_tv_admfee);
        tv_baseTotal = (TextView) getView(R.id.car_pro_detail_tv_basetotal);
        tv_riskfee = (TextView) getView(R.id.car_pro_detail_tv_riskfee);
        tv_subtotal = (TextView) getView(R.id.car_pro_detail_tv_subtotal);
        tv_shoeservice = (TextView) getView(R.id.car_pro_detail_tv_showservice);
        tv_showadm = (TextView) getView(R.id.car_pro_detail_tv_showadm);
        tv_discount = (TextView) getView(R.id.car_pro_detail_tv_discountfee);
        tv_discounted = (TextView) getView(R.id.car_pro_detail_tv_discountedfee);
        ll_show_discount = getView(R.id.ll_show_discount);
        ll_discount = getView(R.id.ll_discount);

        btn_quote = (Button) getView(R.id.car_pro_detail_btn_quote);
        tv_workshop = (TextView) getView(R.id.bs6_tv_workshop);

        numStar = (NumStar) getView(R.id.numstar);

        ll_prodetail = getView(R.id.car_pro_detail_ll_prodetail);
        ll_claimdetail = getView(R.id.car_pro_detail_ll_claimdetail);
        ll_workshop = getView(R.id.ll_work_shop);
        img_express = (ImageView) getView(R.id.img_express);
        ll_chooserisk = getView(R.id.ll_chooserisk);

        tv_riderNum = (TextView) getView(R.id.tv_rider_num);

        tv_totalPrice = (TextView) getView(R.id.car_pro_detail_tv_totalprice);

        llAdmTips = getView(R.id.llAdmTips);

        oldPrice = new EndorPriceInfo();
        newPrice = new EndorPriceInfo();

        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            tag = bundle.getString("tag");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_workshop, this);
        MyRxView.getInstance().setRxViews(ll_prodetail, this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, this);
        MyRxView.getInstance().setRxViews(img_express, this);
        MyRxView.getInstance().setRxViews(ll_chooserisk, this);
        MyRxView.getInstance().setRxViews(ll_show_discount, this);
        MyRxView.getInstance().setRxViews(ll_discount, this);
        MyRxView.getInstance().setRxViews(llAdmTips, this);

        if (FuseApplication.INS.getType() == 4) {
            ll_workshop.setVisibility(View.GONE);
        }

        checkProduct();
    }

    public void onExpressClick() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setTitie(getString(R.string.car_sp_express_title));
        dialog.setMsg(getString(R.string.car_sp_express_content));
    }

    /**
     * Builds the product lookup from the policy detail held by the application and posts it with
     * this activity as listener, so the reply arrives in onResponse. Without policy detail it
     * shows a message and nothing loads, leaving carProduct null so every guarded button does
     * nothing.
     */
    private void checkProduct() {


        CheckProductParam param = new CheckProductParam();

        CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (detaiInfo == null || detaiInfo.getPolicyInfo() == null) {
            showMsg("no product");
            return;
        }

        oldPrice.setAdmFee(detaiInfo.getPolicyInfo().getAdminFee());
        oldPrice.setServiceFee(detaiInfo.getPolicyInfo().getServiceFee());
        oldPrice.setInsurancePrice(detaiInfo.getPolicyInfo().getBasicAmount());
        oldPrice.setTotalRider(detaiInfo.getPolicyInfo().getAdditionalTotal());
        oldPrice.setDiscount(detaiInfo.getPolicyInfo().getDiscountamount());

        // The existing policy's discount is the starting value shown in the discount dialog and
        // used by the first setPrice.
        this.discountPrice = detaiInfo.getPolicyInfo().getDiscountamount();

        param.setProductCode(detaiInfo.getPolicyInfo().getProductCode());
        param.setCategoryCode(detaiInfo.getPolicyInfo().getCategoryCode());
        param.setLanguageCode(FuseApplication.INS.getLanguageForRequest(this));
        param.setYear(detaiInfo.getPolicyInfo().getYear());

        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            param.setAgentTypeCode(user.getAgentTypeCode());
        }
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        // A policy param from an earlier step supplies installation fee, period, series and car
        // price; without one only the installation fee is taken from the policy itself.
        if (carPolicyParam != null) {
            param.setInstallationFee(carPolicyParam.getModifiedFee());
            param.setEffectiveTime(carPolicyParam.getEffectiveTime());
            param.setExpireTime(carPolicyParam.getExpireTime());
            param.setSeries(carPolicyParam.getSeries());
            param.setAutoPrice(carPolicyParam.getPrice());
        } else {
            param.setInstallationFee(detaiInfo.getPolicyInfo().getModificationValue());
        }

        param.setApplicableType(detaiInfo.getPolicyInfo().getCategoryNo());
        param.setCarUsage(detaiInfo.getPolicyInfo().getUsage());
        param.setInsuranceCoverage(detaiInfo.getPolicyInfo().getInsuranceCoverage());
        param.setPlateCode(detaiInfo.getPolicyInfo().getAreaCode());

        param.setRequestType(PaymentTypeObj.getPolicyFrom("endorsement"));
        okHttpUtil.postTextJSONBody(this,
                "/insurance-finance-vs-api/api/fuse/renew/additional",
                JSON.toJSONString(param),
                this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.car_prodetail_btn_next:
                if (carProduct == null) {
                    return;
                }
                // saveCarIns must run before the holder is updated and the next screen opens,
                // since it fills the CarInsInfo and CarPolicyParam the next step reads.
                saveCarIns();
                FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                FuseApplication.INS.getParamHolder().setOldPriceInfo(oldPrice);
                FuseApplication.INS.getParamHolder().setNewPriceInfo(newPrice);
                bundle.putString("params", carProduct.getProductListInfo().getProductCode());
                startActivity(ActivityCarEndorFour.class, false, bundle);
                break;
            case R.id.ll_chooserisk:
                if (carProduct == null) {
                    return;
                }
                // The rider list goes out as a Serializable and comes back edited under the same
                // "data" key in onActivityResult; request code 256 is not checked there.
                bundle.putSerializable("data", (Serializable) additionRisks);
                bundle.putString("params",carProduct.getProductListInfo().getProductCode());
                bundle.putBoolean("content",false);
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityChooseRisk.class, false, bundle, 256);
                break;
            case R.id.bs6_tv_workshop:
                if (carProduct == null) {
                    return;
                }
                StartPageInfor.getInstance().setType("");
                bundle.putString("params", carProduct.getProductListInfo().getInsuranceCode());
                startActivity(ActivityWorkShop.class, false, bundle);
                break;
            case R.id.car_pro_detail_ll_claimdetail:
                // The text screen opens even with no product, in which case it gets only a title
                // and no content.
                if (carProduct != null) {
                    bundle.putString("tv_content", carProduct.getProductListInfo().getClaimDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail));
                StartPageInfor.getInstance().setType("Claim_Detail");
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.car_pro_detail_ll_prodetail:
                if (carProduct != null) {
                    bundle.putString("tv_content", carProduct.getProductListInfo().getProductDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_prodetail));
                StartPageInfor.getInstance().setType("Pro_Detail");
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.img_express:
                onExpressClick();
                break;
            case R.id.ll_discount:
                // Both discount dialogs read carProduct's profit rate and price, so they open only
                // after the product has loaded.
                if (carProduct != null) {
                    showEditDialog();
                }
                break;
            case R.id.ll_show_discount:
                if (carProduct != null) {
                    showDiscountDialog();
                }
                break;
            case R.id.llAdmTips:
                GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
                dialog.setMsg(getString(R.string.adm_tips));
                break;
            default:
                break;
        }
    }

    /**
     * Edits the discount either as an amount or as a percentage of the discount base. The base is
     * the chosen commission riders plus the product price minus unCommission package risks, and
     * the cap is the agent profit rate times that base. Example: rate 0.155 and base 1,000,000
     * give a cap of 155,000. A valid entry updates discountPrice and discountRate, redraws through
     * setPrice and closes the dialog; an invalid one shows the error text and keeps the dialog
     * open.
     */
    private void showEditDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // A window feature has to be requested before show; show installs the alert's layout, so
        // setContentView must come after it to replace that layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        dialog.setContentView(R.layout.dialog_edit_discount);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtil.getScreenWidth(this) * 0.9);
        // Clearing this flag lets the soft keyboard appear for the edit fields inside an
        // AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final CheckBox cb_normai = (CheckBox) window.findViewById(R.id.cb_normal);
        final CheckBox cb_discount = (CheckBox) window.findViewById(R.id.cb_discount);
        final View ll_dis = window.findViewById(R.id.ll_discount);
        final View ll_normal = window.findViewById(R.id.ll_normal);

        final TextView tv_currency = (TextView) window.findViewById(R.id.tv_currency);
        final EditText ed_value = (EditText) window.findViewById(R.id.ed_value);
        final EditText ed_ratevalue = (EditText) window.findViewById(R.id.ed_ratevalue);
        // RateInputFilter limits what can be typed into the percentage field.
        ed_ratevalue.setFilters(new InputFilter[]{new RateInputFilter()});
        final TextView tv_errorlog = (TextView) window.findViewById(R.id.tv_errorlog);
        Button cancelBtn = (Button) window.findViewById(R.id.dialog_ed_dis_cancel);
        Button okBtn = (Button) window.findViewById(R.id.dialog_ed_dis_ok);

        tv_currency.setText(checkNull(currency));
        // The dialog opens in amount mode, prefilled with the current discount.
        ed_value.setText(String.valueOf(discountPrice));

        BigDecimal agentProfitRate = carProduct.getAgentTypeProfitRate();
        // The percentage, to ten significant digits as the amount cap below, is the upper limit
        // for the percent mode. A rate of 0.155 gives 15.5.
        BigDecimal rateValue = agentProfitRate.multiply(new BigDecimal(100), new MathContext(10, RoundingMode.HALF_UP));
        // Kept as a float so it can be compared directly with the float parsed from the percentage
        // field.
        final float ratePercent = rateValue.floatValue();
        long riderTotalPrice = 0;
        if (additionRisks != null && additionRisks.size() > 0) {
            for (Risk r : additionRisks) {
                // Only riders that are both chosen and marked as commission count toward the base
                // from which the discount is taken.
                if (r.isChoosed() && r.isCommission()) {
                    riderTotalPrice += r.getAdditionalAmount();
                }
            }
        }
        long unCommission = 0;
        if (packageRisks != null && packageRisks.size() > 0) {
            for (Risk p : packageRisks) {
                if (p.unCommission()) {
                    unCommission += p.getAdditionalAmount();
                }
            }
        }
        final BigDecimal discountBase = new BigDecimal(riderTotalPrice + carProduct.getAllPrice() - unCommission);
        BigDecimal topDiscountValue = agentProfitRate.multiply(discountBase, new MathContext(10,
                RoundingMode.HALF_UP));
        // longValue drops any fraction, so the amount cap is rounded down to whole units.
        final long topdiscount = topDiscountValue.longValue();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_discount:
                        // Switching mode only acts when the other mode was active, and it clears
                        // the field being shown so no stale value from the other unit is kept.
                        if (!cb_discount.isChecked()) {
                            cb_discount.setChecked(true);
                            cb_normai.setChecked(false);
                            tv_currency.setText("%");
                            ed_value.setVisibility(View.GONE);
                            ed_ratevalue.setVisibility(View.VISIBLE);
                            ed_ratevalue.setText("");
                        }
                        break;
                    case R.id.ll_normal:
                        if (!cb_normai.isChecked()) {
                            cb_discount.setChecked(false);
                            cb_normai.setChecked(true);
                            tv_currency.setText(checkNull(currency));
                            ed_value.setVisibility(View.VISIBLE);
                            ed_ratevalue.setVisibility(View.GONE);
                            ed_value.setText("");
                        }
                        break;
                    case R.id.dialog_ed_dis_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_ed_dis_ok:
                        if (cb_normai.isChecked()) {
                            long dis = 0;
                            try {
                                // Empty or non-numeric text leaves dis at 0, which passes the
                                // check and sets the discount to zero.
                                dis = Long.parseLong(getTextStr(ed_value));
                            } catch (Exception e) {
                            }

                            // Both ends are inclusive: with a cap of 155,000, entries 0 and
                            // 155,000 pass, and 155,001 or a negative number shows the error.
                            if (dis < 0 || dis > topdiscount) {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            } else {
                                discountPrice = dis;
                                setPrice();
                                BigDecimal bigDecimal = new BigDecimal(dis);
                                BigDecimal scale = bigDecimal.setScale(7, RoundingMode.HALF_UP);
                                // divide with rounding mode 4 (HALF_UP) keeps the dividend's scale
                                // of 7, e.g. 155,000 / 1,000,000 gives 0.1550000; a zero base
                                // yields a rate of 0 and so avoids dividing by zero.
                                BigDecimal rate = discountBase.signum() == 0 ? BigDecimal.ZERO : scale.divide(discountBase, 4);
                                discountRate = rate.doubleValue();
                                dialog.dismiss();
                            }
                        } else {
                            // Empty or non-numeric text leaves inputrate at 0, as in the amount
                            // mode, so it sets the discount to zero.
                            inputrate = 0f;
                            try {
                                inputrate = Float.parseFloat(getTextStr(ed_ratevalue));
                            } catch (Exception e) {
                            }
                            // With ratePercent 15.5, an entry of 15.5 passes, and 15.6 does not.
                            if (inputrate < 0 || inputrate > ratePercent) {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            } else {
                                // The float quotient keeps its binary error, so 10 becomes
                                // 0.100000001490116...; on a base of 1,000,000 the product is
                                // 100,000.0014..., rounded up to one decimal as 100,000.1, and
                                // longValue then keeps 100,000.
                                BigDecimal bigDecimal = new BigDecimal(inputrate / 100);
                                MathContext math = new MathContext(10, RoundingMode.UP);
                                BigDecimal discount = discountBase.multiply(bigDecimal, math);
                                BigDecimal setScale = discount.setScale(1, BigDecimal.ROUND_UP);
                                discountPrice = setScale.longValue();
                                setPrice();
                                // The stored rate comes from the percentage entered, not from the
                                // rounded amount, e.g. 10 gives 0.1000000.
                                BigDecimal scale = new BigDecimal(inputrate / 100).setScale(7, RoundingMode.HALF_UP);
                                discountRate = scale.doubleValue();
                                dialog.dismiss();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Only these four views get the listener; tapping the edit fields does nothing here.
        MyRxView.getInstance().setRxViews(cancelBtn, listener);
        MyRxView.getInstance().setRxViews(okBtn, listener);
        MyRxView.getInstance().setRxViews(ll_dis, listener);
        MyRxView.getInstance().setRxViews(ll_normal, listener);

    }

    /**
     * Read-only summary of the commission: the profit rate as a percentage, the cap amount (rate
     * times the same base as in showEditDialog), the current discount, and the cap minus that
     * discount.
     */
    private void showDiscountDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        dialog.setContentView(R.layout.dialog_showdiscount);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtil.getScreenWidth(this) * 0.9);
        window.setAttributes(params);

        TextView tv_rate = (TextView) window.findViewById(R.id.show_dis_tv_rate);
        TextView tv_discode = (TextView) window.findViewById(R.id.show_dis_tv_basedis);
        TextView tv_discount = (TextView) window.findViewById(R.id.show_dis_tv_discount);
        TextView tv_admfee = (TextView) window.findViewById(R.id.show_dis_tv_acfee);

        Button btn = (Button) window.findViewById(R.id.show_dis_btn_cancel);

        BigDecimal agentProfitRate = carProduct.getAgentTypeProfitRate();
        // Four significant digits for display: a rate of 0.155 gives 15.50, shown as "15.5%".
        BigDecimal rateValue = agentProfitRate.multiply(new BigDecimal(100), new MathContext(4,
                RoundingMode.HALF_UP));
        double doubleValue = rateValue.doubleValue();

        tv_rate.setText(getString(R.string.car_sp3_prodetail_total_kamisi, doubleValue + "%"));

        long riderTotalPrice = 0;
        if (additionRisks != null && additionRisks.size() > 0) {
            for (Risk r : additionRisks) {
                if (r.isChoosed() && r.isCommission()) {
                    riderTotalPrice += r.getAdditionalAmount();
                }
            }
        }

        long unCommission = 0;
        if (packageRisks != null && packageRisks.size() > 0) {
            for (Risk p : packageRisks) {
                if (p.unCommission()) {
                    unCommission += p.getAdditionalAmount();
                }
            }
        }
        BigDecimal discount = agentProfitRate.multiply(new BigDecimal(riderTotalPrice + carProduct.getAllPrice()
                - unCommission), new MathContext(10, RoundingMode.HALF_UP));
        // Despite its name this value is the discount cap, rounded down to whole units by
        // longValue.
        long discountBase = discount.longValue();
        tv_discode.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountBase)));
        // The local tv_discount hides the field, so the outer instance is named to copy the
        // discount text already on the main screen.
        tv_discount.setText(getTextStr(ActivityCarEndorProDetail.this.tv_discount));

        // Example: a cap of 155,000 and a discount of 100,000 show 55,000; the figure goes
        // negative if discountPrice is above the cap.
        tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountBase - discountPrice)));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Stores what the next step needs: a CarInsInfo built from the display texts (with thousands
     * separators and currency) and the shared CarPolicyParam filled with product, rider, fee and
     * discount values. It reads packageRisks and carProduct, so setData must have run.
     */
    private void saveCarIns() {
        CarInsInfo info = new CarInsInfo();
        info.setInsuranceCompany(getTextStr(tv_cmpname));
        info.setProdcut(getTextStr(tv_proname));
        // Coverage 1 is shown as loss-only; every other value is shown as all-risk.
        if (FuseApplication.INS.getParamHolder().getCoverage() == 1) {
            info.setCoverage(getString(R.string.bs_lossonly));
        } else {
            info.setCoverage(getString(R.string.bs_allrisk));
        }
        info.setBaseInsFee(getTextStr(tv_baseprice));
        info.setServiceFee(getTextStr(tv_servicefee));
        info.setAdmFee(getTextStr(tv_admfee));
        info.setAddtionRiskFee(getTextStr(tv_riskfee));
        info.setDisscountFee(getTextStr(tv_discount));
        info.setDisscountedFee(getTextStr(tv_discounted));

        info.setActualAmount(getTextStr(tv_discounted));
        info.setProdcutAlias(carProduct.getProductListInfo().getProdcutAlias());

        info.setDiscount(discountPrice);
        info.setIsCoAs(carProduct.getProductListInfo().getIsCoAs());
        info.setIsFuseInsurance(carProduct.getProductListInfo().getIsFuseInsurance());
        info.setFuseInsuranceInfo(carProduct.getProductListInfo().getFuseInsuranceInfo());
        FuseApplication.INS.getParamHolder().setCarInsInfo(info);

        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        List<Risk> addtionals = new ArrayList<>();
        long allAdditionalsAmount = 0;
        List<Risk> pkgs = new ArrayList<>();
        // The additional list sent is all package risks plus the chosen riders, while the
        // unpackaged list holds the chosen riders only.
        pkgs.addAll(packageRisks);
        if (additionRisks != null && additionRisks.size() > 0) {
            for (Risk r : additionRisks) {
                if (r.isChoosed()) {
                    allAdditionalsAmount += r.getAdditionalAmount();
                    addtionals.add(r);
                    pkgs.add(r);
                }
            }
        }
        carPolicyParam.setAdditional(pkgs);
        carPolicyParam.setUnPackageAddtional(addtionals);
        carPolicyParam.setAdminFee(carProduct.getAdminFee());
        carPolicyParam.setAgentTypeCode(agentTypeCode);
        carPolicyParam.setBaseAfterLoadingAmount(carProduct.getBaseAfterLoadingAmount());
        carPolicyParam.setBaseLoadingRate(carProduct.getBaseLoadingRate());
        carPolicyParam.setBaseLoadingAmount(carProduct.getBaseLoadingAmount());
        carPolicyParam.setBasePolicyRate(carProduct.getBasePolicyRate());
        carPolicyParam.setBuyPlatform(1);
        carPolicyParam.setChannelCompanyCode(carProduct.getProductListInfo().getChannelCode());
        carPolicyParam.setCurrency(currency);
        // The value sent as the discount amount is discountedPrice, the total after discount, not
        // the discount itself.
        carPolicyParam.setDiscountAmount(discountedPrice);
        carPolicyParam.setInsuranceCompanyCode(carProduct.getProductListInfo().getInsuranceCode());

        // The policy amount counts every chosen rider, commission or not, on top of price, admin
        // fee and service fee, before the discount.
        carPolicyParam.setPolicyAmount(baseTotalPrice + allAdditionalsAmount);
        // Application type 3 maps to auto type 1; every other type maps to 2.
        if (FuseApplication.INS.getType() == 3) {
            carPolicyParam.setPolicyAutoType(1);
        } else {
            carPolicyParam.setPolicyAutoType(2);
        }
        carPolicyParam.setProductCategoryCode(FuseApplication.INS.getParamHolder().getHomeGridItem().getCategoryCode());
        carPolicyParam.setProductCode(carProduct.getProductListInfo().getProductCode());
        carPolicyParam.setProductName(carProduct.getProductListInfo().getProdcutName());
        carPolicyParam.setServiceFee(carProduct.getServiceFee());
        carPolicyParam.setProductId(carProduct.getProductListInfo().getProductId());
        carPolicyParam.setDiscountRate(discountRate);
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);

    }

    /**
     * Fills the product section from a loaded product and splits its additionals into selectable
     * riders and package risks, then calls setPrice. It must run before setPrice, saveCarIns or
     * the discount dialogs use the rider lists or baseTotalPrice. A null product leaves the screen
     * unchanged.
     */
    private void setData(CarProductObj.CarProduct product) {
        if (product == null) {
            return;
        }
        newPrice.setInsurancePrice(product.getAllPrice());
        newPrice.setServiceFee(product.getServiceFee());
        newPrice.setAdmFee(product.getAdminFee());
        if (product.getProductListInfo() != null && product.getProductListInfo().getIsExpress() == 2) {
            img_express.setVisibility(View.VISIBLE);
        } else {
            img_express.setVisibility(View.GONE);
        }

        numStar.setNum(product.getProductListInfo().getStarRate());
        double profitRate = product.getAgentTypeProfitRate().doubleValue();
        // Sums the significant-digit counts of the price and the profit rate as getPrecision
        // defines them, e.g. 1500000 gives 2 and 0.155 gives 4, so 6.
        precision = getPrecision(String.valueOf(product.getAllPrice())) + getPrecision(String.valueOf(profitRate));
        String str = getString(R.string.car_sp3_prodetail_workshopnum, product.getWorkShopCount());
        tv_workshop.setText(Html.fromHtml("<u>" + str + "</u>"));
        // Example: price 1,000,000, admin fee 50,000 and service fee 20,000 give 1,070,000.
        baseTotalPrice = product.getAllPrice() + product.getAdminFee() + product.getServiceFee();
        additionRisks = new ArrayList<>();
        packageRisks = new ArrayList<>();
        if (product.getAdditionals() != null && product.getAdditionals().size() > 0) {
            for (Risk ar : product.getAdditionals()) {
                // Additionals with any isPackage other than 1 or 2 are left out of both lists.
                if (ar.getIsPackage() == 1) {
                    additionRisks.add(ar);
                } else if (ar.getIsPackage() == 2) {
                    packageRisks.add(ar);
                }
            }
        }

        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // Without a saved user, currency and agentTypeCode keep their earlier values ("" and
            // null at first).
            currency = user.getCurrency();
            agentTypeCode = user.getAgentTypeCode();
        }

        CarProInfo carProductListInfo = product.getProductListInfo();
        if (carProductListInfo != null) {
            tv_cmpname.setText(checkNull(carProductListInfo.getCompanyName()));
            Glide.with(this).asBitmap().load(Uri.parse(checkNull(carProductListInfo.getCompanyLogo()))).into(new SizeLimitTarget(sdv_cmpicon));
            tv_proname.setText(checkNull(carProductListInfo.getProdcutName()));
            tv_baseTotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf(product.getAllPrice())));
            tv_shoeservice.setText(TextUtil.addCommaForAmount(currency, product.getServiceFee()));
            tv_showadm.setText(TextUtil.addCommaForAmount(currency, product.getAdminFee()));

            tv_servicefee.setText(TextUtil.addCommaForAmount(currency, product.getServiceFee()));
            tv_admfee.setText(TextUtil.addCommaForAmount(currency, product.getAdminFee()));
            tv_baseprice.setText(TextUtil.addCommaForAmount(currency, product.getAllPrice()));
        }
        setPrice();
    }

    /**
     * Counts the digits of a number's string once trailing zeros are removed, not counting the
     * decimal point. Examples: "1500" becomes "15" and gives 2; "0.155" gives 4; "1.0" becomes
     * "1." and gives 1; "0" becomes "" and gives 0.
     */
    private int getPrecision(String valueOf) {
        Logger.d(valueOf);
        int length = valueOf.length();
        if (valueOf.endsWith("0")) {
            length = length - 1;
            valueOf = valueOf.substring(0, length);
            return getPrecision(valueOf);
        }
        int pos;
        if (valueOf.contains(".")) {
            pos = valueOf.length() - 1;
        } else {

            pos = valueOf.length();
        }
        return pos;
    }

    /**
     * Recomputes the rider total, count and final amount from the current selection and discount
     * and redraws every price label. It needs carProduct set, and reads the admin fee from it on
     * each call so a fee changed by reCalAdmFee shows without a full setData.
     */
    private void setPrice() {
        tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAdminFee())));
        tv_showadm.setText(getTextStr(tv_admfee));

        riskNum = 0;
        long riderTotalPrice = 0;
        if (additionRisks != null && additionRisks.size() > 0) {
            for (Risk r : additionRisks) {
                // Every chosen rider counts here, commission or not, unlike the discount base in
                // the dialogs.
                if (r.isChoosed()) {
                    riskNum++;
                    riderTotalPrice += r.getAdditionalAmount();
                }
            }
        }
        tv_riderNum.setText(getString(R.string.car_sp3_prodetail_rider_num, riskNum));

        // Example: baseTotalPrice 1,070,000 plus riders 30,000 minus discount 100,000 gives
        // 1,000,000.
        discountedPrice = baseTotalPrice + riderTotalPrice - discountPrice;
        newPrice.setTotalRider(riderTotalPrice);
        newPrice.setDiscount(discountPrice);
        tv_riskfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(riderTotalPrice)));
        // The subtotal is price plus riders only, without admin and service fees: 1,000,000 +
        // 30,000 = 1,030,000.
        tv_subtotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice() + riderTotalPrice)));
        tv_discount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountPrice)));
        tv_discounted.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountedPrice)));

        tv_totalPrice.setText(TextUtil.addCommaForAmount(currency,discountedPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result carrying extras is taken as the rider picker's answer and replaces
        // additionRisks with the returned list.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            additionRisks = (List<Risk>) data.getExtras().getSerializable("data");
            long riderTotal = 0;
            // A new rider selection changes the discount base and cap, so the discount and its
            // rate go back to zero.
            discountPrice = 0;
            discountRate = 0;
            if (additionRisks != null && additionRisks.size() > 0) {
                for (Risk r : additionRisks) {
                    if (r.isChoosed()) {
                        riderTotal += r.getAdditionalAmount();
                    }
                }
            }
            // When the product needs it, the admin fee is fetched again for the new rider total
            // and setPrice runs once the reply arrives; otherwise the screen is redrawn at once.
            if (carProduct != null && carProduct.needReCalAdmFee()) {
                reCalAdmFee(riderTotal, false);
            } else {
                setPrice();
            }
        }
    }

    /**
     * Marks as chosen each product additional that Risk.equals matches to an isPackage 1 entry in
     * the current policy's additional info, so riders the policy already has start out selected.
     * It needs carProduct and the policy detail in the holder; a product with no additionals is
     * left as it is.
     */
    private void initRisk() {
        CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        List<Risk> additionals = carProduct.getAdditionals();
        if (additionals == null) {
            return;
        }
        for (AddtionRiskInfo info : detaiInfo.getAdditionalInfo()) {
            if (info.getIsPackage() == 1) {
                info.getPrice();
            }
            for (Risk risk : additionals) {
                if (info.getIsPackage() == 1 && risk.equals(info)) {
                    risk.setChoosed(true);
                }
            }
        }
    }

    /**
     * Asks the server for the admin fee for this rider total and stores it on carProduct. When
     * init is true, a full setData runs once the request ends. When init is false, only setPrice
     * runs. On failure, the message is shown and the screen is drawn with the admin fee already held.
     */
    private void reCalAdmFee(long riderTotal, final boolean init) {

        CalAdmFeeParam param = new CalAdmFeeParam();
        param.setInsurancePrice(carProduct.getAllPrice());
        param.setProductCode(carProduct.getProductListInfo().getProductCode());
        param.setRiderPrice(riderTotal);
        // Example: riders 30,000 on a price of 1,000,000 send a subtotal of 1,030,000.
        param.setSubTotal(riderTotal + carProduct.getAllPrice());
        okHttpUtil.postTextJSONBody(this,
                "/insurance-finance-vs-api/api/fuse/product/getAdminFee",
                JSON.toJSONString(param),
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String body) {
                        BaseResponse response = JSON.parseObject(body, BaseResponse.class);
                        if (response != null) {
                            // The result object arrives as a generic parsed value, so it is
                            // written back to JSON and parsed again as the typed result.
                            CalAdmFeeResult admFeeResult = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CalAdmFeeResult.class);
                            if (admFeeResult != null) {
                                // The admin fee changes only when the reply parses; otherwise
                                // carProduct keeps its previous fee.
                                carProduct.setAdminFee(admFeeResult.getAdminFee());
                            }
                        }
                        if (init) {
                            setData(carProduct);
                        } else {
                            setPrice();
                        }
                    }

                    @Override
                    public void onFailure(String url, String body) {
                        showMsg(body);
                        if (init) {
                            setData(carProduct);
                        } else {
                            setPrice();
                        }
                    }
                });
    }

    /**
     * Handles the product reply posted by checkProduct; reCalAdmFee uses its own listener, so only
     * the product path is acted on here. A body that parses to null is ignored.
     */
    @Override
    public void onResponse(String url, String body) {
        BaseResponse response = JSON.parseObject(body, BaseResponse.class);
        if (response == null) {
            return;
        }
        if (url.contains("/insurance-finance-vs-api/api/fuse/renew/additional")) {
            if (response.isSuccess()) {
                CarProductObj.CarProduct product = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CarProductObj.CarProduct.class);
                if (product == null || product.getProductListInfo() == null) {
                    if (!isFinishing()) {
                        showMsg(getString(R.string.car_endor_noproduct_hint));
                    }
                    return;
                }

                // The product is held in the holder and field before initRisk, which reads
                // carProduct to mark the policy's riders.
                FuseApplication.INS.getParamHolder().setCarProduct(product);
                carProduct = product;
                initRisk();
                List<Risk> additionals = carProduct.getAdditionals();
                long riderTotal = 0;
                if (additionals != null) {
                    for (Risk risk : additionals) {
                        // This total counts every chosen additional of the product after initRisk
                        // has marked it, and is the rider price sent for the admin fee.
                        if (risk.isChoosed()) {
                            riderTotal += risk.getAdditionalAmount();
                        }
                    }
                }
                // When a new admin fee is needed, setData waits for the fee reply so the screen is
                // drawn once, with the final fee.
                if (carProduct.needReCalAdmFee()) {
                    reCalAdmFee(riderTotal, true);
                } else {
                    setData(product);
                }
            } else {
                // A failed product reply shows its error code and leaves carProduct null.
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String body) {
        showMsg(body);
    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    @Override
    protected int contentView() {
        // Layout inflated by the base activity before initData binds views from it.
        return R.layout.activity_carendor_prodetail;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
