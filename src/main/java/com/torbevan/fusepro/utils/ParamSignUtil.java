/*
 * Builds signed request and share URLs. addLocalParam splits off any existing query, appends
 * account, device, version, language and location parameters, and signs the combined query with
 * sign; addParamForShare does the same for a fixed share-registration page. sign strips
 * punctuation and whitespace from the query, upper-cases it and sorts its characters, then hashes
 * them with MD5 together with the app key from define.properties and an MD5 of the value from
 * AppKeyProvider. The signature covers exactly the query built before it, so it is appended last.
 */
package com.torbevan.fusepro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.AppKeyProvider;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Properties;

public class ParamSignUtil {

    /**
     * 接口签名算法
     * - 平文から [ ] { } ' " : , タブ、改行、スペースをすべて削除する。
     * - 上記の文字列を大文字にし、文字単位でソートする。
     * - md5(appKey + md5(appsecret) + "fuse" + ソート後の文字列) を大文字にしたものがsignの値になる。
     */

    /**
     * add local param and sign
     * @param oldUrl 已经包含了请求参数的url
     * @return 在原参数的基础上添加了本地参数
     */
    public static String addLocalParam(String oldUrl, Context context){
        // A null URL yields an empty string rather than a signed URL.
        if(oldUrl == null) return "";
        String m = "";
        String tk = "";
        String  username = "";
        String fuseId = "";
        Customer customer = SharePrefsUtil.getInstance().getUser();
        // A logged-in user supplies account id, token, partner id and name. Otherwise only the
        // stored mobile number is sent and the other fields stay empty.
        if(customer != null){
            m = customer.getAccountId();
            tk = customer.getUserTokken();
            fuseId = customer.getPartnerId();
            //用户名中的空格全部替换
            String name = customer.getName();
            // Spaces are removed from the name before it is sent.
            name = name.replaceAll(" ","");
            username = name;
        }else{
            m = SharePrefsUtil.getInstance().getMobile();
        }
        StringBuilder paramStr = new StringBuilder(TextUtil.checkNull(oldUrl));
        StringBuilder paramForSign = new StringBuilder();
        // Existing parameters move into the signed text and the path is kept apart. For example,
        // "a/b?x=1" gives path "a/b" and signed text starting "x=1&". Only the first "?" splits.
        if(oldUrl.contains("?")){
            paramStr = new StringBuilder(oldUrl.substring(0, oldUrl.indexOf("?")));
            paramForSign.append(oldUrl.substring(oldUrl.indexOf("?") + 1, oldUrl.length()));
            paramForSign.append("&");
        }
        String udid = SharePrefsUtil.getInstance().getDeviceId();
        Location location = LocationUtil.getLocation(context);
        // Stays "0" if the package info cannot be read.
        String versionCode = "0";// 获取版本code
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                // From API 28 the long version code is used; older releases read the int field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    versionCode = String.valueOf(info.getLongVersionCode());
                } else {
                    versionCode = String.valueOf(info.versionCode);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        paramForSign.append("m="+m)
                .append("&l="+FuseApplication.INS.getLanguageForRequest(context))
                .append("&udid="+udid)
                .append("&token="+tk)
                .append("&appVersionNumber="+versionCode)
                .append("&clientType=Android");
        // username and fuseId are added only when the incoming query lacks them, so the caller's
        // values win. The check is a plain substring test.
        if(!paramForSign.toString().contains("username=")){
            paramForSign.append("&username="+username);
        }
        // 添加fuseId
        if(!paramForSign.toString().contains("fuseId=")){
            paramForSign.append("&fuseId="+fuseId);
        }
        // Without a location fix, both coordinates are sent as the literal text unknown.
        if(location != null) {
            paramForSign.append("&latitude="+location.getLatitude())
                    .append("&longitude="+location.getLongitude());
        }else{
            paramForSign.append("&latitude=unknown")
                    .append("&longitude=unknown");
        }
        String sign = ParamSignUtil.sign(paramForSign.toString(), context);
        // For example, "a/b?x=1" ends as "a/b?x=1&m=...&clientType=Android&...&sign=...".
        paramStr.append("?").append(paramForSign).append("&sign=" + sign);
        return paramStr.toString();
    }

    /**
     * add param for share
     * @param referCode the referrer's code
     */
    public static String addParamForShare(String referCode, Context context) {
        // Builds the share URL with the referrer code, language and device id, then splits it at
        // "?" so that only the parameters are signed.
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append(OkHttpUtil.getH5Head())
                .append("/h5/share_register/register.html")
                .append("?")
                .append("r=" + referCode)
                .append("&language=" + FuseApplication.INS.getLanguageForRequest(context))
                .append("&udid=" + SharePrefsUtil.getInstance().getDeviceId());
        StringBuilder returnUrl = new StringBuilder();
        String url = baseUrl.toString();
        String bU = url.substring(0,url.indexOf("?"));
        String params = url.substring(url.indexOf("?")+1,url.length());
        returnUrl.append(bU+"?"+ params + "&sign=" + sign(params, context));
        return returnUrl.toString();
    }

    /**
     * 签名算法，具体逻辑见上面说明
     */
    public static String sign(String allparams, Context context){
        // Both stay empty strings if the properties asset cannot be read, and signing still goes
        // ahead with them.
        String APPKEY = "";
        String APPSECRET = "";
        try {
            InputStream inputStream = context.getAssets().open("define.properties");
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();
            APPKEY = properties.getProperty("appKey");
            APPSECRET = AppKeyProvider.getAppSecret();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //把通信参数中的[,],{,},",',:,逗号,\t,\n,\r,空格全部删除。
        allparams = allparams.replaceAll("\\t","");
        allparams = allparams.replaceAll("\\n","");
        allparams = allparams.replaceAll("\\r","");
        // Each step deletes one character class, so their order does not matter. For example,
        // {"a": 1} becomes a1 before upper-casing.
        allparams = allparams.replaceAll("\\{","");
        allparams = allparams.replaceAll("\\}","");
        allparams = allparams.replaceAll(":","");
        allparams = allparams.replaceAll(",","");
        allparams = allparams.replaceAll("\\[","");
        allparams = allparams.replaceAll("\\]","");
        allparams = allparams.replaceAll("'","");
        allparams = allparams.replaceAll("\"","");
        allparams = allparams.replaceAll(" ","");
        //换成大写
        allparams = allparams.toUpperCase();
        //转换成字母 进行排序
        char[] chars = allparams.toCharArray();
        // Sorting makes the signature depend only on which characters appear and how often, not on
        // parameter order. For example, "M=1&X=2" and "X=2&M=1" sort to the same string.
        Arrays.sort(chars);
        String charsString = String.valueOf(chars);
        //执行MD5 得到签名
        String ret = "";
        try {
            // One MessageDigest serves both hashes because digest() resets it after each call, so
            // the second hash does not include the first input.
            MessageDigest digest = MessageDigest.getInstance( "MD5");
            byte[] md5_APPSECRET = digest.digest(APPSECRET.getBytes());
            String md5_to_string = TextUtil.byteArrayToHexString(md5_APPSECRET);
            // The hashed text is the app key, then the hex MD5 of the secret, then the literal
            // fuse, then the sorted characters.
            String paramAfterSort = APPKEY + md5_to_string + "fuse" + charsString;
            //再次MD5
            byte[] params = digest.digest(paramAfterSort.getBytes());
            ret = TextUtil.byteArrayToHexString(params);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The hex result is upper-cased. If MD5 is unavailable, an empty string is returned.
        return ret.toUpperCase();
    }
}
