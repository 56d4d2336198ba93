package com.torbevan.fusepro.marineCargo.bean

/**
 * 组装数据接口对应的数据参数
 */

enum class MarineFields(var id: String = "", var fieldsName: String = "") {
//    Insured - Name
    INSURED_NAME("fields_marineCargo_001","Insured - Name"),
//    Insured - Mobile
    INSURED_MOBILE("fields_marineCargo_002","Insured - Mobile"),
//    Insured - Address
    INSURED_ADDRESS("fields_marineCargo_003","Insured - Address"),

    // Sea - Insured Business
    SEA_INSURED_BUSINESS("fields_marineCargo_004","Sea - Insured Business"),
    // Sea - Type of Goods
    SEA_TYPE_OF_GOODS("fields_marineCargo_005","Sea - Type of Goods"),
    // Sea - Interest Details
    SEA_InterestDetails("fields_marineCargo_006","Interest Details"),
    // Sea - Shipping From
    SEA_ShippingFrom("fields_marineCargo_007","Shipping From"),
    // Sea - Shipping To
    SEA_ShippingTo("fields_marineCargo_008","Shipping To"),
    // Sea- Estimated Date of Departure
    SEA_EstimatedDateofDeparture("fields_marineCargo_009","Estimated Date of Departure"),
    // Sea- Ship Name
    SEA_ShipName("fields_marineCargo_010","Ship Name"),
    // Sea - IMO Number
    SEA_IMONumber("fields_marineCargo_011","IMO Number"),
    // Sea - Voyage Number
    SEA_VoyageNumber("fields_marineCargo_012","Voyage Number"),
    // Sea - Country Flags
    SEA_CountryFlags("fields_marineCargo_013","Country Flags"),
    // Sea - Consignee
    SEA_Consignee("fields_marineCargo_014","Consignee"),
    // Sea - Bill of Lading
    SEA_BillofLading("fields_marineCargo_015","Bill of Lading"),
    // Sea - Invoice
    SEA_Invoice("fields_marineCargo_016","Invoice"),

    // Air - Insured Business
    AirInsuredBusiness("fields_marineCargo_017","Air - Insured Business"),
    // Air - Type of Goods
    AirTypeofGoods("fields_marineCargo_018","Air - Type of Goods"),
    // Air - Interest Details
    AirInterestDetails("fields_marineCargo_019","Air - Interest Details"),
    // Air - Shipping From
    AirShippingFrom("fields_marineCargo_020","Air - Shipping From"),
    // Air - Shipping To
    AirShippingTo("fields_marineCargo_021","Air - Shipping To"),
    // Air - Estimated Date of Departure
    AirEstimatedDateofDeparture("fields_marineCargo_022","Air - Estimated Date of Departure"),
    // Air - Consignee
    AirConsignee("fields_marineCargo_023","Air - Consignee"),
    // Air -transhipment Date
    AirtranshipmentDate("fields_marineCargo_024","Air -transhipment Date"),
    // Air - AWB  （航空运单）
    AirAWB("fields_marineCargo_025","Air - AWB"),
    // Air - Invoice  （发票）
    AirInvoice("fields_marineCargo_026","Air - Invoice"),



    // Land - Insured Business
    LandInsuredBusiness("fields_marineCargo_027","Land - Insured Business"),
    // Land - Type of Goods  货物类型
    LandTypeofGoods("fields_marineCargo_028","Land - Type of Goods"),
    // Land - Interest Details 详细利益
    LandInterestDetails("fields_marineCargo_029","Land - Interest Details"),

    // Land Shipping From
    LandShippingFrom("fields_marineCargo_030","Land - Shipping From"),

    //Land  Shipping To
    LandShippingTo("fields_marineCargo_031","Land - Shipping To"),

    // Land - Estimated Date of Departure
    LandEstimatedDateofDeparture("fields_marineCargo_032","Land - Estimated Date of Departure"),

    //Land - Consignee  收货人
    LandConsignee("fields_marineCargo_033","Land - Consignee"),

    // Land -Bill of Lading
    LandBillofLading("fields_marineCargo_034","Land -Bill of Lading"),

    //Land - Invoice
    LandInvoice("fields_marineCargo_035","Land - Invoice");


}
