/*
 * Captures List<AddressResponse> as a Gson type so generic lists deserialize correctly.
 */
package com.torbevan.fusepro.common.chooseepolicy

import com.example.baselibrary.enyity.policy.AddressResponse
import com.google.gson.reflect.TypeToken

class AddressTypeToken : TypeToken<List<AddressResponse>>() {
}
