/*
 * Gson type token for reading a JSON object into a String-to-Int map.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken

internal class TransformDataFlieTypeTypeToken : TypeToken<Map<String, Int>>()
