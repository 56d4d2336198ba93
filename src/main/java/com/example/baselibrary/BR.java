/*
 * Defines a flat table of int identifiers, one per name, numbered 0 to 91 without gaps and listed
 * in ASCII order of the names, so each name maps to a distinct small int usable as a key or switch
 * label. The class holds only static final int constants and no state, so Java inlines each value
 * into the code that reads it.
 */
package com.example.baselibrary;

/**
 * No constructor is declared, so the default public one remains, but an instance carries nothing
 * because every member is static.
 */
public class BR {
  /**
   * Sorts first because the underscore precedes lowercase letters in ASCII, which gives it 0;
   * keeping the sequence gap-free means adding a name requires renumbering every constant after
   * its sorted position.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int adminFee = 2;

  public static final int agentBonus = 3;

  public static final int agentFusePoint = 4;

  public static final int areaSize = 5;

  public static final int bean = 6;

  public static final int birthday = 7;

  public static final int birthdays = 8;

  /**
   * birthday and birthdays are separate entries with separate values, 7 and 8, so one is not an
   * alias of the other.
   */
  public static final int blood = 9;

  public static final int buildingFunctions = 10;

  public static final int buildingFunctionsCode = 11;

  public static final int buildingPicture = 12;

  public static final int buildingValue = 13;

  public static final int claimBean = 14;

  public static final int clickListener = 15;

  public static final int companyName = 16;

  public static final int companyPolicyCode = 17;

  public static final int constructionType = 18;

  public static final int constructionTypeCode = 19;

  public static final int countryTown = 20;

  public static final int coverage = 21;

  public static final int create = 22;

  public static final int currency = 23;

  public static final int details = 24;

  public static final int detailsBean = 25;

  public static final int discountAmount = 26;

  public static final int effectiveTime = 27;

  public static final int email = 28;

  public static final int expireTime = 29;

  public static final int firstName = 30;

  public static final int floodZone = 31;

  public static final int floodZoneCode = 32;

  public static final int frontHousePicture = 33;

  public static final int fusePolicyCode = 34;

  public static final int gender = 35;

  public static final int height = 36;

  public static final int inforBean = 37;

  public static final int insidePicture1 = 38;

  public static final int insidePicture2 = 39;

  public static final int insidePicture3 = 40;

  public static final int insuranceCompany = 41;

  public static final int insuredAddress = 42;

  public static final int insuredBirth = 43;

  public static final int insuredEmail = 44;

  public static final int insuredMailingAddress = 45;

  public static final int insuredName = 46;

  public static final int insuredProvince = 47;

  public static final int insuredRoleType = 48;

  public static final int interiorValue = 49;

  public static final int item = 50;

  public static final int itemBean = 51;

  public static final int items = 52;

  public static final int language = 53;

  public static final int lastName = 54;

  public static final int leftNeighbourPicture = 55;

  public static final int lineOfBusiness = 56;

  public static final int machineValue = 57;

  public static final int mailingAddress = 58;

  public static final int maritalStatus = 59;

  /**
   * maritalStatuss likewise stands apart from maritalStatus, taking 60 against 59.
   */
  public static final int maritalStatuss = 60;

  public static final int memberDataFile = 61;

  public static final int memberEstimations = 62;

  public static final int mobile = 63;

  public static final int mode = 64;

  public static final int model = 65;

  public static final int otherBean = 66;

  public static final int param = 67;

  public static final int period = 68;

  public static final int picEmail = 69;

  public static final int picMobile = 70;

  public static final int picMobilePhoneOfCompany = 71;

  public static final int picName = 72;

  public static final int picNameOfCompany = 73;

  /**
   * plateCode sorts before platform because 'e' precedes 'f' at the fifth letter, giving 74 and
   * 75.
   */
  public static final int plateCode = 74;

  public static final int platform = 75;

  public static final int policyType = 76;

  public static final int productCode = 77;

  public static final int productGeneralId = 78;

  public static final int productName = 79;

  public static final int province = 80;

  public static final int rightNeighbourPicture = 81;

  public static final int serviceFee = 82;

  public static final int stockValue = 83;

  public static final int totalSumInsured = 84;

  public static final int trackAddress = 85;

  public static final int typeOfConstruction = 86;

  public static final int typeOfConstructionCode = 87;

  public static final int viewMode = 88;

  public static final int viewModel = 89;

  public static final int weight = 90;

  /**
   * This is the last and largest value; with _all at 0 the table holds 92 constants, so an array
   * indexed by these ids needs length 92.
   */
  public static final int yearMonthPoint = 91;
}
