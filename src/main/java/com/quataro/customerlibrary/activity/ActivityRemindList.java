/*
 * Shows the agent's policy renewal reminders as a paged, searchable list, with an edit mode for
 * deleting several reminders at once and a renewal flow started from a row. Every server call goes
 * through CustomerViewMode, and every reply comes back to the single onChanged method, which picks
 * its branch by result code: 10020 list, 10021 delete, 10013 car detail, 10028 property detail,
 * 10027 and 10029 product checks. The paging state in currentpage and the renewal state in
 * categoryType, policyCode and the two detail fields are shared across these callbacks. onStart
 * depends on viewMode, which only initViews assigns.
 */
package com.quataro.customerlibrary.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityRemindListBinding;
import com.quataro.customerlibrary.adapter.PolicyRemindAdapter;
import com.quataro.customerlibrary.entity.CarPolicyDetailInfo;
import com.quataro.customerlibrary.entity.CheckProductParam;
import com.quataro.customerlibrary.entity.PolicyRemindQuery;
import com.quataro.customerlibrary.entity.PolicyRemindResult;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityRemindList extends BaseActivity implements Observer<BaseResult>,OnRefreshListener,OnLoadMoreListener{
    ActivityRemindListBinding binding;
    /**
     * One-based number of the page to request next; onChanged advances it only when a full page of
     * LIMIT rows arrives, and refresh resets it to 1.
     */
    int currentpage=1;
    PolicyRemindQuery queryParam = new PolicyRemindQuery();
    PolicyRemindAdapter adapter;
    /**
     * Page size; the offset sent is (page - 1) * LIMIT, so page 3 asks for rows starting at offset
     * 20.
     */
    static final int LIMIT = 10;
    List<PolicyRemindResult.Policy> selectDatas = new ArrayList<>();
    /**
     * Ids of the checked rows gathered by the remove button; onChanged clears it after a
     * successful delete.
     */
    List<Integer> ids = new ArrayList<>();
    PolicyRemindResult result;
    CustomerViewMode viewMode;
    /**
     * Policy type of the last row whose button was tapped: 3 and 4 take the car path and 8 the
     * property path. The renewal dialog reads it later to choose its target screen.
     */
    int categoryType;
    /**
     * Fuse policy code of that same row, passed as "policyCode" to every renewal screen opened
     * from here.
     */
    String policyCode;
    /**
     * Set from the 10013 reply and read when the user picks renewal of the existing product.
     */
    CarPolicyDetailInfo carPolicyDetail;
    /**
     * Set from the 10028 reply and read by checkPropertyProduct.
     */
    PropertyInfoResult propertyPolicyDetail;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remind_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity itself observes list and action results. The error observer ends both
        // refresh and load-more as failed so neither spinner keeps running.
        viewMode.getDatas().observe(ActivityRemindList.this,ActivityRemindList.this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(ActivityRemindList.this).get(CustomerViewMode.class);
        MyRxView.getInstance().setRxViews(binding.rlLeft,ActivityRemindList.this);
        MyRxView.getInstance().setRxViews(binding.btnAdd,ActivityRemindList.this);
        MyRxView.getInstance().setRxViews(binding.btnEdit,ActivityRemindList.this);
        MyRxView.getInstance().setRxViews(binding.btnCancel,ActivityRemindList.this);
        MyRxView.getInstance().setRxViews(binding.btnRemove,ActivityRemindList.this);
        adapter = new PolicyRemindAdapter(ActivityRemindList.this,R.layout.item_policy_remind);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Load-more starts off and is turned on only after the first page comes back full.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnBtnClickListener(new PolicyRemindAdapter.OnBtnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The reply to either detail request arrives in onChanged as code 10013 or 10028,
                // and that branch opens the renewal dialog. Rows whose renew status is not 1, or
                // whose type is not 3, 4 or 8, do nothing.
                categoryType = adapter.getData().get(position).getPolicyType();
                if(adapter.getData().get(position).getPolicyRenewStatus() == 1){
                    if(categoryType == 3 || categoryType == 4){
                        policyCode = adapter.getData().get(position).getFusePolicyCode();
                        getPolicyDetail(adapter.getData().get(position).getFusePolicyCode());
                    }else if(categoryType == 8){
                        policyCode = adapter.getData().get(position).getFusePolicyCode();
                        getPropertyPolicyDetail(adapter.getData().get(position).getFusePolicyCode());
                    }

                }

            }
        });
        adapter.setOnCheckListener(new PolicyRemindAdapter.OnCheckListener() {
            @Override
            public void onClick(View checkView, int position, boolean checked) {
                // The check state lives on the row object, so it survives view recycling and is
                // what the remove button reads.
                adapter.getData().get(position).setChecked(checked);
            }
        });
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all marks only the rows already loaded; onChanged checks rows from later
                // pages while this box stays checked.
                if(adapter.getData().size()>0){
                    for(int i = 0;i<adapter.getData().size();i++){
                        adapter.getData().get(i).setChecked(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search copies the trimmed text and triggers a refresh, which starts again
                    // at page 1. The listener returns true for every action, so it consumes all
                    // editor actions.
                    queryParam.setSheachText(binding.edtSearch.getText().toString().trim());
                    binding.refreshLayout.autoRefresh();

                }
                return true;
            }
        });
        // If reading the agent mobile throws, the error is printed and the query goes on without
        // it.
        try {
            LanguageUtil instance = LanguageUtil.getInstance();
            Log.e("lanuage",instance.get("language"));
            queryParam.setAgentMobile(instance.get("mobile"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queryParam.setLimit(LIMIT);
        queryParam.setQueryCotFlag(true);
        queryParam.setSheachText("");
    }
    private void getPolicyDetail(String pid){
        // The progress dialog stays up until onChanged dismisses it when the 10013 reply arrives.
        showDialog("");
        HashMap<String,String> map = new HashMap<>();
        map.put("pid",pid);
        viewMode.getPolicyDetail(map);

    }
    private void getPropertyPolicyDetail(String fusePolicyCode){
        // The reply arrives as code 10028; "isH5" is sent as the fixed string "1".
        showDialog("");
        HashMap<String,String> map = new HashMap<>();
        map.put("fusePolicyCode",fusePolicyCode);
        map.put("languageType", LanguageUtil.getInstance().get("language"));
        map.put("isH5","1");
        viewMode.getPropertyPolicyDetail(map);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume reloads from page 1, so the list reflects reminders added or changed on
        // other screens.
        binding.refreshLayout.autoRefresh();
    }

    private void  initData(int ccpage){
        // The search box is read again on every request, so load-more pages use whatever text is
        // in it now, even if it has not been submitted.
        queryParam.setSheachText(binding.edtSearch.getText().toString().trim());
        queryParam.setOffset((ccpage-1)*LIMIT);
        viewMode.policyReminderList(queryParam);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Edit mode opens only when the list has rows. Setting the select-all box to false fires
        // its listener, which unchecks every row if the box had been checked.
        if(id == R.id.btnEdit){
            if(adapter.getData().size()>0){
                binding.btnEdit.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.checkbox.setChecked(false);
                adapter.setShowCheckBox(true);
            }
        }else if(id == R.id.btnCancel){
            if(adapter.getData().size()>0){
                binding.btnEdit.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.GONE);
                binding.checkbox.setChecked(false);
                adapter.setShowCheckBox(false);
            }
        }else if(id == R.id.rl_left){
           finish();
        }else if(id == R.id.btnAdd){
            ARouter.getInstance().build("/customerlibrary/ActivityAddPolicyReminder").navigation(ActivityRemindList.this);
        }else if(id == R.id.btnRemove){
            // The delete request is sent only when at least one row is checked; ids is rebuilt
            // from scratch each time.
            if(adapter.getData().size()>0){
                ids = new ArrayList<>();
                for(int i =0;i<adapter.getData().size();i++){
                    if(adapter.getData().get(i).isChecked()){
                        ids.add(adapter.getData().get(i).getId());
                    }
                }
                if(ids.size()>0){
                  deletePolicyReminder(ids);
                }

            }
        }
    }
    private void deletePolicyReminder(List<Integer> selectDatas){
        // Sends a body of the form {"ids": [..]}; the reply arrives as code 10021.
        HashMap<String,List<Integer>> map = new HashMap<>();
        map .put("ids", selectDatas);
        showDialog("");
        viewMode.deletePolicyReminder(map);

    }
    @Override
    public void onChanged(BaseResult result) {
        // The dialog is dismissed and the refresh marked finished for every result code, including
        // delete, detail and product replies.
        dismissDialog();
        binding.refreshLayout.finishRefresh(true);
        // The list reply is passed through JSON again to turn the generic result object into
        // PolicyRemindResult.
        if(result != null&&result.getMyCode() ==  10020){
            if(result.isSuccess()){
                PolicyRemindResult data = JSON.parseObject(JSON.toJSONString(result.getResultObj()),PolicyRemindResult.class);
                this.result = data;
                if(data != null){
                    List<PolicyRemindResult.Policy> rows = data.getRows();
                    // First page: the rows replace the adapter data. For example, 10 rows move
                    // currentpage to 2 and enable load-more, while 7 rows or none leave it
                    // disabled.
                    if(currentpage == 1){
                        if(rows == null){
                            rows = new ArrayList<>();
                        }
                        if(rows.size() == 0){
                            binding.refreshLayout.setEnableLoadMore(false);
                        }else {
                            if(rows.size()<LIMIT){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }else {
                                currentpage++;
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        if(binding.checkbox.isChecked()){
                            for(int i =0;i<rows.size();i++){
                                rows.get(i).setChecked(true);
                            }
                        }
                        adapter.setData(rows);
                    }else {
                        if(rows != null){
                            if(rows.size()<LIMIT){
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage++;
                            }
                        }else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if(rows != null && binding.checkbox.isChecked()){
                            for(int i =0;i<rows.size();i++){
                                rows.get(i).setChecked(true);
                            }
                        }
                        adapter.addDatas(rows);
                    }
                }


            }else {
                showMsg(result.getErrorCode());
            }
        }else if(result != null&&result.getMyCode() ==  10021){
            if(result.isSuccess()){
                // A delete counts as done only when the result string is "0". In that case the
                // list is cleared and page 1 reloaded, and edit mode closes.
                String data = (String) result.getResultObj();
                if(data.equals("0")){
                    ids.clear();
                    adapter.getData().clear();
                    currentpage =1;
                    binding.refreshLayout.setEnableLoadMore(false);
                    initData(currentpage);
                    adapter.setShowCheckBox(false);
                    binding.btnEdit.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.rlBottom.setVisibility(View.GONE);
                }
            }else {
                showMsg(result.getErrorCode());
            }
        }else if(result != null&&result.getMyCode() == 10013){
            if(result.isSuccess()){
                // The car detail is kept for checkProduct, then the user chooses between renewing
                // the existing product and a new quote.
                CarPolicyDetailInfo data = JSON.parseObject(JSON.toJSONString(result.getResultObj()),CarPolicyDetailInfo.class);
                if(data != null){
                    carPolicyDetail = data;
                    showChooseRenewal();
                }
            }else {
                showMsg(result.getErrorCode());
            }
        }else if(result != null&&result.getMyCode() == 10027){
            if(result.isSuccess()){
                // Reply to the car product check. The quick order screen opens only when the
                // product carries list info; otherwise the policy-disabled hint is shown.
                CarProductObj.CarProduct data = JSON.parseObject(JSON.toJSONString(result.getResultObj()),CarProductObj.CarProduct.class);
                if(data != null&&data.getProductListInfo()!=null){
                    ARouter.getInstance().build("/renewal/ActivityQuickOrder")
                            .withString("policyCode",policyCode).navigation(ActivityRemindList.this);
                }else {
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }

            }else {
                showMsg(result.getErrorCode());
            }
        }else if(result != null&&result.getMyCode() == 10028){
            if(result.isSuccess()){
                // The property detail is kept for checkPropertyProduct before the same choice
                // dialog opens.
                PropertyInfoResult data = JSON.parseObject(JSON.toJSONString(result.getResultObj()),PropertyInfoResult.class);
                if(data != null){
                    propertyPolicyDetail = data;
                    showChooseRenewal();
                }
            }else {
                showMsg(result.getErrorCode());
            }
        }else if(result != null&&result.getMyCode() == 10029){
            if(result.isSuccess()){
                // Reply to the property product check; an empty product shows the policy-disabled
                // hint instead of opening the property quick order.
                PropertyProductInfo data = JSON.parseObject(JSON.toJSONString(result.getResultObj()),PropertyProductInfo.class);
                if(data != null&&!data.isEmpty()){
                    ARouter.getInstance().build("/propertyIns/ActivityPropertyQuickOrder")
                            .withString("policyCode",policyCode).navigation(ActivityRemindList.this);
                }else {
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }

            }else {
                showMsg(result.getErrorCode());
            }
        }
    }

    private void showChooseRenewal() {
        // The dialog is shown before setContentView because an AlertDialog installs its own
        // content when it is first shown, which would replace a layout set earlier. The
        // transparent background lets the layout draw its own shape.
        final AlertDialog dialog = new AlertDialog.Builder(ActivityRemindList.this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_choose_renewal);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View ll_renewal_existing = window.findViewById(R.id.ll_renewal_existing);
        View ll_renewal_new = window.findViewById(R.id.ll_renewal_new);
        window.findViewById(R.id.ll_diver);

        Button show_dis_btn_cancel = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                // Renewing the existing product does not navigate right away. Types 3 and 4 tag
                // the start page and send a car product check (reply 10027), and type 8 sends a
                // property check (reply 10029).
                if (i == R.id.ll_renewal_existing) {
                    if(categoryType == 3){
                        StartPageInfor.getInstance().setType("CAR_QUICK");
                        checkProduct(carPolicyDetail);
                    }else if(categoryType == 4){
                        StartPageInfor.getInstance().setType("MOTO_QUICK");
                        checkProduct(carPolicyDetail);
                    }else if(categoryType == 8){
                        checkPropertyProduct(propertyPolicyDetail);
                    }
                    dialog.dismiss();
                } else if (i == R.id.ll_renewal_new) {
                    if(categoryType == 3){
                        StartPageInfor.getInstance().setType("CAR_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne")
                                .withString("policyCode", policyCode)
                                .navigation(mActivity);
                    }else  if(categoryType == 4){
                        StartPageInfor.getInstance().setType("MOTO_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne")
                                .withString("policyCode", policyCode)
                                .navigation(mActivity);
                    }else  if(categoryType == 8){
                        ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter")
                                .withString("policyCode", policyCode)
                                .navigation(mActivity);
                    }

                    dialog.dismiss();
                } else if (i == R.id.show_dis_btn_cancel) {
                    dialog.dismiss();
                }
            }
        };

        ll_renewal_existing.setOnClickListener(listener);
        ll_renewal_new.setOnClickListener(listener);
        show_dis_btn_cancel.setOnClickListener(listener);
    }
    private void checkProduct(CarPolicyDetailInfo carPolicyDetail){
        CheckProductParam param = new CheckProductParam();
        // A null detail shows a message and sends nothing. Unlike the property path, no progress
        // dialog is shown before the request.
        if(carPolicyDetail == null){
            showMsg("no product");
            return;
        }
        // Every field comes from the detail's policy info, while language and agent type come from
        // LanguageUtil.
        param.setProductCode(carPolicyDetail.getPolicyInfo().getProductCode());
        param.setCategoryCode(carPolicyDetail.getPolicyInfo().getCategoryCode());
        LanguageUtil instance = LanguageUtil.getInstance();
        param.setLanguageCode(instance.get("language"));
        param.setYear(carPolicyDetail.getPolicyInfo().getYear());
        param.setAgentTypeCode(instance.get("AgentTypeCode"));
        param.setAutoPrice(carPolicyDetail.getPolicyInfo().getPrice());
        param.setInstallationFee(carPolicyDetail.getPolicyInfo().getModificationValue());
        param.setApplicableType(carPolicyDetail.getPolicyInfo().getCategoryNo());
        param.setCarUsage(carPolicyDetail.getPolicyInfo().getUsage());
        param.setInsuranceCoverage(carPolicyDetail.getPolicyInfo().getInsuranceCoverage());
        param.setPlateCode(carPolicyDetail.getPolicyInfo().getAreaCode());
        viewMode.renewalProduct(param);

    }

    private void checkPropertyProduct(PropertyInfoResult result){
        showDialog("");
        PropertyProDetailParam param = new PropertyProDetailParam();
        // When the detail has no policy info, the request is still sent, with none of these fields
        // set.
        PropertyInfoResult.PolicyInfo  policyInfo = result.getPolicyInfo();
        if(policyInfo != null){
            param.setProductCode(policyInfo.getProductCode());
            param.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            param.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            param.setTotalSumInsured(policyInfo.getTotalSumInsured());
            param.setProvince(policyInfo.getProvince());
            param.setCity(policyInfo.getCountryTown());
            param.setFloodZone(policyInfo.getFloodZoneCode());
        }
        viewMode.getRenwalProduct(param);



    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh disables load-more until the first-page reply decides whether more pages exist.
        currentpage =1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // currentpage already points past the last full page, because onChanged advanced it when
        // that page arrived.
        initData(currentpage);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
