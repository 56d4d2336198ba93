/*
 * Collects the policyholder's contact and vehicle details on the last car or motor insurance step
 * and submits them as an order through OtherInsViewMode. On first start it requests the product's
 * field configuration; the reply (myCode 10005) hides the fields listed as not shown and marks the
 * fields listed as must-enter. Submitting copies every form value and the policy view's tracking
 * data into propertyInsParam, spreads its additional list over numbered slots, checks the visible
 * required fields, then calls orderExternalPolicy. A reply with myCode 10003 either toasts its
 * error text or, given a success code, builds a thank-you dialog whose button posts completion
 * events and finishes the activity. notEnter, filled by the field reply, is read by both
 * setFieldsTitle and checkNullOk.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FormOperationView;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceSixBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.otherIns.viewMode.OtherInsViewMode;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.GeneralMsgNewDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 汽车保险第六步
 */
public class ActivityCarInsuranceSix extends BaseActivity {
    ActivityCarInsuranceSixBinding binding;

    /**
     * insurance picks the title strings: any value containing "car" gets the car titles, anything
     * else the motor ones. period is read without a default, so it may be null.
     */
    String insurance = "", productName = "", period = "";
    CarProParam carProParam;
    OtherInsViewMode viewMode;
    PropertyInsParam propertyInsParam;
    /**
     * Both lists stay null until the field-configuration reply arrives. Until then shouldEnter is
     * false for every id, so no field counts as required.
     */
    private List<FieldsEntity> notshow, notEnter;
    /**
     * Maps CarFieldsEnum ids to form views so hideView can look up the field codes sent by the
     * server.
     */
    private HashMap<String, View> viewHolder;
    /**
     * Makes onStart register the observers and send the field request only on the first start, not
     * every time the screen comes back to the foreground.
     */
    private boolean observersAdded;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_six);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(OtherInsViewMode.class);
        // Any exception while reading extras, such as a ClassCastException from a Serializable of
        // another type, is printed and the screen carries on with its defaults.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                insurance = getIntent().getExtras().getString("insurance", "");
                productName = getIntent().getExtras().getString("productName", "");
                period = getIntent().getExtras().getString("period");
                carProParam = (CarProParam) getIntent().getExtras().getSerializable("carProParam");
                propertyInsParam = (PropertyInsParam) getIntent().getExtras().getSerializable("propertyInsParam");
                // insurance cannot be null here because getString with a default returns "" when
                // the key is absent.
                if (insurance.contains("car")) {
                    binding.tvTitles.setText(getString(R.string.car_sp6_item_title3));
                    binding.mytitle.setTitleText(getString(R.string.carsetp_title));
                } else {
                    binding.tvTitles.setText(getString(R.string.car_sp6_item_title3_motor));
                    binding.mytitle.setTitleText(getString(R.string.motorsetp_title));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Guarantees a param object, so the submit path can always call its setters.
        if (propertyInsParam == null) {
            propertyInsParam = new PropertyInsParam();
        }
        // The step label is formatted with 5 and 5.
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 5, 5));
        binding.setClickListener(this);


        //保存控件
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.NAME.getId(), binding.foName);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), binding.foMobileNumber);
        viewHolder.put(CarFieldsEnum.PA_KTP.getId(), binding.foPAKTPNO);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), binding.foEmail);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), binding.foMailingAddress);
        viewHolder.put(CarFieldsEnum.POST.getId(), binding.foPost);
        viewHolder.put(CarFieldsEnum.COLOR.getId(), binding.foColor);
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(), binding.foVehicle);
        // CHASSIS_NO is held by foTotalPrice and ENGINE_NO by foBuilding. The same pairing is
        // repeated in setFieldsTitle, checkNullOk and onClick, so all four places must change
        // together.
        viewHolder.put(CarFieldsEnum.CHASSIS_NO.getId(), binding.foTotalPrice);
        viewHolder.put(CarFieldsEnum.ENGINE_NO.getId(), binding.foBuilding);
    }

    /**
     * True when any notEnter entry has a fields_code equal to id. Callers treat true as
     * "required". A null or empty list gives false.
     */
    private boolean shouldEnter(String id) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity fieldsEntity : notEnter) {
                if (fieldsEntity.getFields_code().equals(id)) return true;

            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set before registering so a second onStart returns at once and adds no duplicate
        // observers.
        if (observersAdded) return;
        observersAdded = true;
        viewMode.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResultBeanBought) {
                dismissDialog();
                // Two result codes are handled. 10003 carries an error or success message, and
                // 10005 carries the field configuration. Any other code only dismisses the loading
                // dialog.
                if (baseResultBeanBought.getMyCode() == 10003) {
                    if (baseResultBeanBought.getErrorCode().length() > 0) {
                        Toast.makeText(mActivity, baseResultBeanBought.getErrorCode(), Toast.LENGTH_LONG).show();
                    }
                    // With errorCode "" and a non-empty successCode the thank-you dialog is built.
                    // With both empty nothing happens beyond dismissing the loading dialog.
                    if (baseResultBeanBought.getErrorCode().length() <= 0) {
                        if (baseResultBeanBought.getSuccessCode().length() > 0) {
                            showHintDialog();

                        }

                    }
                } else if (baseResultBeanBought.getMyCode() == 10005) {
                    // The result object is serialized to JSON text and parsed back, turning
                    // whatever shape it holds into a typed CarFilds.
                    CarFilds filds = JSON.parseObject(JSON.toJSONString(baseResultBeanBought.getResultObj()), CarFilds.class);
                    if (filds != null) {
                        notshow = filds.getNotShow();
                        notEnter = filds.getNotEnter();
                        //隐藏不展示的控件
                        hideView(notshow);
                        //设置是否必须输入
                        setFieldsTitle();

                    }
                }
            }
        });
        // Because of the guard above, this hint is set only once.
        binding.foVehicle.setHint(getString(R.string.car_sp4_item9_hint));
        // On failure only the loading dialog closes. The field configuration stays unset, so every
        // field remains visible and optional.
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();
            }
        });
        // Without carProParam no configuration is requested, so nothing is hidden or required.
        if (carProParam != null) {
            showDialog("");
            viewMode.autoFields(carProParam.getProductCode());
        }
    }

    //展示下单成功的提示
    private void showHintDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        // Outside taps cannot close the dialog, which leaves the bottom button as the only way
        // out.
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setTitie(getString(R.string.pd_dialog_report_title));
        // The message is formatted with the current text of the name field.
        msgDialog.setMsg(getString(R.string.hint_general_order, binding.foName.getText()));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                // Posts an empty payload on the "CarstInsuranceFinish" key for any LiveEventBus
                // observers of that key.
                LiveEventBus.get().with("CarstInsuranceFinish").post("");
                PolicySearch policySearch = new PolicySearch();
                // Sends a PolicySearch with an empty status and type "other" through EventBusUtils
                // under POLICY_TYPE_STATUS.
                policySearch.setStatus("");
                policySearch.setType("other");
                //发送保单查询事件
                EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS, policySearch));
                finish();
            }
        });
    }

    //隐藏不展示的控件
    private void hideView(List<FieldsEntity> notshow) {
        // Codes with no entry in viewHolder are ignored. Views are only ever hidden here, never
        // shown again.
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity fieldsEntity : notshow) {
                if (viewHolder.containsKey(fieldsEntity.getFields_code()))
                    viewHolder.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
            }
        }
        // The vehicle section title tvTitles1 is hidden only when all four vehicle fields are
        // gone. If even one is visible, the title stays.
        if (binding.foColor.getVisibility() == View.GONE
                && binding.foVehicle.getVisibility() == View.GONE
                && binding.foTotalPrice.getVisibility() == View.GONE
                && binding.foBuilding.getVisibility() == View.GONE) {
            binding.tvTitles1.setVisibility(View.GONE);
        }
    }

    //设置控件是否必填
    private void setFieldsTitle() {
        // A separate typed map is needed because viewHolder holds plain View, which has no
        // setMust.
        HashMap<String, FormOperationView> carFields = new HashMap<>();
        carFields.put(CarFieldsEnum.NAME.getId(), binding.foName);
        carFields.put(CarFieldsEnum.MOBILE.getId(), binding.foMobileNumber);
        carFields.put(CarFieldsEnum.PA_KTP.getId(), binding.foPAKTPNO);
        carFields.put(CarFieldsEnum.EMAIL.getId(), binding.foEmail);
        carFields.put(CarFieldsEnum.ADDRESS.getId(), binding.foMailingAddress);
        carFields.put(CarFieldsEnum.POST.getId(), binding.foPost);
        carFields.put(CarFieldsEnum.COLOR.getId(), binding.foColor);
        carFields.put(CarFieldsEnum.EXISTING_CONDITION.getId(), binding.foVehicle);
        carFields.put(CarFieldsEnum.CHASSIS_NO.getId(), binding.foTotalPrice);
        carFields.put(CarFieldsEnum.ENGINE_NO.getId(), binding.foBuilding);

        // Every field gets setMust, so fields not in notEnter are marked optional outright rather
        // than left as they were.
        for (String key : carFields.keySet()) {
            carFields.get(key).setMust(shouldEnter(key));
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A non-empty email must pass complileEmail even when email is not required. An empty
        // email passes here and is checked later only if required.
        if (v.getId() == R.id.tvSubmit) {
            //判断Email正确性
            if (binding.foEmail.getText().length() > 0 && !TextUtil.complileEmail(binding.foEmail.getText())) {
                //Email输入错误
                GeneralMsgNewDialog.getInstance().showDialog(mActivity, false, getString(R.string.inputEmail));
                return;
            }
            // Values are copied whatever the view's visibility, so hidden fields still send
            // whatever text they hold.
            propertyInsParam.setInsuredName(binding.foName.getText());
            propertyInsParam.setInsuredMobile(binding.foMobileNumber.getText());
            propertyInsParam.setPaKtpNo(binding.foPAKTPNO.getText());
            propertyInsParam.setInsuredEmail(binding.foEmail.getText());
            propertyInsParam.setMailingAddress(binding.foMailingAddress.getText());
            propertyInsParam.setZipCode(binding.foPost.getText());
            propertyInsParam.setColor(binding.foColor.getText());
            propertyInsParam.setExistingCondition(binding.foVehicle.getText());
            propertyInsParam.setChassisNo(binding.foTotalPrice.getText());
            propertyInsParam.setEngineNo(binding.foBuilding.getText());
            propertyInsParam.setTrackName(binding.policyView.getContactName());
            propertyInsParam.setTrackMobile(binding.policyView.getContactMobile());
            // The tracking value is stored as its string form.
            propertyInsParam.setTracking(String.valueOf(binding.policyView.getTracking()));
            propertyInsParam.setTrackAddress(binding.policyView.getAddress());
            // List entries are placed into the slots by index. For example, a list of 3 fills
            // additional1 to additional3 and leaves 4 to 6 untouched. Entries past index 5 are
            // dropped.
            if (propertyInsParam.getAdditiona()!=null&&propertyInsParam.getAdditiona().size()>0) {
                //循环设置参数
                for (int i = 0; i < propertyInsParam.getAdditiona().size(); i++) {
                    switch (i) {
                        case 0:
                            propertyInsParam.setAdditional1(propertyInsParam.getAdditiona().get(i));
                            break;
                        case 1:
                            propertyInsParam.setAdditional2(propertyInsParam.getAdditiona().get(i));
                            break;
                        case 2:
                            propertyInsParam.setAdditional3(propertyInsParam.getAdditiona().get(i));
                            break;
                        case 3:
                            propertyInsParam.setAdditional4(propertyInsParam.getAdditiona().get(i));
                            break;
                        case 4:
                            propertyInsParam.setAdditional5(propertyInsParam.getAdditiona().get(i));
                            break;
                        case 5:
                            propertyInsParam.setAdditional6(propertyInsParam.getAdditiona().get(i));
                            break;
                    }
                }
            }
            // The list is cleared even if validation then fails. A later tap finds it null and
            // skips the loop, but the numbered slots filled this time are kept.
            propertyInsParam.setAdditiona(null);
            // The order is sent only when checkNullOk passes. Its result arrives through the
            // getDatas observer registered in onStart.
            if (checkNullOk()) {
                showDialog("");
                viewMode.orderExternalPolicy(propertyInsParam);
            }
        } else if (v.getId() == R.id.foMailingAddress) {
            // The RequestUIHelper shows and hides the loading dialog around the address dialog's
            // requests. Its failure, network and lock callbacks do nothing.
            new EditAddressDialog(
                    this,
                    new RequestUIHelper() {
                        @Override
                        public void onRequestStart() {
                            showDialog("");
                        }

                        @Override
                        public void onRequestEnd() {
                            dismissDialog();
                        }

                        @Override
                        public void onUserFailure(String code) {

                        }

                        @Override
                        public void onNetWorkException(int code) {

                        }

                        @Override
                        public void onUserLocked(boolean isLock, String msg) {

                        }
                    },
                    new EditAddressDialog.OnAddressChoosedListener() {
                        @Override
                        public void onAddressConfirm(String prov, String city, String dist, String code) {
                            // Writes the formatted province, city and district. The code argument
                            // is not used.
                            binding.foMailingAddress.setTextContent(TextUtil.getAddress(prov, city, dist));
                        }

                        @Override
                        public void onAddressFail(String message) {
                            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                        }
                    })
                    .setDefault(binding.foMailingAddress.getText());
        }
    }

    //判断输入控件是否符合规范
    private boolean checkNullOk() {
        // Fields are checked in a fixed order: name, mobile, KTP, email, address, post, color,
        // vehicle, chassis, engine. The first visible required field that fails shows its message
        // and returns false. For email the test is the email pattern rather than emptiness.
        if (binding.foName.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.NAME.getId()) && TextUtils.isEmpty(binding.foName.getText())) {
            //请输入你的姓名
            showMsg(getString(R.string.car_sp4_hint_name));
            return false;
        } else if (binding.foMobileNumber.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.MOBILE.getId()) && TextUtils.isEmpty(binding.foMobileNumber.getText())) {
            //请输入你的手机号
            showMsg(getString(R.string.car_sp4_hint_mobile));
            return false;
        } else if (binding.foPAKTPNO.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.PA_KTP.getId()) && TextUtils.isEmpty(binding.foPAKTPNO.getText())) {
            //请输入你的身份证
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        } else if (binding.foEmail.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EMAIL.getId()) && !TextUtil.complileEmail(binding.foEmail.getText())) {
            //请输入你的邮箱
            showMsg(getString(R.string.car_sp4_hint_email));
            return false;
        } else if (binding.foMailingAddress.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ADDRESS.getId()) && TextUtils.isEmpty(binding.foMailingAddress.getText())) {
            //请输入你的地址
            showMsg(getString(R.string.car_sp4_hint_address));
            return false;
        } else if (binding.foPost.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.POST.getId()) && TextUtils.isEmpty(binding.foPost.getText())) {
            //请输入你的邮政编码
            showMsg(getString(R.string.car_sp4_hint_post));
            return false;
        } else if (binding.foColor.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.COLOR.getId()) && TextUtils.isEmpty(binding.foColor.getText())) {
            //请输入你的颜色
            showMsg(getString(R.string.car_sp4_hint_color));
            return false;
        } else if (binding.foVehicle.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EXISTING_CONDITION.getId()) && TextUtils.isEmpty(binding.foVehicle.getText())) {
            //请输入你的车辆状态描述
            showMsg(getString(R.string.car_sp4_hint_vcd));
            return false;
        } else if (binding.foTotalPrice.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.CHASSIS_NO.getId()) && TextUtils.isEmpty(binding.foTotalPrice.getText())) {
            //请输入你的底盘号
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_chassis)));
            return false;
        } else if (binding.foBuilding.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ENGINE_NO.getId()) && TextUtils.isEmpty(binding.foBuilding.getText())) {
            //请输入你的发动机号
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_engine)));
            return false;
        }
        return true;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No page info is supplied for this screen.
        return null;
    }
}
