/*
 * Appends the user's account identifier, the request language and a signature to a web page URL.
 * addLocalParam moves any existing query into a parameter string, adds m and l, and passes that
 * string to sign. It then places the string back after the base URL, followed by sign=. sign
 * builds an MD5 value from the sorted characters of the parameters combined with a hashed key.
 */
package com.example.baselibrary.utils;

import com.example.baselibrary.enyity.Customer;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class H5ParamUtil {
    public static String addLocalParam(String url) {
        if (url == null) {
            return "";
        }

        // The mobile value comes from the stored customer's account id, and falls back to the
        // stored mobile number only when no customer is stored.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String mobile;
        if (customer != null) {
            mobile = customer.getAccountId();
        } else {
            mobile = SharePrefsUtil.getInstance().getMobile();
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextUtil.checkNull(url));

        StringBuilder paramStrBuilder = new StringBuilder();
        if (url.contains("?")) {
            stringBuilder = new StringBuilder(url.substring(0, url.indexOf("?")));
            paramStrBuilder.append(url.substring(url.indexOf("?") + 1, url.length()));
            paramStrBuilder.append("&");
        }

        paramStrBuilder.append("m=");
        paramStrBuilder.append(mobile);

        paramStrBuilder.append("&");
        paramStrBuilder.append("l=");
        paramStrBuilder.append(LanguageForRequestKt.getLanguageForRequest());
        // The signature covers only the parameter string, not the base URL, and is computed before
        // sign= is appended.
        String sign = sign(paramStrBuilder.toString());

        stringBuilder.append("?");
        stringBuilder.append(paramStrBuilder.toString());
        stringBuilder.append("&");
        stringBuilder.append("sign=");
        stringBuilder.append(sign);
        return stringBuilder.toString();
    }

    public static String sign(String url) {
        String retStr = "";
        try {
            // Removes whitespace, braces, brackets, colons, commas, quotes and spaces, then
            // upper-cases the result; & and = are kept.
            String paramString = url.replaceAll("\\t", "").replaceAll("\\n", "").replaceAll("\\r", "")
                    .replaceAll("\\{", "").replaceAll("\\}", ""). replaceAll(":", "")
                    .replaceAll(",", "").replaceAll("\\[", "")
                    .replaceAll("\\]", "").replaceAll("'", "").replaceAll("\"", "").replaceAll(" ", "").toUpperCase();

            char[] params = paramString.toCharArray();
            // Sorting the characters makes the signature independent of parameter order: a=1&b=2
            // and b=2&a=1 sort to the same characters.
            Arrays.sort(params);

            MessageDigest md5 = null;
            // One MessageDigest serves both hashes because each digest call resets it.
            md5 = MessageDigest.getInstance("MD5");

            // 对 key 进行md5加密
            byte[] keyMd5Bytes = md5.digest("YOUR_SIGN_KEY".getBytes());
            String keyMd5 = TextUtil.byteArrayToHexString(keyMd5Bytes);

            // 加密后拼接字符串:  prefix(固定值) + 加密后的key + suffix (固定值) + string(排序之后的参数)
            String md5Params = "fuseApp" + keyMd5 + "fuse" + String.valueOf(params);

            // 对一波字符串进行md5加密
            byte[] bytes = md5.digest(md5Params.getBytes());

            // 转为string
            retStr = TextUtil.byteArrayToHexString(bytes);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the method returns an empty string instead of throwing.
            e.printStackTrace();
        }
        return retStr.toUpperCase();
    }


}
