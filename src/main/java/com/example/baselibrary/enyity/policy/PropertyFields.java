/*
 * Lists the property insurance form fields, each pairing a string id with a display name.
 * PhotoInfo.getFileCategoryByFields4Property matches incoming ids against the photo entries, from
 * KTP through INSIDE3 and EXISTING_POLICY, to pick an upload category.
 */
package com.example.baselibrary.enyity.policy;

public enum PropertyFields {

    NAME( "fields_property_001","Name" ),
    GENDER( "fields_property_002","Gender" ),
    PROVINCE("fields_property_003", "Province"),
    MOBILE("fields_property_004", "Mobile"),
    BIRTHDAY("fields_property_005", "Day Of Birth"),
    ADDRESS("fields_property_006", "Mailing Address"),
    EMAIL("fields_property_007", "Email"),
    LOCATION("fields_property_008", "Risk Location"),
    AREA("fields_property_009", "Area Size"),

    /**
     * The entries from here through INSIDE3, plus EXISTING_POLICY, are the ones PhotoInfo maps to
     * photo categories. The entries above have no category mapping.
     */
    KTP("fields_property_010", "KTP"),
    FRONT("fields_property_011", "Front of Your House"),
    LEFT("fields_property_012", "Left Neighbour"),
    RIGHT("fields_property_013", "Right Neighbour"),
    YOUR_BUILDING("fields_property_014", "Your Building"),
    INSIDE1("fields_property_015", "Inside Your Building 1"),
    INSIDE2("fields_property_016", "Inside Your Building 2"),
    INSIDE3("fields_property_017", "Inside Your Building 3"),

    /**
     * Declared before INSURED_ADDRESS although its id number is higher, so values() and ordinal()
     * follow declaration order, not id order.
     */
    EXISTING_POLICY("fields_property_099", "existing_policy"),

    INSURED_ADDRESS("fields_property_018", "insured_address");

    private String id;
    private String name;

    PropertyFields(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * Enum constants are shared single instances, so this changes the id for every user of the
     * constant. That includes the matching in PhotoInfo.getFileCategoryByFields4Property.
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
