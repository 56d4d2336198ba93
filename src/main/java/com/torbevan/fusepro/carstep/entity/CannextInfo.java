/*
 * Status flags about a policy, kept as strings, plus an optional error message and policy
 * identifiers. The boolean helpers each compare a flag with one exact code and return false for
 * null or any other value.
 */
package com.torbevan.fusepro.carstep.entity;

public class CannextInfo {

    private String canNext;

    private String isBStatus;
    private String isSelf;
    private String fusePolicyCode;
    private String agentName;

    private String policyAutoType;

    private String mainPolicyCode;

    /**
     * errorMsg
     */
    private String errorMsg;

    /**
     * True only for a non-null, non-empty errorMsg; a blank string of spaces still counts as a
     * message.
     */
    public boolean hasMsg(){
        if (errorMsg !=null && errorMsg.length()>0){
            return true;
        }
        return false;

    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    /**
     * 允许续保
     * @return
     */
    public boolean canNext(){
        // Only "1" allows continuing. "3" returns false here and is reported by isShowRenewalHint
        // instead.
        return "1".equals(canNext) ;
    }


    /**
     * 显示续保提前期标示
     * @return
     */
    public boolean isShowRenewalHint(){
        // Uses the same canNext field, so it is never true together with canNext().
        return "3".equals(canNext);
    }

    /**
     * The endorsement flag is on only when isBStatus is exactly "1".
     */
    public boolean canEndorsement(){
        return isBStatus!=null&&isBStatus.equals("1");
    }

    /**
     * This method and the field share a name; getIsSelf returns the raw string, while this one
     * returns true only for "1".
     */
    public boolean isSelf(){
        return isSelf!=null&&isSelf.equals("1");
    }


    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getIsBStatus() {
        return isBStatus;
    }

    public void setIsBStatus(String isBStatus) {
        this.isBStatus = isBStatus;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public String getPolicyAutoType() {
        return policyAutoType;
    }

    public void setPolicyAutoType(String policyAutoType) {
        this.policyAutoType = policyAutoType;
    }

    public String getCanNext() {
        return canNext;
    }

    public void setCanNext(String canNext) {
        this.canNext = canNext;
    }
}
