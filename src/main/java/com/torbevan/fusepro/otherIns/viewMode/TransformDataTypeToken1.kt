/*
 * Gson type token for a list of String-keyed maps with any values.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

internal class TransformDataTypeToken1 : TypeToken<ArrayList<Map<String, Any>>>()
