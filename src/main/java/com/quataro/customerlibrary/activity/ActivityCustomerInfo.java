/*
 * Shows one customer's profile screen. It loads the record by the intent's id and fills in the
 * name, tags, business cards, contact lists and the valid and expired policy lists. From there the
 * agent can call numbers, toggle reminders, add or delete policies, start renewals and merge this
 * customer with another. Every server call goes through CustomerViewMode, and every reply comes
 * back as a BaseResult to onChanged, which picks a branch by getMyCode and usually reloads through
 * initData after a write. Fields carry state between a request and its reply, such as
 * expiredPosition for a delete, listCheckBox and isCheck for a policy toggle, and policyCode with
 * categoryType for a renewal. Merging runs as two dialogs: a paged list of candidates, then a step
 * wizard driven by mergeStep that fills the MergeCustomerBean sent by mergeCustomerInfo.
 */
package com.quataro.customerlibrary.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.CustomPopWindow;
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityCustomerInfoBinding;
import com.quataro.customerlibrary.adapter.CustomeTextAdapter;
import com.quataro.customerlibrary.adapter.ExpiredPolicyAdapter;
import com.quataro.customerlibrary.adapter.ExpiringPolicyAdapter;
import com.quataro.customerlibrary.adapter.MergePopAdapter;
import com.quataro.customerlibrary.adapter.PopOperationAdapter;
import com.quataro.customerlibrary.adapter.ShowCardAdapter;
import com.quataro.customerlibrary.adapter.SingleChooseAdapter;
import com.quataro.customerlibrary.entity.AgentInfoBean;
import com.quataro.customerlibrary.entity.CarPolicyDetailInfo;
import com.quataro.customerlibrary.entity.CheckProductParam;
import com.quataro.customerlibrary.entity.ExternalPolicyBean;
import com.quataro.customerlibrary.entity.FileInfoBean;
import com.quataro.customerlibrary.entity.FileInfoObj;
import com.quataro.customerlibrary.entity.LocalPopBean;
import com.quataro.customerlibrary.entity.MergeCustomerBean;
import com.quataro.customerlibrary.entity.MergeQueryBean;
import com.quataro.customerlibrary.entity.MergeResultBean;
import com.quataro.customerlibrary.utils.BasisTimesUtils;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.quataro.customerlibrary.widget.AddExpiringPolicyPopup;
import com.quataro.customerlibrary.widget.CallDialog;
import com.quataro.customerlibrary.widget.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that is also an observer of the view model's result stream; onStart subscribes this
 * instance, so each BaseResult arrives in onChanged below.
 */
public class ActivityCustomerInfo extends BaseActivity implements Observer<BaseResult> {
    private static final String TAG = "ActivityCustomerInfo";
    /**
     * Data binding for the layout, assigned in getLayoutId; every view access in this class goes
     * through it.
     */
    ActivityCustomerInfoBinding binding;
    /**
     * Customer id taken from the "id" extra, 0 when the extra is absent; it is sent with the load,
     * reminder, business card, policy and merge requests.
     */
    int customerId;

    /**
     * View model that sends every request; its data and error streams are observed in onStart.
     */
    CustomerViewMode viewMode;

    /**
     * Last loaded customer record. Edit, merge, reminder rollback and add-policy all read it, so
     * those paths need at least one successful load first.
     */
    AgentInfoBean agentInfoBean;
    //卡片适配器
    ShowCardAdapter cardAdapter;

    //电话，邮箱，职业，公司等ui初始化
    CustomeTextAdapter titleAdapter;
    CustomeTextAdapter companyAdapter;
    CustomeTextAdapter mobileAdapter;
    CustomeTextAdapter phoneAdapter;
    CustomeTextAdapter emailAdapter;
    CustomeTextAdapter addressAdapter;

    //有效保单adapter
    ExpiringPolicyAdapter expiringPolicyAdapter;
    /**
     * Backs the valid policy list; positions from the adapter's callbacks index into it, so it is
     * replaced together with the adapter data on each load.
     */
    List<AgentInfoBean.ExpiringPolicysBean> expiringList = new ArrayList<>();

    //过期保单
    ExpiredPolicyAdapter expiredPolicyAdapter;
    /**
     * Backs the expired policy list; a delete uses the clicked position to read the policy id from
     * it.
     */
    List<AgentInfoBean.ExpiredPolicysBean> expiredList = new ArrayList<>();
    /**
     * Add-policy popup, kept so that a successful save reply can dismiss it.
     */
    BasePopupView basePopupView;

    //底部dialog电话list适配器
    MergePopAdapter listAdapter;
    /**
     * Query for the merge candidate list, built when the merge item is chosen;
     * getCustomerInfoForMerge rewrites its offset for each page.
     */
    MergeQueryBean mergeQueryParam;
    /**
     * Refresh layout of whichever merge dialog was built last; the candidate list pages with it,
     * and the error observer finishes both its refresh and its load more.
     */
    RefreshLayout refreshLayout;
    MergeResultBean mergeResultBean;

    //选择弹窗dialog适配器
    SingleChooseAdapter adapter;

    /**
     * These six lists hold the comma split of the matching customer fields, except addresses,
     * which are split on "#".
     */
    List<String> titleList = new ArrayList<>();
    List<String> companyList = new ArrayList<>();
    List<String> mobileList = new ArrayList<>();
    List<String> phoneList = new ArrayList<>();
    List<String> emailList = new ArrayList<>();
    List<String> addressList = new ArrayList<>();

    //名片
    List<String> cardIdList = new ArrayList<>();

    //保单参数
    ExternalPolicyBean policyBean = new ExternalPolicyBean();

    /**
     * Checked state last sent for a valid policy's reminder; when the reply is not accepted the
     * row checkbox is set back to its opposite.
     */
    boolean isCheck = false;
    /**
     * Count of valid policies whose type is "0"; it is recounted on each load and added to the
     * expired total to compare against maxPolicy.
     */
    int policySize = 0;
    /**
     * How many more policies may still be added: maxPolicy minus the expired total minus
     * policySize. It is passed to the add popup.
     */
    int addPolicy;
    /**
     * Upper limit on policies, read from the customer record on each load.
     */
    int maxPolicy;

    /**
     * Row of the expired policy being deleted, read again when the delete reply arrives.
     */
    int expiredPosition;
    /**
     * Selected row in the merge candidate list, -1 for none; the list dialog's Save does nothing
     * until it is set.
     */
    int listPos = -1;
    /**
     * Current step of the merge flow: 1 is choosing the other customer, 2 the name, 3 the gender,
     * 4 the KTP, 5 the birthday and 6 the BPJS. After step 6 the merge is sent and the step goes
     * back to 1.
     */
    int mergeStep = 1;
    /**
     * Candidate picked in the merge list; its fields feed the wizard's choice lists and its id
     * becomes the other customer id.
     */
    MergeResultBean.Customers chooseCustomer;
    /**
     * Merged values gathered over the wizard steps; a fresh bean is made each time the wizard
     * opens, so any field never chosen stays unset.
     */
    MergeCustomerBean newCustomerBean;
    /**
     * Wizard views, looked up again each time the wizard dialog builds its root view.
     */
    CheckBox inputCheckbox;
    Button btnSave;
    LinearLayout llInput;
    TextView edtContent;
    TextView tvContent;
    TextView tvTitle;
    View viewLine;
    /**
     * True while the wizard's own-input checkbox is ticked; Save then takes the typed value in
     * place of the list pick, provided that text is not empty.
     */
    boolean isInput = false;

    /**
     * Chosen list positions per wizard step, -1 for none. Name and gender gate their Save steps,
     * and only these two are reset when the wizard opens.
     */
    int namePos = -1, genderPos = -1, ktpPos = -1, birthdayPos = -1, bpjsPos = -1;
    /**
     * Choice lists for the wizard steps, rebuilt from the two customers each time the wizard
     * opens.
     */
    List<String> nameList;
    List<String> genderList;
    List<String> ktpList;
    List<String> birthList;
    List<String> bpjsList;

    /**
     * Zero-padded year, month and day of the last confirmed birthday.
     */
    private String chooseYear, chooseMonth, chooseDay;
    /**
     * Date the picker opens on: taken from the field's text, or today when the field is empty, and
     * updated on confirm.
     */
    int defaultYear, defaultMonth, defaultDay;


    //分页
    int currentpage = 1;
    /**
     * Page size of the merge candidate list; a page shorter than this is taken as the last one.
     */
    static final int LIMIT = 10;
    /**
     * Car policy detail from the last renewal lookup, used by the renew-existing choice for types
     * 3 and 4.
     */
    CarPolicyDetailInfo carPolicyDetail;
    /**
     * Code of the policy being renewed; it is passed on to every renewal screen.
     */
    String policyCode;
    /**
     * Policy type of the row whose renewal was tapped. Types 3 and 4 take the car path and 8 the
     * property path, and the renewal dialog branches on it again.
     */
    int categoryType;
    /**
     * Checkbox of the valid policy row last toggled, so its reply can undo the change.
     */
    CheckBox listCheckBox;
    /**
     * Property policy detail from the last renewal lookup, used by the renew-existing choice for
     * type 8.
     */
    private PropertyInfoResult propertyPolicyDetail;

    /**
     * Sets the content view and keeps the binding; initViews reads binding, so it relies on this
     * having run first.
     */
    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_info);
    }

    /**
     * Subscribes this activity to the result stream. On an error it only ends any running refresh
     * or load more on the merge list, with a failed state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Creates the view model, hooks up the event bus, every list and its row callbacks, then
     * starts the first load. The view model must exist before initData and onStart use it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        // An event from the add-customer screen closes this screen.
        LiveEventBus.get()
                .with("ActivityAddCustomer", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {

                        finish();
                    }
                });
        // Other screens can ask for a reload through this event; it calls initData again.
        LiveEventBus.get()
                .with("refreshCustomerData", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {

                        initData();
                    }
                });
        // Click views are registered with MyRxView, passing this activity; onClick below branches
        // on their ids.
        MyRxView.getInstance().setRxViews(binding.rlLeft, this);
        MyRxView.getInstance().setRxViews(binding.tvEdit, this);
        MyRxView.getInstance().setRxViews(binding.btnMore, this);
        MyRxView.getInstance().setRxViews(binding.btnAddCard, this);
        MyRxView.getInstance().setRxViews(binding.checkbox, this);
        MyRxView.getInstance().setRxViews(binding.btnAdd, this);

        customerId = getIntent().getIntExtra("id", 0);
        Log.e(TAG, "" + customerId);

        cardAdapter = new ShowCardAdapter(this, R.layout.item_card);
        // Business card images show two per row.
        binding.rerecyclerCard.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rerecyclerCard.setAdapter(cardAdapter);

        titleAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, false);
        binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTitle.setAdapter(titleAdapter);

        companyAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, false);
        binding.recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCompany.setAdapter(companyAdapter);

        // The third argument true is given only to the mobile and phone lists, the two lists that
        // register a call listener.
        mobileAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, true);
        binding.recyclerMobile.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMobile.setAdapter(mobileAdapter);
        mobileAdapter.setOnCallClickListener(new CustomeTextAdapter.OnCallClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // An empty field splits into one empty entry, so this text check keeps a blank row
                // from opening the call dialog.
                if (mobileList != null && mobileList.size() > 0) {
                    if (!TextUtils.isEmpty(mobileList.get(position))) {
                        showCallDialog(position, mobileList);
                    }
                }
            }
        });

        phoneAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, true);
        binding.recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnCallClickListener(new CustomeTextAdapter.OnCallClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                if (phoneList != null && phoneList.size() > 0) {
                    if (!TextUtils.isEmpty(phoneList.get(position))) {
                        showCallDialog(position, phoneList);
                    }
                }
            }
        });

        emailAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, false);
        binding.recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerEmail.setAdapter(emailAdapter);

        addressAdapter = new CustomeTextAdapter(this, R.layout.item_custom_textview, false);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAddress.setAdapter(addressAdapter);

        expiringPolicyAdapter = new ExpiringPolicyAdapter(this, R.layout.item_policy_info);
        binding.recyclerExpiringPolicy.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerExpiringPolicy.setAdapter(expiringPolicyAdapter);
        expiringPolicyAdapter.setOnCheckboxClickListener(new ExpiringPolicyAdapter.OnCheckboxClickListener() {
            @Override
            public void onClick(CheckBox view, int position, boolean status) {
                // The row's checkbox is kept so the reply can revert it, and then the new state is
                // sent.
                listCheckBox = view;
                updatePolicyReminderStatus(position, status);
            }
        });

        expiringPolicyAdapter.setOnRenewalClickListener(new ExpiringPolicyAdapter.OnRenewalClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // A type "0" policy opens the category chooser. A type "1" policy first looks up
                // its detail, car for types 3 and 4 and property for 8, and the detail reply opens
                // the renewal dialog. Other types and other policy types do nothing.
                categoryType = expiringList.get(position).getPolicyType();
                if ("0".equals(expiringList.get(position).getType())) {
                    ARouter.getInstance().build("/renewal/ActivityChooseCategory").navigation(getBaseContext());
                } else if ("1".equals(expiringList.get(position).getType())) {
                    switch (categoryType) {
                        case 3:
                        case 4:
                            policyCode = expiringList.get(position).getFusePolicyCode();
                            getPolicyDetail(expiringList.get(position).getFusePolicyCode());

                            break;
                        case 8:
                            policyCode = expiringList.get(position).getFusePolicyCode();
                            getPropertyPolicyDetail(expiringList.get(position).getFusePolicyCode());
                            break;
                    }
                }
            }
        });

        expiredPolicyAdapter = new ExpiredPolicyAdapter(this, R.layout.item_policy_info);
        binding.recyclerExpiredPolicy.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerExpiredPolicy.setAdapter(expiredPolicyAdapter);
        expiredPolicyAdapter.setOnDeleteClickListener(new ExpiredPolicyAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // The position is saved so the delete reply removes the same row.
                expiredPosition = position;
                deletePolicy(position);
            }
        });

        initData();
    }

    /**
     * Requests a property policy's detail by its code, with the current language and isH5 set to
     * "1". The reply that parses into PropertyInfoResult stores the detail and opens the renewal
     * choice.
     */
    private void getPropertyPolicyDetail(String policyCode) {
        showDialog("");
        HashMap<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", policyCode);
        params.put("languageType", LanguageUtil.getInstance().get("language"));
        params.put("isH5", "1");
        viewMode.getPropertyPolicyDetail(params);
    }



    /**
     * Requests a car policy's detail, sending the code as "pid"; a reply that parses into
     * CarPolicyDetailInfo is stored and opens the renewal choice.
     */
    private void getPolicyDetail(String id) {
        showDialog("");
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", id);
        viewMode.getPolicyDetail(params);
    }

    /**
     * Asks to delete the expired policy at the position; on a "0" reply the row is removed and the
     * customer is reloaded.
     */
    private void deletePolicy(int position) {
        showDialog("");
        HashMap<String, Integer> params = new HashMap<>();
        params.put("id", expiredList.get(position).getId());
        viewMode.deletePolicy(params);
    }

    /**
     * Stores the requested state in isCheck, then sends the policy id with notificationStatus 1
     * for checked and 0 for unchecked.
     */
    private void updatePolicyReminderStatus(int position, boolean isCheck) {
        this.isCheck = isCheck;
        showDialog("");
        HashMap<String, Integer> params = new HashMap<>();
        params.put("id", expiringList.get(position).getId());
        params.put("notificationStatus", getNotificationStatus(isCheck));
        viewMode.updatePolicyReminderStatus(params);
    }

    private Integer getNotificationStatus(boolean isCheck) {
        return isCheck ? 1 : 0;
    }

    /**
     * Shows a confirm dialog with the number prefixed by "+"; only the right button goes on to ask
     * for the call permission and then dial.
     */
    private void showCallDialog(final int position, final List<String> list) {
        final CallDialog callDialog = new CallDialog(this, getString(R.string.sure_call, "+" + list.get(position)),
                getString(R.string.dail), getString(R.string.norsp3_dialog_cancel));
        callDialog.show();
        callDialog.setOnRightClickListener(new CallDialog.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismiss();
                getPermission(position, list);
            }
        });
    }

    /**
     * Requests CALL_PHONE and dials only when it is granted; both kinds of refusal show the same
     * hint.
     */
    @SuppressLint("CheckResult")
    private void getPermission(final int position, final List<String> list) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 用户同意使用权限
                            callPhone(list.get(position));

                        } else if (permission.shouldShowRequestPermissionRationale) { // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            showMsg(getString(R.string.hint_permission_allow));
                        } else { // 用户拒绝了该权限，并且选中『不再询问』
                            showMsg(getString(R.string.hint_permission_allow));
                        }
                    }
                });
    }

    /**
     * Loads the customer by id with the agent mobile from LanguageUtil. Most accepted write
     * replies come back through here to redraw the whole screen.
     */
    private void initData() {
        showDialog("");
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(customerId));
        params.put("agentMobile", languageUtil.get("mobile"));
        viewMode.getCustomerInfo(params);
    }

    /**
     * Places the call at once with ACTION_CALL, which needs CALL_PHONE, so it is reached through
     * getPermission.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Dismisses the loading dialog first, matching the showDialog before most requests, then
     * handles the result by its code. For the write requests a result object of "0" is read as
     * accepted. A null result matches no branch.
     */
    @Override
    public void onChanged(BaseResult resultResult) {
        dismissDialog();
        // Load reply: redraws every customer field from the parsed AgentInfoBean.
        if (resultResult != null && resultResult.getMyCode() == 10007) {
            if (resultResult.isSuccess()) {
                agentInfoBean = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), AgentInfoBean.class);
                if (agentInfoBean != null) {
                    // Appellation 0, 1 and 2 give the Mr, Mrs and Miss prefixes; any other value
                    // adds nothing in front of the name.
                    binding.tvName.setText(getAppellation(agentInfoBean.getAppellation()) + checkNull(agentInfoBean.getName()));
                    if (agentInfoBean.getTags() != null) {
                        binding.labelsView.setLabels(agentInfoBean.getTags(), new LabelsView.LabelTextProvider<AgentInfoBean.TagsBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, AgentInfoBean.TagsBean data) {
                                return data.getTagText(mActivity);
                            }
                        });
                    }


                    // The card list is reset first so an empty field shows no cards and a count of
                    // 0.
                    cardIdList = new ArrayList<>();
                    if (!TextUtils.isEmpty(agentInfoBean.getBusinessCards())) {
                        cardIdList = stringToArray(agentInfoBean.getBusinessCards());
                        binding.tvCardNum.setText(getString(R.string.item_business_card_num, cardIdList.size()));

                        if (cardIdList.size() > 0) {
                            cardAdapter.setData(cardIdList);
                        }
                    } else {
                        cardAdapter.setData(cardIdList);
                        binding.tvCardNum.setText(getString(R.string.item_business_card_num, 0));
                    }


                    // The birthday reminder switch takes its state from reminderStatus, and it and
                    // its label are shown only when a birthday is set.
                    binding.checkbox.setChecked(getCheckStatus(agentInfoBean.getReminderStatus()));

                    binding.tvBirthday.setText(checkNull(agentInfoBean.getBirthday()));
                    if (TextUtils.isEmpty(agentInfoBean.getBirthday())) {
                        binding.tvNotification.setVisibility(View.GONE);
                        binding.checkbox.setVisibility(View.GONE);
                    } else {
                        binding.tvNotification.setVisibility(View.VISIBLE);
                        binding.checkbox.setVisibility(View.VISIBLE);
                    }

                    binding.tvKTP.setText(checkNull(agentInfoBean.getKtpNo()));

                    binding.tvBPJS.setText(checkNull(agentInfoBean.getBpjs()));

                    // Adapters get data only when the split list is non-empty. checkNull turns a
                    // null or "null" field into "", which splits into one empty entry, so such a
                    // field still gives a single blank row.
                    mobileList = stringToArray(checkNull(agentInfoBean.getMobiles()));
                    if (mobileList.size() > 0) {
                        mobileAdapter.setData(mobileList);
                    }

                    phoneList = stringToArray(checkNull(agentInfoBean.getPhones()));
                    if (phoneList.size() > 0) {
                        phoneAdapter.setData(phoneList);
                    }

                    titleList = stringToArray(checkNull(agentInfoBean.getTitle()));
                    if (titleList.size() > 0) {
                        titleAdapter.setData(titleList);
                    }

                    companyList = stringToArray(checkNull(agentInfoBean.getCompany()));
                    if (companyList.size() > 0) {
                        companyAdapter.setData(companyList);
                    }

                    emailList = stringToArray(checkNull(agentInfoBean.getEmails()));
                    if (emailList.size() > 0) {
                        emailAdapter.setData(emailList);
                    }

                    // Addresses are split on "#" instead of "," and only when the field is not
                    // empty.
                    if (!TextUtils.isEmpty(agentInfoBean.getAddresss())) {
                        addressList = Arrays.asList(agentInfoBean.getAddresss().split("#"));
                        if (addressList.size() > 0) {
                            addressAdapter.setData(addressList);
                        }
                    }

                    maxPolicy = agentInfoBean.getPolicyExternalUpper();

                    // The valid list is cleared before the refill so a customer with no valid
                    // policies shows an empty list.
                    expiringPolicyAdapter.cleanAll();
                    // recount the manually added policies on every refresh
                    policySize = 0;
                    if (agentInfoBean.getExpiringPolicys() != null) {
                        if (agentInfoBean.getExpiringPolicys().size() > 0) {
                            expiringList = agentInfoBean.getExpiringPolicys();
                            expiringPolicyAdapter.setData(expiringList);
                            for (int i = 0; i < expiringList.size(); i++) {
                                if ("0".equals(expiringList.get(i).getType())) {
                                    policySize++;
                                }
                            }
                        }
                    }
                    // For example, a limit of 5, an expired total of 2 and one type "0" policy
                    // give 3, which is under 5, so the add button shows and addPolicy becomes 2.
                    // At 5 or more the button hides and addPolicy is not touched.
                    if (agentInfoBean.getExpiredPolicyTotal() + policySize >= maxPolicy) {
                        binding.btnAdd.setVisibility(View.GONE);
                    } else {
                        addPolicy = maxPolicy - agentInfoBean.getExpiredPolicyTotal() - policySize;
                        binding.btnAdd.setVisibility(View.VISIBLE);
                    }
                    binding.tvExpiringNum.setText(getString(R.string.title_expiring_policy_num, agentInfoBean.getExpiringPolicyTotal()));

                    // The expired list is cleared before the refill in the same way, and its count
                    // label uses the server total, not the list size.
                    expiredPolicyAdapter.cleanAll();
                    if (agentInfoBean.getExpiredPolicys() != null) {
                        if (agentInfoBean.getExpiredPolicys().size() > 0) {
                            expiredList = agentInfoBean.getExpiredPolicys();
                            expiredPolicyAdapter.setData(expiredList);
                        }
                    }
                    binding.tvExpiredNum.setText(getString(R.string.title_expired_policy_num, agentInfoBean.getExpiredPolicyTotal()));

                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10008) {
            if (resultResult.isSuccess()) {
                FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), FileInfoObj.class);
                if (fileInfoObj != null) {
                    List<FileInfoObj.FileInfo> fileInfos = fileInfoObj.getFileInfo();
                    if (fileInfos != null && fileInfos.size() > 0) {
                        Log.e(TAG, resultResult.getPicPath() + fileInfos.get(0).getAffixPath());
                    }
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10003) {
            if (resultResult.isSuccess()) {
                String message = (String) resultResult.getResultObj();
                if (!"0".equals(message)) {
                    binding.checkbox.setChecked(getCheckStatus(agentInfoBean.getReminderStatus()));
                }
            } else {
                binding.checkbox.setChecked(getCheckStatus(agentInfoBean.getReminderStatus()));
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10009) {
            if (resultResult.isSuccess()) {
                String message = (String) resultResult.getResultObj();
                if (!"0".equals(message)) {
                    listCheckBox.setChecked(!isCheck);
                }
            } else {
                listCheckBox.setChecked(!isCheck);
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10010) {
            if (resultResult.isSuccess()) {
                String message = (String) resultResult.getResultObj();
                if ("0".equals(message)) {
                    expiredPolicyAdapter.removed(expiredPosition);
                    initData();
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10011) {
            if (resultResult.isSuccess()) {
                String message = (String) resultResult.getResultObj();
                if ("0".equals(message)) {
                    basePopupView.dismiss();
                    initData();
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10012) {
            if (resultResult.isSuccess()) {
                refreshLayout.finishRefresh(true);
                mergeResultBean = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), MergeResultBean.class);
                if (mergeResultBean != null) {
                    List<MergeResultBean.Customers> customers = mergeResultBean.getCustomers();
                    if (currentpage == 1) {//第一页数据
                        if (customers == null || customers.size() == 0) {
                            refreshLayout.setEnableLoadMore(false);
                        } else if (customers.size() < LIMIT) {//最后一页，消失上拉加载
                            refreshLayout.setEnableLoadMore(false);
                        } else {//显示上拉加载
                            currentpage += 1;
                            refreshLayout.setEnableLoadMore(true);
                        }
                        listAdapter.setData(customers != null ? customers : new ArrayList<>());
                    } else {//第一页以后分页处理
                        if (customers != null) {
                            if (customers.size() < LIMIT) {//最后一页,提示到底了
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                                currentpage += 1;
                            }
                            listAdapter.addDatas(customers);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            } else {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10013) {
            if (resultResult.isSuccess()) {
                CarPolicyDetailInfo carPolicyDetailInfo = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), CarPolicyDetailInfo.class);
                if (carPolicyDetailInfo != null) {
                    carPolicyDetail = carPolicyDetailInfo;
                    showChooseRenewal();
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10014) {
            if (resultResult.isSuccess()) {
                String message = (String) resultResult.getResultObj();
                if ("0".equals(message)) {
                    initData();
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10015) {
            if (resultResult.isSuccess()) {
                FileInfoBean fileInfoBean = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), FileInfoBean.class);
                if (fileInfoBean != null && !TextUtils.isEmpty(fileInfoBean.getImgPath())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(customerId));
                    params.put("img", fileInfoBean.getImgPath());
                    viewMode.addBusinessCard(params);
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10016) {
            if (resultResult.isSuccess()) {
                initData();
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10027) {
            if (resultResult.isSuccess()) {
                CarProductObj.CarProduct carProduct = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), CarProductObj.CarProduct.class);
                if (carProduct != null && carProduct.getProductListInfo() != null) {
                    ARouter.getInstance().build("/renewal/ActivityQuickOrder")
                            .withString("policyCode", policyCode)
                            .navigation(ActivityCustomerInfo.this);
                } else {
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10028) {
            if (resultResult.isSuccess()) {
                PropertyInfoResult propertyInfoObj = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), PropertyInfoResult.class);
                if (propertyInfoObj != null) {
                    propertyPolicyDetail = propertyInfoObj;
                    showChooseRenewal();
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        } else if (resultResult != null && resultResult.getMyCode() == 10029) {
            if (resultResult.isSuccess()) {
                PropertyProductInfo propertyProductInfo = JSON.parseObject(JSON.toJSONString(resultResult.getResultObj()), PropertyProductInfo.class);
                if(propertyProductInfo!=null&&!propertyProductInfo.isEmpty()){
                    ARouter.getInstance().build("/propertyIns/ActivityPropertyQuickOrder")
                            .withString("policyCode", policyCode)
                            .navigation(ActivityCustomerInfo.this);
                }else{
                    showMsg(getString(R.string.renewal_hint_policydisable));
                }
            } else {
                showMsg(resultResult.getErrorCode());
            }
        }
    }

    /**
     * Renewal choice dialog. Its content is set after show, and the window background is made
     * transparent so only the layout's own drawing shows. Existing renews the same product after a
     * product check, New starts a fresh flow, and Cancel only closes; each choice dismisses the
     * dialog.
     */
    private void showChooseRenewal() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//除去标题
        dialog.show();
        dialog.setContentView(R.layout.dialog_choose_renewal);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View existing = (View) window.findViewById(R.id.ll_renewal_existing);
        View renewalnew = (View) window.findViewById(R.id.ll_renewal_new);
        View diver = (View) window.findViewById(R.id.ll_diver);
        Button cancel = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.ll_renewal_existing) {
                    //续保现有产品
                    if(categoryType==3) {
                        StartPageInfor.getInstance().setType("CAR_QUICK");
                        checkProduct(carPolicyDetail);
                    }else if(categoryType==4) {
                        StartPageInfor.getInstance().setType("MOTO_QUICK");
                        checkProduct(carPolicyDetail);
                    }else if(categoryType==8){
                        checkPropertyProduct(propertyPolicyDetail);
                    }
                    dialog.dismiss();
                } else if (id == R.id.ll_renewal_new) {
                    // The new path marks a car or motorbike renewal and opens the first car step,
                    // or opens the property filter for type 8, each with policyCode.
                    if(categoryType==3) {
                        StartPageInfor.getInstance().setType("CAR_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne")
                                .withString("policyCode", policyCode)
                                .navigation(ActivityCustomerInfo.this.mActivity);
                    }else if(categoryType==4){
                        StartPageInfor.getInstance().setType("MOTO_RENEWAL");
                        ARouter.getInstance().build("/carstep/ActivityCarStepOne")
                                .withString("policyCode", policyCode)
                                .navigation(ActivityCustomerInfo.this.mActivity);
                    } else if(categoryType==8) {
                        ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter")
                                .withString("policyCode", policyCode)
                                .navigation(ActivityCustomerInfo.this.mActivity);
                    }
                    dialog.dismiss();
                } else if (id == R.id.show_dis_btn_cancel) {
                    dialog.dismiss();
                }
            }
        };
        existing.setOnClickListener(listener);
        renewalnew.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Builds the property product query from the stored detail's policy info; with no policy info
     * the query is sent with those fields unset. Its reply either opens property quick order or
     * shows a hint.
     */
    private void checkPropertyProduct(PropertyInfoResult propertyInfo) {
        showDialog("");
        PropertyProDetailParam propertyProDetailParam = new PropertyProDetailParam();
        PropertyInfoResult.PolicyInfo policyInfo = propertyInfo.getPolicyInfo();
        if (policyInfo != null) {
            propertyProDetailParam.setProductCode(policyInfo.getProductCode());
            propertyProDetailParam.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            propertyProDetailParam.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            propertyProDetailParam.setTotalSumInsured(policyInfo.getTotalSumInsured());
            propertyProDetailParam.setProvince(policyInfo.getProvince());
            propertyProDetailParam.setCity(policyInfo.getCountryTown());
            propertyProDetailParam.setFloodZone(policyInfo.getFloodZoneCode());
        }
        viewMode.getRenwalProduct(propertyProDetailParam);
    }

    /**
     * Builds the car product check from the detail's policy info, plus the language and agent type
     * from LanguageUtil. A null detail shows a message and sends nothing.
     */
    private void checkProduct(CarPolicyDetailInfo carPolicyDetailInfo) {
        CheckProductParam params = new CheckProductParam();
        if (carPolicyDetailInfo == null) {
            showMsg("no product");
            return;
        }
        params.setProductCode(carPolicyDetailInfo.getPolicyInfo().getProductCode());
        params.setCategoryCode(carPolicyDetailInfo.getPolicyInfo().getCategoryCode());
        LanguageUtil fuseLanguage = LanguageUtil.getInstance();
        params.setLanguageCode(fuseLanguage.get("language"));
        params.setYear(carPolicyDetailInfo.getPolicyInfo().getYear());
        params.setAgentTypeCode(fuseLanguage.get("AgentTypeCode"));
        params.setAutoPrice(carPolicyDetailInfo.getPolicyInfo().getPrice());
        params.setInstallationFee(carPolicyDetailInfo.getPolicyInfo().getModificationValue());
        params.setApplicableType(carPolicyDetailInfo.getPolicyInfo().getCategoryNo());
        params.setCarUsage(carPolicyDetailInfo.getPolicyInfo().getUsage());
        params.setInsuranceCoverage(carPolicyDetailInfo.getPolicyInfo().getInsuranceCoverage());
        params.setPlateCode(carPolicyDetailInfo.getPolicyInfo().getAreaCode());

        viewMode.renewalProduct(params);
    }


    /**
     * Asks for the picture path of the card at the position, ignoring any position past the end.
     */
    private void getPicPath(int position) {
        if (position < cardIdList.size()) {
            String id = cardIdList.get(position);
            viewMode.getPicPath(id);
        }
    }

    /**
     * Maps appellation codes 0, 1 and 2 to title strings. The wizard's gender step stores the same
     * positions, because its list holds Mr, Mrs and Miss in that order.
     */
    private String getAppellation(int polite) {
        String politeStr = "";
        switch (polite) {
            case 0://先生
                politeStr = getString(R.string.Mr_);
                break;
            case 1://女士
                politeStr = getString(R.string.Mrs_);
                break;
            case 2://小姐
                politeStr = getString(R.string.Miss_);
                break;
        }

        return politeStr;
    }

    /**
     * Splits on commas into a fixed-size list; "" gives one empty entry and "a,b" gives two.
     */
    private List<String> stringToArray(String text) {
        return Arrays.asList(text.split(","));
    }

    /**
     * Treats both null and the literal text "null" as empty.
     */
    private String checkNull(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text;
    }

    /**
     * Click handler for the registered views. The card button opens the camera with request code
     * 1001, and edit passes the loaded record and the id to the add-customer screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_left) {
            finish();
        } else if (id == R.id.btn_add) {
            //添加保单
            showBottomSheetDialog();
        } else if (id == R.id.checkbox) {
            // The checkbox has already toggled by the time this runs, so its new state is what
            // gets sent.
            updateReminderStatus();
        } else if (id == R.id.btnAddCard) {
            ARouter.getInstance().build("/customerlibrary/ActivityCamera")
                    .withInt("TYPE", 1).navigation(this, 1001);
        } else if (id == R.id.tvEdit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("AgentInfoBean", agentInfoBean);
            bundle.putInt("id", customerId);
            ARouter.getInstance().build("/customerlibrary/ActivityAddCustomer").with(bundle).navigation(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Takes the photo path only when both the request and the result code are 1001, then
        // uploads it under the type BusinessCard; the upload reply attaches it.
        if (resultCode == 1001 && requestCode == 1001) {
            String name = intent.getExtras().getString("IntentKeyFilePath");
            Log.e("s==", name);
            if (!TextUtils.isEmpty(name)) {
                showDialog("");
                viewMode.upLoad(name, "BusinessCard");
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the switch's current state as 1 or 0; when the reply is not accepted the switch is
     * reverted from the loaded record.
     */
    private void updateReminderStatus() {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("id", customerId);
        params.put("reminderStatus", getStatus(binding.checkbox.isChecked()));
        showDialog("");
        viewMode.updateReminderStatus(params);
    }


    private Integer getStatus(boolean isCheck) {
        return isCheck ? 1 : 0;
    }

    /**
     * Drop-down under flDrop, as wide as that view. Picking an item of type 5 builds the merge
     * query from this customer and opens the candidate list; any pick closes the popup.
     */
    private void showPopup() {
        List<LocalPopBean> list = new ArrayList<>();

        View contentView = View.inflate(this, R.layout.pop_list_operation, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)//显示的布局
                .enableBackgroundDark(false)
                .size(binding.flDrop.getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(binding.flDrop, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        PopOperationAdapter operationAdapter = new PopOperationAdapter(this, R.layout.item_lsit_operation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(operationAdapter);
        operationAdapter.setData(list);
        operationAdapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                if (list.get(position).getType() == 5) {
                    LanguageUtil languageUtil = LanguageUtil.getInstance();
                    mergeQueryParam = new MergeQueryBean();
                    mergeQueryParam.setAgentMobile(languageUtil.get("mobile"));
                    mergeQueryParam.setCurrentCustomerId(customerId);
                    mergeQueryParam.setLimit(LIMIT);
                    mergeQueryParam.setMainCustomerAccount(agentInfoBean.getMainCustomerAccount());
                    mergeQueryParam.setQueryCotFlag(true);

                    showCustomerListDialog();
                }
                mCustomPopWindow.disMiss();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * First merge dialog: a pull-to-refresh list of other customers from which one row is picked.
     * It sets mergeStep to 1, and autoRefresh loads the first page through the refresh listener.
     * Save moves to step 2 and opens the wizard only once a row is chosen.
     */
    private void showCustomerListDialog() {
        listAdapter = new MergePopAdapter(this, R.layout.item_single_choose);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // The width is 19/20 of the screen, so a 1080 pixel screen gives 1026; the height is fixed
        // at 1400.
        CustomDialogFragment.Builder.getInstance()
                .setResId(R.layout.dialog_phone_list)
                .setWidth(screenWidth * 19 / 20)
                .setHeight(1400)
                .setCancelable(false)//对话框显示时，手机返回键是否可用
                .setCanceledOnTouchOutside(false)//点击空白区域时，对话框是否消失
                .setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
                    @Override
                    public void rootView(View view, Bundle bundle, DialogFragment dialog) {
                        TextView title = view.findViewById(R.id.tvTitle);
                        title.setText(getString(R.string.list_item5));
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        recyclerView.setAdapter(listAdapter);
                        listAdapter.setOnCheckboxClickListener(new MergePopAdapter.OnCheckboxClickListener() {

                            @Override
                            public void onClick(View view, int position) {
                                listPos = position;
                                listAdapter.setSelection(position);
                                chooseCustomer = listAdapter.getData().get(position);
                            }
                        });
                        refreshLayout = view.findViewById(R.id.refresh_layout);
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                //开始重新网络请求，状态还原
                                currentpage = 1;
                                // A refresh drops the selection, since the rows may change.
                                listAdapter.setSelection(-1);
                                listPos = -1;
                                chooseCustomer = null;
                                //隐藏"到底了"的字
                                refreshLayout.setEnableLoadMore(false);
                                getCustomerInfoForMerge(currentpage);

                            }
                        });
                        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Load more asks for currentpage, which the previous page's reply
                                // has already moved on.
                                getCustomerInfoForMerge(currentpage);
                            }
                        });
                        mergeStep = 1;
                        refreshLayout.autoRefresh();
                        Button btnClose = view.findViewById(R.id.btnSave);
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listPos != -1) {
                                    mergeStep++;
                                    dialog.dismiss();
                                    showOtherMergeDialog();
                                }
                            }
                        });
                        View close = view.findViewById(R.id.btnClose);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Second merge dialog, a wizard that reuses one list and one input. Each choice list holds the
     * non-empty value of this customer and then of the picked one, so it can have zero, one or two
     * entries; gender always offers three. When this customer's getMainCustomerAccount is 1, the
     * name is fixed to its own and the wizard starts at step 3.
     */
    private void showOtherMergeDialog() {
        newCustomerBean = new MergeCustomerBean();
        namePos = -1;
        genderPos = -1;
        nameList = new ArrayList<>();
        if (!TextUtils.isEmpty(agentInfoBean.getName()))
            nameList.add(agentInfoBean.getName());
        if (!TextUtils.isEmpty(chooseCustomer.getName()))
            nameList.add(chooseCustomer.getName());

        genderList = new ArrayList<>();
        genderList.add(getString(R.string.Mr));
        genderList.add(getString(R.string.Mrs));
        genderList.add(getString(R.string.Miss));

        ktpList = new ArrayList<>();
        if (!TextUtils.isEmpty(agentInfoBean.getKtpNo()))
            ktpList.add(agentInfoBean.getKtpNo());
        if (!TextUtils.isEmpty(chooseCustomer.getKtpNo()))
            ktpList.add(chooseCustomer.getKtpNo());

        birthList = new ArrayList<>();
        if (!TextUtils.isEmpty(agentInfoBean.getBirthday()))
            birthList.add(agentInfoBean.getBirthday());
        if (!TextUtils.isEmpty(chooseCustomer.getBirthday()))
            birthList.add(chooseCustomer.getBirthday());

        bpjsList = new ArrayList<>();
        if (!TextUtils.isEmpty(agentInfoBean.getBpjs()))
            bpjsList.add(agentInfoBean.getBpjs());
        if (!TextUtils.isEmpty(chooseCustomer.getBpjs()))
            bpjsList.add(chooseCustomer.getBpjs());

        int screenWidth = ScreenUtil.getScreenWidth(this);
        adapter = new SingleChooseAdapter(this, R.layout.item_single_choose);
        CustomDialogFragment.Builder.getInstance()
                .setResId(R.layout.dialog_phone_list)
                .setWidth(screenWidth * 19 / 20)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)//对话框显示时，手机返回键是否可用
                .setCanceledOnTouchOutside(false)//点击空白区域时，对话框是否消失
                .setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
                    @Override
                    public void rootView(View view, Bundle bundle, DialogFragment dialog) {
                        tvTitle = view.findViewById(R.id.tvTitle);
                        btnSave = view.findViewById(R.id.btnSave);
                        llInput = view.findViewById(R.id.llInput);
                        inputCheckbox = view.findViewById(R.id.inputCheckbox);
                        edtContent = view.findViewById(R.id.edtContent);
                        viewLine = view.findViewById(R.id.viewLine);
                        tvContent = view.findViewById(R.id.tvContent);

                        // A main account keeps its own name, hides the input and jumps to the
                        // gender step.
                        if (agentInfoBean.getMainCustomerAccount() == 1) {
                            tvTitle.setText(getString(R.string.choose_gender));
                            newCustomerBean.setName(checkNull(agentInfoBean.getName()));
                            llInput.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            mergeStep = 3;
                        } else {
                            tvTitle.setText(getString(R.string.choose_name));
                            llInput.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                        }

                        // The date field opens the picker; it is shown only on the birthday step.
                        tvContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showYearMonthDayPicker(tvContent);
                            }
                        });

                        // Ticking or unticking the own-input box clears the list pick, and isInput
                        // follows the box.
                        inputCheckbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.setSelection(-1);
                                isInput = inputCheckbox.isChecked();
                            }
                        });
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        recyclerView.setAdapter(adapter);
                        // A list pick clears own input and records the value for the current step;
                        // the gender step stores the position itself as the appellation.
                        adapter.setOnCheckboxClickListener(new SingleChooseAdapter.OnCheckboxClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                adapter.setSelection(position);
                                inputCheckbox.setChecked(false);
                                isInput = false;
                                switch (mergeStep) {
                                    case 2:
                                        namePos = position;
                                        newCustomerBean.setName(nameList.get(position));
                                        break;
                                    case 3:
                                        genderPos = position;
                                        newCustomerBean.setAppellation(position);
                                        break;
                                    case 4:
                                        ktpPos = position;
                                        newCustomerBean.setKtpNo(ktpList.get(position));
                                        break;
                                    case 5:
                                        birthdayPos = position;
                                        newCustomerBean.setBirthday(birthList.get(position));
                                        break;
                                    case 6:
                                        bpjsPos = position;
                                        newCustomerBean.setBpjs(bpjsList.get(position));
                                        break;
                                }


                            }
                        });
                        if (agentInfoBean.getMainCustomerAccount() == 1) {
                            adapter.setData(genderList);
                        } else {
                            adapter.setData(nameList);
                        }
                        refreshLayout = view.findViewById(R.id.refresh_layout);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Save advances one step. Name and gender need a pick, or for the
                                // name a typed value, before moving on. KTP, birthday and BPJS
                                // move on even with nothing chosen, leaving the field unset unless
                                // a row or typed value gave one.
                                switch (mergeStep) {
                                    case 2:
                                        // A non-empty typed name wins while isInput is set. The
                                        // input checkbox sets isInput, and a list pick or Save
                                        // clears it.
                                        if (isInput && !TextUtils.isEmpty(edtContent.getText().toString())) {
                                            newCustomerBean.setName(edtContent.getText().toString());
                                            isInput = false;
                                            inputCheckbox.setChecked(false);
                                            edtContent.setText("");
                                            mergeStep++;
                                            tvTitle.setText(getString(R.string.choose_gender));
                                            llInput.setVisibility(View.GONE);
                                            viewLine.setVisibility(View.GONE);
                                            adapter.setData(genderList);
                                            adapter.setSelection(-1);
                                        } else {
                                            if (namePos != -1) {
                                                mergeStep++;
                                                tvTitle.setText(getString(R.string.choose_gender));
                                                inputCheckbox.setChecked(false);
                                                edtContent.setText("");
                                                llInput.setVisibility(View.GONE);
                                                viewLine.setVisibility(View.GONE);
                                                adapter.setData(genderList);
                                                adapter.setSelection(-1);
                                            }
                                        }

                                        break;
                                    case 3:
                                        // Gender leads to the KTP step, which shows the input with
                                        // numeric entry.
                                        if (genderPos != -1) {
                                            tvTitle.setText(getString(R.string.choose_ktp));
                                            llInput.setVisibility(View.VISIBLE);
                                            viewLine.setVisibility(View.VISIBLE);
                                            edtContent.setHint(getString(R.string.hint_new_ktp));
                                            edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                                            mergeStep++;
                                            adapter.setData(ktpList);
                                            adapter.setSelection(-1);
                                        }
                                        break;
                                    case 4:
                                        // A typed KTP replaces any list pick; in either case the
                                        // input is cleared for the next step.
                                        if (isInput && !TextUtils.isEmpty(edtContent.getText().toString())) {
                                            newCustomerBean.setKtpNo(edtContent.getText().toString());
                                        }
                                        isInput = false;
                                        inputCheckbox.setChecked(false);
                                        edtContent.setText("");
                                        tvTitle.setText(getString(R.string.choose_birthday));
                                        // The birthday step hides the text input and shows the
                                        // date field, whose text comes from the picker.
                                        edtContent.setVisibility(View.GONE);
                                        tvContent.setVisibility(View.VISIBLE);
                                        tvContent.setHint(getString(R.string.hint_new_birthday));
                                        edtContent.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
                                        mergeStep++;
                                        adapter.setData(birthList);
                                        adapter.setSelection(-1);

                                        break;
                                    case 5:
                                        // The birthday typed value is the picker text in
                                        // tvContent, not the text input.
                                        if (isInput && !TextUtils.isEmpty(tvContent.getText().toString())) {
                                            newCustomerBean.setBirthday(tvContent.getText().toString());
                                        }
                                        isInput = false;
                                        inputCheckbox.setChecked(false);
                                        edtContent.setText("");
                                        tvTitle.setText(getString(R.string.choose_bpsj));
                                        edtContent.setHint(getString(R.string.hint_new_bpjs));
                                        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        edtContent.setVisibility(View.VISIBLE);
                                        tvContent.setVisibility(View.GONE);
                                        mergeStep++;
                                        adapter.setData(bpjsList);
                                        adapter.setSelection(-1);
                                        break;
                                    case 6:
                                        // Last step: a typed BPJS replaces any pick, the step
                                        // resets to 1, the merge is sent and the dialog closes.
                                        if (isInput && !TextUtils.isEmpty(edtContent.getText().toString()))
                                            newCustomerBean.setBpjs(edtContent.getText().toString());
                                        isInput = false;
                                        mergeStep = 1;
                                        mergeCustomerInfo();
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });


                        View close = view.findViewById(R.id.btnClose);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing resets the step so the next merge starts from the
                                // candidate list.
                                dialog.dismiss();
                                mergeStep = 1;
                            }
                        });
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Opens the date picker on the field's date, read as yyyy-MM-dd, or on today when the field is
     * empty; if parsing fails, the previous defaults stay. Confirm stores the date as the new
     * default and writes it as yyyy-MM-dd with zero padding, so month 3 and day 7 become 03 and
     * 07.
     */
    private void showYearMonthDayPicker(final TextView time_start) {
        final Calendar calendar = Calendar.getInstance();

        if (TextUtils.isEmpty(time_start.getText().toString())) {
            defaultYear = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added to give the picker a month from 1 to 12.
            defaultMonth = calendar.get(Calendar.MONTH) + 1;
            defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(time_start.getText().toString());
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                defaultYear = instance.get(Calendar.YEAR);
                defaultMonth = instance.get(Calendar.MONTH) + 1;
                defaultDay = instance.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        BasisTimesUtils.showDatePickerDialog(this, BasisTimesUtils.THEME_HOLO_LIGHT, "",
                defaultYear, defaultMonth, defaultDay, new BasisTimesUtils.OnDatePickerListener() {
                    @Override
                    public void onConfirm(int year, int month, int day) {
                        //保存默认值
                        defaultYear = year;
                        defaultMonth = month;
                        defaultDay = day;

                        chooseYear = String.valueOf(year);

                        if (month < 10) {
                            chooseMonth = "0" + (month);
                        } else {
                            chooseMonth = String.valueOf(month);
                        }

                        if (day < 10) {
                            chooseDay = "0" + day;
                        } else {
                            chooseDay = String.valueOf(day);
                        }
                        // Writes to tvContent, which is also the field passed in by the caller.
                        tvContent.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, BasisTimesUtils.MAX);
    }

    /**
     * Completes the bean with the agent mobile, this customer's id and the picked customer's id,
     * then sends the merge.
     */
    private void mergeCustomerInfo() {
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        newCustomerBean.setAgentMobile(languageUtil.get("mobile"));
        newCustomerBean.setCurrentCustomerId(customerId);
        newCustomerBean.setOtherCustomerId(chooseCustomer.getId());
        viewMode.mergeCustomerInfo(newCustomerBean);
    }

    /**
     * Converts a 1-based page into an offset: page 1 gives 0 and page 3 gives 20.
     */
    private void getCustomerInfoForMerge(int perPageNum) {
        mergeQueryParam.setOffset((perPageNum - 1) * LIMIT);
        viewMode.getCustomerInfoForMerge(mergeQueryParam);
    }

    /**
     * Opens the add-policy popup with addPolicy as its count. Save fills policyBean with the
     * entered policies, the agent mobile, the customer id and the name, then sends it. The same
     * policyBean object is reused for every save.
     */
    private void showBottomSheetDialog() {
        AddExpiringPolicyPopup addExpiringPolicyPopup = new AddExpiringPolicyPopup(this, addPolicy);
        basePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(addExpiringPolicyPopup)
                .show();
        addExpiringPolicyPopup.setOnSaveClickListener(new AddExpiringPolicyPopup.OnSaveClickListener() {
            @Override
            public void onClick(View view, List<ExternalPolicyBean.ExternalPolicys> externalPolicys) {
                LanguageUtil languageUtil = LanguageUtil.getInstance();
                policyBean.setExternalPolicys(externalPolicys);
                policyBean.setAgentMobile(languageUtil.get("mobile"));
                policyBean.setId(customerId);
                policyBean.setName(agentInfoBean.getName());
                showDialog("");
                viewMode.saveExternalPolicy(policyBean);
            }
        });
    }

    /**
     * A reminder status of 1 means on; any other value means off.
     */
    private boolean getCheckStatus(int reminderStatus) {
        return reminderStatus == 1;
    }
}
