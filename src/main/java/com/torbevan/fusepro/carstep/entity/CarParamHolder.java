/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.torbevan.fusepro.carstep.entity;

public class CarParamHolder{
}
