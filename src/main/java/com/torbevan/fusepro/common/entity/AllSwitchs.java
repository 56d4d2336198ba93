/*
 * Wraps a list of SwitchInfo feature switches, each identified by an integer type, and answers
 * whether a feature is on. isItemOpen and getUsableCoupon both scan the list and stop at the first
 * entry whose type matches, so a later entry with the same type is ignored. A null or empty list
 * reads as every feature closed and zero coupons.
 */
package com.torbevan.fusepro.common.entity;

import java.util.List;

public class AllSwitchs {
    private List<SwitchInfo> allSwitch;

    public List<SwitchInfo> getAllSwitch() {
        return allSwitch;
    }

    public void setAllSwitch(List<SwitchInfo> allSwitch) {
        this.allSwitch = allSwitch;
    }

    /**
     * Reads the available count from the first type-99 entry, whether or not that switch is open.
     * It returns 0 when there is no such entry.
     */
    public int getUsableCoupon() {
        if(allSwitch != null && allSwitch.size() > 0){
            for(SwitchInfo info : allSwitch){
                if(99 == info.getType()){
                    return info.getCouponAvailableCount();
                }
            }
        }
        return 0;
    }

    public boolean isUsableCouponOpen(){
        // The coupon switch (type 99) must be open and must also report a positive count. An open
        // switch with a count of 0 still yields false.
        return isItemOpen(99) && getUsableCoupon() > 0;
    }

    public boolean isCRMOpen(){
        return isItemOpen(98);
    }

    public boolean isMicroShopOpen(){
        return isItemOpen(97);
    }

    public boolean isOCRPlateOpen(){
        return isItemOpen(96);
    }

    public boolean isItemOpen(int type){
        if(allSwitch != null && allSwitch.size() > 0){
            for(SwitchInfo info : allSwitch){
                if(type == info.getType()){
                    return info.isOpen();
                }
            }
        }
        return false;
    }
}
