/*
 * Last step (3 of 3) of the property insurance form. It takes the param built by earlier steps,
 * collects insured person, contact, address, sums insured and tracking details, checks the email
 * and the sums, and sends the order through OtherInsViewMode. The view model's result stream
 * closes the flow: an error code is shown as a toast, and a success code opens a thank-you dialog.
 * That dialog's button posts "CarstInsuranceFinish", which step one listens for, posts a
 * policy-status event and finishes. Currency units come from AmountUnit or the saved user, and the
 * currency dialog updates them.
 */
package com.torbevan.fusepro.otherIns.activity.property;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityPropertyInsuranceThreeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;
import com.torbevan.fusepro.otherIns.viewMode.OtherInsViewMode;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.GeneralMsgNewDialog;

public class ActivityPropertyInsuranceThree extends BaseActivity {

    ActivityPropertyInsuranceThreeBinding binding;

    PropertyMultiyearParam multiyearParam;
    DateSelector selector;
    OtherInsViewMode viewMode;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_insurance_three);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view model carries the order request; its datas and error streams are observed
        // below.
        viewMode = ViewModelProviders.of(this).get(OtherInsViewMode.class);

        // Missing extras or a value of the wrong type throw here; the exception is caught, and the
        // null check below substitutes an empty param.
        try {
            Bundle bundle = getIntent().getExtras();
            multiyearParam = (PropertyMultiyearParam) bundle.getSerializable("multiyearParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (multiyearParam == null) {
            multiyearParam = new PropertyMultiyearParam();
        }
        binding.mytitle.setTitleText(multiyearParam.getProductName());
        binding.setParam(multiyearParam);
        binding.setClickListener(this);
        // This screen has only the province picker, so every filter result is taken as the insured
        // province without a type check.
        LiveEventBus.get().with("PropertyFilterItem", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean propertyFilterBean) {
                multiyearParam.setInsuredProvince(propertyFilterBean.getName());
                binding.foProvince.setTextContent(propertyFilterBean.getName());
            }
        });
        viewMode.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // Closes the loading dialog opened by setSubmit.
                dismissDialog();
                // A non-empty error code wins: the success dialog shows only when the error code
                // is empty and the success code is not, and when both are empty nothing is shown.
                if (baseResult.getErrorCode().length() > 0) {
                    Toast.makeText(mActivity, baseResult.getErrorCode(), Toast.LENGTH_LONG).show();
                }
                if (baseResult.getErrorCode().length() <= 0 && baseResult.getSuccessCode().length() > 0) {
                    showHintDialog();
                }
            }
        });
        // A failed request only closes the loading dialog and shows no message.
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();
            }
        });
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 3, 3));
        // Gender starts at 1 (male), matching the selected button; 2 means female.
        multiyearParam.setGender(1);
        binding.ftMale.setSelected(true);
        binding.ftFemale.setSelected(false);
        // The app-wide currency is preferred, then the saved user's currency. With neither, the
        // units stay unset and the title's right text gets no click handler.
        if (AmountUnit.getInstance().getCurrencyBean() != null) {
            binding.foTotalPrice.setUnit(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.foBuilding.setUnit(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.foContents.setUnit(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.mytitle.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.mytitle.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                }
            });
        } else {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null) {
                binding.foTotalPrice.setUnit(customer.getCurrency());
                binding.foBuilding.setUnit(customer.getCurrency());
                binding.foContents.setUnit(customer.getCurrency());
                binding.mytitle.setRightText(customer.getCurrency());
                binding.mytitle.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                    }
                });
            }
        }
        // A new currency choice only changes the displayed units; nothing is written to
        // multiyearParam.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean propertyFilterBean) {
                binding.foTotalPrice.setUnit(propertyFilterBean.getName());
                binding.foBuilding.setUnit(propertyFilterBean.getName());
                binding.foContents.setUnit(propertyFilterBean.getName());
                binding.mytitle.setRightText(propertyFilterBean.getName());
            }
        });
    }


    /**
     * Builds the thank-you dialog, which can't be dismissed by tapping outside, and shows the
     * insured name from the name field.
     */
    private void showHintDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOutsideCancelable(false);
        dialog.setDialogIcon(R.mipmap.icon_thankyou);
        dialog.setTitie(getString(R.string.pd_dialog_report_title));
        dialog.setMsg(getString(R.string.hint_general_order, binding.foName.getText()));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Step one observes this key and finishes, so the whole form flow closes.
                LiveEventBus.get().with("CarstInsuranceFinish").post("");

                PolicySearch policySearch = new PolicySearch();
                policySearch.setStatus("");
                policySearch.setType("other");
                // Sends a policy status event for the "other" type with an empty status.
                EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, policySearch));
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.foBirth:
                selector = new DateSelector(this, binding.foBirth.tvContent, -1, true, false);
                selector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View v, String time) {
                        // The chosen date is stored in the param and shown in the field.
                        multiyearParam.setBirthday(time);
                        binding.foBirth.setTextContent(time);
                    }

                    @Override
                    public void okClickWithFlag(View v, String minTime, String isShow) {

                    }
                });
                break;
            case R.id.foMailingAddress:
                // The dialog shows a loading overlay while it requests data. A confirmed address
                // is only written to the field; setSubmit later copies the field's text into the
                // param.
                new EditAddressDialog(this, new RequestUIHelper() {
                    @Override
                    public void onRequestStart() {
                        showDialog("");
                    }

                    @Override
                    public void onNetWorkException(int netWorkType) {

                    }

                    @Override
                    public void onRequestEnd() {
                        dismissDialog();
                    }

                    @Override
                    public void onUserLocked(boolean lockedState, String lockTime) {

                    }

                    @Override
                    public void onUserFailure(String msg) {

                    }
                }, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String cityId, String provinceStr, String cityStr, String countyStr) {
                        binding.foMailingAddress.setTextContent(TextUtil.getAddress(provinceStr, cityStr, countyStr));
                    }

                    @Override
                    public void onAddressFail(String hint) {
                        Toast.makeText(mActivity, hint, Toast.LENGTH_LONG).show();
                    }
                }).setDefault(binding.foMailingAddress.getText());
                break;
            case R.id.foProvince:
                // Unlike step one, nothing is passed as the current selection.
                BottomDialogFragment.getInstance("PROVINCE", "", binding.foProvince.getTitle()).show(getSupportFragmentManager(), "PROVINCE");
                break;
            case R.id.ftMale:
                multiyearParam.setGender(1);
                binding.ftMale.setSelected(true);
                binding.ftFemale.setSelected(false);
                break;
            case R.id.ftFemale:
                binding.ftMale.setSelected(false);
                binding.ftFemale.setSelected(true);
                multiyearParam.setGender(2);
                break;
            case R.id.tvSubmit:
                setSubmit();
                break;
        }
    }


    /**
     * Copies every field's text into multiyearParam, then validates. An email is optional, but a
     * non-empty one must pass the format check before anything else is checked.
     */
    public void setSubmit() {
        multiyearParam.setInsuredName(binding.foName.getText());
        multiyearParam.setMobile(binding.foMobileNumber.getText());
        if (binding.foEmail.getText().length() > 0 && !TextUtil.complileEmail(binding.foEmail.getText())) {
            GeneralMsgNewDialog.getInstance().showDialog(mActivity, false, getString(R.string.inputEmail));
            return;
        }
        multiyearParam.setInsuredEmail(binding.foEmail.getText());
        multiyearParam.setMailingAddress(binding.foMailingAddress.getText());
        multiyearParam.setRiskLocation(binding.foRiskLocation.getText());
        multiyearParam.setAreaSize(binding.foAreaSize.getText());
        multiyearParam.setTotalSumInsured(binding.foTotalPrice.getText());
        multiyearParam.setBuildingValue(binding.foBuilding.getText());
        multiyearParam.setStockValue(binding.foStock.getText());
        multiyearParam.setInteriorValue(binding.foContents.getText());
        // Stored as the string form of the tracking value.
        multiyearParam.setTracking(String.valueOf(binding.policyView.getTracking()));
        multiyearParam.setTrackAddress(binding.policyView.getAddress());
        multiyearParam.setTrackName(binding.foTrackName.getText());
        multiyearParam.setTrackMobile(binding.foTrackMobile.getText());
        // Empty building or interior values count as 0. For example, total 100 with interior 50
        // and no building value passes, since 100 is not below 50.
        if (multiyearParam.getBuildingValue().length() <= 0) {
            multiyearParam.setBuildingValue("0");
        }
        if (multiyearParam.getInteriorValue().length() <= 0) {
            multiyearParam.setInteriorValue("0");
        }

        // The total must be at least building plus interior; stock value is not part of this
        // check. For example, total 100 with building 60 and interior 50 gives 110, so the submit
        // is rejected. An empty or non-numeric value is rejected with the same message.
        try {
            if (Double.valueOf(multiyearParam.getTotalSumInsured()) < Double.valueOf(multiyearParam.getBuildingValue()) + Double.valueOf(multiyearParam.getInteriorValue())) {
                Toast.makeText(this, getString(R.string.property_sp4_hint_value), Toast.LENGTH_LONG).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.property_sp4_hint_value), Toast.LENGTH_LONG).show();
            return;
        }
        // Shows loading and sends the order; the outcome arrives through the datas or error
        // observers.
        showDialog("");
        viewMode.orderExternalPolicy(multiyearParam);
    }
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
