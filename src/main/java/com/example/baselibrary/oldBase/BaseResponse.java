/*
 * Generic, serializable envelope for a JSON API reply. It carries a numeric code, a message,
 * separate error and success codes, two independent payload slots of type T (resultObj and data),
 * and lock and picture-path fields. The public static string constants hold code values that
 * callers can compare against errorCode or successCode. Success is judged only from errorCode and
 * successCode.
 */
package com.example.baselibrary.oldBase;

import java.io.Serializable;

/**
 * API 接口公共部分返回JSON
 */

public class BaseResponse<T> implements Serializable {

    public static String encodeError = "00000001";
    public static String sysExtionMsg = "00000002";
    public static String signErrorMsg = "00000003";
    public static String userTokkenNullMsg = "00000004";
    public static String dataTokkenInMsg = "00000005";
    public static String LOGINERRO = "00000006";    //登录失败
    public static String LOGINSUCCESS = "00000007"; //登录成功
    public static String LOGOUT = "00000008";       //登出成功
    public static String LOGOUTERRO = "00000009";   //登出失败
    public static String ERROR = "000001";          //失败


    public static String accountErrorUserCode = "00000010";  //账号问题
    public static String accountErrorPassCode = "00000011";  //密码问题
    public static String serviceErorNull = "00000012";  //服务问题
    public static String mostServiceFormoudle = "00000013";  //模块问题
    public static String mostServiceFormoudleNotNode = "00000014";  //模块问题

    public static String sonServiceEx = "00000015";  //二级服务没找到
    public static String sonServiceMethodNull = "00000016";  //方法不存在
    public static String sysServiceEx = "00000017";
    public static String descMethodEx = "00000018";  //方法描述未找到
    public static String afterSonEx = "00000019";  //二级服务处理后异常
    public static String descMethodNull = "00000020";

    public static String accountModuleNull = "00000021";  //帐号没有该模块
    public static String accountModuleGetSuccess = "00000022";
    public static String apiClassGetNull = "00000023";

    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Plain int status; isSuccess never looks at it, so a reply can carry any code here and still
     * count as success or failure.
     */
    private int code;
    private String message; //错误消息
    private String errorCode;
    private String successCode;

    private T resultObj;
    private String lockFlag;

    private String lockReason;

    /**
     * Both conditions must hold: errorCode is null or empty, and successCode is non-null. For
     * example, errorCode "" with successCode "x" gives true, while both null gives false, so a
     * reply with neither code set counts as a failure.
     */
    public boolean isSuccess() {
        return (errorCode == null || errorCode.equals("")) && successCode != null;
    }

    /**
     * Converts the stored string to a Boolean. Only exactly "1" yields true; null, "0" or any
     * other text yields false, while setLockFlag keeps the raw string.
     */
    public Boolean getLockFlag() {
        //1,锁定
        return lockFlag != null && lockFlag.equals("1");
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getLockReason() {
        return lockReason;
    }

    public void setLockReason(String lockReason) {
        this.lockReason = lockReason;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getSuccessCode() {
        return successCode;
    }

    public T getResultObj() {
        return resultObj;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccessCode(String successCode) {
        this.successCode = successCode;
    }

    public void setResultObj(T resultObj) {
        this.resultObj = resultObj;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Second payload slot of the same type T, separate from resultObj; getData and getResultObj
     * read different fields, so callers must read whichever one the sender filled.
     */
    private T data;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
