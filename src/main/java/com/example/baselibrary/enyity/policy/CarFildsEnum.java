/*
 * Lists car-policy form items, each pairing a fixed id string with a display label, from personal
 * details through photos to survey and vehicle numbers. Callers read the pair through getId and
 * getName; the enum has no lookup from id back to a constant.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

/**
 * Enums serialize by constant name, so renaming a constant breaks values serialized earlier, while
 * changing an id or label does not.
 */
public enum CarFildsEnum implements Serializable {
    NAME("fields_auto_001",    "Name"),
    MOBILE("fields_auto_002",    "Mobile"),
    PA_KTP( "fields_auto_003",    "PA KTP No"),
    EMAIL( "fields_auto_004",    "Email"),
    ADDRESS( "fields_auto_005",    "Mailing Address"),
    POST("fields_auto_006","Post"),
    CAR_PLATE( "fields_auto_007",    "Car Plate"),
    COLOR("fields_auto_008","Color"),
    EXISTING_CONDITION( "fields_auto_009",    "Existing condition"),
    KTO_PHOTO( "fields_auto_010",    "KTP Photo"),
    STNK_PHOTO( "fields_auto_011",    "STNK Photo"),
    PA_KTP_PHOTO( "fields_auto_012",    "PA KTP Photo"),
    CAR_FRANT( "fields_auto_013",    "Car Photo - Front"),
    CAR_BACK( "fields_auto_014",    "Car Photo - Back"),
    CAR_LEFT( "fields_auto_015",    "Car Photo - Left"),
    CAR_RIGHT( "fields_auto_016",    "Car Photo - Right"),
    CAR_DASHBOARD( "fields_auto_017",    "Car Photo - Dashboard"),
    CAR_ENGINE( "fields_auto_018",    "Car Photo - Engine"),
    CAR_NONSTANDARD( "fields_auto_019",    "Car Photo - Non-Standard"),
    CAR_PRE_EXISTING( "fields_auto_020",    "Car Photo - Pre-Existing"),
    SURVEY_TIME( "fields_auto_021",    "Survey Time"),
    SURVEY_ADDRESS( "fields_auto_022",    "Location"),
    SURVEY_MOBILE( "fields_auto_023",    "Contact Number"),
    SURVEY_NAME( "fields_auto_024",    "Contact Name"),
    CHASSIS_NO( "fields_auto_025",    "Chasis"),
    ENGINE_NO( "fields_auto_026",    "Engine Number"),
    ENDORSE_POLICY("fields_auto_027","Endorse Policy"),
    //自造险种数据
    CAR_BSTK("bstk","BSTK"),
    CAR_AUTO_TYPE("autotype","AUTO_TYPE"),
    CAR_OLD_POLICY("old","OlD");

    /**
     * 保险内容对应的类ID
     */
    private String id;
    /**
     * 保险内容对应的字符
     */
    private String name;

    /**
     * Enum constructors are implicitly private. Each constant's id and label are set only here,
     * and nothing in the enum reassigns them.
     */
    CarFildsEnum( String id,  String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
