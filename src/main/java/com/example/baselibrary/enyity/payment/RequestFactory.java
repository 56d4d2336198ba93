/*
 * Builds request bodies for network calls, either as form-style key=value pairs joined by '&' or
 * as JSON text through fastjson. Most builders clear one static StringBuffer, append fixed keys in
 * a fixed order and return toString(). The returned String is an independent snapshot, while the
 * buffer is shared by every caller and overwritten by the next call. regist, loginv2, countrycode
 * and getbanner build a fresh map or object instead and leave the buffer alone. Only
 * searchworkshop and getPayment URL-encode values; the others append values raw, so a null String
 * becomes the text "null".
 */
package com.example.baselibrary.enyity.payment;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.BannerParam;
import com.example.baselibrary.utils.CountryCodeParam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestFactory {


    /**
     * Shared by every form builder, instance and static alike; each one starts with delete(0,
     * length()) so nothing from a previous request leaks into the next.
     */
    private static StringBuffer paramStr = new StringBuffer();
    private static HashMap<String,String> maps = new HashMap();
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object and
     * never null.
     */
    private static RequestFactory factory = new RequestFactory();
    public static RequestFactory getInstance(){
        return factory;
    }


    /**
     * Only search is URL-encoded. With companyId "7", search "a b" and auth 1 the result is
     * "companyId=7&search=a+b&auth=1". A null search makes URLEncoder throw NullPointerException,
     * which is not caught here.
     */
    public String searchworkshop(String companyId,String search,int auth){
        try {
            paramStr.delete(0,paramStr.length())
                    .append("companyId").append("=").append(companyId).append("&")
                    .append("search").append("=").append(URLEncoder.encode(search, "utf-8")).append("&")
                    .append("auth").append("=").append(auth);
        } catch (UnsupportedEncodingException e) {
            // The UTF-8 charset is required on every Java platform, so this branch is not expected
            // to run; if it did, the caller would receive null.
            return null;
        }
        return paramStr.toString();
    }

    /**
     * Example: ("P9", 2, 6) gives "policyId=P9&paymentType=2&paymentChannel=6".
     */
    public String payurlparams(String policyId,int paymentType,int paymentChannel){
        paramStr.delete(0,paramStr.length())
                .append("policyId").append("=").append(policyId).append("&")
                .append("paymentType").append("=").append(paymentType).append("&")
                .append("paymentChannel").append("=").append(paymentChannel);

        return paramStr.toString();
    }


    /**
     * The only quoteparam overload that sends the flag under the key "isAll"; every other overload
     * uses "isTotalOnly". All seven values are appended raw, so areaCode or year containing '&' or
     * '=' would split into extra pairs.
     */
    public String quoteparam(String areaCode,String year,boolean isAll,long carPrice,long seatAmount,long driverAmount,long tplAmount){
        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("year").append("=").append(year).append("&")
                .append("isAll").append("=").append(isAll).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("seatAmount").append("=").append(seatAmount).append("&")
                .append("driverAmount").append("=").append(driverAmount).append("&")
                .append("tplAmount").append("=").append(tplAmount);
        return paramStr.toString();
    }

    /**
     * Shares the same first seven keys as the other isTotalOnly overloads, then adds customerId,
     * type and useNature, in that order.
     */
    public String quoteparam(String areaCode,String year,boolean isTotalOnly,long carPrice,long seatAmount,long driverAmount,long tplAmount,
                             String customerId,int type,int useNature){

        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("year").append("=").append(year).append("&")
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("seatAmount").append("=").append(seatAmount).append("&")
                .append("driverAmount").append("=").append(driverAmount).append("&")
                .append("tplAmount").append("=").append(tplAmount).append("&")
                .append("customerId").append("=").append(customerId).append("&")
                .append("type").append("=").append(type).append("&")
                .append("useNature").append("=").append(useNature);
        return paramStr.toString();
    }
    /**
     * The widest overload. After useNature it appends additionalId, insuredAmount and
     * installationFee; installationFee is always the last pair.
     */
    public String quoteparam(String areaCode,String year,boolean isTotalOnly,long carPrice,long seatAmount,long driverAmount,long tplAmount,
                             String customerId,int type,int useNature,int additionalId,long insuredAmount,long installationFee){

        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("year").append("=").append(year).append("&")
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("seatAmount").append("=").append(seatAmount).append("&")
                .append("driverAmount").append("=").append(driverAmount).append("&")
                .append("tplAmount").append("=").append(tplAmount).append("&")
                .append("customerId").append("=").append(customerId).append("&")
                .append("type").append("=").append(type).append("&")
                .append("useNature").append("=").append(useNature).append("&")
                .append("additionalId").append("=").append(additionalId).append("&")
                .append("insuredAmount").append("=").append(insuredAmount).append("&")
                .append("installationFee").append("=").append(installationFee);
        return paramStr.toString();
    }

    /**
     * Same as the ten-argument overload, plus installationFee at the end. It has no additionalId
     * or insuredAmount.
     */
    public String quoteparam(String areaCode,String year,boolean isTotalOnly,long carPrice,long seatAmount,long driverAmount,long tplAmount,
                             String customerId,int type,int useNature,long installationFee){

        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("year").append("=").append(year).append("&")
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("seatAmount").append("=").append(seatAmount).append("&")
                .append("driverAmount").append("=").append(driverAmount).append("&")
                .append("tplAmount").append("=").append(tplAmount).append("&")
                .append("customerId").append("=").append(customerId).append("&")
                .append("type").append("=").append(type).append("&")
                .append("useNature").append("=").append(useNature).append("&")
                .append("installationFee").append("=").append(installationFee);
        return paramStr.toString();
    }




    /**
     * Stops after type and sends no useNature.
     */
    public String quoteparam(String areaCode,String year,boolean isTotalOnly,long carPrice,long seatAmount,long driverAmount,long tplAmount,
                             String customerId,int type){

        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("year").append("=").append(year).append("&")
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("seatAmount").append("=").append(seatAmount).append("&")
                .append("driverAmount").append("=").append(driverAmount).append("&")
                .append("tplAmount").append("=").append(tplAmount).append("&")
                .append("customerId").append("=").append(customerId).append("&")
                .append("type").append("=").append(type);
        return paramStr.toString();
    }

    /**
     * The password is appended as given, without encoding, so a password containing '&' or '='
     * changes how the body splits into pairs.
     */
    public String dropbankcard(String customerId,String password){
        paramStr.delete(0,paramStr.length())
                .append("customerId").append("=").append(customerId).append("&")
                .append("password").append("=").append(password);
        return paramStr.toString();
    }

    /**
     * Example: (true, 1, 5000, 3, 200000) gives
     * "isAll=true&type=1&insuredAmount=5000&additionalId=3&carPrice=200000".
     */
    public String addtionquoteparam(boolean isAll,int type,long insuredAmount,int additionalId,long carPrice){
        paramStr.delete(0,paramStr.length())
                .append("isAll").append("=").append(isAll).append("&")
                .append("type").append("=").append(type).append("&")
                .append("insuredAmount").append("=").append(insuredAmount).append("&")
                .append("additionalId").append("=").append(additionalId).append("&")
                .append("carPrice").append("=").append(carPrice);
        return paramStr.toString();
    }

    /**
     * The page size is fixed at 10 and cannot be chosen by the caller.
     */
    public String getpolist(int pageNum,String status){
        paramStr.delete(0,paramStr.length())
                .append("pageNum").append("=").append(pageNum).append("&")
                .append("pageRow").append("=").append(10);

        // status is optional. getpolist(2, null) gives "pageNum=2&pageRow=10", and getpolist(2,
        // "paid") gives "pageNum=2&pageRow=10&status=paid". An empty status is still appended, as
        // "status=".
        if (status != null){
            paramStr.append("&").append("status").append("=").append(status);
        }

        return paramStr.toString();
    }

    /**
     * The key order is mobile then token, the reverse of the parameter order.
     */
    public String refrshtoken(String token,String mobile){
        paramStr.delete(0,paramStr.length())
                .append("mobile").append("=").append(mobile).append("&")
                .append("token").append("=").append(token);
        return paramStr.toString();
    }

    /**
     * The flag comes first, unlike the parameter order. Example: (150000, false, "C1") gives
     * "isTotalOnly=false&carPrice=150000&customerId=C1".
     */
    public String getcmplist(long carPrice,boolean isTotalOnly,String customerId){
        paramStr.delete(0,paramStr.length())
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("customerId").append("=").append(customerId);
        return paramStr.toString();
    }

    /**
     * year is appended last, after carPrice, although it is the last parameter too; areaCode
     * leads.
     */
    public String getmotorcmplist(String areaCode,long carPrice,boolean isTotalOnly,String year){
        paramStr.delete(0,paramStr.length())
                .append("areaCode").append("=").append(areaCode).append("&")
                .append("isTotalOnly").append("=").append(isTotalOnly).append("&")
                .append("carPrice").append("=").append(carPrice).append("&")
                .append("year").append("=").append(year);
        return paramStr.toString();
    }


    public String getVcode(String phone){
        paramStr.delete(0,paramStr.length())
                .append("phone").append("=").append(phone);
        return paramStr.toString();
    }

    /**
     * Same as the one-argument form, with a "type" pair appended.
     */
    public String getVcode(String phone,String type){
        paramStr.delete(0,paramStr.length())
                .append("phone").append("=").append(phone).append("&")
                .append("type").append("=").append(type);
        return paramStr.toString();
    }

    /**
     * buyNumber is appended as a decimal int, so 0 or a negative value is sent as is.
     */
    public String findusable_coupon(String productId,int buyNumber){
        paramStr.delete(0,paramStr.length())
                .append("productId").append("=").append(productId).append("&")
                .append("buyNumber").append("=").append(buyNumber);
        return paramStr.toString();
    }


    /**
     * Passes the PayParam getters to getPayment in the exact order its parameters expect. Many
     * adjacent parameters are Strings, so swapping two arguments here would still compile but put
     * values under the wrong keys.
     */
    public String getPaymentParam(PayParam param){

        return getPayment(param.getBASKET(),
                param.getAMOUNT(),
                param.getPURCHASEAMOUNT(),
                param.getTRANSIDMERCHANT(),
                param.getWORDS(),
                param.getSESSIONID(),
                param.getREQUESTDATETIME(),
                param.getMALLID(),
                param.getCHAINMERCHANT(),
                param.getCURRENCY(),
                param.getPURCHASECURRENCY(),
                param.getCOUNTRY(),
                param.getNAME(),
                param.getEMAIL(),
                param.getPAYMENTCHANNEL());
    }


    /**
     * 拼接 URL 编码后的支付表单参数
     */
    private String getPayment(String basket, String amount, String purchaseAmount,
                                String transIdMerchant, String words, String sessionId, String requestDateTime,
                                String mallId, String chainMerchant, String currency, String purchaseCurrency,
                                String country, String name, String email, String paymentChannel){

        // Cleared outside the try block, so even if encoding fails partway, no text from an
        // earlier request remains.
        paramStr.delete(0,paramStr.length());

        try {
            paramStr.append("BASKET");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(basket.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("AMOUNT");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(amount.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("PURCHASEAMOUNT");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(purchaseAmount.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("TRANSIDMERCHANT");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(transIdMerchant.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("WORDS");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(words.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("SESSIONID");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(sessionId.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("REQUESTDATETIME");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(requestDateTime.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("MALLID");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(mallId.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("CHAINMERCHANT");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(chainMerchant.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("CURRENCY");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(currency.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("PURCHASECURRENCY");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(purchaseCurrency.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("COUNTRY");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(country.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("NAME");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(name.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("EMAIL");
            paramStr.append("=");
            paramStr.append(URLEncoder.encode(email.toString(), "utf-8"));
            paramStr.append("&");

            paramStr.append("PAYMENTCHANNEL");
            paramStr.append("=");
            // The last pair gets no trailing '&', so the body never ends with a separator.
            paramStr.append(URLEncoder.encode(paymentChannel.toString(), "utf-8"));


        } catch (UnsupportedEncodingException e) {
            // If this runs, the partly built buffer is still returned below, giving a truncated
            // body rather than null.
            e.printStackTrace();
        }

        return paramStr.toString();
    }

    /**
     * Sends a JSON object instead of form pairs. For ("0812", "pw") the text is like
     * {"mobile":"0812","password":"pw"}, but the key order follows HashMap iteration, not the put
     * order.
     */
    public String regist(String mobile,String password){

        Map<String,String> map=new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);

        return JSON.toJSONString(map);

    }

    /**
     * The form-encoded counterpart of regist, with values appended raw.
     */
    public String login(String mobile,String password){
        paramStr.delete(0,paramStr.length())
                .append("mobile").append("=").append(mobile).append("&")
                .append("password").append("=").append(password);
        return paramStr.toString();
    }

    /**
     * JSON with the three keys countryCode, customPhone and loginPassWord. A null value is left
     * out by fastjson's default serialization rather than written as null.
     */
    public String loginv2(String countryCode, String customPhone, String loginPassWord){
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("countryCode",countryCode);
        stringStringMap.put("customPhone",customPhone);
        stringStringMap.put("loginPassWord",loginPassWord);
        return JSON.toJSONString(stringStringMap);
    }

    /**
     * Serializes whatever CountryCodeParam.getDefault() returns, so the body changes only through
     * that method.
     */
    public String countrycode(){
        CountryCodeParam codeParam = CountryCodeParam.getDefault();
        return JSON.toJSONString(codeParam);
    }

    /**
     * Bundles the five arguments into a BannerParam and serializes it; the JSON keys depend on
     * BannerParam's getters, not on these parameter names.
     */
    public String getbanner(int langId, int terminalType, boolean isBigDataService, String bannerNo,String bigDataCookie){
        BannerParam bannerParam = new BannerParam(langId,terminalType,isBigDataService,bannerNo,bigDataCookie);
        return JSON.toJSONString(bannerParam);
    }

    public String bind(String referralCode){
        paramStr.delete(0,paramStr.length())
                .append("referralCode").append("=").append(referralCode);

        return paramStr.toString();
    }

    public String validcode(String mobile,String code){
        paramStr.delete(0,paramStr.length())
                .append("mobile").append("=").append(mobile).append("&")
                .append("code").append("=").append(code);
        return paramStr.toString();
    }






    public String contact(int type,String content,String userId){

        // The key order is type, userId, content, which differs from the parameter order. content
        // is appended raw, so free text with '&' or '=' alters how the pairs are read.
        paramStr.delete(0,paramStr.length())
                .append("type").append("=").append(type).append("&")
                .append("userId").append("=").append(userId).append("&")
                .append("content").append("=").append(content);

        return paramStr.toString();
    }




    /**
     * Example: ("U1", "E5") gives "userId=U1&eventId=E5".
     */
    public String jionevent(String userId,String eventId){

        paramStr.delete(0,paramStr.length())
                .append("userId").append("=").append(userId).append("&")
                .append("eventId").append("=").append(eventId);
        return paramStr.toString();
    }




    /**
     * Static, yet it writes the same static buffer as the instance builders, so it behaves exactly
     * like them without needing getInstance().
     */
    public static String searchComp(String companyName) {
        paramStr.delete(0,paramStr.length())
                .append("companyName").append("=").append(companyName);
        return paramStr.toString();
    }


    /**
     * Like searchComp, a static single-pair builder: "A7" gives "agentId=A7".
     */
    public static String searchAgrnt(String agentId) {
        paramStr.delete(0,paramStr.length())
                .append("agentId").append("=").append(agentId);
        return paramStr.toString();
    }



}
