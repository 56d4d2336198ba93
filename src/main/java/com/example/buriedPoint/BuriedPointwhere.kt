/*
 * Holds one mutable record of app, device, network, screen, time-zone and location details; as a
 * data class it compares equal field by field.
 */
package com.example.buriedPoint

data class BuriedPointwhere(
    var appId: String,
    var appSource: String,
    var accessSystem: String,
    var appVersion: String,
    var appLanguage: String,
    var deviceBrand: String,
    var deviceModel: String,
    var operatingSystem: String,
    var osVersion: String,
    var netWorkType: String,
    var netWorkCarrier: String,
    var screenHeight: Int,
    var screenWidth: Int,
    var timeZone: String,
    var latitude: String,
    var longitude: String,
    var deviceId: String,
)
