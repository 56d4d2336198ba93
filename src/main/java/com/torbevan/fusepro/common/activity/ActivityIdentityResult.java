/*
 * Shows the outcome of an identity (KTP) or tax-number (NPWP) verification: a pending, rejected or
 * approved status, the submitted name and number, and the photos. The launch intent's tag sets the
 * mode. Step tags mean the user arrives straight from submitting, so the passed IdentityParam is
 * rendered locally; other tags fetch the stored result from the server by account id. NPWP tags
 * switch titles, fields and endpoint to the NPWP variant, and initView relies on the tag and
 * params that initData reads first. In step mode, done or back posts "finish_identity" on the
 * event bus before closing, and after a self-photo step a server setting may prompt the user to
 * submit NPWP, with a skip confirmation that can lead back to that prompt.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.sql.PopUpAgentDB;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.IdentityParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.IdentityResult;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

/**
 * @描述：身份失败提交的结果界面
 */
public class ActivityIdentityResult extends BaseActivity {
    /**
     * View references looked up by id in initData; they stay null until it runs.
     */
    MytitleBar mytitleBar;
    TextView tv_status;
    ImageView img_icon;
    TextView tv_hint;
    Button btn_submit;
    View ll_resubmit;
    TextView tv_failure_reason,tv_name,tv_ktp_number;
    ImageView img_ktp,img_self_ktp;
    TextView tv_ktp_view_title,tv_item2_title,tv_item3_title;
    Button btnSkip;
    /**
     * True only for the self, face and NPWP step tags; makes the screen render local params and
     * makes done or back end the whole identity flow.
     */
    private boolean fromIdentityStep;
    private IdentityParam identityParam;
    /**
     * Server-fetched result; stays null in step mode, so the resubmit and NPWP-submit bundles then
     * carry null data.
     */
    private IdentityResult result;
    /**
     * Launch mode from the intent, compared against fixed strings; null when the intent has no
     * extras, which matches no mode.
     */
    private String tag;
    /**
     * Set in initView for either NPWP tag; picks the NPWP endpoint, texts and fields over the KTP
     * ones.
     */
    private boolean npwpStyle;
    /**
     * Name passed as insname; only the NPWP detail response gets it written in as full name.
     */
    private String npName;
    /**
     * Kept so the skip dialog's back action can show the same prompt again.
     */
    private GeneralFrameDialog npwpHintDialog;

    View ll_self_info;
    @Override
    protected void initData(Intent data) {
        super.initData(data);
        img_icon = getView(R.id.img_identity_icon);
        tv_status = getView(R.id.tv_identity_status);
        tv_hint = getView(R.id.tv_resub_hint);
        btn_submit = getView(R.id.btn_resubmit);
        ll_resubmit = getView(R.id.ll_resubmit);
        tv_failure_reason = getView(R.id.tv_failure_reason);
        tv_name = getView(R.id.tv_name);
        tv_ktp_number = getView(R.id.tv_ktp_number);
        img_ktp = getView(R.id.identity_img_ktpphoto);
        img_self_ktp = getView(R.id.identity_img_self_ktpphoto);
        mytitleBar = getView(R.id.myTitle);
        ll_self_info = getView(R.id.ll_self_info);
        tv_ktp_view_title = getView(R.id.tv_ktp_view_title);
        tv_item2_title = getView(R.id.tv_item2_title);
        tv_item3_title = getView(R.id.tv_item3_title);
        btnSkip = getView(R.id.btnSkip);

        // Extras are optional; with none, tag stays null, so initView falls through to a server
        // check in KTP style.
        if (data!=null&&data.getExtras()!=null){
            tag = data.getExtras().getString("tag");
            identityParam = (IdentityParam) data.getExtras().getSerializable("params");
            npName = data.getExtras().getString("insname");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if ("FROM_SELF_STEP".equals(tag)||"FROM_FACE_STEP".equals(tag)||"FROM_NPWP_STEP".equals(tag)){
            fromIdentityStep = true;
            mytitleBar.setLestType(1);
            mytitleBar.setRightText(getString(R.string.identity_str_done));
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishIdentity();
                }
            });
        }

        // The self-info section is shown for KTP check and self step, but setData hides it again
        // when the result was auto-approved.
        if ("FROM_KTP_CHECK".equals(tag)||"FROM_SELF_STEP".equals(tag)){
            ll_self_info.setVisibility(View.VISIBLE);
        }

        if ("FROM_NPWP_STEP".equals(tag) || "FROM_NPWP_CHECK".equals(tag)){
            npwpStyle = true;
            mytitleBar.setTitleText(getString(R.string.identity_npwp_identity_title));
            tv_ktp_view_title.setText(getString(R.string.identity_npwp_info_title));
            tv_item2_title.setText(getString(R.string.identity_npwp_no));
            tv_item3_title.setText(getString(R.string.identity_npwp));
        }

        // Step mode shows what was just submitted without a request; with no params passed the
        // layout keeps its defaults.
        if (fromIdentityStep){
            if (identityParam!=null){
                setData(identityParam);
            }
        }else{
            // Called after npwpStyle is set, because checkIdentity chooses the endpoint from it.
            checkIdentity();
        }
        // Resubmit reopens ActivityIdentity with the fetched result and an NPWP or KTP resubmit
        // tag matching the current style.
        MyRxView.getInstance().setRxViews(btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                bd.putSerializable("data",result);
                if (npwpStyle){
                    bd.putString("tag","RESUBMIT_NPWP");
                }else{
                    bd.putString("tag","RESUBMIT_KTP");
                }
                startActivity(ActivityIdentity.class,true,bd);
            }
        });

        // btnSkip is made visible only by setStatus for a rejected FROM_NPWP_CHECK result; here
        // confirming the skip also closes the screen.
        MyRxView.getInstance().setRxViews(btnSkip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkipNpwpDialog(true);
            }
        });

        // Requested in every mode, but the NPWP prompt can appear only for FROM_SELF_STEP.
        perfectInfor();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_identityresult;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In step mode back behaves like done, so the event is posted; otherwise default back
        // handling applies.
        if (keyCode==KeyEvent.KEYCODE_BACK&&fromIdentityStep){
            finishIdentity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 完成本地信息
     */
    private void perfectInfor(){
        // Sends an empty JSON object as body; the response carries the agent popup settings.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/newPopupWind", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    Gson g = new Gson();
                    PopUpAgentDB db = g.fromJson(baseResponse.getResultObj().toString(),PopUpAgentDB.class);
                    // The NPWP popup counts as enabled only when the flag equals exactly 1; 0 or
                    // any other value suppresses it.
                    boolean popSetting = db.getPopupNpwpAuthentication()==1;
                    Customer customer = SharePrefsUtil.getInstance().getUser();
                    // All four must hold: arrived from the self step, popup enabled, a stored user
                    // exists, and that user has not yet seen the NPWP hint.
                    if ("FROM_SELF_STEP".equals(tag)&&popSetting&&customer!=null&&!customer.npwpShowed()){
                        showNpwpSubmitDialog();
                    }
                }
            }

            @Override
            public void onFailure(String url, String body) {

            }
        },"no_dialog");
    }

    private void finishIdentity(){
        // Posts an empty string under "finish_identity" before finishing this screen.
        LiveEventBus.get().with("finish_identity",String.class).post("");
        finish();
    }

    /**
     * 去npwp提交界面
     */
    private void gotoNpwpSubmit(){
        Bundle bd = new Bundle();
        // In step mode result is null, so the NPWP screen receives null data.
        bd.putSerializable("data",result);
        bd.putString("tag", "NPWP_IDENTITY");
        // The name comes from the stored agent details rather than from the identity result.
        bd.putString("insname",AgentDetailBeanInfor.getInstance().getAgentDetailBean().getFullName());
        startActivity(ActivityIdentity.class,true,bd);
    }


    /**
     * 显示弹框
     */
    private void showNpwpSubmitDialog(){
        // Created once and reused; the listener is set again on every call.
        if (npwpHintDialog == null){
            npwpHintDialog = GeneralFrameDialog.getInstance(getString(R.string.npwp_submit_hint),getString(R.string.guide_skip),getString(R.string.npwp_submit_submit));
        }
        npwpHintDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                gotoNpwpSubmit();
            }

            @Override
            public void gdCancel() {
                //去确定跳过弹框
                showSkipNpwpDialog(false);
            }
        });
        npwpHintDialog.show(getSupportFragmentManager(),"npwpHint");
    }


    /**
     * isFinish is true from btnSkip, where confirming closes the screen, and false from the
     * prompt's skip, where backing out shows the prompt again.
     */
    private void showSkipNpwpDialog(boolean isFinish){
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.npwp_skip_hint),getString(R.string.identity_str_back),getString(R.string.npwp_skip_skip));
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Recorded in both cases, so confirming a skip always marks the NPWP hint as
                // shown.
                PopUpAgentInfor.getInstance().setNpwpHintShowed();
                if (isFinish){
                    finishIdentity();
                }
            }

            @Override
            public void gdCancel() {
                if (!isFinish){
                    // Reached only via showNpwpSubmitDialog, which has already created
                    // npwpHintDialog, so it is not null here.
                    npwpHintDialog.show(getSupportFragmentManager(),"npwpHint");
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"npwpSkip");
    }

    private void checkIdentity() {
        // With no stored user no request is made and the screen keeps its defaults.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // The account id is appended to the path, e.g. account id 42 gives
            // ".../ktp/detail/42".
            String REQUEST_URL = "";
            if (npwpStyle){
                REQUEST_URL = "/insurance-finance-vs-api/api/fuse/userauth/npwp/detail/" + customer.getAccountId();
            }else{
                REQUEST_URL = "/insurance-finance-vs-api/api/fuse/userauth/ktp/detail/" + customer.getAccountId();
            }
            okHttpUtil.postTextJSONBody(this, REQUEST_URL, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String json) {
                    BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
                    // One listener serves both endpoints, so the returned url decides how the
                    // response is handled; a url matching neither is ignored.
                    if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/npwp/detail/")){
                        if (baseResponse.isSuccess()){
                            // Serialising resultObj back to a string and parsing it again turns
                            // the generic object into an IdentityResult.
                            result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),IdentityResult.class);
                            if (result!=null){
                                // The NPWP detail gets the passed-in name as full name; the KTP
                                // branch keeps the name from the response.
                                result.setFullName(npName);
                            }
                            setData(result);
                        }else{
                            // The server's error code is shown as the message text.
                            showMsg(baseResponse.getErrorCode());
                        }
                    }else if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/ktp/detail/")){
                        if (baseResponse.isSuccess()){
                            result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),IdentityResult.class);
                            setData(result);
                        }else{
                            showMsg(baseResponse.getErrorCode());
                        }
                    }
                }

                @Override
                public void onFailure(String url, String body) {
                    // The raw failure body is shown to the user.
                    showMsg(body);
                }
            });
        }
    }

    /**
     * 设置状态
     * @param state 1 待审核，2 被拒绝，3 已通过
     */
    private void setStatus(int state){
        // Only 1, 2 and 3 change the views; any other value leaves the layout defaults, and the
        // rejected case keeps the default status colour.
        switch (state){
            case 3:
                img_icon.setImageResource(R.mipmap.success_ic);
                tv_status.setTextColor(ContextCompat.getColor(this,R.color.color_approved));
                tv_status.setText(getString(R.string.with_approve));
                if (npwpStyle){
                    tv_hint.setText(getString(R.string.identity_str_npwp_approved_hint));
                }else{
                    tv_hint.setText(getString(R.string.identity_str_approved_hint));
                }
                break;
            case 2:
                ll_resubmit.setVisibility(View.VISIBLE);
                // failReason is filled by setData before it calls setStatus; from the
                // IdentityParam path it is never built here.
                tv_failure_reason.setText(checkNull(failReason));
                img_icon.setImageResource(R.mipmap.failed_ic);
                tv_status.setText(getString(R.string.claim_Rejected));
                // Only the NPWP check tag shows the NPWP rejection hint and the skip button;
                // FROM_NPWP_STEP gets the generic rejection hint.
                if ("FROM_NPWP_CHECK".equals(tag)){
                    tv_hint.setText(getString(R.string.identity_str_npwp_rejected_hint));
                    btnSkip.setVisibility(View.VISIBLE);
                }else{
                    tv_hint.setText(getString(R.string.identity_str_rejected_hint));
                }
                break;
            case 1:
                img_icon.setImageResource(R.mipmap.pending_ic);
                tv_status.setTextColor(ContextCompat.getColor(this,R.color.color_identity_pending));
                tv_status.setText(getString(R.string.identity_status_pending));
                tv_hint.setText(getString(R.string.identity_str_pengding_hint));
                break;

        }
    }


    /**
     * Bullet list of rejection reasons built in setData and read by setStatus for the rejected
     * state.
     */
    private String failReason;

    /**
     * 组织数据
     * @param result
     */
    private void setData(IdentityResult result){
        if (result!=null){
            String sreason = result.getComments();
            if (sreason!=null){
                // Reasons are separated by a literal pipe, escaped because split takes a regex;
                // "Blurry photo|Name mismatch" becomes "•Blurry photo\n•Name mismatch\n".
                String[] reason = sreason.split("\\|");
                StringBuilder sb = new StringBuilder();
                for (int i = 0;i<reason.length;i++){
                    sb.append("•");
                    sb.append(reason[i]);
                    sb.append("\n");
                }
                failReason = sb.toString();
            }
            setStatus(result.getStatus());
            tv_name.setText(checkNull(result.getFullName()));
            // An auto-approved result hides the self-info section even if initView showed it.
            if (result.isAutoSuccess()){
                ll_self_info.setVisibility(View.GONE);
            }
            // NPWP uses a single photo, so the selfie view is left untouched in that style.
            if (npwpStyle){
                tv_ktp_number.setText(checkNull(result.getNpwpNo()));
                GlideHelper.getInstance().bindImage(img_ktp, checkNull(result.getNpwpPhoto()));
            }else{
                tv_ktp_number.setText(checkNull(result.getKtpNo()));
                GlideHelper.getInstance().bindImage(img_ktp, checkNull(result.getKtpPhoto()));
                GlideHelper.getInstance().bindImage(img_self_ktp, checkNull(result.getSelfieKtpPhoto()));
            }
        }
    }

    /**
     * Overload for data just captured in the flow: the status comes from the params, photos load
     * from local file paths, and no failure reason is built.
     */
    private void setData(IdentityParam p){
        if (p!=null){
            setStatus(p.getResultStatus());
            tv_name.setText(checkNull(p.getFullName()));
            if (npwpStyle){
                tv_ktp_number.setText(checkNull(p.getNpwdNo()));
                GlideHelper.getInstance().bindImage(img_ktp, checkNull(p.getLocalNPWPpath()));
            }else{
                tv_ktp_number.setText(checkNull(p.getKtpNo()));
                GlideHelper.getInstance().bindImage(img_ktp, checkNull(p.getLocalKTPpath()));
                GlideHelper.getInstance().bindImage(img_self_ktp, checkNull(p.getLocalSelfKTPpath()));
            }
        }
    }
}
