/*
 * Sends the app's HTTP calls through OkHttp and hands each result back to an
 * OnDownDataCompletedListener on the thread that built this object. The Context constructor picks
 * the base URL and build-flavor flags, builds the private client that every method here uses, and
 * installs a second client into the MyOKhttpClient singleton whose interceptor rewrites headers
 * through addHeads. Each request method builds its URL with initUrl and adds identity, language
 * and an uppercase MD5 signature through one of the addHead variants. Most methods then check
 * connectivity and enqueue an OkCallBack, which dismisses any dialog, frees the request's entry in
 * tags, records the server Date and screens 200 replies for lock or re-login errors.
 */
package com.torbevan.fusepro.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.example.NetworkStateKt;
import com.example.baselib.web.BWebServicesKt;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.baselibrary.httpsHelper.MyOKhttpClient;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.personData.BaseCustomer;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.HeaderParamUtil;
import com.example.baselibrary.utils.HttpStatusUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.example.ktbaselibrary.AppContext;
import com.example.ktbaselibrary.httpsHelper.HeadInterceptorKt;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;
import com.example.ktbaselibrary.httpsHelper.LoggerInterceptor;
import com.example.ktbaselibrary.httpsHelper.NetworkAbnormalInterception;
import com.example.ktbaselibrary.utils.MyBuildConfig;
import com.example.ktbaselibrary.utils.SystemUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtil {

    /**
     * The form-urlencoded type; TEXT_JSON is the JSON type.
     */
    public static final MediaType MEDIA_FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    public static final MediaType TEXT_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every file part of the OCR and PUT uploads is labelled image/png, whatever the file's real
     * extension.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Only exactly 200 counts as success in OkCallBack; any other status, including other 2xx
     * codes, reaches the listener as onFailure with "error=" and the code.
     */
    private static final int RIGHT_CODE = 200;


    /**
     * initUrl prepends this with no separator, so request paths are expected to start with "/".
     */
    private String baseUrl;
    private String prefix, prefix2, prefix3;
    private Context mcontext;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, and
     * every callback posted here runs on that thread, so construct it on a thread that has a
     * Looper, normally the main thread.
     */
    private Handler handler = new Handler();
    private OkHttpClient okHttpClient;

    /**
     * Keys are the tags of tagged POSTs that are in flight. Hashtable is synchronized, which
     * matters because OkCallBack removes keys on OkHttp worker threads while callers add them on
     * their own thread.
     */
    private Hashtable<String,String> tags;
    /**
     * Holds the Date header of the latest response; it is null until a response carries one.
     */
    private Date serverTime;
    private YWLoadingDialog dialog;

    /**
     * Leaves okHttpClient, tags and mcontext null, so only objects built with the Context
     * constructor can send requests.
     */
    public OkHttpUtil() {
    }

    public OkHttpUtil(Context context) {
        // setBaseUrl also sets the build-flavor flags and calls BWebServicesKt.setBRetrofit(), so
        // building this object changes that global state too.
        setBaseUrl(getBaseUrlByFlavor());
        setPrefix("/insurance-finance-vs-api");
        mcontext = context;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // This client carries the logger and network-abnormal interceptors and 60-second connect,
        // read and write timeouts; every request method in this class sends through it.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new NetworkAbnormalInterception())
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .build();
        tags = new Hashtable<>();
        getBaseUrlByFlavor();

        // Installs a separate client in the MyOKhttpClient singleton, with the same timeouts plus
        // an interceptor that rebuilds each request's headers through addHeads. Each new
        // OkHttpUtil replaces the singleton's client; this class's own methods never send through
        // it.
        MyOKhttpClient.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new NetworkAbnormalInterception())
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //换掉默认请求头
                        Request originalRequest = addHeads(chain);
                        return chain.proceed(originalRequest);
                    }
                })
                .build());
    }

    /**
     * Returns the last server Date in milliseconds. With none yet it caches the device's current
     * time, and that fixed value is returned until a response replaces it. A response without a
     * Date header sets the field back to null, so the next call caches a fresh device time.
     */
    public long getServerTime() {
        if (serverTime == null) {
            serverTime = new Date();
        }
        return serverTime.getTime();
    }

    /**
     * base must not be null, since a switch on a null String throws NullPointerException. Each of
     * the four known hosts maps to a flavor name with LOCAL_CONFIG false. Any other string,
     * including a custom host, is treated as production with LOCAL_CONFIG true. The flags are set
     * before BWebServicesKt.setBRetrofit() runs, and only then is baseUrl replaced.
     */
    public void setBaseUrl(String base) {
        switch (base){
            case "https://open-sit.portal.example":
                MyBuildConfig.Companion.setFLAVOR("stage");
                MyBuildConfig.Companion.setLOCAL_CONFIG(false);
            break;
            case "https://app-uat.portal.example":
                MyBuildConfig.Companion.setFLAVOR("uat");
                MyBuildConfig.Companion.setLOCAL_CONFIG(false);
            break;
            case "https://dev.sandbox.example":
                MyBuildConfig.Companion.setFLAVOR("develop");
                MyBuildConfig.Companion.setLOCAL_CONFIG(false);
            break;
            case "https://portal.example":
                MyBuildConfig.Companion.setFLAVOR("production");
                MyBuildConfig.Companion.setLOCAL_CONFIG(false);
            break;
            default:
                MyBuildConfig.Companion.setFLAVOR("production");
                MyBuildConfig.Companion.setLOCAL_CONFIG(true);
            break;
        }
        BWebServicesKt.setBRetrofit();
        baseUrl = base;
    }

    /**
     * Fetches the production home URL again and applies it through setBaseUrl, which resets the
     * flavor flags and calls setBRetrofit again.
     */
    public void update(){
        setBaseUrl(getBaseUrlByFlavor());
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    public void setPrefix2(String prefix2) {
        this.prefix2 = prefix2;
    }

    public void setPrefix3(String prefix3) {
        this.prefix3 = prefix3;
    }

    /**
     * Joins the two strings as given. For example, base "B" and path "/user/info" give
     * "B/user/info", and a path without a leading slash would run straight into the host.
     */
    private String initUrl(String path) {
        return baseUrl + path;
    }

    private String getBaseUrlByFlavor() {

        //get release URI
        String url = KtHttpUrl.getURLHome("production");
        // Fetching the URL also stores it in the HttpsHomeUrl singleton as a side effect.
        HttpsHomeUrl.getInstance().setUrls(url);
        return url;
    }

    /**
     * get current URI without version
     */
    public static String getAppUrl() {
        // Asks only for the "production" home URL, stores it in HttpsHomeUrl and returns it.
        String url = KtHttpUrl.getURLHome("production");
        HttpsHomeUrl.getInstance().setUrls(url);
        return url;
    }

    public static String baseGetUrl(){
        return OkHttpUtil.getAppUrl();
    }

    /**
     * Used by the singleton client's interceptor on every request that goes through that client.
     * It saves the current Customer as JSON in the local store under the key "customer", then
     * appends identity, language, version and client headers. The sign value comes from
     * HeadInterceptorKt.setInterceptor(chain), not from the MD5 scheme used by addHead.
     */
    private Request addHeads(Interceptor.Chain chain){
        String language = FuseApplication.INS.getLanguageForRequest(mcontext);
        MyOKhttpClient.getInstance().setLocallauguage(language);
        Customer customer = SharePrefsUtil.getInstance().getUser();

        try {
            if (customer != null) {
                // Reuses the existing "customer" row or creates one, so each request overwrites a
                // single record. Any failure while saving is printed and ignored, and the headers
                // are still built.
                LocalDataJsonDB localDataJsonDB = LocalDataJsonDB.getDataOneKey("customer");
                if(localDataJsonDB == null) {
                    localDataJsonDB = new LocalDataJsonDB();
                    localDataJsonDB.setKey("customer");
                }
                localDataJsonDB.setJson(JSON.toJSONString(customer));
                LocalDataJsonDB.saveData(localDataJsonDB);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A missing customer or a null field becomes "", because OkHttp rejects null header
        // values. An anonymous request therefore still carries the accountId, userToken and PK_ID
        // headers, just empty.
        String accountId = customer == null || customer.getAccountId() == null? "" : customer.getAccountId();
        String userToken = customer == null || customer.getUserTokken() == null? "" : customer.getUserTokken();
        String PK_ID = customer != null && customer.getAccountPkId() != null? customer.getAccountPkId() : "";

        // addHeader appends, so any header with the same name already on the request stays, and
        // both values are sent.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("accountId", accountId)
                .addHeader("userToken", userToken)
                .addHeader("PK_ID", PK_ID)
                .addHeader("language", language)
                .addHeader("version", "264")
                .addHeader("clientType", "1")
                .addHeader("fuseType",NetworkStateKt.getfuseType())
                .addHeader("sign", HeadInterceptorKt.setInterceptor(chain));

        // User-Agent 源先移除; 再新加一个
        builder.removeHeader("User-Agent").addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()));


        return builder.build();
    }

    /**
     * Builds a GET request for the URL with the addHead headers and the stored context; nothing is
     * sent here.
     */
    private Request getInstance(String url) {
        return addHead(new Request.Builder().url(url), mcontext).build();
    }

    /**
     * Sends a GET to the base URL plus the given path. When offline, the call is created but never
     * enqueued: the helper gets the network-error string and the listener is not called.
     */
    public void getJSONBady(RequestUIHelper helper, String url, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);

        Request request = getInstance(reqUrl);
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack callBack = new OkCallBack(onDownDataListener, reqUrl, dialog, helper);
            if (helper != null)
                helper.onRequestStart();
            call.enqueue(callBack);
        } else {
            if (helper != null)
                helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

    /**
     * Returns a signed form POST without sending it; url is used as given, not passed through
     * initUrl.
     */
    public Request getInstance(String url, FormBody formBody) {
        return addHead(new Request.Builder().url(url).post(formBody), mcontext).build();
    }

    /**
     * POSTs an empty form body with no connectivity check. It shows a loading dialog on the given
     * context, which OkCallBack dismisses when the call ends in success or failure.
     */
    public void postJSONBody(Context context, String url, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);
        RequestBody requestBody = RequestBody.create(MEDIA_FORM, "");
        Request request = addHead(new Request.Builder().url(reqUrl).post(requestBody), context).build();
        Call call = okHttpClient.newCall(request);
        YWLoadingDialog dialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        dialog.show();
        OkCallBack callBack = new OkCallBack(reqUrl, onDownDataListener, dialog);
        call.enqueue(callBack);

    }

    /**
     * Sends jsonString as a PUT body labelled form-urlencoded. Its signature is the body-less one
     * from addHead, so the body content is not part of the sign.
     */
    public void putJSONBody(Context context, String url, String jsonString, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);
        RequestBody requestBody = RequestBody.create(MEDIA_FORM, jsonString);
        Request request = addHead(new Request.Builder().url(reqUrl).put(requestBody), context).build();
        Call call = okHttpClient.newCall(request);
        YWLoadingDialog dialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        dialog.show();
        OkCallBack callBack = new OkCallBack(reqUrl, onDownDataListener, dialog);
        call.enqueue(callBack);

    }


    /**
     * Reads appKey from the assets file define.properties on every call and takes appSecret from
     * AppKeyProvider. The sign is the uppercase hex MD5 of appKey, then the hex MD5 of appSecret,
     * then "fuse". If the asset cannot be read, appSecret becomes "" and appKey keeps whatever was
     * read. If the key is absent, getProperty returns null and the text "null" enters the signed
     * string.
     */
    private Request.Builder addHead(Request.Builder request, Context context) {
        Logger.w("increment called","method: addHead(Request.Builder request, Context context)");
        String appKey = "";
        String appName = "fuse";
        String appSecret = "";
        try {
            InputStream inputStream = context.getAssets().open("define.properties");
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();
            appKey = properties.getProperty("appKey");
            appSecret = AppKeyProvider.getAppSecret();
        } catch (IOException e) {
            e.printStackTrace();
            appSecret = "";
        }

        String sign = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            //MD5(appKey+(MD5(appSecret))+appName)
            String source = appKey
                    + TextUtil.byteArrayToHexString(messageDigest.digest(appSecret.getBytes()))
                    + appName;

            // digest() resets the MessageDigest after it finishes, so the same instance can hash
            // appSecret first and then the whole source string.
            byte[] resultArray = messageDigest.digest(source.getBytes());

            sign = TextUtil.byteArrayToHexString(resultArray);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Customer customer = SharePrefsUtil.getInstance().getUser();
        // Identity headers are sent both under legacy names and under X-User-* names, and only
        // when a Customer is stored; an anonymous request carries none.
        if(customer != null){
            String accountId = customer.getAccountId() == null? "" : customer.getAccountId();
            String userToken = customer.getUserTokken() == null? "" : customer.getUserTokken();
            String PK_ID = customer.getAccountPkId() != null? customer.getAccountPkId() : "";

            request.addHeader("accountId", accountId)
                    .addHeader("X-User-AccountId", accountId)
                    .addHeader("userToken", userToken)
                    .addHeader("X-User-Token", userToken)
                    .addHeader("PK_ID", PK_ID);
        }

        // The language comes from the stored mcontext, not from the context argument.
        String language = FuseApplication.INS.getLanguageForRequest(mcontext);
        request.addHeader("language", language);
        request.addHeader("X-Client-Language", language);
        request.addHeader("version", "264");
        request.addHeader("clientType", "1");
        // fuseType is the constant "1" here, while addHeads asks NetworkStateKt for it.
        request.addHeader("fuseType","1");

        request.addHeader("X-Client-Sign", sign.toUpperCase());
        request.removeHeader("User-Agent").addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()));
        // HeaderParamUtil adds its own headers before the sign goes on, and the same uppercase
        // sign value is sent as both X-Client-Sign and sign.
        HeaderParamUtil.addHeader(request, context);
        return request.addHeader("sign", sign.toUpperCase());
    }

    /**
     * Works like the body-less addHead, with two differences: the signed string also includes
     * characters taken from the request body, and when no Customer is stored it falls back to the
     * BaseCustomerInfor customer for identity headers. jsonString must not be null.
     */
    private Request.Builder addHead(Request.Builder request, String jsonString, Context context) {
        Logger.w("increment called","method: addHead(Request.Builder request, String params, Context context)");
        String appKey = "";
        String appName = "fuse";
        String appSecret = "";
        try {
            InputStream inputStream = context.getAssets().open("define.properties");
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();
            appKey = properties.getProperty("appKey");
            appSecret = AppKeyProvider.getAppSecret();
        } catch (IOException e) {
            e.printStackTrace();
            appSecret = "";
        }

        // The body is reduced to its ASCII letters and digits, uppercased, and sorted by char
        // code. For example, {"a":1,"b":"x"} becomes "a1bx", then "A1BX", then "1ABX", since
        // digits sort before letters. As a result, key order, spacing and punctuation do not
        // change the signature.
        String string = jsonString.replaceAll("\\t", "").replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
        char[] chars = string.toCharArray();
        Arrays.sort(chars);

        String sign = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //MD5(appKey+(MD5(appSecret))+appName)
            String source = appKey
                    + TextUtil.byteArrayToHexString(messageDigest.digest(appSecret.getBytes()))
                    + appName
                    + String.valueOf(chars);
            byte[] resultArray = messageDigest.digest(source.getBytes());
            sign = TextUtil.byteArrayToHexString(resultArray);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(customer != null){
            String accountId = customer.getAccountId() == null? "" : customer.getAccountId();
            String userToken = customer.getUserTokken() == null? "" : customer.getUserTokken();
            String PK_ID = customer.getAccountPkId() != null? customer.getAccountPkId() : "";

            request.addHeader("accountId", accountId)
                    .addHeader("X-User-AccountId", accountId)
                    .addHeader("userToken", userToken)
                    .addHeader("X-User-Token", userToken)
                    .addHeader("PK_ID", PK_ID);
        }else {
            // Used only when SharePrefsUtil has no user, and adds the same five identity headers
            // from the base customer record.
            BaseCustomer baseCustomer = BaseCustomerInfor.getInstance().getBaseCustomer();
            if (baseCustomer != null) {
                String accountId = baseCustomer.getAccountId() == null ? "" : baseCustomer.getAccountId();
                String userToken = baseCustomer.getUserTokken() == null ? "" : baseCustomer.getUserTokken();
                String PK_ID = baseCustomer.getAccountPkId() != null ? baseCustomer.getAccountPkId() : "";

                request.addHeader("accountId", accountId)
                        .addHeader("X-User-AccountId", accountId)
                        .addHeader("userToken", userToken)
                        .addHeader("X-User-Token", userToken)
                        .addHeader("PK_ID", PK_ID);

            }
        }

        String language = FuseApplication.INS.getLanguageForRequest(mcontext);
        request.addHeader("language", language);
        request.addHeader("X-Client-Language", language);
        request.addHeader("version", "264");
        request.addHeader("clientType", "1");
        request.addHeader("fuseType","1");
        request.addHeader("X-Client-Sign", sign.toUpperCase());

        // User-Agent 源先移除; 再新加一个
        request.removeHeader("User-Agent").addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()));

        HeaderParamUtil.addHeader(request, context);

        return request.addHeader("sign", sign.toUpperCase());
    }

    /**
     * Signs with the fixed appKey "fuseApp" and never reads define.properties. Unlike the other
     * variants, it strips only whitespace, braces, brackets, colons, commas, quotes and
     * backslashes, so characters such as '-' and '.' stay in the signed text.
     */
    private Request.Builder addHeadForFileUpload(Request.Builder request, String jsonString) {
        String appKey = "fuseApp";
        String appName = "fuse";
        String appSecret = AppKeyProvider.getAppSecret();

        String string = jsonString
                .replaceAll("\\t", "")
                .replaceAll("\\n", "")
                .replaceAll("\\r", "")
                .replaceAll("\\{", "")
                .replaceAll("\\}", "")
                .replaceAll(":", "")
                .replaceAll(",", "")
                .replaceAll("\\[", "")
                .replaceAll("\\]", "")
                .replaceAll("'", "")
                .replaceAll("\"", "")
                .replaceAll("\\\\", "")
                .replaceAll(" ", "")
                .toUpperCase();
        // For example, the text "ab-1.png" becomes "AB-1.PNG" and sorts to "-.1ABGNP". Here '-' is
        // 45 and '.' is 46, both below the digit '1' at 49.
        char[] chars = string.toCharArray();
        Arrays.sort(chars);

        String sign = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //MD5(appKey+(MD5(appSecret))+appName)
            String source = appKey
                    + TextUtil.byteArrayToHexString(messageDigest.digest(appSecret.getBytes()))
                    + appName
                    + String.valueOf(chars);
            byte[] resultArray = messageDigest.digest(source.getBytes());
            sign = TextUtil.byteArrayToHexString(resultArray);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        request.addHeader("clientType", "1");
        request.addHeader("fuseType","1");
        // Calls the no-argument language getter, unlike the other header builders, and sends only
        // the X-Client-Language name, with no version header.
        request.addHeader("X-Client-Language", FuseApplication.INS.getLanguageForRequest());
        // As in addHead, the customer's fields are replaced by "" when null.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // The account id is also sent under the header name "mobile"; there is no BaseCustomer
            // fallback here.
            request.addHeader("mobile", customer.getAccountId() == null ? "" : customer.getAccountId());
            request.addHeader("X-User-AccountId", customer.getAccountId() == null ? "" : customer.getAccountId());
            request.addHeader("X-User-Token", customer.getUserTokken() == null ? "" : customer.getUserTokken());
        }
        request.addHeader("X-Client-Sign", sign.toUpperCase());

        HeaderParamUtil.addHeader(request, mcontext);

        return request.addHeader("sign", sign.toUpperCase());
    }


    /**
     * Returns the text after the last '.'. For example, "a.tar.gz" gives "gz". A name with no dot
     * gives lastIndexOf -1, the substring starts at 0, and the whole name is returned.
     */
    public String getFileType(File file){
        String fileName = file.getName();
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * POSTs JSON signed over the body. OkHttp throws IllegalArgumentException for a malformed URL
     * or for header values with characters it does not allow. That exception is shown as a toast,
     * and nothing is sent or reported to the listener.
     */
    public void postTextJSONBody(RequestUIHelper helper, String url, String jsonParams, OnDownDataCompletedListener onDownDataListener) {
         String reqUrl = initUrl(url);
        RequestBody requestBody = RequestBody.create(TEXT_JSON, jsonParams);
        Request request;

        try {
            request = addHead(new Request.Builder().url(reqUrl).post(requestBody), jsonParams, mcontext).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonParams);
        // only header names are logged, the values carry the user token and sign
        Logger.d("header-------->" + request.headers().names().toString());
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack callBack = new OkCallBack(onDownDataListener, reqUrl, dialog, helper);
            if (helper != null)
                helper.onRequestStart();
            call.enqueue(callBack);
        } else {
            if (helper != null)
                helper.onNetWorkException(R.string.http_network_excepition);
        }
    }


    /**
     * Tagged POST that drops a repeat silently while a request with the same tag is still in
     * flight. The "no_dialog" tag is exempt from this check and needs no helper. tag must not be
     * null, because Hashtable rejects null keys.
     */
    public void postTextJSONBody(RequestUIHelper helper,String url, String jsonParams, OnDownDataCompletedListener onDownDataListener,String tag) {

        if(tags.containsKey(tag) && !tag.equals("no_dialog")){
            return;
        }

        // OkCallBack removes the tag again in onFailure or onResponse; paths that send nothing
        // remove it here.
        tags.put(tag,"default");

        String REUrl = initUrl(url);
        RequestBody requestBody = RequestBody.create(TEXT_JSON, jsonParams);
        Request request;
        try {
            request = addHead(new Request.Builder().url(REUrl).post(requestBody), jsonParams, mcontext).build();
        } catch (IllegalArgumentException e) {
            tags.remove(tag);
            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonParams);

        Call call = okHttpClient.newCall(request);
        // The callback carries the tag so that onFailure or onResponse frees it once the call
        // ends.
        OkCallBack callBack = new OkCallBack(onDownDataListener, REUrl, dialog, tag, helper);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            // A "no_dialog" request is enqueued without calling helper.onRequestStart. Any other
            // tag is sent only when a helper exists; without one, the tag is freed and the
            // listener hears nothing.
            if(tag!= null && tag.equals("no_dialog")) {
                call.enqueue(callBack);
            }else{
                if (helper != null) {
                    helper.onRequestStart();
                    call.enqueue(callBack);
                } else {
                    tags.remove(tag);
                }
            }
        } else {
            tags.remove(tag);
            // Offline, a "no_dialog" request reports failure straight to the listener, on the
            // caller's thread rather than through the Handler. Other tags notify only the helper.
            if("no_dialog".equals(tag)){
                if(onDownDataListener != null) {
                    onDownDataListener.onFailure(REUrl, "Internet network issue. Please retry again later");
                }
            }else{
                if (helper != null) {
                    helper.onNetWorkException(R.string.http_network_excepition);
                }
            }
        }
    }

    /**
     * Uploads files as a multipart body of OkHttp's default mixed type, giving each non-null file
     * a random UUID name that keeps its extension. fileParamName[i] names the part for files[i],
     * so that array must be at least as long as files. The names joined in sb are what
     * addHeadForFileUpload signs. With no non-null file, build() throws IllegalStateException,
     * because OkHttp requires at least one part.
     */
    public void postFileUploadForOCR(RequestUIHelper helper, String url, String[] fileParamName, File[] files, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        StringBuilder sb = new StringBuilder();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    String filename = UUID.randomUUID() + "." +getFileType(files[i]);
                    RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, files[i]);
                    builder.addFormDataPart(fileParamName[i], filename, fileBody);
                    sb.append(filename);
                }
            }
        }
        RequestBody requestBody = builder.build();

        Request request = addHeadForFileUpload(new Request.Builder().url(reqUrl).post(requestBody), sb.toString()).build();
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack callBack = new OkCallBack(onDownDataListener, reqUrl, dialog, helper);
            if (helper != null)
                helper.onRequestStart();
            okHttpClient.newCall(request).enqueue(callBack);
        } else {
            if (helper != null)
                helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

    public void postFileUpload(RequestUIHelper helper, String url, HashMap<String, String> params, String fileParamName, File[] files, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The fileCategory part is always added, with "" when params lacks it, so this body is
        // never empty even without files.
        builder.addPart(MultipartBody.Part.createFormData("fileCategory", params != null && params.containsKey("fileCategory") ? params.get("fileCategory") : ""));

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    // Every file goes under the same field name, with a fresh UUID name, and the
                    // signature comes from the body-less addHead.
                    builder.addPart(MultipartBody.Part.createFormData(fileParamName, UUID.randomUUID() + "." + getFileType(files[i])
                            , MultipartBody.create(MultipartBody.FORM, files[i])));
                }
            }
        }
        RequestBody requestBody = builder.build();

        Request request = addHead(new Request.Builder().url(reqUrl).post(requestBody), mcontext).build();
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack callBack = new OkCallBack(onDownDataListener, reqUrl, dialog, helper);
            if (helper != null)
                helper.onRequestStart();
            okHttpClient.newCall(request).enqueue(callBack);
        } else {
            if (helper != null)
                helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

    /**
     * Uses url exactly as given, so it must be absolute. It skips the connectivity check and
     * reports through the dialog-only OkCallBack, which means there is no helper and no tag. Every
     * file part is named "<uuid>.png".
     */
    public void putFileUpload(Context context, String url, HashMap<String, String> params, String fileParamName, File[] file, OnDownDataCompletedListener onDownDataListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();//创建RequestBody
        builder.setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                //添加参数
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        if (file != null) {
            for (int i = 0; i < file.length; i++) {
                //添加图片
                builder.addFormDataPart(fileParamName, UUID.randomUUID() + ".png", RequestBody.create(MEDIA_TYPE_PNG, file[i]));
            }
        }
        YWLoadingDialog dialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        dialog.show();
        RequestBody requestBody = builder.build();
        Request request = addHead(new Request.Builder()
                .url(url)
                .put(requestBody), context).build();

        okHttpClient.newCall(request).enqueue(new OkCallBack(url, onDownDataListener, dialog));
    }

    public void downLoadFile(final Context context, final String fileUrl, final String destFileDir, final OnDownDataCompletedListener onDownDataListener) {
        // Keeps a file that already exists at the target name instead of downloading it again.
        downLoadFile(context, fileUrl, destFileDir, onDownDataListener, false);
    }

    /**
     * An empty URL returns at once, and no callback fires. The local name is the current
     * milliseconds followed by the URL's file name with its extension.
     */
    public void downLoadFile(final Context context, final String fileUrl, final String destFileDir, final OnDownDataCompletedListener onDownDataListener, boolean delExistsFile) {
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        String destFileName = System.currentTimeMillis() + FileUtils.getFileNameWithExtension(fileUrl);
        final File file = new File(destFileDir, destFileName);
        // The name starts with the current millisecond count, so a clash is rare. When one happens
        // and delExistsFile is false, success is posted with the existing path and nothing is
        // downloaded.
        if (file.exists()) {
            if (!delExistsFile) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            // The reported path is destFileDir and destFileName joined with no
                            // separator, while File inserts one. The two paths match only when
                            // destFileDir ends with a separator.
                            onDownDataListener.onResponse(fileUrl, destFileDir + destFileName);
                        }
                    }
                });
                return;
            }
            file.delete();
        }
        // fileUrl is sent as given, with the body-less signed headers.
        Request request = addHead(new Request.Builder().url(fileUrl), context).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            onDownDataListener.onFailure(fileUrl, e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    // A non-2xx reply closes the response and throws IOException. The catch below
                    // turns that into onFailure with "error=" and the status code.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("error=" + response.code());
                    }
                    // contentLength() is -1 when the length is unknown; here it is only logged.
                    long total = response.body().contentLength();
                    Logger.d("total------>" + total);
                    long current = 0;
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies the body in 2048-byte chunks, keeping a running byte count for the
                    // log, and reports success only after the final flush.
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        Logger.d("current------>" + current);
                    }
                    fos.flush();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onResponse(fileUrl, destFileDir + destFileName);
                            }
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onFailure(fileUrl, e.getMessage());
                            }
                        }
                    });
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Sends the same signed JSON POST as postTextJSONBody, then appends the random and logSign
     * headers. The MD5 sign is computed in addHead from jsonParams alone, so these two values are
     * not part of it.
     */
    public void posLogJSONBody(RequestUIHelper helper,String random, String logSign, String url, String jsonParams, OnDownDataCompletedListener onDownDataListener) {
        String reqUrl = initUrl(url);
        RequestBody requestBody = RequestBody.create(TEXT_JSON, jsonParams);
        Request request;

        try {
            request = addHead(new Request.Builder().url(reqUrl).post(requestBody), jsonParams, mcontext).addHeader("random",random).addHeader("logSign",logSign).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonParams);
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack callBack = new OkCallBack(onDownDataListener, reqUrl, dialog, helper);
            if (helper != null)
                helper.onRequestStart();
            call.enqueue(callBack);
        } else {
            if (helper != null)
                helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

    /**
     * Completion handler shared by every enqueued call in this class. Each constructor fills only
     * some of the fields, and the rest stay null; tag is set only for tagged POSTs, and helper is
     * null for the dialog-based methods.
     */
    class OkCallBack implements Callback {
        String url;
        String tag;
        OnDownDataCompletedListener onDownDataListener;
        YWLoadingDialog dialog;
        RequestUIHelper helper;

        OkCallBack(String url, OnDownDataCompletedListener onDownDataListener, YWLoadingDialog dialog) {
            this.url = url;
            this.onDownDataListener = onDownDataListener;
            this.dialog = dialog;
        }

        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog, String tag) {
            this.onDownDataListener = onDownDataListener;
            this.url = url;
            this.dialog = dialog;
            this.tag = tag;
        }

        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog, String tag, RequestUIHelper helper) {
            this.onDownDataListener = onDownDataListener;
            this.url = url;
            this.dialog = dialog;
            this.tag = tag;
            this.helper = helper;
        }

        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog, RequestUIHelper helper) {
            this.onDownDataListener = onDownDataListener;
            this.url = url;
            this.dialog = dialog;
            this.helper = helper;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            Logger.w("OkHttp response,method : onFailure(Call call, final IOException e),decrement() should be called");

            // The tag is freed first so that a retry with the same tag can be sent. The dialog is
            // dismissed on the OkHttp thread, and any exception from that is ignored.
            if(tag != null)
                tags.remove(tag);
            try {
                if (dialog != null)
                    dialog.dismiss();
            } catch (Exception e1) {
            }
            Logger.d("url-------->" + url);
            Logger.d("errormsg------->" + e.getMessage());
            // The helper's end notice and the listener's failure are delivered on the Handler's
            // thread, in that order.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (helper != null) {
                        helper.onRequestEnd();
                    }
                    if (onDownDataListener != null) {
                        onDownDataListener.onFailure(url, e.getMessage());
                    }
                }
            });
        }


        @Override
        public void onResponse(Call call, Response response) throws IOException {
            Logger.w("OkHttp response,method : onResponse(Call call, Response response),decrement() should be called");

            if(tag != null)
                tags.remove(tag);
            try {
                if (dialog != null)
                    dialog.dismiss();
                // getDate returns null when the header is absent, which lets getServerTime fall
                // back to device time.
                serverTime = response.headers().getDate("Date");
            } catch (Exception e) {
            }
            // string() reads the whole body into memory and closes it, so this is the only read of
            // the body.
            final String result = response.body().string();
            final int code = response.code();
            Logger.d("url-------->" + url);
            Logger.d("responseCode------->" + code);
            // The helper's end notice is posted before the reply is classified, so it always runs
            // before any lock, re-login or listener callback that follows.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (helper != null) {
                        helper.onRequestEnd();
                    }
                }
            });

            if (RIGHT_CODE == code) {
                Logger.d("response------->" + result);
                try {
                    final BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                    if (baseResponse != null) {
                        final String errorcode = baseResponse.getErrorCode();
                        // Lock handling applies only when a helper is present. The first locked
                        // reply sets the app-wide locking flag and posts onUserLocked; while that
                        // flag stays set, later locked replies are dropped, and their listener is
                        // never called.
                        if (baseResponse.getLockFlag() && helper != null) {
                            if (FuseApplication.INS.getParamHolder().isLocking()) {
                                return;
                            } else {
                                FuseApplication.INS.getParamHolder().setLocking(true);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.onUserLocked(baseResponse.getLockFlag(), baseResponse.getLockReason());
                                    }
                                });
                                return;
                            }
                        } else if (errorcode != null && (errorcode.contains("please login again") || errorcode.contains("harap login kembali")) && helper != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    helper.onUserFailure(errorcode);
                                }
                            });
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // A 200 body that fastjson cannot parse reaches the listener as onFailure with
                    // "json parse exception" rather than as raw text. When parsing yields null,
                    // the body passes through as a result.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onFailure(url, "json parse exception");
                            }
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            onDownDataListener.onResponse(url, result);
                        }
                    }
                });
            } else {
                Logger.d("errormsg------->" + result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            // For example, a 404 reply gives onFailure(url, "error=404"); the body
                            // is only logged.
                            onDownDataListener.onFailure(url, "error=" + code);
                        }
                    }
                });
            }
        }
    }

    /**
     * Collects the log lines of one HTTP exchange and prints them as a single LogUtil block. A
     * line that starts with "--> POST" clears the buffer, and JSON-looking lines are
     * pretty-printed before they are added.
     */
    private class HttpLogger implements HttpLoggingInterceptor.Logger {
        private StringBuilder mMessage = new StringBuilder();

        @Override
        public void log(String message) {
            // 请求或者响应开始
            if (message.startsWith("--> POST")) {
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                message = JsonUtil.formatJson(message);
            }
            mMessage.append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                LogUtil.d(mMessage.toString());
            }
        }
    }

    /**
     * 網絡訪問回調
     */
    public interface OnDownDataCompletedListener {
        /**
         * For every enqueued call and every download, both methods are invoked on the Handler's
         * thread. The exception is the offline "no_dialog" path, which calls onFailure directly on
         * the caller's thread.
         */
        void onResponse(String url, String result);

        void onFailure(String url, String msg);
    }

    /**
     * Returns the production home URL without storing it in HttpsHomeUrl, unlike getAppUrl.
     */
    public static String getH5Head() {
        return KtHttpUrl.getURLHome("production");
    }
}
