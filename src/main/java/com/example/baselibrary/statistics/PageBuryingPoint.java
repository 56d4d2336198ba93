/*
 * Empty marker interface with no methods, for classes to implement as a tag.
 */
package com.example.baselibrary.statistics;

public interface PageBuryingPoint {
}
