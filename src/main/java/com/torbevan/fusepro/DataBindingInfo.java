/*
 * Declares an empty public class with no fields or methods.
 */
package com.torbevan.fusepro;

public class DataBindingInfo {
}
