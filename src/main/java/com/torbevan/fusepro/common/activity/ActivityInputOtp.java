/*
 * Collects a six-digit SMS code through an on-screen keypad and checks it for the mobile number
 * passed in the intent. Digits fill ed1 to ed6 in order, tracked by currentpos, and the numx key
 * clears the last filled box. Filling the sixth box posts the code and the mobile number to the
 * SMS reset endpoint. On success the number and code go on to ActivityChangePassWord; otherwise
 * the error code is shown.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.utils.AppManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityInputOtp extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    EditText ed1, ed2, ed3, ed4, ed5, ed6;
    Button btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnx;
    private List<EditText> edholder;
    /**
     * Index of the next empty box, from 0 to 6; 6 means every box holds a digit.
     */
    private int currentpos = 0;
    /**
     * vcode keeps the last code sent so that onResponse can forward it.
     */
    private String mobile, vcode;

    @Override
    protected int contentView() {
        return R.layout.activity_setotp;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ed1 = getView(R.id.ed1);
        ed2 = getView(R.id.ed2);
        ed3 = getView(R.id.ed3);
        ed4 = getView(R.id.ed4);
        ed5 = getView(R.id.ed5);
        ed6 = getView(R.id.ed6);
        btn0 = getView(R.id.num0);
        btn1 = getView(R.id.num1);
        btn2 = getView(R.id.num2);
        btn3 = getView(R.id.num3);
        btn4 = getView(R.id.num4);
        btn5 = getView(R.id.num5);
        btn6 = getView(R.id.num6);
        btn7 = getView(R.id.num7);
        btn8 = getView(R.id.num8);
        btn9 = getView(R.id.num9);
        btnx = getView(R.id.numx);
        if (intent != null && intent.getExtras() != null) {
            mobile = intent.getExtras().getString("mobile");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The list order is the order in which digits are entered and read back.
        edholder = new ArrayList<>();
        edholder.add(ed1);
        edholder.add(ed2);
        edholder.add(ed3);
        edholder.add(ed4);
        edholder.add(ed5);
        edholder.add(ed6);
        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btnx.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.num0:
                addNum("0");
                break;
            case R.id.num1:
                addNum("1");
                break;
            case R.id.num3:
                addNum("3");
                break;
            case R.id.num2:
                addNum("2");
                break;
            case R.id.num4:
                addNum("4");
                break;
            case R.id.num5:
                addNum("5");
                break;
            case R.id.num6:
                addNum("6");
                break;
            case R.id.num7:
                addNum("7");
                break;
            case R.id.num8:
                addNum("8");
                break;
            case R.id.num9:
                addNum("9");
                break;
            // Backspace steps currentpos back and clears that box. After entering 1 and 2,
            // currentpos is 2; numx makes it 1 and empties ed2. At 0 it does nothing.
            case R.id.numx:
                if (currentpos > 0) {
                    --currentpos;
                    edholder.get(currentpos).setText("");
                }
                break;
        }
    }

    /**
     * Writes the digit at currentpos and advances; presses after the sixth digit are ignored.
     * Reaching 6 joins the boxes into one string and checks it, so deleting a digit and typing it
     * again sends a new check.
     */
    private void addNum(String num) {
        if (currentpos < edholder.size()) {
            edholder.get(currentpos).setText(num);
            currentpos++;
            if (currentpos == edholder.size()) {
                StringBuilder builder = new StringBuilder();
                for (EditText et : edholder) {
                    builder.append(et.getText());
                }
                checkCode(builder.toString());
            }
        }
    }


    /**
     * Sends the code and mobile number as a JSON body; the reply comes back to onResponse.
     */
    private void checkCode(String code) {
        vcode = code;
        HashMap<String, String> params = new HashMap<>();
        params.put("code", vcode);
        params.put("mobile", mobile);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/password/smsReset", JSON.toJSONString(params), this);

    }

    @Override
    public void onResponse(String url, String json) {
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if (response != null) {
            if (response.isSuccess()){
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobile);
                bundle.putString("data", vcode);
                bundle.putBoolean("tag", false);
                AppManager.getAppManager().finishaftertarget();
                startActivity(ActivityChangePassWord.class, true, bundle);
            } else {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }
}
