/*
 * Holds three nullable QueryConfigBean language tables for ship classification, material and type.
 */
package com.torbevan.fusepro.marineCargo.bean

class ShipDropOptions {
    var shipClassification:QueryConfigBean?=null//船类别
    var shipMaterial:QueryConfigBean ?=null//船材料
    var shipType:QueryConfigBean ?=null//船类型
}
