/*
 * Builds the form where the user chooses whether a paper copy of the policy should be mailed and,
 * if so, enters the recipient and the postal address. Two click targets switch a shared tracking
 * value between 1 (mail it) and 2 (no mail) and swap the address block for a no-need block;
 * setNeed does the same from code. A remote switch decides whether mailing may be chosen at all;
 * it is read from CommonSwitchHolder or fetched once during construction. When the postcode field
 * loses focus, the postcode is posted to a lookup service whose reply fills province and city.
 * Callers read the outcome through getTracking, checkAddressContent, getMailingInfo or the address
 * getters, and every edit in the six input fields is reported to the content listener.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.AddressResponse;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;
import com.torbevan.fusepro.common.entity.CommonSwitch;
import com.torbevan.fusepro.common.entity.CommonSwitchHolder;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 纸质保单的寄送信息
 */
public class ChooseHardCopyPolicyView extends LinearLayout implements OkHttpUtil.OnDownDataCompletedListener, View.OnClickListener, TextWatcher {
    /**
     * Kept so string, colour and drawable resources can be read after construction and so
     * validation messages can be built.
     */
    private Context context;
    /**
     * Passed to every request this view makes; it stays null until setRequestHelper is called,
     * including for the switch request sent from init.
     */
    private RequestUIHelper helper;
    /**
     * Receives one message when validation fails or a postcode lookup fails; every use checks it
     * for null first.
     */
    private EditAddressDialog.OnAddressChoosedListener listener;
    /**
     * Shared HTTP client taken from the application instance, used for both the switch request and
     * the postcode lookup.
     */
    private OkHttpUtil okHttpUtil ;

    /**
     * 联系人
     */
    View ll_contact_name ;
    /**
     * 联系人电话
     */
    View ll_contact_mobile ;
    /**
     * 联系人
     */
    TextView tv_co_name_title ;
    /**
     * 联系人电话
     */
    TextView tv_co_mobile_title ;
    /**
     * 邮政编码
     */
    TextView tv_mail_post_title ;
    /**
     * 省
     */
    TextView tv_province_title ;
    /**
     * 市
     */
    TextView tv_city_title ;
    /**
     * 详细地址
     */
    TextView tv_mail_address_title ;
    /**
     * 地址
     */
    View ll_address_view ;
    /**
     * 邮政编码
     */
    EditText ed_mail_post ;
    /**
     * 省
     */
    EditText ed_provence ;
    /**
     * 市
     */
    EditText ed_city ;
    /**
     * 详细地址
     */
    EditText ed_mail_address ;
    /**
     * 联系人
     */
    EditText ed_contact_name ;

    /**
     * 联系人电话
     */
    EditText ed_contact_mobile ;
     /**
     * 积分抵扣提示
     */
    TextView tv_balance_hint ;

    /**
     * 不需要
     */
    View ll_noneed_view ;

    /**
     * 我需要
     */
    View ll_need ;

      /**
     * 跟踪快递
     */
    TextView tv_tracking_hint ;
    /**
     * 否
     */
    TextView tv_no ;
    /**
     * 是
     */
    TextView tv_yes ;
    /**
     * 送积分
     */
    TextView tv_rewards_hint ;

     /**
      * 需要
      */
     RadioButton cb_need ;

       FontTextView ftvTitles1 ;

       /**
       * 不需要
      */
      RadioButton cb_no_need ;
      /**
       * 我不需要
       */
      View ll_noneed ;
      /**
       * 保单寄送：1 需要，2 不需要
       */
      private int tracking = 2;
      // 是否可编辑
    private boolean enabled = true ;
    
    /**
     * 纸质保单接口是否启用
     */
    private boolean isSwitchOn = false;

    /**
     * Shown while the paper-copy switch is off and hidden while it is on.
     */
    View llAboveNext ;


    int type = 0 ;


    /**
     * All three constructors run the same init, so the view behaves the same whether it is created
     * in code or inflated from XML.
     */
    public ChooseHardCopyPolicyView(Context context) {
        super(context);
        init(context);
    }

    public ChooseHardCopyPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChooseHardCopyPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Notified from afterTextChanged whenever any of the six input fields changes, including
     * changes made by the setters.
     */
    public OnContentClickListener onContentClickListener ;

    public void setOnContentClickListener(OnContentClickListener onContentClickListener){
        this.onContentClickListener = onContentClickListener ;

    }

    public void setCopywriting(int type){
        this.type = type ;
    }

    /**
     * Inflates the layout with this view as the parent, finds every child, then fills in labels
     * and hints before any listener can fire. The order matters: setMustInput and setBalanceText
     * read the views found above, and the switch state is applied last because it needs
     * llAboveNext and cb_need.
     */
    private void init(Context context){
        this.context = context ;
        okHttpUtil = FuseApplication.INS.getHttpInstance() ;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mail_addressview,this);
        cb_need = view.findViewById(R.id.cb_need);
        cb_no_need = view.findViewById(R.id.cb_no_need);
        tv_mail_post_title = view.findViewById(R.id.tv_mail_post_title);
        tv_province_title = view.findViewById(R.id.tv_province_title);
        tv_city_title = view.findViewById(R.id.tv_city_title);
        tv_mail_address_title = view.findViewById(R.id.tv_mail_address_title);
        ll_address_view = view.findViewById(R.id.ll_address_view);
        ed_mail_post = view.findViewById(R.id.ed_post);
        ed_provence = view.findViewById(R.id.ed_provence);
        ed_city = view.findViewById(R.id.ed_city);
        ed_mail_address= view.findViewById(R.id.ed_address);
        tv_balance_hint = view.findViewById(R.id.tv_balance_hint);
        ll_noneed_view = view.findViewById(R.id.ll_noneed_view);
        ll_need = view.findViewById(R.id.ll_need);
        ll_noneed = view.findViewById(R.id.ll_noneed);
        ftvTitles1 = view.findViewById(R.id.ftvTitles1);
        llAboveNext = view.findViewById(R.id.llAboveNext) ;

        tv_tracking_hint= view.findViewById(R.id.tv_tracking_hint);
        tv_no = view.findViewById(R.id.tv_no);
        tv_yes = view.findViewById(R.id.tv_yes);
        tv_rewards_hint = view.findViewById(R.id.tv_rewards_hint);


        ll_contact_name = view.findViewById(R.id.ll_contact_name);
        ll_contact_mobile = view.findViewById(R.id.ll_contact_mobile);
        tv_co_name_title = view.findViewById(R.id.tv_co_name_title);
        tv_co_mobile_title = view.findViewById(R.id.tv_co_mobile_title);
        ed_contact_name = view.findViewById(R.id.tv_contact_name);
        ed_contact_mobile = view.findViewById(R.id.tv_contact_mobile);


        // The hint is laid out as first text, two spaces, then second text. The icon replaces the
        // first space, so it sits between the two parts with one real space after it.
        String str_no = context.getString(R.string.str_noneed_tracking_hint);
         String str_2 = context.getString(R.string.str_noneed_tracking_hint2);
         Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_erth);
         // Moving both left and right bounds by 10 px keeps the full image width and adds a 10 px
         // gap to the left of the icon.
         drawable.setBounds(10,0,drawable.getIntrinsicWidth()+10,drawable.getIntrinsicHeight());
         ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
         SpannableString spannableString =new SpannableString(str_no+"  "+str_2);
         // The end index works out to str_no.length() + 1. For example, if str_no has 5 characters
         // and str_2 has 3, the string has 10 characters and the span covers [5, 6), which is the
         // first of the two spaces.
         spannableString.setSpan(imageSpan, str_no.length(), spannableString.length()-str_2.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tracking_hint.setText(spannableString);


        ll_need.setOnClickListener(this);
        ll_noneed.setOnClickListener(this);

        // Each call appends a red "*" to the label's current text, so calling it twice on the same
        // label would add a second star.
        setMustInput(tv_mail_post_title);
        setMustInput(tv_province_title);
        setMustInput(tv_city_title);
        setMustInput(tv_mail_address_title);
        setMustInput(tv_co_name_title);
        setMustInput(tv_co_mobile_title);
        // Starts with a default amount of 20; callers may replace it later with setBalanceText.
        setBalanceText(20.0d);
        setContactShow(true);
        ed_mail_post.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(v.getId() == R.id.ed_post){
                    // The lookup runs only when focus leaves the postcode field while the address
                    // block is showing, so typing a postcode with mailing set to "no" sends no
                    // request.
                    if(!hasFocus && ll_address_view.getVisibility() == View.VISIBLE){
                        getAddress(getTextStr(ed_mail_post));
                    }
                }

            }
        });
        // The watchers are attached after the labels and hints are set, so none of the setup above
        // notifies the content listener.
        initTextChangeListener();
        // A switch value already cached in the holder is applied directly; only when it is missing
        // is a request sent.
        if(CommonSwitchHolder.INSTANCE.getHcpSwitch() != null){
            setHardCopyVisibility();
        } else {
            refreshCommonSwitch();
        }
       
    }
    
    /**
     * Asks the server for the paper-copy switch and stores the returned list globally in
     * CommonSwitchHolder, so views built later can skip the request.
     */
    private void refreshCommonSwitch(){
        HashMap<String, String> param = new HashMap<>();
        param.put("switchName", "RE_ENABLE_REQUEST_HCP_SWITCH");
        // 纸质保单开关
        okHttpUtil.postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/common/switch",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                // A reply that parses but is not successful changes nothing, so isSwitchOn keeps
                // its default of false.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String responseStr = JSON.toJSONString(baseResponse.getResultObj());
                    List<CommonSwitch> commonSwitches = new Gson().
                            fromJson(responseStr, new TypeToken<List<CommonSwitch>>() {
                            }.getType());
                    CommonSwitchHolder.INSTANCE.setAllSwitch(commonSwitches);
                     setHardCopyVisibility();
                }
            }

            // On a network failure the cached state is still applied; if nothing was cached, the
            // switch counts as off.
            @Override
            public void onFailure(String url, String msg) {
                setHardCopyVisibility();
            }
        });
    }
    
    /**
     * Only enables or disables choosing "need". It leaves tracking and the current selection as
     * they are, so a selection made earlier stays in place even if the switch turns off.
     */
    private void setHardCopyVisibility(){
        CommonSwitch commonSwitch = CommonSwitchHolder.INSTANCE.getHcpSwitch();
        if(commonSwitch != null && commonSwitch.isSwitchOn()) {
            cb_need.setAlpha(1F);
            isSwitchOn = true ;
            llAboveNext.setVisibility(View.GONE) ;
        } else {
            cb_need.setAlpha(0.4F);
            isSwitchOn = false ;
            llAboveNext.setVisibility(View.VISIBLE) ;
        }
    }

    private void initTextChangeListener(){
        ed_contact_name.addTextChangedListener(this);
        ed_contact_mobile.addTextChangedListener(this);
        ed_mail_post.addTextChangedListener(this);
        ed_provence.addTextChangedListener(this);
        ed_city.addTextChangedListener(this);
        ed_mail_address.addTextChangedListener(this);
    }

    /**
     * 网络连接帮助类
     *
     * @param helper
     */
    public void setRequestHelper(RequestUIHelper helper) {
        this.helper = helper;
    }

    public void setOnAddressChoosedListener(EditAddressDialog.OnAddressChoosedListener listener) {
        this.listener = listener;
    }
    
    public boolean needTracking(){
        // Mailing counts as chosen only while this view is visible and tracking is 1. The contact
        // and address getters below use this test.
        return getVisibility() == View.VISIBLE && tracking == 1;
    }

    /**
     * 保单寄送
     * @return
     */
    public int getTracking() {
        // A hidden view always reports 2 (no mail), whatever was chosen before it was hidden.
        if(getVisibility() == View.VISIBLE) {
            return tracking;
        } else {
            return 2;
        }
    }

    /**
     * 检查地址
     */
    public boolean checkAddressContent(){
        // Fields are checked in a fixed order and only the first empty one is reported, so the
        // listener gets at most one message per call. The contact name and mobile are skipped
        // while their rows are hidden; the four address fields are always checked, and the
        // tracking choice is not considered here. A value made only of spaces counts as empty
        // because getTextStr trims.
        if(ll_contact_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_contact_name))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.hcp_contact_name)));
            }
            return false ;
        } else if(ll_contact_mobile.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_contact_mobile))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.mine_str_mobile)));
            }
            return false ;
        } else if(TextUtils.isEmpty(getTextStr(ed_mail_post))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.car_sp4_item5)));
            }
            return false ;
        } else if(TextUtils.isEmpty(getTextStr(ed_provence))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.insur_provence)));
            }
            return false ;
        } else if(TextUtils.isEmpty(getTextStr(ed_city))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.insur_city)));
            }
            return false ;
        } else if(TextUtils.isEmpty(getTextStr(ed_mail_address))){
            if(listener!= null){
                listener.onAddressFail(context.getString(R.string.hint_common_hint,context.getString(R.string.pay_need_mail_address)));
            }
            return false ;
        }
        return true ;

    }

    @Override
    public void setEnabled(boolean enabled){
        // The stored flag is what onClick checks before changing the choice; the six edit fields
        // are switched as well. The layout's own enabled state is not changed.
        this.enabled = enabled ;
        ed_mail_post.setEnabled(enabled);
        ed_provence.setEnabled(enabled);
        ed_city.setEnabled(enabled);
        ed_mail_address.setEnabled(enabled);
        ed_contact_name.setEnabled(enabled);
        ed_contact_mobile.setEnabled(enabled);
    }

    /**
     * The address and contact fields are copied only when tracking is 1; otherwise they keep
     * whatever default HCPInfo gives them. The track flag maps 1 to 1 and any other value to 0, so
     * the default 2 is sent as 0. Unlike getTracking, this reads tracking directly and ignores
     * visibility.
     */
    public HCPInfo getMailingInfo(){
        HCPInfo mailingInfo = new HCPInfo() ;
        if(tracking == 1) {
            mailingInfo.setCity(getTextStr(ed_city));
            mailingInfo.setDetailAddress(getTextStr(ed_mail_address));
            mailingInfo.setZipCode(getTextStr(ed_mail_post));
            mailingInfo.setReceiverMobileNumber(getTextStr(ed_contact_mobile));
            mailingInfo.setReceiverName(getTextStr(ed_contact_name));
            mailingInfo.setProvince(getTextStr(ed_provence));
        }
        mailingInfo.setTrack(tracking == 1 ? 1 : 0);
        mailingInfo.setPolicySource("1");
        return mailingInfo ;
    }

    /**
     * 设置显示联系人
     * @param isShow
     */
    public void setContactShow(boolean isShow){
        // Hiding the contact rows also removes them from checkAddressContent, but getContactName
        // and getContactMobile still return whatever text the fields hold.
        if(isShow){
            ll_contact_name.setVisibility(VISIBLE);
            ll_contact_mobile.setVisibility(VISIBLE);
        } else {
            ll_contact_name.setVisibility(GONE);
            ll_contact_mobile.setVisibility(GONE);
        }
    }

    public String getContactName(){
        return needTracking() ? getTextStr(ed_contact_name) : "";
    }

    public String getContactMobile(){
       return needTracking() ? getTextStr(ed_contact_mobile) : "";
    }

    public void setContactName(String name){
        if(ed_contact_name != null){
            ed_contact_name.setText(TextUtil.checkNull(name));
        }
    }

    public void setContactMobile(String mobile){
        if(ed_contact_mobile != null){
            ed_contact_mobile.setText(TextUtil.checkNull(mobile));
        }
    }



    public String getAddress(){
        // Joins postcode, province, city and detail with commas in the same order that setAddress
        // parses. For example, "100000", "P", "C", "Road 1" becomes "100000,P,C,Road 1".
        return needTracking() ? (getTextStr(ed_mail_post)+','+getTextStr(ed_provence)+','+getTextStr(ed_city)+','+getTextStr(ed_mail_address)) : "";
    }

    public String getPost(){
        return getTextStr(ed_mail_post);
    }

    public void setPost(String mailPost){
        // Setting the postcode in code does not start a lookup, because the lookup runs only on
        // focus loss.
        ed_mail_post.setText(mailPost);
    }

    public String getProvence(){
        return getTextStr(ed_provence);
    }

    public void setProvence(String provence){
        ed_provence.setText(provence);
    }

    public String getCity(){
        return getTextStr(ed_city);
    }

    public void setCity(String city){
        ed_city.setText(city);
    }

    public String getMailAddress(){
        return getTextStr(ed_mail_address);
    }

    public void setMailAddress(String mailAddress){
        ed_mail_address.setText(mailAddress);
    }
    /**
     * Hides both reward hints; nothing in this view shows them again.
     */
    public void setNoRewardView(){
        tv_balance_hint.setVisibility(GONE);
        tv_rewards_hint.setVisibility(GONE);
    }

    /**
     * Shows the amount in red between two black texts, with any fractional part at two thirds of
     * the label's text size. The amount is split at its last '.', commas are added only to the
     * whole part, and the fraction is reattached unchanged.
     */
    public void setBalanceText(double f){
        String head = context.getString(R.string.str_noneed_banlance_1);
        String tail = context.getString(R.string.str_noneed_banlance_2);
        String amountText = TextUtil.getFormatDoubleStr(f);
        String head_s ;
        String tail_s ;
        // Suppose the formatted text is "1234.56": head_s becomes "1234" and tail_s becomes ".56".
        // If there is no '.', the fraction is empty and the whole string gets commas.
        if(amountText.contains(".")){
            head_s = amountText.substring(0, amountText.lastIndexOf("."));
            tail_s = amountText.substring(amountText.lastIndexOf("."));
            amountText = head_s;
        } else {
            head_s = tail_s = "";
        }
        amountText = TextUtil.addCommaForAmount(amountText);

        // The body has one space on each side, and the red span covers those spaces as well.
        String body = " "+amountText +tail_s+ " ";

        SpannableStringBuilder style = new SpannableStringBuilder(head + body + tail);
        ForegroundColorSpan foreBlack = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan foreRed = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
        style.setSpan(foreBlack,0,head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_black)),style.length()-tail.length(),style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(foreRed,head.length(),style.length() - tail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 小数部分以 2/3 字号显示
        Spannable span = new SpannableString(style);
        int normal_size = (int) tv_balance_hint.getTextSize() ;
        // The +1 skips the body's leading space. Example: head of 4 characters, "1,234" after
        // comma insertion, tail_s ".56". Then spHead is 5, spBodyHead is 10 and spBodyTail is 13,
        // so characters 10–12 (".56") are drawn smaller. At a normal size of 36 px that is 24 px.
        int spHead = head.length()+1;
        int spBodyHead =spHead + amountText.length()  ;
        int spBodyTail =spBodyHead + tail_s.length()  ;
        // Measured in pixels, not dip, because the size comes from getTextSize, which returns
        // pixels.
        span.setSpan(new AbsoluteSizeSpan(normal_size,false), 0, spBodyHead,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(normal_size*2/3,false), spBodyHead, spBodyTail,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(normal_size,false), spBodyTail, style.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_balance_hint.setText(span);
    }

    /**
     * Marks the label as required.
     */
    private void setMustInput(TextView tv){
        setMustInput(tv,true);
    }

    /**
     *
     * @param tv
     * @param isMust 是否必须输入
     */
    private void setMustInput(TextView tv, boolean isMust){
        // Required labels get a red "*" after black text; optional labels get a plain localized
        // "optional" note in parentheses. Both cases append to the label's current text.
        if(isMust){
            String currentText = getTextStr(tv) ;
            SpannableStringBuilder style = new SpannableStringBuilder(currentText + "*");
            ForegroundColorSpan foreBlack = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
            ForegroundColorSpan foreRed = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
            style.setSpan(foreBlack,0,currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(foreRed,currentText.length(),style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(style);
        } else {
            String currentText = getTextStr(tv) ;
            String optionalHint = "(" + context.getString(R.string.str_optional)+")";

            tv.setText(currentText + optionalHint );
        }
    }

    public boolean getNeed(){
        // Reads the radio button, not tracking; setNeed and onClick keep the two in step.
        return cb_need.isChecked() ;
    }

    public void setNeed(boolean isCheck){
        // While the switch is off, every call falls through to "no mail", whatever the caller
        // passes.
        if(!isSwitchOn){
            isCheck = false ;
        }
        // Updates the same state as the matching onClick branches but ignores the enabled flag, so
        // code can change the choice while the user cannot.
        if(isCheck){
            cb_need.setChecked(true);
            cb_no_need.setChecked(false);
            tracking = 1;
            cb_no_need.setChecked(false);
            ll_address_view.setVisibility(View.VISIBLE);
            ll_noneed_view.setVisibility(View.GONE);
            tv_no.setTextColor(context.getResources().getColor(R.color.colot_text_unchoosed_black));
            tv_yes.setTextColor(context.getResources().getColor(R.color.colot_text_choosed_black));
        } else {
            cb_no_need.setChecked(true);
            cb_need.setChecked(false);
            tracking = 2;
            cb_need.setChecked(false);
            ll_address_view.setVisibility(View.GONE);
            ll_noneed_view.setVisibility(View.VISIBLE);
            tv_yes.setTextColor(context.getResources().getColor(R.color.colot_text_unchoosed_black));
            tv_no.setTextColor(context.getResources().getColor(R.color.colot_text_choosed_black));
        }
    }

    public void setDataWithHCPInfo(HCPInfo mailingInfo){
        // A null value is ignored. Each setText fires the text watchers, so the content listener
        // is notified once for each of the six fields before setNeed applies the track flag.
        if(mailingInfo != null) {
           ed_contact_mobile.setText(mailingInfo.getReceiverMobileNumber());
            ed_contact_name.setText(mailingInfo.getReceiverName());
            ed_mail_post.setText(mailingInfo.getZipCode());
            ed_provence.setText(mailingInfo.getProvince());
            ed_city.setText(mailingInfo.getCity());
            ed_mail_address.setText(mailingInfo.getDetailAddress());
            setNeed(mailingInfo.isTrack() == 1);
        }
    }

    public void setAddress(String address) {
        // Input without a comma is ignored entirely. Because split drops trailing empty pieces,
        // "100000,P,," yields two pieces and leaves city and detail unchanged. Pieces after the
        // last field are dropped, so a detail address that itself contains a comma keeps only its
        // first part.
        if(address != null && address.contains(",")){
            String [] arr = address.split(",");
            if(arr.length > 0){
                // If the first piece passes the number test, the pieces are read as postcode,
                // province, city, detail; otherwise the postcode is left as it is and the pieces
                // are read as province, city, detail.
                if(TextUtil.comlileNumber(arr[0])){//判断第一段是否为邮政编码
                    ed_mail_post.setText(arr[0]);
                    if(arr.length > 1){
                        ed_provence.setText(arr[1]);
                    }
                    if(arr.length > 2){
                        ed_city.setText(arr[2]);
                    }
                    if(arr.length > 3){
                        ed_mail_address.setText(arr[3]);
                    }
                } else {
                    ed_provence.setText(arr[0]);
                    if(arr.length > 1){
                        ed_city.setText(arr[1]);
                    }
                    if(arr.length > 2){
                        ed_mail_address.setText(arr[2]);
                    }
                }
            }
        }
    }

    /**
     * Sends {"postCode": value} to the city lookup. This view is the callback, so the reply
     * arrives in onResponse below.
     */
    private void getAddress(String postcode){
        HashMap<String, String> params = new HashMap<>();
        params.put("postCode",postcode);
        okHttpUtil.postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/province/getcity", JSON.toJSONString(params), this) ;
    }

    /**
     * 获取文字tv的内容并去掉首位空隙
     * @param text
     * @return
     */
    public String getTextStr(EditText text){
        // Both overloads trim leading and trailing whitespace, so a field holding only spaces
        // reads as empty.
        return text.getText().toString().trim();
    }

    /**
     * 获取文字tv的内容并去掉首位空隙
     * @param tv
     * @return
     */
    public String getTextStr(TextView tv){
        return tv.getText().toString().trim() ;
    }
    
    @Override
    public void onResponse(String tag, String data) {
        BaseResponse response = JSON.parseObject(data,BaseResponse.class);
        if(response != null){
            if(response.isSuccess()) {
                AddressResponse addressResponse = null ;
                List<AddressResponse> list = JSON.parseArray(JSON.toJSONString(response.getResultObj()),AddressResponse.class);
                if(list != null){
                    if(list.size() > 1){
                        addressResponse = list.get(0);
                        ed_provence.setText(TextUtil.checkNull(addressResponse.getProvince()));
                    } else if(list.size() > 0){
                        addressResponse = list.get(0);
                        ed_provence.setText(TextUtil.checkNull(addressResponse.getProvince()));
                        ed_city.setText(TextUtil.checkNull(addressResponse.getCity()));
                    }
                }
            } else if(listener!= null) {
                // An unsuccessful reply sends its error code to the listener; a reply that cannot
                // be parsed at all is ignored.
                listener.onAddressFail(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String tag, String reason) {
        // Network failures send the given reason to the same listener used for validation
        // messages.
        if(listener!= null){
            listener.onAddressFail(reason);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_need:
                // Choosing "need" requires the switch to be on, the view to be enabled and "need"
                // not to be selected already. Choosing "no need" below skips the switch test, so
                // the user can always back out of mailing while enabled.
                if(isSwitchOn && !cb_need.isChecked() && enabled) {
                    cb_need.setChecked(true);
                    cb_no_need.setChecked(false);
                    tracking = 1;
                    cb_no_need.setChecked(false);
                    ll_address_view.setVisibility(View.VISIBLE);
                    ll_noneed_view.setVisibility(View.GONE);
                    tv_no.setTextColor(context.getResources().getColor(R.color.colot_text_unchoosed_black));
                    tv_yes.setTextColor(context.getResources().getColor(R.color.colot_text_choosed_black));
                }
                break ;
                    case R.id.ll_noneed:
                if(!cb_no_need.isChecked() && enabled) {
                    cb_no_need.setChecked(true);
                    cb_need.setChecked(false);
                    tracking = 2;
                    cb_need.setChecked(false);
                    ll_address_view.setVisibility(View.GONE);
                    ll_noneed_view.setVisibility(View.VISIBLE);
                    tv_yes.setTextColor(context.getResources().getColor(R.color.colot_text_unchoosed_black));
                    tv_no.setTextColor(context.getResources().getColor(R.color.colot_text_choosed_black));
                }
                break ;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change in any of the six watched fields, whether typed or set in code.
        if(onContentClickListener != null) {
            onContentClickListener.onFixed();
        }
    }
}
