/*
 * Process-wide holder of the selected currency: a lazily created singleton, using the holder-class
 * idiom, whose CurrencyBean is set from outside. The currency text and id are read back from it,
 * with empty strings when no bean is set.
 */
package com.example.baselibrary.utils;

import com.example.baselibrary.widget.dialogFragment.CurrencyBean;

public class AmountUnit {

    CurrencyBean currencyBean;

    public CurrencyBean getCurrencyBean() {
        return currencyBean;
    }

    public String getCurrency() {

        // Unlike getUnit, this also returns empty when the bean's currency string is empty.
        if(currencyBean != null && currencyBean.getCurrency().length() > 0){
            return currencyBean.getCurrency();
        }else {
            return "";
        }

    }

    public String getUnit() {
        return currencyBean == null?"":currencyBean.getCurrency();
    }

    public String getUnitId() {
        return currencyBean == null?"":currencyBean.getId();
    }


    public void setCurrencyBean(CurrencyBean currencyBean) {
        this.currencyBean = currencyBean;
    }

    private AmountUnit() {}

    private static class SingletonHolder{
        private static AmountUnit instance = new AmountUnit();
    }

    public static AmountUnit getInstance(){
        return SingletonHolder.instance;
    }

    protected void method(){
        System.out.println("AmountUnit");
    }
}
