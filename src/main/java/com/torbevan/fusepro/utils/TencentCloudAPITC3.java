/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.torbevan.fusepro.utils;

public class TencentCloudAPITC3 {
}
