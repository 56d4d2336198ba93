/*
 * Lists fixed health-form fields, each pairing a string id with a name given to the constructor.
 * getId and getName return those values. setId and setName overwrite them on the one shared
 * constant, so the change is seen by every user of that constant for the rest of the run.
 */
package com.example.baselibrary.enyity.policy;

public enum HealthFilter {
    NAME("fields_health_001", "NAME"),
    MOBILE("fields_health_002", "MOBULE"),
    EMAIL("fields_health_003", "EMAIL"),
    ADDRESS("fields_health_004", "ADDRESS"),
    KTP_NO("fields_health_005", "KTP_NO"),
    KTP_PHOTO("fields_health_006", "Insured - KTP Photo"),
    EXISTING_POLICY("fields_health_007", "Insured - KTP Photo"),
    KITAS_NO("fields_health_008", "Insured - KITAS/PASSPORT No."),
    KITAS_PHOTO("fields_health_009", "Insured - KITAS/PASSPORT Photo."),
    FAMILY_CARD("fields_health_010", "Insured - Family Card Photo."),
    DATE_OF_BIRTH("fields_health_011", "Insured - Date of Birth."),
    PLACE_OF_BIRTH("fields_health_012", "Insured - Place of Birth."),
    PHONE_NUMBER("fields_health_013", "Insured - Phone number."),
    ADDRESS_TYPE("fields_health_014", "Insured - Address Type."),
    OCCUPATION("fields_health_015", "Insured - Occupation.");

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    /**
     * Runs once per constant, in declaration order. This name field is separate from the enum's
     * built-in name(): for KTP_PHOTO, getName returns "Insured - KTP Photo" while name() returns
     * "KTP_PHOTO".
     */
    HealthFilter(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
