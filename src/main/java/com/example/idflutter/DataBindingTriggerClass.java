/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.example.idflutter;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
