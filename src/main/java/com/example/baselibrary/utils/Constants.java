/*
 * Holds the app's shared constants as interface fields, which Java makes implicitly public, static
 * and final. The nested groups are implicitly static too, and they hold host and path prefixes,
 * string keys for passing and looking up values, string tags, int and string codes, and flavor
 * names. A String or primitive field set from a literal is a compile-time constant, so the
 * compiler copies its value into every class that reads it. After a value changes here, each
 * dependent module must be recompiled, or it keeps using the old value. Nothing in this file runs
 * code; callers only read the fields.
 */
package com.example.baselibrary.utils;

public interface Constants {
    //针对于域名进行配置
    //现在的域名URL正式地址
    String ONLINE = "https://www.api-host.example/fusepro";
    //测试域名
    String ONLINE_TEST = "";

    String IP = "";

    String LOCAL = "http://192.168.3.20";

    /**
     * The online prefixes are relative segments with no leading slash, while the local prefixes
     * below each begin with one. Whatever joins a prefix to a host must add or leave out the
     * separator to match the set it uses. For example, a base ending in "/api" needs "/" added
     * before "v2/auto" to give ".../api/v2/auto", but "/auto" must be appended directly or the
     * result contains "//".
     */
    String ONLING_PREFIX1 = "v2/auto";
    String ONLING_PREFIX2 = "v2/customer";
    String ONLING_PREFIX3 = "v2/general";

    /**
     * Same three groups as the online prefixes (auto, customer, general), but without the "v2"
     * version segment.
     */
    String lOCALL_PREFIX1 = "/auto";
    String lOCALL_PREFIX2 = "/customer";
    String lOCALL_PREFIX3 = "/general";


    String PREFIX = "";
    String PREFIX2 = "";
    String PREFIX3 = "";


    //url请求的地址
    interface URL {
    }

    /**
     * These two are complete addresses on their own, unlike the prefixes above, which only make
     * sense once joined to a host.
     */
    String FUSEAUTO_CARURL = "https://static.example/upload/resource/images/autoProCar.png";
    String FUSEAUTO_MOTORURL = "https://static.example/upload/resource/images/autoProMoto.png";
    String KF_ACCESSID = "YOUR_KF_ACCESS_ID";

    //关键字
    interface KEY {
        /**
         * String names under which callers put and look up values. A lookup matches on the string,
         * not on the constant's name, and here the two often differ: MSG is "error_code", CONTACT
         * is "content" and PRODUCT is "pro". Renaming a constant changes nothing at runtime.
         * Changing a string, though, separates the code that writes a value under the old text
         * from the code that reads it under the new one.
         */
        String PK_ID = "PK_ID";
        String DATA = "data";
        String APP_ACTION = "appAction";
        String APP_PAGE = "appPage";
        String PARAMS = "params";
        //页面title
        String TITLE = "viewTitle";
        String APP_WEB_VIEW_URL = "APP_WEB_VIEW_URL";

        String APP_DEEP_LINK_URL = "APP_DEEP_LINK_URL";
        String DEEP_LINK_CATEGORY = "DEEP_LINK_CATEGORY";
        //常规跳转页面
        String LOAD_URL = "loadUrl";
        String GOBACK = "tag_GoBack";
        String LOGIN_CLOSE = "tag_close";
        String TAG = "tag";
        String IS_FIRSTOPEN = "is_firstopen";
        String STATMENT = "satament";
        String LOGIN_TAG = "tag_login";
        String CAN_SELL_OTHER = "can_sell_other";
        String TOKEN = "token";
        String ISNOTIFY = "isNotify";
        String IS_STAFF = "is_staff";
        String RIGHTCLOASE = "Right_Close";
        String MEMBER_LV = "member_lv";
        String POSITION = "position";
        String CHILD_FUSE_CODE = "child_fuse_code";
        String CLAIM_DATA = "claimdata";
        String CMPDATA = "cmpdata";
        String CATLOGDATA = "catlogdata";
        String STYLE = "style";
        String CHILD = "child";
        String ADULT = "adult";
        /**
         * The strings in this trio use the stem "paymeny" where the constant names have "payment".
         * Any lookup typed by hand must match that exact text, so refer to the constants instead
         * of retyping literals.
         */
        String PAYMENT_TYPE = "paymenytype";
        String PAYMENT_ID = "paymenyID";
        String PAYMENT_BILL_NO = "paymeny_bill_no";
        String LOGIN_INFO = "login_info";
        String PHONENUM = "phonenum";
        String PIC_PATH = "pic_path";
        String MSG = "error_code";
        String IS_CHECK_RESULT = "isCheckResult";
        String LOGIN_ERRORCOUNT = "login_errorcount";
        String HOLDER_DATA = "holder_data";
        String CATEGORY_PATH = "category_path";
        String AGENT_PAY = "agent_pay";
        String CUSTOMER_PAY = "customer_pay";
        String NEAR_FOUR = "nearfour";
        String NOT_ADD_CLINT = "notAddClintType";
        String PRODUCT = "pro";
        String POLICY = "policy";
        String DEVICE_KEY = "device_key";
        /**
         * Five keys are built on one stem and told apart only by their suffixes. Each suffix must
         * stay unique, or two entries in the same map overwrite each other.
         */
        String WELCOME_SPLASH_RESULT = "WelcomeSplashResult";
        String WELCOME_SPLASH_BG = "WelcomeSplashResult_Bg";
        String WELCOME_SPLASH_LOGO = "WelcomeSplashResult_Logo";
        String WELCOME_SPLASH_BG_S = "WelcomeSplashResult_Bg_S";
        String WELCOME_SPLASH_PARTNER = "WelcomeSplashResult_Partner";

        String MAIN_CODE = "maincode";

        String BANNER_URL = "banner_url";
        String PRODUCTCODE = "PRODUCTCODE";

        String FUSE_CODE = "fuse_code";

        String PRODTO = "prodto";
        String SAVED_VERSION = "saved_version";
        String SAVED_VERSION_FOR_CLEAR = "saved_version_forclear";

        String PRIMI = "primi";

        String SEPULSA_LIST = "sepulsa_list";
        String INS_NAME = "insname";
        String ISFUSEINSURANCE = "is_fuse_insurance";
        String MOBILE = "mobile";
        String POLICY_TYPE = "policy_type";
        String AMOUNT = "amount";
        String COUPON_LIST = "couponlist";
        String COUPON = "coupin";
        String TRACKING = "tracking";
        String COUNTRY_CODE = "country_code";
        String HAS_CONTACT_UPLOADED = "has_contact_upload";
        String POLICY_DETAIL_PAYMENT_TYPE = "POLICY_DETAIL_PAYMENT_TYPE";
        String HIDE_THREE = "hide_three";
        String HIDE_TAG = "hide_tag";
        String ISLOCAL = "islocal";
        String HAS_BIND = "has_bind";
        String CONTACT = "content";
        String TEXT_CONTENT = "tv_content";
        String ORDER_INFO = "order_info";
        String ADDRESS = "address";
        String SPECIAL_PRODUCT_CODE = "special_product_code";
        /**
         * Unlike most keys in this group, these five use the constant's own name as the string.
         */
        String YES_DOC_NAME = "YES_DOC_NAME";
        String YES_DOC_PRICE = "YES_DOC_PRICE";
        String YES_DOC_QUALIFICATION = "YES_DOC_QUALIFICATION";
        String YES_DOC_CALL_TIMES = "YES_DOC_CALL_TIMES";
        String YES_DOC_FREE_PER_MONTH = "YES_DOC_FREE_PER_MONTH";
        String CAN_CLAIM = "canclaim";
        String LIMIT = "limit";
        String POLICY_FROM = "policy_from";
        String MIX_PAY_TAG = "mix_pay_tag";
        String WEL_FRAGMENT_DETA = "wel_fragment_data";
        String ORIGINAL_POLICY_CODE = "original_policy_code";
        String SHOW_GUIDE_TAG = "show_guide_tag";
    }

    //用户数据
    interface USER {
        /**
         * Kept apart from KEY, but lookups still match only on the string. So IS_FIRSTIN
         * ("is_first") and KEY.IS_FIRSTOPEN ("is_firstopen") are separate entries even when both
         * land in the same store.
         */
        String TEST_URL = "test_url";
        String USER_INFO = "UserInfo";
        String LANGUAGE = "language";
        String INVITE_STATUS = "invite_status";
        String INVITE_LINK = "invite_link";
        String WITH_INFO = "whit_info";
        String PASSWORD = "password";
        String ISLOGIN = "is_login";
        String IS_FIRSTIN = "is_first";
        String HAS_POLICY = "hasPolicy";
    }

    //刷新类型
    interface TAG {
        /**
         * Being Strings, these should be compared with equals(), and that comparison is
         * case-sensitive. The values mix lower case ("from_login") with upper case ("FROM_QUOTE",
         * "NPWP_IDENTITY"), so a tag retyped in the wrong case will not match.
         */
        String GENERAL_QUOTE = "generalquote";
        String TRAVEL_QUOTE = "travelquote";
        String AUTO_QUOTE = "autoquote";

        String FROM_DETAIL = "from_detail";
        String FROM_LOGIN = "from_login";
        String FROM_MESSAGE = "from_massage";
        String FROM_POLICY_DETAIL = "from_policy_detail";
        /**
         * The values here do not repeat the names: matching code sees "first_policy" and
         * "need_pay_now", not "from_buysp".
         */
        String FROM_BUYSP = "first_policy";
        String FROM_BUYSP_PAYNOW = "need_pay_now";
        String FROM_QUOTE = "FROM_QUOTE";
        String PLATE = "plate";
        String FROM_ENDORESE = "endorsement";
        //展业
        String FROM_OTHER_LIST = "other_list";
        String FROM_NEW_OTHER_LIST = "new_other_list";
        String USAERNATURE = "userNature";
        String DEFAULT = "default";
        String FROME_WELCOME = "frome_welcome";
        String LOGIN = "login";
        String FINISH = "finish";
        String READ_TERMS = "read_terms";
        String NO_CUS_PAY = "no_cuspay";
        String DOWN_MOBILE = "down_mobile";

        String COVERAGE = "coverage";
        String AUTOMATE_QUOTE = "automate_quote";
        String BONUSMOBILE = "bonus_mobile";
        String HIDE_DOWNLINEINFO = "hide_downline_info";
        String ENDORSEBACKDOOR = "endorsebackdoor";
        String FROM_BACKDOOR = "from_backdoor";
        String HIDE_BUY_NOW = "hide_buy_now";
        String FROM_ROP_INSTALLMENT_MONTH = "from_rop_installment_month";
        String FROM_ROP_INSTALLMENT_YEAR = "from_rop_installment_year";
        String ROP_INSTALLMENT_PAYMENT_TYPE = "rop_installment_type";
        String PROPERTY_QUOTE = "property_quote";
        String FROM_BACKDOOR_INSTALLMENT = "from_backdoor_installment";
        String FROM_UNPAID_LIST = "unpaid_list";
        String FROM_PAYLATER_LIST = "paylater_list";
        String NO_DATA = "no_data";
        String NO_DIALOG = "no_dialog";
        String FROM_DPLK_INSTALLMENT = "from_dplk_installment";

        /**
         * TAG.MAIN (a String) and ADDRESS_CODE.MAIN (an int) share a simple name. A class that
         * implements Constants must still reach them through their interface to say which one it
         * means.
         */
        String MAIN = "main";
        String FROM_PROPERTY_RENEWAL = "from_property_renwal";
        /**
         * These policy-detail variants shorten the value to "_pd_", which keeps them distinct from
         * the plain month and year installment tags above.
         */
        String FROM_ROP_INSTALLMENT_POLICY_DETAIL_MONTH = "from_rop_installment_pd_month";
        String FROM_ROP_INSTALLMENT_POLICY_DETAIL_YEAR = "from_rop_installment_pd_year";
        String NPWP_IDENTITY = "NPWP_IDENTITY";
        String FROM_NPWP_STEP = "FROM_NPWP_STEP";
        String FROM_NPWP_CHECK = "FROM_NPWP_CHECK";
        String FROM_KTP_CHECK = "FROM_KTP_CHECK";
        String AUTH_KTP_FROM_MORE_INFO = "AUTH_KTP_FROM_MORE_INFO";
        String RESUBMIT_KTP = "RESUBMIT_KTP";
        String RESUBMIT_NPWP = "RESUBMIT_NPWP";
        String FROM_FACE_STEP = "FROM_FACE_STEP";
        String FROM_SELF_STEP = "FROM_SELF_STEP";
        String FROM_PRO_DETAIL = "FROM_PRO_DETAIL";
        String FROM_BADGE = "from_badge";
        String FROM_YES_DOC = "form_yes_doc";
        String FROM_YES_DOC_UNPAID_LIST = "form_yes_doc_unpaid";
        String FROM_YES_DOC_ADD_PACKAGE_UNPAID_LIST = "form_yes_doc_add_package_unpaid";
        String FROM_YES_DOC_ADD_PACKAGE = "form_yes_add_package";
    }


    //code传输的数据
    interface CODE {
        /**
         * Holds int request codes alongside String action and page identifiers. Decimal and hex
         * literals are mixed, so compare codes by numeric value. The decimal codes run from 17 to
         * 57, the 0x00NN codes from 0x0040 (64) to 0x0064 (100), and 0x100, 0x101 and 0x211 lie
         * above those ranges.
         */
        int DRIVER = 40;
        int TPL = 41;
        int PASSENGER = 39;

        int REQUEST_TYPE = 37;
        int REQUEST_AREA = 38;
        int REQUEST_YEAR = 35;
        int REQUEST_SERIES = 36;
        int REQUEST_BRAND = 34;
        int REQUEST_WRITE = 33;
        int CHOOSE_PICTURE_RESULT = 32;
        int TAKE_PICTURE = 21;
        int REQUEST_CAMARA = 22;
        int CHOOSE_PICTURE = 23;
        int SET_PICTURE = 25;
        int REQUEST_CALL = 24;
        int REQUEST_COUPON = 20;
        int REQUEST_CONTACT = 19;
        int REQUEST_REG = 18;
        int REQUEST_LOGIN = 17;


        //标准样式接口
        int STYLE_CATLOG = 0x101;
        /**
         * 0x100 is 256, and STYLE_CATLOG just above is 0x101, which is 257. REQUEST_DEFAULT
         * further down is written 0x0100 and also equals 256.
         */
        int STYLR_COMP = 0x100;


        int REQUEST_USERNATURE = 48;
        int REQUEST_BANK = 48;
        int REQUEST_COVERAGE = 49;

        int REQUEST_CATEGORY = 50;
        int REQUEST_DESTINATION = 51;
        int REQUEST_COVERAGE_FILTER = 52;
        int REQUEST_CAPACITY = 53;
        int SHENGENG = 54;                //升耕
        int REQUEST_MOTOR_BRAND = 55;     //摩托车车型
        int REQUEST_AUTOTYPE = 56;
        int REQUEST_RENEWAL_POLICY = 57;

        /**
         * Name and value differ for these actions: ACTION_COAPP holds "APPIN_GOAPP" and
         * ACTION_INVIEW holds "APPIN_VIEW". Code that receives an action string has to compare it
         * against the value, not the name.
         */
        String ACTION_COAPP = "APPIN_GOAPP";
        String ACTION_OUTWEB = "APPOUT_WEB";
        String ACTION_INVIEW = "APPIN_VIEW";
        String ACTION_INWEB = "APPIN_WEB";

        /**
         * Page identifiers are matched on the whole string. PAGE_WITHDRAW's value ends in
         * "_WITHDRAW_UPVIEW", so it never equals PAGE_WITHDRAW_DETAIL or PAGE_WITHDRAW_LIST, whose
         * values end in "_WITHDRAW_DETAIL" and "_WITHDRAW_LIST".
         */
        String PAGE_AUTO_POLICY_DETAIL = "FUSEPRO_AUTOPOLICY_DETAIL";
        String PAGE_MOTO_POLICY_DETAIL = "FUSEPRO_MOTOPOLICY_DETAIL";
        String PAGE_GENERAL_POLICY_DETAIL = "FUSEPRO_GENERALPOLICY_DETAIL";
        String PAGE_SME_POLICY_DETAIL = "FUSEPRO_SMEPOLICY_DETAIL";
        String PAGE_COUPON = "FUSEPRO_PAGE_COUPON";
        String PAGE_INVITE = "FUSEPRO_PAGE_INVITE";
        String PAGE_WITHDRAW = "FUSEPRO_WITHDRAW_UPVIEW";
        String PAGE_DOWNlINE = "FUSEPRO_AGENT_DOWNLINE";
        String PAGE_PROPERTY = "FUSEPRO_PROPERTY_DETAIL";
        String PAGE_WITHDRAW_DETAIL = "FUSEPRO_WITHDRAW_DETAIL";
        String PAGE_WITHDRAW_LIST = "FUSEPRO_WITHDRAW_LIST";


        String APPIN_POLICYDETAILS = "APPIN_POLICYDETAILS";
        //续保代理人名单
        String APPIN_RENWAL_POLICY_LIST = "APPIN_RENWAL_POLICY_LIST";

        /**
         * 0x211 is 529, the largest number in this group.
         */
        int REQUEST_READ = 0x211;
        /**
         * These are hex: 0x0055 is 85, not 55, so it does not equal the decimal 55 of
         * REQUEST_MOTOR_BRAND. Every 0x00NN code here is likewise larger than the decimal NN it
         * resembles; for example, 0x0040 is 64 while DRIVER is 40.
         */
        int REQUEST_ADULT = 0x0055;
        int REQUEST_CHILD = 0x0056;
        int REQUEST_WNI = 0x0057;
        int REQUEST_FLOOD = 0x0054;
        // 职业信息
        int REQUEST_OCC_LIST = 0x0050;
        //人身险 受益人
        int REQUEST_LIFE_INS_BENE = 0x0052;
        int REQUEST_LIFE_INS_INSURED = 0x0051;
        int REQUEST_LIFE_INS_SURVEY = 0x0053;
        //定义权限请求默认的返回
        int REQUEST_DEFAULT = 0x0100;

        //EQA修改功能
        int REQUEST_EQA = 0x0046;
        //重型车 年份
        int REQUEST_HEAVY_YEAR = 0x0047;
        //PA保险的受益人
        int REQUEST_PA_BENE = 0x0048;
        //产品职业别
        int REQUEST_LINE_OF_BUSI = 0x0049;
        //是否有KTP
        int REQUEST_HAS_KTP = 0x0040;
        //性别
        int REQUEST_GENDER = 0x0041;
        //银行renewal
        int REQUEST_BANK_CLUSE = 0x0042;
        //occupation
        int REQUEST_BANK_OCC = 0x0043;

        int REQUEST_PRE_CMP = 0x0044;
        int REQUEST_PRE_CMP_LIST = 0x0045;

        /**
         * 0x0059 is 89.
         */
        int REQUEST_LOCATION = 0x0059;

        int REQUEST_OCCUPATIONS = 0x0058;
        /**
         * 0x0062 is 98, so by value it falls between REQUEST_HEALTH_DECLARATION (0x0061, 97) and
         * REQUEST_CODE_LIVENESS (0x0063, 99), even though it is written above them.
         */
        int REQUEST_PROPERTY_OCCUPATIONS = 0x0062;

        //健康告知
        int REQUEST_HEALTH_DECLARATION = 0x0061;
        //ekyc
        int REQUEST_CODE_LIVENESS = 0x0063;
        //life insurance PH
        int REQUEST_LIFE_PH = 0x0060;
        /**
         * 0x0064 is 100, the top of the 0x0040 to 0x0064 block.
         */
        int REQUEST_RELATIONSHIP_FILTER = 0x0064;
    }

    //定义name的标识
    interface FLAVOR {
        //联调
        String DEVELOP = "develop";
        //sit stage   uat  rel  pre  production
        String PRODUCTION = "production";
        //pre on line
        String PRE_ONLINE = "pre_online";
        //sit上线前测试
        String STAGE = "sit";
        //uat类似于production
        String UAT = "uat";
    }

    //地址请求的code
    interface ADDRESS_CODE {
        /**
         * 0x3E9 is 1001, above every int in CODE, whose largest is 529.
         */
        int MAIN = 0x3E9;
    }


}
