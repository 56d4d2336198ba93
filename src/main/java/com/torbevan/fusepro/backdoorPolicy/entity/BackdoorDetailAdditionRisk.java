/*
 * Bean for one additional risk item on a policy: a seat count, limit and insured amounts, and a
 * type code and name. Three predicates classify the item by an exact match on typeCode. Each
 * returns false for null or any other code, so at most one of them holds for an item.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

public class BackdoorDetailAdditionRisk {

    /**
     * The null check comes first, so an item with no type code returns false instead of throwing.
     * The match is case-sensitive, so "tpl" is false. isPAD and isPAP follow the same rule.
     */
    public boolean isTPL(){
        return typeCode!=null&&typeCode.equals("TPL");
    }
    public boolean isPAD(){
        return typeCode!=null&&typeCode.equals("PAD");
    }
    public boolean isPAP(){
        return typeCode!=null&&typeCode.equals("PAP");
    }
    /**
     * The numeric fields are primitives, so unset values read as 0. limitPrice and insuredAmount
     * are whole longs, so they carry no fractional part, unlike the BigDecimal amounts in the
     * endorsement bean.
     */
    private int seatNum;
    private long limitPrice;
    private String typeName;
    private String id;
    private long insuredAmount;
    private String fusePolicyCode;
    private String typeCode;

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public long getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(long limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(long insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
