/*
 * Bundles an SMEProductItem with an Int-to-String map; both start as new instances.
 */
package com.torbevan.fusepro.smeReplacement.entity

class CompareParamHolder {

    var productItem: SMEProductItem = SMEProductItem()

    var initMapping: HashMap<Int, String> = HashMap<Int, String>()

}
