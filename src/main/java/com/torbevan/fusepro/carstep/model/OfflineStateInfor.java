/*
 * Lazily created singleton holding a draft flag and a category code. getState stores the code,
 * looks up the saved process-data record for it, deletes records older than seven days and returns
 * whether a recent one exists. The draft field itself is set only through setDraft.
 */
package com.torbevan.fusepro.carstep.model;

import com.example.baselibrary.sql.ProcessDataDB;

public class OfflineStateInfor {
    boolean draft = false;
    String categoryCode = "";


    private OfflineStateInfor() {
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public boolean getState(String categoryCode) {
        boolean draft = false;
        this.categoryCode = categoryCode;
        ProcessDataDB processDataDB = new ProcessDataDB();
        processDataDB.setPdName(categoryCode);
        if (processDataDB.query()) {
            long nowtime = System.currentTimeMillis();
            long time = processDataDB.getTime();
            // Whole days since the saved time, truncated by integer division: 7 days 23 hours
            // gives 7 and the record is kept, while 8 days gives 8 and the record is deleted.
            long day = (nowtime - time) / (1000 * 60 * 60 * 24);
            if (day > 7) {
                processDataDB.delete();
                draft = false;
            } else {
                draft = true;
            }

        } else {
            draft = false;
        }

        return draft;

    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public static OfflineStateInfor getInstance() {
        return OfflineStateInfor.SingletonHolder.instance;
    }


    private static class SingletonHolder {
        /**
         * 单例对象实例
         */
        private static OfflineStateInfor instance = new OfflineStateInfor();
    }

    protected void method() {
        System.out.println("OfflineStateInfor");
    }
}
