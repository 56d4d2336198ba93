/*
 * Page of AutomateItem rows with a total count and an error message.
 */
package com.torbevan.fusepro.automate.entity

class VipData {

    var rows :ArrayList<AutomateItem>?= null
    var total :Int =0
    var errorMsg :String =""


}
