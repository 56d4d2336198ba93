package com.torbevan.fusepro.sepulsa.entity;

/**
 * Owner of a prepaid electricity meter (sepulsa/getElectricityPrePaidCustomerName): success false
 * means the meter was not found, with message saying why.
 */
public class ElectricityUserInfo {
    private boolean success;
    private String message;
    private String name;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
