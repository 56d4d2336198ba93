/*
 * Maps each life-insurance form field for the insured person or the beneficiary to a string id of
 * the form "fields_general_NNN" and an English display label. Each constant carries only these two
 * strings, read and written through its accessors.
 */
package com.example.baselibrary.enyity.policy;

public enum LifeInsInsuredBeneFilter {
    /**
     * Declaration order differs from the numeric ids: 017 and 018 come before 009, and 019 and 020
     * come last. ordinal() and values() order therefore do not follow the id numbers.
     */
    INSURED_NAME("fields_general_001", "Insured - Name"),
    INSURED_MOBILE("fields_general_002", "Insured - Mobile"),
    INSURED_EMAIL("fields_general_003", "Insured - Email"),
    INSURED_KTP("fields_general_004", "Insured - KTP No."),
    INSURED_BIRTHDAY("fields_general_005", "Insured - Day Of Birth."),
    INSURED_ADDRESS("fields_general_006", "Insured - Address"),
    INSURED_PROVIENCE("fields_general_007", "Insured - Province."),
    INSURED_CITY("fields_general_008", "Insured - City."),
    HEIGHT("fields_general_017", "Insured - Height"),
    WEIGHT("fields_general_018", "Insured - Weight"),
    BENE_NAME("fields_general_009", "Beneficiary - Name"),
    BENE_MOBILE("fields_general_010", "Beneficiary - Mobile"),
    BENE_EMAIL("fields_general_011", "Beneficiary - Email"),
    BENE_KTP("fields_general_012", "Beneficiary - KTP No."),
    BENE_BIRTHDAY("fields_general_013", "Beneficiary - Day Of Birth."),
    BENE_ADDRESS("fields_general_014", "Beneficiary - Address"),
    BENE_PROVIENCE("fields_general_015", "Beneficiary - Province"),
    BENE_CITY("fields_general_016", "Beneficiary - City."),
    POST_CODE("fields_general_019", "Insured - PostalCode"),
    OCCUPATION("fields_general_020", "Insured - Occupation");


    /**
     * These fields are not final. Enum constants are single shared instances, so any setter call
     * changes the id or label for every user of that constant for the rest of the process.
     */
    private String id;                        //id
    private String name;                      //名字

    LifeInsInsuredBeneFilter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * Alters the shared constant in place. A later getId on the same constant anywhere returns the
     * new value.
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
