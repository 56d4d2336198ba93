/*
 * A renewal screen lets the user pick a stored car policy or go the outside route. It takes one of
 * three next steps: a renewal check, step one, or a product-category dialog. Two pairs of radio
 * buttons are kept mutually exclusive by listeners. Choosing a policy in a child screen returns a
 * pid, and that policy's detail is fetched, shown and stored in the shared param holder, which
 * later requests and screens read. Every request is posted with this activity as listener, so all
 * replies meet in onResponse, which dispatches on the URL path.
 */
package com.torbevan.fusepro.renewal.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.adapter.HomeGridAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.entity.CheckProductParam;
import com.torbevan.fusepro.renewal.entity.OutProductParam;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own HTTP listener, so responses from all four endpoints posted below arrive in
 * onResponse and failures in onFailure.
 */
public class ActivityRenewal extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Made exclusive by the listeners in initView, not a RadioGroup; checking rb_fmspolicy
     * redisplays the stored policy detail, checking rb_outside clears the shown fields.
     */
    RadioButton rb_fmspolicy, rb_outside;

    /**
     * Second exclusive pair, read only when Next is pressed with rb_fmspolicy checked and a policy
     * already selected.
     */
    RadioButton rb_orginal, rb_newins;

    /**
     * Opens the policy picker, but only while rb_fmspolicy is checked.
     */
    View ll_choose;

    Button btn_next;

    /**
     * Show the selected policy; clearData resets each one to "-".
     */
    TextView tv_policycode, tv_cmpname, tv_proname, tv_insurername;


    /**
     * Taken from the "params" extra; when present it drives the initial field-filter request and
     * makes rb_fmspolicy the initial selection.
     */
    private String productCode;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_renewal;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ll_choose = getView(R.id.renewal_ll_choose);
        tv_policycode = (TextView) getView(R.id.renewal_tv_policycode);
        tv_cmpname = (TextView) getView(R.id.renewal_tv_cmpname);
        tv_proname = (TextView) getView(R.id.renewal_tv_proname);
        tv_insurername = (TextView) getView(R.id.renewal_tv_insurername);
        rb_fmspolicy = (RadioButton) getView(R.id.rb_fmspolicy);
        rb_outside = (RadioButton) getView(R.id.rb_outside);
        rb_orginal = (RadioButton) getView(R.id.rb_original);
        rb_newins = (RadioButton) getView(R.id.rb_newins);
        btn_next = (Button) getView(R.id.renewal_btn_next);
        if (intent != null && intent.getExtras() != null) {
            productCode = intent.getExtras().getString("params");
        }
        // Without a product code, the stored policy detail is cleared, so a later check of
        // rb_fmspolicy has nothing old to redisplay.
        if (productCode != null) {
            getFilterData(productCode);
        } else {
            AppManager.getAppManager().setTarget(this);
            FuseApplication.INS.getParamHolder().setDetaiInfo(null);
        }
    }

    /**
     * The reply's notShow list is stored in the param holder for later screens.
     */
    private void getFilterData(String productCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(params), this);
    }

    /**
     * The pid comes from the picker result in onActivityResult; the reply fills the fields and
     * triggers getFilterData.
     */
    private void getPolictDetail(String pid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("pid", pid);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(param), this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Clicks on these views are routed through MyRxView to onClick.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_choose, this);
        rb_fmspolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The partner's listener fires in turn: checking this sets rb_outside false, whose
                // listener calls setChecked(true) here, which is already true, so no further event
                // fires and the chain stops.
                rb_outside.setChecked(!isChecked);
                if (isChecked) {
                    CarPolicyDetailInfo carPolicyInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
                    if (carPolicyInfo != null) {
                        setData(carPolicyInfo);
                    }
                }
            }
        });
        rb_orginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_newins.setChecked(!isChecked);
            }
        });
        rb_newins.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_orginal.setChecked(!isChecked);
            }
        });
        rb_outside.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_fmspolicy.setChecked(!isChecked);
                if (isChecked) {
                    clearData();
                }
            }
        });
        // Setting the initial choice fires the listener above, so either the stored detail is
        // shown or the fields are cleared.
        if (productCode != null) {
            rb_fmspolicy.setChecked(true);
        } else {
            rb_outside.setChecked(true);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.renewal_btn_next:
                // Four outcomes: a selected policy with rb_orginal runs checkProduct; a selected
                // policy with rb_newins sets renewal type 1 and opens step one; no selection shows
                // a hint; the outside route fetches categories.
                if (rb_fmspolicy.isChecked()) {
                    if (hasselected) {
                        if (rb_orginal.isChecked()) {
                            checkProduct();
                        } else {
                            FuseApplication.INS.getParamHolder().setRenewalType(1);
                            startActivity(ActivityCarStepOne.class, false);
                        }
                    } else {
                        showMsg(getString(R.string.renewal_hint_choosepolicy));
                    }
                } else {
                    checkAvailableProduct();
                }
                break;
            case R.id.renewal_ll_choose:
                if (rb_fmspolicy.isChecked()) {
                    // Request code 57 is sent, but onActivityResult does not compare it, so any OK
                    // result with a "data" extra is treated as a pid.
                    startActivity(ActivityChooseRenewalPolicy.class, false, null, 57);
                }

                break;
        }


    }


    /**
     * Shows the outside-renewal categories in a two-column grid inside a title-less dialog;
     * picking a usable item continues to step one.
     */
    private void showProDialog(final List<HomeGridItemObj.HomeGridItem> data) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // The custom layout is set after show(), and the views below are looked up through the
        // dialog's window.
        dialog.setContentView(R.layout.dialog_outproduct);
        final Window window = dialog.getWindow();
        Button btn_cancel = window.findViewById(R.id.show_dis_btn_cancel);
        RecyclerView rcv = window.findViewById(R.id.home_grid);
        rcv.setLayoutManager(new GridLayoutManager(ActivityRenewal.this, 2));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        HomeGridAdapter adapter = new HomeGridAdapter(ActivityRenewal.this, R.layout.item_homegrid);
        rcv.setAdapter(adapter);
        adapter.setData(data);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // Items outside the list, null items and items with count 0 are ignored, and the
                // dialog stays open for them.
                if (position < data.size() && data.get(position) != null && data.get(position).getCount() > 0) {
                    int categoryType = data.get(position).getCategoryType();
                    // The chosen category type is set globally, and the item plus renewal type 2
                    // go to the param holder before step one opens.
                    FuseApplication.INS.setType(categoryType);
                    FuseApplication.INS.getParamHolder().setHomeGridItem(data.get(position));
                    FuseApplication.INS.getParamHolder().setRenewalType(2);
                    startActivity(ActivityCarStepOne.class, false);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Requests at most 100 categories starting at offset 0, flagged for outside renewal; the reply
     * opens showProDialog or a no-product hint.
     */
    private void checkAvailableProduct() {
        String language = FuseApplication.INS.getLanguageForRequest(this);
        OutProductParam productParam = new OutProductParam();
        productParam.setLanguage(language);
        productParam.setOutsideRenew("yes");
        productParam.setLimit(100);
        productParam.setOffset(0);
        productParam.setQueryCotFlag(true);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/category", JSON.toJSONString(productParam), this);
    }

    private void checkProduct() {
        CheckProductParam param = new CheckProductParam();
        CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        // Without stored detail no request is sent; the detail is set only by a successful
        // policy-detail reply.
        if (detaiInfo == null) {
            showMsg("no product");
            return;
        }
        param.setProductCode(detaiInfo.getPolicyInfo().getProductCode());
        param.setCategoryCode(detaiInfo.getPolicyInfo().getCategoryCode());
        param.setLanguageCode(FuseApplication.INS.getLanguageForRequest(this));
        param.setYear(detaiInfo.getPolicyInfo().getYear());
        // Agent type is sent only when a user is stored; otherwise it is left unset in the
        // request.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            param.setAgentTypeCode(user.getAgentTypeCode());
        }
        // Prices are the policy's renewal auto price and renewal modification price, sent as auto
        // price and installation fee.
        param.setAutoPrice(detaiInfo.getPolicyInfo().getRenewAutoPrice());
        param.setInstallationFee(detaiInfo.getPolicyInfo().getRenewModificationPrice());
        param.setApplicableType(detaiInfo.getPolicyInfo().getCategoryNo());
        param.setCarUsage(detaiInfo.getPolicyInfo().getUsage());
        param.setInsuranceCoverage(detaiInfo.getPolicyInfo().getInsuranceCoverage());
        param.setPlateCode(detaiInfo.getPolicyInfo().getAreaCode());
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/renew/additional", JSON.toJSONString(param), this);
    }


    /**
     * Set by setData and reset by clearData; Next refuses to continue while it is false.
     */
    private boolean hasselected;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result whose extras hold a non-null "data" string triggers the detail
        // request.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            String sysNo = data.getExtras().getString("data");
            if (sysNo != null) {
                getPolictDetail(sysNo);
            }
        }

    }


    /**
     * Fills the fields and also stores a category item in the param holder, so step one sees the
     * policy's category even without the dialog.
     */
    private void setData(CarPolicyDetailInfo carPolicyInfo) {
        if (carPolicyInfo != null) {
            CarPolicyInfo policyInfo = carPolicyInfo.getPolicyInfo();
            if (policyInfo != null) {
                // The insurance number is shown when non-empty; otherwise the fuse code is shown.
                if (!TextUtils.isEmpty(policyInfo.getInsuranceNumber())) {
                    tv_policycode.setText(checkNull(policyInfo.getInsuranceNumber()));
                } else {
                    tv_policycode.setText(checkNull(policyInfo.getFuseCode()));
                }
                tv_insurername.setText(checkNull(policyInfo.getName()));
                tv_cmpname.setText(checkNull(policyInfo.getInsuranceCompany()));
                tv_proname.setText(checkNull(policyInfo.getProdcut()));
                hasselected = true;
                HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                item.setCategoryCode(policyInfo.getCategoryCode());
                item.setCategoryName(policyInfo.getAutoCategoryName());
                // Category type is car type plus 2, e.g. car type 1 gives category type 3.
                item.setCategoryType(policyInfo.getCarType() + 2);
                FuseApplication.INS.getParamHolder().setHomeGridItem(item);
            }
        }

    }

    /**
     * Only the displayed fields and the flag are reset; the stored detail stays, so checking
     * rb_fmspolicy again redisplays it.
     */
    private void clearData() {
        tv_policycode.setText("-");
        tv_insurername.setText("-");
        tv_cmpname.setText("-");
        tv_proname.setText("-");
        hasselected = false;
    }

    @Override
    public void onResponse(String url, String responseData) {
        // A null parse result is ignored silently; for each endpoint resultObj is re-serialized to
        // JSON and parsed into that endpoint's type.
        BaseResponse baseResponse = JSON.parseObject(responseData, BaseResponse.class);
        if (baseResponse != null) {
            // A successful detail reply is stored, displayed, and then used to fetch field filters
            // for its own product code.
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")) {
                if (baseResponse.isSuccess()) {
                    CarPolicyDetailInfo carPolicyInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarPolicyDetailInfo.class);
                    if (carPolicyInfo != null) {
                        FuseApplication.INS.getParamHolder().setDetaiInfo(carPolicyInfo);
                        setData(carPolicyInfo);
                        String productCode1 = carPolicyInfo.getPolicyInfo() != null ? carPolicyInfo.getPolicyInfo().getProductCode() : null;
                        if (productCode1 != null) {
                            getFilterData(productCode1);
                        }

                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                if (baseResponse.isSuccess()) {
                    CarFilds carFilds = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarFilds.class);
                    if (carFilds != null) {
                        List<FieldsEntity> notShow = carFilds.getNotShow();
                        FuseApplication.INS.getParamHolder().setNotshow(notShow);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/renew/additional")) {
                // A product with a non-null product list is stored with a fresh CarPolicyParam
                // before quick order opens; otherwise the policy-disabled hint is shown.
                if (baseResponse.isSuccess()) {
                    CarProductObj.CarProduct carProduct = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarProductObj.CarProduct.class);
                    if (carProduct != null && carProduct.getProductListInfo() != null) {
                        FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                        FuseApplication.INS.getParamHolder().setCarPolicyParam(new CarPolicyParam());
                        startActivity(ActivityQuickOrder.class, false);
                    } else {
                        showMsg(getString(R.string.renewal_hint_policydisable));
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/category")) {
                // Both a null object and an empty or null row list end in the no-product hint.
                if (baseResponse.isSuccess()) {
                    HomeGridItemObj homeGridItemObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HomeGridItemObj.class);
                    if (homeGridItemObj != null) {
                        List<HomeGridItemObj.HomeGridItem> list = homeGridItemObj.getRows();
                        if (list != null && list.size() > 0) {
                            showProDialog(list);
                        } else {
                            showMsg(getString(R.string.renewal_hint_noproduct));
                        }
                    } else {
                        showMsg(getString(R.string.renewal_hint_noproduct));
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }


        }
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        // Failures from every endpoint only show the error message; no state is changed.
        showMsg(errorMsg);
    }


}
