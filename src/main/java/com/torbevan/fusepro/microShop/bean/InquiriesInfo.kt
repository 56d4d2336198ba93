/*
 * Serializable pair of nullable inquiry and visit counts.
 */
package com.torbevan.fusepro.microShop.bean

import java.io.Serializable

class InquiriesInfo(var inquiries: Int?,var visits: Int?) : Serializable
