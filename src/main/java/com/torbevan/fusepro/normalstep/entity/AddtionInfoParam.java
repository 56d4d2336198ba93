/*
 * Holds two strings, a group code and a language type, through plain getters and setters. Both
 * stay null until set, and nothing checks them.
 */
package com.torbevan.fusepro.normalstep.entity;

public class AddtionInfoParam
{
    private String groupCode;
    
    private String languageType;
    
    public String getGroupCode()
    {
        return groupCode;
    }
    
    public void setGroupCode(String groupCode)
    {
        this.groupCode = groupCode;
    }
    
    public String getLanguageType()
    {
        return languageType;
    }
    
    public void setLanguageType(String languageType)
    {
        this.languageType = languageType;
    }
    
   
    
}
