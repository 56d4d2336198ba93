/*
 * Holds a shared intent result code and an extra key for passing a file path.
 */
package com.quataro.customerlibrary.utils;

public class Constants {
    public static final int IntentResultCode = 1001 ;
    public static final String IntentKeyFilePath = "IntentKeyFilePath" ;
}
