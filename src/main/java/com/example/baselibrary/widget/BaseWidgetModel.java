/*
 * Fetches file data for an affix id through BaseWidgetServer, tagged with code 100 or with the
 * caller's code plus 100.
 */
package com.example.baselibrary.widget;

import com.example.baselibrary.mvvm.BaseViewMode;

public class BaseWidgetModel extends BaseViewMode {

    public void globalTop() {

    }

    public void getPicPath(String pathStr,int code) {
        // A code of 5 gives 105, and a code of 0 gives the same 100 as the one-argument overload.
        setObservable(setRetrofit(BaseWidgetServer.class).getPicPath("{}", pathStr), code+100);
    }
    public void getPicPath(String pathStr) {
        setObservable(setRetrofit(BaseWidgetServer.class).getPicPath("{}", pathStr), 100);
    }

    public void setStatistics(String tag) {
    }
}
