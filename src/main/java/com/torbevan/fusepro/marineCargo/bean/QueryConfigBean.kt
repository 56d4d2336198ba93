package com.torbevan.fusepro.marineCargo.bean

/**
 * Both maps are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class QueryConfigBean {
    lateinit var Indonesian:MutableMap<String,String>//印尼语转换
    lateinit var English:MutableMap<String,String>//英语转换
}
