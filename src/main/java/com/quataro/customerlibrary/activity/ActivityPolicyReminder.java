/*
 * Shows a paged, searchable list of customers with expiring policies and starts renewal flows from
 * it. Every CustomerViewMode response arrives in onChanged, which branches on the result code:
 * 10024 for list pages, 10013 and 10028 for car and property policy details, and 10027 and 10029
 * for the car and property renewal product checks. A renew tap on an existing policy stores
 * categoryType and policyCode, then requests the policy detail. When the detail arrives, a dialog
 * offers either a product check that leads to a quick order or a full renewal flow, and both read
 * those stored fields. Paging works through currentpage, which is reset to 1 on refresh and
 * advanced only when a full page of LIMIT rows comes back.
 */
package com.quataro.customerlibrary.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityPolicyReminderBinding;
import com.quataro.customerlibrary.adapter.ExpiringPolicyReminderAdapter;
import com.quataro.customerlibrary.entity.CarPolicyDetailInfo;
import com.quataro.customerlibrary.entity.CheckProductParam;
import com.quataro.customerlibrary.entity.PolicyRemindObj;
import com.quataro.customerlibrary.entity.PolicyRemindQuery;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 保单到期提醒
 */
public class ActivityPolicyReminder extends BaseActivity implements Observer<BaseResult>, OnRefreshListener, OnLoadMoreListener {
    ActivityPolicyReminderBinding binding;

    /**
     * Query sent for every list page: agent mobile, limit, count flag and search text are set in
     * initViews, and initData rewrites the search text and offset before each request.
     */
    PolicyRemindQuery queryParam = new PolicyRemindQuery();
    /**
     * Last parsed list response, overwritten by every successful 10024 result.
     */
    PolicyRemindObj policyRemindObj;

    CustomerViewMode viewMode;
    /**
     * Detail from the last 10013 response, passed to checkProduct when the user picks the
     * existing-policy option in the dialog.
     */
    CarPolicyDetailInfo carPolicyDetail;
    /**
     * Detail from the last 10028 response, passed to checkPropertyProduct from the dialog.
     */
    PropertyInfoResult propertyPolicyDetail;

    ExpiringPolicyReminderAdapter reminderAdapter;
    /**
     * One-based number of the next page to request; initData turns it into a row offset.
     */
    int currentpage = 1;
    /**
     * Page size; a page with fewer rows than this ends paging.
     */
    final static int LIMIT = 10;
    /**
     * Rows kept in the same order as the adapter, replaced on page one and appended on later
     * pages, so a click position maps back to a customer id.
     */
    List<PolicyRemindObj.Customers> datas = new ArrayList<>();
    /**
     * Policy type from the last renew click: 3 and 4 take the car branches, 8 takes the property
     * branches.
     */
    int categoryType;
    /**
     * Fuse policy code from the last renew click, passed as "policyCode" to every renewal screen
     * opened afterwards.
     */
    String policyCode;

    /**
     * Ends both the refresh and the load-more animations as failed, so the layout stops its
     * indicator when a request errors.
     */
    private final Observer<MyThrowable> errorObserver = new Observer<MyThrowable>() {
        @Override
        public void onChanged(@Nullable MyThrowable throwable) {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    };

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_reminder);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Observers are attached with this activity as the lifecycle owner, so they depend on
        // viewMode already having been created in initViews.
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, errorObserver);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first page comes back with a full LIMIT rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        reminderAdapter = new ExpiringPolicyReminderAdapter(this, R.layout.item_expried_recycle);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(reminderAdapter);

        reminderAdapter.setOnNameClickListener(new ExpiringPolicyReminderAdapter.OnNameClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes datas, which stays aligned with the adapter because onChanged
                // updates both together.
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerInfo").withInt("id", datas.get(pos).getId()).navigation(ActivityPolicyReminder.this);
            }
        });
        reminderAdapter.setOnRenewalClickListener(new ExpiringPolicyReminderAdapter.OnRenewalClickListener() {
            @Override
            public void onClick(View view, int pos, PolicyRemindObj.Customers.Policys policy) {
                // Recorded for every renew click, including the new-policy branch, because the
                // dialog and onChanged read it later.
                categoryType = policy.getPolicyType();
                // Type 0 opens category selection for a new policy, type 1 fetches the existing
                // policy's detail, and any other type does nothing.
                if (policy.getType() == 0) {//新建保单
                    ARouter.getInstance().build("/renewal/ActivityChooseCategory").navigation(getBaseContext());
                } else if (policy.getType() == 1) {//已经存在保单
                    // Only categories 3, 4 and 8 start a detail request; other existing policies
                    // are ignored.
                    if (categoryType == 3 || categoryType == 4) {//车险
                        policyCode = policy.getFusePolicyCode();
                        getPolicyDetail(policy.getFusePolicyCode());
                    } else if (categoryType == 8) {//物产
                        policyCode = policy.getFusePolicyCode();
                        getPropertyPolicyDetail(policy.getFusePolicyCode());
                    }

                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is the IME search action; autoRefresh leads to onRefresh, which
                // resets to page one and reads the search box again in initData. Returning true
                // consumes every editor action, not only search.
                if (actionId == 3) {
                    queryParam.setSheachText(binding.edtSearch.getText().toString().trim());
                    binding.refreshLayout.autoRefresh();
                }
                return true;
            }
        });

        // If reading the language or mobile fails, the error is only printed and the agent mobile
        // stays unset, but the list query is still sent.
        try {
            LanguageUtil languageUtil = LanguageUtil.getInstance();
            Log.e("lanuage", languageUtil.get("language"));
            queryParam.setAgentMobile(languageUtil.get("mobile"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queryParam.setLimit(LIMIT);
        queryParam.setQueryCotFlag(true);
        // Starts empty; initData overwrites it from the search box before each request.
        queryParam.setSheachText("");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every resume, so returning from a customer or renewal screen shows
        // current data.
        binding.refreshLayout.autoRefresh();
    }

    private void getPropertyPolicyDetail(String fusePolicyCode) {
        // Shows a progress dialog; onChanged dismisses it when any result arrives.
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("fusePolicyCode", fusePolicyCode);
        map.put("languageType", LanguageUtil.getInstance().get("language"));
        map.put("isH5", "1");
        // The answer comes back as result code 10028.
        viewMode.getPropertyPolicyDetail(map);
    }

    private void getPolicyDetail(String policyCode) {
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", policyCode);
        // The car detail is keyed by "pid", and the answer comes back as result code 10013.
        viewMode.getPolicyDetail(map);
    }

    private void initData(int offset) {
        queryParam.setSheachText(binding.edtSearch.getText().toString().trim());
        // Page number to row offset: page 1 gives 0, and page 3 gives (3 - 1) * 10 = 20.
        queryParam.setOffset((offset - 1) * LIMIT);
        viewMode.getExpirings(queryParam);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onChanged(@Nullable BaseResult result) {
        // The progress dialog is dismissed and the refresh marked done for every result, including
        // codes handled by none of the branches below.
        dismissDialog();
        binding.refreshLayout.finishRefresh(true);
        // 10024 is a page of the expiring-policy list.
        if (result!=null&&result.getMyCode() == 10024) {
            if (result.isSuccess()) {
                PolicyRemindObj policyRemindObj1 = JSON.parseObject(JSON.toJSONString(result.getResultObj()), PolicyRemindObj.class);
                policyRemindObj = policyRemindObj1;
                if (policyRemindObj1 != null) {
                    // This local list shadows the field datas; the field is only set through
                    // this.datas.
                    List<PolicyRemindObj.Customers> datas = policyRemindObj.getCustomers();
                    // First page replaces the list. For example, 10 rows set currentpage to 2 and
                    // enable load-more, while 7 rows or 0 rows leave load-more off.
                    if (currentpage == 1) {
                        if (datas == null) datas = new ArrayList<>();
                        if (datas.size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            if (datas.size() < LIMIT) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                currentpage++;
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        this.datas = datas;
                        reminderAdapter.setData(datas);
                    } else {
                        if (datas != null) {
                            if (datas.size() < LIMIT)
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            else {
                                currentpage++;
                                binding.refreshLayout.finishLoadMore();
                            }

                            this.datas.addAll(datas);
                            this.reminderAdapter.addDatas(datas);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            } else {
                showMsg(result.getErrorCode());
            }
        } else if (result!=null&&result.getMyCode() == 10013) {
            if (result.isSuccess()) {
                CarPolicyDetailInfo getProductResult = JSON.parseObject(JSON.toJSONString(result.getResultObj()), CarPolicyDetailInfo.class);
                if (getProductResult != null) {
                    carPolicyDetail = getProductResult;
                    showChooseRenewal();
                }
            } else {
                showMsg(result.getErrorCode());
            }
        } else if (result!=null&&result.getMyCode() == 10027) {
            if (result.isSuccess()) {
                CarProductObj.CarProduct carProduct = JSON.parseObject(JSON.toJSONString(result.getResultObj()), CarProductObj.CarProduct.class);
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    ARouter.getInstance().build("/renewal/ActivityQuickOrder").withString("policyCode", policyCode).navigation(ActivityPolicyReminder.this);
                } else {
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }
            } else {
                showMsg(result.getErrorCode());
            }

        } else if (result!=null&& result.getMyCode() == 10028) {
            if (result.isSuccess()) {
                PropertyInfoResult getProductResult = JSON.parseObject(JSON.toJSONString(result.getResultObj()), PropertyInfoResult.class);
                if (getProductResult != null) {
                    propertyPolicyDetail = getProductResult;
                    showChooseRenewal();
                }
            } else {
                showMsg(result.getErrorCode());
            }
        }else if (result!=null&&result.getMyCode() == 10029) {
            if (result.isSuccess()) {
                PropertyProductInfo resultInfo = JSON.parseObject(JSON.toJSONString(result.getResultObj()), PropertyProductInfo.class);
                if (resultInfo != null&&!resultInfo.isEmpty()) {
                    ARouter.getInstance().build("/propertyIns/ActivityPropertyQuickOrder").withString("policyCode", policyCode).navigation(ActivityPolicyReminder.this);
                } else {
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }
            } else {
                showMsg(result.getErrorCode());
            }
        }

    }


    private void showChooseRenewal() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog is shown before setContentView, so the custom layout replaces the
        // AlertDialog's own content and the lookups below find views in it.
        dialog.show();
        dialog.setContentView(R.layout.dialog_choose_renewal);
        Window window = dialog.getWindow();

        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View lledxit = window.findViewById(R.id.ll_renewal_existing);
        View llnew = window.findViewById(R.id.ll_renewal_new);
        View lldiver = window.findViewById(R.id.ll_diver);
        Button btncancel = window.findViewById(R.id.show_dis_btn_cancel);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The existing-policy option sets the StartPageInfor type for car and motorbike
                // and runs a product check, whose answer arrives as 10027 or 10029. The new-policy
                // option opens the full flow with policyCode.
                if (view.getId() == R.id.ll_renewal_existing) {
                    if (categoryType == 3) {
                        StartPageInfor.getInstance().setType("CAR_QUICK");
                        checkProduct(carPolicyDetail);
                    } else if (categoryType == 4) {
                        StartPageInfor.getInstance().setType("MOTO_QUICK");
                        checkProduct(carPolicyDetail);
                    } else if (categoryType == 8) {
                        checkPropertyProduct(propertyPolicyDetail);
                    }
                    dialog.dismiss();
                } else if (view.getId() == R.id.ll_renewal_new) {
                    if (categoryType == 3) {
                        StartPageInfor.getInstance().setType("CAR_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne").withString("policyCode", policyCode).navigation(mActivity);
                    } else if (categoryType == 4) {
                        StartPageInfor.getInstance().setType("MOTO_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne").withString("policyCode", policyCode).navigation(mActivity);
                    } else if (categoryType == 8) {
                        ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter").withString("policyCode", policyCode).navigation(mActivity);
                    }
                    dialog.dismiss();
                } else if (view.getId() == R.id.show_dis_btn_cancel) {
                    dialog.dismiss();
                }
            }
        };
        lledxit.setOnClickListener(onClickListener);
        llnew.setOnClickListener(onClickListener);
        btncancel.setOnClickListener(onClickListener);

    }

    /**
     * Builds the car renewal product check from the stored policy info plus the language and agent
     * type code. Unlike the property path, it shows no progress dialog, and the result arrives as
     * 10027.
     */
    private void checkProduct(CarPolicyDetailInfo carPolicyDetail) {
        CheckProductParam checkProductParam = new CheckProductParam();
        // A null detail stops here with a message and sends no request.
        if (carPolicyDetail == null) {
            showMsg("no product");
            return;
        }
        checkProductParam.setProductCode(carPolicyDetail.getPolicyInfo().getProductCode());
        checkProductParam.setCategoryCode(carPolicyDetail.getPolicyInfo().getCategoryCode());
        final LanguageUtil instance = LanguageUtil.getInstance();
        checkProductParam.setLanguageCode(instance.get("language"));
        checkProductParam.setYear(carPolicyDetail.getPolicyInfo().getYear());
        checkProductParam.setAgentTypeCode(instance.get("AgentTypeCode"));
        checkProductParam.setAutoPrice(carPolicyDetail.getPolicyInfo().getPrice());
        checkProductParam.setInstallationFee(carPolicyDetail.getPolicyInfo().getModificationValue());
        checkProductParam.setApplicableType(carPolicyDetail.getPolicyInfo().getCategoryNo());
        checkProductParam.setCarUsage(carPolicyDetail.getPolicyInfo().getUsage());
        checkProductParam.setInsuranceCoverage(carPolicyDetail.getPolicyInfo().getInsuranceCoverage());
        checkProductParam.setPlateCode(carPolicyDetail.getPolicyInfo().getAreaCode());

        viewMode.renewalProduct(checkProductParam);
    }

    /**
     * Sends the property renewal product check, answered as 10029. If the detail has no policy
     * info, the parameter object is still sent with none of its fields set here.
     */
    private void checkPropertyProduct(PropertyInfoResult propertyPolicyDetail) {
        showDialog("");
        PropertyProDetailParam propertyProductParam = new PropertyProDetailParam();
        PropertyInfoResult.PolicyInfo policyInfo = propertyPolicyDetail.getPolicyInfo();
        if (policyInfo != null) {
            propertyProductParam.setProductCode(policyInfo.getProductCode());
            propertyProductParam.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            propertyProductParam.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            propertyProductParam.setTotalSumInsured(policyInfo.getTotalSumInsured());
            propertyProductParam.setProvince(policyInfo.getProvince());
            propertyProductParam.setCity(policyInfo.getCountryTown());
            propertyProductParam.setFloodZone(policyInfo.getFloodZoneCode());
        }
        viewMode.getRenwalProduct(propertyProductParam);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page one and disables load-more until that page's response decides
        // whether more pages exist.
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // currentpage was already advanced by the previous full page, so this requests the next
        // unseen page.
        initData(currentpage);
    }
}
