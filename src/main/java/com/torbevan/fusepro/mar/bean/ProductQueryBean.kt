/*
 * Adds seven filter strings to ListDataParam for a serializable product query.
 */
package com.torbevan.fusepro.mar.bean

import com.example.baselibrary.enyity.ListDataParam

import java.io.Serializable

class ProductQueryBean :  ListDataParam(), Serializable {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var categoryCode: String
    lateinit var coverPeriod: String
    lateinit var coverage: String
    lateinit var goodType: String
    lateinit var languageType: String
    lateinit var plan: String
    lateinit var sumInsured: String
}
