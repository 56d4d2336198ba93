/*
 * Drives a one-page renewal order for an existing car policy, from loading the old policy through
 * pricing, photo upload and order creation. Opened with a policyCode extra, it fetches the policy,
 * checks the product, loads field rules, then fills the page; otherwise it reads the product and
 * policy already kept in FuseApplication's param holder. Prices combine the base price, chosen
 * riders, service and admin fees and an optional rental service. The holder's CarPolicyParam is
 * the shared order body, updated in place by many methods. On submit, images with an upload path
 * are uploaded one by one, each result id goes into that param, and then the renew-policy request
 * leads to the payment list.
 */
package com.torbevan.fusepro.renewal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarProDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeParam;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeResult;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.carstep.fragment.FragmentCarInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.renewal.entity.CheckProductParam;
import com.torbevan.fusepro.renewal.entity.EditedPrice;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

public class ActivityQuickOrder extends BaseActivity implements  OkHttpUtil.OnDownDataCompletedListener,DateSelector.OkClickListener{

    CheckBox cb_agree;

    TextView tv_proname, tv_cmpname, tv_coverage;

    TextView tv_ownertitle, tv_phototitle, tv_carinfotitle,tv_ktptitle;

    CheckBox cb_cmpagreement;
    Button btn_payLater,btn_payNow;
    View ll_start_date;
    TextView tv_total_ptice, tv_price_detail;

    TextView tv_agree, tv_cmpagree,tv_subtitle;
    TextView tv_startdate, tv_enddate;

    EditText ed_coname,ed_comobile;

    TextView tv_coAddress,tv_co_name_title,tv_co_mobile_title,tv_co_address_title;
    ChooseHardCopyPolicyView hard_copyview;
    TextView tv_mailing_title;
    /**
     * Index into needUpLoadData of the image being uploaded; it counts down from size - 1 to 0,
     * and going below 0 triggers getOrder.
     */
    int sum;//上传图片用到的参数。

    /**
     * Currency code of the renewed policy, used when formatting every amount on the page.
     */
    private String currency;

    private CarProductObj.CarProduct carProduct;
    private CarPolicyDetailInfo carPolicyDetail;
    private List<Risk> addtionRisks;
    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCarPhotoInfo carPhotoInfo;
    private FragmentCarInfo carinfo;
    private List<PhotoInfo> ktpinfo;
    private List<PhotoInfo> carphotoinfo;
    private PersonInfo saved;
    private List<PhotoInfo> needUpLoadData;
    /**
     * Read by initPolicyData and reSetPriceParam, and sent as "pro" to the payment list after the
     * order is created.
     */
    private String productCode;//产品的code.
    /**
     * Order total without the rental service: riders + base price + service fee + admin fee.
     * setBottomTotalPrice adds the chosen service price on top of it.
     */
    private long amount;//保费.
    /**
     * Sum of the additionalAmount of every chosen rider in addtionRisks, kept by
     * calTotalRiskAmount.
     */
    private long totalRiskAmount=0;//附加条款的保费.
    /**
     * Request body for product re-pricing; setParam fills it from the old policy, reCalPrice
     * changes price and fee, and the price-detail screen receives it.
     */
    private CarProParam param;
    /**
     * Reward value of the product's e-policy option, shown in hard_copyview and copied into the
     * order as track rewards.
     */
    private double ereward;
    private FragmentManager mFragmentManager;
    /**
     * Field codes the product hides (notshow) or treats differently in the person fragment
     * (notEnter); loaded by getFilterData and otherwise read back from the param holder.
     */
    private List<FieldsEntity> notshow;
    private List<FieldsEntity> notEnter;
    /**
     * Chosen rental service. It starts as the old policy's service and is replaced by the matching
     * entry from getVipInfo or by the price-detail screen's result.
     */
    private VipServiceInfo mChoosedVipInfo;
    /**
     * Address listener handed to hard_copyview: a confirmed address needs no extra work here, and
     * a failure is shown as a message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String province, String city, String district, String detail) {

        }

        @Override
        public void onAddressFail(String error) {
            showMsg(error);
        }
    };

    /**
     * Binds the views, then picks one of two paths: with a policyCode extra the page loads
     * asynchronously through getPolicyDetail, otherwise it is filled at once from the holder's
     * product and policy detail.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);

        btn_payLater = (Button) getView(R.id.bs6_btn_next);
        tv_total_ptice = (TextView) getView(R.id.bs6_tv_total);
        tv_price_detail = (TextView) getView(R.id.bs6_tv_price_detail);

        tv_cmpname = (TextView) getView(R.id.car_sp6_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_sp6_tv_proname);
        tv_coverage = (TextView) getView(R.id.car_sp6_tv_coverage);

        cb_agree = (CheckBox) getView(R.id.sp3_cb_agreement);
        tv_agree = (TextView) getView(R.id.sp3_tv_agreement);

        cb_cmpagreement = (CheckBox) getView(R.id.sp3_cb_cmpagreement);
        tv_cmpagree = (TextView) getView(R.id.sp3_tv_cmpagreement);

        tv_carinfotitle = (TextView) getView(R.id.tv_carinfotitle);
        tv_ownertitle = (TextView) getView(R.id.tv_ownertitle);
        tv_phototitle = (TextView) getView(R.id.tv_photoinfotitle);
        tv_ktptitle = (TextView) getView(R.id.sp6_tv_ktptitle);
        //日期选择。
        tv_startdate = (TextView) getView(R.id.quick_tv_startdate);
        tv_enddate=(TextView) getView(R.id.quick_tv_enddate);

        //联系人。
        ed_coname= (EditText) getView(R.id.car_sp4_ed_co_name);
        ed_comobile = (EditText) getView(R.id.car_sp4_ed_co_mobile);
        tv_coAddress= (TextView) getView(R.id.car_sp4_ed_co_address);
        ll_start_date=getView(R.id.ll_start_date);
        tv_co_name_title= (TextView) getView(R.id.tv_co_name_title);
        tv_co_mobile_title= (TextView) getView(R.id.tv_co_mobile_title);
        tv_co_address_title= (TextView) getView(R.id.tv_co_address_title);
        btn_payNow= (Button) getView(R.id.bs6_btn_pay_now);
        hard_copyview = (ChooseHardCopyPolicyView) getView(R.id.hard_copyview);
        tv_mailing_title = (TextView) getView(R.id.tv_mailing_title);

        // param and needUpLoadData must exist before any request callback or submit, so they are
        // created before either loading path starts.
        param = new CarProParam();
        needUpLoadData = new ArrayList<>();

        if (intent != null && intent.getExtras() != null) {//支付失败进来的\从支付列表过来的。
            String policyCode = intent.getExtras().getString("policyCode");
            if (policyCode != null) {
                getPolicyDetail(policyCode);
            } else {//如果不是支付纬度过来的。
                carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
                carPolicyDetail = FuseApplication.INS.getParamHolder().getDetaiInfo();
                initPolicyData(carPolicyDetail, carProduct);
            }
        } else {
            carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
            carPolicyDetail = FuseApplication.INS.getParamHolder().getDetaiInfo();
            initPolicyData(carPolicyDetail, carProduct);
        }


    }
    //如果是从支付列表过来的页面。
    private void getPolicyDetail(String policyId) {
        // Fetches the full policy by its code. On success the detail goes into the param holder
        // and the field before checkProduct runs, because later steps read the field, not the
        // callback's local copy.
        HashMap<String,Object> params = new HashMap<>();
        params.put("pid",policyId);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back,BaseResponse.class);
                if(response != null) {
                    if(response.isSuccess()) {
                        CarPolicyDetailInfo insuranceForMotorDto = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CarPolicyDetailInfo.class);
                        if(insuranceForMotorDto != null) {
                            //重新searchdetail
                            FuseApplication.INS.getParamHolder().setDetaiInfo(insuranceForMotorDto);
                            carPolicyDetail = insuranceForMotorDto;
                            checkProduct(carPolicyDetail);
                        }
                    }else{
                        // A failed response shows its error code. A null parse result is dropped
                        // with no message.
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String error) {
                showMsg(error);
            }
        });
    }

    //重新计算价格。
    private void reCalPrice(long carvalue, long modifiedFee) {
        // Applies a new car value and modification fee from the editPrice event to both the
        // pricing request and the shared order param, then asks the server for the product's new
        // prices.
        param.setAutoPrice(carvalue);
        param.setInstallationFee(modifiedFee);

        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        carPolicyParam.setPrice(carvalue);
        carPolicyParam.setModifiedFee(modifiedFee);
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/query/autoProductDetail", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back, BaseResponse.class);
                if (response != null && response.isSuccess()) {
                    CarProductObj.CarProduct carProduct = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CarProductObj.CarProduct.class);
                    // Only a non-empty product replaces the current one; on an empty product or a
                    // failed request the old prices stay on screen.
                    if (carProduct != null && !carProduct.isEmpty()) {
                        FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                        ActivityQuickOrder.this.carProduct = carProduct;
                        reSetPriceParam(ActivityQuickOrder.this.carProduct);
                    }
                }

            }

            @Override
            public void onFailure(String url, String error) {

            }
        });
    }
    //重新刷新数据。
    private void reSetPriceParam(CarProductObj.CarProduct carProduct) {
         // Requires addtionRisks to exist, which initPolicyData sets up; the list is emptied and
         // refilled from the new product so stale rider prices are not kept.
         addtionRisks.clear();
        productCode=carProduct.getProductListInfo().getProductCode();
        if (carProduct.getAdditionals() != null && carProduct.getAdditionals().size() > 0) {
            List<Risk> productRisks = carProduct.getAdditionals();
            for (Risk risk : productRisks) {
                if (risk.getIsPackage() == 1) {
                    addtionRisks.add(risk);
                }
            }
        }
        // Re-marks riders the old policy had chosen, matched through Risk.equals against
        // AddtionRiskInfo. Unlike initPolicyData, it copies no seat count or insured amount here.
        for (AddtionRiskInfo addtionRiskInfo : carPolicyDetail.getAdditionalInfo()) {
            for (Risk risk : addtionRisks) {
                if (addtionRiskInfo.getIsPackage() == 1 && risk.equals(addtionRiskInfo)) {
                    risk.setChoosed(true);
                }
            }
        }

        // Zeroed first because calTotalRiskAmount leaves the total as is when the rider list is
        // empty.
        totalRiskAmount = 0L;
        calTotalRiskAmount();
        // When the product needs its admin fee recalculated, the total is set later in
        // reCalAdmFee's callback; otherwise it is computed right here. Example: riders 50,000 +
        // price 1,000,000 + service 20,000 + admin 30,000 = 1,100,000.
        if (carProduct.needReCalAdmFee()) {
            reCalAdmFee(totalRiskAmount);
        } else {
            amount = totalRiskAmount + carProduct.getAllPrice() + carProduct.getServiceFee() + carProduct.getAdminFee();
            setBottomTotalPrice();
        }

        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        List<Risk> additionals = carProduct.getAdditionals();
        List<Risk> orderRisks = new ArrayList<>();
        // Order riders are the chosen ones plus every rider with isPackage 2, which goes in
        // whether chosen or not.
        if (additionals != null && additionals.size() > 0) {
            for (Risk additional : additionals) {
                if (additional.isChoosed() || additional.getIsPackage() == 2) {
                    orderRisks.add(additional);
                }
            }
        }

        carPolicyParam.setAdditional(orderRisks);
        carPolicyParam.setAdminFee(carProduct.getAdminFee());
        carPolicyParam.setLoading_year(carProduct.getLoading_year());
        carPolicyParam.setBaseAfterLoadingAmount(carProduct.getBaseAfterLoadingAmount());
        carPolicyParam.setBaseLoadingRate(carProduct.getBaseLoadingRate());
        carPolicyParam.setBaseLoadingAmount(carProduct.getBaseLoadingAmount());
        carPolicyParam.setBasePolicyRate(carProduct.getBasePolicyRate());

        carPolicyParam.setChannelCompanyCode(carProduct.getProductListInfo().getChannelCode());
        carPolicyParam.setInsuranceCompanyCode(carProduct.getProductListInfo().getInsuranceCode());
        //保费
        carPolicyParam.setPolicyAmount(amount);
        // Policy and discount amounts are set to the same total with zero discount;
        // onActivityResult later reads the discount amount back as the order total.
        carPolicyParam.setDiscountAmount(amount);
        carPolicyParam.setDiscount(0L);
        //产品名称和productCode
        carPolicyParam.setProductCode(carProduct.getProductListInfo().getProductCode());
        carPolicyParam.setProductName(carProduct.getProductListInfo().getProdcutName());

        carPolicyParam.setServiceFee(carProduct.getServiceFee());

        carPolicyParam.setProductId(carProduct.getProductListInfo().getProductId());
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
    }

    //检测产品是否可续保、投保
    private void checkProduct(CarPolicyDetailInfo carPolicyDetail) {
        // Builds the product check request from the old policy's code, category, year, renewal car
        // price, modification price, usage, coverage and area, plus the user's language and agent
        // type when a user is stored.
        CheckProductParam param = new CheckProductParam();
        // A missing detail or policy info stops the chain here, so no product is loaded.
        if (carPolicyDetail == null || carPolicyDetail.getPolicyInfo() == null) {
            showMsg("no product");
            return;
        }
        //产品code
        param.setProductCode(carPolicyDetail.getPolicyInfo().getProductCode());
        //车类型
        param.setCategoryCode(carPolicyDetail.getPolicyInfo().getCategoryCode());
        //语言
        param.setLanguageCode(FuseApplication.INS.getLanguageForRequest(this));
        //车辆年份
        param.setYear(carPolicyDetail.getPolicyInfo().getYear());

        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            param.setAgentTypeCode(customer.getAgentTypeCode());
        }
        //市场价格
        param.setAutoPrice(carPolicyDetail.getPolicyInfo().getRenewAutoPrice());
        //改装费用
        param.setInstallationFee(carPolicyDetail.getPolicyInfo().getRenewModificationPrice());
        //车分类
        param.setApplicableType(carPolicyDetail.getPolicyInfo().getCategoryNo());
        //汽车用途
        param.setCarUsage(carPolicyDetail.getPolicyInfo().getUsage());
        //保险覆盖范围
        param.setInsuranceCoverage(carPolicyDetail.getPolicyInfo().getInsuranceCoverage());
        //省份编码
        param.setPlateCode(carPolicyDetail.getPolicyInfo().getAreaCode());
        //保单号
        param.setFuseCode(carPolicyDetail.getPolicyInfo().getFuseCode());
        //起保时间
        if (this.carPolicyDetail != null) {
            //原保单到期时间加一秒
            param.setEffectiveTime(this.carPolicyDetail.getPolicyInfo().getExpireTime() + 1000);
        }
        // A valid product replaces the one in the holder and the field, then getFilterData loads
        // its field rules; a failed request stops the chain with no message.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/renew/additional", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back, BaseResponse.class);
                if (response != null && response.isSuccess()) {
                    CarProductObj.CarProduct tempInfo = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CarProductObj.CarProduct.class);

                    if (tempInfo != null) {
                        FuseApplication.INS.getParamHolder().setCarProduct(tempInfo);
                        carProduct = tempInfo;
                        getFilterData(carProduct.getProductListInfo().getProductCode());
                    }

                }
            }

            @Override
            public void onFailure(String url, String error) {

            }
        });

    }

    /**
     * Loads which fields the product hides, stores them in the holder, resets the order param to a
     * fresh CarPolicyParam, and only then runs initPolicyData and setData. The reset must come
     * first because setParam writes into whatever param the holder holds.
     */
    private void getFilterData(String productCode) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("productCode",productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back,BaseResponse.class);
                // The response is not null-checked here, unlike the other callbacks.
                if(response.isSuccess()){
                    CarFilds carFilds = JSON.parseObject(JSON.toJSONString(response.getResultObj()),CarFilds.class);
                    if(carFilds!=null){
                        notshow = carFilds.getNotShow();
                        notEnter = carFilds.getNotEnter();
                        //存下，以做后面复用.
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(notEnter);
                        //重新初始化carPolicyParam
                        FuseApplication.INS.getParamHolder().setCarPolicyParam(new CarPolicyParam());
                        initPolicyData(carPolicyDetail,carProduct);
                        setData(carPolicyDetail);



                    }
                }else {
                    showMsg(response.getErrorCode());
                }

            }

            @Override
            public void onFailure(String url, String error) {

            }
        });
    }

    /**
     * Sums the prices of chosen riders. Example: two chosen riders of 20,000 and 30,000 plus one
     * unchosen gives 50,000. With a null or empty list the previous total is left as is, so
     * callers zero it first.
     */
    private void calTotalRiskAmount() {
        if (addtionRisks != null && addtionRisks.size() > 0) {
            totalRiskAmount = 0L;
            for (Risk risk : addtionRisks) {
                if (risk.isChoosed()) {
                    totalRiskAmount += risk.getAdditionalAmount();
                }
            }
        }


    }

    /**
     * Does nothing unless both policy detail and product are present. It sets the product price,
     * riders and total, fills the order param through setParam, builds the two agreement texts,
     * shows company, product and coverage, asks for rental services, and sets up the hard-copy
     * view.
     */
    private void initPolicyData(CarPolicyDetailInfo policyDetailInfo, CarProductObj.CarProduct carProduct) {
        if (policyDetailInfo != null&&carProduct!=null) {
            //沿用原保单已选的租车服务
            if (mChoosedVipInfo == null&&carPolicyDetail!=null){
                mChoosedVipInfo = carPolicyDetail.getCarRentalService();
            }
            //保存用到的这个东西就是，传入参数时用到。
            productCode=carProduct.getProductListInfo().getProductCode();

            CarPolicyInfo policyInfo = policyDetailInfo.getPolicyInfo();
            // A positive renewal amount on the old policy replaces the product's base price, and
            // the holder is updated so setParam, which reads the product from there, sees the same
            // price.
            if (policyInfo != null&&policyInfo.getRenewAmount()>0){
                carProduct.setAllPrice(policyInfo.getRenewAmount());
                FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
            }
            // Only riders with isPackage 1 are listed as choosable on this page.
            addtionRisks = new ArrayList<>();
            if (carProduct.getAdditionals() != null && carProduct.getAdditionals().size() > 0) {
                List<Risk> productRisks = carProduct.getAdditionals();
                for (Risk risk : productRisks) {
                    if (risk.getIsPackage() == 1) {
                        addtionRisks.add(risk);
                    }
                }
            }

            totalRiskAmount = 0L;
            for (AddtionRiskInfo addtionRiskInfo : policyDetailInfo.getAdditionalInfo()) {
                for (Risk risk : addtionRisks) {
                    if (addtionRiskInfo.getIsPackage() == 1 && risk.equals(addtionRiskInfo)) {
                        risk.setChoosed(true);
                        //已勾选的险种，设置座位数量，保额数量
                        risk.setCurrentSeatNum(addtionRiskInfo.getSeatsNum());
                        // For a chosen rider, the current insured amount is copied from the
                        // rider's own insured amount; only the seat count comes from the old
                        // policy.
                        risk.setCurrentAdditionalInsuredAmount(risk.getAdditionalInsuredAmount());
                        //类型6按座位数计算价格
                        if (risk.getAdditionalType() == 6){
                            // The rider's stored price is overwritten by price × seats, so running
                            // this loop again on the same Risk objects would multiply again.
                            // Example: 10,000 with 4 seats becomes 40,000.
                            risk.setAdditionalAmount(risk.getAdditionalAmount()*risk.getCurrentSeatNum());
                        }

                    }
                }
            }

            calTotalRiskAmount();
            //计算产品的价格.
            amount = totalRiskAmount + carProduct.getAllPrice() + carProduct.getServiceFee() + carProduct.getAdminFee();
            // setParam copies this amount into the order, so amount must be computed before it is
            // called.
            setParam(policyDetailInfo);

            //设置条款。
            String string_oand = getString(R.string.sp3_item10);
            String item14_sea = getString(R.string.sp3_item101);

            String all1 = string_oand + item14_sea;
            SpannableStringBuilder tpbiluder_item14 = new SpannableStringBuilder(all1);
            ForegroundColorSpan blupcolor = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
            ForegroundColorSpan redcolor = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
            // The black span ends one character before the first string's end, and the blue span
            // starts there. Example: a 10-character first string makes chars 0–8 black, and char 9
            // plus the whole second string blue.
            tpbiluder_item14.setSpan(blupcolor, 0, string_oand.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tpbiluder_item14.setSpan(redcolor, string_oand.length() - 1, tpbiluder_item14.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_agree.setText(tpbiluder_item14);

            //item17
            String item17_one = getString(R.string.sp3_item11);
            String cmpname = carProduct.getProductListInfo().getCompanyName();
            String item17_sec = getString(R.string.sp3_item111, cmpname);

            String all2 = item17_one + " " + item17_sec;

            SpannableStringBuilder tpbiluder_item17 = new SpannableStringBuilder(all2);
            ForegroundColorSpan blupcolor1 = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
            ForegroundColorSpan redcolor1 = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
            // Here the split is at the first string's full length: the first string is black, and
            // the space plus the company text is blue.
            tpbiluder_item17.setSpan(blupcolor1, 0, item17_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tpbiluder_item17.setSpan(redcolor1, item17_one.length(), tpbiluder_item17.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_cmpagree.setText(tpbiluder_item17);
            notshow = FuseApplication.INS.getParamHolder().getNotshow();
            notEnter = FuseApplication.INS.getParamHolder().getNotenter();

            tv_cmpname.setText(checkNull(policyInfo.getInsuranceCompany()));
            tv_proname.setText(checkNull(policyInfo.getProdcut()));
            //保障类型
            int yearContent  = Integer.parseInt(checkNull(policyInfo.getYear()));
            Calendar calendar = Calendar.getInstance();
            int yearCalendar = calendar.get(Calendar.YEAR);
            int yearResult  = yearCalendar - yearContent;
            // Cars older than 10 years always show the loss-only coverage text. Example: a car 11
            // years old gives 11 > 10; exactly 10 falls through to the policy's own coverage
            // value, where 1 shows loss-only and anything else shows all-risk.
            if (yearResult  > 10) {
                tv_coverage.setText(getString(R.string.bs_lossonly));
            }else{
                if (policyInfo.getInsuranceCoverage() == 1) {
                    tv_coverage.setText(getString(R.string.bs_lossonly));
                } else {
                    tv_coverage.setText(getString(R.string.bs_allrisk));
                }
            }
            // An over-age car whose old policy has coverage 2 gets the change-company dialog,
            // since this page can't keep that coverage.
            if(yearResult > 10 && policyInfo.getInsuranceCoverage() == 2){
                showCHangeCompanyDialog(policyDetailInfo);
            }
            currency = policyInfo.getCurrency();
            if (carProduct.getProductListInfo() != null) {
                ereward = carProduct.getProductListInfo().getEpolicyRewards();
                // isPaylater hides Pay Now; only when it is false does isPayNow hide Pay Later. If
                // both flags are false, both buttons stay.
                if (carProduct.getProductListInfo().isPaylater()) {
                    btn_payNow.setVisibility(View.GONE);
                }else if (carProduct.getProductListInfo().isPayNow()) {
                    btn_payLater.setVisibility(View.GONE);
                }
                //获取vip list 信息
                HashMap<String,Object> vipParam = new HashMap<>();
                // The rental-service query uses coverage 1 for over-age cars, matching the
                // coverage shown above. A null usage is sent as 0; otherwise usage must parse as
                // an integer.
                vipParam.put("coverage",yearResult > 10 ? 1 : policyInfo.getInsuranceCoverage());
                vipParam.put("plateCode",policyInfo.getAreaCode());
                vipParam.put("policyUsage",policyInfo.getUsage()!=null? Integer.parseInt(policyInfo.getUsage()):0);
                vipParam.put("language",FuseApplication.INS.getLanguageForRequest(this));
                vipParam.put("productCode",carProduct.getProductListInfo().getProductCode());
                getVipInfo(vipParam);

            }
            //邮寄
            hard_copyview.setRequestHelper(this);
            hard_copyview.setOnAddressChoosedListener(listener);
            hard_copyview.setBalanceText(ereward);
            hard_copyview.setContactShow(true);
            // Runs after the hard-copy view is set up; the admin-fee response then overwrites
            // amount and the order's amounts.
            if (carProduct.needReCalAdmFee()) {
                reCalAdmFee(totalRiskAmount);
            }
        }

    }

    /**
     * Shows the order total plus the chosen rental service's price. Example: amount 1,100,000 and
     * a service priced 150,000 shows 1,250,000; with no service it shows 1,100,000.
     */
    private void setBottomTotalPrice() {
        if (mChoosedVipInfo != null) {
            long vipPrice = mChoosedVipInfo.getPrice();
            tv_total_ptice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount + vipPrice)));
        } else {
            tv_total_ptice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
        }
    }


    /**
     * Asks the server for the admin fee, sending base price, rider total and their sum. Example:
     * riders 50,000 + price 1,000,000 gives a subtotal of 1,050,000.
     */
    private void reCalAdmFee(long totalRiderPrice) {
        CalAdmFeeParam param = new CalAdmFeeParam();
        param.setInsurancePrice(carProduct.getAllPrice());
        param.setProductCode(carProduct.getProductListInfo().getProductCode());
        param.setRiderPrice(totalRiderPrice);
        param.setSubTotal(totalRiderPrice + carProduct.getAllPrice());

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back, BaseResponse.class);
                // Only a null response is checked; a result that parses is applied even if the
                // response is not flagged as success.
                if (response != null) {
                    CalAdmFeeResult result = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CalAdmFeeResult.class);

                    if (result != null) {
                        carProduct.setAdminFee(result.getAdminFee());
                        // The total is rebuilt with the new admin fee, and the holder product and
                        // order param are updated to match, so the shown price and the submitted
                        // order agree.
                        amount = carProduct.getAdminFee() + carProduct.getServiceFee() + carProduct.getAllPrice() + totalRiskAmount;
                        FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                        setBottomTotalPrice();

                        CarPolicyParam param = FuseApplication.INS.getParamHolder().getCarPolicyParam();
                        if (param != null) {
                            param.setAdminFee(result.getAdminFee());
                            param.setPolicyAmount(amount);
                            param.setDiscountAmount(amount);
                            FuseApplication.INS.getParamHolder().setCarPolicyParam(param);
                        }

                    }
                }

            }

            @Override
            public void onFailure(String url, String error) {
                showMsg(error);
            }
        });


    }



    @Override
    protected int contentView() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_quickorder;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No page-tracking info is given for this screen.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Step "1 of 1": the whole renewal runs on this single page.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 1, 1));
        // App-wide type 4 switches the section titles to their _motor strings.
        if (FuseApplication.INS.getType() == 4) {
            tv_carinfotitle.setText(getString(R.string.car_sp6_item_title2_motor));
            tv_ownertitle.setText(getString(R.string.car_sp6_item_title3_motor));
            tv_phototitle.setText(getString(R.string.car_sp5_item4_motor));
        }
        // Each registered view sends its clicks to this activity's onClick, which switches on
        // these same view ids.
        MyRxView.getInstance().setRxViews(btn_payLater, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(tv_agree, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);
        MyRxView.getInstance().setRxViews(ll_start_date, this);
        MyRxView.getInstance().setRxViews(tv_coAddress, this);
        //设置联系人必填。
        setMustInput(tv_co_name_title,true);
        setMustInput(tv_co_mobile_title,true);
        setMustInput(tv_co_address_title,true);
        // Both pay buttons turn on only while both agreement boxes are checked; each listener
        // reads the other box, so either order of checking works.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                btn_payLater.setEnabled(b && cb_cmpagreement.isChecked());
                btn_payNow.setEnabled(b&& cb_cmpagreement.isChecked());
            }
        });
        cb_cmpagreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                btn_payLater.setEnabled(b && cb_agree.isChecked());
                btn_payNow.setEnabled(b && cb_agree.isChecked());
            }
        });
        // The four form fragments are looked up here and used later by setData, onPause and
        // checkAndGoon without null checks, except personInfo in checkDataOk.
        mFragmentManager = getSupportFragmentManager();
        personInfo = (FragmentPersonInfo) mFragmentManager.findFragmentById(R.id.frg_insurerinfo);
        ktpInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_ktpinfo);
        carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_carphotoinfo);
        carinfo = (FragmentCarInfo) mFragmentManager.findFragmentById(R.id.frg_insinfo);
        // Price edits arrive as EditedPrice events while this activity is active; each one
        // triggers a new server price calculation.
        LiveEventBus.get().with("editPrice").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                EditedPrice ep = (EditedPrice) o;
                if (ep != null) {
                    reCalPrice(ep.getCarvalue(), ep.getModifiFee());
                }
            }
        });
    }
    /**
     * The dialog can't be dismissed by tapping outside or by back; its button goes to the
     * change-company flow and closes the dialog.
     */
    public void showCHangeCompanyDialog(CarPolicyDetailInfo carPolicyDetail) {
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setOutsideCancelable(false);
        generalMsgDialog.setCancelable(false);
        generalMsgDialog.setCancelText(getString(R.string.tx_ok));
        generalMsgDialog.setMsg(getString(R.string.renewal_gochange_hint));
        generalMsgDialog.setBottomClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                jumpChangeCompany(carPolicyDetail);
                generalMsgDialog.dismiss();
            }
        });
    }
    /**
     * Restarts the purchase at step one for a new product. The old policy detail, renewal type 1,
     * app type and category are put in the holder so that flow starts from this car.
     */
    private void jumpChangeCompany(CarPolicyDetailInfo detailInfo){
        HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
        FuseApplication.INS.getParamHolder().setDetaiInfo(detailInfo);
        FuseApplication.INS.getParamHolder().setRenewalType(1);
        FuseApplication.INS.setType(detailInfo.getPolicyInfo().getPolicyType());
        homeGridItem.setCategoryCode(detailInfo.getPolicyInfo().getCategoryCode());
        homeGridItem.setCategoryName(detailInfo.getPolicyInfo().getAutoCategoryName());
        homeGridItem.setCategoryType(detailInfo.getPolicyInfo().getPolicyType());
        FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
        startActivity(ActivityCarStepOne.class,true);
    }
    /**
     * Shown when the server reports the renewed policy as already expired; its button only closes
     * it and no payment starts.
     */
    private void  showExpiredDialog(){
        final GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setOkText(getString(R.string.tx_ok));
        generalMsgDialog.setMsg(getString(R.string.renewal_expired_hint));
        generalMsgDialog.setBottomClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                generalMsgDialog.dismiss();
            }
        });
    }

    /**
     * Fills the fragments with whatever policy detail the holder has each time fragments resume;
     * setData's flag keeps this to one fill.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        CarPolicyDetailInfo carPolicyDetail = FuseApplication.INS.getParamHolder().getDetaiInfo();
        //这个比较好一点。把参数装下来。在点击的时候检测。
        setData(carPolicyDetail);
    }

    /**
     * Keeps the person fragment's current input; setData uses it, instead of the old policy's
     * data, if it fills the fragments after this.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saved = personInfo.getInputInfo();
    }


    /**
     * Set once setData has filled the fragments, so later resumes or callbacks don't overwrite
     * what the user typed.
     */
    private boolean hasFragmentDataSeted = false;
    /**
     * Needs a detail with policy info. It hides fields listed in notshow, builds the ID and car
     * photo lists from the old policy's images, fills person and car info, sets up the hard-copy
     * view, and shows start and end dates.
     */
    private void setData(CarPolicyDetailInfo carPolicyDetail) {
        if (carPolicyDetail != null&&!hasFragmentDataSeted) {
            CarPolicyInfo policyInfo = carPolicyDetail.getPolicyInfo();

            if (policyInfo == null) {
                return;
            }
            carPhotoInfo.hideView(notshow);
            carinfo.hideView(notshow);
            personInfo.hideView(notshow);
            personInfo.setFieldTitle(notEnter);


            //加载需要的图片，KTP
            ktpinfo = new ArrayList<>();
            // Each photo slot is added only when notHide allows its field code, so the lists can
            // be shorter than the full set or empty.
            if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item2), policyInfo.getiDCardPic(), 4).setFieldId(CarFieldsEnum.KTO_PHOTO.getId()));
            }
            if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item3), policyInfo.getDriverLicensePic(), 4).setFieldId(CarFieldsEnum.STNK_PHOTO.getId()));
            }

            if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_paktp), policyInfo.getHartaKtpPicture(), 4).setFieldId(CarFieldsEnum.PA_KTP_PHOTO.getId()));
            }
            //具体加载标志
            ktpInfo.setCarPhotoInfos(ktpinfo);
            //加载下几张图片
            carphotoinfo = new ArrayList<>();
            if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item5), policyInfo.getBeforePicture(), 4).setFieldId(CarFieldsEnum.CAR_FRONT.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item6), policyInfo.getAfterPhoto(), 4).setFieldId(CarFieldsEnum.CAR_BACK.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item7), policyInfo.getLeftPhoto(), 4).setFieldId(CarFieldsEnum.CAR_LEFT.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item8), policyInfo.getRightPhoto(), 4).setFieldId(CarFieldsEnum.CAR_RIGHT.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item9), policyInfo.getInteriorPhoto(), 4).setFieldId(CarFieldsEnum.CAR_DASHBOARD.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item10), policyInfo.getEnginePhoto(), 4).setFieldId(CarFieldsEnum.CAR_ENGINE.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item11), policyInfo.getNonStandard(), 4).setFieldId(CarFieldsEnum.CAR_NONSTANDARD.getId()));
            }
            if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item12), policyInfo.getPreExisting(), 4).setFieldId(CarFieldsEnum.CAR_PRE_EXISTING.getId()));
            }
            carPhotoInfo.setCarPhotoInfos(carphotoinfo, true);

            // A section title is hidden when none of its photos remain.
            if (ktpinfo.size() == 0) {
                tv_ktptitle.setVisibility(View.GONE);
            }
            if (carphotoinfo.size() == 0) {
                tv_phototitle.setVisibility(View.GONE);
            }

            //填充保险人信息
            if(saved == null){
                saved = new PersonInfo();
                saved.setInsurersName(policyInfo.getName());
                saved.setMobile(policyInfo.getMobile());
                saved.setEmail(policyInfo.getEmail());
                saved.setAddress(policyInfo.getMailingAddress());
                saved.setPosCode(policyInfo.getPost());
            }
            personInfo.setPersonInfo(saved,true);

            CarInfo carInfo = new CarInfo();
            Customer customer =  SharePrefsUtil.getInstance().getUser();

            String cur = policyInfo.getCurrency();
            carInfo.setBrand(policyInfo.getBrand());
            carInfo.setYear(policyInfo.getYear());
            carInfo.setType(policyInfo.getType());
            carInfo.setSeries(policyInfo.getSeries());
            // Usage "1" shows the personal label; any other value, or null, shows the office
            // label.
            if(policyInfo.getUsage()!=null){
                if(policyInfo.getUsage().equals("1")){
                    carInfo.setUsage(getString(R.string.tx_personal));
                }else{
                    carInfo.setUsage(getString(R.string.tx_office));
                }
            }else{
                carInfo.setUsage(getString(R.string.tx_office));
            }
            carInfo.setPlateNo(policyInfo.getPlateNo());
            carInfo.setArea(policyInfo.getAreaCode());
            carInfo.setColor(policyInfo.getColor());
            carInfo.setCarPrice(TextUtil.addCommaForAmount(cur,String.valueOf(policyInfo.getRenewAutoPrice())));
            carInfo.setCarvalue(policyInfo.getRenewAutoPrice());
            carInfo.setModifyfee(TextUtil.addCommaForAmount(cur,String.valueOf(policyInfo.getRenewModificationPrice())));
            carInfo.setModificationFee(policyInfo.getRenewModificationPrice());
            carInfo.setTotalSumInsuredFee(TextUtil.addCommaForAmount(cur,String.valueOf( policyInfo.getRenewTotalSumInsured())));
            // With a survey time set, it is formatted as "dd/MM/yyyy HH:mm" (in the user's time
            // zone when a user is stored). The first 10 chars are the date and the last 5 are
            // HH:mm.
            if(policyInfo.getSurveyTime() > 0) {
                String str;
                if (customer != null) {
                    str = FormatUtils.millis2Str(policyInfo.getSurveyTime(), "dd/MM/yyyy HH:mm", customer.getTimeZone(), customer.getTimeZoneStr());
                } else {
                    str = FormatUtils.millis2Str(policyInfo.getSurveyTime(), "dd/MM/yyyy HH:mm");
                }

                String strDate = str.substring(0, 10);
                String strTime = str.substring(str.length() - 5, str.length());

                carInfo.setSurDate(strDate);
                carInfo.setSurTime(strTime);
            }
            carInfo.setSurAddress(policyInfo.getContactAddress());
            carInfo.setSurMobile(policyInfo.getContactMobile());
            carInfo.setCarConditon(getString(R.string.car_sp1_item_title82));
            carInfo.setCarConditonDes(policyInfo.getExistingCondition());
            carInfo.setAutoType(policyInfo.getAutoCategoryName());
            carInfo.setContactName(policyInfo.getContactName());
            carInfo.setChassisNumber(policyInfo.getChassis());
            carInfo.setEngineNumber(policyInfo.getEngine());
            carInfo.setCurrency(cur);
            carInfo.setOriginalCarPrice(policyInfo.getOriginalCarPrice());
            carinfo.setCarInfo(carInfo, FuseApplication.INS.getType(), true);
            carPhotoInfo.setCarInfo(carInfo, "hide_downline_info");
            if (carProduct == null) {
                carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
            }

            if (carProduct != null) {
                // e-policy config 1 shows the reward balance and 2 the no-reward view; any other
                // value hides the hard-copy section and its title.
                int epolicyConfig = carProduct.getProductListInfo().getEpolicyConfig();
                if (epolicyConfig == 1) {
                    hard_copyview.setBalanceText(ereward);
                } else if (epolicyConfig == 2) {
                    hard_copyview.setNoRewardView();
                } else {
                    hard_copyview.setVisibility(View.GONE);
                    tv_mailing_title.setVisibility(View.GONE);
                }
                // isTrack 1 on the old policy pre-fills the hard-copy section with its tracking
                // address and contact.
                if(policyInfo.getIsTrack() == 1){
                    hard_copyview.setNeed(true);
                    hard_copyview.setAddress(policyInfo.getTrackAddress());
                    hard_copyview.setContactName(checkNull(policyInfo.getCorresName()));
                    hard_copyview.setContactMobile(checkNull(policyInfo.getCorresNumber()));
                }
            }
            // The new policy starts on the old policy's expiry day, and the end date is derived
            // from it with FormatUtils.endDate.
            String date =  FormatUtils.millis2Str(policyInfo.getExpireTime(),"dd/MM/yyyy");
            tv_startdate.setText(date);

            String endDate= FormatUtils.endDate(date,1,1);
            tv_enddate.setText(endDate);
            hasFragmentDataSeted=true;

        }

    }
    /**
     * Copies the old policy's car, person, contact and photo data, with the product's fees, riders
     * and amount, into the holder's order param. It also fills the re-pricing request param and
     * the holder's series, usage and coverage. Stops early when there is no policy info.
     */
    private void setParam(CarPolicyDetailInfo carPolicyDetailInfo) {
        CarPolicyInfo policyInfo = carPolicyDetailInfo.getPolicyInfo();
        if (policyInfo == null) {
            return;
        }
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();

        carPolicyParam.setOldPolicyNo(carPolicyDetailInfo.getPolicyInfo().getFuseCode());

        carPolicyParam.setType(policyInfo.getType());
        carPolicyParam.setSeries(policyInfo.getSeries());
        // A null year becomes 0, so the car age below is the whole current year count and coverage
        // type becomes 1.
        carPolicyParam.setYear(policyInfo.getYear() == null ? 0 : Integer.parseInt(policyInfo.getYear()));
        carPolicyParam.setBrand(policyInfo.getBrand());
        carPolicyParam.setAreaCode(policyInfo.getAreaCode());
        carPolicyParam.setUseNature(policyInfo.getUsage() == null ? 0 : Integer.parseInt(policyInfo.getUsage()));
        carPolicyParam.setCategoryName(policyInfo.getAutoCategoryName());
        carPolicyParam.setCategoryNo(policyInfo.getCategoryNo());
        // A renewal is always sent as a non-new car (2) and on buy platform 1.
        carPolicyParam.setIsNewCar(2);
        int yearContent = carPolicyParam.getYear() ;
        Calendar calendar = Calendar.getInstance();
        int yearCalendar = calendar.get(Calendar.YEAR);
        int yearResult = yearCalendar - yearContent;
        // Coverage type is forced to 1 for cars over 10 years old, the same rule initPolicyData
        // uses for the display.
        if (yearResult  > 10) {//车龄超过10年
            carPolicyParam.setCoverageType(1);
        } else {
            carPolicyParam.setCoverageType(policyInfo.getInsuranceCoverage());
        }
        carPolicyParam.setModifiedFee(policyInfo.getRenewModificationPrice());
        carPolicyParam.setPrice(policyInfo.getRenewAutoPrice());

        carPolicyParam.setInsuredName(policyInfo.getName());
        carPolicyParam.setInsuredMobile(policyInfo.getMobile());
        carPolicyParam.setInsuredEmail(policyInfo.getEmail());
        carPolicyParam.setMailingAddress(policyInfo.getMailingAddress());
        carPolicyParam.setPaKtpNo(policyInfo.getHartaKtpNo());
        carPolicyParam.setPost(policyInfo.getPost());

        carPolicyParam.setPlateNo(policyInfo.getPlateNo());
        carPolicyParam.setColor(policyInfo.getColor());

        carPolicyParam.setExistingCondition(policyInfo.getExistingCondition());
        carPolicyParam.setSurveyTime(policyInfo.getSurveyTime());

        carPolicyParam.setContactAddress(policyInfo.getContactAddress());
        carPolicyParam.setContactMobile(policyInfo.getContactMobile());
        carPolicyParam.setContactName(policyInfo.getContactName());
        carPolicyParam.setChassis(policyInfo.getChassis());
        carPolicyParam.setEngine(policyInfo.getEngine());
        carPolicyParam.setKtpPicture(policyInfo.getiDCardPic());
        carPolicyParam.setPaKtpPicture(policyInfo.getHartaKtpPicture());
        carPolicyParam.setDriverLicensePicture(policyInfo.getDriverLicensePic());
        carPolicyParam.setBeforePicture(policyInfo.getBeforePicture());
        carPolicyParam.setAfterPicture(policyInfo.getAfterPhoto());
        carPolicyParam.setLeftPicture(policyInfo.getLeftPhoto());
        carPolicyParam.setRightPicture(policyInfo.getRightPhoto());
        carPolicyParam.setInteriorPicture(policyInfo.getInteriorPhoto());
        carPolicyParam.setEnginePicture(policyInfo.getEnginePhoto());
        carPolicyParam.setModifiedPicture(policyInfo.getNonStandard());
        carPolicyParam.setExistingConditionPicture(policyInfo.getPreExisting());

        // Reads the product from the holder, not from the field, so initPolicyData's renewal price
        // update must reach the holder first.
        CarProductObj.CarProduct carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        List<Risk> orderRisks = new ArrayList<>();
        if (carProduct.getAdditionals() != null && carProduct.getAdditionals().size() > 0) {
            for (Risk additional : carProduct.getAdditionals()) {
                if (additional.isChoosed() || additional.getIsPackage() == 2) {
                    orderRisks.add(additional);
                }
            }
        }
        carPolicyParam.setAdditional(orderRisks);
        carPolicyParam.setAdminFee(carProduct.getAdminFee());
        carPolicyParam.setLoading_year(carProduct.getLoading_year());
        //获取权限代理商。
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            carPolicyParam.setAgentTypeCode(customer.getAgentTypeCode());
        }
        //加到Param里
        carPolicyParam.setBaseAfterLoadingAmount(carProduct.getBaseAfterLoadingAmount());
        carPolicyParam.setBaseLoadingRate(carProduct.getBaseLoadingRate());
        carPolicyParam.setBaseLoadingAmount(carProduct.getBaseLoadingAmount());
        carPolicyParam.setBasePolicyRate(carProduct.getBasePolicyRate());
        carPolicyParam.setBuyPlatform(1);
        carPolicyParam.setChannelCompanyCode(carProduct.getProductListInfo().getChannelCode());
        //设置币种.
        carPolicyParam.setCurrency(policyInfo.getCurrency());

        carPolicyParam.setInsuranceCompanyCode(carProduct.getProductListInfo().getInsuranceCode());
        //保费
        carPolicyParam.setPolicyAmount(amount);
        carPolicyParam.setDiscountAmount(amount);
        // App type 3 sends policy auto type 1; any other type sends 2.
        if (FuseApplication.INS.getType() == 3) {
            carPolicyParam.setPolicyAutoType(1);
        } else {
            carPolicyParam.setPolicyAutoType(2);
        }

        carPolicyParam.setProductCategoryCode(policyInfo.getCategoryCode());

        //产品名称和productCode
        carPolicyParam.setProductCode(carProduct.getProductListInfo().getProductCode());
        carPolicyParam.setProductName(carProduct.getProductListInfo().getProdcutName());

        carPolicyParam.setServiceFee(carProduct.getServiceFee());

        //productId
        carPolicyParam.setProductId(carProduct.getProductListInfo().getProductId());
        //联系人。
        carPolicyParam.setCorresName(policyInfo.getCorresName());
        carPolicyParam.setTrackAddress(policyInfo.getTrackAddress());
        carPolicyParam.setCorresNumber(policyInfo.getCorresNumber());
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);

        //向INS的series 中设置这些值，以供后续使用
        Series series = new Series();
        series.setCategory(policyInfo.getCategoryNo());
        series.setCategoryName(policyInfo.getAutoCategoryName());
        series.setSeries(policyInfo.getSeries());
        FuseApplication.INS.getParamHolder().setSeries(series);
        FuseApplication.INS.getParamHolder().setUseNature(policyInfo.getUsage() == null ? 0 : Integer.parseInt(policyInfo.getUsage()));
        FuseApplication.INS.getParamHolder().setCoverage(policyInfo.getInsuranceCoverage());
        //重新获取价格用到的参数。
        param.setIsReview(2);
        param.setApplicableType(series.getCategory());
        param.setAutoPrice(policyInfo.getRenewAutoPrice());
        param.setSeries(series.getSeries());
        param.setCategoryCode(policyInfo.getCategoryCode());
        param.setCategoryType(policyInfo.getPolicyType());
        //获取当前语言。
        String language = FuseApplication.INS.getLanguageForRequest(this);
        param.setLanguage(language);

        param.setPlateCode(policyInfo.getAreaCode());
        param.setYear(policyInfo.getYear() == null ? 0 : Integer.parseInt(policyInfo.getYear()));
        param.setInsuranceCoverage(carPolicyParam.getCoverageType());
        param.setCarUsage(policyInfo.getUsage() != null ? Integer.parseInt(policyInfo.getUsage()):0);
        param.setInstallationFee(policyInfo.getRenewModificationPrice());
        param.setProductCode(carProduct.getProductListInfo().getProductCode());
        // Effective and expiry times are noon on the start and end dates. When a user is stored,
        // they are read in that user's zone, whose offset is given in seconds and multiplied by
        // 1000 for SimpleTimeZone: 3,600 becomes 3,600,000 ms, one hour.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date effectDate =  new Date();
        Date expireDate = new Date();
        if (customer != null) {
            param.setAgentTypeCode(customer.getAgentTypeCode());
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        //按原保单到期日计算起保时间
        try{
            String effectDateStr = FormatUtils.millis2Str(policyInfo.getExpireTime(), "dd/MM/yyyy");
            String expireDateStr = FormatUtils.endDate(effectDateStr,1,1);
            effectDate = sdf.parse(effectDateStr+" 12:00:00");
            expireDate = sdf.parse(expireDateStr+" 12:00:00");
        }catch (ParseException e){
            e.printStackTrace();
        }
        param.setEffectiveTime(effectDate.getTime());
        param.setExpireTime(expireDate.getTime());
    }

    /**
     * Stores an uploaded image's result id in the order param field that matches the photo's field
     * id; an id with no match changes nothing.
     */
    private void setParamByName(String fieldName, String path) {
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (CarFieldsEnum.KTO_PHOTO.getId().equals(fieldName)) {//证件照
            carPolicyParam.setKtpPicture(path);
        } else if (CarFieldsEnum.STNK_PHOTO.getId().equals(fieldName)) {//汽车证件
            carPolicyParam.setDriverLicensePicture(path);
        } else if (CarFieldsEnum.PA_KTP_PHOTO.getId().equals(fieldName)) {//委托人证件照
            carPolicyParam.setPaKtpPicture(path);
        } else if (CarFieldsEnum.CAR_FRONT.getId().equals(fieldName)) {//车前
            carPolicyParam.setBeforePicture(path);
        } else if (CarFieldsEnum.CAR_BACK.getId().equals(fieldName)) {//车后
            carPolicyParam.setAfterPicture(path);
        } else if (CarFieldsEnum.CAR_LEFT.getId().equals(fieldName)) {//车左
            carPolicyParam.setLeftPicture(path);
        } else if (CarFieldsEnum.CAR_RIGHT.getId().equals(fieldName)) {//车右
            carPolicyParam.setRightPicture(path);
        } else if (CarFieldsEnum.CAR_DASHBOARD.getId().equals(fieldName)) {//车内
            carPolicyParam.setInteriorPicture(path);
        } else if (CarFieldsEnum.CAR_ENGINE.getId().equals(fieldName)) {//车发动机
            carPolicyParam.setEnginePicture(path);
        } else if (CarFieldsEnum.CAR_NONSTANDARD.getId().equals(fieldName)) {//非标准
            carPolicyParam.setModifiedPicture(path);
        } else if (CarFieldsEnum.CAR_PRE_EXISTING.getId().equals(fieldName)) {//预备条件
            carPolicyParam.setExistingConditionPicture(path);
        }
    }

    /**
     * Returns false when a field with this code is in notshow, and true otherwise, including when
     * notshow is null or empty, so every field shows when no rules are loaded.
     */
    private boolean notHide(String content) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity fieldsEntity : notshow) {
                if (fieldsEntity.getFields_code().equals(content)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads the rental services for this coverage, area, usage and product. An earlier choice is
     * replaced by the listed entry with the same service code. With no earlier choice, the first
     * default entry is taken. An empty or null list clears the choice. The total is then
     * refreshed.
     */
    private void getVipInfo(HashMap<String,Object> vipParam) {
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/carRental/findServiceList", JSON.toJSONString(vipParam), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String back) {
                BaseResponse response = JSON.parseObject(back,BaseResponse.class);

                if(response.isSuccess()){
                    try {
                        List<VipServiceInfo> list = JSON.parseArray(JSON.toJSONString(response.getResultObj()),VipServiceInfo.class);

                        if (list!=null&&list.size() > 0) {
                            // If the earlier choice's code is not in the list, the earlier object
                            // is kept as is.
                            if(mChoosedVipInfo!=null){
                                for (int i = 0; i < list.size();i++){
                                    VipServiceInfo vipServiceInfo = list.get(i);
                                    if(vipServiceInfo.getCarRentalServiceCode() != null && vipServiceInfo.getCarRentalServiceCode().equals(mChoosedVipInfo.getCarRentalServiceCode())){
                                        mChoosedVipInfo = vipServiceInfo;
                                        break;
                                    }
                                }
                            }else {
                                for (int i = 0; i < list.size(); i++) {
                                    VipServiceInfo vipServiceInfo = list.get(i);
                                    if (vipServiceInfo.isDefaultSelect()) {
                                        mChoosedVipInfo = vipServiceInfo;
                                        break;
                                    }
                                }
                            }
                        } else {
                            mChoosedVipInfo = null;
                        }
                        setBottomTotalPrice();
                    } catch (Exception e) {
                        Logger.d("VIP_INFO",e.toString());
                    }
                }else {
                    showMsg(response.getErrorCode());
                }

            }

            @Override
            public void onFailure(String url, String error) {
                showMsg(error);
            }
        });
    }

    /**
     * Handles the price-detail screen's result: the total is read back from the order param's
     * discount amount, then the returned rider list and rental service replace the page's copies
     * and the shown price is recomputed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            FuseApplication.INS.getParamHolder().getCarPolicyParam().getCurrency();
            if (data != null && data.getExtras() != null) {
                amount = FuseApplication.INS.getParamHolder().getCarPolicyParam().getDiscountAmount();
                // The rider list travels under the "address" key, the same key onClick uses to
                // send it to the detail screen.
                addtionRisks = (List<Risk>) data.getExtras().getSerializable("address");
                calTotalRiskAmount();

                mChoosedVipInfo = (VipServiceInfo) data.getExtras().getSerializable("member_lv");
                setBottomTotalPrice();

            }

        }
    }




    /**
     * Uploads the image at the given index. A file missing on disk is skipped: sum moves one
     * lower, and once it passes 0 the order is created. Example: three images run at 2, 1, 0, then
     * getOrder. The server response comes back through onResponse.
     */
    private void uploadPic(int index) {

        File[] files = new File[]{new File(needUpLoadData.get(index).getUpLoadPath())};
        if(!files[0].exists()){//图片不存在则跳过，继续上传下一张。
            sum = sum - 1;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                getOrder();
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // An empty affixId is sent, and the file category is derived from the photo's field id.
        params.put("affixId", "");
        params.put("fileCategory", PhotoInfo.getFileCategoryByFields(needUpLoadData.get(index).getFieldId()));
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", files, this);
    }

    /**
     * Attaches the rental service and payment type to the holder's order param and sends it. The
     * result is handled in onResponse.
     */
    private void getOrder() {
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        carPolicyParam.setCarRentalService(mChoosedVipInfo);
        // mTag is set in onClick to match the button pressed.
        if (mTag.equals("first_policy")){
            carPolicyParam.setPaymentType(1);//pay later
        }else if (mTag.equals("need_pay_now")){
            carPolicyParam.setPaymentType(2);//pay now
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/renew/policy", JSON.toJSONString(carPolicyParam), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 33 matches the code checkAndGoon passes to hasPermission; upload resumes from the
        // current sum only if the permission is granted.
        if (requestCode == 33) {//请求写 sd 卡权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadPic(sum);
            }
        }
    }

    /**
     * The person fragment's check runs first, then a start date is required, then the hard-copy
     * address is checked only when tracking is on. The first failure stops the order.
     */
    private boolean checkDataOk() {
        if (personInfo != null && !personInfo.checkDataOk()) {
            return false;
        }
        if(TextUtils.isEmpty(getTextStr(tv_startdate))){
            showMsg(R.string.hint_choosestartdate);
            return false;
        }
        if(hard_copyview.needTracking()){
            return hard_copyview.checkAddressContent();
        }

        return true;
    }

    /**
     * Tells getOrder and the payment list whether Pay Later or Pay Now started the order.
     */
    private String mTag = "first_policy";
    /**
     * Routes clicks from the views registered in initView.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.bs6_btn_pay_now:
            case R.id.bs6_btn_next:
                StartPageInfor.getInstance().setType("");//支付方式。
                if (v.getId() == R.id.bs6_btn_next) {
                    mTag = "first_policy";
                } else {
                    mTag = "need_pay_now";
                }
                checkAndGoon();

                break;
            case R.id.sp3_tv_agreement:
                bundle.putString("viewTitle", getString(R.string.bs_details));
                bundle.putString("loadUrl", "https://portal.example/html/agreement/tos.html");
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("Terms");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.sp3_tv_cmpagreement:
                // A null company name is sent as the text "null". The name is URL-encoded as UTF-8
                // and appended as the query of the company privacy page.
                String companyName = FuseApplication.INS.getParamHolder().getCarProduct().getProductListInfo().getCompanyName();
                if(companyName == null) companyName = "null";
                bundle.putString("viewTitle", getString(R.string.bs_details));
                try {
                    bundle.putString("loadUrl", "https://portal.example/html/companyprivacy/companyprivacy.html" + "?" + URLEncoder.encode(companyName,"utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putBoolean("notAddClintType",true);
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("Terms");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.bs6_tv_price_detail:
                bundle.putString("tag", "default");
                // The detail screen gets the pricing request, riders and rental service, and its
                // result comes back in onActivityResult.
                bundle.putSerializable("data", param);
                bundle.putSerializable("address", (Serializable) addtionRisks);
                bundle.putSerializable("member_lv", mChoosedVipInfo);
                startActivity(ActivityCarProDetail.class, false, bundle, 37);
                break;
            case R.id.car_sp4_ed_co_address:
                // The contact address dialog writes city, district and detail into the address
                // view, starting from the view's current text.
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressFail(String error) {
                        showMsg(error);
                    }

                    @Override
                    public void onAddressConfirm(String province, String city, String district, String detail) {
                        tv_coAddress.setText(TextUtil.getAddress(city,district,detail));
                    }
                });
                editAddressDialog.setDefault(getTextStr(tv_coAddress));
                break;
        }
    }

    /**
     * Runs after a pay button: validates, writes the shown dates as noon in the user's zone,
     * copies person and hard-copy contact input into the order param, and collects images with an
     * upload path. Then it either starts the countdown upload or orders at once.
     */
    private void checkAndGoon() {
        if (!checkDataOk()) {
            return;
        }

        Date effectDate =  new Date();
        Date expireDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();

        if (customer != null) {
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }
        try {
            // The dates come from the text views, so dates picked with okClick are used. A parse
            // failure leaves that date as the current time.
            effectDate = sdf.parse(getTextStr(tv_startdate) + " 12:00:00");
            expireDate = sdf.parse(getTextStr(tv_enddate) + " 12:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        carPolicyParam.setEffectiveTime(effectDate.getTime());
        carPolicyParam.setExpireTime(expireDate.getTime());
        //获取投保人信息。联系人信息。
        PersonInfo personInfo = this.personInfo.getInputInfo();
        carPolicyParam.setInsuredName(personInfo.getInsurersName());
        carPolicyParam.setInsuredMobile(personInfo.getMobile());
        carPolicyParam.setInsuredEmail(personInfo.getEmail());
        carPolicyParam.setMailingAddress(personInfo.getAddress());
        carPolicyParam.setPost(personInfo.getPosCode());
        carPolicyParam.setCorresNumber(hard_copyview.getContactMobile());
        carPolicyParam.setTrackAddress(hard_copyview.getAddress());
        carPolicyParam.setTracking(hard_copyview.getTracking());
        carPolicyParam.setTrackRewards(ereward);
        carPolicyParam.setCorresName(hard_copyview.getContactName());
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
        // The upload list is rebuilt on each submit, so a second press does not upload the same
        // images twice from an old list.
        needUpLoadData.clear();
        if (ktpinfo != null && ktpinfo.size() > 0) {
            for (PhotoInfo photoInfo : ktpinfo) {
                if (photoInfo.getUpLoadPath() != null) {
                    needUpLoadData.add(photoInfo);
                }
            }
        }

        if (carphotoinfo != null && carphotoinfo.size() > 0) {
            for (PhotoInfo photoInfo : carphotoinfo) {
                if (photoInfo.getUpLoadPath() != null) {
                    needUpLoadData.add(photoInfo);
                }
            }
        }

        if (needUpLoadData.size() > 0) { //说明有图片需要上传
            // The countdown starts at the last index. Example: 3 images give sum 2.
            sum = needUpLoadData.size();
            sum = sum - 1;
            // Without the storage permission, upload waits for onRequestPermissionsResult.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    33)) {
                uploadPic(sum);
            }
        } else {
            getOrder();
        }
    }

    /**
     * Handles responses for requests sent with this as listener. It branches on the URL: the
     * renew-policy response opens the payment list, and an upload response saves the image id and
     * moves on to the next image or the order.
     */
    @Override
    public void onResponse(String url, String back) {
        BaseResponse response = JSON.parseObject(back, BaseResponse.class);
        if (null == response) {
            return;
        }
        if(url.contains("/insurance-finance-vs-api/api/fuse/renew/policy")){
            if (response.isSuccess()) {
                GetPolicyObj getPolicyResult = JSON.parseObject(JSON.toJSONString(response.getResultObj()), GetPolicyObj.class);
                if(getPolicyResult!=null){
                    //保单已过期时不允许支付
                    if(getPolicyResult.isExpired()){
                        showExpiredDialog();
                    }else {
                        String mainPolicy = getPolicyResult.getMainPolicyCode();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("params", mainPolicy);//订单号。
                        bundle1.putString("child_fuse_code", getPolicyResult.getFuseCode());
                        bundle1.putLong("data", getPolicyResult.getPayAmount());
                        bundle1.putString("pro", productCode);
                        bundle1.putString("tag",mTag);
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityPaymentList.class, true, bundle1);
                        //关闭掉所有不关的页面。
                        AppManager.getAppManager().finishaftertarget();
                    }
                }
            } else {

                showMsg(response.getErrorCode());
            }
        }else if(url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")){//上传文件
            if (response.isSuccess()) {
                FileUploadResultObj result = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);

                if (result != null) {
                    // sum still points at the image just uploaded, since it is lowered only after
                    // its id is saved.
                    setParamByName(needUpLoadData.get(sum).getFieldId(), result.getAffixId());
                    sum = sum - 1;
                    if (sum >= 0) {
                        uploadPic(sum);
                    } else {
                        getOrder();
                    }
                }

            } else {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String error) {
        // Any failed request with this listener, upload or order, only shows the error; the upload
        // chain stops there.
        showMsg(error);
    }

    // strDate 日期      strInterval  单位
    //计算strDate通过strInterval的结果.....
    //   0 天 1 月 2 年
    private String enddate(String strDate, int strNumber, int strInterval) {
        // Adds strNumber units to a "dd/MM/yyyy" date: 0 adds days, 1 months, 2 years, and any
        // other value adds nothing. An unparsable date starts from today. Calendar.add clamps to
        // the month's end, so 29/02 plus one year gives 28/02.
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        Date d = new Date();
        try {
            d = fmt.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        switch (strInterval) {
            case 0:
                c.add(Calendar.DATE, strNumber);// 日期加
                break;
            case 1:
                c.add(Calendar.MONTH, strNumber);// 月份加
                break;
            case 2:
                c.add(Calendar.YEAR, strNumber);// 年份加
                break;
        }
        Date date = c.getTime();
        return fmt.format(date);
    }

    /**
     * A date picked in the date selector becomes the start date, and the end date is exactly one
     * year later. Example: 15/06 of one year gives 15/06 of the next.
     */
    @Override
    public void okClick(View view, String str) {
        tv_startdate.setText(str);
        String str_enddate = enddate(str, 1, 2);
        tv_enddate.setText(str_enddate);
    }

    /**
     * Flagged date picks change nothing on this page.
     */
    @Override
    public void okClickWithFlag(View view, String str, String flag) {

    }


}
