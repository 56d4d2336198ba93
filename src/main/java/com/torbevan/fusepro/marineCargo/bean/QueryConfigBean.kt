/*
 * Gson fills two string-to-string maps from the "Indonesian" and "English" JSON keys.
 */
package com.torbevan.fusepro.marineCargo.bean

import com.google.gson.annotations.SerializedName

class QueryConfigBean {
    /**
     * Reading this throws if the JSON lacked the key.
     */
    @SerializedName("Indonesian") lateinit var indonesian:MutableMap<String,String>//印尼语转换
    @SerializedName("English") lateinit var english:MutableMap<String,String>//英语转换
}
