package com.example.baselibrary.oldBase;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.example.baselibrary.R;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.baselibrary.httpsHelper.MyOKhttpClient;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.personData.BaseCustomer;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.utils.HttpStatusUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MD5Util;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.example.ktbaselibrary.httpsHelper.HeadInterceptorKt;
import com.example.ktbaselibrary.httpsHelper.HostInterceptor;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;
import com.example.ktbaselibrary.httpsHelper.LoggerInterceptor;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;
import com.example.ktbaselibrary.utils.MyBuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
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
     * Built once in the Context constructor and shared by every request, so all requests use the
     * same interceptors and timeouts.
     */
    private OkHttpClient okHttpClient;
    /**
     * Host part that initUrl prepends to each relative path, for example "/user/info"; it has no
     * trailing slash, so paths must start with "/".
     */
    private String baseUrl;
    private String prefix;//公共前缀
    private String prefix2;//公共前缀
    private String prefix3;//公共前缀
    /**
     * Created with the Looper of the thread that constructs this object; listener and helper
     * callbacks are posted here so they run on that thread instead of OkHttp's worker threads.
     */
    private Handler handler = new Handler();
    public static final MediaType MEDIA_FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    public static final MediaType TEXT_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * The only status that leads to parsing and a success callback; any other code is reported as
     * "error=<code>".
     */
    private static final int RIGHT_CODE = 200;
    private Context mcontext;
    /**
     * Keys are tags of tagged JSON posts still in flight, and the value is always "default".
     * Entries are added on the calling thread and removed from OkHttp callback threads; Hashtable
     * methods are synchronized, and a Hashtable rejects null keys.
     */
    private Hashtable<String,String> tags;
    /**
     * Picks the base URL before anything else. A stored local URL wins only when all three hold:
     * the build config is "develop", the "islocal" preference is true, and that URL is non-empty.
     * Every other case falls back to getBaseUrlByFlavor.
     */
    public OkHttpUtil(Context context) {
        if (MyBuildConfig.Companion.getBuildConfig().equals("develop") ) {
            //先问本地的key存不存在
            if(SharePrefsUtil.getInstance().getBoolean("islocal")) {
                // A local URL that is not one of the known hosts makes setBaseUrl switch the
                // flavor to "production".
                String url= SharePrefsUtil.getInstance().getLocaalUrl();
                if (!TextUtils.isEmpty(url)){
                    setBaseUrl(url);
                }else {
                    setBaseUrl(getBaseUrlByFlavor());//返回基本请求中心的地址
                }
            }else {
                setBaseUrl(getBaseUrlByFlavor());//返回基本请求中心的地址
            }
        } else {
            setBaseUrl(getBaseUrlByFlavor());//返回基本请求中心的地址
        }
        // Stored in the prefix field; initUrl does not add it to request URLs.
        setPrefix("/insurance-finance-vs-api");
        mcontext = context;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The interceptors run in the order added, HostInterceptor first. Connect, read and write
        // timeouts are each 100000 ms, which is 100 seconds.
        okHttpClient = new OkHttpClient.Builder().addInterceptor(new HostInterceptor())
                .addInterceptor(new LoggerInterceptor())
                .connectTimeout(100000, TimeUnit.MILLISECONDS)
                .readTimeout(100000, TimeUnit.MILLISECONDS)
                .writeTimeout(100000, TimeUnit.MILLISECONDS)
                .build();
        // Must exist before any tagged post, since those methods read and write it directly.
        tags=new Hashtable<>();
    }
    public OkHttpUtil() {
    }
    /**
     * Sets the global flavor to match the chosen host as well as storing it. The uat host maps to
     * "uat", the dev host to "develop" and the sit host to "stage". Any other string, including a
     * local override, maps to "production". A null url throws NullPointerException, because Java
     * rejects a switch on a null String.
     */
    public void setBaseUrl(String url) {
        switch (url) {
            case "https://policyhub.example":
                MyBuildConfig.Companion.setFLAVOR("production");
                break;
            case "https://app-uat.policyhub.example":
                MyBuildConfig.Companion.setFLAVOR("uat");
                break;
            case "https://dev.coverlab.example":
                MyBuildConfig.Companion.setFLAVOR("develop");
                break;
            case "https://open-sit.policyhub.example":
                MyBuildConfig.Companion.setFLAVOR("stage");
                break;
            default:
                MyBuildConfig.Companion.setFLAVOR("production");
                break;
        }

        this.baseUrl = url;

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
     * Plain concatenation, with no slash added or removed: a path of "/a" gives baseUrl + "/a",
     * and a path of "a" would run straight into the host.
     */
    private String initUrl(String url) {
        return baseUrl + url;
    }

    /**
     * 自动识别地址
     *
     * @return
     */
    private String getBaseUrlByFlavor() {
        // Java matches case labels wherever they sit, so the leading default runs only for a build
        // config that matches none of the named cases. Each branch also stores its URL in
        // HttpsHomeUrl. "pre_online" and "production" both pick the production host.
        String url;
        switch (MyBuildConfig.Companion.getBuildConfig()) {
            default:
                url = "https://policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "sit":
                url = "https://open-sit.policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "develop":
                url = "https://dev.coverlab.example";
                HttpsHomeUrl.getInstance().setUrls(url);

                break;

            case "uat":
                url = "https://app-uat.policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "pre_online":
                url = "https://policyhub.example";//等于线上
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "production":
                url = "https://policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);

                break;
        }
        // A value set for the KtHttpUrl.HOST_SETTING system property overrides the flavor URL.
        // HttpsHomeUrl has already received the flavor URL, not the override.
        return System.getProperty(KtHttpUrl.HOST_SETTING, url);
    }

    /**
     * Static copy of getBaseUrlByFlavor for callers without an instance. It has the same
     * HttpsHomeUrl side effect and the same system-property override.
     */
    public static String getAppUrl() {
        String url;
        switch (MyBuildConfig.Companion.getBuildConfig()) {
            default:
                url = "https://policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "sit":
                url = "https://open-sit.policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "develop":
                url = "https://dev.coverlab.example";
                HttpsHomeUrl.getInstance().setUrls(url);

                break;

            case "uat":
                url = "https://app-uat.policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "pre_online":
                url = "https://policyhub.example";//等于线上
                HttpsHomeUrl.getInstance().setUrls(url);
                break;
            case "production":
                url = "https://policyhub.example";
                HttpsHomeUrl.getInstance().setUrls(url);

                break;
        }
        return System.getProperty(KtHttpUrl.HOST_SETTING, url);
    }

    /**
     * Static version of the constructor's base URL choice. It returns the URL without calling
     * setBaseUrl, so the global flavor stays as it is.
     */
    public static String baseGetUrl() {
        if (MyBuildConfig.Companion.getBuildConfig().equals("develop") ) {
            if(SharePrefsUtil.getInstance().getBoolean("islocal")) {
                String localUrl= SharePrefsUtil.getInstance().getLocaalUrl();
                if (!TextUtils.isEmpty(localUrl)){
                    return localUrl;
                }else {
                    return getAppUrl();
                }
            }else {
            return getAppUrl();
            }

        }else {
            return getAppUrl();
        }

    }
    /**
     * Has only three outcomes: "production" gives the production host, "develop" gives the dev
     * host, and every other build config, "uat" included, gives the sit host. The system property
     * can override any of them, and HttpsHomeUrl is not touched.
     */
    public static String getH5Head() {
        String url;
        if (MyBuildConfig.Companion.getBuildConfig().equals("production") ) {
            url = "https://policyhub.example";
        }else   if (MyBuildConfig.Companion.getBuildConfig().equals("develop") ) {

            url = "https://dev.coverlab.example";
        }else {
            url = "https://open-sit.policyhub.example";
        }
        return System.getProperty(KtHttpUrl.HOST_SETTING, url);
    }

    /**
     * Keeps only a buffer that is emptied whenever a line begins with "--> POST"; no message text
     * is stored or printed here.
     */
    private class HttpLogger implements HttpLoggingInterceptor.Logger {
        private StringBuilder mMessage = new StringBuilder();

        @Override
        public void log(String message) {
            if (message.startsWith("--> POST")) {
                mMessage.setLength(0);
            }
        }
    }

    /**
     * Writes the current user to LocalDataJsonDB under the key "customer", creating that record
     * the first time, and then rebuilds the chain's request with the shared headers. Here the sign
     * comes from HeadInterceptorKt.setInterceptor(chain), not from the MD5 scheme in addHead. A
     * failure while saving is printed and does not stop the headers from being added.
     */
    private Request addHeads(Interceptor.Chain chain) {
        String language = LanguageForRequestKt.getLanguageForRequest();

        // Records the language on the shared MyOKhttpClient instance before it is sent as a header
        // below.
        MyOKhttpClient.getInstance().setLocallauguage(language);
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            try {
                LocalDataJsonDB obtainData = LocalDataJsonDB.getDataOneKey("customer");
                if (obtainData == null) {
                    obtainData = new LocalDataJsonDB();
                    obtainData.setKey("customer");
                }
                obtainData.setJson(JSON.toJSONString(user));
                LocalDataJsonDB.saveData(obtainData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null user fields are sent as empty strings rather than omitted, so the header set stays
        // the same on every request.
        Request realRequest = chain.request()
                .newBuilder()
                .addHeader("accountId", user.getAccountId() == null ? "" : user.getAccountId())
                .addHeader("userToken", user.getUserTokken() == null ? "" : user.getUserTokken())
                .addHeader("PK_ID", user.getAccountPkId() == null ? "" : user.getAccountPkId())
                .addHeader("language", language)
                .addHeader("version", "264")
                .addHeader("clientType", "1")
                .addHeader("fuseType", "1")
                .addHeader("sign", HeadInterceptorKt.setInterceptor(chain))
                .build();

        return realRequest;

    }

    /**
     * Request.Builder defaults to GET, so this builds a bodiless GET with the constant-sign
     * headers from the two-argument addHead.
     */
    private Request getInstance(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        return addHead(builder, mcontext).build();
    }

    /**
     * Get请求
     *
     * @param helper
     * @param Url
     * @param listener
     */
    public void getJSONBady(final RequestUIHelper helper, String Url, final OnDownDataCompletedListener listener) {
        // The call object is created before the network check. When the network is down it is
        // never enqueued: the helper gets the network error, and with no helper nothing is
        // reported at all, the listener included.
        String url = initUrl(Url);
        Request request = getInstance(url);//构造Request
        Call call = okHttpClient.newCall(request);//构建call对象


        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            // The dialog field is passed along, and OkCallBack dismisses it only if it is
            // non-null.
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
            if (helper != null) {
                helper.onRequestStart();
            }
            call.enqueue(okCallBack);//异步
        } else if (helper != null) {
            helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

    /**
     * POSTs the given form body with the constant-sign headers; the sign does not depend on the
     * form contents.
     */
    public Request getInstance(String url, FormBody formBody) {
        Request.Builder builder = new Request.Builder().url(url).post(formBody);
        return addHead(builder, mcontext).build();
    }

    /**
     * Post请求
     *
     * @param context
     * @param Url
     * @param listener
     */
    public void postJSONBody(Context context, String Url, final OnDownDataCompletedListener listener) {
        // Sends an empty form-encoded POST with no network check and no helper. Progress is shown
        // only by the loading dialog, which OkCallBack dismisses on both success and failure.
        String url = initUrl(Url);
        Request.Builder requestBuilder = null;//构建request对象
        String jsonStr = "";
        // The body is an empty string, so only the URL and the headers carry data.
        RequestBody body = RequestBody.create(MEDIA_FORM, jsonStr);

        requestBuilder = new Request.Builder().url(url).post(body);
        Request request = addHead(requestBuilder, context).build();
        Call call = okHttpClient.newCall(request);//构建call对象，准备请求
        // Shown before enqueue, so it is already visible even if the request fails at once.
        YWLoadingDialog loadingDialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        loadingDialog.show();
        call.enqueue(new OkCallBack(url, listener, loadingDialog));
    }

    /**
     * Sends parameterStr as-is with the form media type, so the caller must pass text already
     * encoded, such as "a=1&b=2". The sign does not cover this body.
     */
    public void putJSONBody(Context context, String Url, String parameterStr, final OnDownDataCompletedListener listener) {
        String url = initUrl(Url);
        Request.Builder requestBuilder = null;//构建request对象
        RequestBody body = RequestBody.create(MEDIA_FORM, parameterStr);

        requestBuilder = new Request.Builder().url(url).put(body);
        Request request = addHead(requestBuilder, context).build();
        Call call = okHttpClient.newCall(request);//构建call对象，准备请求
        YWLoadingDialog loadingDialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        loadingDialog.show();
        call.enqueue(new OkCallBack(url, listener, loadingDialog));
    }

    /**
     * Produces the same sign for every request: MD5 of a fixed prefix, plus the hex MD5 of a fixed
     * string, plus a fixed suffix. The result is hex-encoded and uppercased below.
     */
    private Request.Builder addHead(Request.Builder builder, Context context) {
        String signsign = "";
        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("MD5");
            // MessageDigest.digest resets the digester when it finishes, so the second digest call
            // further down starts clean on the same object.
            byte[] passwdMD5 = digester.digest("SIGN_SECRET_PLACEHOLDER".getBytes());
            String passwdfinal = TextUtil.byteArrayToHexString(passwdMD5);
            StringBuilder sb = new StringBuilder();
            sb.append("SIGN_PREFIX_PLACEHOLDER");
            sb.append(passwdfinal);
            sb.append("SIGN_SUFFIX_PLACEHOLDER");
            signsign = TextUtil.byteArrayToHexString(digester.digest(sb.toString().getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The three account headers are added only when BaseCustomerInfor holds a customer;
        // otherwise the request goes out without them.
        BaseCustomer baseCustomer = BaseCustomerInfor.getInstance().getBaseCustomer();
        if (baseCustomer != null) {
            builder.addHeader("accountId", baseCustomer.getAccountId() == null ? "" : baseCustomer.getAccountId())
                    .addHeader("userToken", baseCustomer.getUserTokken() == null ? "" : baseCustomer.getUserTokken())
                    .addHeader("PK_ID", baseCustomer.getAccountPkId() == null ? "" : baseCustomer.getAccountPkId());
        }
        builder.addHeader("language", LanguageForRequestKt.getLanguageForRequest())//语言类型
            .addHeader("version", "264")
            .addHeader("clientType", "1")
            .addHeader("fuseType", "1")
                .addHeader("sign", signsign.toUpperCase());
        return builder;
    }

    /**
     * Signs a body-dependent value. Tabs, newlines, carriage returns, spaces, braces, brackets,
     * colons, commas and both quote kinds are stripped; the rest is uppercased and its characters
     * sorted. For {"b":1,"a":"x"}, stripping gives b1ax, uppercasing gives B1AX, and sorting gives
     * 1ABX. The sign is the MD5 of prefix + hex(MD5(fixed string)) + suffix + that result. A null
     * body throws NullPointerException at the first replaceAll.
     */
    private Request.Builder addHead(Request.Builder builder, String body, Context context) {
        String signsign = "";
        // replaceAll takes regular expressions, so braces and brackets are escaped, and "\\t",
        // "\\n" and "\\r" match the actual tab, newline and carriage-return characters.
        char[] signs = body.replaceAll("\\t", "")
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
                .replaceAll(" ", "")
                .toUpperCase()
                .toCharArray();
        // Sorting by char value makes the sign independent of key order and formatting:
        // {"a":1,"b":2} and {"b":2,"a":1} sign the same. Bodies that differ only in the stripped
        // characters, or in character order, also sign the same.
        Arrays.sort(signs);

        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("MD5");
            byte[] passwdMD5 = digester.digest("SIGN_SECRET_PLACEHOLDER".getBytes());
            String passwdfinal = TextUtil.byteArrayToHexString(passwdMD5);
            StringBuilder sb = new StringBuilder();
            sb.append("SIGN_PREFIX_PLACEHOLDER");
            sb.append(passwdfinal);
            sb.append("SIGN_SUFFIX_PLACEHOLDER");
            sb.append(String.valueOf(signs));
            signsign = TextUtil.byteArrayToHexString(digester.digest(sb.toString().getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Account and fixed headers are added exactly as in the constant-sign addHead; only the
        // sign value differs.
        BaseCustomer baseCustomer = BaseCustomerInfor.getInstance().getBaseCustomer();
        if (baseCustomer != null) {
            builder.addHeader("accountId", baseCustomer.getAccountId() == null ? "" : baseCustomer.getAccountId())
                    .addHeader("userToken", baseCustomer.getUserTokken() == null ? "" : baseCustomer.getUserTokken())
                    .addHeader("PK_ID", baseCustomer.getAccountPkId() == null ? "" : baseCustomer.getAccountPkId());
        }
        builder.addHeader("language", LanguageForRequestKt.getLanguageForRequest())//语言类型
            .addHeader("version", "264")
            .addHeader("clientType", "1")
            .addHeader("fuseType", "1")
                .addHeader("sign", signsign.toUpperCase());
        return builder;
    }
    /**
     * Uses the same stripping, uppercasing and sorting as the body-signed addHead, but over the
     * joined generated file names. For "x-1.png" the sorted text is "-.1GNPX", since hyphens and
     * dots are kept. Only clientType, fuseType and sign are added, with no account or language
     * headers.
     */
    private Request.Builder addHeadForFileUpload(Request.Builder builder, String fileNames) {
        String signsign = "";
        char[] signs = fileNames.replaceAll("\\t", "")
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
                .replaceAll(" ", "")
                .toUpperCase()
                .toCharArray();
        Arrays.sort(signs);

        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("MD5");
            byte[] passwdMD5 = digester.digest("SIGN_SECRET_PLACEHOLDER".getBytes());
            String passwdfinal = TextUtil.byteArrayToHexString(passwdMD5);
            StringBuilder sb = new StringBuilder();
            sb.append("SIGN_PREFIX_PLACEHOLDER");
            sb.append(passwdfinal);
            sb.append("SIGN_SUFFIX_PLACEHOLDER");
            sb.append(String.valueOf(signs));
            signsign = TextUtil.byteArrayToHexString(digester.digest(sb.toString().getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        builder.addHeader("clientType", "1")
            .addHeader("fuseType", "1")
                .addHeader("sign", signsign.toUpperCase());
        return builder;
    }
    /**
     * Passed to every OkCallBack that the helper-based methods create; OkCallBack dismisses it
     * only when it is non-null.
     */
    private YWLoadingDialog dialog;




    /**
     * JSON POST signed over the body. A malformed URL makes Request.Builder throw
     * IllegalArgumentException; that shows a Toast and returns without calling the helper or the
     * listener. After that, the flow matches getJSONBady, network check included.
     */
    public void postTextJSONBody( final RequestUIHelper helper, String u, String jsonStr, final  OnDownDataCompletedListener listener){

        String url = initUrl(u);//构造请求地址
        RequestBody body = RequestBody.create(TEXT_JSON, jsonStr);
        Request.Builder requestBuilder = null;//构建request对象
        Request request = null;//构建Request
        try {
            requestBuilder = new Request.Builder().url(url).post(body);
            request = addHead(requestBuilder,jsonStr,mcontext).build();
        } catch (IllegalArgumentException e) {

            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonStr);
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
            if (helper != null) {
                helper.onRequestStart();
            }
            call.enqueue(okCallBack);//异步

        } else if (helper != null) {
            helper.onNetWorkException(R.string.http_network_excepition);
        }
    }
    /**
     * Same as the version above, but results come back as a parsed BaseResponse. There is no
     * network check: offline failures reach the listener through OkCallBack.onFailure.
     */
    public void postTextJSONBody( final RequestUIHelper helper, String u, String jsonStr, final  OnDataRecivedListener listener){

        String url = initUrl(u);//构造请求地址
        RequestBody body = RequestBody.create(TEXT_JSON, jsonStr);
        Request.Builder requestBuilder = null;//构建request对象
        Request request = null;//构建Request
        try {
            requestBuilder = new Request.Builder().url(url).post(body);
            request = addHead(requestBuilder,jsonStr,mcontext).build();
        } catch (IllegalArgumentException e) {

            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonStr);
        Call call = okHttpClient.newCall(request);
            if (helper != null) {
                helper.onRequestStart();
            }
        call.enqueue(new OkCallBack(listener, url, dialog,helper));//异步
    }
    /**
     * Tagged JSON POST that drops a request while another with the same tag is still pending. The
     * tag must be non-null, because Hashtable rejects null keys.
     */
    public void postTextJSONBody( final RequestUIHelper helper, String u, String jsonStr, final  OnDownDataCompletedListener listener,String tag){

        // A duplicate returns silently with no callback. "no_dialog" is exempt, so any number of
        // "no_dialog" posts may run at once; the first of them to finish removes the shared entry.
        if(tags.containsKey(tag)&&(!tag.equals("no_dialog"))){
            return;
        }
        // Registered before the request is built, so every early exit below removes it again.
        // Otherwise the tag would block all later posts with that tag.
        tags.put(tag,"default");
        String url = initUrl(u);//构造请求地址
        RequestBody body = RequestBody.create(TEXT_JSON, jsonStr);
        Request.Builder requestBuilder = null;//构建request对象
        Request request = null;//构建Request
        try {
            requestBuilder = new Request.Builder().url(url).post(body);
            request = addHead(requestBuilder,jsonStr,mcontext).build();
        } catch (IllegalArgumentException e) {
            tags.remove(tag);
            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonStr);
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            // This OkCallBack carries the tag and removes it from tags when the call fails or
            // returns.
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,tag,helper);
            // "no_dialog" posts are sent without a helper check and without onRequestStart. Any
            // other tag needs a helper: with a null helper the post is not sent and its tag is
            // released.
            if(tag!=null&&tag.equals("no_dialog")){
                call.enqueue(okCallBack);//异步

            }else {
                if (helper != null){
                    helper.onRequestStart();
                    call.enqueue(okCallBack);//异步

                } else {
                    tags.remove(tag);
                }
            }


        } else {
            tags.remove(tag);
            if (helper != null) {
                helper.onNetWorkException(R.string.http_network_excepition);
            }
        }
    }
    /**
     * Differs from the tagged post above in three ways: there is no "no_dialog" exemption, there
     * is no network check, and the post is sent even when helper is null. OkCallBack still
     * releases the tag when the call ends.
     */
    public void postTextJSONBody( final RequestUIHelper helper, String u, String jsonStr, final  OnDataRecivedListener listener,String tag){

        if(tags.containsKey(tag)){
            return;
        }
        tags.put(tag,"default");
        String url = initUrl(u);//构造请求地址
        RequestBody body = RequestBody.create(TEXT_JSON, jsonStr);
        Request.Builder requestBuilder = null;//构建request对象
        Request request = null;//构建Request
        try {
            requestBuilder = new Request.Builder().url(url).post(body);
            request = addHead(requestBuilder,jsonStr,mcontext).build();
        } catch (IllegalArgumentException e) {
            tags.remove(tag);
            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonStr);
        Call call = okHttpClient.newCall(request);
            if (helper != null) {
                helper.onRequestStart();
            }
        call.enqueue(new OkCallBack(listener, url, dialog,tag,helper));//异步
    }

    /**
     * Multipart form whose first part is the map as JSON, with no part name. It is followed by
     * each non-null file under the same field name, each with a random UUID ".jpg" filename and
     * the PNG media type. The sign does not cover the content. There is no network check.
     */
    public void postFileUpload(final RequestUIHelper helper, String u, HashMap<String, String> map,
                               String fileName, File[] files, final OnDataRecivedListener listener){
        String url = initUrl(u);
        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
        multiPartBuilder.setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(TEXT_JSON,
                JSON.toJSONBytes(map));
        // Part.create without headers gives a part with no Content-Disposition name, unlike the
        // named file parts added after it.
        MultipartBody.Part part = MultipartBody.Part.create(requestBody);
        multiPartBuilder.addPart(part);


        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {

                if (files[i] != null) {
                    multiPartBuilder.addFormDataPart(fileName, UUID.randomUUID() + ".jpg",
                            RequestBody.create(MEDIA_TYPE_PNG, files[i]));
                }
            }
        }
        RequestBody multiPartBody = multiPartBuilder.build();

        Request request = addHead(new Request.Builder()
                .url(url).post(multiPartBody), mcontext)
                .build();
        if (helper != null) {
            helper.onRequestStart();
        }
        okHttpClient.newCall(request).enqueue(new OkCallBack(listener,url,dialog,helper));
    }
    /**
     * Same form as the upload above, but each filename keeps its file's own extension through
     * getFileType, and the request is sent only after a network check.
     */
    public void postFileUpload(final RequestUIHelper helper, String u, HashMap<String, String> map,
                               String fileName, File[] files, final OnDownDataCompletedListener listener){
        String url = initUrl(u);
        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
        multiPartBuilder.setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(TEXT_JSON,
                JSON.toJSONBytes(map));
        MultipartBody.Part part = MultipartBody.Part.create(requestBody);
        multiPartBuilder.addPart(part);


        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {

                if (files[i] != null) {
                    multiPartBuilder.addFormDataPart(fileName, UUID.randomUUID() + "."+getFileType(files[i]),
                            RequestBody.create(MEDIA_TYPE_PNG, files[i]));
                }
            }
        }
        RequestBody multiPartBody = multiPartBuilder.build();

        Request request = addHead(new Request.Builder()
                .url(url).post(multiPartBody), mcontext)
                .build();
            if (HttpStatusUtil.checkNetworkOk(mcontext)) {
                OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
                if (helper != null) {
                    helper.onRequestStart();
                }
                okHttpClient.newCall(request).enqueue(okCallBack);//异步

            } else if (helper != null) {
                helper.onNetWorkException(R.string.http_network_excepition);
            }

    }
    /**
     * No type is set, so OkHttp's default multipart type, multipart/mixed, is used. File i is sent
     * under field fileName[i], so fileName needs an entry for every file index. A null file is
     * skipped, but its index still pairs with fileName. If no file is added, build() throws
     * IllegalStateException, because OkHttp needs at least one part.
     */
    public void postFileUploadForOCR(final RequestUIHelper helper, String u,
                                     String[] fileName, File[] files, final OnDownDataCompletedListener listener){
        String url = initUrl(u);
        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
        StringBuilder sb=new StringBuilder();


        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {

                if (files[i] != null) {
                    // The same generated name goes into both the part and the signed text, so the
                    // server can rebuild the sign from the filenames it receives.
                    String fileName2=UUID.randomUUID() + "."+getFileType(files[i]);
                    multiPartBuilder.addFormDataPart(fileName[i], fileName2,
                            RequestBody.create(MEDIA_TYPE_PNG, files[i]));
                    sb.append(fileName2);
                }
            }
        }
        RequestBody multiPartBody = multiPartBuilder.build();

        // The sign covers the generated names joined in file order, and the request carries only
        // the headers from addHeadForFileUpload.
        Request request = addHeadForFileUpload(new Request.Builder()
                .url(url).post(multiPartBody),sb.toString())
                .build();
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
            if (helper != null) {
                helper.onRequestStart();
            }
            okHttpClient.newCall(request).enqueue(okCallBack);//异步

        } else if (helper != null) {
            helper.onNetWorkException(R.string.http_network_excepition);
        }

    }
    /**
     * Identical to the OCR upload except that the body is typed multipart/form-data.
     */
    public void postFileUploadForAuto(final RequestUIHelper helper, String u,
                                     String[] fileName, File[] files, final OnDownDataCompletedListener listener){
        String url = initUrl(u);
        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
        multiPartBuilder.setType(MultipartBody.FORM);
        StringBuilder sb=new StringBuilder();


        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {

                if (files[i] != null) {
                    String fileName2=UUID.randomUUID() + "."+getFileType(files[i]);
                    multiPartBuilder.addFormDataPart(fileName[i], fileName2,
                            RequestBody.create(MEDIA_TYPE_PNG, files[i]));
                    sb.append(fileName2);
                }
            }
        }
        RequestBody multiPartBody = multiPartBuilder.build();

        Request request = addHeadForFileUpload(new Request.Builder()
                .url(url).post(multiPartBody),sb.toString())
                .build();
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
            if (helper != null) {
                helper.onRequestStart();
            }
            okHttpClient.newCall(request).enqueue(okCallBack);//异步

        } else if (helper != null) {
            helper.onNetWorkException(R.string.http_network_excepition);
        }

    }
    /**
     * Returns the text after the last dot: "photo.jpeg" gives "jpeg". With no dot, lastIndexOf
     * returns -1 and the whole name comes back, so "scan" gives "scan".
     */
    public String getFileType(File file){
        String name=file.getName();
        return name.substring(name.lastIndexOf(".")+1);
    }


    /**
     * PUTs to url exactly as given, without initUrl. Map entries become plain text form fields.
     * Every array entry is sent as a file with a random ".png" name and is not filtered for null.
     * The loading dialog is the only progress signal, and there is no network check.
     */
    public void putFileUpload(Context context, String url, HashMap<String, String> map,
                              String fileName, File[] files, final OnDownDataCompletedListener listener){

        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
        multiPartBuilder.setType(MultipartBody.FORM);
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = entrySet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> mapEntry = it.next();
                multiPartBuilder.addFormDataPart(mapEntry.getKey(), mapEntry.getValue());
            }
        }

        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                multiPartBuilder.addFormDataPart(fileName, UUID.randomUUID() + ".png",
                        RequestBody.create(MEDIA_TYPE_PNG, files[i]));
            }
        }


        // Shown before the body is built and the call is enqueued; OkCallBack dismisses it on
        // either outcome.
        YWLoadingDialog dialog = new YWLoadingDialog(context, context.getString(R.string.http_dialog_title));
        dialog.show();
        RequestBody multiPartBody = multiPartBuilder.build();

        Request request = addHead(new Request.Builder()
                .url(url).put(multiPartBody), context)
                .build();
        okHttpClient.newCall(request).enqueue(new OkCallBack(url,listener,dialog));
    }
    /**
     * Caches downloads under MD5Util.encrypt(fileUrl) + ".JPEG" in destFileDir, so the same URL
     * always maps to the same file. This path bypasses OkCallBack: results go straight to the
     * listener through the Handler, with the local file path in place of a response body.
     */
    public void downLoadFile(final Context context, final String fileUrl, final String destFileDir, final OnDownDataCompletedListener onDownDataListener){
        final String fileName = MD5Util.encrypt(fileUrl) + ".JPEG";//根据fileUrl保证唯一性
        final File file = new File(destFileDir, fileName);
        // An existing file counts as a finished download, and its path is reported without any
        // request. The report is still posted, so the listener always runs on the Handler's
        // thread.
        if (file.exists()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onDownDataListener != null) {
                        onDownDataListener.onResponse(fileUrl, file.getPath());
                    }
                }
            });

            return;
        }
        // fileUrl is used as a full URL; it is not joined with baseUrl.
        Request request = addHead(new Request.Builder().url(fileUrl), context).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            onDownDataListener.onFailure(fileUrl,e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // isSuccessful covers statuses 200 to 299. Anything else is turned into an
                    // IOException, so it takes the same catch path as a read error and is reported
                    // as "error=<code>".
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("error=" + response.code());
                    }
                    Logger.d("total------>" + response.body().contentLength());
                    long sum = 0;

                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks and keeps a running byte total only for logging.
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        final long finalSum = sum;
                        Logger.d("current------>" + finalSum);
                    }
                    fos.flush();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onResponse(fileUrl, file.getPath());
                            }
                        }
                    });
                } catch (final IOException e) {
                    Logger.d(e.toString());
                    // The partial file is deleted because the exists() check above would otherwise
                    // treat it as a finished download on the next call.
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onFailure(fileUrl, e.getMessage());
                            }
                        }
                    });
                } finally {
                    // Both streams are closed here whether the copy worked or not, and a close
                    // error is ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {

                    }

                }
            }

        });
    }


    /**
     * Listener for callers that want the reply parsed into a BaseResponse; both methods run on the
     * Handler's thread.
     */
    public interface OnDataRecivedListener {
        void onResponse(String url,BaseResponse baseResponse);

        void onFailure(String path,String msg);
    }
    /**
     * Listener for callers that want the raw reply text. downLoadFile also uses it, passing a
     * local file path in place of the text.
     */
    public interface OnDownDataCompletedListener {
        void onResponse(String url,String response);

        void onFailure(String path,String msg);
    }

    /**
     * Callback shared by most request methods. Each constructor fills a subset of the fields, and
     * any listener, dialog, helper or tag left null is skipped in the callbacks below.
     */
    class OkCallBack implements Callback {
        OnDataRecivedListener recivedListener;
        String url;
        String tag;
        OnDownDataCompletedListener onDownDataListener;
        YWLoadingDialog dialog;
        RequestUIHelper helper;
        /**
         * Kept as a field so the posted Runnables can read the parsed reply after onResponse has
         * moved on.
         */
        BaseResponse baseResponse;
        OkCallBack(String url, OnDownDataCompletedListener onDownDataListener, YWLoadingDialog dialog) {
            this.url = url;
            this.onDownDataListener = onDownDataListener;
            this.dialog = dialog;
        }

        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog, RequestUIHelper helper) {
            this.url = url;
            this.onDownDataListener = onDownDataListener;
            this.dialog = dialog;
            this.helper = helper;
        }

        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog,String tag) {
            this.url = url;
            this.onDownDataListener = onDownDataListener;
            this.dialog = dialog;
            this.tag = tag;
        }
        OkCallBack(OnDownDataCompletedListener onDownDataListener, String url, YWLoadingDialog dialog,String tag, RequestUIHelper helper) {
            this.onDownDataListener = onDownDataListener;
            this.url = url;
            this.dialog = dialog;
            this.tag=tag;
            this.helper = helper;
        }
        OkCallBack(OnDataRecivedListener recivedListener, String url, YWLoadingDialog dialog,String tag, RequestUIHelper helper) {
            this.recivedListener = recivedListener;
            this.url = url;
            this.dialog = dialog;
            this.tag=tag;
            this.helper = helper;
        }
        public OkCallBack(OnDataRecivedListener recivedListener, String url, YWLoadingDialog dialog, RequestUIHelper helper) {
            this.recivedListener = recivedListener;
            this.url = url;
            this.dialog = dialog;
            this.helper = helper;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            if(tag!=null){
            tags.remove(tag);
            }
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception ignore) {
            }
            Logger.d("url-------->" + url);
            Logger.d("errormsg------->" + e.getMessage());
            // On the Handler's thread, the helper ends its loading state, then each non-null
            // listener gets the exception message.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (helper != null) {
                        helper.onRequestEnd();
                    }
                    if (onDownDataListener != null) {
                        onDownDataListener.onFailure(url,e.getMessage());
                    }
                    if(recivedListener!=null){
                        recivedListener.onFailure(url,e.getMessage());
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if(tag!=null){
                tags.remove(tag);
            }
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception ignore) {
            }
            final String str = response.body().string();
            final int code = response.code();
            Logger.d("url-------->" + url);
            Logger.d("responseCode------->" + code);
            // Posted before any listener Runnable; the Handler runs posts in order, so
            // onRequestEnd runs before the listener is called.
            handler.post(new Runnable() {
                @Override
                public void run() {
                        if (helper != null) {
                            helper.onRequestEnd();
                        }

                }
            });
            // Only status 200 is parsed. Any other code goes to the else branch, so a 500 reaches
            // listeners as "error=500".
            if (RIGHT_CODE == code) {
                Logger.d("response------->"+str);
                try {
                    baseResponse = JSON.parseObject(str, BaseResponse.class);
                    if (baseResponse != null) {
                        final String errorcode = baseResponse.getErrorCode();

                            // A lock flag is acted on only when a helper exists. If the stored
                            // locking state is already set, the method returns with no further
                            // callback. Otherwise it sets that state and posts onUserLocked.
                            // Either way, the listeners are not called.
                            if (baseResponse.getLockFlag()) {
                            if (helper != null) {

                                // 已处于锁定状态时不再重复提示
                                boolean lock = SharePrefsUtil.getInstance().isLocking();
                                if (lock) {
                                    return;
                                } else {
                                    SharePrefsUtil.getInstance().setLocking(true);
                                }

                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.onUserLocked(baseResponse.getLockFlag(), baseResponse.getLockReason());

                                    }
                                });
                                return;
                            }
                        }
                        // An errorCode containing either re-login phrase sends onUserFailure to
                        // the helper and skips the listeners. Without a helper, the reply falls
                        // through to the listeners as a normal success.
                        if (null != errorcode && (errorcode.contains("please login again")
                                || errorcode.contains("harap login kembali"))) {
                            if (helper != null) {

                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        helper.onUserFailure(errorcode);
                                    }
                                });
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownDataListener != null) {
                                onDownDataListener.onFailure(url,"json parse exception");
                            }
                            if(recivedListener!=null){
                                recivedListener.onFailure(url,"json parse exception");
                            }
                        }
                    });
                    return;
                }

                // The raw-text listener gets the body unchanged. The parsed listener gets
                // baseResponse, or an empty BaseResponse when parsing produced null, so it never
                // receives null.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            onDownDataListener.onResponse(url,str );
                        }
                        if (recivedListener != null) {
                            if(baseResponse==null){
                                baseResponse=new BaseResponse();
                            }

                            recivedListener.onResponse(url,baseResponse );
                        }
                    }
                });
            } else {
                Logger.d("errormsg------->" + str);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownDataListener != null) {
                            onDownDataListener.onFailure(url,"error="+code);
                        }
                        if(recivedListener!=null){
                            recivedListener.onFailure(url,"error="+code);
                        }
                    }
                });
            }
        }

    }

    /**
     * Same flow as the untagged JSON post, plus "random" and "logSign" headers. They are added
     * after addHead, so the sign covers only the body and not these two values.
     */
    public void posLogJSONBody( final RequestUIHelper helper,String random,String logSign, String u, String jsonStr, final  OnDownDataCompletedListener listener){

        String url = initUrl(u);//构造请求地址
        RequestBody body = RequestBody.create(TEXT_JSON, jsonStr);
        Request.Builder requestBuilder = null;//构建request对象
        Request request = null;//构建Request
        try {
            requestBuilder = new Request.Builder().url(url).post(body);
            request = addHead(requestBuilder,jsonStr,mcontext)
                    .addHeader("random",random)
                    .addHeader("logSign",logSign)

                    .build();

        } catch (IllegalArgumentException e) {

            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.d("jsonparam------->", jsonStr);
        Call call = okHttpClient.newCall(request);
        if (HttpStatusUtil.checkNetworkOk(mcontext)) {
            OkCallBack okCallBack = new OkCallBack(listener, url, dialog,helper);
            if (helper != null) {
                helper.onRequestStart();
            }
            call.enqueue(okCallBack);//异步

        } else if (helper != null) {
            helper.onNetWorkException(R.string.http_network_excepition);
        }
    }

}
