/*
 * Changes the agent password in one of two modes chosen by the launching intent. The extras set
 * mobile, the code kept in vcode, and toInputOld, which shows or hides the old-password row. When
 * mobile is present, saving posts the code, mobile and new password to the reset endpoint;
 * otherwise it posts an agent update carrying both old and new passwords. checkData must pass
 * first, and it also loads the stored LoginInfo into info, which onResponse later updates with the
 * new password. One onResponse serves both requests and closes this screen, then calls
 * AppManager.finishaftertarget, when the call succeeds.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.LoginInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.utils.EditTextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.EditAgentParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ActivityChangePassWord extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {


    FontTextView tvForgotPwd;
    FontButton btnSave;
    LinearLayout llOldPwd;
    FontEditText edOldPwd;
    FontEditText edNewPwd;
    FontEditText edReNewPwd;
    ToggleButton tbReNewPwdLook;
    ToggleButton tbNewPwdLook;
    ToggleButton tbOldPwdLook;
    FontTextView ftvOldPwdErr;
    FontTextView ftvNewPwdErr;
    FontTextView ftvReNewPwdErr;
    /**
     * Defaults to true, so the old-password row shows when no extras arrive; when extras exist but
     * lack "tag", getBoolean yields false.
     */
    private boolean toInputOld = true;
    /**
     * A non-null value makes onClick send the reset request instead of the agent update.
     */
    private String mobile;
    private String vcode;
    /**
     * Reloaded by checkData on each save attempt and read back in onResponse; null when no login
     * info is stored.
     */
    private LoginInfo info;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tvForgotPwd = (FontTextView) getView(R.id.tvForgotPwd);
        edOldPwd = (FontEditText) getView(R.id.edOldPwd);
        llOldPwd = (LinearLayout) getView(R.id.llOldPwd);
        edNewPwd = (FontEditText) getView(R.id.edNewPwd);
        edReNewPwd = (FontEditText) getView(R.id.edReNewPwd);
        btnSave = (FontButton) getView(R.id.btnSave);
        if (intent != null && intent.getExtras() != null) {
            mobile = intent.getExtras().getString("mobile");
            vcode = intent.getExtras().getString("data");
            toInputOld = intent.getExtras().getBoolean("tag");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        ftvOldPwdErr = (FontTextView) findViewById(R.id.ftvOldPwdErr);
        ftvNewPwdErr = (FontTextView) findViewById(R.id.ftvNewPwdErr);
        ftvReNewPwdErr = (FontTextView) findViewById(R.id.ftvReNewPwdErr);
        tbReNewPwdLook = (ToggleButton) findViewById(R.id.tbReNewPwdLook);
        tbNewPwdLook = (ToggleButton) findViewById(R.id.tbNewPwdLook);
        tbOldPwdLook = (ToggleButton) findViewById(R.id.tbOldPwdLook);
        AppManager.getAppManager().setTarget(this);
        // The visibility set here is also what checkData tests before rejecting a new password
        // equal to the stored one.
        if (toInputOld) {
            llOldPwd.setVisibility(View.VISIBLE);
        } else {
            llOldPwd.setVisibility(View.GONE);
        }
        MyRxView.getInstance().setRxViews(btnSave, this);
        MyRxView.getInstance().setRxViews(tvForgotPwd, this);

        // Each toggle switches its field between plain text when checked and masked text when
        // unchecked; the three listeners differ only in which field they change.
        tbReNewPwdLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edReNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edReNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        tbNewPwdLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        tbOldPwdLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // The old-password field is given 40 as EditTextUtil's second argument, the two
        // new-password fields 20.
        EditTextUtil.setEditTextInhibitInputSpace(edOldPwd, 40);
        EditTextUtil.setEditTextInhibitInputSpace(edNewPwd, 20);
        EditTextUtil.setEditTextInhibitInputSpace(edReNewPwd, 20);

    }

    @Override
    protected int contentView() {
        return R.layout.activity_resetpassword;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Nothing is sent unless every check passes; mobile then decides which endpoint
                // receives the new password.
                if (checkData()) {
                    if (mobile != null) {
                        resetPass(mobile);
                    } else {
                        editAgent();
                    }
                }
                break;
            case R.id.tvForgotPwd:
                startActivity(ActivityForgetPass.class,  false);
                break;
            default:
                break;
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: old password present (only when
     * toInputOld), new present, confirmation present, new at least 6 characters, confirmation at
     * least 6, both equal, and new different from the stored password. For example, a new password
     * "abc12" with a matching confirmation fails the length check, since 5 < 6, while "abcdef"
     * against "abcdeg" passes both lengths and fails the equality check.
     */
    private boolean checkData() {
        info = SharePrefsUtil.getInstance().getLoginInfo();
        if (toInputOld) {
            if  (TextUtils.isEmpty(getTextStr(edOldPwd))){
                ftvOldPwdErr.setText(getString(R.string.old_pwd_error));
                ftvOldPwdErr.setVisibility(View.VISIBLE);
                return false;
            } else {
                ftvOldPwdErr.setVisibility(View.INVISIBLE);
            }

        }

        // Problems with the new field and the final comparisons are shown as a toast, while
        // old-password and confirmation problems use the inline error text views.
        if (TextUtils.isEmpty(getTextStr(edNewPwd))) {
            showMsg(getString(R.string.new_wpd_error));
            return false;
        } else  if  (TextUtils.isEmpty(getTextStr(edReNewPwd))){
            ftvReNewPwdErr.setText(getString(R.string.new_pwds_error));
            ftvReNewPwdErr.setVisibility(View.VISIBLE);
            return false;
        } else {
            ftvReNewPwdErr.setVisibility(View.INVISIBLE);
        }


        if  (getTextStr(edNewPwd).length()<6){
            showMsg(getString(R.string.password_characters));
            return false;
        }
        else {
            ftvNewPwdErr.setVisibility(View.GONE);
        }

        if  (getTextStr(edReNewPwd).length()<6){
            ftvReNewPwdErr.setText(getString(R.string.password_characters));
            ftvReNewPwdErr.setVisibility(View.VISIBLE);
            return false;
        }
        else {
            ftvReNewPwdErr.setVisibility(View.INVISIBLE);
        }

        if (!getTextStr(edNewPwd).equals( getTextStr(edReNewPwd))) {

            showMsg(getString(R.string.two_pwd_not_same2));
            return false;
        }   else if (llOldPwd.getVisibility()==View.VISIBLE&&info!=null&&getTextStr(edNewPwd).equals(info.getLoginPassWord())){
            showMsg(getString(R.string.pwdSameOld));
            return false;
        }
        return true;
    }

    /**
     * With no stored user PK_ID stays unset. The old password is always taken from its field, even
     * when its row is hidden.
     */
    private void editAgent() {
        EditAgentParam param = new EditAgentParam();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            param.setPK_ID(customer.getAccountPkId());
        }
        param.setPassWord(getTextStr(edNewPwd));
        param.setOldPassword(getTextStr(edOldPwd));
        param.setVersion("330");
        // The request body holds both passwords, so only the action is logged.
        Logger.d("editagent---->", "updateInfo");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/updateInfo", JSON.toJSONString(param), this);
    }

    /**
     * Sends the code from the "data" extra with the mobile number and the new password; no old
     * password is included.
     */
    private void resetPass(String mobile) {
        Map<String, Object> parMap = new HashMap<>();
        parMap.put("code", vcode);
        parMap.put("mobile", mobile);
            parMap.put("password", getTextStr(edNewPwd));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/password/reset", JSON.toJSONString(parMap), this);

    }

    @Override
    public void onResponse(String url, String json) {
        BaseResponse mBaseResponse = JSON.parseObject(json, BaseResponse.class);
        // A null parse result is ignored without any message.
        if (mBaseResponse != null) {
            if (mBaseResponse.isSuccess()) {
                showMsg(getString(R.string.change_password_success_hint));
                // info is set only once checkData has run, so the stored login password is
                // overwritten with what the user just typed.
                if (info != null) {
                    info.setLoginPassWord(getTextStr(edNewPwd));
                    SharePrefsUtil.getInstance().saveLoginInfo(info);
                }
                // After this screen closes, AppManager.finishaftertarget runs against the target
                // registered in initView.
                finish();
                AppManager.getAppManager().finishaftertarget();
            } else {
                showMsg(mBaseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        showMsg(errorMsg);
    }
}
