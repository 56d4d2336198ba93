/*
 * Final step, six of six, of a vehicle policy endorsement: shows a read-only summary of the data
 * held in FuseApplication.INS.getParamHolder(), compares the old and new premium figures, and
 * submits the change. initData binds the views, initView fills titles, agreement text, currency
 * and prices, and onResumeFragments pushes the holder's car, person, photo and correspondence data
 * into the embedded fragments. Pressing next first asks the server for the agent's endorsement
 * count; submission follows either at once or after the user confirms a limit dialog. The
 * activity's own onResponse then handles the policyOrder result, showing a success dialog that
 * leads to the policy list.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carEndorsement.entity.EndorPriceInfo;
import com.torbevan.fusepro.carEndorsement.entity.FreeEndorseResult;
import com.torbevan.fusepro.carstep.activity.ActivityCarPriceDetail;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentCarInfo;
import com.torbevan.fusepro.common.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is the listener only for the policyOrder submission in getEndorse; checkLimit
 * passes its own anonymous listener, so onResponse and onFailure below see only the endorsement
 * result.
 */
public class ActivityCarEndorSix extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    @Override
    protected int contentView() {
        return R.layout.activity_carendor6;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    TextView tv_subtitle;
    Button btn_next;

    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_coverage;

    CheckBox cb_agree;
    TextView tv_agree;


    CheckBox cb_cmpagreement;
    TextView tv_cmpagree;

    MytitleBar mytitleBar;

    TextView tv_carinfotitle;
    TextView tv_ownertitle;
    TextView tv_phototitle;
    TextView tv_ktptitle;

    /**
     * Old column: the figures before the endorsement, filled from the holder's old price info in
     * setPriceInfo.
     */
    TextView tv_old_price;
    TextView tv_old_rider;
    TextView tv_old_subtotal;
    TextView tv_old_service_fee;
    TextView tv_old_adm_fee;
    TextView tv_old_total;
    TextView tv_old_discount_fee;

    /**
     * New column: the figures after the endorsement; each one turns red in setPriceInfo when it
     * differs from the old one.
     */
    TextView tv_new_price;
    TextView tv_new_rider;
    TextView tv_new_subtotal;
    TextView tv_new_service_fee;
    TextView tv_new_adm_fee;
    TextView tv_new_total;
    TextView tv_new_discount_fee;

    /**
     * Fourteen currency labels, all given the same currency string in setCurrency.
     */
    TextView tv_currency1;
    TextView tv_currency2;
    TextView tv_currency3;
    TextView tv_currency4;
    TextView tv_currency5;
    TextView tv_currency6;
    TextView tv_currency7;
    TextView tv_currency8;
    TextView tv_currency9;
    TextView tv_currency10;
    TextView tv_currency11;
    TextView tv_currency12;
    TextView tv_currency13;
    TextView tv_currency14;


    /**
     * Written in getEndorse and again after location permission request 17 is granted; getEndorse
     * reads a fresh location before using it.
     */
    private Location location;
    /**
     * Set from the policy param's discount amount each time getEndorse runs.
     */
    private long amount;

    @Override
    protected void initData(Intent intent) {
        // Every field bound here is dereferenced without null checks in initView and setPriceInfo,
        // so each id must exist in activity_carendor6.
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.bs6_btn_next);
        tv_cmpname = (TextView) getView(R.id.car_sp6_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_sp6_tv_proname);
        tv_coverage = (TextView) getView(R.id.car_sp6_tv_coverage);
        cb_agree = (CheckBox) getView(R.id.sp3_cb_agreement);
        tv_agree = (TextView) getView(R.id.sp3_tv_agreement);
        cb_cmpagreement = (CheckBox) getView(R.id.sp3_cb_cmpagreement);
        tv_cmpagree = (TextView) getView(R.id.sp3_tv_cmpagreement);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_carinfotitle = (TextView) getView(R.id.tv_carinfotitle);
        tv_ownertitle = (TextView) getView(R.id.tv_ownertitle);
        tv_phototitle = (TextView) getView(R.id.tv_photoinfotitle);
        tv_ktptitle = (TextView) getView(R.id.sp6_tv_ktptitle);

        tv_old_price = (TextView) getView(R.id.tv_old_price);
        tv_old_rider = (TextView) getView(R.id.tv_old_rider);
        tv_old_subtotal = (TextView) getView(R.id.tv_old_subtotal);
        tv_old_service_fee = (TextView) getView(R.id.tv_old_service_fee);
        tv_old_adm_fee = (TextView) getView(R.id.tv_old_adm_fee);
        tv_old_total = (TextView) getView(R.id.tv_old_total);
        tv_old_discount_fee = (TextView) getView(R.id.tv_old_discount_fee);


        tv_new_price = (TextView) getView(R.id.tv_new_price);
        tv_new_rider = (TextView) getView(R.id.tv_new_rider);
        tv_new_subtotal = (TextView) getView(R.id.tv_new_subtotal);
        tv_new_service_fee = (TextView) getView(R.id.tv_new_service_fee);
        tv_new_adm_fee = (TextView) getView(R.id.tv_new_adm_fee);
        tv_new_total = (TextView) getView(R.id.tv_new_total);
        tv_new_discount_fee = (TextView) getView(R.id.tv_new_discount_fee);

        tv_currency1 = (TextView) getView(R.id.tv_currency1);
        tv_currency2 = (TextView) getView(R.id.tv_currency2);
        tv_currency3 = (TextView) getView(R.id.tv_currency3);
        tv_currency4 = (TextView) getView(R.id.tv_currency4);
        tv_currency5 = (TextView) getView(R.id.tv_currency5);
        tv_currency6 = (TextView) getView(R.id.tv_currency6);
        tv_currency7 = (TextView) getView(R.id.tv_currency7);
        tv_currency8 = (TextView) getView(R.id.tv_currency8);
        tv_currency9 = (TextView) getView(R.id.tv_currency9);
        tv_currency10 = (TextView) getView(R.id.tv_currency10);
        tv_currency11 = (TextView) getView(R.id.tv_currency11);
        tv_currency12 = (TextView) getView(R.id.tv_currency12);
        tv_currency13 = (TextView) getView(R.id.tv_currency13);
        tv_currency14 = (TextView) getView(R.id.tv_currency14);
    }


    @Override
    protected void initView() {
        super.initView();
        // Subtitle reads as step 6 of 6.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 6, 6));

        int type = FuseApplication.INS.getType();

        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();

        // Type 4 switches the title bar and section titles to the motorcycle wording.
        if (type == 4) {
            mytitleBar.setTitleText(getString(R.string.motorsetp_title));
            tv_carinfotitle.setText(getString(R.string.car_sp6_item_title2_motor));
            tv_ownertitle.setText(getString(R.string.car_sp6_item_title3_motor));
            tv_phototitle.setText(getString(R.string.car_sp5_item4_motor));
        }

        // Checked after the type check, so for renewal type 2 the preview title wins even when
        // type is 4.
        if (renewalType == 2) {
            tv_phototitle.setText(getString(R.string.car_sp5_item_preview));
        }

        // Registers this activity as the handler for the three clickable views; onClick below
        // switches on their ids.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_agree, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);

        // Each checkbox listener also reads the other box, so next is enabled only while both are
        // ticked. Ticking agree while the company box is clear leaves next disabled.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_next.setEnabled(isChecked && cb_cmpagreement.isChecked());
            }
        });

        cb_cmpagreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_next.setEnabled(isChecked && cb_agree.isChecked());
            }
        });

        // The five fragments are found by id in the layout and are used without null checks in
        // onResumeFragments, so all must be present.
        mFragmentManager = getSupportFragmentManager();

        personInfo = (FragmentPersonInfo) mFragmentManager.findFragmentById(R.id.frg_insurerinfo);
        ktpInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_ktpinfo);
        carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_carphotoinfo);
        carinfo = (FragmentCarInfo) mFragmentManager.findFragmentById(R.id.frg_insinfo);
        corInfo = (FragmentCorInfo) mFragmentManager.findFragmentById(R.id.frg_corinfo);

        // Company, product and coverage come from the car insurance info filled by earlier steps.
        tv_cmpname.setText(FuseApplication.INS.getParamHolder().getCarInsInfo().getInsuranceCompany());
        tv_proname.setText(FuseApplication.INS.getParamHolder().getCarInsInfo().getProdcut());
        tv_coverage.setText(FuseApplication.INS.getParamHolder().getCarInsInfo().getCoverage());

        String agreeText = getString(R.string.sp3_item10);
        String termsText = getString(R.string.sp3_item101);

        SpannableStringBuilder sbu = new SpannableStringBuilder(agreeText + termsText);
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        // The black span ends one character before the end of agreeText, so the last character of
        // agreeText is coloured blue along with termsText. Example: if agreeText has 10 characters,
        // indexes 0 to 8 are black and 9 onwards are blue.
        sbu.setSpan(fcs1, 0, agreeText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbu.setSpan(fcs2, agreeText.length() - 1, sbu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agree.setText(sbu);

        // The same company name is later URL-encoded into the privacy page address in onClick.
        String companyName = FuseApplication.INS.getParamHolder().getCarProduct().getProductListInfo().getCompanyName();
        String privacyText = getString(R.string.sp3_item11);
        String insurerText = getString(R.string.sp3_item111, companyName);
        // The single space keeps the two strings apart; the colouring below covers it together
        // with insurerText.
        SpannableStringBuilder sbu2 = new SpannableStringBuilder(privacyText + " " + insurerText);
        ForegroundColorSpan fcs3 = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan fcs4 = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        // The blue span starts at privacyText.length(), which is the inserted space. The separator
        // and all of insurerText are therefore blue.
        sbu2.setSpan(fcs3, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbu2.setSpan(fcs4, privacyText.length(), sbu2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cmpagree.setText(sbu2);

        // Currency labels are only filled when a user is stored; otherwise they keep the text from
        // the layout.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            setCurrency(customer.getCurrency());
        }
        setPriceInfo();

    }

    /**
     * Shows the old and new premium breakdowns formatted by TextUtil.addCommaForAmount, then
     * colours red each new figure that differs from its old counterpart. The old locals start at
     * 0, so with no old price info every non-zero new figure is marked red. Example: old info
     * missing, new total 150000, new discount 0, so the total turns red while the discount keeps
     * its default colour.
     */
    private void setPriceInfo() {
        long insuranceOld = 0;
        long totalRiderOld = 0;
        long subTotalOld = 0;
        long serviceFeeOld = 0;
        long admFeeOld = 0;
        long totalOld = 0;
        long discountOld = 0;

        EndorPriceInfo oldPriceInfo = FuseApplication.INS.getParamHolder().getOldPriceInfo();
        if (oldPriceInfo != null) {
            tv_old_price.setText(TextUtil.addCommaForAmount(oldPriceInfo.getInsurancePrice()));
            tv_old_rider.setText(TextUtil.addCommaForAmount(oldPriceInfo.getTotalRider()));
            tv_old_subtotal.setText(TextUtil.addCommaForAmount(oldPriceInfo.getSubTotal()));
            tv_old_service_fee.setText(TextUtil.addCommaForAmount(oldPriceInfo.getServiceFee()));
            tv_old_adm_fee.setText(TextUtil.addCommaForAmount(oldPriceInfo.getAdmFee()));
            tv_old_total.setText(TextUtil.addCommaForAmount(oldPriceInfo.getTotal()));
            tv_old_discount_fee.setText(TextUtil.addCommaForAmount(oldPriceInfo.getDiscount()));

            insuranceOld = oldPriceInfo.getInsurancePrice();
            totalRiderOld = oldPriceInfo.getTotalRider();
            subTotalOld = oldPriceInfo.getSubTotal();
            serviceFeeOld = oldPriceInfo.getServiceFee();
            admFeeOld = oldPriceInfo.getAdmFee();
            totalOld = oldPriceInfo.getTotal();
            discountOld = oldPriceInfo.getDiscount();
        }

        // With no new price info the new column keeps whatever the layout shows and nothing is
        // coloured.
        EndorPriceInfo newPriceInfo = FuseApplication.INS.getParamHolder().getNewPriceInfo();
        if (newPriceInfo != null) {
            tv_new_price.setText(TextUtil.addCommaForAmount(newPriceInfo.getInsurancePrice()));
            tv_new_rider.setText(TextUtil.addCommaForAmount(newPriceInfo.getTotalRider()));
            tv_new_subtotal.setText(TextUtil.addCommaForAmount(newPriceInfo.getSubTotal()));
            tv_new_service_fee.setText(TextUtil.addCommaForAmount(newPriceInfo.getServiceFee()));
            tv_new_adm_fee.setText(TextUtil.addCommaForAmount(newPriceInfo.getAdmFee()));
            tv_new_total.setText(TextUtil.addCommaForAmount(newPriceInfo.getTotal()));
            tv_new_discount_fee.setText(TextUtil.addCommaForAmount(newPriceInfo.getDiscount()));

            // Example: old insurance price 1000000 against new 1200000 marks the new price red; an
            // equal rider total keeps its default colour.
            if (insuranceOld != newPriceInfo.getInsurancePrice()) {
                tv_new_price.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (totalRiderOld != newPriceInfo.getTotalRider()) {
                tv_new_rider.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (subTotalOld != newPriceInfo.getSubTotal()) {
                tv_new_subtotal.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (serviceFeeOld != newPriceInfo.getServiceFee()) {
                tv_new_service_fee.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (admFeeOld != newPriceInfo.getAdmFee()) {
                tv_new_adm_fee.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (totalOld != newPriceInfo.getTotal()) {
                tv_new_total.setTextColor(getResources().getColor(R.color.background_red));
            }
            if (discountOld != newPriceInfo.getDiscount()) {
                tv_new_discount_fee.setTextColor(getResources().getColor(R.color.background_red));
            }
        }
    }

    /**
     * Each label gets the currency after TextUtil.checkNull, so all fourteen always show the same
     * text.
     */
    private void setCurrency(String currency) {
        tv_currency1.setText(TextUtil.checkNull(currency));
        tv_currency2.setText(TextUtil.checkNull(currency));
        tv_currency3.setText(TextUtil.checkNull(currency));
        tv_currency4.setText(TextUtil.checkNull(currency));
        tv_currency5.setText(TextUtil.checkNull(currency));
        tv_currency6.setText(TextUtil.checkNull(currency));
        tv_currency7.setText(TextUtil.checkNull(currency));
        tv_currency8.setText(TextUtil.checkNull(currency));
        tv_currency9.setText(TextUtil.checkNull(currency));
        tv_currency10.setText(TextUtil.checkNull(currency));
        tv_currency11.setText(TextUtil.checkNull(currency));
        tv_currency12.setText(TextUtil.checkNull(currency));
        tv_currency13.setText(TextUtil.checkNull(currency));
        tv_currency14.setText(TextUtil.checkNull(currency));
    }

    /**
     * The fragment fields are assigned in initView and filled with data in onResumeFragments.
     */
    private FragmentManager mFragmentManager;

    private FragmentCarInfo carinfo;
    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCorInfo corInfo;


    private FragmentCarPhotoInfo carPhotoInfo;

    @Override
    protected void onResumeFragments() {
        // Runs whenever the fragments resume, so the summary is refilled from the holder after
        // returning from the web or price detail pages.
        super.onResumeFragments();

        List<PhotoInfo> ktpphotoinfo = FuseApplication.INS.getParamHolder().getKtpphotoinfo();
        List<PhotoInfo> carPhotoinfo = FuseApplication.INS.getParamHolder().getCarPhotoinfo();
        List<FieldsEntity> notshow = FuseApplication.INS.getParamHolder().getNotshow();


        // A photo section title is hidden when its list is null or empty; the lists are still
        // passed to the fragments below either way.
        if (ktpphotoinfo == null || ktpphotoinfo.size() == 0) {
            tv_ktptitle.setVisibility(View.GONE);
        }
        if (carPhotoinfo == null || carPhotoinfo.size() == 0) {
            tv_phototitle.setVisibility(View.GONE);
        }
        ktpInfo.setCarPhotoInfos(ktpphotoinfo);
        carPhotoInfo.setCarPhotoInfos(carPhotoinfo);
        // The notshow field list hides the same fields in the car photo, car info and person
        // fragments; the correspondence fragment does not receive it.
        carPhotoInfo.hideView(notshow);
        carinfo.hideView(notshow);
        personInfo.hideView(notshow);
        carPhotoInfo.setCarInfo(FuseApplication.INS.getParamHolder().getCarInfo());
        personInfo.setPersonInfo(FuseApplication.INS.getParamHolder().getCarPersoninfo());
        // The car info fragment receives the same type value that initView checks for the
        // motorcycle titles.
        carinfo.setCarInfo(FuseApplication.INS.getParamHolder().getCarInfo(), FuseApplication.INS.getType());


        //corinfo
        CorInfo corInfo1 = new CorInfo();

        // A new CorInfo is built on each resume; when no policy param exists an empty one is still
        // passed, and the address comes from the tracking address.
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (carPolicyParam != null) {
            corInfo1.setCorresName(carPolicyParam.getCorresName());
            corInfo1.setCorresNumber(carPolicyParam.getCorresNumber());
            corInfo1.setCorresAddress(carPolicyParam.getTrackAddress());
            corInfo1.setIsTrack(carPolicyParam.getTracking());
        }
        corInfo.setPersonInfo(corInfo1);
    }


    /**
     * 校验限制
     */
    private void checkLimit() {
        // The count check sends only the request language; the server's answer decides whether the
        // endorsement may go ahead without a prompt.
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", FuseApplication.INS.getLanguageForRequest(this));


        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/agentEndorsementCount", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                // resultObj is turned back into JSON and parsed as FreeEndorseResult because it
                // arrives as a generic object. A null response or null result ends the flow
                // silently.
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {

                    if (baseResponse.isSuccess()) {
                        FreeEndorseResult freeEndorseResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FreeEndorseResult.class);
                        if (freeEndorseResult != null) {
                            // When free endorsement is allowed the request goes out at once;
                            // otherwise the dialog's confirm button still calls getEndorse.
                            if (freeEndorseResult.canFreeEndorse()) {
                                //发起 批改请求
                                getEndorse();
                            } else {
                                //弹窗提示
                                showLimitDialog(freeEndorseResult.getPromptContent(), freeEndorseResult.getRemarkContent());
                            }
                        }
                    } else {
                        // A failed business response shows its error code as the message.
                        showMsg(baseResponse.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Builds the limit dialog with rich-text prompt and remark, each passed through checkNull.
     * Confirm submits the endorsement and closes; the bottom button only closes, so exceeding the
     * count warns but does not block.
     */
    private void showLimitDialog(String promptContent, String remarkContent) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setRichTextMsg(true);
        dialog.setMsg(checkNull(promptContent));
        dialog.setTips(checkNull(remarkContent));
        dialog.setOkText(getString(R.string.norsp3_dialog_confirm));
        dialog.setCancelText(getString(R.string.norsp3_dialog_cancel));
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEndorse();
                dialog.dismiss();
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                dialog.dismiss();
            }
        });
    }

    /**
     * 批改请求
     */
    private void getEndorse() {
        // Assumes earlier steps stored a policy param; a null one would throw here. Coordinates
        // and old policy codes are written into this shared object, so they stay in the holder
        // after the request.
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        amount = carPolicyParam.getDiscountAmount();

        // Coordinates are added only when a location is available; otherwise latitude and
        // longitude keep whatever the param already held.
        location = LocationUtil.getLocation(this);
        if (location != null) {
            carPolicyParam.setLatitude(String.valueOf(location.getLatitude()));
            carPolicyParam.setLongitude(String.valueOf(location.getLongitude()));
        }

        // The old fuse code and main policy number tie the request to the policy being changed,
        // and are set only when the detail and its policy info exist.
        CarPolicyDetailInfo carPolicyDetailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (carPolicyDetailInfo != null && carPolicyDetailInfo.getPolicyInfo() != null) {
            carPolicyParam.setOldFusePolicyCode(carPolicyDetailInfo.getPolicyInfo().getFuseCode());
            carPolicyParam.setOldMainPolicyCode(carPolicyDetailInfo.getPolicyInfo().getMainPolicyNumber());
        }

        // The whole policy param, including the fields just set, becomes the request body.
        String jsonStr = JSON.toJSONString(carPolicyParam);


        // This activity is the listener, so the result arrives in onResponse below.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/endorsement/policyOrder", jsonStr, this);
    }

    @Override
    public void onClick(View v) {
        // Handles the next button, both agreement texts and the price detail link, dispatched by
        // view id.
        super.onClick(v);
        Bundle bundle;
        switch (v.getId()) {
            case R.id.bs6_btn_next:
                //限制
                checkLimit();
                break;

            case R.id.sp3_tv_agreement:
                bundle = new Bundle();
                // The terms page opens in the web activity with a title, address and finish tag;
                // the page type is set for tracking before the start.
                bundle.putString("viewTitle", getString(R.string.bs_details));
                bundle.putString("loadUrl", "https://company.example/html/agreement/tos.html");
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_company_terms");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;

            case R.id.sp3_tv_cmpagreement:
                //隐私协议

                String id = FuseApplication.INS.getParamHolder().getCarProduct().getProductListInfo().getCompanyName();
                // A missing company name becomes the text null so URLEncoder.encode, which throws
                // on null, gets a string. Example: a name A & B is encoded as A+%26+B.
                if (id == null) id = "null";

                bundle = new Bundle();
                bundle.putString("viewTitle", getString(R.string.bs_details));
                try {
                    // The encoded name is appended alone after the question mark, without a
                    // parameter key. UTF-8 is always supported, so the catch is not expected to
                    // run; if it did, loadUrl would be absent.
                    bundle.putString("loadUrl", "https://company.example/html/companyprivacy/companyprivacy.html?" + URLEncoder.encode(id, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putString("tag", "finish");
                // Besides the usual extras, the privacy page gets the notAddClintType flag and the
                // current language as tag_login.
                bundle.putBoolean("notAddClintType", true);
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("page_company_terms");
                startActivity(ActivityPayResultWeb.class, false, bundle);

                break;
            // Opens the price detail page without finishing this activity.
            case R.id.bs6_tv_price_detail:
                startActivity(ActivityCarPriceDetail.class, false);
                break;

        }
    }

    /**
     * Builds a non-cancelable success dialog, so the user can leave it only through the bottom
     * button, which closes it and goes to the policy list.
     */
    private void showSuccess() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.car_endor_suc_hint));
        dialog.setDialogIcon(R.mipmap.icon_thankyou);
        dialog.setTitie(getString(R.string.car_endor_suc_title));
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //跳转到订单界面
                goPolicyList();
            }
        });

    }

    /**
     * Marks the tab recorder as changeable and records tab 99, sets the show tag to policy and
     * clears the tracking page type before starting NewNaveActivity. AppManager.finishaftertarget
     * is then called on the activity stack.
     */
    private void goPolicyList() {
        // 1 设置 refresh值
        TabPosRecorder.getInstance().setChangeEnable(true);
        // 2.设置 切换tab 代码
        TabPosRecorder.getInstance().recordTabPos(99);

        FuseApplication.INS.setShowtag("policy");
        StartPageInfor.getInstance().setType("");
        startActivity(NewNaveActivity.class, true);

        AppManager.getAppManager().finishaftertarget();
    }

    /***********************************************数据回调****************************************************************/
    @Override
    public void onResponse(String tag, String response) {
        // Result of the policyOrder submission: success shows the success dialog, a business
        // failure shows its error code, and a response that cannot be parsed is ignored.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {

            if (baseResponse.isSuccess()) {
                showSuccess();
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String tag, String msg) {
        // Network failure of the submission shows the message from OkHttpUtil.
        showMsg(msg);
    }
    /***********************************************数据回调****************************************************************/


    /**
     * 处理回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 17, a granted first result refreshes the stored location; getEndorse
        // reads a new location again before sending.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                location = LocationUtil.getLocation(this);
            }
        }

    }

    @Override
    protected void onPause() {
        // Adds nothing to the base pause handling.
        super.onPause();
    }
}
