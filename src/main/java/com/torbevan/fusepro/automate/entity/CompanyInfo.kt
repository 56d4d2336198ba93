/*
 * Data holder for one company entry, with companyName starting empty.
 */
package com.torbevan.fusepro.automate.entity

class CompanyInfo {
    //保险公司名称
    var companyName :String=""
}
