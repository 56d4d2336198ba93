/*
 * Wraps ten MinenNewServer calls for the CBaseViewMode base. Each method gets the service from
 * setRetrofit, calls one endpoint with the caller's string as the POST body, and passes the
 * resulting Observable to setObservable with a fixed integer code. The codes run from 10001 to
 * 10008, then 20001 and 20002, and they match the codes MinenNewViewMode uses for the same
 * methods.
 */
package com.example.baselibrary.viewmodel;

import com.example.baselibrary.mvvm.CBaseViewMode;

public class CMinenNewViewMode extends CBaseViewMode {

    public void yearMonthAmount(String name) {
        // Every code in this class is different, so the code alone shows which method made a
        // request.
        setObservable(setRetrofit(MinenNewServer.class).yearMonthAmount(name), 10001);
    }

    public void agentDetail(String name) {
        setObservable(setRetrofit(MinenNewServer.class).agentDetail(name), 10002);
    }

    public void logout(String name) {
        setObservable(setRetrofit(MinenNewServer.class).logout(name), 10003);
    }

    public void getUnpaid(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getUnpaidList(name), 10004);
    }

    public void getEnableList(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getEnableList(name), 10005);
    }

    public void getMonthBonus(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getMonthBonus(name), 10006);
    }

    public void getPluginList(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getPluginList(name), 10007);
    }

    public void getProduct(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getProduct(name), 10008);
    }

    public void getVersion(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getVersion(name), 20001);
    }

    public void getCampaignList(String name) {
        setObservable(setRetrofit(MinenNewServer.class).getCampaignList(name), 20002);
    }
}
