/*
 * Translates screen identifiers, such as an activity or fragment class name with an optional flow
 * prefix and hyphen, into page names for statistics. One shared instance, created on first use
 * through a nested holder class, keeps one lookup table. getMapType fills that table lazily by
 * calling setMapTyep and storing the result, and getValues triggers the same filling before it
 * reads. getValues first collapses keys that contain certain screen names to those bare names,
 * then returns the mapped page name, or the key with "default_" in front when no entry exists.
 * Callers need no set-up call, because both lookups build the table when it is absent.
 */
package com.example.baselibrary.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state but the page-name table, so the single instance is only a carrier for that one
 * map, reached through the static methods below.
 */
public class BPTypeInfor {

    /**
     * Starts as null and stays null until getMapType, or a direct setTypeMap call, stores a map;
     * both static lookups treat null as "not built yet" and rebuild it.
     */
    Map<String,String> typeMap;

    public Map<String, String> getTypeMap() {
        // Returns the stored map itself, so changes a caller makes to it are seen by every later
        // getValues call on the shared instance.
        return typeMap;
    }

    public void setTypeMap(Map<String, String> map) {
        // Replaces the whole table; passing null makes the next getMapType or getValues call
        // rebuild the default table from setMapTyep.
        this.typeMap = map;
    }

    //将构造器私有化，不允许外界通过构造器创建对象
    private BPTypeInfor() {
    }

    //提供公共的访问方式
    public static BPTypeInfor getInstance() {
        // The holder class is loaded, and its instance created, only when this line first runs, so
        // the object is made once and lazily without any explicit locking here.
        return SingletonHolder.instance;
    }

    //含有一个BPTypeInfor的静态属性
    private static class SingletonHolder {
        /**
         * Class initialization of the holder creates this object a single time; every later
         * getInstance call returns the same reference.
         */
        private static BPTypeInfor instance = new BPTypeInfor();
    }

    protected void method() {
        // Writes the class name to standard output and touches no state; being protected, it is
        // reachable only from subclasses and this package.
        System.out.println("BPTypeInfor");
    }

    /**
     * Returns the shared table, building it on the first call; later calls return the same map
     * object until setTypeMap replaces it.
     */
    public static Map<String, String> getMapType(){
        // The null check is what makes the build lazy: once a map is stored, setMapTyep is not
        // called again, so its many insertions run at most once per stored table.
        if (BPTypeInfor.getInstance().getTypeMap() == null){
            // setMapTyep returns a fresh HashMap each time, and only the one stored here becomes
            // the shared table.
            BPTypeInfor.getInstance().setTypeMap(setMapTyep());
        }
        // Read back through the instance rather than using the local result, so the caller gets
        // exactly what is stored on the shared object.
        return BPTypeInfor.getInstance().getTypeMap();
    }


    /**
     * Resolves one screen key to a page name in two stages: normalizing keys that contain selected
     * screen names, then an exact, case-sensitive lookup. For example "CAR-ActivityCarStepTwo"
     * matches no normalizing branch and is found as is, giving "page_car_sp2", while "ActivityFoo"
     * is not in the table and comes back as "default_ActivityFoo".
     */
    public static String getValues(String key) {
        // Guarantees the table exists before the containsKey call below, which would otherwise be
        // made on a null map.
        if (BPTypeInfor.getInstance().getTypeMap() == null){
            getMapType();
        }
        // A null key skips all contains checks, because calling contains on null would throw; it
        // then reaches the lookup unchanged, finds no entry, and string concatenation yields
        // "default_null".
        if (key == null){
        }else if (key.contains("ActivityOtherGrid")){
            key = "ActivityOtherGrid";
        }else if (key.contains("NewNaveActivity")){
            key = "NewNaveActivity";
        }else if (key.contains("ActivityFilter")){
            key = "ActivityFilter";
        }else if (key.contains("ActivityMainPolicyDetail")){
            key = "ActivityMainPolicyDetail";
        }else if (key.contains("ActivityPaymentList") && !key.contains("ActivityPaymentListStepTwo")){
            key = "ActivityPaymentList";
        }else if (key.contains("ActivityPaymentListStepTwo")){
            key = "ActivityPaymentListStepTwo";
        }else if (key.contains("ActivityInbox")){
            key = "ActivityInbox";
        }else if (key.contains("ActivityBonusHistory")){
            key = "ActivityBonusHistory";
        }else if (key.contains("ActivityFPHistory")){
            key = "ActivityFPHistory";
        }else if (key.contains("ActivityDownlinePolicyList")){
            key = "ActivityDownlinePolicyList";
        }else if (key.contains("ActivityChooseCategory")){
            key = "ActivityChooseCategory";
        }else if (key.contains("ActivityMyCardBag")){
            key = "ActivityMyCardBag";
        }else if (key.contains("ActivityIdentityResult")){
            key = "ActivityIdentityResult";
        }else if (key.contains("InvitePage")){
            key = "InvitePage";
        }

        // Set by exactly one of the two branches below, so the method never returns null for any
        // key.
        String value = null;
        // An exact lookup after normalization; the table is read through the instance again
        // because getMapType may just have stored it.
        if (BPTypeInfor.getInstance().getTypeMap().containsKey(key)){
            value = BPTypeInfor.getInstance().getTypeMap().get(key);
        }else {
            // Unmapped keys still produce a usable name that carries the original key, so a
            // missing table entry can be spotted in the statistics by its "default_" start.
            value = "default_"+key;
        }

        // Either a page name from the table or "default_" followed by the normalized key; for
        // "Car_Detail-ActivityMainPolicyDetail" the key is first cut to
        // "ActivityMainPolicyDetail", giving "page_master_policy".
        return value;
    }

    /**
     * Builds and returns a new table on every call without storing it; only getMapType puts the
     * result on the shared instance. Keys are either a bare screen class name or a prefix, a
     * hyphen and that name, and several keys may share one page name.
     */
    public static Map<String, String> setMapTyep() {
        // A raw HashMap, so put takes any object; every entry below is a pair of string literals,
        // which keeps it valid as the Map<String, String> that is returned. A later put with an
        // existing key would overwrite the earlier value.
        Map map = new HashMap();
        // A key whose prefix is a detail tag, like this one, is matched as one whole string; the
        // hyphen has no special meaning to the lookup.
        map.put("ActivityCantBuyOther","page_cant_buy_other");
        map.put("Other_Detail-OtherPolicyDetail","page_other_detail");
        map.put("InvitePage","page_local_invite");
        map.put("ActivityInputOtp","page_input_otp");
        // Matches only the exact string "NaveActivity"; a prefixed form such as "X-NaveActivity"
        // is not normalized in getValues and resolves to "default_X-NaveActivity".
        map.put("NaveActivity","main_page");
        // 车险保单信息流程
        map.put("ActivityCarStepOne","page_car_sp1");
        map.put("CAR-ActivityCarStepOne","page_car_sp1");
        // The copy, renewal and renew prefixes each name a separate page for the same screen, so
        // the flow prefix alone decides which step-one page is counted.
        map.put("CAR_COPY-ActivityCarStepOne","page_car_copy_sp1");
        map.put("CAR_RENEWAL-ActivityCarStepOne","page_car_renew_sp1");
        map.put("CAR_RENEW-ActivityCarStepOne","page_car_renew_outside_sp1");
        map.put("MOTO-ActivityCarStepOne","page_moto_sp1");
        map.put("MOTO_COPY-ActivityCarStepOne","page_moto_copy_sp1");
        map.put("MOTO_RENEWAL-ActivityCarStepOne","page_moto_renew_sp1");
        map.put("MOTO_RENEW-ActivityCarStepOne","page_moto_renew_outside_sp1");
        // The multi-year prefixes use lower camel case, unlike the upper-case prefixes above, and
        // lookups are exact, so the caller must send them in this form.
        map.put("carMultiyear-ActivityCarStepOne","page_car_mult_sp1");
        map.put("motoMultiyear-ActivityCarStepOne","page_moto_mult_sp1");
        map.put("ActivityCarStepTwo","page_car_sp2");
        map.put("CAR-ActivityCarStepTwo","page_car_sp2");
        map.put("CAR_COPY-ActivityCarStepTwo","page_car_copy_sp2");
        map.put("CAR_RENEWAL-ActivityCarStepTwo","page_car_renew_sp2");
        map.put("CAR_RENEW-ActivityCarStepTwo","page_car_renew_outside_sp2");
        map.put("MOTO-ActivityCarStepTwo","page_moto_sp2");
        map.put("MOTO_COPY-ActivityCarStepTwo","page_moto_copy_sp2");
        map.put("MOTO_RENEWAL-ActivityCarStepTwo","page_moto_renew_sp2");
        map.put("MOTO_RENEW-ActivityCarStepTwo","page_moto_renew_outside_sp2");
        map.put("carMultiyear-ActivityCarStepTwo","page_car_mult_sp2");
        map.put("motoMultiyear-ActivityCarStepTwo","page_moto_mult_sp2");
        map.put("ActivityCarStepThree","page_car_sp3");
        map.put("CAR-ActivityCarStepThree","page_car_sp3");
        map.put("CAR_COPY-ActivityCarStepThree","page_car_copy_sp3");
        map.put("CAR_RENEWAL-ActivityCarStepThree","page_car_renew_sp3");
        map.put("CAR_RENEW-ActivityCarStepThree","page_car_renew_outside_sp3");
        map.put("MOTO-ActivityCarStepThree","page_moto_sp3");
        map.put("MOTO_COPY-ActivityCarStepThree","page_moto_copy_sp3");
        map.put("MOTO_RENEWAL-ActivityCarStepThree","page_moto_renew_sp3");
        map.put("MOTO_RENEW-ActivityCarStepThree","page_moto_renew_outside_sp3");
        map.put("carMultiyear-ActivityCarStepThree","page_car_mult_sp3");
        map.put("motoMultiyear-ActivityCarStepThree","page_moto_mult_sp3");
        // The quick-order prefixes appear only for the detail screen in this group; with another
        // screen of this group, such as step one, a quick prefix has no entry and falls back to
        // "default_".
        map.put("CAR_QUICK-ActivityCarProDetail","page_car_quick_pro_detail");
        map.put("MOTO_QUICK-ActivityCarProDetail","page_moto_quick_pro_detail");
        map.put("CAR-ActivityCarProDetail","page_car_pro_detail");
        // The copy flows share the plain detail page name with their base flows, unlike the step
        // screens, where copy flows get their own pages.
        map.put("CAR_COPY-ActivityCarProDetail","page_car_pro_detail");
        map.put("CAR_RENEWAL-ActivityCarProDetail","page_car_renew_pro_detail");
        map.put("CAR_RENEW-ActivityCarProDetail","page_car_renew_outside_pro_detail");
        map.put("MOTO-ActivityCarProDetail","page_moto_pro_detail");
        map.put("MOTO_COPY-ActivityCarProDetail","page_moto_pro_detail");
        map.put("MOTO_RENEWAL-ActivityCarProDetail","page_moto_renew_pro_detail");
        map.put("MOTO_RENEW-ActivityCarProDetail","page_moto_renew_outside_pro_detail");
        // Steps four to six have no multi-year entries here; those flows use separate screens
        // whose keys appear further down.
        map.put("ActivityCarStepFour","page_car_sp4");
        map.put("CAR-ActivityCarStepFour","page_car_sp4");
        map.put("CAR_COPY-ActivityCarStepFour","page_car_copy_sp4");
        map.put("CAR_RENEWAL-ActivityCarStepFour","page_car_renew_sp4");
        map.put("CAR_RENEW-ActivityCarStepFour","page_car_renew_outside_sp4");
        map.put("MOTO-ActivityCarStepFour","page_moto_sp4");
        map.put("MOTO_COPY-ActivityCarStepFour","page_moto_copy_sp4");
        map.put("MOTO_RENEWAL-ActivityCarStepFour","page_moto_renew_sp4");
        map.put("MOTO_RENEW-ActivityCarStepFour","page_moto_renew_outside_sp4");
        map.put("ActivityCarStepFive","page_car_sp5");
        map.put("CAR-ActivityCarStepFive","page_car_sp5");
        map.put("CAR_COPY-ActivityCarStepFive","page_car_copy_sp5");
        map.put("CAR_RENEWAL-ActivityCarStepFive","page_car_renew_sp5");
        map.put("CAR_RENEW-ActivityCarStepFive","page_car_renew_outside_sp5");
        map.put("MOTO-ActivityCarStepFive","page_moto_sp5");
        map.put("MOTO_COPY-ActivityCarStepFive","page_moto_copy_sp5");
        map.put("MOTO_RENEWAL-ActivityCarStepFive","page_moto_renew_sp5");
        map.put("MOTO_RENEW-ActivityCarStepFive","page_moto_renew_outside_sp5");
        map.put("ActivityCarStepSix","page_car_sp6");
        map.put("CAR-ActivityCarStepSix","page_car_sp6");
        map.put("CAR_COPY-ActivityCarStepSix","page_car_copy_sp6");
        map.put("CAR_RENEWAL-ActivityCarStepSix","page_car_renew_sp6");
        map.put("CAR_RENEW-ActivityCarStepSix","page_car_renew_outside_sp6");
        map.put("MOTO-ActivityCarStepSix","page_moto_sp6");
        map.put("MOTO_COPY-ActivityCarStepSix","page_moto_copy_sp6");
        map.put("MOTO_RENEWAL-ActivityCarStepSix","page_moto_renew_sp6");
        map.put("MOTO_RENEW-ActivityCarStepSix","page_moto_renew_outside_sp6");
        // 一般保单信息流程
        map.put("ActivityFilter","page_travel_sp1");
        map.put("TRAVEL-ActivityFilter","page_travel_sp1");
        // The step numbers in these values are not the screen's own step number; for example the
        // travel flow maps this screen to its second page name while the general flow maps it to
        // its first.
        map.put("GENERAL-ActivityNorSpOne","page_general_sp1");
        map.put("TRAVEL-ActivityNorSpOne","page_travel_sp2");
        map.put("LIFE-ActivityNorSpOne","page_life_sp2");
        map.put("LIFE_PA-ActivityNorSpOne","page_life_pa_sp2");
        map.put("COPY_GENERAL-ActivityNorSpOne","page_general_copy_sp1");
        map.put("COPY_LIFE-ActivityNorSpOne","page_life_copy_sp2");
        map.put("COPY_LIFE_PA-ActivityNorSpOne","page_life_pa_copy_sp2");
        map.put("ActivityNorSpTwo","page_general_sp2");
        map.put("GENERAL-ActivityNorSpTwo","page_general_sp2");
        map.put("TRAVEL-ActivityNorSpTwo","page_travel_sp3");
        // Values here can repeat another screen's value, so two different screens in one flow may
        // be counted under one page name, as the life entries of step one and step two both are.
        map.put("LIFE-ActivityNorSpTwo","page_life_sp2");
        map.put("LIFE_PA-ActivityNorSpTwo","page_life_pa_sp2");
        map.put("COPY_GENERAL-ActivityNorSpTwo","page_general_copy_sp2");
        map.put("COPY_LIFE-ActivityNorSpTwo","page_life_copy_sp2");
        map.put("COPY_LIFE_PA-ActivityNorSpTwo","page_life_pa_copy_sp2");
        map.put("ActivityNorSpThree","page_general_sp3");
        map.put("GENERAL-ActivityNorSpThree","page_general_sp3");
        map.put("TRAVEL-ActivityNorSpThree","page_travel_sp4");
        map.put("LIFE-ActivityNorSpThree","page_life_sp3");
        map.put("LIFE_PA-ActivityNorSpThree","page_life_pa_sp3");
        map.put("COPY_GENERAL-ActivityNorSpThree","page_general_copy_sp3");
        map.put("COPY_LIFE-ActivityNorSpThree","page_life_copy_sp3");
        map.put("COPY_LIFE_PA-ActivityNorSpThree","page_life_pa_copy_sp3");
        // The bare key points to a travel page name, while every prefixed form of this screen
        // points to a page of its own flow.
        map.put("ActivityNorSpFour","page_travel_in_quote_sp2");
        // The prefix here is a page name rather than a flow tag; it is matched like any other
        // prefix, as one exact string.
        map.put("page_general_sp4-ActivityNorSpFour","page_general_sp4");
        map.put("GENERAL-ActivityNorSpFour","page_general_sp4");
        map.put("TRAVEL-ActivityNorSpFour","page_travel_sp5");
        map.put("LIFE-ActivityNorSpFour","page_life_sp4");
        map.put("LIFE_PA-ActivityNorSpFour","page_life_pa_sp4");
        map.put("COPY_GENERAL-ActivityNorSpFour","page_general_copy_sp4");
        map.put("COPY_LIFE-ActivityNorSpFour","page_life_copy_sp4");
        map.put("COPY_LIFE_PA-ActivityNorSpFour","page_life_pa_copy_sp4");
        map.put("ActivityNorProDetail","page_general_pro_detail");
        map.put("GENERAL-ActivityNorProDetail","page_general_pro_detail");
        map.put("TRAVEL-ActivityNorProDetail","page_travel_pro_detail");
        map.put("LIFE-ActivityNorProDetail","page_life_pro_detail");
        map.put("LIFE_PA-ActivityNorProDetail","page_life_pa_pro_detail");
        map.put("COPY_GENERAL-ActivityNorProDetail","page_general_copy_pro_detail");
        map.put("COPY_LIFE-ActivityNorProDetail","page_life_copy_pro_detail");
        map.put("COPY_LIFE_PA-ActivityNorProDetail","page_life_pa_copy_pro_detail");
        //价格详情
        map.put("ActivityCarPriceDetail","page_car_price_detail");
        map.put("CAR-ActivityCarPriceDetail","page_car_price_detail");
        map.put("CAR_COPY-ActivityCarPriceDetail","page_car_price_detail");
        map.put("CAR_RENEWAL-ActivityCarPriceDetail","page_car_renew_price_detail");
        map.put("CAR_RENEW-ActivityCarPriceDetail","page_car_renew_outside_price_detail");
        map.put("MOTO-ActivityCarPriceDetail","page_moto_price_detail");
        map.put("MOTO_COPY-ActivityCarPriceDetail","page_moto_price_detail");
        map.put("MOTO_RENEWAL-ActivityCarPriceDetail","page_moto_renew_price_detail");
        map.put("MOTO_RENEW-ActivityCarPriceDetail","page_moto_renew_outside_price_detail");
        // The bare key counts as the life price page, while the "PA-" form below names the
        // personal-accident variant.
        map.put("ActivityNorPriceDetail","page_life_price_detail");
        // Another page-name prefix; it gives the same value as the "TRAVEL-" form two lines down.
        map.put("page_travel_price_detail-ActivityNorPriceDetail","page_travel_price_detail");
        map.put("PA-ActivityNorPriceDetail","page_life_pa_price_detail");
        map.put("GENERAL-ActivityNorPriceDetail","page_general_price_detail");
        map.put("TRAVEL-ActivityNorPriceDetail","page_travel_price_detail");
        map.put("LIFE-ActivityNorPriceDetail","page_life_price_detail");
        map.put("LIFE_PA-ActivityNorPriceDetail","page_life_pa_price_detail");
        map.put("COPY_GENERAL-ActivityNorPriceDetail","page_general_copy_price_detail");
        map.put("COPY_LIFE-ActivityNorPriceDetail","page_life_copy_price_detail");
        map.put("COPY_LIFE_PA-ActivityNorPriceDetail","page_life_pa_copy_price_detail");
        // Plain screens with one page name each and no flow prefix.
        map.put("ActivitySetting","page_setting");
        map.put("ActivityChangePassWord","page_change_password");
        map.put("ActivityUbah","page_change_profile");
        map.put("ActivityLogin","page_login_new");
        map.put("ActivityChooseBrand","page_choose_car_brand");
        //文本页面
        map.put("ActivityText","page_pro_detail");
        map.put("Pro_Detail-ActivityText","page_pro_detail");
        map.put("page_pro_detail-ActivityText","page_pro_detail");
        map.put("Claim_Detail-ActivityText","page_claim_detail");
        // Both endorsement prefixes for the text screen reuse the claim-detail page name.
        map.put("CAR_ENDORSEMENT-ActivityText","page_claim_detail");
        map.put("MOTO_ENDORSEMENT-ActivityText","page_claim_detail");
        map.put("page_product_terms-ActivityText","page_product_terms");
        map.put("page_detail_claim-ActivityText","page_detail_claim");
        map.put("page_life_purchase_tips-ActivityText","page_life_purchase_tips");
        map.put("page_life_product_terms-ActivityText","page_life_product_terms");
        map.put("page_life_claim_detail-ActivityText","page_life_claim_detail");
        //提现 银行卡提现 钱包
        map.put("ActivityBonusHistory","page_bonus_history");
        map.put("ActivityWithdrawHistory","page_withdrwal_history");
        map.put("ActivityWithDrawDetail","page_withdrwal_detail");
        map.put("ActivityTopUpDetail","page_top_up_detail");
        map.put("ActivityBankTrans","page_withdraw");
        // The screen name in these keys is spelled as it stands; a caller must send that exact
        // spelling to get a page name.
        map.put("ActivityCarPolivyDetail","page_car_policy_detail");
        map.put("Car_Detail-ActivityCarPolivyDetail","page_car_policy_detail");
        map.put("Moto_Detail-ActivityCarPolivyDetail","page_moto_policy_detail");
        //主保单
        map.put("ActivityMainPolicyDetail","page_master_policy");
        map.put("Car_Detail-ActivityMainPolicyDetail","page_master_policy");
        map.put("Moto_Detail-ActivityMainPolicyDetail","page_master_policy");
        //父分类-子分类
        map.put("Property-ActivityQuote","page_property_quote");
        map.put("CAR-ActivityQuote","page_car_quote");
        map.put("CAR_COPY-ActivityQuote","page_car_quote");
        map.put("CAR_RENEWAL-ActivityQuote","page_car_quote");
        map.put("CAR_RENEW-ActivityQuote","page_car_quote");
        map.put("MOTO-ActivityQuote","page_moto_quote");
        map.put("MOTO_COPY-ActivityQuote","page_moto_quote");
        map.put("MOTO_RENEWAL-ActivityQuote","page_moto_quote");
        map.put("MOTO_RENEW-ActivityQuote","page_moto_quote");
        // A page-name prefix that gives the same result as the "Property-" form at the top of this
        // group.
        map.put("page_property_sp1-ActivityQuote","page_property_quote");
        map.put("GENERAL-ActivityQuote","page_general_quote");
        map.put("LIFE_PA-ActivityQuote","page_life_pa_quote");
        map.put("LIFE-ActivityQuote","page_life_quote");
        map.put("TRAVEL-ActivityQuote","page_travel_quote");
        map.put("COPY_GENERAL-ActivityQuote","page_general_copy_quote");
        map.put("COPY_LIFE_PA-ActivityQuote","page_life_pa_copy_quote");
        map.put("COPY_LIFE-ActivityQuote","page_life_copy_quote");
        //一般保单详情
        map.put("Travel_Detail-ActivityGeneralPolicyDetail","page_travel_policy_detail");
        map.put("General_Detail-ActivityGeneralPolicyDetail","page_general_policy_detail");
        map.put("Life_Detail-ActivityGeneralPolicyDetail","page_life_policy_detail");
        map.put("Life_PA_Detail-ActivityGeneralPolicyDetail","page_life_pa_policy_detail");
        map.put("Sme_Detail-ActivityGeneralPolicyDetail","page_sme_policy_detail");
        //支付
        map.put("ActivityPaymentList","page_payment_1");
        map.put("ActivityCashPay","page_cash_pay");
        map.put("ActivityBankPay","page_choose_va_pay_bank");
        // The web result screen serves many pages; the bare key and several prefixes share one
        // fallback value, while the others name specific pages.
        map.put("ActivityPayResultWeb","page_fuse_activity");
        map.put("page_faq-ActivityPayResultWeb","page_faq");
        map.put("page_terms-ActivityPayResultWeb","page_terms");
        map.put("page_privacy-ActivityPayResultWeb","page_privacy");
        map.put("page_about_us-ActivityPayResultWeb","page_about_us");
        map.put("page_history_version-ActivityPayResultWeb","page_history_version");
        map.put("Wallet-ActivityPayResultWeb","page_fuse_activity");
        map.put("campaign-ActivityPayResultWeb","page_fuse_activity");
        map.put("page_invite-ActivityPayResultWeb","page_invite");
        map.put("page_fuse_activity-ActivityPayResultWeb","page_fuse_activity");
        map.put("Bank_Transfer-ActivityPayResultWeb","page_bank_transfer");
        map.put("Doku_Credit_Card-ActivityPayResultWeb","page_dou_credit");
        map.put("Doku_Wallet-ActivityPayResultWeb","page_doku_wallet");
        map.put("page_credit_pay-ActivityPayResultWeb","page_credit_pay");
        map.put("page_va_pay-ActivityPayResultWeb","page_va_pay");
        map.put("page_mystars-ActivityPayResultWeb","page_mystars");
        map.put("Terms-ActivityPayResultWeb","page_company_terms");
        map.put("Inbox_out-ActivityPayResultWeb","page_out_link_from_inbox");
        map.put("Inbox_url-ActivityPayResultWeb","pae_url_from_inbox");
        map.put("GoPay-ActivityPayResultWeb","page_gopay");
        map.put("OVOPay-ActivityPayResultWeb","page_ovo_pay");
        // The same prefix as a property quote key above, but paired with the web screen it maps to
        // the company terms page.
        map.put("page_property_sp1-ActivityPayResultWeb","page_company_terms");
        //下线
        map.put("ActivityDownlineList","page_downline");
        map.put("ActivityWorkShop","page_work_shop");
        //保单编辑
        map.put("ActivityEditPolicy","page_edit_car_policy");
        map.put("Car_Detail-ActivityEditPolicy","page_edit_car_policy");
        map.put("Moto_Detail-ActivityEditPolicy","page_edit_moto_policy");
        // This prefix maps to the moto edit page, not the car one; values are taken as they stand.
        map.put("Car_Vip_Detail-ActivityEditPolicy","page_edit_moto_policy");
        //identify 身份证
        map.put("KTP_IDENTITY-ActivityIdentity","page_ktp_identity");
        map.put("ActivityIdentity","page_ktp_identity");
        //identify 税卡
        map.put("NPWP_IDENTITY-ActivityIdentity","page_npwp_identity");
        //identify 身份证录入
        map.put("SELF_KTP-ActivityIdentitySP2","page_self_ktp_identity");
        map.put("RESUBMIT_SELF_KTP-ActivityIdentitySP2","page_self_ktp_identity");
        map.put("FACE_CHECK-ActivityIdentitySP2","page_face_identity");
        map.put("ActivityIdentityConfirm","page_identity_confirm");
        map.put("ActivityIdentityResult","page_identity_result");
        //续保 选择保单
        map.put("ActivityChooseRenewalPolicy","page_choose_renewal_policy");
        //汽车、摩托车一键投保
        map.put("CAR_QUICK-ActivityQuickOrder","page_car_quick_order");
        map.put("MOTO_QUICK-ActivityQuickOrder","page_moto_quick_order");
        map.put("ActivityDownlinePolicyList","page_donwline_policy");

        /* travel */
        // 输入被保人/投保人信息
        map.put("ActivityTravelerStepFour","page_travel_in_quote_sp3");
        // 出行险,健康险投保人界面
        map.put("TRAVEL-ActivityOperatingInsInfo","page_travel_edit_insured_info");
        map.put("HEALTH-ActivityOperatingInsInfo","page_health_edit_info");

        // The bare form of this step names an in-quote page, while the "TRAVEL-" form two lines
        // down names a regular step page.
        map.put("ActivityTravelStepThree","page_travel_in_quote_sp1");
        map.put("TRAVEL-ActivityTravelerStepFour","page_travel_sp4");
        map.put("TRAVEL-ActivityTravelStepThree","page_travel_sp4");
        //被保人界面
        map.put("page_travel_insured_info-ActivityInsShowInfo","page_travel_insured_info");

        //忘记密码 发送otp
        map.put("ActivityForgetPass","page_send_otp_new");
        //设置新密码
        map.put("SetNewPwdActivity","page_setnew_password");
        // 选择附加险
        map.put("ActivityChooseRisk","page_choose_rider");
        map.put("ActivityReport","page_report");
        //筛选
        map.put("ActivityProFilter","page_filter");
        //已上传证明
        map.put("ActivityUploadProof","page_upload_proof");
        map.put("ActivityChooseCredit","page_choose_credit");
        //待支付列表
        map.put("ActivityUnpaidPolicyList","page_unpaid_list");
        map.put("ActivityPropertyAllRisk","page_sla");
        //其他保险分类
        map.put("ActivityOtherList","page_choose_other");
        map.put("ActivityMarineCargo","page_marine_cargo");
        map.put("ActivityHeavyEqIns","page_heavy_equipment");
        map.put("ActivityCarEar","page_car_ear");
        map.put("ActivityHealthIns","page_health_ins");
        map.put("ActivityMarineHull","page_marine_hull");
        //寿险
        map.put("ActivityPA","page_personal_accident");
        // Life-insurance filter keys all carry a product prefix; no bare form is listed here.
        map.put("LIFE-ActivityLifeInsFilter","page_life_sp1");
        map.put("LIFE_PA-ActivityLifeInsFilter","page_life_pa_sp1");
        map.put("COPY_LIFE_PA-ActivityLifeInsFilter","page_life_pa_copy_sp1");
        map.put("COPY_LIFE-ActivityLifeInsFilter","page_life_copy_sp1");
        map.put("LIFE_PA-ActivityLifeInsThree","page_life_pa_sp3");
        map.put("LIFE-ActivityLifeInsThree","page_life_sp3");
        map.put("COPY_LIFE_PA-ActivityLifeInsThree","page_life_pa_copy_sp3");
        map.put("COPY_LIFE-ActivityLifeInsThree","page_life_copy_sp3");
        // The bare add-insured key defaults to the life page name, the same value as the "LIFE-"
        // form.
        map.put("ActivityLifeInsAddInsured","page_life_edit_insured_info");
        map.put("page_life_insured_info-ActivityLifeInsAddInsured","page_life_insured_info");
        map.put("page_life_pa_insured_info-ActivityLifeInsAddInsured","page_life_pa_insured_info");
        map.put("LIFE_PA-ActivityLifeInsAddInsured","page_life_pa_edit_insured_info");
        map.put("LIFE-ActivityLifeInsAddInsured","page_life_edit_insured_info");
        // These lower-case copy prefixes differ from the upper-case "COPY_LIFE-" prefixes used for
        // other screens; lookups are case-sensitive, so only this exact spelling matches here.
        map.put("copy_life-ActivityLifeInsAddInsured","page_life_edit_insured_info");
        map.put("copy_life_PA-ActivityLifeInsAddInsured","page_life_pa_edit_insured_info");
        map.put("ActivityLifeInsAddBeneficiary","page_life_edit_bene_info");
        map.put("ActivityLifeInsSurveyQuestion","page_life_survey_question");
        map.put("LIFE-ActivityLifeInsSurveyQuestion","page_life_survey_question");
        // Page-name prefixes on the beneficiary screen select the view pages, while the flow
        // prefixes select the edit pages.
        map.put("page_life_bene_info-ActivityLifeInsAddBeneficiary","page_life_bene_info");
        map.put("page_life_pa_bene_info-ActivityLifeInsAddBeneficiary","page_life_pa_bene_info");
        map.put("copy_life-ActivityLifeInsAddBeneficiary","page_life_edit_bene_info");
        map.put("copy_life_PA-ActivityLifeInsAddBeneficiary","page_life_pa_edit_bene_info");
        map.put("LIFE_PA-ActivityLifeInsAddBeneficiary","page_life_pa_edit_bene_info");
        map.put("LIFE-ActivityLifeInsAddBeneficiary","page_life_edit_bene_info");
        // Step four of the life flows has prefixed keys only.
        map.put("LIFE-ActivityLifeInsFour","page_life_sp4");
        map.put("LIFE_PA-ActivityLifeInsFour","page_life_pa_sp4");
        map.put("COPY_LIFE-ActivityLifeInsFour","page_life_copy_sp4");
        map.put("COPY_LIFE_PA-ActivityLifeInsFour","page_life_pa_copy_sp4");
        map.put("ActivityLifeInsPASurveyQuestion","page_life_pa_survey_question");
        map.put("LIFE_PA-ActivityLifeInsPASurveyQuestion","page_life_pa_survey_question");
        //批改
        map.put("CAR_ENDORSEMENT-ActivityCarEndorOne","page_car_endorse_sp1");
        map.put("CAR_ENDORSEMENT-ActivityCarEndorTwo","page_car_endorse_sp2");
        map.put("CAR_ENDORSEMENT-ActivityCarEndorProDetail","page_car_endorse_pro_detail");
        map.put("CAR_ENDORSEMENT-ActivityCarEndorFour","page_car_endorse_s3");
        map.put("CAR_ENDORSEMENT-ActivityCarEndorFive","page_car_endorse_sp4");
        map.put("CAR_ENDORSEMENT-ActivityCarEndorSix","page_car_endorse_sp5");
        // The moto endorsement entries mirror the car entries above key for key, with "moto" in
        // each value.
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorOne","page_moto_endorse_sp1");
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorTwo","page_moto_endorse_sp2");
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorProDetail","page_moto_endorse_pro_detail");
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorFour","page_moto_endorse_s3");
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorFive","page_moto_endorse_sp4");
        map.put("MOTO_ENDORSEMENT-ActivityCarEndorSix","page_moto_endorse_sp5");
        //物流跟踪
        map.put("ActivityTrackingInfo","page_tracking_info");
        // The page-name prefix picks a second page for the same tracking screen.
        map.put("page_track-ActivityTrackingInfo","page_track");
        //批改详情
        map.put("ActivityCarEndorsementDetail","page_endorse_detail");
        map.put("ActivityPropertyFilter","page_property_sp1");
        map.put("ActivityBackdoorPolicyDetail","page_manual_detail");
        map.put("ActivityWallet","page_account");
        map.put("ActivityExchangeBonus","page_exchange");
        map.put("ActivityFPAccount","page_points");
        // Also reached by any key containing "ActivityMyCardBag", through the normalizing branch
        // in getValues.
        map.put("ActivityMyCardBag","page_coupon");
        map.put("ActivityChooseCoupon","page_choose_coupon");
        map.put("ActivityBonusAccount","page_bonus");
        map.put("ActivityExChangeHistory","page_exchange_history");
        // Also reached by any key containing "ActivityFPHistory", which getValues cuts down to
        // this bare name.
        map.put("ActivityFPHistory","page_points_history");
        // The target of the step-two payment branch in getValues.
        map.put("ActivityPaymentListStepTwo","page_payment_2");
        map.put("ActivityTopToPhone","page_top_up_pulsa");
        map.put("ActivityPaymentMethod","page_charge_result");
        map.put("ActivityBillPayCost","page_phone_bills");
        map.put("ActivityInvalidCoupon","page_expired");
        map.put("ActivityAboutFusePoint","page_about_points");
        map.put("ActivityElectricity","page_pln");
        map.put("ActivityWater","page_pdam");
        map.put("ActivityBPJS","page_bpjs");
        map.put("Live800ChattingActivity","page_online_service");
        map.put("MyConsultantActivity","page_consultant");
        map.put("ActivityPropertyFive","page_property_sp5");
        map.put("ActivityNewRenewal","page_renewals");
        // Also reached by any key containing "ActivityChooseCategory", through the normalizing
        // branch in getValues.
        map.put("ActivityChooseCategory","page_choose_outside_category");
        map.put("ActivityPropertyTwo","page_property_sp2");
        map.put("ActivityPropertyThree","page_property_sp3");
        map.put("ActivityPropertyProDetail","page_property_pro_detail");
        map.put("Property_Detail-ActivityPropertyListDetail","page_property_policy_detail");
        // Shares its page name with "ActivityChooseRisk", so both rider choice screens are counted
        // as one page.
        map.put("ActivityChoosePropertyRisk","page_choose_rider");
        map.put("ActivityPropertyFour","page_property_sp4");
        map.put("ActivityPropertySix","page_property_sp6");
        map.put("ActivityPropertyEdit","page_edit_property_policy");
        map.put("ActivityPropertyPriceDetail","page_property_price_detail");
        map.put("ActivityHealthInsOne","page_health_sp1");
        map.put("ActivityHealthInsTwo","page_health_sp2");
        map.put("ActivityHealthProDetail","page_health_pro_detail");
        map.put("ActivityHealthInsThree","page_health_sp3");
        map.put("ActivityHealthInsQuestion","page_health_survey_question");
        // A page-name prefix picks the view page, while the bare key above picks the survey page.
        map.put("page_health_view_question-ActivityHealthInsQuestion","page_health_view_question");
        map.put("Health_Detail-ActivityHealthInsDetail","page_health_policy_detail");
        map.put("ActivityHeathInsuredInfo","page_health_edit_insured_info");
        map.put("ActivityHealthInsFour","page_health_sp4");
        map.put("ActivityHealthPriceDetail","page_health_price_detail");
        // Fleet and group products use one screen name with lower camel case prefixes; only those
        // three prefixes have entries.
        map.put("travelFleet-ActivityOtherInsurance","page_travel_group");
        map.put("motorFleet-ActivityOtherInsurance","page_moto_fleet");
        map.put("propertyFleet-ActivityOtherInsurance","page_property_mult");
        // Steps four and five of the multi-year flows come from these screens rather than the step
        // screens listed earlier.
        map.put("carMultiyear-ActivityCarInsuranceFour","page_car_mult_sp4");
        map.put("motoMultiyear-ActivityCarInsuranceFour","page_moto_mult_sp4");
        map.put("carMultiyear-ActivityCarInsuranceSix","page_car_mult_sp5");
        map.put("motoMultiyear-ActivityCarInsuranceSix","page_moto_mult_sp5");
        map.put("ActivityPropertyInsuranceOne","page_property_mult_sp1");
        map.put("ActivityPropertyInsuranceThree","page_property_mult_sp3");
        map.put("ActivityPropertyInsuranceTwo","page_property_mult_sp2");
        map.put("ActivityVipServiceList","page_choose_vip_service");
        // 主界面
        map.put("NewNaveActivity","main_page");
        // 全部分类
        map.put("ActivityOtherGrid","page_all_category");
        // 通知
        map.put("ActivityInbox","page_inbox");
        // 活体检测
        map.put("PoseDetectActivity","page_face_detect");
        // 扫描界面
        map.put("QRActivity","page_scan");
        // 客户管理
        map.put("ActivityCustomerManagement","page_customer_manage");
        // 生日提醒 ---> 最近生日
        map.put("ActivityBirthRemind","page_birthday_reminder");
        // 主题编辑
        map.put("ActivityEditCard","page_edit_template");
        // The "SEND-" prefix gives the send page for the same card screen whose bare key gives the
        // edit page.
        map.put("SEND-ActivityEditCard","page_send_template");
        // 保单提醒
        map.put("ActivityPolicyReminder","page_policy_reminder");
        // 客户详情 ---> 客户信息
        map.put("ActivityCustomerInfo","page_customer_detail");
        // 名片夹
        map.put("ActivityCardList","page_businesscard_list");
        // 添加客户
        map.put("ActivityAddCustomer","page_edit_customer");
        // 编辑标签
        map.put("ActivityEditTag","page_edit_tag");
        // 名片创建
        map.put("ActivityCamera","page_shot_businesscard");
        // 手机联系人列表
        map.put("ActivityContacts","page_contacts_list");
        // 名片ocr识别
        map.put("SCAN-ActivityCamera","page_scan_businesscard");
        // 名片识别结果
        map.put("ActivityCardOcr","page_scan_result");
        // 提交理赔
        map.put("ActivityCreateClaim","page_car_claim_sp1");
        // 理赔结果
        map.put("ActivityClaimResult","page_submit_success");
        // 理赔列表
        map.put("ActivityClaimList","page_claim_list");
        // 理赔详情
        map.put("ActivityClaimReportDetails","page_claim_detail");
        // 理赔受理
        map.put("ActivityClaimAcceptance","page_calim_acceptance");
        // 理赔评价
        map.put("ActivityClaimEvaluate","page_rate");
        // 理赔未受理
        map.put("ActivityClaimReceived","page_not_accept");
        // 理赔重新提交
        map.put("ActivityClaimResubmit","page_resubmit_confirm");
        // The bare quick-order key is for property; the car and moto quick orders use prefixed
        // keys of another screen.
        map.put("ActivityPropertyQuickOrder","page_property_quick_order");
        // The prefix picks the quick-detail page, while the bare detail key above picks the
        // regular detail page.
        map.put("DETAILS-ActivityPropertyProDetail","page_property_quick_pro_detail");

        // Renewal prefixes give renewal pages for the property screens; without the prefix the
        // same screens report the plain property pages.
        map.put("RENEWAL-ActivityPropertyFilter","page_renewal_property_sp1");
        map.put("RENEWAL-ActivityPropertyTwo","page_renewal_property_sp2");
        map.put("RENEWAL-ActivityPropertyThree","page_renewal_property_sp3");
        map.put("RENEWAL-ActivityPropertyProDetail","page_renewal_property_pro_detail");
        // This prefixed quote key is the renewal property quote page, next to the other quote
        // prefixes.
        map.put("RENEWAL-ActivityQuote","page_renewal_property_quote");
        map.put("RENEWAL-ActivityPropertyFour","page_renewal_property_sp4");
        map.put("RENEWAL-ActivityPropertyFive","page_renewal_property_sp5");
        map.put("RENEWAL-ActivityPropertySix","page_renewal_property_sp6");
        map.put("RENEWAL-ActivityPropertyPriceDetail","page_renewal_property_price_detail");
        // Fragments are looked up by their bare class names, the same way as activities.
        map.put("FragmentCampaign","page_campaign");
        map.put("FragmentAccount","page_account");
        map.put("FragmentMine","page_me");
        // Two fragment names share the same page value.
        map.put("FragmentMinenNew","page_me");
        map.put("FragmentNewHome","page_home");
        map.put("FragmentPolicyNew","page_policy_list");
        map.put("MyOnlineStoreActivity","page_myonline_store");
        map.put("ProductInquiriesActivity","page_ProductInquiries");
        map.put("InquiriesDetailsActivity","page_ProductInquirie_detail");
        map.put("FirstInMSActivity","page_guide");
        // This key joins prefix and screen with an underscore instead of a hyphen; because the
        // lookup is a plain string match, the caller must send it exactly so.
        map.put("CREATE_MainMicroShopActivity","page_create_micro_shop");
        map.put("MainMicroShopActivity","page_myonline_store");
        map.put("InquiriesFragment","page_inquiries");
        map.put("MyOnlineStoreFragment","page_online_store");
        map.put("ShopShareFragment","page_share");
        map.put("HealthSMEActivity","page_sme_choose_type");
        map.put("HealthSMEFirstStepActivity","page_sme_sp1");
        map.put("HealthSMESecondStepActivity","page_sme_sp2");
        // The family variant of the second step reports the same page as the single variant above
        // it.
        map.put("HealthSMESecondStepFamilyActivity","page_sme_sp2");
        map.put("ActivitySmeStepThree","page_sme_sp3");
        map.put("ActivitySmeProDetail","page_sme_pro_detail");
        map.put("ProductConfirmationActivity","page_sme_sp4");
        map.put("HealthSMEFourthStepActivity","page_sme_sp5");

        map.put("ActivityOtherDPLK","page_dplk");
        map.put("AccountInformationActivity","page_account_info");
        map.put("ChangeFullNameActivity","page_change_profile");
        map.put("ChangeEmailStepOneActivity","page_verify_mobile");
        map.put("ChangeEmailStepTwoActivity","page_add_email");
        map.put("MoreInforFirstStepActivity","page_more_info_sp1");
        map.put("MoreInforSecondStepActivity","page_more_info_sp2");
        map.put("SubmitSuccessfullyActivity","page_more_info_done");
        map.put("ChangePhoneStepOneActivity","page_edit_mobile_sp1");
        map.put("ChangePhoneStepTwoActivity","page_edit_mobile_sp2");
        map.put("SetFuseIdActivity","page_edit_fusid");
        // Single-year car and moto steps have prefixed keys only, one per vehicle type.
        map.put("CAR-CarMotorSingleOneActivity","page_car_single_sp1");
        map.put("CAR-CarMotoSingleYearTwoStepActivity","page_car_single_sp2");
        map.put("CAR-CarMotoSingleYearThreeStepActivity","page_car_single_sp3");
        map.put("MOTO-CarMotorSingleOneActivity","page_moto_single_sp1");
        map.put("MOTO-CarMotoSingleYearTwoStepActivity","page_moto_single_sp2");
        map.put("MOTO-CarMotoSingleYearThreeStepActivity","page_moto_single_sp3");

        // Another fragment that reports the home page, like "FragmentNewHome" above.
        map.put("FuseHomeFragment","page_home");
        map.put("MyConsultantaActivity","page_contact_agent");
        // The prefixed form of this chat screen maps to another page name than its bare key
        // further up.
        map.put("FUSE-Live800ChattingActivity","page_online_cs");

        // The bare claim fragment key gives the main claim page, and each prefix below gives one
        // tab's page.
        map.put("MainClaimFragment","page_claim");
        map.put("PROGRESS-MainClaimFragment","page_in_claim_list");
        map.put("HISTORY-MainClaimFragment","page_claim_history_list");
        map.put("NOW-MainClaimFragment","page_claim_now");
        // Car claim screens reuse page names of the general claim screens listed earlier, so both
        // are counted under shared names.
        map.put("ActivityCreateCarClaim","page_car_claim_sp1");
        map.put("ActivityClaimCarResult","page_submit_success");
        map.put("ActivityClaimCarResubmit","page_resubmit_confirm");
        map.put("ActivityClaimCarDetails","page_claim_detail");
        map.put("ActivityClaimCaeAcceptance","page_calim_acceptance");
        map.put("ActivityClaimCarEvaluate","page_rate");
        map.put("ActivityClaimCarReceived","page_not_accept");
        // The general claim steps map to pages whose step numbers run one ahead of their screen
        // names.
        map.put("ActivityClaimDes","page_general_claim_sp1");
        map.put("ActivityClaimStepOne","page_general_claim_sp2");
        map.put("ActivityClaimStepTwo","page_general_claim_sp3");
        map.put("ActivityClaimSuccess","page_submit_success");
        map.put("ActivityClaimDetail","page_claim_detail");

        // Product list and detail screens, one key each.
        map.put("ProductListFragment","page_product");
        map.put("ProductDetailsActivity","page_product_detail");

        // 选择联系渠道
        map.put("SelectContactActivity","page_contact_agent");
        // Profile and account screens, each with a bare key; several reuse page names that appear
        // earlier in the table.
        map.put("MainPersonFragment","page_me");
        // The web view screen keys here and below differ only in their prefix, and each prefix
        // picks its own page; a bare key for that screen is not listed, so it falls back to
        // "default_".
        map.put("HELP-X5WebViewActivity","page_help");
        map.put("EditProfileActivity","page_change_profile");
        map.put("ChangePwdActivity","page_change_password");
        map.put("MainLoginActivity","page_login");
        map.put("FindPwdActivity","page_send_otp");
        map.put("SubmitPwdActivity","page_change_password");
        map.put("TERMS-X5WebViewActivity","page_terms");
        map.put("PRIVACY-X5WebViewActivity","page_privacy");
        map.put("SettingActivity","page_setting");
        map.put("FAQ-X5WebViewActivity","page_faq");
        map.put("ABOUTUS-X5WebViewActivity","page_about_us");

        // 在线问诊首页
        map.put("YESDOC_DES-YesdocHomeActivity","page_yesdoc_des");
        map.put("YESDOC_SERVICE-YesdocHomeActivity","page_available_service_detail");
        map.put("OrderListActivity","page_yesdoc_order_list");
        map.put("UserInformationActivity","page_yesdoc_fillin_user_info");
        map.put("ConfirmationInformationActivity","page_yesdoc_confirm_user_info");
        // ---> 动产险
        map.put("MarStepOneActivity","page_MoveableAllRisk_sp1");
        map.put("MarStepTwoActivity","page_MoveableAllRisk_sp2");
        map.put("MarProInfoActivity","page_MoveableAllRisk_pro_detail");
        map.put("MarStepThreeActivity","page_MoveableAllRisk_sp3");
        map.put("MarQuotationActivity","page_MoveableAllRisk_quote");
        map.put("MarStepFourActivity","page_MoveableAllRisk_sp4");
        map.put("MarStepFiveActivity","page_MoveableAllRisk_sp5");
        map.put("MarPolicyDetailActivity","page_MoveableAllRisk_policy_detail");
        // The flow after this line follows the same pattern, with one bare key per screen.
        map.put("RopStepOneActivity","page_rop_sp1");
        map.put("RopStepTwoActivity","page_rop_sp2");
        map.put("RopProductInfoActivity","page_rop_pro_detail");
        map.put("RopGetQuotationActivity","page_rop_quote");
        map.put("RopStepFourActivity","page_rop_sp4");
        map.put("RopHolderInfoActivity","page_rop_edit_policyholder_info");
        map.put("RopQuestionnaireActivity","page_rop_survey_question");
        map.put("RopStepFiveActivity","page_rop_sp5");
        map.put("RopStepSixActivity","page_rop_sp6");
        map.put("RopPolicyDetailsActivity","page_rop_policy_detail");
        // 中小型企业
        map.put("ActivitySMESP1","page_sme_product_list");
        map.put("ActivitySMEProductDetail","page_sme_product_detail");
        map.put("ActivityGetQuote","page_sme_get_quote");
        map.put("ActivityInitQuote","page_sme_initial_quote");
        map.put("ActivitySubmitSuccess","page_sme_quote_result");
        map.put("ActivityCompareProduct","page_sme_compare_product");
        map.put("ActivitySMEPolicyDetail","page_sme_policy_detail");
        // The new map goes back to the caller; it reaches the shared instance only when getMapType
        // stores it.
        return map;
    }
}
