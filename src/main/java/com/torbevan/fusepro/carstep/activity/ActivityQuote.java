/*
 * Collects the insured person's name, mobile and email, requests a quote for the product kind
 * named by the "tag" extra, and then offers the resulting proposal link for sharing. initData
 * reads the tag and its parameter object, initView wires the agreement checkbox and loads the
 * disclaimer text, and onClick validates input and posts to the matching quote endpoint. Quote
 * replies come back through onResponse, which builds the proposal link into mlink and opens a
 * bottom dialog with SMS, email, WhatsApp, copy and go-to-policy actions. Once mlink is set the
 * quote button only reopens that dialog. SMS and email sends report through per-channel listeners,
 * and a successful SMS starts a 60-second countdown that keeps the SMS button disabled.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.automate.entity.AutomateQuoteParam;
import com.torbevan.fusepro.carstep.automate.ActivityChooseAutomate;
import com.torbevan.fusepro.carstep.entity.QuoteParam;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.GeneralQuoteParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.widget.IconButton;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;

/**
 * Serves as the OkHttpUtil listener for the quote requests; the disclaimer and send-link requests
 * pass their own listeners instead.
 */
public class ActivityQuote extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Countdown length after a successful SMS send: 60 * 1000 = 60000 ms, ticking every INTERVAL
     * of 1000 ms, so the SMS button shows whole seconds left.
     */
    private final long TIME = 60 * 1000L;
    private final long INTERVAL = 1000L;

    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    IconButton fl_sms;
    IconButton fl_email;
    IconButton fl_whatapp;
    Button btn_quote;
    Button btn_to_policy;
    TextView tv_name_title;
    TextView tv_mobile_title;
    TextView tv_email_title;
    CheckBox cbAgreement;
    TextView tvCondition;
    /**
     * True while the SMS countdown runs; read when a new dialog is built so its SMS button starts
     * disabled mid-countdown.
     */
    private boolean isTicking;
    /**
     * Set only by the email send reply; once true, each rebuilt dialog opens with the email button
     * disabled.
     */
    private boolean isEmailSendSuccess;
    /**
     * Proposal link from the last successful quote. While empty, the quote button requests a quote
     * and the share actions do nothing; once set, the quote button reopens the share dialog
     * instead.
     */
    private String mlink;
    private HashMap<String, Object> bodyParams = new HashMap<>();

    /**
     * Chooses the product flow; only the parameter field matching it is filled in initData, and
     * the others stay null.
     */
    private String tag;
    private QuoteParam param;
    private PropertyMakPolicyParam propertyMakPolicyParam;

    private GeneralQuoteParam gParam;
    private VipServiceInfo mChoosedVipInfo;
    private List<VipServiceInfo> serviceInfos;
    /**
     * hasVipInfo is true only when a non-empty VIP service list was passed; hasChoosedVipInfo
     * becomes true once the chooser returns a non-null service.
     */
    private boolean hasVipInfo;
    private boolean hasChoosedVipInfo;

    private AutomateQuoteParam automateOrderParam;

    /**
     * Maps the tag to a tracking page id, and onClick compares the page id against these same
     * values to pick event ids. For example, tag "autoquote" with renewalType 2 and application
     * type 4 gives "12110", while type 3 with renewalType 0 gives "10011". Tags not listed here,
     * including "automate_quote", leave the id empty.
     */
    @Override
    protected BpPageInfor setThisPage() {
        String pageid = "";
        if ("generalquote".equals(tag)) {
            pageid = "11606";
        } else if ("travelquote".equals(tag)) {
            pageid = "11207";
        } else if ("autoquote".equals(tag)) {
            int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
            if (renewalType == 1 || renewalType == 2) {
                pageid = FuseApplication.INS.getType() == 4 ? "12110" : "12205";
            } else {
                pageid = FuseApplication.INS.getType() == 4 ? "11110" : "10011";
            }
        } else if ("property_quote".equals(tag)) {
            int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
            if (renewalType == 1 || renewalType == 2) {
                pageid = "12308";
            } else {
                pageid = "11908";
            }
        }
        return new BpPageInfor(pageid, "Get Quotation");
    }

    /**
     * Looks up the form views, then reads the "tag" extra and casts the "params" extra to the type
     * that tag implies. For "autoquote" it also reads the optional VIP service list from "data".
     * With no extras or no tag, every parameter field stays null and the quote button does nothing
     * after validation.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ed_name = (EditText) getView(R.id.quote_ed_name);
        ed_mobile = (EditText) getView(R.id.quote_ed_mobile);
        ed_email = (EditText) getView(R.id.quote_ed_email);
        btn_quote = (Button) getView(R.id.quote_btn_quote);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        cbAgreement = (CheckBox) getView(R.id.cbAgreement);
        tvCondition = (TextView) getView(R.id.tvCondition);
        if (intent != null && intent.getExtras() != null) {
            tag = intent.getExtras().getString("tag");
            if (tag != null) {
                if (tag.equals("autoquote")) {
                    param = (QuoteParam) intent.getExtras().getSerializable("params");
                    serviceInfos = (List<VipServiceInfo>) intent.getExtras().getSerializable("data");
                    // An empty or missing list means the VIP chooser is never offered.
                    hasVipInfo = serviceInfos != null && serviceInfos.size() > 0;
                } else if (tag.equals("generalquote") || tag.equals("travelquote")) {
                    gParam = (GeneralQuoteParam) intent.getExtras().getSerializable("params");
                } else if (tag.equals("property_quote")) {
                    propertyMakPolicyParam = (PropertyMakPolicyParam) intent.getExtras().getSerializable("params");
                } else if (tag.equals("automate_quote")) {
                    automateOrderParam = (AutomateQuoteParam) intent.getExtras().getSerializable("params");
                }
            }
        }
    }

    /**
     * Ties the quote button's enabled state to the agreement checkbox, marks the three field
     * titles as required and starts loading the disclaimer text into tvCondition.
     */
    @Override
    protected void initView() {
        super.initView();
        MyRxView.getInstance().setRxViews(btn_quote, btn_quote.getText().toString(), FuseApplication.INS.getType() == 3 ? "20030" : "", this);
        // Only a checkbox change toggles the button; its state before the first change comes from
        // the layout.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_quote.setEnabled(isChecked);
        });
        setMustInput(tv_name_title);
        setMustInput(tv_mobile_title);
        setMustInput(tv_email_title);
        getDisclaimer();
    }

    /**
     * Validates name, mobile and email in that order and stops at the first failure, showing that
     * field's hint. Name only needs to be non-empty; mobile and email must pass TextUtil's phone
     * and email checks.
     */
    private boolean checknullok() {
        if (TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.quote_hint_name));
            return false;
        } else if (!TextUtil.complilePhone(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.quote_hint_mobile));
            return false;
        } else if (!TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.quote_hint_email));
            return false;
        }
        return true;
    }

    /**
     * Posts gParam to the general or travel quote endpoint by tag; replies reach onResponse, which
     * tells them apart by URL. Any other tag sends nothing.
     */
    private void getGeneralQuote(String tag) {
        if (tag.equals("generalquote")) {
            Logger.d("general_quote_param------>", JSON.toJSONString(gParam));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/general/quote", JSON.toJSONString(gParam), this);
        } else if (tag.equals("travelquote")) {
            Logger.d("travel_quote_param------>", JSON.toJSONString(gParam));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/travel/quote", JSON.toJSONString(gParam), this);
        }
    }

    /**
     * Requests disclaimer content of type "2" with its own listener, so the reply never enters the
     * activity's onResponse URL routing. On success the English text is shown when the request
     * language is "en_US", otherwise the content from getContentId; a failed request shows its
     * message.
     */
    private void getDisclaimer() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/disclaim/content", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                Gson gson = new Gson();
                BaseResponse<DisclaimerContent> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<DisclaimerContent>>() {
                }.getType());
                if (baseResponse.isSuccess()) {
                    String showContent = "en_US".equals(FuseApplication.INS.getLanguageForRequest()) ? baseResponse.getResultObj().getContentEn() : baseResponse.getResultObj().getContentId();
                    tvCondition.setText(TextUtil.checkNull(showContent));
                }
            }

            @Override
            public void onFailure(String url, String message) {
                showMsg(message);
            }
        });
    }

    /**
     * Builds a new bottom dialog on each call, two thirds of the screen tall, so a 1920 px screen
     * gives 1280 px. The share-button fields are reassigned to the newest dialog's views, so timer
     * ticks and send replies update that dialog. Initial enabled states are restored from
     * isTicking and isEmailSendSuccess because nothing else carries them between dialogs.
     */
    private void showQuoteDialog(String link) {
        // Quote replies arrive asynchronously and may land while the activity is closing, when
        // showing a dialog would fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog mDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        // The title feature must be requested before show(), and the custom layout is set after
        // show() so it replaces the content the dialog installs when shown.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.show();
        mDialog.setContentView(R.layout.quote_dialog);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(this) * 2 / 3);
        window.setGravity(Gravity.BOTTOM);

        fl_sms = (IconButton) window.findViewById(R.id.quote_fl_sms);
        fl_email = (IconButton) window.findViewById(R.id.quote_fl_email);
        fl_whatapp = (IconButton) window.findViewById(R.id.quote_fl_whatapp);
        btn_to_policy = (Button) window.findViewById(R.id.quote_btn_to_policy);
        TextView tv_link = (TextView) window.findViewById(R.id.quote_tv_link);
        View fl_close = window.findViewById(R.id.fl_close);
        TextView tv_copy = (TextView) window.findViewById(R.id.quote_tv_copy);
        fl_sms.setEnabled(!isTicking);
        fl_email.setEnabled(!isEmailSendSuccess);
        tv_link.setText(checkNull(link));
        // Every action except close routes to this activity's onClick by view id.
        fl_sms.setOnClickListener(this);
        fl_email.setOnClickListener(this);
        fl_whatapp.setOnClickListener(this);
        btn_to_policy.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Copies the form values into the automate order and posts it; its reply falls into
     * onResponse's final branch, which reads "fuseCode" and builds a vehicle proposal link.
     */
    private void getAutomateQuote() {
        automateOrderParam.setInsuredName(getTextStr(ed_name));
        automateOrderParam.setInsuredMobile(getTextStr(ed_mobile));
        automateOrderParam.setInsuredEmail(getTextStr(ed_email));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/vip/policy/quote", JSON.toJSONString(automateOrderParam), this);
    }

    /**
     * Handles the quote button and the share dialog's actions by view id. The page id from
     * thisPage selects a tracking event id for each action, and page ids not listed leave the
     * event id empty.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        String id = thisPage.getPageId();
        switch (v.getId()) {
            case R.id.quote_btn_quote:
                // With no link yet, validate and request a quote; otherwise reopen the dialog for
                // the existing link without another request.
                if (TextUtils.isEmpty(mlink)) {
                    if (checknullok()) {
                        if (tag != null) {
                            // Example: page id "12205" yields event "22206".
                            String s = "";
                            if ("11606".equals(id)) {
                                s = "21608";
                            } else if ("10011".equals(id)) {
                                s = "20030";
                            } else if ("11110".equals(id)) {
                                s = "21115";
                            } else if ("11908".equals(id)) {
                                s = "21910";
                            } else if ("11207".equals(id)) {
                                s = "21210";
                            } else if ("12205".equals(id)) {
                                s = "22206";
                            } else if ("12110".equals(id)) {
                                s = "22115";
                            } else if ("12308".equals(id)) {
                                s = "22310";
                            }
                            BuriedPointUtil.getInstance().onClick(s, "Create Quote");
                            switch (tag) {
                                case "generalquote":
                                case "travelquote":
                                    // Contact details travel in a CustomInfo attached to gParam
                                    // rather than as fields on gParam itself.
                                    GeneralQuoteParam.CustomInfo customInfo = new GeneralQuoteParam.CustomInfo();
                                    customInfo.setName(getTextStr(ed_name));
                                    customInfo.setMobile(getTextStr(ed_mobile));
                                    customInfo.setEmail(getTextStr(ed_email));
                                    gParam.setCustomInfo(customInfo);
                                    getGeneralQuote(tag);
                                    break;
                                case "autoquote":
                                    // The VIP chooser is only offered when a service list was
                                    // passed, the duration is 1 or less and no service has been
                                    // chosen yet. A duration of 2, for example, requests the quote
                                    // directly with no car rental service set.
                                    if (param != null) {
                                        if (hasVipInfo) {
                                            if (param.getDuration() > 1) {
                                                getAutoQuote();
                                            } else {
                                                if (hasChoosedVipInfo) {
                                                    getAutoQuote();
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("data", (Serializable) serviceInfos);
                                                    bundle.putString("tag", "FROM_QUOTE");
                                                    // Request code 36 returns the chosen service to
                                                    // onActivityResult, which sends the quote itself.
                                                    startActivity(ActivityChooseAutomate.class, false, bundle, 36);
                                                }
                                            }
                                        } else {
                                            getAutoQuote();
                                        }

                                    }
                                    break;
                                case "property_quote":
                                    // Property quotes copy the contact fields straight onto the
                                    // policy parameter before posting.
                                    if (propertyMakPolicyParam != null) {
                                        propertyMakPolicyParam.setInsuredName(getTextStr(ed_name));
                                        propertyMakPolicyParam.setInsuredMobile(getTextStr(ed_mobile));
                                        propertyMakPolicyParam.setInsuredEmail(getTextStr(ed_email));
                                        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/propertyQutation"
                                                , JSON.toJSONString(propertyMakPolicyParam), this);
                                    }
                                    break;
                                case "automate_quote":
                                    if (automateOrderParam != null) {
                                        getAutomateQuote();
                                    }
                                    break;
                            }
                        }
                    }
                } else {
                    showQuoteDialog(mlink);
                }
                break;
            case R.id.quote_btn_to_policy:
                // Event ids for "Go to Policy"; page ids "10011" and "12205" have no entry here,
                // nor in the SMS, email and WhatsApp lists below, and log an empty id.
                String s = "";
                if ("11606".equals(id)) {
                    s = "21612";
                } else if ("11110".equals(id)) {
                    s = "21119";
                } else if ("11908".equals(id)) {
                    s = "21914";
                } else if ("11207".equals(id)) {
                    s = "21214";
                } else if ("12110".equals(id)) {
                    s = "22119";
                } else if ("12308".equals(id)) {
                    s = "22314";
                }
                BuriedPointUtil.getInstance().onClick(s, "Go to Policy");
                // An empty status and type are broadcast on the event bus before navigating, and
                // the start-page type is cleared.
                PolicySearch search = new PolicySearch();
                search.setStatus("");
                search.setType("");
                EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS, search));
                StartPageInfor.getInstance().setType("");
                // Opens the navigation activity with routeIndex 1, then calls AppManager's
                // finishaftertarget.
                Bundle bundle = new Bundle();
                bundle.putInt("routeIndex", 1);
                startActivity(NewNaveActivity.class, true, bundle);
                AppManager.getAppManager().finishaftertarget();
                break;
            case R.id.quote_fl_sms:
                // Each share action does nothing until a quote link exists.
                if (!TextUtils.isEmpty(mlink)) {
                    String sms = "";
                    if ("11606".equals(id)) {
                        sms = "21610";
                    } else if ("11110".equals(id)) {
                        sms = "21117";
                    } else if ("11908".equals(id)) {
                        sms = "21912";
                    } else if ("11207".equals(id)) {
                        sms = "21212";
                    } else if ("12110".equals(id)) {
                        sms = "22117";
                    } else if ("12308".equals(id)) {
                        sms = "22312";
                    }
                    BuriedPointUtil.getInstance().onClick(sms, "Send SMS");
                    // bodyParams is shared between SMS and email sends and is cleared each time.
                    // Each send passes a listener bound to its own channel to route the reply.
                    bodyParams.clear();
                    // SMS sends carry the mobile, the link and sendType "sms"; the email case
                    // sends the email and name in place of the mobile.
                    bodyParams.put("insuredMobile", getTextStr(ed_mobile));
                    bodyParams.put("link", mlink);
                    bodyParams.put("sendType", "sms");
                    Logger.d("getquote_param------>", JSON.toJSONString(bodyParams));
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policyQuotation/sendPolicyQuotationLink", JSON.toJSONString(bodyParams), sendLinkListener("sms"));
                }

                break;
            case R.id.quote_fl_email:
                if (!TextUtils.isEmpty(mlink)) {
                    String email = "";
                    if ("11606".equals(id)) {
                        email = "21609";
                    } else if ("11110".equals(id)) {
                        email = "21116";
                    } else if ("11908".equals(id)) {
                        email = "21911";
                    } else if ("11207".equals(id)) {
                        email = "21211";
                    } else if ("12110".equals(id)) {
                        email = "22116";
                    } else if ("12308".equals(id)) {
                        email = "22311";
                    }
                    BuriedPointUtil.getInstance().onClick(email, "Send Email");
                    // The email field is read again at send time, since it may have been edited
                    // after the quote was made.
                    if (TextUtils.isEmpty(getTextStr(ed_email))) {
                        showMsg(getString(R.string.hint_email));
                        return;
                    }
                    bodyParams.clear();
                    bodyParams.put("insuredEmail", getTextStr(ed_email));
                    bodyParams.put("link", mlink);
                    bodyParams.put("insuredName", getTextStr(ed_name));
                    bodyParams.put("sendType", "email");
                    Logger.d("getquote_param------>", JSON.toJSONString(bodyParams));
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policyQuotation/sendPolicyQuotationLink", JSON.toJSONString(bodyParams), sendLinkListener("email"));
                }
                break;
            case R.id.quote_fl_whatapp:
                if (!TextUtils.isEmpty(mlink)) {
                    String whats = "";
                    if ("11606".equals(id)) {
                        whats = "21611";
                    } else if ("11110".equals(id)) {
                        whats = "21118";
                    } else if ("11908".equals(id)) {
                        whats = "21913";
                    } else if ("11207".equals(id)) {
                        whats = "21213";
                    } else if ("12110".equals(id)) {
                        whats = "22118";
                    } else if ("12308".equals(id)) {
                        whats = "22313";
                    }
                    BuriedPointUtil.getInstance().onClick(whats, "Send Whatsapp");
                    // The WhatsApp message comes from a string resource with the link inserted,
                    // then is URL-encoded as UTF-8 into the text parameter so spaces and symbols
                    // survive in the query.
                    String url = getString(R.string.tx_whatsapp_content, mlink);
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(url, "utf-8")));
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();

                    }
                }
                break;
            case R.id.quote_tv_copy:
                if (!TextUtils.isEmpty(mlink)) {
                    try {
                        // getSystemService may return null, so the copy and its toast happen only
                        // with a clipboard; any exception is printed and the copy skipped.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("link", mlink);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            showMsg(getString(R.string.tx_copysuccess));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Only successful results are handled, and only for request code 36 from the VIP chooser. The
     * returned service, possibly null, becomes the car rental service and the quote is sent at
     * once; hasChoosedVipInfo records a non-null choice so a later quote tap skips the chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 36:
                if (data != null && data.getExtras() != null) {
                    mChoosedVipInfo = (VipServiceInfo) data.getExtras().getSerializable("data");
                    hasChoosedVipInfo = mChoosedVipInfo != null;
                    getAutoQuote();
                }
                break;
        }
    }

    /**
     * Fills the auto quote parameter from the form, the chosen VIP service (null when none was
     * chosen) and the stored user's agent type code, empty without a user, then posts it. It
     * relies on param being set, which both callers arrange: onClick checks it, and the chooser is
     * only opened from that checked branch.
     */
    private void getAutoQuote() {
        param.setInsuredName(getTextStr(ed_name));
        param.setInsuredMobile(getTextStr(ed_mobile));
        param.setInsuredEmail(getTextStr(ed_email));
        param.setCarRentalService(mChoosedVipInfo);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            param.setAgentTypeCode(customer.getAgentTypeCode());
        } else {
            param.setAgentTypeCode("");
        }
        Logger.d("getquote_param------>", JSON.toJSONString(param));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/quote", JSON.toJSONString(param), this);
    }

    /**
     * Builds the travel proposal page link from the stored product parameters. The trip spans from
     * 00:00:00 on the start date to 23:59:59 on the end date, parsed as dd/MM/yyyy in the user's
     * time zone. The whole query string is Base64-encoded with NO_WRAP, so no line breaks enter
     * the URL, and appended after "?".
     */
    private String getTravelUrl(String fuseCode) {
        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        // Area type 1 selects the international label; every other value selects the domestic one.
        String type = getString(proparam.getAreaType() == 1 ? R.string.tx_international : R.string.tx_doms);
        SimpleTimeZone simpleTimeZone = null;
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // The user's offset is multiplied by 1000 to give SimpleTimeZone milliseconds, so
            // 28800 becomes 28800000, eight hours. Without a stored user the zone stays null.
            simpleTimeZone = new SimpleTimeZone(user.getTimeZone() * 1000, user.getTimeZoneStr());
        }
        long startTime = FormatUtils.date2Millis(proparam.getStartDateStr() + " 00:00:00",
                "dd/MM/yyyy HH:mm:ss", simpleTimeZone);
        long endTime = FormatUtils.date2Millis(proparam.getEndDateStr() + " 23:59:59",
                "dd/MM/yyyy HH:mm:ss", simpleTimeZone);
        // Total people counts children and adults, e.g. 1 child and 2 adults gives 3.
        int people = proparam.getChildInsuredNum() + proparam.getAdultInsuredNum();
        String s = OkHttpUtil.getH5Head() + "/h5/proposalpage/TravelProposal.html?";
        String params = "TraveType=" + type + "&Destination=" + proparam.getAreaName()
                + "&startTime=" + startTime + "&endTime=" + endTime
                + "&totalPeople=" + people + "&fuseCode=" + fuseCode;
        String encode = Base64.encodeToString(params.getBytes(), Base64.NO_WRAP);
        return s + encode;
    }

    /**
     * Unlike the travel link, the general link puts fuseCode in plain text, not Base64.
     */
    private String getGeneralUrl(String fuseCode) {
        String s = OkHttpUtil.getH5Head() + "/h5/proposalpage/GeneralProposal.html?";
        String params = "fuseCode=" + fuseCode;
        return s + params;
    }

    /**
     * Same plain fuseCode form as the general link, on the property proposal page.
     */
    private String getPropertyUrl(String fuseCode) {
        String s = OkHttpUtil.getH5Head() + "/h5/proposalpage/PropertyProposal.html?";
        String params = "fuseCode=" + fuseCode;
        return s + params;
    }


    /**
     * Receives the replies of every quote request sent with this activity as listener and tells
     * them apart by URL substring: travel, general and property, with the final branch taking auto
     * and automate quotes. Each successful branch re-serializes the result object and parses it
     * into a Map so the code key can be read whatever type fastjson produced. A missing key shows
     * the server message, a failed reply shows its error code, and a key with a null value shows
     * nothing.
     */
    @Override
    public void onResponse(String url, String response) {
        // A null parse result leaves the reply ignored with no message.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);

        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/travel/quote")) {
                if (baseResponse.isSuccess()) {
                    Map map = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), Map.class);
                    if (map != null && map.containsKey("fusePolicyCode")) {
                        String fuseCode = (String) map.get("fusePolicyCode");
                        if (fuseCode != null) {
                            // Storing the link first makes later quote taps reopen this dialog
                            // instead of requesting again.
                            mlink = getTravelUrl(fuseCode);
                            showQuoteDialog(mlink);
                        }
                    } else {
                        showMsg(baseResponse.getMessage());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/general/quote")) {
                if (baseResponse.isSuccess()) {
                    Map map = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), Map.class);
                    if (map != null && map.containsKey("fusePolicyCode")) {
                        String fuseCode = (String) map.get("fusePolicyCode");
                        if (fuseCode != null) {
                            mlink = getGeneralUrl(fuseCode);
                            showQuoteDialog(mlink);
                        }
                    } else {
                        showMsg(baseResponse.getMessage());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/property/propertyQutation")) {
                if (baseResponse.isSuccess()) {
                    Map map = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), Map.class);
                    if (map != null && map.containsKey("fusePolicyCode")) {
                        String fuseCode = (String) map.get("fusePolicyCode");
                        if (fuseCode != null) {
                            mlink = getPropertyUrl(fuseCode);
                            showQuoteDialog(mlink);
                        }
                    } else {
                        showMsg(baseResponse.getMessage());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else {
                if (baseResponse.isSuccess()) {
                    Map map = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), Map.class);
                    // Vehicle quotes return the code under "fuseCode", not "fusePolicyCode" as the
                    // other branches read.
                    if (map != null && map.containsKey("fuseCode")) {
                        String fuseCode = (String) map.get("fuseCode");
                        if (fuseCode != null) {
                            String s = OkHttpUtil.getH5Head() + "/h5/proposalpage/VehicleProposal.html?";
                            String params = "fuseCode=" + fuseCode;
                            mlink = s + params;
                            showQuoteDialog(mlink);
                        }
                    } else {
                        showMsg(baseResponse.getMessage());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    /**
     * On success disables the SMS button and starts the countdown that re-enables it; a failed
     * send changes nothing and shows no message.
     */
    private void onSendSMSResponse(boolean siuccess) {
        if (siuccess) {
            if (fl_sms != null) {
                fl_sms.setEnabled(false);
            }
            startTimer();
        }
    }

    /**
     * Stores the outcome so dialogs rebuilt later open with email disabled after a success; unlike
     * SMS, no timer re-enables it.
     */
    private void onSendEmailResponse(boolean success) {
        isEmailSendSuccess = success;
        if (success) {
            if (fl_email != null) {
                fl_email.setEnabled(false);
            }
        }
    }

    /**
     * The send-link reply carries no channel of its own, so each send gets a listener bound to its
     * channel. Only a success code of exactly "send success" counts as sent.
     */
    private OkHttpUtil.OnDownDataCompletedListener sendLinkListener(final String sendType) {
        return new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    // The success code is compared exactly; any other code, including another
                    // wording of success, counts as not sent.
                    boolean sent = baseResponse.getSuccessCode().equals("send success");
                    if ("sms".equals(sendType)) {
                        onSendSMSResponse(sent);
                    } else {
                        onSendEmailResponse(sent);
                    }
                }
            }

            @Override
            public void onFailure(String url, String message) {
                // Network failures share the activity's handler, which only shows the message.
                ActivityQuote.this.onFailure(url, message);
            }
        };
    }

    /**
     * Shows the failure text for quote requests and, through the send-link listener, for SMS and
     * email sends.
     */
    @Override
    public void onFailure(String url, String errorMsg) {
        showMsg(errorMsg);
    }

    /**
     * Public entry points taking a View; they only delegate to the timer helpers.
     */
    public void start(View view) {
        startTimer();
    }

    public void cancel(View view) {
        cancelTimer();
    }


    /**
     * Creates the timer only when none exists, then starts it, so repeated calls share one
     * instance.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new MyCountDownTimer(TIME, INTERVAL);
        }
        timer.start();
    }

    /**
     * Nulling the reference lets the next startTimer build a fresh timer.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancelling stops further onTick and onFinish calls once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_getquote;
    }

    /**
     * Non-null only between startTimer and cancelTimer; null whenever no countdown runs.
     */
    private MyCountDownTimer timer;

    /**
     * Inner, non-static class so ticks can update isTicking and the current dialog's SMS button.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Whole seconds left, rounded down: 45300 ms shows 45.
            final long countDown = l / 1000;
            // Set on each tick so a dialog built mid-countdown opens with SMS disabled.
            isTicking = true;

            if (fl_sms != null) {
                fl_sms.setButtonText(getString(R.string.car_get_quote_create_quote_timer_tip, countDown));
            }
        }

        /**
         * Clears isTicking, restores the resend text and re-enables SMS, then drops the timer
         * through cancelTimer.
         */
        @Override
        public void onFinish() {
            isTicking = false;
            if (fl_sms != null) {
                fl_sms.setButtonText(getString(R.string.car_get_quote_create_quote_resendsms));
                fl_sms.setEnabled(true);
            }
            cancelTimer();
        }
    }
}
