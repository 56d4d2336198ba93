/*
 * Keeps one app-wide record of the last page: a type tag and a class name, joined by getClassName
 * as type-className. E.g. type ACTIVITY and class Main give ACTIVITY-Main.
 */
package com.example.baselibrary.statistics;

/**
 *  最后一页记录
 *  1、activity ---当前页
 *  2、fragment----静态图片+actity
 */
public class EndPageInfor {

    /*
    * FR
    * ACTIVITY
    * */
    String type;//当前页、最后页
    String className;
    public String getType() {
       // A null type gives an empty string with no dash, so getClassName then returns just the
       // class name.
       return type == null ? "" : type+"-";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassName() {
        return getType()+(className == null ? "" : className);
    }

    public void setClassName(String className) {
        this.className = className;
    }


    private EndPageInfor(){}

    public static EndPageInfor getInstance() {
        return SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("EndPageInfor");
    }

    private static class SingletonHolder {
        private static EndPageInfor instance = new EndPageInfor();
    }
}
