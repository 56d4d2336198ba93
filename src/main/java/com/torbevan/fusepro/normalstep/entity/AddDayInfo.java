/*
 * Holds five numeric values about adding days, set and read only through getters and setters. It
 * does no calculation, so nothing ties days, maxDay, perAddDay or the two amounts to each other.
 */
package com.torbevan.fusepro.normalstep.entity;

public class AddDayInfo
{
    private int days;
    
    /**
     * increaseAmount and perAddAmount are long while the three day counts are int, and all five
     * default to zero until set.
     */
    private long increaseAmount;
    
    private int maxDay;
    
    private long perAddAmount;
    
    private int perAddDay;
    
    public int getDays()
    {
        return days;
    }
    
    public void setDays(int days)
    {
        this.days = days;
    }
    
    public long getIncreaseAmount()
    {
        return increaseAmount;
    }
    
    public void setIncreaseAmount(long increaseAmount)
    {
        this.increaseAmount = increaseAmount;
    }
    
    public int getMaxDay()
    {
        return maxDay;
    }
    
    public void setMaxDay(int maxDay)
    {
        this.maxDay = maxDay;
    }
    
    public long getPerAddAmount()
    {
        return perAddAmount;
    }
    
    public void setPerAddAmount(long perAddAmount)
    {
        this.perAddAmount = perAddAmount;
    }
    
    public int getPerAddDay()
    {
        return perAddDay;
    }
    
    public void setPerAddDay(int perAddDay)
    {
        this.perAddDay = perAddDay;
    }
    
}
