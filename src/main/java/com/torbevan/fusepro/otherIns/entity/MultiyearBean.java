/*
 * Pairs a key and value with a click flag and one of two lists, holding Risk or PicsInforBean
 * items. Both lists start as empty ArrayLists, so their getters return non-null until a
 * constructor or setter replaces them. Passing null there makes the matching getter return null.
 */
package com.torbevan.fusepro.otherIns.entity;

import com.example.baselibrary.enyity.carInsurance.Risk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiyearBean implements Serializable {
    boolean click = false;
    List<Risk> list = new ArrayList();
    List<PicsInforBean> pics = new ArrayList();
    String key;
    String value;

    public MultiyearBean() {
    }

    public MultiyearBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public MultiyearBean(String key, String value, boolean click) {
        this.key = key;
        this.value = value;
        this.click = click;
    }

    /**
     * Stores the passed list by reference and keeps pics as the default empty list.
     */
    public MultiyearBean(String key, String value, boolean click, List<Risk> list) {
        this.key = key;
        this.value = value;
        this.click = click;
        this.list = list;
    }

    /**
     * The parameter order differs from the Risk-list constructor because both list types erase to
     * List. Using the same order would give two constructors with identical erased signatures,
     * which Java rejects.
     */
    public MultiyearBean(String key, String value, List<PicsInforBean> pics, boolean click) {
        this.key = key;
        this.value = value;
        this.click = click;
        this.pics = pics;
    }

    public List<PicsInforBean> getPics() {
        return this.pics;
    }

    public void setPics(List<PicsInforBean> pics) {
        this.pics = pics;
    }

    public List<Risk> getList() {
        return this.list;
    }

    public void setList(List<Risk> list) {
        this.list = list;
    }

    public boolean isClick() {
        return this.click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
