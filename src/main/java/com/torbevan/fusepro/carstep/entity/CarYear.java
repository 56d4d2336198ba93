/*
 * Wraps a single int year, 0 until set, as a Serializable value.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * The car's year of manufacture.
 */
public class CarYear implements Serializable {
    private int year;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
