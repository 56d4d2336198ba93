/*
 * Holds one affix record tied to a policy: its ids, name, type and URI, in a mutable bean with
 * plain getters and setters. Besides the accessors, a set of boolean predicates sorts the record
 * by its affixName. Each predicate compares affixName with one fixed literal, so at most one of
 * them is true for any instance. The public static strings are shared labels kept apart from any
 * instance.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

public class AffixInfo {

    public static String IDENTITY_INFO="identity_information";
    public static String BSTK="bstk";
    public static String BUILDING_PHOTO="building_photos";
    public static String VEHICLE_PHOTO="vehicle_photos";
    public static String OTHER_PHOTO="photos";

    /**
     * The null check comes before equals, so a record with no name returns false instead of
     * throwing; every is-method below repeats this pattern. The match is exact and case-sensitive,
     * so "Front_photo" or "front_photo " gives false.
     */
    public boolean isFront(){
        return affixName!=null&&affixName.equals("front_photo");
    }
    public boolean isBack(){
        return affixName!=null&&affixName.equals("back_photo");
    }
    public boolean isRight(){
        return affixName!=null&&affixName.equals("right_photo");
    }
    public boolean isLeft(){
        return affixName!=null&&affixName.equals("left_photo");
    }
    public boolean isInterior(){
        return affixName!=null&&affixName.equals("interior_photo");
    }
    public boolean isEngine(){
        return affixName!=null&&affixName.equals("engine_photo");
    }
    public boolean isNonstand(){
        return affixName!=null&&affixName.equals("non_standard");
    }
    public boolean isExisting(){
        return affixName!=null&&affixName.equals("pre_existing");
    }
    /**
     * All six fields are strings that stay null until set. affixName drives the is-methods above,
     * so calling setAffixName changes which of them, if any, reports true.
     */
    private String affixId;
    private String affixName;
    private String fusePolicyCode;
    private String id;
    private String type;
    private String uri;

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public String getAffixName() {
        return affixName;
    }

    public void setAffixName(String affixName) {
        this.affixName = affixName;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
