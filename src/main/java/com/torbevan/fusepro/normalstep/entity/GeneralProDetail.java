/*
 * Holds one product's detail record as a serializable bean whose fields are filled through setters
 * and read back through getters. A few boolean helpers turn integer flag codes into yes/no
 * answers, each testing one fixed value, so any other code, including the default 0 of an unset
 * field, gives false. Three string getters return "" instead of null. The reward amount is kept as
 * a BigDecimal and handed out as a double through TextUtil.getFormateDouble. Per-language text and
 * grouped document text sit in two inner-class lists, generalInfo and groupInfo.
 */
package com.torbevan.fusepro.normalstep.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GeneralProDetail implements Serializable {
    /**
     * Public codes for other classes to compare against; nothing in this class reads these three
     * constants.
     */
    public final static int HIDE_CHOOSE=3;
    public final static int NO_REWARD=2;
    public final static int CONFIG_REWARD=1;

    private int effectiveDateOffset;
    private int bneficiaryfields;
    private int minimum_age;
    private String product_code;//产品码
    private int questionType;
    private int lifeProductType;//寿险产品类型
    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getLifeProductType() {
        return lifeProductType;
    }

    public void setLifeProductType(int lifeProductType) {
        this.lifeProductType = lifeProductType;
    }

    /**
     * True only when claimer is 2; codes 0, 1 or any other value hide it, so a record whose
     * claimer was never set also answers false.
     */
    public boolean isShowClaimer(){
       return claimer==2;
    }

    private int claimer;
    private String claimerContent;

    public int getClaimer() {
        return claimer;
    }

    public void setClaimer(int claimer) {
        this.claimer = claimer;
    }

    public String getClaimerContent() {
        return claimerContent;
    }

    public void setClaimerContent(String claimerContent) {
        this.claimerContent = claimerContent;
    }

    public int getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    /**
     * Only calculationType 2 asks for calculation, so the default 0 of an unset field means no
     * calculation.
     */
    public boolean needCalculation(){
        return calculationType==2;
    }

    /**
     * Tests isApiProduct for exactly 1, while getIsApiProduct still exposes the raw code for
     * callers that need other values.
     */
    public boolean isAPIProduct() {
        return isApiProduct == 1;
    }
    public int getIsApiProduct() {
        return isApiProduct;
    }

    public void setIsApiProduct(int isApiProduct) {
        this.isApiProduct = isApiProduct;
    }
    /**
     * The activity flag is true only for 1, and its setter appears further down beside the payment
     * helpers.
     */
    public boolean isActivityProduct() {return (isActivity==1);}
    public int getIsActivity(){return this.isActivity;}
    private String category_code;

    public int getEpolicyConfig() {
        return epolicyConfig;
    }

    public void setEpolicyConfig(int epolicyConfig) {
        this.epolicyConfig = epolicyConfig;
    }

    /**
     * Converts the stored BigDecimal through TextUtil.getFormateDouble on every call, so the
     * result is a fresh double and not the stored object; the setter takes the BigDecimal
     * unchanged.
     */
    public double getEpolicyRewards() {
        return TextUtil.getFormateDouble(this.epolicyRewards);
    }

    public void setEpolicyRewards(BigDecimal epolicyRewards) {
        this.epolicyRewards = epolicyRewards;
    }

    private int epolicyConfig;
    private BigDecimal epolicyRewards;
    private int adultInsuredNum;
    private int buyMaxNumber;

    public void setIsActivity(int isActivity){this.isActivity=isActivity;}
    /**
     * Payment type 1 means pay later and 2 means pay now, so the two helpers never both answer
     * true; 0 or any other code makes both false.
     */
    public boolean isPaylater(){return (paymentType==1);}
    public boolean isPayNow(){return (paymentType==2);}
    public int getPaymentType() {
        return paymentType;
    }
    /**
     * Beneficiary info is hidden only when the code is exactly 0; any non-zero value, negative
     * ones too, shows it, and an unset field also hides it.
     */
    public boolean hideBeneficiaryInfo(){
        return bneficiaryfields==0;
    }

    public int getBneficiaryfields() {
        return bneficiaryfields;
    }

    public void setBneficiaryfields(int bneficiaryfields) {
        this.bneficiaryfields = bneficiaryfields;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getConfig_link() {
        return config_link;
    }

    public void setConfig_link(int config_link) {
        this.config_link = config_link;
    }

    /**
     * Unlike the API and activity flags, which test for 1, this flag tests for 2, so an isExpress
     * of 1 answers false.
     */
    public boolean isExpress() {
        return (isExpress == 2);
    }

    public int getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }

    /**
     * Raw flag codes behind the boolean helpers above. Each int defaults to 0 when the source
     * leaves it out, and 0 makes every helper except hideBeneficiaryInfo answer false.
     */
    private int config_link;
    private int isApiProduct;
    private int isActivity;
    private int paymentType;
    private int isExpress;
    private int calculationType;

    public String getChannel_company_code() {
        return channel_company_code;
    }

    public void setChannel_company_code(String channel_company_code) {
        this.channel_company_code = channel_company_code;
    }

    private String channel_company_code;
    public String getInsurance_company_code() {
        return insurance_company_code;
    }

    public void setInsurance_company_code(String insurance_company_code) {
        this.insurance_company_code = insurance_company_code;
    }

    private String insurance_company_code;

    public int getPaymentValidityCycle() {
        return paymentValidityCycle;
    }

    public void setPaymentValidityCycle(int paymentValidityCycle) {
        this.paymentValidityCycle = paymentValidityCycle;
    }

    public int getPaymentValidityUnit() {
        return paymentValidityUnit;
    }

    public void setPaymentValidityUnit(int paymentValidityUnit) {
        this.paymentValidityUnit = paymentValidityUnit;
    }

    /**
     * Stored as two separate ints with paymentValidityUnit; nothing in this class combines or
     * checks them.
     */
    private int paymentValidityCycle;

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    private int paymentValidityUnit;

    public int getAdultInsuredNum() {
        return adultInsuredNum;
    }

    public void setAdultInsuredNum(int adultInsuredNum) {
        this.adultInsuredNum = adultInsuredNum;
    }

    public int getChildInsuredNum() {
        return childInsuredNum;
    }

    public void setChildInsuredNum(int childInsuredNum) {
        this.childInsuredNum = childInsuredNum;
    }

    /**
     * Set on its own and never computed from adultInsuredNum plus childInsuredNum, so nothing here
     * keeps the three counts in step.
     */
    public int getTotalInsuredNum() {
        return totalInsuredNum;
    }

    public void setTotalInsuredNum(int totalInsuredNum) {
        this.totalInsuredNum = totalInsuredNum;
    }

    private int childInsuredNum;
    private int totalInsuredNum;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    private String companyLogo;

    public String getProduct_picture() {
        // Null turns into "", so callers can use the result without a null check; the stored field
        // itself stays null.
        return product_picture==null?"":product_picture;
    }

    public void setProduct_picture(String product_picture) {
        this.product_picture = product_picture;
    }

    private String product_picture;

    /**
     * No check in this class keeps minimum_age at or below maximum_age; both are taken as set.
     */
    public int getMaximum_age() {
        return maximum_age;
    }

    public void setMaximum_age(int maximum_age) {
        this.maximum_age = maximum_age;
    }

    private int maximum_age;

    /**
     * Service fee, admin fee and selling price are kept as whole longs, unlike epolicyRewards,
     * which is a BigDecimal.
     */
    public long getService_fee() {
        return service_fee;
    }

    public void setService_fee(long service_fee) {
        this.service_fee = service_fee;
    }

    private long service_fee;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public int getBuyMaxNumber() {
        return buyMaxNumber;
    }

    public void setBuyMaxNumber(int buyMaxNumber) {
        this.buyMaxNumber = buyMaxNumber;
    }

    public int getEffectiveDateOffset() {
        return effectiveDateOffset;
    }

    public void setEffectiveDateOffset(int effectiveDateOffset) {
        this.effectiveDateOffset = effectiveDateOffset;
    }

    public long getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(long selling_price) {
        this.selling_price = selling_price;
    }

    private long selling_price;

    public int getCycle_unit() {
        return cycle_unit;
    }

    public void setCycle_unit(int cycle_unit) {
        this.cycle_unit = cycle_unit;
    }

    private int cycle_unit;

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    private String group_code;

    public long getAdmin_fee() {
        return admin_fee;
    }

    public void setAdmin_fee(long admin_fee) {
        this.admin_fee = admin_fee;
    }

    private long admin_fee;

    public String getAffixSeqPic() {
        return affixSeqPic;
    }

    public void setAffixSeqPic(String affixSeqPic) {
        this.affixSeqPic = affixSeqPic;
    }

    private String affixSeqPic;

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    private int cycle;//产品期限

    public String getProduct_logo() {
        return product_logo;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    private String product_logo;

    public String getAffixSeqLogo() {
        return affixSeqLogo;
    }

    public void setAffixSeqLogo(String affixSeqLogo) {
        this.affixSeqLogo = affixSeqLogo;
    }

    private String affixSeqLogo;

    public int getMinimum_age() {
        return minimum_age;
    }

    public void setMinimum_age(int minimum_age) {
        this.minimum_age = minimum_age;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null if never set.
     */
    public List<ProInfo> getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(List<ProInfo> generalInfo) {
        this.generalInfo = generalInfo;
    }

    private List<ProInfo> generalInfo;
    private String prodcut_name;//产品名称

    public String getProdcut_name() {
        // Like the other name getters, returns "" when the name was never set or was set to null.
        return prodcut_name==null?"":prodcut_name;
    }

    public void setProdcut_name(String prodcut_name) {
        this.prodcut_name = prodcut_name;
    }
    public String getInsuranceCompanyName() {
        return insuranceCompanyName==null?"":insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    private String insuranceCompanyName;//保险公司名

    public List<GroupInfo> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfo> groupInfo) {
        this.groupInfo = groupInfo;
    }

    private List<GroupInfo> groupInfo;


    /**
     * A non-static inner class, so each instance needs an enclosing GeneralProDetail to be
     * created, and Java serialization writes that enclosing object along with it.
     */
    public class ProInfo implements Serializable {
        private String product_introduction; //产品介绍
        private String language_name;//语言名称
        private String language_type;//语言类型
        private String product_description;//产品描述
        private String case_analysis;//案例分析

        public String getProduct_introduction() {
            return product_introduction;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public void setLanguage_name(String language_name) {
            this.language_name = language_name;
        }

        public String getLanguage_type() {
            return language_type;
        }

        public void setLanguage_type(String language_type) {
            this.language_type = language_type;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getCase_analysis() {
            return case_analysis;
        }

        public void setCase_analysis(String case_analysis) {
            this.case_analysis = case_analysis;
        }
    }

    /**
     * Also a non-static inner class, tied to an enclosing GeneralProDetail in the same way as
     * ProInfo; its four strings are plain text, read back unchanged.
     */
    public class GroupInfo implements Serializable{
        /**
         * 理赔说明
         */
        private String claimDescription;
        /**
         * 常见问题
         */
        private String faq;
        /**
         * 购买须知
         */
        private String purchaseTips;
        /**
         * 产品条例
         */
        private String productTerms;

        public String getClaimDescription() {
            return claimDescription;
        }

        public void setClaimDescription(String claimDescription) {
            this.claimDescription = claimDescription;
        }

        public String getFaq() {
            return faq;
        }

        public void setFaq(String faq) {
            this.faq = faq;
        }

        public String getPurchaseTips() {
            return purchaseTips;
        }

        public void setPurchaseTips(String purchaseTips) {
            this.purchaseTips = purchaseTips;
        }

        public String getProductTerms() {
            return productTerms;
        }

        public void setProductTerms(String productTerms) {
            this.productTerms = productTerms;
        }
    }

}
