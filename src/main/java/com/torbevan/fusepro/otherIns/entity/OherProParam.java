/*
 * Serves as a base record, extended by MultiyearInforParam, for policy identity codes, payment
 * data, policy and pay status, validity times and insurer details, plus two nested classes.
 * InsuranceQs holds one company entry with its premium and affix ids, and a list of them sits in
 * qsList, while QsMsg carries the submission state with int codes for detailStatus. Amounts are
 * stored as BigDecimal and read as long through TextUtil.getFormateLong, while times stay plain
 * longs. A subclass may override accessors and declare fields with the same names, which then hide
 * the protected ones here.
 */
package com.torbevan.fusepro.otherIns.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field here and in subclasses, including the
 * nested QsMsg and the InsuranceQs list, takes part in Java serialization.
 */
public class OherProParam implements Serializable {
    /**
     * String keys, one per product kind; nothing in this class reads them, and no field is
     * restricted to these values.
     */
    public static final String BILLBOARD_INSURANCE = "billboardInsurance";
    public static final String CAR_MOTOR_SINGLE_YEAR = "autoSingleYear";
    public static final String CARMULTIYEAR = "carMultiyear";
    public static final String CONTRACTOR = "contractorAllRisk";
    public static final String DPLK = "pensionPlanProgram";
    public static final String HEALTH = "healthInsurance";
    public static final String HEAVY = "heavyEquipment";
    public static final String MARINE_CARGO = "marineCargo";
    public static final String MARINE_HULL = "marineHull";
    public static final String MONEY_INSURANCE = "moneyInsurance";
    public static final String MOTORFLEET = "motorFleet";
    public static final String MOTORMULTIYEAR = "motoMultiyear";
    public static final String PERSONAL_ADDIDENT = "personalAccident";
    public static final String PROPERTY = "propertyAllRisk";
    public static final String PROPERTYFLEET = "propertyFleet";
    public static final String PROPERTYMULTIYEAR = "propertyMultiyear";
    public static final String TRAVELFLEET = "travelFleet";

    /**
     * Protected, so subclasses may assign it directly without the setter; it defaults to 0.
     */
    protected int clientType;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    private String policyAutoType;

    public String getPolicyAutoType() {
        return policyAutoType;
    }

    public void setPolicyAutoType(String policyAutoType) {
        this.policyAutoType = policyAutoType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * In MultiyearInforParam, currency, insuranceCompany and insuranceCompanyOrder are hidden by
     * private fields of the same names whose accessors bypass these, so on such an instance these
     * keep their default null unless assigned directly.
     */
    protected String currency;
    protected String mainPolicyCode;

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    /**
     * qsNumber here and QsMsg.qsNumber are separate fields; setting one does not update the other.
     */
    protected QsMsg qsMessage;
    protected String qsNumber;
    /**
     * Stored and returned by reference, null until set.
     */
    protected List<InsuranceQs> qsList;

    public QsMsg getQsMessage() {
        return qsMessage;
    }

    public void setQsMessage(QsMsg qsMessage) {
        this.qsMessage = qsMessage;
    }

    public String getQsNumber() {
        return qsNumber;
    }

    public void setQsNumber(String qsNumber) {
        this.qsNumber = qsNumber;
    }

    public List<InsuranceQs> getQsList() {
        return qsList;
    }

    public void setQsList(List<InsuranceQs> qsList) {
        this.qsList = qsList;
    }

    /**
     * payTime, createTime, effectiveTime and expireTime are raw longs with no unit or conversion
     * applied here, and an unset time reads as 0.
     */
    protected long payTime;
    protected BigDecimal payAmount;

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * The value read is a long built by TextUtil.getFormateLong, while the setter takes
     * BigDecimal, so a value read here cannot be handed straight back to setPayAmount.
     */
    public long getPayAmount() {
        return TextUtil.getFormateLong(payAmount);
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    protected String companyPolicyCode;
    protected long createTime;
    protected String fusePolicyCode;
    protected String insuredAddress;
    /**
     * Unlike its neighbours, insuredName is public, so it can be read or written without the
     * accessors below.
     */
    public String insuredName;

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    protected String insuranceCompanyOrder;

    public String getInsuranceCompanyOrder() {
        return insuranceCompanyOrder;
    }

    public void setInsuranceCompanyOrder(String insuranceCompanyOrder) {
        this.insuranceCompanyOrder = insuranceCompanyOrder;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * payStatus and policyStatus are int codes defaulting to 0; the class defines no constants for
     * them and checks no range.
     */
    protected int payStatus;
    protected int policyStatus;
    protected String productName;
    protected String policyType;
    protected long effectiveTime;
    protected long expireTime;
    protected String insuranceCompany;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }


    /**
     * Serializable itself so that qsList can be serialized along with the enclosing object.
     */
    public static class InsuranceQs implements Serializable{

        private String affixId;
        private String id;
        /**
         * The field name starts with a capital letter, so the setter assigns it without this, the
         * parameter differing only in case.
         */
        private String InsuranceCompanyName;
        private BigDecimal premium;
        private String eCoverNoteAffixId;
        private String opsCoverNoteAffixId;

        /**
         * The accessor names keep the lowercase e straight after get and set, matching the field
         * eCoverNoteAffixId.
         */
        public String geteCoverNoteAffixId() {
            return eCoverNoteAffixId;
        }

        public void seteCoverNoteAffixId(String eCoverNoteAffixId) {
            this.eCoverNoteAffixId = eCoverNoteAffixId;
        }

        public String getOpsCoverNoteAffixId() {
            return opsCoverNoteAffixId;
        }

        public void setOpsCoverNoteAffixId(String opsCoverNoteAffixId) {
            this.opsCoverNoteAffixId = opsCoverNoteAffixId;
        }

        public String getAffixId() {
            return affixId;
        }

        public void setAffixId(String affixId) {
            this.affixId = affixId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsuranceCompanyName() {
            return InsuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            InsuranceCompanyName = insuranceCompanyName;
        }

        /**
         * Follows the same long-from-BigDecimal pattern as getPayAmount in the enclosing class, so
         * setPremium cannot take this result back directly.
         */
        public long getPremium() {
            return TextUtil.getFormateLong(premium);
        }

        public void setPremium(BigDecimal premium) {
            this.premium = premium;
        }
    }

    public static class QsMsg implements Serializable {
        /**
         * Codes for detailStatus, 101 to 109 in sequence, then 111 and 112; 110 has no constant,
         * and setDetailStatus accepts any int without checking it against these.
         */
        public static final int UN_SUBMIT = 101;
        public static final int SUBMIT = 102;//投保已提交
        public static final int GOT_QS = 103;//已收到QS
        public static final int ACCEPTED = 104;//承保
        public static final int REJECTED = 105;//拒保
        public static final int CHANGE = 106;//条件单
        public static final int WAIT_IN = 107;//等待入账
        public static final int GOT_IN = 108;//已入账
        public static final int APPROVE = 109;//批文
        public static final int GOT_IN_111 = 111;
        public static final int GOT_IN_112 = 112;

        /**
         * Starts at 0, which matches none of the constants above until set.
         */
        private int detailStatus;
        /**
         * finishSubmit and operateStatus are kept independently of detailStatus; nothing here
         * keeps them consistent.
         */
        private boolean finishSubmit;
        private String operateStatus;
        private String qsNumber;

        public int getDetailStatus() {
            return detailStatus;
        }

        public void setDetailStatus(int detailStatus) {
            this.detailStatus = detailStatus;
        }

        public boolean isFinishSubmit() {
            return finishSubmit;
        }

        public void setFinishSubmit(boolean finishSubmit) {
            this.finishSubmit = finishSubmit;
        }

        public String getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(String operateStatus) {
            this.operateStatus = operateStatus;
        }

        public String getQsNumber() {
            return qsNumber;
        }

        public void setQsNumber(String qsNumber) {
            this.qsNumber = qsNumber;
        }
    }
}
