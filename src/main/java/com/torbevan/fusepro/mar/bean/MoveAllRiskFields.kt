package com.torbevan.fusepro.mar.bean

/**
 * Field codes of the Moveable All Risk product: the fields_code values of the product's field list
 * (dis = hidden fields, mastList = required fields), matched by the insured-data and goods steps.
 */
enum class MoveAllRiskFields(var id: String = "", var fieldsName: String = "") {
    INSURED_NAME("fields_moveAllRisk_001", "Insured - Name"),
    INSURED_MOBILE("fields_moveAllRisk_002", "Insured - Mobile"),
    INSURED_EMAIL("fields_moveAllRisk_003", "Insured - Email"),
    INSURED_KTP_KITAS("fields_moveAllRisk_004", "Insured - KTP/KITAS"),
    IMAGE_KTP_KITAS("fields_moveAllRisk_005", "Insured - KTP/KITAS Photo"),
    BRAND("fields_moveAllRisk_006", "Brand"),
    SERIES_TYPE("fields_moveAllRisk_007", "Series / Type"),
    IMEI_SERIAL_NUMBER("fields_moveAllRisk_008", "IMEI / Serial Number"),
    INVOICE_NUMBER("fields_moveAllRisk_009", "Invoice Number"),
    GOODS_PRICE("fields_moveAllRisk_010", "Goods Price"),
    PURCHASE_DATE("fields_moveAllRisk_011", "Purchase Date"),
    INVOICE_DATE("fields_moveAllRisk_012", "Invoice Date"),
    IMAGE_IMEI_SERIAL_NUMBER("fields_moveAllRisk_013", "IMEI / Serial Number Photo"),
    IMAGE_INVOICE("fields_moveAllRisk_014", "Invoice Photo");
}
