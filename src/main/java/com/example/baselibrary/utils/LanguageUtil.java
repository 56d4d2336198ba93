/*
 * Keeps string values in a lazily created, process-wide map, keyed by names such as the three
 * constants below.
 */
package com.example.baselibrary.utils;

import java.util.HashMap;

public class LanguageUtil {

    public static final String LANGUAGE = "language";
    public static final String MOBILE = "mobile";
    public static final String AGENTTYPECODE = "AgentTypeCode";
    private static LanguageUtil instance;
    /**
     * put overwrites an existing key, and get returns null for a key that was never put; only
     * getInstance is synchronized.
     */
    final HashMap<String, String> mMap = new HashMap<>();

    public static synchronized LanguageUtil getInstance() {
        if (instance == null) {
            instance = new LanguageUtil();
        }
        return instance;
    }

    public void put(String key, String value) {
        mMap.put(key, value);
    }


    public String get(String key) {
        return mMap.get(key);
    }


}
