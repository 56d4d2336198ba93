/*
 * Gson type token holding the generic type ArrayList of String-to-Any maps.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

internal class TransformDataValuesTypeToken : TypeToken<ArrayList<Map<String, Any>>>()
