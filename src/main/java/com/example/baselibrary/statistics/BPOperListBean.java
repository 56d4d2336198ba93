/*
 * Holds one recorded user action as an ORMLite row in table BPOperListBeanDB: its kind, button,
 * pages, note, notification type and a time-based key. nextOperTime makes the key when the object
 * is built, using a static counter shared by all instances. The string getters turn null into an
 * empty string, and getOperTime falls back to the current time when the key is null.
 */
package com.example.baselibrary.statistics;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "BPOperListBeanDB")
public class BPOperListBean implements Serializable {

    /**
     * 0 失败、1 成功 、2操作
     */
    @DatabaseField
    private int operType = -1;//0 失败 、1 成功、2操作
    @DatabaseField
    private String BtnName = "";//按钮名字
    @DatabaseField
    private String thisPage = "";//本页名字
    @DatabaseField
    private String beforePage = "";//上一页名字
    @DatabaseField
    private String noted = "";//备注
    /**
     * The creation time in milliseconds is the primary key. A bean made in the same millisecond as
     * an earlier one takes the next free millisecond, so each keeps its own row.
     */
    @DatabaseField(id = true)
    private String operTime = nextOperTime();//操作时间

    /**
     * The last key handed out, shared by every instance and changed only inside the synchronized
     * nextOperTime.
     */
    private static long lastOperTime;

    private static synchronized String nextOperTime() {
        long now = BPUploadTime.getInstance().getTimeInMillis();
        // E.g. if the clock reads 1000 twice, the first bean gets 1000 and the second gets 1001.
        // Keys also keep rising if the clock steps backwards.
        if (now <= lastOperTime) {
            now = lastOperTime + 1;
        }
        lastOperTime = now;
        return String.valueOf(now);
    }
    @DatabaseField
    private String btnPage = "";//操作按钮的页面
    @DatabaseField
    private String fuseType = "";//点击判定为push(通知点击),1、alert(弹窗提示)

    public String getFuseType() {
       return fuseType==null?"":fuseType;
    }

    public void setFuseType(String fuseType) {
        this.fuseType = fuseType;
    }



    public String getBtnPage() {
        return btnPage;
    }

    public void setBtnPage(String btnPage) {
        this.btnPage = btnPage;
    }


    public String getNoted() {
       return noted==null?"":noted;
    }

    public void setNoted(String noted) {
        this.noted = noted;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getBtnName() {
        return BtnName==null?"":BtnName;
    }

    public void setBtnName(String btnName) {
        BtnName = btnName;
    }

    public String getThisPage() {
        return thisPage==null?"":thisPage;
    }

    public void setThisPage(String thisPage) {
        this.thisPage = thisPage;
    }

    public String getBeforePage() {
        return beforePage==null?"":beforePage;
    }

    public void setBeforePage(String beforePage) {
        this.beforePage = beforePage;
    }

    public String getOperTime() {
        // The key is null only after setOperTime(null); then each call returns a fresh clock
        // reading, so two calls can differ.
        return operTime==null?String.valueOf(BPUploadTime.getInstance().getTimeInMillis()):operTime;
    }

    /**
     * Replaces the primary key; BPOperation parses it with Long.valueOf, so it must stay a decimal
     * number.
     */
    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }
}
