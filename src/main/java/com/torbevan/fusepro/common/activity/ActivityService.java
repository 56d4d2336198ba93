/*
 * Customer-service contact screen that fills in the hours, email, chat numbers and website text,
 * and turns three rows into actions. The call row opens a custom confirmation dialog. Its call
 * button checks CALL_PHONE through hasPermission and opens the dialer when the permission is held;
 * a later grant reported under REQUEST_CALL dials from onRequestPermissionsResult. The email row
 * opens a mail chooser for a mailto address, and the chat row opens a web link in a viewer.
 * initView uses the views looked up in initData, so initData has to run first.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.example.baselibrary.utils.Constants;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

public class ActivityService extends BaseActivity {

    View ll_call, ll_whats, ll_email;
    TextView tv_time, tv_email, tv_what, tv_web;

    /**
     * Shown in the call dialog and used as the tel: number by callPhone.
     */
    private String mobile = "625550100001";
    /**
     * Shown on screen and used as the mailto: recipient.
     */
    private String email = "cs@service.example";

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ll_call = getView(R.id.service_ll_call);
        ll_whats = getView(R.id.service_ll_whats);
        ll_email = getView(R.id.service_ll_email);
        tv_time = getView(R.id.service_tv_time);
        tv_email = getView(R.id.service_tv_email);
        tv_what = getView(R.id.service_tv_whats);
        tv_web = getView(R.id.service_tv_website);
    }

    @Override
    protected void initView() {
        super.initView();
        ll_call.setOnClickListener(this);
        ll_whats.setOnClickListener(this);
        ll_email.setOnClickListener(this);
        tv_time.setText("Senin-Jumat (09.30 - 18.00)");
        tv_email.setText(email);
        tv_what.setText("+62 5550100001 /\n" +
                "+62 5550100002");
        tv_web.setText("www.service.example");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.service_ll_call:
                showCall();
                break;
            case R.id.service_ll_email:
                // ACTION_SENDTO with a mailto: URI limits the matching apps to email handlers; the
                // chooser title comes from a string resource.
                Uri uri = Uri.parse("mailto:" + email);
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(Intent.createChooser(i, getString(R.string.invite_str_choose_email)));
                break;

            case R.id.service_ll_whats:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String url = "https://api.whatsapp.com/send?phone=625550100003";
                intent.setData(Uri.parse(url));
                startActivity(intent);
                break;
        }
    }


    private void showCall() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // requestWindowFeature has to run before show(). setContentView runs after show() because
        // AlertDialog installs its own layout when first shown and would replace a layout set
        // earlier.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_call);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimScale);
        TextView tvPhone = window.findViewById(R.id.call_tv_phone);
        View rlCall = window.findViewById(R.id.call_rl_call);
        View rlCancel = window.findViewById(R.id.call_rl_cancel);
        tvPhone.setText(mobile);

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.call_rl_call:
                        // When the permission is already held the dialer opens at once. The dialog
                        // is dismissed in both cases, so dialing after a later grant is left to
                        // onRequestPermissionsResult.
                        if (hasPermission(Manifest.permission.CALL_PHONE, Constants.CODE.REQUEST_CALL)) {
                            callPhone();
                        }
                        dialog.dismiss();
                        break;
                    case R.id.call_rl_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        rlCall.setOnClickListener(o);
        rlCancel.setOnClickListener(o);
    }


    /**
     * Builds a dial intent for "tel:" plus mobile and starts it only while CALL_PHONE is granted;
     * otherwise it returns without doing anything.
     */
    private void callPhone() {
        if (mobile != null) {
            // 用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array is delivered when a permission request is cancelled, so the
        // length check guards the index; only the first result is checked.
        if (requestCode == Constants.CODE.REQUEST_CALL && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_service;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
