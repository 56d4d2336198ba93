/*
 * Generic, serializable response envelope that carries two sets of reply fields side by side:
 * code, message and data, and errorCode, successCode and resultObj. It also holds a lock flag and
 * reason, a picture path and a local myCode. isSuccess reads only the errorCode and successCode
 * pair. The static strings hold fixed status code values.
 */
package com.example.baselibrary.utils;

import java.io.Serializable;

public class BaseResult<T> implements Serializable {
    /**
     * ERROR has six digits while the other codes have eight.
     */
    public static String  ERROR = "000001";
    public static String encodeError = "00000001";
    public static String sysExtionMsg = "00000002";
    public static String signErrorMsg = "00000003";
    public static String userTokkenNullMsg = "00000004";
    public static String dataTokkenInMsg = "00000005";

    public static String LOGINERRO = "00000006";

    public static String LOGINSUCCESS = "00000007";

    public static String LOGOUT = "00000008";

    public static String LOGOUTERRO = "00000009";
    public static String accountErrorUserCode = "00000010";//"账户不存在"
    public static String accountErrorPassCode = "00000011";//"密码错误"

    public static String serviceErorNull = "00000012";//"服务接口不存在"
    public static String mostServiceFormoudle = "00000013";//"服务模块不存在"
    public static String mostServiceFormoudleNotNode = "00000014";//"服务模块节点不存在"
    public static String sonServiceEx = "00000015";//"服务模块子节点不存在"
    public static String sonServiceMethodNull = "00000016";//"服务模块子节点方法不存在"
    public static String sysServiceEx = "00000017";//"系统服务不响应"
    public static String descMethodEx = "00000018";//"描述信息仅允许一个方法"
    public static String afterSonEx = "00000019";//"后置处理子类不存在"

    public static String descMethodNull = "00000020";//"描述方法无法找到"
    public static String accountModuleNull = "00000021";//"账号模块没有注册"

    public static String accountModuleGetSuccess = "00000022";//"账号模块已经获取"
    public static String apiClassGetNull = "00000023";

    private int code;
    private String message;

    public int getMyCode() {
        return myCode;
    }

    public void setMyCode(int myCode) {
        this.myCode = myCode;
    }

    /**
     * Starts at 0 and is kept apart from code.
     */
    private int myCode = 0;


    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    private String picPath;


    private T data;

    private String lockFlag;
    private String lockReason;

    /**
     * Success needs a null or empty errorCode together with any non-null successCode. For example,
     * errorCode null with successCode "00" passes, and errorCode "E1" fails whatever successCode
     * is.
     */
    public  boolean isSuccess(){
        return (errorCode == null || errorCode.equals(""))  && successCode != null;
    }

    /**
     * Boxed result that is true only for the exact string "1"; null or any other value gives
     * false.
     */
    public Boolean getLockFlag() {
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

    /**
     * Both code getters turn null into empty strings, while isSuccess checks the raw fields.
     */
    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    public String getSuccessCode() {
        return successCode == null ? "" : successCode;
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

    private String errorCode;
    private String successCode;
    private T resultObj;




    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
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
