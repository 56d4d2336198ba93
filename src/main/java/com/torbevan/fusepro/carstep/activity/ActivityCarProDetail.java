/*
 * Shows one car insurance product's price breakdown and lets the user pick optional riders, a VIP
 * service and an agent discount before quoting or buying. initData sends the product detail
 * request, and onResponse splits the returned additionals into fixed package risks and optional
 * riders. It may then ask the server for a new admin fee before setData fills the header and calls
 * setPrice. setPrice recomputes baseTotalprice, discountedprice and baseCalPointPrice from
 * carProduct, the riders and discountPrice, so the discount dialog, rider results and fee
 * recalculation each end by calling it. saveCarIns copies that state into the shared param holder
 * before the buy step or before returning a result when tag is "default".
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarProInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.VipServiceShortAdapter;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeParam;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeResult;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.QuoteParam;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.RateInputFilter;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.NumStar;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;

public class ActivityCarProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Values for nextOpyions: NEXT makes the next button open the buy hint, and BACK makes it
     * return the current selection to the caller.
     */
    private static final int NEXT = 1;
    private static final int BACK = 2;
    SimpleDraweeView sdv_cmpicon;
    TextView tv_cmpname;
    TextView tv_extraname;
    TextView tv_proname;
    TextView tv_baseprice;
    TextView tv_servicefee;
    TextView tv_baseTotal;
    TextView tv_subtotal;
    TextView tv_totalPrice ;
    TextView tv_riskfee;
    ScrollRcvList lv_addrisk;
    TextView tv_admfee;
    TextView tv_discount;
    TextView tv_discounted;
    ImageView img_editdiscount;
    ImageView img_showdiscount;
    TextView tv_shoeservice;
    TextView tv_showadm;
    Button btn_quote;
    Button btn_next;
    Button btn_back;
    TextView tv_workshop;
    NumStar numStar;
    View ll_workshop;
    View ll_bottom_price;
    /**
     * The request sent for the product detail; its duration is also passed to the quote and the
     * rider screen.
     */
    private CarProParam proParam;
    private String agenttypecode;
    private String currency = "";
    /**
     * Starts as the product cached in the param holder, then is replaced by the object parsed from
     * the product detail response.
     */
    private CarProductObj.CarProduct carProduct;
    /**
     * Additionals with isPackage 2; they are always part of the product and the user never toggles
     * them.
     */
    private List<Risk> packageRisks;
    /**
     * Optional riders (isPackage 1); only entries with isChoosed set count in any total. It stays
     * null until the detail response or the rider screen result fills it.
     */
    private List<Risk> addtionRisks;
    View ll_prodetail;
    View ll_claimdetail;
    View ll_show_discount;
    View ll_discount;
    /**
     * Discount as a fraction of the commission base, stored to 7 significant digits, e.g. 0.05 for
     * a 5% discount.
     */
    private double discountRate;
    /**
     * Amount taken off the price; setPrice raises a negative value to 0, and the edit dialog caps
     * it at the commission total.
     */
    private long discountPrice = 0;
    /**
     * Percentage typed in the dialog's rate mode, e.g. 5 for 5%; reset to 0 before each parse.
     */
    private float inputrate = 0f;
    ImageView img_express;
    /**
     * allPrice plus admin fee plus service fee, set by setPrice.
     */
    private long baseTotalprice;
    /**
     * baseTotalprice plus chosen riders minus discountPrice; the VIP fee is not part of it, only
     * of the displayed total.
     */
    private long discountedprice;
    /**
     * Commission base used for points: allPrice plus chosen commission riders minus non-commission
     * package risks.
     */
    private long baseCalPointPrice;
    TextView tv_badge;
    TextView tv_canuse_coupon;

    TextView tv_seemore_service;
    View ll_vip_service;
    TextView tv_service_name;
    TextView tv_vip_service_name;
    TextView tv_vip_service_des;
    View ll_vip_fee;
    TextView tv_choosed_vip_fee;
    TextView tv_subtotal_vip_fee;
    TextView tv_total_vip_fee;
    ScrollRcvList rcv_service;
    /**
     * True while the VIP list is expanded; passing it to setServiceViewAnimation flips the list to
     * the other state.
     */
    private boolean isServiceShow = false;
    private VipServiceInfo mChoosedVipInfo;
    MytitleBar mytitleBar;
    /**
     * "default" marks a screen opened to edit an earlier choice: the quote button is hidden, back
     * returns a result, and riders from the detail response are not collected.
     */
    private String tag;
    ImageView img_service_arrow;
    View ll_service_list;
    private VipServiceShortAdapter vipServiceShortAdapter;
    private List<VipServiceInfo> serviceInfos;
    TextView tv_car_total_title;
    View llEditPrice;
    View llAdmTips;
    int nextOpyions = NEXT;
    /**
     * Text shown as the VIP title when no service is chosen; it starts as a string resource and is
     * overwritten by a service's product name.
     */
    private String proName;
    /**
     * Count of chosen riders, rebuilt from zero on each setPrice and shown in the rider label.
     */
    private int riskNum = 0;
    TextView tv_riderNum;
    TextView tv_overriding;
    LinearLayout ll_overriding;
    /**
     * 2 means the discount was entered as an amount, 1 as a rate; it is written into the car
     * policy param.
     */
    private int discountType = 2;
    /**
     * Sum of the digit counts of allPrice and the profit rate as computed by getPrecision in
     * setData.
     */
    private int precision;
    private long initTotalRiskFee;
    /**
     * Price of the chosen VIP service, 0 when none; it is added only to tv_totalPrice.
     */
    private long vipServiceFee;

    /**
     * Picks the analytics page id from renewal type 1 or 2 and from app type 4 or any other; the
     * last case takes the title bar text. onClick maps these ids to click codes, so a new id needs
     * a matching branch there.
     */
    @Override
    protected BpPageInfor setThisPage() {
        if (FuseApplication.INS.getParamHolder().getRenewalType() == 1 ||
                FuseApplication.INS.getParamHolder().getRenewalType() == 2) {
            if (FuseApplication.INS.getType() == 4) {
                return new BpPageInfor("12105", "Insurance Detail");
            } else {
                return new BpPageInfor("12204", "Insurance Detail");
            }
        } else {
            if (FuseApplication.INS.getType() == 4) {
                return new BpPageInfor("11105", "Insurance Detail");
            } else {
                return new BpPageInfor("10010", mytitleBar.getTitile());
            }
        }

    }

    @Override
    protected int contentView() {
        return R.layout.activity_carpro_detail;
    }

    /**
     * Binds the views, then reads tag, a preselected VIP service under "member_lv" and the
     * CarProParam under "data". The cached product's code overwrites the one in proParam before
     * the detail request is sent; without both objects no request goes out and the screen stays
     * empty.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        btn_next = getView(R.id.car_prodetail_btn_next);

        sdv_cmpicon = getView(R.id.car_pro_detail_sdv_cmpicon);
        tv_cmpname = getView(R.id.car_pro_detail_tv_cmpname);
        tv_extraname = getView(R.id.car_pro_detail_tv_extraname);
        tv_proname = getView(R.id.car_pro_detail_tv_proname);
        tv_baseprice = getView(R.id.car_pro_detail_tv_price);
        tv_servicefee = getView(R.id.car_pro_detail_tv_servicefee);
        tv_admfee = getView(R.id.car_pro_detail_tv_admfee);
        tv_baseTotal = getView(R.id.car_pro_detail_tv_basetotal);
        tv_riskfee = getView(R.id.car_pro_detail_tv_riskfee);
        tv_subtotal = getView(R.id.car_pro_detail_tv_subtotal);
        tv_shoeservice = getView(R.id.car_pro_detail_tv_showservice);
        tv_showadm = getView(R.id.car_pro_detail_tv_showadm);
        tv_discount = getView(R.id.car_pro_detail_tv_discountfee);
        tv_discounted = getView(R.id.car_pro_detail_tv_discountedfee);
        tv_totalPrice = getView(R.id.car_pro_detail_tv_totalprice);

        lv_addrisk = getView(R.id.car_pro_detail_lv_addrisk);
        img_showdiscount = getView(R.id.car_pro_detail_img_showdiscountprice);
        img_editdiscount = getView(R.id.car_pro_detail_img_edit_discount);
        btn_quote = getView(R.id.car_pro_detail_btn_quote);
        tv_workshop = getView(R.id.bs6_tv_workshop);
        numStar = getView(R.id.numstar);
        ll_prodetail = getView(R.id.car_pro_detail_ll_prodetail);
        ll_claimdetail = getView(R.id.car_pro_detail_ll_claimdetail);

        ll_workshop = getView(R.id.ll_work_shop);
        ll_bottom_price = getView(R.id.ll_bottom_price);

        btn_back = getView(R.id.car_pro_detail_btn_back);
        img_express = getView(R.id.img_express);
        ll_chooserisk = getView(R.id.ll_chooserisk);
        tv_riderNum = getView(R.id.tv_rider_num);
        ll_show_discount = getView(R.id.ll_show_discount);
        ll_discount = getView(R.id.ll_discount);
        tv_badge = getView(R.id.tv_badge);
        ll_vip_service = getView(R.id.ll_vip_service);
        rcv_service = getView(R.id.rcv_service);
        ll_service_list = getView(R.id.ll_service_list);
        tv_seemore_service = getView(R.id.tv_seemore_service);
        img_service_arrow = getView(R.id.img_service_arrow);
        ll_vip_fee = getView(R.id.ll_vip_fee);
        tv_choosed_vip_fee = getView(R.id.tv_choosed_vip_fee);
        tv_subtotal_vip_fee = getView(R.id.tv_subtotal_vip_fee);
        tv_total_vip_fee = getView(R.id.tv_total_vip_fee);
        tv_vip_service_des = getView(R.id.tv_vip_service_des);
        tv_vip_service_name = getView(R.id.tv_vip_service_name);
        tv_car_total_title = getView(R.id.tv_car_total_title);
        tv_service_name = getView(R.id.tv_service_name);
        mytitleBar = getView(R.id.mytitle);
        llEditPrice = getView(R.id.llEditPrice);
        llAdmTips = getView(R.id.llAdmTips);
        ll_overriding = getView(R.id.ll_overriding);
        tv_overriding = getView(R.id.tv_overriding);
        tv_canuse_coupon = getView(R.id.tv_canuse_coupon);

        // Created empty here so later loops and packageRisks.clear() in onResponse work before any
        // response has arrived.
        serviceInfos = new ArrayList<>();
        carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        packageRisks = new ArrayList<>();

        if (intent != null && intent.getExtras() != null) {
            tag = intent.getExtras().getString("tag");
            mChoosedVipInfo = (VipServiceInfo) intent.getExtras().getSerializable("member_lv");
            proParam = (CarProParam) intent.getExtras().getSerializable("data");
            if (proParam != null && carProduct != null) {
                proParam.setProductCode(carProduct.getProductListInfo().getProductCode());
                getProDetail(proParam);
            }
        }
    }

    /**
     * Registers every clickable view through MyRxView with this activity as the handler, so all
     * taps end in onClick. It also sets up the VIP list adapter and sends the VIP and agent
     * requests.
     */
    @Override
    protected void initView() {
        super.initView();
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(this);
        lv_addrisk.setLayoutManager(layoutManager);
        lv_addrisk.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(btn_quote, this);
        MyRxView.getInstance().setRxViews(tv_workshop, this);
        MyRxView.getInstance().setRxViews(ll_discount, this);
        MyRxView.getInstance().setRxViews(ll_show_discount, this);
        MyRxView.getInstance().setRxViews(ll_prodetail, this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, this);
        MyRxView.getInstance().setRxViews(btn_back, this);
        MyRxView.getInstance().setRxViews(img_express, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
        MyRxView.getInstance().setRxViews(tv_seemore_service, this);
        MyRxView.getInstance().setRxViews(ll_vip_service, this);
        MyRxView.getInstance().setRxViews(ll_chooserisk, this);
        MyRxView.getInstance().setRxViews(llAdmTips, this);
        // Same back rule as the hardware back key: "default" returns a result, anything else just
        // finishes.
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag != null && tag.equals("default")) {
                    backWithResult();
                } else {
                    finish();
                }
            }
        });

        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this);
        rcv_service.setLayoutManager(manager);
        vipServiceShortAdapter = new VipServiceShortAdapter(ActivityCarProDetail.this);
        rcv_service.setAdapter(vipServiceShortAdapter);
        // A tap on the row already chosen deselects it only when that row is checked and the list
        // has no default service; otherwise the tap is ignored. A tap on another row selects it,
        // collapses the list and applies its price.
        vipServiceShortAdapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                if (vipServiceShortAdapter.getChoosedPos() == position) {
                    if (serviceInfos.get(position).isChecked() && vipServiceShortAdapter.isHasDefault() == false) {
                        vipServiceShortAdapter.resetChoosedPos();
                        setChoosedVipService(null);
                    }
                } else {
                    vipServiceShortAdapter.setChoosedPos(position);
                    setServiceViewAnimation(true);
                    isServiceShow = false;
                    setChoosedVipService(serviceInfos.get(position));
                }
            }
        });
        // A member level above zero shows the badge.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }

        // In "default" mode the quote button is hidden and the next button is relabelled and
        // switched to BACK, so it returns the result instead of buying.
        if (tag != null && tag.equals("default")) {
            btn_quote.setVisibility(View.GONE);
            btn_next.setText(getString(R.string.renewal_back));
            nextOpyions = BACK;
        }

        // Sent after the adapter exists, since the VIP response writes its selection into
        // vipServiceShortAdapter.
        getVipInfo();
        checkAgent();
        proName = getString(R.string.car_sp3_prodetail_vip_subtitle);
    }

    /**
     * Posts the stored user's mobile to the agent detail endpoint and hides the edit-price row
     * when the reply says isNotShowEdit. With no stored user no request is made, and failures are
     * ignored, so the row stays visible in both cases.
     */
    private void checkAgent() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer == null) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("mobile", customer.getMobile());
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String response) {
                        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),
                                    AgentInfo.class);
                            if (agentInfo != null) {
                                if (agentInfo.isNotShowEdit()) {
                                    llEditPrice.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String response) {

                    }
                }, "no_dialog");
    }

    /**
     * A null service clears vipServiceFee, shows the description and proName, and titles the car
     * total "total". A service shows its price in three fee fields and switches the title to
     * "subtotal". The grand total is always discountedprice plus vipServiceFee; if this runs
     * before setPrice, discountedprice is still 0 until setPrice rewrites the total.
     */
    private void setChoosedVipService(VipServiceInfo vipInt) {
        mChoosedVipInfo = vipInt;
        if (vipInt == null) {
            vipServiceFee = 0L;
            ll_vip_fee.setVisibility(View.GONE);
            tv_vip_service_des.setVisibility(View.VISIBLE);
            tv_vip_service_name.setText(proName);
            tv_car_total_title.setText(getString(R.string.car_sp3_prodetail_total));
        } else {
            ll_vip_fee.setVisibility(View.VISIBLE);
            tv_vip_service_des.setVisibility(View.GONE);
            tv_service_name.setText(checkNull(vipInt.getProductName()));
            // proName keeps the chosen service's product name, so clearing the choice later still
            // shows that name as the title.
            proName = checkNull(vipInt.getProductName());
            tv_vip_service_name.setText(checkNull(vipInt.getName()));
            vipServiceFee = vipInt.getPrice();
            tv_choosed_vip_fee.setText(TextUtil.addCommaForAmount(currency, vipServiceFee));
            tv_subtotal_vip_fee.setText(TextUtil.addCommaForAmount(currency, vipServiceFee));
            tv_total_vip_fee.setText(TextUtil.addCommaForAmount(currency, vipServiceFee));
            tv_car_total_title.setText(getString(R.string.car_sp3_prodetail_subtotal));
        }
        tv_totalPrice.setText(TextUtil.addCommaForAmount(currency, discountedprice + vipServiceFee));
    }

    /**
     * 查询车险vip服务列表
     */
    private void getVipInfo() {
        // Parameters are filled only when the holder has a car policy param; otherwise an empty
        // body is sent. The product code comes from proParam.
        Map<String, Object> param = new HashMap<>();
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (carPolicyParam != null) {
            param.put("coverage", carPolicyParam.getCoverageType());
            param.put("plateCode", carPolicyParam.getAreaCode());// 地区编码
            param.put("policyUsage", carPolicyParam.getUseNature());//使用性质
            param.put("language", FuseApplication.INS.getLanguageForRequest(this));
            param.put("productCode", proParam.getProductCode());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/carRental/findServiceList",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String response) {
                        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            try {
                                serviceInfos = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()),
                                        VipServiceInfo.class);
                                // The VIP section is shown only in "default" mode with a non-empty
                                // result; in every other case it is hidden.
                                if ("default".equals(tag) && serviceInfos != null && serviceInfos.size() > 0) {
                                    // A service passed in through the intent is matched by
                                    // carRentalServiceCode; the first match is checked, selected,
                                    // applied and the section shown. If nothing matches, no
                                    // service is selected.
                                    if (mChoosedVipInfo != null) {
                                        for (int i = 0; i < serviceInfos.size(); i++) {
                                            VipServiceInfo service = serviceInfos.get(i);
                                            if (service.getCarRentalServiceCode() != null &&
                                                    service.getCarRentalServiceCode().equals(mChoosedVipInfo.getCarRentalServiceCode())) {
                                                vipServiceShortAdapter.setChoosedPos(i);
                                                service.setChecked(true);
                                                setChoosedVipService(service);
                                                ll_vip_service.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                        }
                                    } else {
                                        // Without a preselected service, the first service's
                                        // product name becomes the title and the first service
                                        // flagged isDefaultSelect is chosen. setHasDefault(true)
                                        // then keeps that choice from being deselected in the item
                                        // click listener.
                                        proName = serviceInfos.get(0).getProductName();
                                        tv_vip_service_name.setText(checkNull(proName));
                                        ll_vip_service.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < serviceInfos.size(); i++) {
                                            VipServiceInfo service = serviceInfos.get(i);
                                            if (service.isDefaultSelect()) {
                                                vipServiceShortAdapter.setHasDefault(true);
                                                vipServiceShortAdapter.setChoosedPos(i);
                                                service.setChecked(true);
                                                setChoosedVipService(service);
                                                break;
                                            }
                                        }
                                    }
                                    // The list is handed over after the checked flag and position
                                    // are set, so the adapter draws the selection.
                                    vipServiceShortAdapter.setData(serviceInfos);
                                } else {
                                    ll_vip_service.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                Logger.d("VIP_INFO", e.toString());
                                ll_service_list.setVisibility(View.GONE);
                                ll_vip_service.setVisibility(View.GONE);
                            }
                        } else {
                            showMsg(baseResponse.getErrorCode());
                        }
                    }

                    @Override
                    public void onFailure(String url, String response) {
                        showMsg(response);
                    }
                });
    }

    /**
     * Replaces serviceInfos with four blank VipServiceInfo objects and gives them to the adapter.
     */
    private void setTestData() {
        List<VipServiceInfo> vipServiceInfos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            vipServiceInfos.add(new VipServiceInfo());
        }
        serviceInfos = vipServiceInfos;
        vipServiceShortAdapter.setData(vipServiceInfos);
    }

    /**
     * 设置vip服务列表展开收起动画
     */
    private void setServiceViewAnimation(boolean b) {
        if (b) {
            Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);
            img_service_arrow.clearAnimation();
            img_service_arrow.startAnimation(rotate);
            ll_service_list.setVisibility(View.GONE);
        } else {
            Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate180);
            img_service_arrow.clearAnimation();
            img_service_arrow.startAnimation(rotate);
            ll_service_list.setVisibility(View.VISIBLE);
        }
        isServiceShow = !b;
    }

    /**
     * Builds a GeneralMsgDialog with the express title and message.
     */
    public void onExpressClick() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setTitie(getString(R.string.car_sp_express_title));
        msgDialog.setMsg(getString(R.string.car_sp_express_content));
    }

    /**
     * 获取积分预展示数据
     */
    private void getPointInfo(String uniqueCode) {
        Map<String, String> param = new HashMap<>();
        param.put("productCode", uniqueCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf",
                JSON.toJSONString(param), this);
    }

    /**
     * 获取产品详细数据
     */
    private void getProDetail(CarProParam param) {
        // The reply is handled in onResponse's autoProductDetail branch, which builds carProduct
        // and the risk lists.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/query/autoProductDetail",
                JSON.toJSONString(param), this);
    }

    /**
     * Consumes the back key: "default" mode saves and returns a result, any other tag or none just
     * finishes. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null) {
                if (tag.equals("default")) {
                    backWithResult();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 购买前提示
     */
    private void showBuyHint() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(
                getString(R.string.car_buy_hint_title), getString(R.string.car_buy_hint_content), "",
                getString(R.string.tx_cancle).toUpperCase(), getString(R.string.tx_ok));
        dialog.setOptionListener(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                saveCarIns();
                // Puts this screen's server product into the holder so the next step reads the
                // same object the prices came from.
                FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                Bundle bundle = new Bundle();
                bundle.putString("params", carProduct.getProductListInfo().getProductCode());
                // The VIP list is passed only when it is non-empty.
                if (serviceInfos != null && serviceInfos.size() > 0) {
                    bundle.putSerializable("data", (Serializable) serviceInfos);
                }
                startActivity(ActivityCarStepFour.class, false, bundle);
            }

            @Override
            public void gdCancel() {

            }
        });

        dialog.show(getSupportFragmentManager(), "hint");
    }

    /**
     * One bundle is shared by all cases; each case fills only the keys its target screen reads.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        String fourBurCode = "";
        switch (v.getId()) {
            case R.id.llAdmTips:
                GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
                msgDialog.setTitie(getString(R.string.with_des_title));
                msgDialog.setMsg(getString(R.string.adm_tips));
                break;
            case R.id.img_express:
                onExpressClick();
                break;
            case R.id.car_prodetail_btn_next:
                // Preview step 1 shows the verify dialog and stops before the analytics event or
                // any navigation.
                if (FuseApplication.INS.getParamHolder().getHomeGridItem().getPreviewBuyStep() == 1) {
                    PopUpAgentInfor.getInstance().showNeedVerifyDialog(getSupportFragmentManager(), this.getApplicationContext());
                    return;
                }

                // Maps the page id from setThisPage to a click code; an id not listed leaves the
                // code empty, and the event is still sent.
                if ("11105".equals(thisPage.getPageId())) {
                    fourBurCode = "21107";
                } else if ("10010".equals(thisPage.getPageId())) {
                    fourBurCode = "20029";
                } else if ("12105".equals(thisPage.getPageId())) {
                    fourBurCode = "22107";
                } else if ("12204".equals(thisPage.getPageId())) {
                    fourBurCode = "22205";
                }

                BuriedPointUtil.getInstance().onClick(fourBurCode, "BUY NOW");

                // Without product info nothing happens after the analytics event.
                if (carProduct == null || carProduct.getProductListInfo() == null) {
                    return;
                }
                if (nextOpyions == NEXT) {
                    showBuyHint();
                } else if (nextOpyions == BACK) {
                    backWithResult();
                }
                break;
            case R.id.car_pro_detail_btn_quote:
                // Same preview gate as the buy button.
                if (FuseApplication.INS.getParamHolder().getHomeGridItem().getPreviewBuyStep() == 1) {
                    PopUpAgentInfor.getInstance().showNeedVerifyDialog(getSupportFragmentManager(), this.getApplicationContext());
                    return;
                }

                if ("11105".equals(thisPage.getPageId())) {
                    fourBurCode = "21108";
                } else if ("10010".equals(thisPage.getPageId())) {
                    fourBurCode = "20037";
                } else if ("12105".equals(thisPage.getPageId())) {
                    fourBurCode = "22108";
                }

                BuriedPointUtil.getInstance().onClick(fourBurCode, "GET QUOTATION");

                if (carProduct == null || carProduct.getProductListInfo() == null) {
                    return;
                }
                // Works on a new list so packageRisks is not changed, but the chosen rider objects
                // are the same ones held in addtionRisks, so setIsPackage(1) marks them in place.
                List<Risk> backupPackageRisks = new ArrayList<>(packageRisks);
                long addtionTotal = 0;
                if (addtionRisks != null && addtionRisks.size() > 0) {
                    for (Risk addtionRisk : addtionRisks) {
                        if (addtionRisk.isChoosed()) {
                            addtionTotal += addtionRisk.getAdditionalAmount();
                            addtionRisk.setIsPackage(1);
                            backupPackageRisks.add(addtionRisk);
                        }
                    }
                }
                // policyAmount is the price before discount, discountAmount the price after it,
                // and discount the amount off. Example: allPrice 10000, admin 200, service 300,
                // chosen riders 500, discount 1000 gives 11000, 10000 and 1000.
                QuoteParam quoteParam = new QuoteParam();
                quoteParam.setAdditional(backupPackageRisks);
                quoteParam.setAdminFee(carProduct.getAdminFee());
                quoteParam.setLoading_year(carProduct.getLoading_year()); // 加载费率参考年
                quoteParam.setAgentTypeCode(agenttypecode);
                quoteParam.setBasePolicyAmount(carProduct.getAllPrice());
                quoteParam.setBasePolicyRate(carProduct.getBasePolicyRate());
                quoteParam.setBrand(FuseApplication.INS.getParamHolder().getBrand().getBrand_name());
                quoteParam.setBuyPlatform(1);
                quoteParam.setChannelCompanyCode(carProduct.getProductListInfo().getChannelCode());
                quoteParam.setCurrency(currency);
                quoteParam.setDiscountAmount(discountedprice);
                quoteParam.setEffectiveTime(FuseApplication.INS.getParamHolder().getEffectiveTime());
                quoteParam.setExpireTime(FuseApplication.INS.getParamHolder().getExpireTime());
                quoteParam.setInsuranceCompanyCode(carProduct.getProductListInfo().getInsuranceCode());
                CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();
                if (carInfo != null) {
                    quoteParam.setPlateNo(carInfo.getPlateNo());
                }
                quoteParam.setPolicyAmount(baseTotalprice + addtionTotal);
                // App type 4 sends 2, any other type 1.
                quoteParam.setPolicyAutoType(FuseApplication.INS.getType() == 4 ? 2 : 1);
                quoteParam.setPrice(FuseApplication.INS.getParamHolder().getCarInfo().getCarvalue());
                quoteParam.setModifiedFee(FuseApplication.INS.getParamHolder().getCarPolicyParam().getModifiedFee());
                quoteParam.setModifiedInfo(FuseApplication.INS.getParamHolder().getCarPolicyParam().getModifiedInfo());
                quoteParam.setProductCategoryCode(FuseApplication.INS.getParamHolder().getHomeGridItem().getCategoryCode());
                quoteParam.setProductCode(carProduct.getProductListInfo().getProductCode());
                quoteParam.setProductName(carProduct.getProductListInfo().getProdcutName());
                quoteParam.setSeries(FuseApplication.INS.getParamHolder().getSeries().getSeries());
                quoteParam.setCarId(FuseApplication.INS.getParamHolder().getSeries().getCarId());
                quoteParam.setServiceFee(carProduct.getServiceFee());
                quoteParam.setType(FuseApplication.INS.getParamHolder().getCarPolicyParam().getType());
                quoteParam.setUseNature(FuseApplication.INS.getParamHolder().getUseNature());
                quoteParam.setYear(String.valueOf(FuseApplication.INS.getParamHolder().getCarYear().getYear()));
                quoteParam.setProductId(carProduct.getProductListInfo().getProductId());
                quoteParam.setIsNewCar(FuseApplication.INS.getParamHolder().getCarPolicyParam().getIsNewCar());
                quoteParam.setAreaCode(FuseApplication.INS.getParamHolder().getCarPolicyParam().getAreaCode());
                quoteParam.setBaseAfterLoadingAmount(carProduct.getBaseAfterLoadingAmount());
                quoteParam.setBaseLoadingRate(carProduct.getBaseLoadingRate());
                quoteParam.setBaseLoadingAmount(carProduct.getBaseLoadingAmount());
                quoteParam.setIsHandwriting(FuseApplication.INS.getParamHolder().getCarPolicyParam().getIsHandwriting());
                quoteParam.setDiscountRate(discountRate);
                CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
                if (carPolicyParam != null) {
                    quoteParam.setCategoryName(carPolicyParam.getCategoryName());
                    quoteParam.setCategoryNo(carPolicyParam.getCategoryNo());
                    quoteParam.setCoverageType(carPolicyParam.getCoverageType());
                }
                // Renewal type 1 marks the quote as a renewal and adds the old policy number when
                // detail info exists; type 2 sends isOutPolicy 2, every other type 1.
                int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
                if (renewalType == 1) {
                    quoteParam.setIsRenewPolicy("yes");
                    CarPolicyDetailInfo info = FuseApplication.INS.getParamHolder().getDetaiInfo();
                    if (info != null) {
                        quoteParam.setOldPolicyNo(info.getPolicyInfo().getFuseCode());
                    }
                }
                if (renewalType == 2) {
                    quoteParam.setIsOutPolicy(2);
                }else{
                    quoteParam.setIsOutPolicy(1);
                }
                quoteParam.setCreatePolicyPriceDetailId(carProduct.getCreatePolicyPriceDetailId());
                quoteParam.setDuration(proParam.getDuration());
                quoteParam.setDiscount(discountPrice);
                //带入套餐计算，以确认最终金额
                bundle.putSerializable("params", quoteParam);
                bundle.putString("tag", "autoquote"); // 标志车险询价返回
                bundle.putSerializable("data", (Serializable) serviceInfos);
                startActivity(ActivityQuote.class, false, bundle);
                break;
            // Opens the text screen with the product description; without product info the title
            // is still passed but the content is left out.
            case R.id.car_pro_detail_ll_prodetail:
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    bundle.putString("tv_content", carProduct.getProductListInfo().getProductDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_prodetail));
                StartPageInfor.getInstance().setType("Pro_Detail");
                startActivity(ActivityText.class, false, bundle);
                break;
            // Same as the product detail case but with the claim description and title.
            case R.id.car_pro_detail_ll_claimdetail:
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    bundle.putString("tv_content", carProduct.getProductListInfo().getClaimDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail));
                StartPageInfor.getInstance().setType("Claim_Detail");
                startActivity(ActivityText.class, false, bundle);
                break;
            // Opens the editor that sets discountPrice, discountRate and discountType.
            case R.id.ll_discount:
                showEditDialog();
                break;
            case R.id.ll_show_discount:
                showDiscountDialog();
                break;
            // Opens the workshop list for the insurer's code; nothing happens without product
            // info.
            case R.id.bs6_tv_workshop:
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    bundle.putString("params", carProduct.getProductListInfo().getInsuranceCode());
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityWorkShop.class, false, bundle);
                }
                break;
            // Toggles the VIP list open or closed.
            case R.id.ll_vip_service:
                setServiceViewAnimation(isServiceShow);
                break;
            // Opens the full VIP list with the current choice; the reply comes back to
            // onActivityResult under request code 36.
            case R.id.tv_seemore_service:
                bundle.putSerializable("data", (Serializable) serviceInfos);
                bundle.putInt("position", vipServiceShortAdapter.getChoosedPos());
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityVipServiceList.class, false, bundle, 36);
                break;
            // Sends the current riders, product code, price detail id and duration to the rider
            // screen; the reply comes back under request code 256 and replaces addtionRisks.
            case R.id.ll_chooserisk:
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    bundle.putSerializable("data", (Serializable) addtionRisks);
                    bundle.putString("params", carProduct.getProductListInfo().getProductCode());
                    bundle.putString("code", carProduct.getCreatePolicyPriceDetailId());
                    bundle.putInt("duration", proParam.getDuration());
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityChooseRisk.class, false, bundle, 256);
                }
                break;
        }
    }

    /**
     * Saves first so the holder matches what is returned. Riders go back under "address" and the
     * VIP choice under "member_lv", the key initData reads, so reopening in "default" mode
     * restores the choice.
     */
    private void backWithResult() {
        saveCarIns();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", (Serializable) addtionRisks);
        bundle.putSerializable("member_lv", mChoosedVipInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does nothing without product info. CarInsInfo copies the text shown on screen, so this must
     * run after setData and setPrice; both the discounted fee and the actual amount take
     * tv_discounted's text.
     */
    private void saveCarIns() {
        if (carProduct == null || carProduct.getProductListInfo() == null) {
            return;
        }
        FuseApplication.INS.getParamHolder().setBaseCalPointPrice(baseCalPointPrice); // 积分使用
        FuseApplication.INS.getParamHolder().setLocalPayAmount(discountedprice);
        CarInsInfo carInsInfo = new CarInsInfo();
        carInsInfo.setInsuranceCompany(getTextStr(tv_cmpname));
        carInsInfo.setProdcut(getTextStr(tv_proname));
        // Coverage 1 is stored as the loss-only label, anything else as all-risk.
        if (FuseApplication.INS.getParamHolder().getCoverage() == 1) {
            carInsInfo.setCoverage(getString(R.string.bs_lossonly));
        } else {
            carInsInfo.setCoverage(getString(R.string.bs_allrisk));
        }
        carInsInfo.setBaseInsFee(getTextStr(tv_baseprice));
        carInsInfo.setServiceFee(getTextStr(tv_servicefee));
        carInsInfo.setAdmFee(getTextStr(tv_admfee));
        carInsInfo.setAddtionRiskFee(getTextStr(tv_riskfee));
        carInsInfo.setDisscountFee(getTextStr(tv_discount));
        carInsInfo.setDisscountedFee(getTextStr(tv_discounted));
        carInsInfo.setActualAmount(getTextStr(tv_discounted));
        carInsInfo.setDiscountedAmount(discountedprice);// 实际支付金额
        carInsInfo.setProdcutAlias(carProduct.getProductListInfo().getProdcutAlias());
        carInsInfo.setDiscount(discountPrice);
        carInsInfo.setIsCoAs(carProduct.getProductListInfo().getIsCoAs());
        carInsInfo.setIsFuseInsurance(carProduct.getProductListInfo().getIsFuseInsurance());
        carInsInfo.setFuseInsuranceInfo(carProduct.getProductListInfo().getFuseInsuranceInfo());
        FuseApplication.INS.getParamHolder().setCarInsInfo(carInsInfo);

        // additional gets package risks plus chosen riders, and unPackageAddtional gets only the
        // chosen riders; policyAmount later adds the riders' total to baseTotalprice.
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        List<Risk> backupUnPackageRisks = new ArrayList<>();
        List<Risk> backupPackageRisks = new ArrayList<>();
        List<Risk> risks = packageRisks == null ? new ArrayList<Risk>() : packageRisks;
        backupPackageRisks.addAll(risks);
        long addtionTotal = 0;
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (Risk addtionRisk : addtionRisks) {
                if (addtionRisk.isChoosed()) {
                    addtionTotal += addtionRisk.getAdditionalAmount();
                    backupPackageRisks.add(addtionRisk);
                    backupUnPackageRisks.add(addtionRisk);
                }
            }
        }
        carPolicyParam.setAdditional(backupPackageRisks);
        carPolicyParam.setUnPackageAddtional(backupUnPackageRisks);
        carPolicyParam.setAdminFee(carProduct.getAdminFee());
        carPolicyParam.setAgentTypeCode(agenttypecode);
        carPolicyParam.setBasePolicyAmount(carProduct.getAllPrice());
        carPolicyParam.setBaseAfterLoadingAmount(carProduct.getBaseAfterLoadingAmount());
        carPolicyParam.setBaseLoadingRate(carProduct.getBaseLoadingRate());
        carPolicyParam.setBaseLoadingAmount(carProduct.getBaseLoadingAmount());
        carPolicyParam.setBasePolicyRate(carProduct.getBasePolicyRate());
        carPolicyParam.setBuyPlatform(1);
        carPolicyParam.setChannelCompanyCode(carProduct.getProductListInfo().getChannelCode());
        carPolicyParam.setCurrency(currency);
        carPolicyParam.setDiscountAmount(discountedprice);
        carPolicyParam.setInsuranceCompanyCode(carProduct.getProductListInfo().getInsuranceCode());
        carPolicyParam.setPolicyAmount(baseTotalprice + addtionTotal);
        // App type 3 maps to policy auto type 1, any other type to 2.
        if (FuseApplication.INS.getType() == 3) {
            carPolicyParam.setPolicyAutoType(1);
        } else {
            carPolicyParam.setPolicyAutoType(2);
        }

        // In "default" mode the product's additionals become the package risks plus every rider,
        // chosen or not, so the same full list is available again. Otherwise the category code
        // comes from the home grid item.
        if (tag != null && tag.equals("default")) {
            List<Risk> allRisks = new ArrayList<>(packageRisks);
            if (addtionRisks != null && addtionRisks.size() > 0) {
                allRisks.addAll(addtionRisks);
            }
            carProduct.setAdditionals(allRisks);
        } else {
            HomeGridItemObj.HomeGridItem item = FuseApplication.INS.getParamHolder().getHomeGridItem();
            if (item != null) {
                carPolicyParam.setProductCategoryCode(item.getCategoryCode());
            }
        }

        carPolicyParam.setProductCode(carProduct.getProductListInfo().getProductCode());
        carPolicyParam.setProductName(carProduct.getProductListInfo().getProdcutName());
        carPolicyParam.setServiceFee(carProduct.getServiceFee());
        carPolicyParam.setProductId(carProduct.getProductListInfo().getProductId());
        carPolicyParam.setDiscountRate(discountRate);
        carPolicyParam.setDiscount(discountPrice);
        carPolicyParam.setDiscountType(discountType);
        carPolicyParam.setCreatePolicyPriceDetailId(carProduct.getCreatePolicyPriceDetailId());
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
    }

    /**
     * Fills the header and fee fields from a product with product info, then calls setPrice; a
     * product without product info leaves the screen untouched.
     */
    private void setData(CarProductObj.CarProduct carProduct) {
        if (carProduct == null || carProduct.getProductListInfo() == null) {
            return;
        }
        if (carProduct.getProductListInfo() != null) {
            if (carProduct.getProductListInfo().getIsExpress() == 2) {
                img_express.setVisibility(View.VISIBLE);
            } else {
                img_express.setVisibility(View.GONE);
            }
        }
        numStar.setNum(carProduct.getProductListInfo().getStarRate());
        // precision example: allPrice 125000 gives "125000", trailing zeros are stripped to "125",
        // so 3; rate 0.155 gives "0.155", which counts 4 digits without the point; the sum is 7.
        BigDecimal agentTypeProfitRate = carProduct.getAgentTypeProfitRate();
        double rate = agentTypeProfitRate.doubleValue();
        precision = getPrecision(String.valueOf(carProduct.getAllPrice()))
                + getPrecision(String.valueOf(rate));
        String str = getString(R.string.car_sp3_prodetail_workshopnum, carProduct.getWorkShopCount());
        tv_workshop.setText(Html.fromHtml("<u>" + str + "</u>"));
        // Currency and agent type come from the stored user; with no user, currency stays "" and
        // amounts are formatted with it.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
            agenttypecode = customer.getAgentTypeCode();
        }
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        // Restores the earlier discount in "default" mode from the saved param, e.g. policyAmount
        // 11000 minus discountAmount 10000 gives 1000; saveCarIns writes both values in that form.
        if (carPolicyParam != null && "default".equals(tag)) {
            discountPrice = carPolicyParam.getPolicyAmount() - carPolicyParam.getDiscountAmount();
        }
        // 订单缓存中的产品，决定附加佣金和优惠券标签
        CarProductObj.CarProduct cachedProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        // Reads the holder's product, which this screen does not overwrite until the buy step. The
        // special tag wins over the coupon tag when both apply.
        if (cachedProduct != null) {
            if (TextUtils.isEmpty(cachedProduct.getOverridingRatio())) {
                ll_overriding.setVisibility(View.GONE);
            } else {
                ll_overriding.setVisibility(View.VISIBLE);
                tv_overriding.setText(cachedProduct.getOverridingRatio());
            }
            CarProInfo carProInfo = cachedProduct.getProductListInfo();
            if (carProInfo != null) {
                if (carProInfo.canUseSpecial()) {
                    tv_canuse_coupon.setVisibility(View.VISIBLE);
                    tv_canuse_coupon.setText(getString(R.string.inbox_type_special));
                } else if (carProInfo.canUseCoupon()) {
                    tv_canuse_coupon.setVisibility(View.VISIBLE);
                    tv_canuse_coupon.setText(getString(R.string.inbox_type_coupon));
                } else {
                    tv_canuse_coupon.setVisibility(View.GONE);
                }
            } else {
                tv_canuse_coupon.setVisibility(View.GONE);
            }
        } else {
            tv_canuse_coupon.setVisibility(View.GONE);
            ll_overriding.setVisibility(View.GONE);
        }

        CarProInfo carProInfo = carProduct.getProductListInfo();
        if (carProInfo != null) {
            // For isFuseInsurance 1 the logo is a bundled image on the host from
            // KtHttpUrl.HOST_SETTING, picked by app type 4, and the company name is set but
            // hidden. The extra name is shown unless it is empty. Other products load their own
            // company logo and hide the extra name.
            if (carProInfo.getIsFuseInsurance() == 1) {
                // Glide refuses to start a load for a destroyed activity, so a response that
                // arrives after the screen closed skips the logo.
                if (!isDestroyed()) {
                    Glide.with(this)
                            .asBitmap()
                            .load(Uri.parse(FuseApplication.INS.getType() == 4
                                    ? System.getProperty(KtHttpUrl.HOST_SETTING, "https://assets.example") + "/upload/resource/images/autoProMoto.png"
                                    : System.getProperty(KtHttpUrl.HOST_SETTING, "https://assets.example") + "/upload/resource/images/autoProCar.png")).into(new SizeLimitTarget(sdv_cmpicon));
                }
                tv_cmpname.setText(checkJoinHash(checkNull(carProInfo.getCompanyName())));
                tv_cmpname.setVisibility(View.GONE);

                String extra = checkNull(carProduct.getProductListInfo().getFuseInsuranceInfo());
                tv_extraname.setText(extra);
                if (extra.equals("")) {
                    tv_extraname.setVisibility(View.GONE);
                }
            } else {
                if (!isDestroyed()) {
                    Glide.with(this).asBitmap().load(Uri.parse(checkNull(carProInfo.getCompanyLogo()))).into(new SizeLimitTarget(sdv_cmpicon));
                }
                tv_cmpname.setText(checkJoinHash(checkNull(carProInfo.getCompanyName())));
                tv_extraname.setVisibility(View.GONE);
            }

            tv_proname.setText(checkNull(carProInfo.getProdcutName()));
            // Base price and base total both show allPrice; service and admin fees are shown here
            // and copied into their summary fields.
            tv_baseprice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice())));
            tv_servicefee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getServiceFee())));
            tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAdminFee())));
            tv_baseTotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice())));
            tv_shoeservice.setText(getTextStr(tv_servicefee));
            tv_showadm.setText(getTextStr(tv_admfee));
        }

        // Runs last so the totals use the currency read above.
        setPrice();
    }

    /**
     * The content view is set after show(), when the alert dialog's window is ready, and the width
     * is 90% of the screen. The cap and the commission base are computed once when the dialog
     * opens, so a rider change needs a new dialog.
     */
    private void showEditDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_edit_discount);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtil.getScreenWidth(this) * 0.9);
        // Clearing this flag lets the dialog's EditTexts bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final CheckBox cb_normai = window.findViewById(R.id.cb_normal);
        final CheckBox cb_discount = window.findViewById(R.id.cb_discount);
        final View ll_dis = window.findViewById(R.id.ll_discount);
        final View ll_nor = window.findViewById(R.id.ll_normal);
        final TextView tv_currency = window.findViewById(R.id.tv_currency);
        final EditText ed_value = window.findViewById(R.id.ed_value);
        final EditText ed_ratevalue = window.findViewById(R.id.ed_ratevalue);
        ed_ratevalue.setFilters(new InputFilter[]{new RateInputFilter()});
        final TextView tv_errorlog = window.findViewById(R.id.tv_errorlog);

        Button dialog_ed_dis_cancel = window.findViewById(R.id.dialog_ed_dis_cancel);
        Button dialog_ed_dis_ok = window.findViewById(R.id.dialog_ed_dis_ok);
        tv_currency.setText(checkNull(currency));
        // The amount field starts with the current discount.
        ed_value.setText(String.valueOf(discountPrice));
        BigDecimal agentTypeProfitRate = carProduct.getAgentTypeProfitRate();
        // This is the percent cap for rate input: the rate times 100. For example, 0.155 gives
        // 15.5 and 0.0575 gives 5.75.
        final float integer = agentTypeProfitRate.multiply(
                new BigDecimal(100),
                new MathContext(10, RoundingMode.HALF_UP)).floatValue();// 总体佣金比例

        // Only chosen riders whose commission flag is 2 add to the commission base.
        long commissionAddtionTotal = 0;
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (Risk addtionRisk : addtionRisks) {
                if (addtionRisk.isChoosed() && addtionRisk.getIsCommission() == 2) { // 只计算带佣的附加险
                    commissionAddtionTotal += addtionRisk.getAdditionalAmount();
                }
            }
        }

        // Package risks flagged 1 are removed from the commission base.
        long uncommssionPackageTotal = 0;
        if (packageRisks != null && packageRisks.size() > 0) {
            for (Risk packageRisk : packageRisks) {
                if (packageRisk.getIsCommission() == 1) { // 不带佣的套餐费用
                    uncommssionPackageTotal += packageRisk.getAdditionalAmount();
                }
            }
        }

        // Example: allPrice 100000, non-commission package 5000 and commission riders 2000 give
        // baseMoney 97000; with rate 0.155 the cap integerMoney is 15035 after rounding down.
        final BigDecimal baseMoney = new BigDecimal(carProduct.getAllPrice() - uncommssionPackageTotal + commissionAddtionTotal);
        final long integerMoney = agentTypeProfitRate.multiply(baseMoney, new MathContext(20, RoundingMode.DOWN)).longValue(); // 总共的可用优惠金额

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Switching mode swaps the unit label to "%" or the currency, shows the
                    // matching field and clears it; tapping the active mode changes nothing.
                    case R.id.ll_discount:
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
                        // Amount mode: text that does not parse leaves 0, which is in range and
                        // clears the discount. A value below 0 or above integerMoney shows the
                        // error and keeps the dialog open. Example: 970 on a base of 97000 gives
                        // discountRate 0.01.
                        long disvalue = 0;
                        if (cb_normai.isChecked()) {
                            try {
                                disvalue = Long.parseLong(getTextStr(ed_value));
                            } catch (Exception e) {
                            }
                            if (disvalue < 0 || disvalue > integerMoney) {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            } else {
                                // 优惠金额
                                discountType = 2;
                                discountPrice = disvalue;
                                setPrice();
                                BigDecimal divide = new BigDecimal(disvalue).divide(baseMoney, new MathContext(
                                        7, RoundingMode.HALF_UP
                                ));
                                discountRate = divide.doubleValue();
                                dialog.dismiss();
                            }
                        } else {
                            inputrate = 0f;
                            try {
                                // If the text does not parse, inputrate stays 0, so an empty
                                // field sets the discount to zero.
                                inputrate = Float.parseFloat(getTextStr(ed_ratevalue));
                            } catch (Exception e) {
                            }
                            // Rate mode is checked against the percent cap, so 15.5 is taken
                            // when the rate is 0.155.
                            if (inputrate < 0 || inputrate > integer) {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            } else {
                                // 优惠比例
                                discountType = 1;
                                // Rate mode: the percentage is divided by 100 to 7 significant
                                // digits, then multiplied by baseMoney and rounded down. Example:
                                // 5 gives 0.05 and 4850 on a base of 97000; the result is then
                                // limited to integerMoney.
                                BigDecimal rateDiv = new BigDecimal(inputrate).divide(new BigDecimal(100), new MathContext(
                                        7, RoundingMode.HALF_UP
                                ));
                                disvalue = baseMoney.multiply(rateDiv, new MathContext(
                                        20, RoundingMode.DOWN)).longValue();
                                discountPrice = Math.min(disvalue, integerMoney);
                                discountRate = rateDiv.doubleValue();
                                setPrice();
                                dialog.dismiss();
                            }

                        }
                        break;
                }
            }
        };
        dialog_ed_dis_cancel.setOnClickListener(onClickListener);
        dialog_ed_dis_ok.setOnClickListener(onClickListener);
        ll_dis.setOnClickListener(onClickListener);
        ll_nor.setOnClickListener(onClickListener);
    }

    /**
     * Strips trailing zeros one at a time, then counts the characters, leaving out a decimal
     * point. Examples: "125000" gives 3, "0.155" gives 4, "0" becomes "" and gives 0.
     */
    private int getPrecision(String str) {
        Logger.d(str);
        int length = str.length();
        if (str.endsWith("0")) {
            return getPrecision(str.substring(0, length - 1));
        } else if (str.contains(".")) {
            return str.length() - 1;
        }
        return str.length();
    }

    /**
     * Read-only summary: the commission rate, the commission total on the same base as the edit
     * dialog, the current discount text, and what remains after the discount. Example: a total of
     * 15035 and a discount of 1000 leave 14035.
     */
    private void showDiscountDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_showdiscount);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtil.getScreenWidth(this) * 0.9);
        window.setAttributes(attributes);

        TextView tv_rate = window.findViewById(R.id.show_dis_tv_rate);
        TextView tv_basedis = window.findViewById(R.id.show_dis_tv_basedis);
        TextView tv_discount = window.findViewById(R.id.show_dis_tv_discount);
        TextView tv_acfee = window.findViewById(R.id.show_dis_tv_acfee);
        Button btn = window.findViewById(R.id.show_dis_btn_cancel);
        BigDecimal agentTypeProfitRate = carProduct.getAgentTypeProfitRate();
        // Rate times 100 is cut to 4 significant digits, so 0.15575 shows as 15.57%.
        tv_rate.setText(getString(R.string.car_sp3_prodetail_total_kamisi, agentTypeProfitRate.multiply(
                new BigDecimal(100), new MathContext(
                        4, RoundingMode.DOWN
                )).doubleValue() + "%"));
        long commissionAddtionTotal = 0; // 带佣的附加险
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (Risk addtionRisk : addtionRisks) {
                if (addtionRisk.isChoosed() && addtionRisk.isCommission()) {
                    commissionAddtionTotal += addtionRisk.getAdditionalAmount();
                }
            }
        }
        long uncommssionPackageTotal = 0; // 不带佣的套餐
        if (packageRisks != null && packageRisks.size() > 0) {
            for (Risk packageRisk : packageRisks) {
                if (packageRisk.unCommission()) {
                    uncommssionPackageTotal += packageRisk.getAdditionalAmount();
                }
            }
        }
        BigDecimal multiply = agentTypeProfitRate.multiply(new BigDecimal(commissionAddtionTotal + carProduct.getAllPrice() - uncommssionPackageTotal),
                new MathContext(20, RoundingMode.DOWN));
        long basedis = multiply.longValue();
        tv_basedis.setText(TextUtil.addCommaForAmount(currency, String.valueOf(basedis)));
        // Qualified with the activity because the local tv_discount hides the field.
        tv_discount.setText(getTextStr(ActivityCarProDetail.this.tv_discount));
        tv_acfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(basedis - discountPrice)));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Recomputes all totals. Example: allPrice 10000, admin 200 and service 300 give
     * baseTotalprice 10500; chosen riders of 500 (300 with commission), non-commission package
     * 1000 and discount 800 give discountedprice 10200 and baseCalPointPrice 9300.
     */
    private void setPrice() {
        if (carProduct == null) {
            return;
        }
        baseTotalprice = carProduct.getAllPrice() + carProduct.getAdminFee() + carProduct.getServiceFee();
        // The admin fee is written again here because reCalAdmFee can change it after setData ran.
        tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAdminFee())));
        tv_showadm.setText(getTextStr(tv_admfee));
        long addtionTotal = 0;
        long uncommssionPackageTotal = 0; // 不带佣的套餐定
        long commssionBasePackageTotal = 0; // 作为基价的套餐总价
        riskNum = 0;
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (Risk addtionRisk : addtionRisks) {
                if (addtionRisk.isChoosed()) {
                    riskNum++;
                    addtionTotal += addtionRisk.getAdditionalAmount();
                    if (addtionRisk.isCommission()) {
                        commssionBasePackageTotal += addtionRisk.getAdditionalAmount();
                    }
                }
            }
        }

        if (packageRisks != null && packageRisks.size() > 0) {
            for (Risk packageRisk : packageRisks) {
                if (packageRisk.unCommission()) {
                    uncommssionPackageTotal += packageRisk.getAdditionalAmount();
                }
            }
        }
        baseCalPointPrice = carProduct.getAllPrice() + commssionBasePackageTotal - uncommssionPackageTotal;

        tv_riderNum.setText(getString(R.string.car_sp3_prodetail_rider_num, riskNum));
        // Only the lower bound is enforced here; the upper limit comes from the edit dialog's cap.
        if (discountPrice < 0) {
            discountPrice = 0;
        }
        discountedprice = baseTotalprice + addtionTotal - discountPrice;
        tv_riskfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(addtionTotal)));
        // The subtotal is allPrice plus chosen riders, without admin and service fees.
        tv_subtotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice() + addtionTotal)));
        tv_discount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountPrice)));
        tv_discounted.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountedprice)));
        tv_totalPrice.setText(TextUtil.addCommaForAmount(currency, discountedprice + vipServiceFee));
    }

    /**
     * Bound in initData and registered for clicks in initView; a tap opens the rider screen.
     */
    View ll_chooserisk;

    /**
     * Only RESULT_OK replies are handled, matched by the request codes used in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A new rider list resets the discount to zero in amount mode before prices are
                // rebuilt, so a new rider set always starts from no discount.
                case 256:
                    if (data == null || data.getExtras() == null) {
                        return;
                    }
                    addtionRisks = (List<Risk>) data.getExtras().getSerializable("data");
                    long ridersPrice = 0;
                    discountPrice = 0;
                    discountRate = 0;
                    discountType = 2;
                    if (addtionRisks != null && addtionRisks.size() > 0) {
                        for (Risk addtionRisk : addtionRisks) {
                            if (addtionRisk.isChoosed()) {
                                ridersPrice += addtionRisk.getAdditionalAmount();
                            }
                        }
                    }
                    // Products that need it get a server admin fee for the new rider total before
                    // setPrice; others go to setPrice directly.
                    if (carProduct != null && carProduct.needReCalAdmFee()) {
                        reCalAdmFee(ridersPrice, false);
                    } else {
                        setPrice();
                    }
                    break;
                // The VIP list reply carries the chosen service and its position; a null service
                // clears the choice, and a non-null one also collapses the short list.
                case 36:
                    if (data == null || data.getExtras() == null) {
                        return;
                    }
                    VipServiceInfo item = (VipServiceInfo) data.getExtras().getSerializable("data");
                    int pos = data.getExtras().getInt("position");
                    vipServiceShortAdapter.setChoosedPos(pos);
                    setChoosedVipService(item);
                    if (item != null) {
                        setServiceViewAnimation(true);
                    }
                    break;
            }
        }
    }

    /**
     * Asks the server for the admin fee on allPrice plus ridersPrice; e.g. 10000 and 500 send a
     * subtotal of 10500. With isInit the screen is filled through setData, otherwise only setPrice
     * runs; a failed request still renders with the old fee.
     */
    private void reCalAdmFee(long ridersPrice, final boolean isInit) {
        CalAdmFeeParam param = new CalAdmFeeParam();
        param.setInsurancePrice(carProduct.getAllPrice());
        param.setProductCode(carProduct.getProductListInfo().getProductCode());
        param.setRiderPrice(ridersPrice);
        param.setSubTotal(ridersPrice + carProduct.getAllPrice());

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String response) {
                        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                        if (baseResponse != null) {
                            CalAdmFeeResult calAdmFeeResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CalAdmFeeResult.class);
                            if (calAdmFeeResult != null) {
                                carProduct.setAdminFee(calAdmFeeResult.getAdminFee());
                            }
                            if (isInit) {
                                setData(carProduct);
                            }
                        }
                        if (!isInit) {
                            setPrice();
                        }
                    }

                    @Override
                    public void onFailure(String url, String response) {
                        showMsg(response);
                        if (isInit) {
                            setData(carProduct);
                        } else {
                            setPrice();
                        }
                    }
                });
    }

    /**
     * Shared by the product detail and point requests, told apart by a substring of the URL.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse == null) {
            return;
        }
        // A successful point reply is ignored; only errors are shown.
        if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
            if (baseResponse.isSuccess()) {

            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/query/autoProductDetail")) {
            if (baseResponse.isSuccess()) {
                String p = JSON.toJSONString(baseResponse.getResultObj());
                // The server product replaces the cached one in this screen only; the holder keeps
                // its own until the buy step.
                carProduct = JSON.parseObject(p, CarProductObj.CarProduct.class);
                if (carProduct != null) {
                    boolean add = true;
                    // In "default" mode riders from the response are not collected and
                    // addtionRisks keeps its current value; otherwise a new list is built.
                    if (tag != null && tag.equals("default")) {
                        add = false;
                    } else {
                        addtionRisks = new ArrayList<>();
                        add = true;
                    }
                    // Cleared so a repeated response does not add the package risks twice.
                    // isPackage 1 goes to riders and 2 to the package; other values are dropped.
                    packageRisks.clear();
                    if (carProduct.getAdditionals() != null && carProduct.getAdditionals().size() > 0) {
                        for (Risk addtion : carProduct.getAdditionals()) {
                            if (addtion.getIsPackage() == 1 && add) {
                                addtionRisks.add(addtion);
                            } else if (addtion.getIsPackage() == 2) {
                                packageRisks.add(addtion);
                            }
                        }
                    }
                    // For renewal type 1, each rider that Risk.equals matches to an old policy's
                    // package entry is chosen and given the old seat count. Riders of type 6 have
                    // their amount multiplied by seats, e.g. 50 with 5 seats becomes 250. The
                    // chosen total then feeds the admin fee request.
                    boolean isReniew = FuseApplication.INS.getParamHolder().getRenewalType() == 1;  // 续保需要匹配附加险

                    long totalAddtionPrice = 0;
                    if (isReniew) {
                        CarPolicyDetailInfo detailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
                        if (detailInfo != null && addtionRisks != null) {
                            List<AddtionRiskInfo> additionalInfo = detailInfo.getAdditionalInfo();
                            for (AddtionRiskInfo addtionRiskInfo : additionalInfo) {
                                for (Risk risk : addtionRisks) {
                                    if (addtionRiskInfo.getIsPackage() == 1 && risk.equals(addtionRiskInfo)) {
                                        risk.setChoosed(true);
                                        risk.setCurrentSeatNum(addtionRiskInfo.getSeatsNum());
                                        risk.setCurrentAdditionalInsuredAmount(risk.getAdditionalInsuredAmount());
                                        if (risk.getAdditionalType() == 6) {
                                            risk.setAdditionalAmount(risk.getAdditionalAmount() * risk.getCurrentSeatNum());
                                        }
                                    }
                                }
                            }
                            for (Risk risk : addtionRisks) {
                                if (risk.isChoosed()) {
                                    totalAddtionPrice += risk.getAdditionalAmount();
                                }
                            }
                        }
                    }

                    // Outside renewal totalAddtionPrice stays 0, so the first admin fee request
                    // counts no riders.
                    if (carProduct.needReCalAdmFee()) {
                        reCalAdmFee(totalAddtionPrice, true);
                    } else {
                        setData(carProduct);
                    }
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    /**
     * Both requests that use this listener show the failure text.
     */
    @Override
    public void onFailure(String url, String response) {
        showMsg(response);
    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

}
