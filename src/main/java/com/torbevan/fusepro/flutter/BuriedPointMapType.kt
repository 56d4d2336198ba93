/*
 * Wraps the generic type HashMap<String, Any> in a type token, so a JSON parser keeps its type
 * arguments.
 */
package com.torbevan.fusepro.flutter

import com.google.gson.reflect.TypeToken

class BuriedPointMapType : TypeToken<HashMap<String, Any>>() {
}
