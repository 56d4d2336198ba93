/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.torbevan.fusepro.carstep.entity;

public class EditRiskPriceResult {
}
