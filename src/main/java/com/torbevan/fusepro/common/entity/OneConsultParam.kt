/*
 * Carries one consultation request's customer, product and contact details, with no defaults, so
 * every value is supplied at construction.
 */
package com.torbevan.fusepro.common.entity

/**
 * Data class equality compares all eight properties.
 */
data class OneConsultParam(var categoryName: String,
                           var consultTime: String,
                           var contactDetail: String,
                           var contactWay: Int,
                           var customerMobile: String,
                           var customerName: String,
                           var productId: Int,
                           var productName: String)
