/*
 * Single shared constant: a service phone number kept as a digit string.
 */
package com.example.baselibrary.utils;

public interface CommonConfig {
    String WHATS_APP_SERVICE_NUMBER = "6280000000000";
}
