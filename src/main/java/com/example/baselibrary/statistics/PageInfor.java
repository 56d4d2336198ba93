/*
 * Pairs a page class name with a long value tiems, read and set through plain accessors that do no
 * checks.
 */
package com.example.baselibrary.statistics;

public class PageInfor {
    String className;
    long tiems;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getTiems() {
        return tiems;
    }

    public void setTiems(long tiems) {
        this.tiems = tiems;
    }

}
