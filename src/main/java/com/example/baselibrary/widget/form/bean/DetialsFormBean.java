/*
 * A serializable key/value row for a details form that can also carry a click flag, a list of Risk
 * entries or a list of picture beans. Each constructor fills a different subset of these. Any
 * field a constructor does not set keeps its default: click false, list and pics empty ArrayLists.
 */
package com.example.baselibrary.widget.form.bean;

import com.example.baselibrary.enyity.carInsurance.Risk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetialsFormBean implements Serializable {
    String key,value;

    public DetialsFormBean() {
    }

    public DetialsFormBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Passing null for pics stores null and replaces the empty default list, so getPics can then
     * return null.
     */
    public DetialsFormBean(String key, String value, List<FormPicsInforBean> pics, boolean click) {
        this.key = key;
        this.value = value;
        this.click = click;
        this.pics = pics;
    }

    public DetialsFormBean(String key, String value, boolean click) {
        this.key = key;
        this.value = value;
        this.click = click;
    }

    public DetialsFormBean(String key, String value, boolean click, List<Risk> list) {
        this.key = key;
        this.value = value;
        this.click = click;
        this.list = list;
    }

    /**
     * These initializers run before any constructor body, even though they appear after the
     * constructors, so a list or flag passed to a constructor overwrites the default and is not
     * reset by it.
     */
    boolean click=false;
    List<Risk> list=new ArrayList<>();
    List<FormPicsInforBean> pics=new ArrayList<>();

    public List<FormPicsInforBean> getPics() {
        return pics;
    }

    public void setPics(List<FormPicsInforBean> pics) {
        this.pics = pics;
    }

    public List<Risk> getList() {
        return list;
    }

    public void setList(List<Risk> list) {
        this.list = list;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
