/*
 * Holds mailing and contact details for an order: the receiver's name and phone, province, city,
 * street detail and zip code, the insured person's name, email, phone and address, plus a policy
 * code, source, task id, start and end date strings, a client type and a track flag. Every field
 * is set and read through a plain setter and getter with no checks. A partly filled object is
 * allowed, and unset strings read null.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

public class MailingInfo {

    private String city;
    /**
     * clientType and isTrack are ints that read 0 until set; nothing here limits them to
     * particular values.
     */
    private int clientType;
    private String comments;
    private String detailAddress;
    /**
     * startDate and endDate are free-form strings; no format or order between them is checked, so
     * an end date earlier than the start date is stored as given.
     */
    private String endDate;
    /**
     * This field has the same name as a field in PolicyCodeInfo and TravelPolicyCodeInfo but is
     * not linked to either; setting one leaves the others unchanged.
     */
    private String fusePolicyCode;
    /**
     * The insured contact fields are separate from the receiver fields; filling one group does not
     * fill the other.
     */
    private String insuredAddress;
    private String insuredEmail;
    private String insuredMobileNumber;
    private String insuredName;
    private int isTrack;
    private String policySource;
    private String province;
    private String receiverMobileNumber;
    private String receiverName;
    private String startDate;
    private String taskId;
    private String zipCode;

    public void setClientType(int clientType){
        this.clientType = clientType;
    }
    public int getClientType(){
        return this.clientType;
    }

    public void setComments(String comments){
        this.comments = comments;
    }
    public String getComments(){
        return this.comments;
    }

    public void setFusePolicyCode(String fusePolicyCode){
        this.fusePolicyCode = fusePolicyCode;
    }
    public String getFusePolicyCode(){
        return this.fusePolicyCode;
    }

    public void setInsuredAddress(String insuredAddress){
        this.insuredAddress = insuredAddress;
    }
    public String getInsuredAddress(){
        return this.insuredAddress;
    }

    public void setInsuredEmail(String insuredEmail){
        this.insuredEmail = insuredEmail;
    }
    public String getInsuredEmail(){
        return this.insuredEmail;
    }

    public void setInsuredMobileNumber(String insuredMobileNumber){
        this.insuredMobileNumber = insuredMobileNumber;
    }
    public String getInsuredMobileNumber(){
        return this.insuredMobileNumber;
    }

    public void setInsuredName(String insuredName){
        this.insuredName = insuredName;
    }
    public String getInsuredName(){
        return this.insuredName;
    }

    public void setIsTrack(int isTrack){
        this.isTrack = isTrack;
    }
    public int getIsTrack(){
        return this.isTrack;
    }

    public void setPolicySource(String policySource){
        this.policySource = policySource;
    }
    public String getPolicySource(){
        return this.policySource;
    }

    public void setProvince(String province){
        this.province = province;
    }
    public String getProvince(){
        return this.province;
    }

    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return this.city;
    }

    public void setDetailAddress(String detailAddress){
        this.detailAddress = detailAddress;
    }
    public String getDetailAddress(){
        return this.detailAddress;
    }

    public void setZipCode(String zipCode){
        this.zipCode = zipCode;
    }
    public String getZipCode(){
        return this.zipCode;
    }

    public void setReceiverMobileNumber(String receiverMobileNumber){
        this.receiverMobileNumber = receiverMobileNumber;
    }
    public String getReceiverMobileNumber(){
        return this.receiverMobileNumber;
    }

    public void setReceiverName(String receiverName){
        this.receiverName = receiverName;
    }
    public String getReceiverName(){
        return this.receiverName;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }
    public String getStartDate(){
        return this.startDate;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }
    public String getEndDate(){
        return this.endDate;
    }

    public void setTaskId(String taskId){
        this.taskId = taskId;
    }
    public String getTaskId(){
        return this.taskId;
    }
}
