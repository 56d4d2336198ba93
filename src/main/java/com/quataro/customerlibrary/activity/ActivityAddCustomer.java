/*
 * Hosts a form that creates a customer, or edits one when the starting Intent carries an
 * AgentInfoBean and a non-zero id, and sends it through CustomerViewMode. initViews wires the row
 * adapters and listeners, and in edit mode setOldData fills the field lists before the adapters
 * read them. onResume then requests the tag list, and every view-model result arrives in
 * onChanged, which branches on getMyCode. A set of boolean flags, updated by text and row
 * listeners, drives setBtnSaveClickable. saveCustomer reads the rows back from the adapters, joins
 * each list into one string and posts the object, while the remove button asks for confirmation
 * before removeCustomer runs.
 */
package com.quataro.customerlibrary.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.IdCardAnalysis;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityAddCustomerBinding;
import com.quataro.customerlibrary.adapter.AddExternalPolicyAdapter;
import com.quataro.customerlibrary.adapter.CardAdapter;
import com.quataro.customerlibrary.adapter.CustomAddAdapter;
import com.quataro.customerlibrary.entity.AddCustomerObj;
import com.quataro.customerlibrary.entity.AgentInfoBean;
import com.quataro.customerlibrary.entity.ExternalPolicyBean;
import com.quataro.customerlibrary.entity.FileInfoBean;
import com.quataro.customerlibrary.entity.FileInfoObj;
import com.quataro.customerlibrary.entity.InputTextBean;
import com.quataro.customerlibrary.entity.LabelBean;
import com.quataro.customerlibrary.entity.TagsBean;
import com.quataro.customerlibrary.utils.BasisTimesUtils;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.quataro.customerlibrary.widget.CallDialog;
import com.quataro.customerlibrary.widget.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Observer<BaseResult> so that one onChanged method handles every result the view model
 * posts; the activity registers itself as that observer in onStart.
 */
public class ActivityAddCustomer extends BaseActivity implements Observer<BaseResult> {

    /**
     * Holds the last parsed tags response; each successful 10004 result replaces it, and maxPolicy
     * and labelList are read from it.
     */
    TagsBean tagsBean = new TagsBean();
    ActivityAddCustomerBinding binding;
    CardAdapter cardAdapter;
    CustomerViewMode viewMode;

    /**
     * Backing lists for the repeating input rows. setOldData fills them in edit mode, the delete
     * callbacks replace them with the list each adapter hands back, and saveCustomer replaces them
     * with the adapters' getData results.
     */
    List<InputTextBean> titleList = new ArrayList<>();
    List<InputTextBean> companyList = new ArrayList<>();
    List<InputTextBean> mobileList = new ArrayList<>();
    List<InputTextBean> phoneList = new ArrayList<>();
    List<InputTextBean> emailList = new ArrayList<>();
    List<InputTextBean> addressList = new ArrayList<>();
    /**
     * Policy rows for the external policy section; filled from the saved customer in edit mode and
     * replaced by the adapter's list on each row deletion.
     */
    List<ExternalPolicyBean.ExternalPolicys> policyList = new ArrayList<>();
    /**
     * Unfiltered tags from the last tags response; getAvailableLabel derives the shown list from
     * it, and saveCustomer reads selections only while it is non-empty.
     */
    List<LabelBean> labelList = new ArrayList<>();
    /**
     * Business card image paths with one empty string kept last. The card click listener treats an
     * empty path as a request to open the camera, and every insert or delete below removes that
     * blank entry first and appends it again.
     */
    List<String> cardList = new ArrayList<>();
    List<LabelBean> selectLabelDatas = new ArrayList<>();//选择的标签
    /**
     * Snapshot of the label objects shown in labelsView, rebuilt on every label click. Once
     * non-empty, its checked entries take precedence over the customer's saved tags when the tag
     * list reloads.
     */
    List<LabelBean> visiableLabelDatas = new ArrayList<>();
    List<Integer> labelSelectPos = new ArrayList<>();//选择的标签的下标
    List<String> stringList;//存没有空item的list
    AddCustomerObj addCustomerObj = new AddCustomerObj();

    //适配器
    CustomAddAdapter titleAdapter;
    CustomAddAdapter companyAdater;
    CustomAddAdapter mobileAdapter;
    CustomAddAdapter phoneAdapter;
    CustomAddAdapter emailAdapter;
    CustomAddAdapter addressAdapter;
    AddExternalPolicyAdapter externalPolicyAdapter;
    /**
     * Ids of policy rows removed while agentInfoBean is set; saveCustomer attaches them only when
     * the list is non-empty.
     */
    List<Integer> deletePolicyIds = new ArrayList<>();
    int type = 1;
    /**
     * Stays 0 when creating. A non-zero id from the Intent, together with an AgentInfoBean,
     * switches the screen to edit mode; it is also the id removeCustomer sends and the customerId
     * copied onto each policy row.
     */
    int customerId = 0;

    /**
     * Required-field flags read by setBtnSaveClickable. The name flag starts false while the
     * mobile flag and the three policy-row flags start true; isAddPolicy is set by the add-policy
     * button and by the delete handler, never by setOldData.
     */
    boolean isInputName = false;
    boolean isInputMobile = true;
    boolean isInputProduct = true;
    boolean isChooseDate = true;
    boolean isChooseCategory = true;
    boolean isAddPolicy = false;
    /**
     * Date the birthday picker opens at. showYearMonthDayPicker stores one-based months here,
     * while showDateDialog stores the zero-based months that DatePickerDialog uses.
     */
    int defaultYear;
    int defaultMonth;
    int defaultDay;

    /**
     * Zero-padded parts of the last picked date, joined into the yyyy-MM-dd text of tvBirthday.
     */
    private String chooseDay;
    private String chooseMonth;
    private String chooseYear;
    /**
     * Upper limit on external policy rows, taken from the tags response. It is 0 until that
     * response arrives, so adding any row before then hides the add button because every count is
     * at least 0.
     */
    int maxPolicy;

    @Override
    public void getLayoutId() {
        // Inflates through data binding, so every view used below is reached as a field of
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Results from every request reach onChanged through this observer; LiveData delivers them
        // only while the activity is at least started.
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view model has to exist before getAgentInfo runs, since that request goes through
        // it.
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        getAgentInfo();
        // Each tappable view is handed to MyRxView together with this activity, whose onClick
        // branches on the view id.
        MyRxView.getInstance().setRxViews(binding.rlLeft, this);
        MyRxView.getInstance().setRxViews(binding.tvRight, this);
        MyRxView.getInstance().setRxViews(binding.llMr, this);
        MyRxView.getInstance().setRxViews(binding.llMrs, this);
        MyRxView.getInstance().setRxViews(binding.llMiss, this);
        MyRxView.getInstance().setRxViews(binding.btnManageTag, this);
        MyRxView.getInstance().setRxViews(binding.btnAddTitle, this);
        MyRxView.getInstance().setRxViews(binding.btnAddCompany, this);
        MyRxView.getInstance().setRxViews(binding.btnAddMobile, this);
        MyRxView.getInstance().setRxViews(binding.btnAddPhone, this);
        MyRxView.getInstance().setRxViews(binding.btnAddEmail, this);
        MyRxView.getInstance().setRxViews(binding.tvBirthday, this);
        MyRxView.getInstance().setRxViews(binding.btnAddAddress, this);
        MyRxView.getInstance().setRxViews(binding.btnAddExternalPolicy, this);
        MyRxView.getInstance().setRxViews(binding.btnAddCustomer, this);
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, spaces included, sets isInputName, because TextUtils.isEmpty
                // only checks for null or zero length; each change re-evaluates the save button.
                if (!TextUtils.isEmpty(s.toString()))
                    isInputName = true;
                else
                    isInputName = false;
                setBtnSaveClickable();

            }
        });
        // Edit mode is detected from the Intent extras: the serialized AgentInfoBean and the int
        // under "id".
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The bean is stored before the id is checked, so an Intent with a bean but id 0 keeps
            // agentInfoBean set, which still drives the edit-only checks in the delete handler,
            // onChanged and saveCustomer, while setOldData is skipped.
            agentInfoBean = (AgentInfoBean) getIntent().getSerializableExtra("AgentInfoBean");
            customerId = getIntent().getExtras().getInt("id");
            if (agentInfoBean != null && customerId != 0) {
                binding.tvRight.setVisibility(View.VISIBLE);
                // setOldData must run before the adapters below are created, because each adapter
                // only receives its list if the list is already non-empty at that point.
                setOldData();
            }
        }
        binding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Rebuilt from labelsView on every click, so it holds the objects the view shows,
                // and the toggled checked flag is kept on them until the next tag reload matches
                // them by id.
                visiableLabelDatas = new ArrayList<>();
                for (Object o : binding.labelsView.getLabels()) {
                    visiableLabelDatas.add((LabelBean) o);
                }
                // Flips the checked flag of the tapped label; labelsView itself is not told here,
                // the flag is read back when the tag list reloads.
                if (visiableLabelDatas.get(position).isChecked()) {
                    visiableLabelDatas.get(position).setChecked(false);
                } else {
                    visiableLabelDatas.get(position).setChecked(true);
                }
            }
        });
        // Appended after setOldData has added any saved cards, so the blank entry lands after
        // them; saved "a.jpg,b.jpg" gives ["a.jpg","b.jpg",""].
        cardList.add("");
        cardAdapter = new CardAdapter(this, R.layout.item_card);
        // Two cards per row.
        binding.rerecyclerCard.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rerecyclerCard.setAdapter(cardAdapter);
        cardAdapter.setData(cardList);
        cardAdapter.setOnCardItemClickListener(new CardAdapter.OnCardItemClickListener() {
            @Override
            public void onClick(ImageView itemView, int pos, String presetImage) {
                // An empty path can only be the trailing blank entry, so it opens the camera with
                // request code 1001, whose result onActivityResult handles; a real path opens the
                // image preview instead.
                if (TextUtils.isEmpty(presetImage)) {
                    ARouter.getInstance()
                            .build("/customerlibrary/ActivityCamera")
                            .withInt("TYPE", 1)
                            .navigation(mActivity, 1001);
                } else {
                    PictureBrowsing.getInstance().setUrl(presetImage, mActivity);
                }

            }
        });
        cardAdapter.setOnDeleteClickListener(new CardAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, int pos) {
                //创建的时候在后面隐藏了一item来展示加号
                cardList.remove(cardList.size() - 1);
                // The blank entry is removed first, so pos still points at the tapped card, and
                // then a new blank is appended so it stays last; ["a","b",""] with pos 0 becomes
                // ["b",""].
                cardList.remove(pos);
                cardList.add("");
                cardAdapter.setData(cardList);
            }
        });
        // Each CustomAddAdapter delete callback hands back its list, which replaces the matching
        // field so the field follows the adapter's rows.
        titleAdapter = new CustomAddAdapter(this, R.layout.item_add_customer, 1);
        binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                titleList = listData;
            }
        });
        // Only lists that are already filled are pushed; in create mode they are empty here, so
        // each section starts without rows until its add button is tapped.
        if (titleList.size() > 0)
            titleAdapter.setData(titleList);
        companyAdater = new CustomAddAdapter(this, R.layout.item_add_customer, 1);
        binding.recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCompany.setAdapter(companyAdater);
        companyAdater.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                companyList = listData;
            }
        });
        if (companyList.size() > 0)
            companyAdater.setData(companyList);
        mobileAdapter = new CustomAddAdapter(this, R.layout.item_add_customer, 2);
        binding.recyclerMobile.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMobile.setAdapter(mobileAdapter);
        mobileAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                mobileList = listData;
                // Rescans the remaining mobiles: any blank row, or no rows at all, clears
                // isInputMobile. The scan never sets it back to true, so that only happens through
                // the text-change callback; rows ["0812",""] leave it false.
                if (mobileList.size() > 0) {
                    for (int i = 0; i < mobileList.size(); i++) {
                        if (TextUtils.isEmpty(mobileList.get(i).getString())) {
                            isInputMobile = false;
                        }
                    }
                } else {
                    isInputMobile = false;
                }
                setBtnSaveClickable();
            }
        });
        mobileAdapter.setOnTextChangeListener(new CustomAddAdapter.OnTextChangeListener() {
            @Override
            public void onChanged(boolean b) {
                // The adapter reports a boolean on each edit, which is copied straight into
                // isInputMobile, replacing whatever the delete scan found.
                if (b) {
                    isInputMobile = true;
                } else {
                    isInputMobile = false;
                }
                setBtnSaveClickable();
            }
        });
        if (mobileList.size() > 0)
            mobileAdapter.setData(mobileList);
        phoneAdapter = new CustomAddAdapter(this, R.layout.item_add_customer, 2);
        binding.recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                phoneList = listData;
            }
        });
        if (phoneList.size() > 0)
            phoneAdapter.setData(phoneList);
        emailAdapter = new CustomAddAdapter(this, R.layout.item_add_customer, 1);
        binding.recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerEmail.setAdapter(emailAdapter);
        emailAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                emailList = listData;
            }
        });
        if (emailList.size() > 0)
            emailAdapter.setData(emailList);
        addressAdapter = new CustomAddAdapter(this, R.layout.item_add_customer, 1);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAddress.setAdapter(addressAdapter);
        addressAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<InputTextBean> listData, int pos) {
                addressList = listData;
            }
        });
        if (addressList.size() > 0)
            addressAdapter.setData(addressList);
        externalPolicyAdapter = new AddExternalPolicyAdapter(this, R.layout.item_add_external_policy);
        binding.recyclerExternalPolicy.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerExternalPolicy.setAdapter(externalPolicyAdapter);
        externalPolicyAdapter.setOnDeleteClickListener(new AddExternalPolicyAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View itemView, List<ExternalPolicyBean.ExternalPolicys> listData, int pos, int id) {
                // Only while agentInfoBean is set is the removed row's id queued in
                // deletePolicyIds; in create mode nothing is queued.
                if (agentInfoBean != null) {
                    deletePolicyIds.add(id);
                }
                policyList = listData;
                // Shows the add button again once the count drops below the limit; with maxPolicy
                // 3, deleting from 3 rows to 2 makes it visible.
                if (policyList.size() >= maxPolicy)
                    binding.btnAddExternalPolicy.setVisibility(View.GONE);
                else
                    binding.btnAddExternalPolicy.setVisibility(View.VISIBLE);
                // Unlike the other policy listeners, this one resets all three flags to true
                // before the rescan, so a flag cleared only by the deleted row recovers here; with
                // no rows left the policy checks are switched off entirely.
                if (policyList.size() > 0) {
                    isAddPolicy = true;
                    isInputProduct = true;
                    isChooseDate = true;
                    isChooseCategory = true;
                    for (int i = 0; i < listData.size(); i++) {
                        if (TextUtils.isEmpty(listData.get(i).getProduct()))
                            isInputProduct = false;
                        if (TextUtils.isEmpty(listData.get(i).getExpireDate()))
                            isChooseDate = false;
                        // A row whose category is 100 counts as having no category chosen.
                        if (listData.get(i).getCategory() == 100)
                            isChooseCategory = false;
                    }
                } else {
                    isAddPolicy = false;
                }
                setBtnSaveClickable();
            }
        });
        externalPolicyAdapter.setOnProductInputListener(new AddExternalPolicyAdapter.OnProductInputListener() {
            @Override
            public void onInputed(View itemView, int index, boolean result) {
                // Seeds isInputProduct from the adapter's result, then rescans every row. The
                // rescan can only clear flags, so isChooseDate and isChooseCategory stay false
                // until their own listener reports true or a row is deleted.
                if (result)
                    isInputProduct = true;
                else
                    isInputProduct = false;
                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct()))
                        isInputProduct = false;
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate()))
                        isChooseDate = false;
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100)
                        isChooseCategory = false;
                }
                setBtnSaveClickable();
            }
        });
        externalPolicyAdapter.setOnDateInputListener(new AddExternalPolicyAdapter.OnDateInputListener() {
            @Override
            public void onInputed(View itemView, int index, boolean result) {
                // Same pattern as the product listener: the date result seeds isChooseDate and the
                // rescan may clear any of the three flags.
                if (result)
                    isChooseDate = true;
                else
                    isChooseDate = false;
                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct()))
                        isInputProduct = false;
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate()))
                        isChooseDate = false;
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100)
                        isChooseCategory = false;
                }
                setBtnSaveClickable();
            }
        });
        externalPolicyAdapter.setOnCategoryChooseListener(new AddExternalPolicyAdapter.OnCategoryChooseListener() {
            @Override
            public void onChoosed(View itemView, int index, boolean result) {
                // Same pattern again, seeded from the category result; a row still at category 100
                // clears the flag even when the callback reported true.
                if (result)
                    isChooseCategory = true;
                else
                    isChooseCategory = false;
                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct()))
                        isInputProduct = false;
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate()))
                        isChooseDate = false;
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100)
                        isChooseCategory = false;
                }
                setBtnSaveClickable();
            }
        });
        // Only in edit mode does policyList hold rows at this point; they come from setOldData.
        if (policyList.size() > 0)
            externalPolicyAdapter.setData(policyList);
        binding.edtKTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only when TextUtil.compileKtp accepts the text is it parsed; a non-empty
                // birthday from the parse then overwrites tvBirthday, including a date picked
                // earlier.
                if (TextUtil.compileKtp(s.toString())) {
                    //识别身份证用户信息
                    IdCardAnalysis.IDCard card1 = IdCardAnalysis.parser(s.toString());
                    if (card1 != null && !TextUtils.isEmpty(card1.getBrithday())) {
                        Log.e("card1", card1.getBrithday());
                        binding.tvBirthday.setText(card1.getBrithday());
                    }
                }
            }
        });
    }


    //判断所有必填项
    private void setBtnSaveClickable() {
        // Without policy rows the button is disabled only when both the name and mobile flags are
        // false, so an empty name with isInputMobile still true leaves it enabled. With rows, name
        // or mobile is needed plus all three row flags.
        if (!isAddPolicy) {
            if (!isInputName && !isInputMobile) {
                binding.btnAddCustomer.setClickable(false);
                binding.btnAddCustomer.setBackgroundColor(getResources().getColor(R.color.btn_grey_bg));
            } else {
                binding.btnAddCustomer.setClickable(true);
                binding.btnAddCustomer.setBackgroundResource(R.drawable.selector_0dp_red);
            }
        } else {
            if ((isInputName || isInputMobile) && isInputProduct && isChooseDate && isChooseCategory) {
                binding.btnAddCustomer.setClickable(true);
                binding.btnAddCustomer.setBackgroundResource(R.drawable.selector_0dp_red);
            } else {
                binding.btnAddCustomer.setClickable(false);
                binding.btnAddCustomer.setBackgroundColor(getResources().getColor(R.color.btn_grey_bg));
            }
        }
    }

    /**
     * Customer being edited, from the Intent; null means create mode, and several handlers check
     * it before doing edit-only work.
     */
    AgentInfoBean agentInfoBean;

    private void setOldData() {
        // setText fires the name watcher, so a saved name sets isInputName and re-evaluates the
        // save button; checkNull turns a missing or literal "null" name into empty text.
        binding.edtName.setText(checkNull(agentInfoBean.getName()));
        // For the main customer account (value 1) the name field is made unfocusable, so it cannot
        // be edited here; the same value disables the mobile rows below.
        if (agentInfoBean.getMainCustomerAccount() == 1) {
            binding.edtName.setFocusable(false);
            binding.edtName.setFocusableInTouchMode(false);
        } else {
            binding.edtName.setFocusable(true);
            binding.edtName.setFocusableInTouchMode(true);
        }
        // Appellation values 0, 1 and 2 check Mr, Mrs and Miss; any other value leaves the radios
        // as the layout set them.
        if (agentInfoBean.getAppellation() == 0) {
            binding.rbnMr.setChecked(true);
            binding.rbnMrs.setChecked(false);
            binding.rbnMiss.setChecked(false);
        } else if (agentInfoBean.getAppellation() == 1) {
            binding.rbnMr.setChecked(false);
            binding.rbnMrs.setChecked(true);
            binding.rbnMiss.setChecked(false);
        } else if (agentInfoBean.getAppellation() == 2) {
            binding.rbnMr.setChecked(false);
            binding.rbnMrs.setChecked(false);
            binding.rbnMiss.setChecked(true);
        }
        // Saved card paths are comma-joined, the same form saveCustomer builds, and are added
        // before the blank entry is appended in initViews.
        if (!TextUtils.isEmpty(agentInfoBean.getBusinessCards())) {
            List<String> stringList = stringToArray(agentInfoBean.getBusinessCards());
            if (!TextUtils.isEmpty(agentInfoBean.getBusinessCards()) && stringList != null && stringList.size() > 0) {
                cardList.addAll(stringList);
            }
        }
        // Titles, companies, mobiles, phones and emails are all stored as comma-joined text; "a,b"
        // becomes two InputTextBean rows.
        List<String> titles = stringToArray(agentInfoBean.getTitle());
        if (!TextUtils.isEmpty(agentInfoBean.getTitle()) && titles != null && titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                InputTextBean bean = new InputTextBean(titles.get(i));

                titleList.add(bean);
            }
        }
        List<String> companies = stringToArray(agentInfoBean.getCompany());
        if (!TextUtils.isEmpty(agentInfoBean.getCompany()) && companies != null && companies.size() > 0) {
            for (int i = 0; i < companies.size(); i++) {
                InputTextBean bean = new InputTextBean(companies.get(i));

                companyList.add(bean);
            }
        }
        List<String> mobiles = stringToArray(agentInfoBean.getMobiles());
        if (!TextUtils.isEmpty(agentInfoBean.getMobiles()) && mobiles != null && mobiles.size() > 0) {
            for (int i = 0; i < mobiles.size(); i++) {
                InputTextBean bean = new InputTextBean(mobiles.get(i));
                // Mobile rows of the main customer account are created disabled, matching the
                // locked name field.
                if (agentInfoBean.getMainCustomerAccount() == 1) {
                    bean.setEnabled(false);
                } else {
                    bean.setEnabled(true);
                }
                mobileList.add(bean);
            }
        }
        List<String> phones = stringToArray(agentInfoBean.getPhones());
        if (!TextUtils.isEmpty(agentInfoBean.getPhones()) && phones != null && phones.size() > 0) {
            for (int i = 0; i < phones.size(); i++) {
                InputTextBean bean = new InputTextBean(phones.get(i));

                phoneList.add(bean);
            }
        }
        List<String> emails = stringToArray(agentInfoBean.getEmails());
        if (!TextUtils.isEmpty(agentInfoBean.getEmails()) && emails != null && emails.size() > 0) {
            for (int i = 0; i < emails.size(); i++) {
                InputTextBean bean = new InputTextBean(emails.get(i));

                emailList.add(bean);
            }
        }
        // Setting the KTP text fires its watcher, which may fill tvBirthday from the number.
        binding.edtKTP.setText(checkNull(agentInfoBean.getKtpNo()));
        // Runs after the KTP text, so the saved birthday replaces anything the KTP watcher filled
        // in.
        binding.tvBirthday.setText(checkNull(agentInfoBean.getBirthday()));
        if (!TextUtils.isEmpty(agentInfoBean.getAddresss())) {
            // Addresses are split on '#', the separator saveCustomer uses for them, so commas
            // inside an address are kept.
            List<String> addresses = Arrays.asList(agentInfoBean.getAddresss().split("#"));
            if (addresses != null && addresses.size() > 0) {
                for (int i = 0; i < addresses.size(); i++) {
                    InputTextBean bean = new InputTextBean(addresses.get(i));
                    addressList.add(bean);
                }
            }
        }
        binding.edtBPSJ.setText(checkNull(agentInfoBean.getBpjs()));
        List<AgentInfoBean.PolicyExternals> policyExternals = agentInfoBean.getPolicyExternals();
        if (policyExternals != null && policyExternals.size() > 0) {
            for (int i = 0; i < policyExternals.size(); i++) {
                ExternalPolicyBean.ExternalPolicys externalPolicy = new ExternalPolicyBean.ExternalPolicys();
                externalPolicy.setCategory(policyExternals.get(i).getCategory());
                externalPolicy.setCustomerId(customerId);
                String expireDate = "";
                try {   //时间格式解析失败时留空，避免crash
                    // The saved expiry arrives as dd/MM/yyyy and is rewritten as yyyy-MM-dd for
                    // the row; parse failures are caught so one bad date does not stop the loop.
                    Date dDate = new SimpleDateFormat("dd/MM/yyyy").parse(policyExternals.get(i).getExpireDate());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    expireDate = simpleDateFormat.format(dDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty expiry from a failed parse later counts as no date chosen when the
                // policy rows are rescanned.
                externalPolicy.setExpireDate(expireDate);
                externalPolicy.setId(policyExternals.get(i).getId());
                externalPolicy.setProduct(policyExternals.get(i).getProduct());
                externalPolicy.setInsuranceCompnay(policyExternals.get(i).getInsuranceCompany());
                externalPolicy.setPolicyNumber(policyExternals.get(i).getPolicyNumber());
                policyList.add(externalPolicy);
            }
        }
    }

    private List<String> stringToArray(String str) {
        // Splits on commas and returns null for null or empty text, so every caller checks for
        // null. String.split drops trailing empty pieces, so "a,b," gives two items, and
        // Arrays.asList returns a fixed-size list.
        List<String> stringList = null;
        if (!TextUtils.isEmpty(str))
            stringList = Arrays.asList(str.split(","));
        return stringList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the request code and the result code have to be 1001; the returned path is read
        // from "IntentKeyFilePath" in the extras.
        if (resultCode == 1001 && requestCode == 1001) {
            Bundle bundleExtras = data.getExtras();
            String s = bundleExtras.getString("IntentKeyFilePath");
            Log.e("s==", s);
            // An empty path uploads nothing; otherwise the file is uploaded under "BusinessCard"
            // with a progress dialog that onChanged closes.
            if (!TextUtils.isEmpty(s)) {
                showDialog("");
                viewMode.upLoad(s, "BusinessCard");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getLabes() {
        // Requests the tag list for the value stored under "mobile" in LanguageUtil. onResume
        // calls this, so tags reload every time the screen returns to the front, including after
        // ActivityEditTag closes.
        showDialog("");
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentMobile", languageUtil.get("mobile"));
        viewMode.getTags(map);
    }

    private void getAgentInfo() {
        // Sends the stored user's mobile as JSON; with no stored user the map stays empty and
        // fastjson serializes it as {}.
        HashMap<String, String> map = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null)
            map.put("mobile", customer.getMobile());
        viewMode.getAgentInfo(JSON.toJSONString(map));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLabes();
    }

    /**
     * Filtered labels currently shown in labelsView, replaced on every tags response.
     */
    List<LabelBean> list = new ArrayList<>();

    @Override
    public void onChanged(BaseResult baseResult) {
        // Closes the progress dialog first, whatever the result code, so no branch below leaves it
        // open.
        dismissDialog();
        if (baseResult != null && baseResult.getMyCode() == 10004) {
            if (baseResult.isSuccess()) {
                // resultObj is serialized back to JSON and parsed again, which turns whatever
                // generic form it has into a TagsBean.
                tagsBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), TagsBean.class);
                if (tagsBean != null) {
                    // The policy limit and the limit label are updated even when the response
                    // carries no labels.
                    maxPolicy=tagsBean.getPolicyExternalUpper();
                    binding.tvMaxPolicy.setText(getString(R.string.max_policy,tagsBean.getPolicyExternalUpper()));
                    labelList = tagsBean.getTags();
                    if (labelList != null && labelList.size() > 0) {
                        list.clear();
                        // clear() only empties the previous list object, since list is then
                        // replaced by the new filtered list.
                        list = getAvailableLabel(labelList);
                        // The current policy row count is compared with maxPolicy here because
                        // maxPolicy is only known once this response arrives.
                        if(agentInfoBean !=null){
                            // In edit mode the saved rows were added before the limit was known,
                            // so the add button is rechecked here; this runs only when the
                            // response has at least one label.
                            if (externalPolicyAdapter.getData().size() >= maxPolicy)
                                binding.btnAddExternalPolicy.setVisibility(View.GONE);
                            else
                                binding.btnAddExternalPolicy.setVisibility(View.VISIBLE);
                        }
                        // Positions refer to the filtered list; with tags of tagType 0,1,1 and ids
                        // 5,7,9 the list holds ids 7 and 9, so a selected id 9 gives position 1.
                        labelSelectPos = new ArrayList<>();
                        // Labels the user already toggled win over the saved tags; only checked
                        // entries from the snapshot are matched, by id.
                        if (visiableLabelDatas.size() > 0) {
                            labelSelectPos = new ArrayList<>();
                            for (int x = 0; x <visiableLabelDatas.size(); x++) {
                                LabelBean labelBean = visiableLabelDatas.get(x);
                                for (int i = 0; i < list.size(); i++) {
                                    if (labelBean.getId() == list.get(i).getId()&& labelBean.isChecked()) {
                                        labelSelectPos.add(i);
                                        list.get(i).setChecked(true);
                                    }
                                }
                            }
                        } else {
                            // Before any label click, the customer's saved tags are matched
                            // against the list by id; only ids are compared, so the LabelBean
                            // built here just carries them.
                            if (agentInfoBean != null && agentInfoBean.getTags().size() > 0) {
                                //得到用户原本的标签里的id，跟总的list比较，选择标识
                                for (int j = 0; j < agentInfoBean.getTags().size(); j++) {
                                    LabelBean labelBean = new LabelBean();
                                    labelBean.setId(agentInfoBean.getTags().get(j).getId());
                                    labelBean.setTagName(agentInfoBean.getTags().get(j).getDetail());
                                    for (int i = 0; i < list.size(); i++) {
                                        if (labelBean.getId() == list.get(i).getId()) {
                                            labelSelectPos.add(i);
                                            list.get(i).setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                        binding.labelsView.setLabels(list, new LabelsView.LabelTextProvider<LabelBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                                // Each label reads its text followed by the quantity in brackets,
                                // so a tag with quantity 4 ends in "(4)".
                                return data.getTagText(mActivity) + "(" + data.getQuantity() + ")";
                            }
                        });
                        // Selects by position in the filtered list, matching the checked flags set
                        // above.
                        binding.labelsView.setSelects(labelSelectPos);
                    }
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10015) {
            if (baseResult.isSuccess()) {
                FileInfoBean fileInfoBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), FileInfoBean.class);
                // The new path goes where the blank entry was and a fresh blank is appended, so
                // ["a",""] becomes ["a","new",""].
                if (fileInfoBean != null && !TextUtils.isEmpty(fileInfoBean.getImgPath()) && cardList.size() > 0) {
                    if (cardList != null) {
                        cardList.remove(cardList.size() - 1);
                        cardList.add(fileInfoBean.getImgPath());
                        cardList.add("");
                        cardAdapter.setData(cardList);
                    }

                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10008) {
            if (baseResult.isSuccess()) {
                FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), FileInfoObj.class);
                if (fileInfoObj != null) {
                    List<FileInfoObj.FileInfo> stringList = fileInfoObj.getFileInfo();
                    if (stringList != null && stringList.size() > 0) {

                    }
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10017) {
            if (baseResult.isSuccess()) {
                // Posts on the refreshCustomerData channel before closing, so screens listening on
                // it can reload.
                LiveEventBus.get().with("refreshCustomerData").post("");
                finish();
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10018) {
            if (baseResult.isSuccess()) {
                // resultObj is cast to String; only "0" posts on the ActivityAddCustomer channel
                // and closes the screen, any other value leaves the form open.
                String s = (String) baseResult.getResultObj();
                if (s.equals("0")) {
                    LiveEventBus.get().with("ActivityAddCustomer").post("");
                    finish();
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10032) {
            // Staff accounts get the labelsView indicator and lose the manage-tag button; other
            // accounts get the reverse.
            AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), AgentInfo.class);
            if (agentInfo != null) {
                if (agentInfo.isStaff()) {
                    binding.labelsView.setIndicator(true);
                    binding.btnManageTag.setVisibility(View.GONE);
                } else {
                    binding.labelsView.setIndicator(false);
                    binding.btnManageTag.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //retrievePic
    private void getPicPath(String biz) {
        viewMode.getPicPath(biz);
    }

    //过滤掉tagType为0的标签
    private List<LabelBean> getAvailableLabel(List<LabelBean> labels) {
        // Builds a new list in the original order, empty for null or empty input, so positions
        // computed against it line up with what labelsView shows.
        List<LabelBean> list = new ArrayList<>();
        if (labels != null && labels.size() > 0) {
            for (LabelBean label : labels) {
                if (label.getTagType() == 0) {
                    continue;
                } else {
                    list.add(label);
                }
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnManageTag) {
            ARouter.getInstance()
                    .build("/customerlibrary/ActivityEditTag")
                    .navigation(this);
        } else if (id == R.id.btnAddTitle) {
            // The first row of a section goes through setData with a new one-row list; later rows
            // go straight to addData.
            if (titleList == null || titleList.size() == 0) {
                titleList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                titleList.add(stringTextBean);
                titleAdapter.setData(titleList);
            } else
                titleAdapter.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddCompany) {
            if (companyList == null || companyList.size() == 0) {
                companyList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                companyList.add(stringTextBean);
                companyAdater.setData(companyList);
            } else
                companyAdater.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddMobile) {
            if (mobileList == null || mobileList.size() == 0) {
                mobileList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                mobileList.add(stringTextBean);
                mobileAdapter.setData(mobileList);
            } else
                mobileAdapter.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddPhone) {
            if (phoneList == null || phoneList.size() == 0) {
                phoneList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                phoneList.add(stringTextBean);
                phoneAdapter.setData(phoneList);
            } else
                phoneAdapter.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddEmail) {
            if (emailList == null || emailList.size() == 0) {
                emailList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                emailList.add(stringTextBean);
                emailAdapter.setData(emailList);
            } else
                emailAdapter.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddAddress) {
            if (addressList == null || addressList.size() == 0) {
                addressList = new ArrayList<>();
                InputTextBean stringTextBean = new InputTextBean("");
                addressList.add(stringTextBean);
                addressAdapter.setData(addressList);
            } else
                addressAdapter.addData(new InputTextBean(""));
        } else if (id == R.id.btnAddExternalPolicy) {
            // Any added row turns the policy checks on, so the save button then also needs
            // product, date and category on every row.
            isAddPolicy = true;
            if (policyList == null || policyList.size() == 0) {
                policyList = new ArrayList<>();
                ExternalPolicyBean.ExternalPolicys externalPolicys = new ExternalPolicyBean.ExternalPolicys();
                policyList.add(externalPolicys);
                externalPolicyAdapter.setData(policyList);
            } else
                externalPolicyAdapter.addData(new ExternalPolicyBean.ExternalPolicys());
            // With maxPolicy 2, adding the second row hides the add button.
            if (externalPolicyAdapter.getData().size() >= maxPolicy)
                binding.btnAddExternalPolicy.setVisibility(View.GONE);
            else
                binding.btnAddExternalPolicy.setVisibility(View.VISIBLE);
            // This rescan can only clear flags, so a new row without a product, date or category
            // disables the save button until its listeners report otherwise.
            for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct()))
                    isInputProduct = false;
                if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate()))
                    isChooseDate = false;
                if (externalPolicyAdapter.getData().get(i).getCategory() == 100)
                    isChooseCategory = false;
            }
            setBtnSaveClickable();
        } else if (id == R.id.tvBirthday) {
            showYearMonthDayPicker();
        } else if (id == R.id.llMr) {
            binding.rbnMr.setChecked(true);
            binding.rbnMrs.setChecked(false);
            binding.rbnMiss.setChecked(false);
        } else if (id == R.id.llMrs) {
            binding.rbnMr.setChecked(false);
            binding.rbnMrs.setChecked(true);
            binding.rbnMiss.setChecked(false);
        } else if (id == R.id.llMiss) {
            binding.rbnMr.setChecked(false);
            binding.rbnMrs.setChecked(false);
            binding.rbnMiss.setChecked(true);
        } else if (id == R.id.rl_left) {
            finish();
        } else if (id == R.id.btnAddCustomer) {
            // Records the click event before the save request is built.
            BuriedPointUtil.getInstance().onClick("20049",
                    "AppClick",
                    "1009", "AppClick", ActivityAddCustomer.this);
            saveCustomer();
        } else if (id == R.id.tv_right) {
            showRemoveDialog();
        }
    }

    private void showRemoveDialog() {
        // The right-hand button confirms: it closes the dialog and then calls removeCustomer.
        CallDialog dialog = new CallDialog(this, getString(R.string.sure_remove), getString(R.string.bonus_cancel_ok), getString(R.string.norsp3_dialog_cancel));
        dialog.show();
        dialog.setOnRightClickListener(new CallDialog.OnRightClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                removeCustomer();
            }
        });
    }

    private void removeCustomer() {
        // Without an id there is nothing to remove, and no request or progress dialog is started.
        if (customerId == 0) {
            return;
        }
        showDialog("");
        HashMap<String, Integer> map = new HashMap<>();
        // The request body carries only the customer id.
        map.put("id", customerId);
        viewMode.removeCustomer(map);
    }

    /**
     * Builds addCustomerObj from the form and sends it. addCustomerObj is a field reused between
     * saves, so any value not set here keeps what an earlier save put there. That covers a list
     * with no rows, and tags when no labels were loaded. Each list drops blank rows before
     * joining, and stringList is only scratch space for that.
     */
    private void saveCustomer() {
        // The rows the form shows are the adapters' own: setData copies a list, and later Adds
        // go to the adapter alone.
        titleList = titleAdapter.getData();
        // Adapters keep their own rows, so every list is read back from its adapter before
        // joining.
        companyList = companyAdater.getData();
        mobileList = mobileAdapter.getData();
        phoneList = phoneAdapter.getData();
        emailList = emailAdapter.getData();
        addressList = addressAdapter.getData();
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        addCustomerObj.setId(customerId);
        addCustomerObj.setAgentMobile(languageUtil.get("mobile"));
        addCustomerObj.setName(checkNull(binding.edtName.getText().toString()));
        addCustomerObj.setAppellation(getAppellationByText());
        addCustomerObj.setBirthday(checkNull(binding.tvBirthday.getText().toString()));
        addCustomerObj.setBpjs(checkNull(binding.edtBPSJ.getText().toString()));
        addCustomerObj.setKtpNo(checkNull(binding.edtKTP.getText().toString()));
        // Each list is joined inside its own try block, so an exception in one still lets the
        // later lists be set.
        try {
            stringList = new ArrayList<>();
            if (cardList != null && cardList.size() > 0) {
                for (int i = 0; i < cardList.size(); i++) {
                    // For cards this is what drops the trailing blank entry; ["a","",""] is sent
                    // as "a".
                    if (!TextUtils.isEmpty(cardList.get(i)))
                        stringList.add(cardList.get(i));
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setBusinessCards(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (companyList != null && companyList.size() > 0) {
                for (int i = 0; i < companyList.size(); i++) {
                    if (!TextUtils.isEmpty(companyList.get(i).getString()))
                        stringList.add(companyList.get(i).getString());
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setCompany(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (emailList != null && emailList.size() > 0) {
                for (int i = 0; i < emailList.size(); i++) {
                    if (!TextUtils.isEmpty(emailList.get(i).getString()))
                        stringList.add(emailList.get(i).getString());
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setEmails(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (mobileList != null && mobileList.size() > 0) {
                for (int i = 0; i < mobileList.size(); i++) {
                    if (!TextUtils.isEmpty(mobileList.get(i).getString()))
                        stringList.add(mobileList.get(i).getString());
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setMobiles(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (phoneList != null && phoneList.size() > 0) {
                for (int i = 0; i < phoneList.size(); i++) {
                    if (!TextUtils.isEmpty(phoneList.get(i).getString()))
                        stringList.add(phoneList.get(i).getString());
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setPhones(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (addressList != null && addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (!TextUtils.isEmpty(addressList.get(i).getString()))
                        stringList.add(addressList.get(i).getString());
                }
                // Addresses use '#' rather than ',', matching the split in setOldData.
                String arrayToString = listToString(stringList, '#');
                addCustomerObj.setAddresss(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stringList = new ArrayList<>();
            if (titleList != null && titleList.size() > 0) {
                for (int i = 0; i < titleList.size(); i++) {
                    if (!TextUtils.isEmpty(titleList.get(i).getString()))
                        stringList.add(titleList.get(i).getString());
                }
                String arrayToString = listToString(stringList, ',');
                addCustomerObj.setTitle(arrayToString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<AddCustomerObj.ExternalPolicys> externalPolicys = new ArrayList<>();
        // Policy rows are sent without filtering, unlike the text lists; customerId is 0 for each
        // row in create mode.
        if (externalPolicyAdapter != null && externalPolicyAdapter.getData().size() > 0) {
            for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                AddCustomerObj.ExternalPolicys policys = new AddCustomerObj.ExternalPolicys();
                policys.setCategory(externalPolicyAdapter.getData().get(i).getCategory());
                policys.setExpireDated(externalPolicyAdapter.getData().get(i).getExpireDate());
                policys.setInsuranceCompany(externalPolicyAdapter.getData().get(i).getInsuranceCompnay());
                policys.setPolicyNumber(externalPolicyAdapter.getData().get(i).getPolicyNumber());
                policys.setProduct(externalPolicyAdapter.getData().get(i).getProduct());
                policys.setCustomerId(customerId);
                policys.setId(externalPolicyAdapter.getData().get(i).getId());
                externalPolicys.add(policys);
            }
        }
        addCustomerObj.setExternalPolicys(externalPolicys);
        List<AddCustomerObj.Tags> tagsList = new ArrayList<>();
        if (labelList != null && labelList.size() > 0) {
            // Selections come from labelsView itself, so both clicked labels and preselected
            // positions are included.
            selectLabelDatas = binding.labelsView.getSelectLabelDatas();
            if (selectLabelDatas != null && selectLabelDatas.size() > 0) {
                for (int i = 0; i < selectLabelDatas.size(); i++) {
                    AddCustomerObj.Tags tags = new AddCustomerObj.Tags();
                    tags.setId(selectLabelDatas.get(i).getId());
                    tags.setDetail(selectLabelDatas.get(i).getTagName());
                    tagsList.add(tags);
                }
            }
            addCustomerObj.setTags(tagsList);
        }
        // Deleted policy ids are attached only while agentInfoBean is set and at least one
        // deletion was recorded.
        if (agentInfoBean != null && deletePolicyIds != null && deletePolicyIds.size() > 0) {
            addCustomerObj.setDeletePolicyIds(deletePolicyIds);
        }
        // The progress dialog stays up until the result reaches onChanged.
        showDialog("");
        viewMode.saveCustomer(addCustomerObj);
    }

    /**
     * @param list          集合
     * @param splitOperator 间隔标志
     * @return String
     */
    public String listToString(List list, char splitOperator) {
        // Every element is appended through StringBuilder.append(Object), so its toString is used,
        // followed by the separator.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(splitOperator);
        }
        // Cuts off the separator appended after the last element, so ["a","b"] with ',' gives
        // "a,b". An empty list gives an empty string, so the matching field of addCustomerObj
        // is cleared.
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    //返回称谓0,1,2
    private int getAppellationByText() {
        // Falls back to 0, the same value as Mr, when no radio is checked.
        int getAppellation = 0;
        if (binding.rbnMr.isChecked())
            getAppellation = 0;
        else if (binding.rbnMrs.isChecked())
            getAppellation = 1;
        else if (binding.rbnMiss.isChecked())
            getAppellation = 2;
        return getAppellation;
    }

    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        // Defaults come from today only when the birthday is empty; otherwise the last picked
        // values are reused.
        if (TextUtils.isEmpty(binding.tvBirthday.getText())) {
            defaultYear = calendar.get(Calendar.YEAR);
            defaultMonth = calendar.get(Calendar.MONTH);
            defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // A Holo light dialog theme is applied through a ContextThemeWrapper around this activity.
        DatePickerDialog dialog = new DatePickerDialog(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
                , new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                defaultYear = year;
                defaultMonth = month;
                defaultDay = day;
                chooseYear = String.valueOf(year);
                // DatePickerDialog months are zero-based, so one is added before padding; month 0
                // with day 5 ends in "-01-05".
                if (month + 1 < 10) {
                    chooseMonth = "0" + (month + 1);
                } else {
                    chooseMonth = String.valueOf(month + 1);
                }
                if (day < 10) {
                    chooseDay = "0" + day;
                } else {
                    chooseDay = String.valueOf(day);
                }
                binding.tvBirthday.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
            }
        }, defaultYear, defaultMonth, defaultDay);
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    //年月日dialog
    private void showYearMonthDayPicker() {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(binding.tvBirthday.getText().toString())) {
            defaultYear = calendar.get(Calendar.YEAR);
            // Months are kept one-based in this picker, so one is added to Calendar's zero-based
            // month here and onConfirm prints the month as given.
            defaultMonth = calendar.get(Calendar.MONTH) + 1;
            defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // An existing yyyy-MM-dd birthday becomes the start date; if parsing fails the
            // previous defaults stay, which are 0 when nothing was picked before.
            SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatFrom.parse(binding.tvBirthday.getText().toString());
                calendar = Calendar.getInstance();
                calendar.setTime(date);
                defaultYear = calendar.get(Calendar.YEAR);
                defaultMonth = calendar.get(Calendar.MONTH) + 1;
                defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BasisTimesUtils.showDatePickerDialog(this,
                BasisTimesUtils.THEME_HOLO_LIGHT,
                "", defaultYear, defaultMonth, defaultDay,
                new BasisTimesUtils.OnDatePickerListener() {
                    @Override
                    public void onConfirm(int year, int month, int day) {
                        defaultYear = year;
                        defaultMonth = month;
                        defaultDay = day;
                        chooseYear = String.valueOf(year);
                        // Month and day are padded to two digits, so month 3 and day 7 end in
                        // "-03-07".
                        if (month < 10) {
                            chooseMonth = "0" + month;
                        } else {
                            chooseMonth = String.valueOf(month);
                        }
                        if (day < 10) {
                            chooseDay = "0" + day;
                        } else {
                            chooseDay = String.valueOf(day);
                        }
                        binding.tvBirthday.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, BasisTimesUtils.MAX);
    }

    private String checkNull(String str) {
        // Treats the literal text "null" the same as a null reference and returns empty text for
        // both.
        if (str == null || str.equals("null")) {
            return "";
        }
        return str;
    }
}
