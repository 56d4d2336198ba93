/*
 * Holds cargo-shipment inputs on top of OherProParam fields: consignee name and address, invoice,
 * packing, packing shipment, transport equipment and total sum insured. The two-argument
 * constructor fills policy type and product name through inherited setters. Every accessor is a
 * plain pass-through, so unset strings come back null and the sum as 0.
 */
package com.torbevan.fusepro.otherIns.entity;

public class MarineCargoParam extends OherProParam {
    private String consigneeAddress;
    private String consigneeName;
    private String invoice;
    private String packing;
    private String packingShipment;
    /**
     * A whole-number long that reads 0 until set. It is declared separately here and in
     * MarineHullProparam, so changing its type in one class does not change the other.
     */
    private long totalSumInsured;
    private String transportEquipment;

    public MarineCargoParam() {
    }

    public MarineCargoParam(String policyType, String productName) {
        setPolicyType(policyType);
        setProductName(productName);
    }

    public String getConsigneeAddress() {
        return this.consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeName() {
        return this.consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getPacking() {
        return this.packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getPackingShipment() {
        return this.packingShipment;
    }

    public void setPackingShipment(String packingShipment) {
        this.packingShipment = packingShipment;
    }

    public long getTotalSumInsured() {
        return this.totalSumInsured;
    }

    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getTransportEquipment() {
        return this.transportEquipment;
    }

    public void setTransportEquipment(String transportEquipment) {
        this.transportEquipment = transportEquipment;
    }
}
