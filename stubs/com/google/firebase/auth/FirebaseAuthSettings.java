/*
 * Stand-in for Firebase Auth's FirebaseAuthSettings, not served by any registry: the test phone
 * numbers whose SMS code is "retrieved" without an SMS.
 */
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuthSettings {

    final Map<String, String> autoRetrievedCodes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        autoRetrievedCodes.put(phoneNumber, smsCode);
    }
}
