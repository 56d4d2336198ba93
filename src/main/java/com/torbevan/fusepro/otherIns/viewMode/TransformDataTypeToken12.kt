/*
 * Gson type token with the same list-of-maps type as TransformDataTypeToken1.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

internal class TransformDataTypeToken12 : TypeToken<ArrayList<Map<String, Any>>>()
