/*
 * Holds one push payload, filled by fastjson's JSON.parseObject from the FCM data map, so each
 * setter name matches a payload key. The display and routing getters return an empty string in
 * place of null, so callers can test length() or equals without a null check. getMsgId turns its
 * text into an int, with "1" as the default.
 */
package com.torbevan.fusepro.firebase;

import java.io.Serializable;

/**
 * 说明：参数解析bean
 */
public class FireBaseBean implements Serializable {

    /**
     * jumpType through productCode are returned as stored and may be null.
     */
    private String jumpType;
    private String jumpUrl;//路由
    private String jumpParams;//参数
    private String dataType;
    private String externalTableName;
    private String fusePolicyCode;//fuse保单号
    private String pid;
    private String policyType;
    private String productCode;
    private String appAction;
    private String body;
    private String img;
    private String loadUrl;
    private String mediaType;
    private String messageId;
    private String title;
    /**
     * Defaults to "1", which the notification code treats as no id and replaces with a random
     * notification id.
     */
    private String msgId = "1";

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public void setJumpParams(String jumpParams) {
        this.jumpParams = jumpParams;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getExternalTableName() {
        return externalTableName;
    }

    public void setExternalTableName(String externalTableName) {
        this.externalTableName = externalTableName;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Parses with Integer.valueOf on each call, so "7" gives 7. A non-numeric value throws
     * NumberFormatException, and so does a null set through setMsgId.
     */
    public int getMsgId() {
        return Integer.valueOf(msgId);
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Null becomes "", so getAppAction().equals("APPIN_WEB") is false rather than throwing when
     * the key is absent.
     */
    public String getAppAction() {
        return appAction == null ? "" : appAction;
    }

    public void setAppAction(String appAction) {
        this.appAction = appAction;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * An empty result is how callers tell a text-only push from one with an image to download.
     */
    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLoadUrl() {
        return loadUrl == null ? "" : loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getMediaType() {
        return mediaType == null ? "" : mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMessageId() {
        return messageId == null ? "" : messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
