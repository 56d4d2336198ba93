/*
 * Carries the same three additional fields as AdditionalInfo in snake_case, plus a policy code and
 * id.
 */
package com.torbevan.fusepro.mar.bean

class Info {
    var additional_content : String? =""
    var additional_name : String? =""
    var additional_type : String? =""
    var fuse_policy_code : String? =""
    var id : String? =""
}
