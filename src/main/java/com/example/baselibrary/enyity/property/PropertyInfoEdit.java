/*
 * Holds the editable details of one property policy: owner contact data, building description,
 * valuation amounts, photo references, ids, and a list of extra coverage amounts. Every single
 * value except gender is kept as a String, so amounts, ids and picture references pass through
 * unparsed and unchecked. The nested AutoAddition type pairs an additional coverage id with its
 * amount as text.
 */
package com.example.baselibrary.enyity.property;

import java.io.Serializable;
import java.util.List;

public class PropertyInfoEdit implements Serializable{
	private String address;
	/**
	 * The field shares its name with the nested AutoAddition type; Java tells them apart by
	 * context, so List<AutoAddition> names the type, while the bare AutoAddition in the setter
	 * names this field.
	 */
	private List<AutoAddition> AutoAddition;
	/**
	 * Public constant text; editType is a free String, and the class does not restrict it to this
	 * value.
	 */
	public static final String UPDATE="Update";
	/**
	 * Amount fields such as adjustedAmount, policyAmount, receivableAmount and discountAmountShow
	 * are strings; no arithmetic or formatting happens in this class.
	 */
	private String adjustedAmount;
	private String areaSize;
	private String birthday;
	private String bonusType;
	private String buildingFunction;
	/**
	 * Picture fields hold strings only; the class neither loads images nor checks that a reference
	 * is set.
	 */
	private String buildingPicture;
	private String buildingValue;
	private String constructionType;
	private String countryTown;
	private String discountAmountShow;
	private String email;
	private String editType;
	private String floodZone;
	private String frontHousePicture;
	/**
	 * The only int field in the class; it stays 0 until setGender is called.
	 */
	private int gender;
	/**
	 * Its accessors keep the lower-case first letter: getiDCardPic and setiDCardPic.
	 */
	private String iDCardPic;
	private String insidePicture1;
	private String insidePicture2;
	private String insidePicture3;
	private String interiorValue;
	private String leftNeighbourPicture;
	private String machineValue;
	/**
	 * mailingAddress is kept apart from address, and neither falls back to the other.
	 */
	private String mailingAddress;
	private String languageType;
	private String mobile;
	/**
	 * Declared before its field, which Java allows; the matching getter sits further down with the
	 * other accessors.
	 */
	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	private String name;
	private String policyAmount;
	/**
	 * Ids are strings, so comparing them needs equals rather than ==.
	 */
	private String policyAutoId;
	private String policyAutoPersonId;
	private String propertyId;
	private String receivableAmount;
	private String rightNeighbourPicture;
	private String riskLocation;
	/**
	 * totalSumInsured is stored as given; it is never computed here from buildingValue,
	 * interiorValue, machineValue or stockValue.
	 */
	private String stockValue;
	private String totalSumInsured;
	private String insuredProvince;


	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		this.languageType = languageType;
	}



	public String getMailingAddress() {
		return mailingAddress;
	}

	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = mailingAddress;
	}

	public String getPropertyId() {
	    return propertyId;
	}

	public List<AutoAddition> getAutoAddition() {
		return AutoAddition;
	}
	/**
	 * Stores the list reference as given, so later changes to the caller's list show up here, and
	 * changes made here show up in the caller's list.
	 */
	public void setAutoAddition(List<AutoAddition> autoAddition) {
		AutoAddition = autoAddition;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String pAddress) {
		address = pAddress;
	}
	public String getAdjustedAmount() {
		return adjustedAmount;
	}
	public void setAdjustedAmount(String pAdjustedAmount) {
		adjustedAmount = pAdjustedAmount;
	}
	public String getAreaSize() {
		return areaSize;
	}
	public void setAreaSize(String pAreaSize) {
		areaSize = pAreaSize;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String pBirthday) {
		birthday = pBirthday;
	}
	public String getBonusType() {
		return bonusType;
	}
	public void setBonusType(String pBonusType) {
		bonusType = pBonusType;
	}
	public String getBuildingFunction() {
		return buildingFunction;
	}
	public void setBuildingFunction(String pBuildingFunction) {
		buildingFunction = pBuildingFunction;
	}
	public String getBuildingPicture() {
		return buildingPicture;
	}
	public void setBuildingPicture(String pBuildingPicture) {
		buildingPicture = pBuildingPicture;
	}
	public String getBuildingValue() {
		return buildingValue;
	}
	public void setBuildingValue(String pBuildingValue) {
		buildingValue = pBuildingValue;
	}
	public String getConstructionType() {
		return constructionType;
	}
	public void setConstructionType(String pConstructionType) {
		constructionType = pConstructionType;
	}
	public String getCountryTown() {
		return countryTown;
	}
	public void setCountryTown(String pCountryTown) {
		countryTown = pCountryTown;
	}
	public String getDiscountAmountShow() {
		return discountAmountShow;
	}
	public void setDiscountAmountShow(String pDiscountAmountShow) {
		discountAmountShow = pDiscountAmountShow;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String pEditType) {
		editType = pEditType;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String pEmail) {
		email = pEmail;
	}
	public String getFloodZone() {
		return floodZone;
	}
	public void setFloodZone(String pFloodZone) {
		floodZone = pFloodZone;
	}
	public String getFrontHousePicture() {
		return frontHousePicture;
	}
	public void setFrontHousePicture(String pFrontHousePicture) {
		frontHousePicture = pFrontHousePicture;
	}
	public int getGender() {
		return gender;
	}
	public void setGender(int pGender) {
		gender = pGender;
	}
	public String getiDCardPic() {
		return iDCardPic;
	}
	public void setiDCardPic(String pIDCardPic) {
		iDCardPic = pIDCardPic;
	}
	public String getInsidePicture1() {
		return insidePicture1;
	}
	public void setInsidePicture1(String pInsidePicture1) {
		insidePicture1 = pInsidePicture1;
	}
	public String getInsidePicture2() {
		return insidePicture2;
	}
	public void setInsidePicture2(String pInsidePicture2) {
		insidePicture2 = pInsidePicture2;
	}
	public String getInsidePicture3() {
		return insidePicture3;
	}
	public void setInsidePicture3(String pInsidePicture3) {
		insidePicture3 = pInsidePicture3;
	}

	public String getInsuredProvince() {
		return insuredProvince;
	}

	public void setInsuredProvince(String insuredProvince) {
		this.insuredProvince = insuredProvince;
	}

	public String getInteriorValue() {
		return interiorValue;
	}
	public void setInteriorValue(String pInteriorValue) {
		interiorValue = pInteriorValue;
	}
	public String getLeftNeighbourPicture() {
		return leftNeighbourPicture;
	}
	public void setLeftNeighbourPicture(String pLeftNeighbourPicture) {
		leftNeighbourPicture = pLeftNeighbourPicture;
	}
	public String getMachineValue() {
		return machineValue;
	}
	public void setMachineValue(String pMachineValue) {
		machineValue = pMachineValue;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String pMobile) {
		mobile = pMobile;
	}
	public String getName() {
		return name;
	}
	public void setName(String pName) {
		name = pName;
	}
	public String getPolicyAmount() {
		return policyAmount;
	}
	public void setPolicyAmount(String pPolicyAmount) {
		policyAmount = pPolicyAmount;
	}
	public String getPolicyAutoId() {
		return policyAutoId;
	}
	public void setPolicyAutoId(String pPolicyAutoId) {
		policyAutoId = pPolicyAutoId;
	}
	public String getPolicyAutoPersonId() {
		return policyAutoPersonId;
	}
	public void setPolicyAutoPersonId(String pPolicyAutoPersonId) {
		policyAutoPersonId = pPolicyAutoPersonId;
	}
	public String getReceivableAmount() {
		return receivableAmount;
	}
	public void setReceivableAmount(String pReceivableAmount) {
		receivableAmount = pReceivableAmount;
	}
	public String getRightNeighbourPicture() {
		return rightNeighbourPicture;
	}
	public void setRightNeighbourPicture(String pRightNeighbourPicture) {
		rightNeighbourPicture = pRightNeighbourPicture;
	}
	public String getRiskLocation() {
		return riskLocation;
	}
	public void setRiskLocation(String pRiskLocation) {
		riskLocation = pRiskLocation;
	}
	public String getStockValue() {
		return stockValue;
	}
	public void setStockValue(String pStockValue) {
		stockValue = pStockValue;
	}
	public String getTotalSumInsured() {
		return totalSumInsured;
	}
	public void setTotalSumInsured(String pTotalSumInsured) {
		totalSumInsured = pTotalSumInsured;
	}
	/**
	 * A non-static inner class, so each AutoAddition needs an enclosing PropertyInfoEdit to be
	 * created and holds a hidden reference to it, which Java serialization writes out along with
	 * the entry.
	 */
	public class AutoAddition implements Serializable{
		/**
		 * The amount is text, like the amounts in the outer class, and is not parsed here.
		 */
		private String additionalAmount;
		private String id;
		public String getAdditionalAmount() {
			return additionalAmount;
		}
		public void setAdditionalAmount(String pAdditionalAmount) {
			additionalAmount = pAdditionalAmount;
		}
		public String getId() {
			return id;
		}
		public void setId(String pId) {
			id = pId;
		}
	}
}
