/*
 * Holds one process-wide list of QSInfoBean through the holder-class idiom, created when
 * getInstance is first called. Callers share state through this list, and initList swaps in an
 * empty one.
 */
package com.torbevan.fusepro.rop.bean;

import java.util.ArrayList;

public class OverListInfor {
    ArrayList<QSInfoBean> overList = new ArrayList<>();

    private OverListInfor() {
    }
    public ArrayList<QSInfoBean> getOverList() {
        // If a null list was set, callers get a new empty list that is not stored, so anything
        // added to it is not kept.
        return overList==null?new ArrayList<>():overList;
    }
    public void initList(){
        overList=new ArrayList<>();
    }
    public void setOverList(ArrayList<QSInfoBean> overList) {
        this.overList = overList;
    }
    public static OverListInfor getInstance() {
        return SingletonHolder.instance;
    }
    private static class SingletonHolder {
        private static OverListInfor instance = new OverListInfor();
    }
    protected void method() {
        System.out.println("OverListInfor");
    }


}
