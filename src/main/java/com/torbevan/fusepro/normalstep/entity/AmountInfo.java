/*
 * Holds four policy money values as long fields and is Serializable. It performs no arithmetic, so
 * the gross, discount, admin and service amounts are never checked against each other.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

public class AmountInfo implements Serializable
{
    
    private long adminFee;/*保单管理费*/
    
    /**
     * grossPolicyAmount is stored exactly as given and is not derived from the other three fields.
     */
    private long grossPolicyAmount;/*保单总金额*/
    
    private long policyDiscountAmount;/*保单折扣金额*/
    
    private long serviceFee;/*保单服务费*/
    
    public long getAdminFee()
    {
        return adminFee;
    }
    
    public void setAdminFee(long adminFee)
    {
        this.adminFee = adminFee;
    }
    
    public long getGrossPolicyAmount()
    {
        return grossPolicyAmount;
    }
    
    public void setGrossPolicyAmount(long grossPolicyAmount)
    {
        this.grossPolicyAmount = grossPolicyAmount;
    }
    
    public long getPolicyDiscountAmount()
    {
        return policyDiscountAmount;
    }
    
    public void setPolicyDiscountAmount(long policyDiscountAmount)
    {
        this.policyDiscountAmount = policyDiscountAmount;
    }
    
    public long getServiceFee()
    {
        return serviceFee;
    }
    
    public void setServiceFee(long serviceFee)
    {
        this.serviceFee = serviceFee;
    }
    
}
