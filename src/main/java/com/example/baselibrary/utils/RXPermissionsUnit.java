/*
 * Process-wide holder for one RxPermissions object. getInstance creates the holder lazily with
 * double-checked locking on a volatile field. The stored object stays null until a caller passes
 * one to setRxPermissions.
 */
package com.example.baselibrary.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class RXPermissionsUnit {

    private static volatile RXPermissionsUnit instance;

    public static RXPermissionsUnit getInstance() {
        if (instance == null) {
            synchronized (RXPermissionsUnit.class) {
                if (instance == null) {
                    instance = new RXPermissionsUnit();
                }
            }
        }

        return instance;
    }

    public RxPermissions rxPermissions;

    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }
}
