/*
 * Gives BaseCustomer a Serializable type in this package, adding no fields or methods.
 */
package com.example.baselibrary.enyity;

import com.example.baselibrary.personData.BaseCustomer;

import java.io.Serializable;

public class Customer extends BaseCustomer implements Serializable {
}
