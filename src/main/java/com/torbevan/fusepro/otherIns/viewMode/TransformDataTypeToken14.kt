/*
 * Gson type token, again for a list of String-keyed maps of any values.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

internal class TransformDataTypeToken14 : TypeToken<ArrayList<Map<String, Any>>>()
