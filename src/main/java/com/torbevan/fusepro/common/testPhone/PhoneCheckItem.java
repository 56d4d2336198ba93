/*
 * Models one row of a phone check list: a display name, a status string, a pass flag and a Type.
 * The Type constructor derives the name from the type and sets an empty status. The string
 * constructor sets the name and status directly, leaving type null. Both leave checkOk false until
 * setCheckOk is called.
 */
package com.torbevan.fusepro.common.testPhone;

public class PhoneCheckItem {
    private String itemName;
    private String itemStatus;

    public boolean isCheckOk() {
        return checkOk;
    }

    public void setCheckOk(boolean checkOk) {
        this.checkOk = checkOk;
    }

    private boolean checkOk;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    private Type type;

    public enum Type{
        KAPASITAS,WIFI,SIM,CAMERA,VOLUME_DOWN,VOLUME_UP,ACCELEROMETER,TES_LAYAR_SENTUH
    }

    public PhoneCheckItem(Type type){
        this.type = type;
        // Each of the eight constants has a case, so every type gets a name; for example,
        // KAPASITAS gives "Battery" and TES_LAYAR_SENTUH gives "Screen Integrity". A null type
        // throws NullPointerException at this switch.
        switch (type){
            case KAPASITAS:
                setItemName("Battery");
                setItemStatus("");
                break;
            case SIM:
                setItemName("SIM");
                setItemStatus("");
                break;
            case WIFI:
                setItemName("WIFI");
                setItemStatus("");
                break;
            case CAMERA:
                setItemName("Camera");
                setItemStatus("");
                break;
            case VOLUME_DOWN:
                setItemName("Volume Down");
                setItemStatus("");
                break;
            case VOLUME_UP:
                setItemName("Volume Up");
                setItemStatus("");
                break;
            case ACCELEROMETER:
                setItemName("Accelerometer");
                setItemStatus("");
                break;
            case TES_LAYAR_SENTUH:
                setItemName("Screen Integrity");
                setItemStatus("");
                break;
        }
    }

    /**
     * No type is assigned here, so getType() returns null for items built this way.
     */
    public PhoneCheckItem(String itemName, String itemStatus) {
        this.itemName = itemName;
        this.itemStatus = itemStatus;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }
}
