/*
 * Single shared instance holding one SmePolicyInfor, created by the holder class on the first
 * getInstance call; getPolicyInfor returns a new, unstored SmePolicyInfor until one is set.
 */
package com.torbevan.fusepro.healthSME.bean;

public class SmePolicyBeanInfor {
    SmePolicyInfor policyInfor;

    public SmePolicyInfor getPolicyInfor() {
        return policyInfor==null?new SmePolicyInfor():policyInfor;
    }

    public void setPolicyInfor(SmePolicyInfor policyInfor) {
        this.policyInfor = policyInfor;
    }

    private SmePolicyBeanInfor() {}

    public static SmePolicyBeanInfor getInstance() {
        return SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("SmePolicyBeanInfor");
    }

    private static class SingletonHolder {
        private static SmePolicyBeanInfor instance = new SmePolicyBeanInfor();
    }
}
