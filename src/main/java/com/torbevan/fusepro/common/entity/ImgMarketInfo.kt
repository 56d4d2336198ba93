/*
 * Holds a banner's show value, URL and jump link, defaulting to zero or empty.
 */
package com.torbevan.fusepro.common.entity

data class ImgMarketInfo(
    var bannerShow: Int = 0,
    var bannerUrl: String = "",
    var jumpLink: String = "" //跳转链接
)
