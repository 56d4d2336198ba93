package com.torbevan.fusepro.common.entity;

/**
 * A contact of the phone's address book: name and number.
 */
public class PhoneDto {
    private String name;
    private String telPhone;

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }
}
