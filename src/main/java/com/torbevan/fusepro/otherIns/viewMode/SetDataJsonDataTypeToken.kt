/*
 * Gson type token for a nullable list of nullable FormContentBeanDB entries.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.dynamicForm.bean.FormContentBeanDB
import com.google.gson.reflect.TypeToken

internal class SetDataJsonDataTypeToken : TypeToken<ArrayList<FormContentBeanDB?>?>() {}
