/*
 * Provides the same request wrappers as CMinenNewViewMode over the BaseViewMode base, plus two
 * more: getExpirePolicyNums under code 20004 and inBoxUpDate under code 20003. Each method gets
 * MinenNewServer from setRetrofit, calls one POST endpoint, and hands the Observable and its code
 * to setObservable. All twelve codes in the class are distinct.
 */
package com.example.baselibrary.viewmodel;

import com.example.baselibrary.mvvm.BaseViewMode;

public class MinenNewViewMode extends BaseViewMode {

    public void yearMonthAmount(String name){
        setObservable(setRetrofit(MinenNewServer.class).yearMonthAmount(name),10001);
    }

    public void agentDetail(String name){
        setObservable(setRetrofit(MinenNewServer.class).agentDetail(name),10002);
    }

    public void logout(String name){
        setObservable(setRetrofit(MinenNewServer.class).logout(name),10003);
    }

    public void getUnpaid(String name){
        setObservable(setRetrofit(MinenNewServer.class).getUnpaidList(name),10004);
    }

    /**
     * 20004 follows the 20003 used by inBoxUpDate, so the 2000x codes here stay unique.
     */
    public void getExpirePolicyNums(String name){
        setObservable(setRetrofit(MinenNewServer.class).getExpirePolicyNums(name),20004);
    }

    public void getEnableList(String name){
        setObservable(setRetrofit(MinenNewServer.class).getEnableList(name),10005);
    }

    public void getMonthBonus(String name){
        setObservable(setRetrofit(MinenNewServer.class).getMonthBonus(name),10006);
    }

    public void getPluginList(String name){
        setObservable(setRetrofit(MinenNewServer.class).getPluginList(name),10007);
    }

    public void getProduct(String name){
        setObservable(setRetrofit(MinenNewServer.class).getProduct(name),10008);
    }

    public void getVersion(String name){
        setObservable(setRetrofit(MinenNewServer.class).getVersion(name),20001);
    }

    public void getCampaignList(String name){
        setObservable(setRetrofit(MinenNewServer.class).getCampaignList(name),20002);
    }

    /**
     * Takes no argument and always posts the literal JSON "{}" as the body to the inbox red-dot
     * endpoint, tagged with code 20003.
     */
    public void inBoxUpDate(){
        setObservable(setRetrofit(MinenNewServer.class).showred("{}"),20003);
    }
}
