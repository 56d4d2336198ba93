/*
 * Holds the request locations for a server API as string constants: a few host roots for different
 * environments, and many endpoint paths grouped by business area in nested interfaces. Almost
 * every path joins the shared PREFIX with an "/api/fuse/..." suffix, so each one lands under a
 * single service root; five entries start from other roots instead. A full request location is a
 * host root followed by a path constant, but this code neither picks the host nor joins the two.
 * Fields are implicitly public static final and nested interfaces implicitly public static, so
 * callers reach them by qualified names such as HttpUrls.AUTO.BRAND, with no instance or setup.
 */
package com.example.baselibrary.oldBase;

/**
 * Declares no methods, only constants and nested groups. A class may implement it to use the
 * top-level names unqualified. Nested group members still need their group name.
 */
public interface HttpUrls {
    /**
     * Shared root segment for almost all paths below. It begins with a slash and has none at the
     * end, and every suffix joined to it begins with one, so COMMON.LOGIN becomes
     * "/insurance-finance-vs-api/api/fuse/user/login". Changing it moves every PREFIX-based path
     * at once. It leaves the first three OCR entries, BONUS.TRACK_CONFIG and AGENT.CHECK_INVITE
     * where they are.
     */
    String PREFIX = "/insurance-finance-vs-api";
    /**
     * Host root with a scheme and no trailing slash, so appending any path below, which starts
     * with a slash, gives exactly one separator. It holds the same literal as PRODUCTION_HEAD but
     * is declared on its own, so editing one does not change the other. While they are equal, the
     * two constant strings are the same interned object.
     */
    String ONLINE = "https://insure.example";
    /**
     * Unlike the other roots, it uses plain http and an explicit port. Any path appended to it
     * must still start with a slash, just as with the https roots.
     */
    String LOCAL = "http://192.168.3.109:8081";
    String PRODUCTION_HEAD = "https://insure.example";
    /**
     * Aliases PRODUCTION_HEAD instead of repeating the literal, so it always follows that value.
     * STAGING and UAT_URL below alias STAGE_HEAD and UAT_HEAD the same way.
     */
    String PRE_ONLINE = PRODUCTION_HEAD;
    /**
     * Source value for STAGING. Edit this line, not STAGING, to move both names together.
     */
    String STAGE_HEAD = "https://open-sit.insure.example";
    /**
     * Source value for UAT_URL. As with STAGE_HEAD, the alias takes whatever is set here.
     */
    String UAT_HEAD = "https://app-uat.insure.example";
    String STAGING = STAGE_HEAD;
    String TEST_URL = "https://dev.mirror.example";
    String UAT_URL = UAT_HEAD;

    /**
     * Has the same form as the environment roots, scheme plus host with no trailing slash. Any
     * path constant here can be appended to it the same way. BACKUP_URL_STAGE below follows that
     * form too.
     */
    String BACKUP_URL = "https://www.mirror.example";
    String BACKUP_URL_STAGE = "https://stage.mirror.example";

    /**
     * common
     */
    interface COMMON {
        /**
         * Each constant in this group is a complete path under PREFIX, ready to append to a host
         * root. Several names here reappear in other groups with different paths: BANK_LIST,
         * BANK_TRANS, CREDIT_BANKS, DOWNLINE_LIST and BLACK_LIST_CHECK. The group name therefore
         * decides which endpoint a caller reaches.
         */
        String LOGIN = PREFIX + "/api/fuse/user/login";
        String IDENTITY = PREFIX + "/api/fuse/agent/authentication";
        String IDENTITY_CHECK = PREFIX + "/api/fuse/agent/authenticationStatusQuery";
        String LOGOUT = PREFIX + "/api/fuse/user/logout";
        String EDIT_AGENT = PREFIX + "/api/fuse/agent/updateInfo";
        String PROMOTION_LIST = PREFIX + "/api/fuse/promotion/list";
        String PROMOTION_READ_TAG = PREFIX + "/api/fuse/promotion/read";
        String VA_PAY = PREFIX + "/api/fuse/pay/nicePayVA";
        String GET_SHORT_PAY_LINK = PREFIX + "/api/fuse/sharePayLink/getPayShortLink";
        String PAY_LATER = PREFIX + "/api/fuse/pay/payLater";
        String PAY_LATER_UNPAIDLIST = PREFIX + "/api/fuse/payLater/unpaidList";
        /**
         * Stops at the "/api/fuse/" segment with its trailing slash, so it is a base to extend
         * rather than a whole endpoint. Text appended to it should not start with a slash, or the
         * joined path holds a doubled one. PAY_PARAM_COMMON on the next line holds the identical
         * string.
         */
        String CREDIT_PAY_BASE = PREFIX + "/api/fuse/";
        /**
         * Same value as CREDIT_PAY_BASE but declared separately, so the two can drift apart if
         * only one is edited.
         */
        String PAY_PARAM_COMMON = PREFIX + "/api/fuse/";
        String CASH_PAY = PREFIX + "/api/fuse/pay/cashPay";
        String YES_DOC_PAY = PREFIX + "/api/fuse/yesdoc";
        String DOKU_PAY = PREFIX + "/api/fuse/pay/dukoPay";
        String EXCITE_LIST = PREFIX + "/api/fuse/excite/query";
        String EXCITETOORDER = PREFIX + "/api/fuse/excite/alertMsg";
        String REPORT_ADD = PREFIX + "/api/fuse/feedback/add";
        String FREE_PAY = PREFIX + "/api/fuse/payment/common";
        String BANK_LIST = PREFIX + "/api/fuse/pay/bankList";
        String BANK_TRANS = PREFIX + "/api/fuse/pay/bankTransfer";
        /**
         * Differs from FAST_POLICY_LIST below only in its last segment, policyList against
         * getpolicyList, so the two reach different endpoints.
         */
        String POLICY_LIST = PREFIX + "/api/fuse/policy/policyList";
        /**
         * Same path as CLINT.POLICY_LIST, held as a separate literal, so a change here is not seen
         * there.
         */
        String FAST_POLICY_LIST = PREFIX + "/api/fuse/policy/getpolicyList";
        String UNPAID_POLICY_LIST = PREFIX + "/api/fuse/policy/unpaidList";
        String NEW_PRODUCT = PREFIX + "/api/fuse/query/productCategoryList";
        String NEW_INQUIRES = PREFIX + "/api/fuse/smallShop/newInquires";
        String PERFORMANCE_SWITCH = PREFIX + "/api/fuse/agent/teamPerformance/status";
        String DOWNLINE_LIST = PREFIX + "/api/fuse/agent/downlineInfo";
        String ENDORSEMENT_CONFIG = PREFIX + "/api/fuse/endorsement/checkStatus";
        String COMMON_SWITCH = PREFIX + "/api/fuse/common/switch";
        String TRACKING_LIST = PREFIX + "/api/fuse/track/list";
        String E_POLICY_CONFIG = PREFIX + "/api/fuse/track/checkFusePoint";
        String PAYMENT_LIST = PREFIX + "/api/fuse/pay/payTypeList";
        String MARKETING_EVENT_TRACKING = PREFIX + "/api/fuse/marketing/event-tracking";
        String CHANGE_PASS = PREFIX + "/api/fuse/password/reset";
        String CHECK_VCODE = PREFIX + "/api/fuse/password/smsReset";
        String SEND_VCODE = PREFIX + "/api/fuse/forgetPassword/sms";
        String CHECK_FACE_OPEN = PREFIX + "/api/fuse/sys/showFaceDiscern";
        String SHOW_CAMPAIGN = PREFIX + "/api/fuse/app/switch/home";
        /**
         * The Inbox and NewInbox segments in this and the following inbox entries are capitalised.
         * URI paths compare case-sensitively, so the capitals must stay as written.
         */
        String INBOX_LIST = PREFIX + "/api/fuse/Inbox/Query";
        String NEWINBOX_LIST = PREFIX + "/api/fuse/NewInbox/Query";
        String INBOX_RED_DOT = PREFIX + "/api/fuse/Inbox/showred";//是否显示红点
        String INBOX_READ_TAG = PREFIX + "/api/fuse/Inbox/update";
        String INBOX_READALL = PREFIX + "/api/fuse/Inbox/allread";
        String ENABLELIST = PREFIX + "/api/fuse/activity/enableList";//活动列表
        String CREDIT_BANKS = PREFIX + "/api/fuse/creditCard/payTypeList";
        String CREDIT_CAL = PREFIX + "/api/fuse/calc/pay/amount";
        String CRIDIT_PAY = PREFIX + "/api/fuse/pay/nicePayCC";
        String CHECK_VA_CODE = PREFIX + "/api/fuse/v2/pay/query/unPaidOrder";
        String POPUPWIND = PREFIX + "/api/fuse/agent/newPopupWind";
        String BLACK_LIST_CHECK = PREFIX + "/api/fuse/blackList/validation";
        String DELETE_QUOTE = PREFIX + "/api/fuse/delete/quatation";
        String BIND_TOKEN = PREFIX + "/api/fuse/user/mobileTokken";
        String REFINACING_SWITCH = PREFIX + "/api/fuse/mortgage/switch";
        /**
         * This entry and the next five, through CHECK_IDENTITY_NAME_CARD, end in a slash. Text
         * appended to them becomes a new final segment. IDENTITY_NAME_CARD, under a different
         * stem, ends without one.
         */
        String CHECK_IDENTITY_KTP = PREFIX + "/api/fuse/userauth/ktp/detail/";
        String CHECK_IDENTITY_NPWP = PREFIX + "/api/fuse/userauth/npwp/detail/";
        String IDENTITY_CHECK_KTP = PREFIX + "/api/fuse/userauth/ktp/exist/";
        String IDENTITY_NPWP = PREFIX + "/api/fuse/userauth/npwp/auth/";
        String IDENTITY_KTP = PREFIX + "/api/fuse/userauth/ktp/auth/v3/";
        String CHECK_IDENTITY_NAME_CARD = PREFIX + "/api/fuse/userauth/businessCard/detail/";
        String IDENTITY_NAME_CARD = PREFIX + "/api/fuse/verify/businessCard";
        String SPECIAL_ACTIVITY = PREFIX + "/api/fuse/agent/activity";
        /**
         * Shares the /file/oper/file/ stem with UPLOAD_FILE further down. Only the last segment,
         * get against upload, tells the two apart.
         */
        String GET_FILE_PATH = PREFIX + "/api/fuse/file/oper/file/get";
        String REJECTALLQS = PREFIX + "/api/fuse/flow/otherInsuranceAgentRejectionAllQS";
        String REREQUESTQS = PREFIX + "/api/fuse/flow/otherInsuranceAgentReRequestQS";
        String CHOOSEQSITEM = PREFIX + "/api/fuse/flow/otherInsuranceAgentSelectAnQS";
        String CITY_PROVENCE = PREFIX + "/api/fuse/province/getcity";
        String COUNTRYINFO = PREFIX + "/api/fuse/country/info";

        String SHOP_STATISTICS = PREFIX + "/api/fuse/smallShop/statistics";

        String OTP_LOGIN_SEND_CODE = PREFIX + "/api/fuse/send/loginVerifyCode";

        String OTHER_ORNER = PREFIX + "/api/fuse/other/orderExternalPolicy";
        String OTHER_ORNER_LIST = PREFIX + "/api/fuse/other/externalPolicyList";
        String OTHER_ORNER_LIST_NEW = PREFIX + "/api/fuse/other/allOtherPolicyList";
        String OTHER_POLICY_DETAIL = PREFIX + "/api/fuse/other/externalPolicyDetail";
        String GET_OTHER_PRODUCT = PREFIX + "/api/fuse/other/queryOtherProductList";
        String UPLOAD_FILE = PREFIX + "/api/fuse/file/oper/file/upload";
        String CHECK_COMMENTS = PREFIX + "/api/fuse/policy/getReconfirmComment";
        String GET_DIALOG = PREFIX + "/api/fuse/sys/dialog";
        String GET_BANNER = PREFIX + "/api/fuse/sys/banner";
        /**
         * The four liveness entries use two different stems, identifal and advance. They share no
         * common base beyond PREFIX and "/api/fuse/".
         */
        String GET_LIVENESS_TOKEN = PREFIX + "/api/fuse/identifal/get/submission/tokens";
        String GET_LIVENESS_LICENSE = PREFIX + "/api/fuse/advance/get/licence";
        String GET_LIVENESS_RESULT = PREFIX + "/api/fuse/advance/get/detection/result";
        String GET_LIVENESS_COUNT = PREFIX + "/api/fuse/identifal/get/call/count";
        String GET_PAYNOW_MSG = PREFIX + "/api/fuse/policy/payNow/alertText";
        String GET_WELCOME = PREFIX + "/api/fuse/homepage/image";
        String CALC_ACTUAL_AMOUNT = PREFIX + "/api/fuse/coupon/calcActualAmount";
        String GET_PAY_COUNTDOWN = PREFIX + "/api/fuse/countdown/init";
        String REPORT_LIST = PREFIX + "/api/fuse/feedback/init";
        String BACKDOOR_LIST = PREFIX + "/api/fuse/backdoor/policyList";
        String BACKDOOR_DETAIL = PREFIX + "/api/fuse/backdoor/policyDetail";
        String BACKDOOR_OPERATE = PREFIX + "/api/fuse/backdoor/agentConfirm";
        String UPLOAD_LANGUAGE = PREFIX + "/api/fuse/change/language";
        String PRO_CATLOGS = PREFIX + "/api/fuse/product/category";
        String BACKDOOR_ENDORSEMENT_LIST = PREFIX + "/api/fuse/backdoor/endorsement/list";//后门批单订单列表
        String BACKDOOR_ENDORSEMENT_DETAIL = PREFIX + "/api/fuse/backdoor/endorsement/detail";//后门批单订单详情
        String GET_DISCLAIMER = PREFIX + "/api/fuse/get/disclaim/content";//免责声明

        String GET_PLUGIN_LIST = PREFIX + "/api/fuse/app/pluginList";//插件列表

        String VERSION_INFO = PREFIX + "/api/fuse/operation/versionInfo";
    }

    /**
     * Paths for travel, general and life products. Inside ORDERCHECK, a bare GENERAL names that
     * group's String field and not this interface.
     */
    interface GENERAL {
        String POLICY_ORDER = PREFIX + "/api/fuse/policy/generalPolicyOrder";
        String POLICY_DETAIL = PREFIX + "/api/fuse/policy/generalPolicyDetails";
        String TRAVEL_FILTER = PREFIX + "/api/fuse/policy/travelFilterList";
        String TRAVEL_PRO_LIST = PREFIX + "/api/fuse/product/newTravelList";
        String TRAVEL_PRO_CALCUPRICE = PREFIX + "/api/fuse/travel/multiPrice";
        String TRAVEL_NEW_PRO_CALCUPRICE = PREFIX + "/api/fuse/travel/newMultiPrice";
        String TRAVEL_DESTINATION = PREFIX + "/api/fuse/product/travelArea";
        String TRAVEL_POLICY = PREFIX + "/api/fuse/policy/travelPolicyOrder";
        String TRAVEL_QUOTE = PREFIX + "/api/fuse/travel/quote";
        String TRAVEL_DATE_CHECK = PREFIX + "/api/fuse/product/traveldayvalidate";

        String GENRAL_QUOTE = PREFIX + "/api/fuse/general/quote";
        String LIFE_GET_RELATION = PREFIX + "/api/fuse/get/relations";
        String GENERAL_FILTER = PREFIX + "/api/fuse/product/generalProdcutFieldList";
        String GENER_PRO_DETAIL = PREFIX + "/api/fuse/productGeneral/details";
        /**
         * Same path as AUTO.AUTO_PRO_LIST, declared separately, so each copy must be kept in line
         * by hand.
         */
        String GENER_PRO_LIST = PREFIX + "/api/fuse/product/productList";
        String LIFE_GET_PROVINCE = PREFIX + "/api/fuse/simas/province";
        String LIFE_GET_CITY = PREFIX + "/api/fuse/simas/city";
        String LIFE_INS_KTP = PREFIX + "/api/fuse/check/life";
        String LIFE_INS_GETPROVIENCE_CITY = PREFIX + "/api/fuse/simas/getcity";
        /**
         * Adds a New suffix to the last segment of POLICY_ORDER. They are distinct endpoints, and
         * neither constant refers to the other.
         */
        String LIFE_POLICY_ORDER = PREFIX + "/api/fuse/policy/generalPolicyOrderNew";
        String GENER_PRO_ACTIVITY_LIST = PREFIX + "/api/fuse/activity/queryProductList";
        String GENER_PRO_ADDTION = PREFIX + "/api/fuse/productGeneral/addition";
        /**
         * Ends in a slash, so a value appended here becomes the final path segment.
         */
        String GET_CALCULATION_TYPE = PREFIX + "/api/fuse/general/calculateMethod/";
    }

    /**
     * Mixed roots: the first three paths start at their own /fuse-api root rather than at PREFIX,
     * while KTP_OCR_NEW is built on PREFIX. Moving PREFIX therefore moves only the last one, and a
     * host root must be joined to each either way.
     */
    interface OCR {
        String KTP_OCR = "/fuse-api/api/ktpAndName";
        String PLATE_OCR = "/fuse-api/api/ocr";
        String FACE_COMPARE = "/fuse-api/api/faceCompare";
        String KTP_OCR_NEW = PREFIX + "/api/fuse//identifal/ocr/ktp";

    }

    /**
     * Both paths repeat ones held elsewhere. POLICY_LIST matches COMMON.FAST_POLICY_LIST, and
     * ENDORSE_POLICY_LIST matches AUTO.ENDORSEMENT_LIST, each as a separate literal.
     */
    interface CLINT {
        String POLICY_LIST = PREFIX + "/api/fuse/policy/getpolicyList";
        String ENDORSE_POLICY_LIST = PREFIX + "/api/fuse/endorsement/policyList";


    }

    /**
     * Claim paths are split across three stems. Submit, field query, count and detail sit under
     * /policy/, cancellation under /claims/ and the description under /product/.
     */
    interface CLAIM {
        String SUBMIT_CLAIM = PREFIX + "/api/fuse/policy/applyClaim";
        String CLAIM_FIELD = PREFIX + "/api/fuse/policy/queryClaim";
        String CLAIM_NUM = PREFIX + "/api/fuse/policy/getClaimCount";
        String CANCEL_CLAIM = PREFIX + "/api/fuse/claims/cancel";
        String CLAIM_DETAIL = PREFIX + "/api/fuse/policy/claimDetail";
        String PRO_CLAIM_INFO = PREFIX + "/api/fuse/product/claimDescription";

    }

    /**
     * All eleven entries here share the same segment after "/api/fuse/". If the server renames
     * that segment, each line must be edited, because no separate constant holds it.
     */
    interface SEPULSA {
        String POST_OPERATOR = PREFIX + "/api/fuse/sepulsa/operator";
        String POST_PRODUCTS = PREFIX + "/api/fuse/sepulsa/electricityProducts";
        String POST_PREPAIDNAME = PREFIX + "/api/fuse/sepulsa/getElectricityPrePaidCustomerName";
        String POST_RECHARGESTATUS = PREFIX + "/api/fuse/sepulsa/rechargeStatus";
        String POST_PREPAID = PREFIX + "/api/fuse/sepulsa/electricityPrePaidTransction";
        String POST_ELECTRICITYPAID = PREFIX + "/api/fuse/sepulsa/electricityPostPaidDetail";
        String POST_BPJSBILL = PREFIX + "/api/fuse/sepulsa/bpjsHealthBill";
        String POST_ELECTRICITYPAY = PREFIX + "/api/fuse/sepulsa/electricityPostPaidTransction";
        String POST_WATERPAID = PREFIX + "/api/fuse/sepulsa/waterPostPaidDetail";
        String POST_WATERTRANSCTION = PREFIX + "/api/fuse/sepulsa/waterTransction";
        String POST_PAYBPJSBILL = PREFIX + "/api/fuse/sepulsa/bpjsHealthTransaction";
    }

    /**
     * Seven entries here sit under a v2 segment. The detail, edit, order, quote, filter and
     * renewal-detail entries do not. The version is written into each string, not kept as a shared
     * constant. Inside ORDERCHECK, a bare PROPERTY names the String field there, not this group.
     */
    interface PROPERTY {
        String GET_PROPERDETAIL = PREFIX + "/api/fuse/property/policyDetail";
        String GET_PROPERTYEDIT = PREFIX + "/api/fuse/property/propertyUpdate";
        String MAKE_ORDER = PREFIX + "/api/fuse/property/propertyOrder";
        String QUOTE_ORDER = PREFIX + "/api/fuse/property/propertyQutation";
        String GET_PRODUCT = PREFIX + "/api/fuse/property/v2/product/list";
        String GET_FILTER = PREFIX + "/api/fuse/property/getEnum";
        String GET_PROVINCE = PREFIX + "/api/fuse/property/v2/province";
        String GET_CITY = PREFIX + "/api/fuse/property/v2/city";
        String GET_DISTRICT = PREFIX + "/api/fuse/property/v2/district";
        String GET_URBAN = PREFIX + "/api/fuse/property/v2/urban";
        String GET_OCCUPATION = PREFIX + "/api/fuse/property/v2/occupation";
        String GET_PRODUCT_DETAIL = PREFIX + "/api/fuse/property/v2/product/detail";
        /**
         * Uses a different stem from GET_PRODUCT_DETAIL and carries no v2 segment, so the two
         * product-detail entries cannot be built from one another.
         */
        String GET_RENEWAL_PRODUCT_DETAIL = PREFIX + "/api/fuse/property/queryPropertyProductDetail";



    }

    /**
     * Car lookups use the /auto/ stem and motorcycle lookups the /moto/ stem. Policy, renewal,
     * endorsement and payment-proof entries use other stems under "/api/fuse/".
     */
    interface AUTO {
        String AUTO_FILEDS = PREFIX + "/api/fuse/auto/fields";
        String AUTO_GET_QUOTE = PREFIX + "/api/fuse/auto/quote";
        String BRAND = PREFIX + "/api/fuse/auto/brand";
        String CAR_AREA = PREFIX + "/api/fuse/auto/area";
        String CAR_SERIES = PREFIX + "/api/fuse/auto/series";
        String CAR_TYPE = PREFIX + "/api/fuse/auto/type";
        String CAR_YEAR = PREFIX + "/api/fuse/auto/year";
        String AUTO_POLICY = PREFIX + "/api/fuse/auto/policy";
        String AUTO_PA_POLICY = PREFIX + "/api/fuse/auto/paPolicy";
        /**
         * The four motorcycle entries mirror BRAND, CAR_SERIES, CAR_TYPE and CAR_YEAR above, with
         * the moto segment in place of auto.
         */
        String MOTOR_BRAND = PREFIX + "/api/fuse/moto/brand";
        String MOTOR_SERIES = PREFIX + "/api/fuse/moto/series";
        String MOTOR_TYPE = PREFIX + "/api/fuse/moto/type";
        String MOTOR_YEAR = PREFIX + "/api/fuse/moto/year";
        String WORK_SHOP_LIST = PREFIX + "/api/fuse/shop/workShopList";
        String VIP_INFO = PREFIX + "/api/fuse/carRental/findServiceList";
        /**
         * Same path as GENERAL.GENER_PRO_LIST, declared separately.
         */
        String AUTO_PRO_LIST = PREFIX + "/api/fuse/product/productList";
        String AUTO_MAIN_POLICY_DETAIL = PREFIX + "/api/fuse/policy/policyDetails";
        String AUTO_POLICY_DETAIL = PREFIX + "/api/fuse/policy/autoPolicyDetails";
        String CAR_PLATE_CHECK = PREFIX + "/api/fuse/autoPolicy/canNext";
        String CAR_ENDORSEMENT = PREFIX + "/api/fuse/endorsement/policyOrder";
        String EDIT_POLICY = PREFIX + "/api/fuse/policy/autoPolicyEdit";
        String GET_PERIOD = PREFIX + "/api/fuse/productAuto/getYearPeriod";
        /**
         * Same path as CLINT.ENDORSE_POLICY_LIST, declared separately.
         */
        String ENDORSEMENT_LIST = PREFIX + "/api/fuse/endorsement/policyList";
        String AUTOMATE_GET_QUOTE = PREFIX + "/api/fuse/vip/policy/quote";
        String AUTO_QUOTE_SEND = PREFIX + "/api/fuse/policyQuotation/sendPolicyQuotationLink";
        String UPLOAD_PROOF = PREFIX + "/api/fuse/payment/uploadProof";
        String UPLOAD_MULTI_PROOF = PREFIX + "/api/fuse/payment/uploadMultiProof";
        String CAR_ENDORSEMENT_LIMIT = PREFIX + "/api/fuse/get/agentEndorsementCount";
        String CHECK_RENEWAL_CAR_INFO = PREFIX + "/api/fuse/auto/renewCheck";
        String OTHER_UPLOAD_PROOF = PREFIX + "/api//fuse/policy/other/upload/proof";
        String OTHER_UPLOAD_PROOF_NEW = PREFIX + "/api/fuse/policy/other/upload/paymentProofs";
        String AUTO_EDIT_RISK = PREFIX + "/api/fuse/productAuto/calcTPLPrice";
        String NOT_RENWAL_REASON = PREFIX + "/api/fuse/renew/reason";
        String NOT_RENWAL_SUBMIT = PREFIX + "/api/fuse/renew/refuse";
        String RENEWAL_PROCUCT = PREFIX + "/api/fuse/renew/additional";
        String RENEWAL_POLICY = PREFIX + "/api/fuse/renew/policy";
        String RENEWAL_POLICYLIST = PREFIX + "/api/fuse/renew/policyList";
        String AUTO_PRICE_COVER = PREFIX + "/api/fuse/productAuto/calcAutoPriceCoverage";
        String RE_CAL_ADMFEE = PREFIX + "/api/fuse/product/getAdminFee";
        String SUBMIT_QUOTE = PREFIX + "/api/fuse/policy/quote/submit";
        String CHANGE_STATUS = PREFIX + "/api/fuse/policy/changeStatus";
        String AUTO_PRO_DETAIL = PREFIX + "/api/fuse/query/autoProductDetail";
        String AUTO_TYPE = PREFIX + "/api/fuse/query/autoCategory";
        String OTHER_AUTO_PRO_LIST = PREFIX + "/api/fuse/other/autoProductList";
        String AUTO_CHASSIS_CHECK = PREFIX + "/api/fuse/auto/existEngineOrChssis";
        String ENDORSEMENT_SUBMIT = PREFIX + "/api/fuse/endorsement/review";
    }

    /**
     * CREDIT_BANKS here points to a different path from COMMON.CREDIT_BANKS. A caller must name
     * this group to reach this one.
     */
    interface PAY {
        String PAY_TIME_TYPE = PREFIX + "/api/fuse/payment/payTimeType";
        String CREDIT_BANKS = PREFIX + "/api/fuse/payment/cc/getBankInfo";
    }

    /**
     * Point, member, withdrawal, top-up, coupon and account-summary paths. TRACK_CONFIG is the
     * only entry in this group not built on PREFIX.
     */
    interface BONUS {
        String FP_HISTORY = PREFIX + "/api/fuse/fusePoint/detail";
        String FP_EXCHANGE_HISTORY = PREFIX + "/api/fuse/fusePoint/exchangeHistory";
        String GET_POINT_INFO = PREFIX + "/api/fuse/members/preCalcConf";
        String FP_EXCHANGE = PREFIX + "/api/fuse/fusePoint/exchange";
        String AGENT_INFO = PREFIX + "/api/fuse/agent/detail";
        String MEMBER_GROW_HISTORY = PREFIX + "/api/fuse/members/getGrowFlowList";
        String MEMBER_INFO = PREFIX + "/api/fuse/members/getMemberInfo";
        String AGENT_BONUS_HISTORY = PREFIX + "/api/fuse/agent/hisTransaksiV1List";
        String AGENT_WITHDRAW_HISTORY = PREFIX + "/api/fuse/agent/hisWithDrawList";
        String MOBILEBISLL = PREFIX + "/api/fuse/recharge/mobileBill";
        String PHONERECHANGE = PREFIX + "/api/fuse/recharge/createTopUpTransaction";
        String RECHARGE_AMOUNT_LIST = PREFIX + "/api/fuse/recharge/products";
        String BANKCARD_LIST = PREFIX + "/api/fuse/bankCard/select";
        String BANK_TRANS = PREFIX + "/api/fuse/bankCard/withdraw";
        String CANCEL_WITHDRAW = PREFIX + "/api/fuse/agent/cancleWithDraw";
        /**
         * Holds the same path as BANK_TRANS two lines up, as a separate literal. Requests through
         * either name reach one endpoint until one of them is edited.
         */
        String TOP_UP = PREFIX + "/api/fuse/bankCard/withdraw";
        String TOP_UP_AMOUNT = PREFIX + "/api/fuse/topup/amount";
        /**
         * Differs from COMMON.BANK_LIST, so the group name picks the endpoint.
         */
        String BANK_LIST = PREFIX + "/api/fuse/countryBankCard/select";
        String ADD_BANK = PREFIX + "/api/fuse/bankCard/Add";
        String MONTH_AMOUNT = PREFIX + "/api/fuse/agent/yearMonthAmount";
        String CREATEMOBILEBILL = PREFIX + "/api/fuse/recharge/createMobileBill";
        String CUSTOMER_INFO = PREFIX + "/api/fuse/get/CustomerInformation";
        String TELEPHONE_TRANSCTION = PREFIX + "/api/fuse/create/telephoneTransction";
        /**
         * Starts at its own /f4 root and not at PREFIX. It is still relative, so it needs a host
         * root in front.
         */
        String TRACK_CONFIG = "/f4/api/log/track/config";
        String WITHDRAW_DETAIL = PREFIX + "/api/fuse/withdraw/queryDesc";

        String COUPON_LIST = PREFIX + "/api/fuse/coupon/list";
        String AGENT_PAY_POP = PREFIX + "/api/fuse/pay/popUp";
        String ACCOUNT_SUMMARY_DETAILS = PREFIX + "/api/fuse/waiting/account/details";
        String ACCOUNT_MARKET_ENABLE_LIST = PREFIX + "/api/fuse/activity/marketing/enableList";
        String VOUCHER_WRITE_OFF = PREFIX + "/api/fuse/coupon/writeOff";
        String ACCOUNT_SUMMARY = PREFIX + "/api/fuse/waiting/account/summary";
        String QUERY_SIGN = PREFIX + "/api/fuse/contract/query";
        String BIND_COUPON = PREFIX + "/api/fuse/coupon/associatePolicy";
        String GO_ON_PAY = PREFIX + "/api/fuse/product/goOnPayNow";
        String GET_MAX_COMMISSION = PREFIX + "/api/fuse/product/getMaxCommissionScale";
        String SELECT_COUPON = PREFIX + "/api/fuse/coupon/updateCouponSelectedStatus";
        String CHECK_BIND = PREFIX + "/api/fuse/coupon/getCouponByFusePolicyCode";
        String QUERY_SIGN_SWITCH = PREFIX + "/api/fuse/contract/blackList/exists";
        String ACCOUNT_FUSE_POINT_SWITCH = PREFIX + "/api/fuse/fusePoint/use/judge";
        String BIND_PAY_INFO = PREFIX + "/api/fuse/product/bindPayInfo";
    }

    /**
     * CHECK_INVITE is the only entry here not built on PREFIX; it begins at its own service root.
     * DOWNLINE_LIST here differs from COMMON.DOWNLINE_LIST.
     */
    interface AGENT {
        String JUMP_OR_NOT = PREFIX + "/api/fuse/activity/jumpOrNot";
        String DOWNLINE_STATISTICS = PREFIX + "/api/fuse/agent/agentDownlineStatistics";
        String STAGE_TOTAL = PREFIX + "/api/fuse/agent/statsTotal";
        String DOWNLINE_LIST = PREFIX + "/api/fuse/DownLineList/Query";
        String OCC_LOC = PREFIX + "/api/fuse/agent/occuAndLoc";
        String SHOW_CONSULTANT = PREFIX + "/api/fuse/rm/showConsultant";
        String CHECK_CATEGORY = PREFIX + "/api/fuse/marketing/generalLink/categoryCode";
        String GET_VA_LIST = PREFIX + "/api/fuse/query/partner/vaNumber";
        String UPDATE_LOGIN = PREFIX + "/api/fuse/user/sign";
        String UPLOAD_CONTACT = PREFIX + "/api/fuse/agent/book";
        /**
         * Its root segment is written out in full, so a change to PREFIX never moves it.
         */
        String CHECK_INVITE = "/insurance-finance-pre-service/pre/agent/getAgentInfo";
        String GET_INVITE_SHORT_LINK = PREFIX + "/api/fuse/register/getShortLink";
        String GREY_SCALE = PREFIX + "/api/fuse/v2/pay/query/grayscale";
    }

    /**
     * The mixed-case group name must be written exactly as Rop when qualified.
     */
    interface Rop {
        String GET_ROP_POLICY_INFO = PREFIX + "/api/fuse/rop/policyDetails";

    }

    /**
     * From inside ORDERCHECK, a bare HEALTH names the String field declared there, so this group
     * must be reached as HttpUrls.HEALTH in that scope.
     */
    interface HEALTH {
        String PRO_LIST = PREFIX + "/api/fuse/health/productList";
        String MALE_ORDER = PREFIX + "/api/fuse/health/order";
        String CITY_PROVINCE = PREFIX + "/api/fuse/health/city";
        String HEALTH_INS_DETAIL = PREFIX + "/api/fuse/health/policyDetail";

    }

    /**
     * Three fields here share simple names with sibling groups: HEALTH, GENERAL and PROPERTY.
     * Within this interface, a bare name of that kind refers to the field, because the language
     * prefers a variable over a type with the same name. Outside it, HttpUrls.HEALTH still means
     * the group, since HttpUrls itself declares no field of that name.
     */
    interface ORDERCHECK {
        String LIFE = PREFIX + "/api/fuse/life/checkDoubleOrder";
        String HEALTH = PREFIX + "/api/fuse/health/checkDoubleOrder";
        String TRAVEL = PREFIX + "/api/fuse/travel/checkDoubleOrder";
        String GENERAL = PREFIX + "/api/fuse/general/checkDoubleOrder";
        String PROPERTY = PREFIX + "/api/fuse/property/checkDoubleOrder";
        String PROPERTY_RENEWAL = PREFIX + "/api/fuse/property/checkDoubleReneralOrder";
        /**
         * A different path from COMMON.BLACK_LIST_CHECK, under the /policy/ stem.
         */
        String BLACK_LIST_CHECK = PREFIX + "/api/fuse/policy/blacklist/hasMatch";
        String MARINE_CARGO = PREFIX + "/api/fuse/marineCargo/checkDoubleOrder";
    }

    /**
     * PRODUCT_LIST uses the healthsme stem, while every other entry here sits under /sme/v2/.
     * PRODUCT_LIST_V2 is the product list under that shared stem.
     */
    interface SME {
        String PRODUCT_LIST = PREFIX + "/api/fuse/healthsme/getSmeProducts";
        String GET_POLICY_DETAIL = PREFIX + "/api/fuse/sme/v2/partner/policy/detail";
        String LOB_LIST = PREFIX + "/api/fuse/sme/v2/client/company/business";
        String PRODUCT_BENEFIT_INFO = PREFIX + "/api/fuse/sme/v2/product/benefit/item/list";
        String PRODUCT_BENEFIT_PLAN_LIST = PREFIX + "/api/fuse/sme/v2/product/benefit/plan/list";
        String PRODUCT_BENEFIT_PLAN_DETAIL = PREFIX + "/api/fuse/sme/v2/benefit/benefit/item/list";
        String PRODUCT_PLAN_DETAIL = PREFIX + "/api/fuse/sme/v2/product/plan/benefit/item/detail";
        String PRODUCT_BENEFIT_INFO_DETAIL = PREFIX + "/api/fuse/sme/v2/product/benefit/type/item/detail";
        String PRODUCT_CALCULATION = PREFIX + "/api/fuse/sme/v2/product/plan/amount/calculation";
        String PRODUCT_DETAIL_TOP = PREFIX + "/api/fuse/sme/v2/product/detail";
        String PRODUCT_DETAIL_BOTTOM = PREFIX + "/api/fuse/sme/v2/product/fullText";
        String PRODUCT_COMPARE_BASE_INFO = PREFIX + "/api/fuse/sme/v2/product/compare/info";
        String PRODUCT_COMPARE_BENEFIT_ITEM = PREFIX + "/api/fuse/sme/v2/product/compare/benefit/item/list";
        /**
         * The list path that shares the /sme/v2/ stem with the rest of this group, unlike
         * PRODUCT_LIST at the top.
         */
        String PRODUCT_LIST_V2 = PREFIX + "/api/fuse/sme/v2/product/list";
        String GET_MAXIMUM = PREFIX + "/api/fuse/sme/v2/bonus/rate";
        String GET_QUOTE = PREFIX + "/api/fuse/sme/v2/create/quote";
        String GET_LEFT_ITEM_DETAIL = PREFIX + "/api/fuse/sme/v2/product/compare/benefit/item/detail";
        String GET_CHANGE_PLAN_LIST = PREFIX + "/api/fuse/sme/v2/product/compare/benefit/plan/list";

    }
}
