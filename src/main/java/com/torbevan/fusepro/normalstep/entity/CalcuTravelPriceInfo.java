/*
 * Holds a price-calculation result: a long value, an annual flag, two string success flags and
 * optional add-day details in AddDayInfo. Two boolean helpers turn the raw int and string fields
 * into yes/no answers.
 */
package com.torbevan.fusepro.normalstep.entity;

/**
 * 计算出险种的价格和加天信息
 */
public class CalcuTravelPriceInfo
{
    
    private long data;
    
    /**
     * 是否是年险 1：是
     */
    private int isAnnual;
    
    private String orderSuccess;
    
    private String calcSuccess;
    
    private AddDayInfo addDayInfo;
    
    /**
     * 是否是年险
     */
    public boolean isAnnual()
    {
        // Only the value 1 counts; the default 0 and any other number give false.
        return isAnnual == 1;
    }
    
    /**
     * Returns true when either orderSuccess or calcSuccess is exactly "true", and null, "false" or
     * "TRUE" count as not set. For example, orderSuccess "false" with calcSuccess "true" still
     * gives true.
     */
    public boolean isOrderSuccess()
    {
        if (orderSuccess != null && orderSuccess.equals("true"))
        {
            return true;
        }
        if (calcSuccess != null && calcSuccess.equals("true"))
        {
            return true;
        }
        return false;
    }
    
    public AddDayInfo getAddDayInfo()
    {
        return addDayInfo;
    }
    
    public void setAddDayInfo(AddDayInfo addDayInfo)
    {
        this.addDayInfo = addDayInfo;
    }
    
    public long getData()
    {
        return data;
    }
    
    public void setData(long data)
    {
        this.data = data;
    }
    
    public int getIsAnnual()
    {
        return isAnnual;
    }
    
    public void setIsAnnual(int isAnnual)
    {
        this.isAnnual = isAnnual;
    }
    
    public String getOrderSuccess()
    {
        return orderSuccess;
    }
    
    public void setOrderSuccess(String orderSuccess)
    {
        this.orderSuccess = orderSuccess;
    }

    public String getCalcSuccess() {
        return calcSuccess;
    }

    public void setCalcSuccess(String calcSuccess) {
        this.calcSuccess = calcSuccess;
    }
}
