/*
 * Pairs each constant with an id of the form fields_general_NNN and a display name. The ids run
 * from 001 to 017, and BENE_RELATIONSHIP uses 666.
 */
package com.example.baselibrary.enyity.policy;

public enum GeneralFilter {
    NAME("fields_general_001","NAME"),
    MOBULE("fields_general_002","MOBULE"),
    EMAIL("fields_general_003","EMAIL"),
    ADDRESS("fields_general_004","ADDRESS"),
    KTP_NO("fields_general_005","KTP_NO"),
    START_DATE("fields_general_006","START_DATE"),
    END_DATE("fields_general_007","END_DATE"),
    BENE_NAME("fields_general_008","BENE_NAME"),
    BENE_MOBILE("fields_general_009","BENE_MOBILE"),
    BENE_EMAIL("fields_general_010","BENE_EMAIL"),
    BENE_ADDRESS("fields_general_011","BENE_ADDRESS"),
    BENE_KTP_NO("fields_general_012","BENE_KTP_NO"),
    INSURED_AGE("fields_general_013","Insured - age"),
    BENE_AGE("fields_general_014","Beneficiary - age"),
    PASSPORT_PHOTO("fields_general_015","Insured - Passport Photo"),
    KTP_PHOTO("fields_general_016","Insured - KTP Photo"),
    BIRTHDAY("fields_general_017","Insured - Date of Birth"),
    BENE_RELATIONSHIP("fields_general_666","Beneficiary - relationShip");
    private String id;
    /**
     * getName() returns this field, which differs from the built-in Enum name(). For INSURED_AGE,
     * name() gives "INSURED_AGE" while getName() gives "Insured - age".
     */
    private String name;
    GeneralFilter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * Each enum constant exists once per class loader, so setId or setName changes the value that
     * every caller sees for that constant from then on.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
