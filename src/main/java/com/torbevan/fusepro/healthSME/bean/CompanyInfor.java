/*
 * Keeps one process-wide CompanyInforBean in a lazily created singleton; the holder class builds
 * the instance the first time getInstance runs.
 */
package com.torbevan.fusepro.healthSME.bean;

public class CompanyInfor {

    CompanyInforBean companyInforBean;

    public CompanyInforBean getCompanyInforBean() {
        // When nothing is set, each call returns a new empty bean, so changes to it are lost
        // unless passed back through the setter.
        return companyInforBean == null ? new CompanyInforBean() : companyInforBean;
    }

    public void setCompanyInforBean(CompanyInforBean companyInforBean) {
        this.companyInforBean = companyInforBean;
    }

    private CompanyInfor() {
    }

    public static CompanyInfor getInstance() {
        return CompanyInfor.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("CompanyInfor");
    }

    private static class SingletonHolder {
        private static CompanyInfor instance = new CompanyInfor();
    }
}
