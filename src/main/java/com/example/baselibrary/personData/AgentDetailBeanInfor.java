/*
 * Process-wide singleton that caches one AgentDetailBean and mirrors it to local storage as JSON
 * under the key "agentDetail". setAgentDetailBean updates the cache and saves it.
 * getAgentDetailBean serves the cache, parsing the stored JSON with Gson when the cache is empty,
 * and the other getters all read through it.
 */
package com.example.baselibrary.personData;

import com.example.baselibrary.sql.LocalDataJsonDB;
import com.google.gson.Gson;

public class AgentDetailBeanInfor {
    AgentDetailBean agentDetailBean;

    public String getKtpNo(){
        return getAgentDetailBean().getKtp_no();
    }

    public String getKtpPicture(){
        return getAgentDetailBean().getKtp_no();
    }

    /**
     * When nothing is stored or the JSON is empty, the cache stays null and each call returns a
     * new, empty bean. Changes made to that bean are therefore lost, and the storage is queried
     * again on the next call.
     */
    public AgentDetailBean getAgentDetailBean(){
        if (agentDetailBean==null){
            LocalDataJsonDB oneKey= LocalDataJsonDB.getDataOneKey("agentDetail");
            if (oneKey!=null&&oneKey.getJson()!=null&&oneKey.getJson().length()>0){
                agentDetailBean=new Gson().fromJson(oneKey.getJson(),AgentDetailBean.class);
            }
        }
        return agentDetailBean==null?new AgentDetailBean():agentDetailBean;
    }

    public String getFuseId(){
        return getAgentDetailBean().getPartnerId();
    }

    public String getFuseName(){
        return getAgentDetailBean().getAgentName();
    }

    /**
     * The argument must be non-null because its mobile field is read. The cache is replaced before
     * the save, so reads see the new bean even if the save fails.
     */
    public void setAgentDetailBean(AgentDetailBean agentDetailBean) {
        this.agentDetailBean=agentDetailBean;
        LocalDataJsonDB localDataJsonDB=new LocalDataJsonDB();
        localDataJsonDB.setKey("agentDetail");
        localDataJsonDB.setMobile(agentDetailBean.mobile);
        localDataJsonDB.setJson(new Gson().toJson(agentDetailBean));
        LocalDataJsonDB.saveData(localDataJsonDB);
    }

    private AgentDetailBeanInfor(){}

    private static class SingletonHolder{
        private static AgentDetailBeanInfor instance = new AgentDetailBeanInfor();
    }

    public static AgentDetailBeanInfor getInstance(){
        return SingletonHolder.instance;
    }

    protected void method(){
        System.out.println("AgentDetailBeanInfor");
    }
}
