package com.torbevan.fusepro.normalstep.enums;

/**
 * The filter rows of the travel filter screen. id is the categoryFilterAlias that
 * policy/travelFilterList returns for a row the server enables.
 */
public enum TravelFilter {
    TRAVEL_TYPE("filter_travel_001"),
    DESTINATION("filter_travel_002"),
    COVERAGE("filter_travel_003"),
    CAPACITY("filter_travel_004"),
    SHENGEN("filter_travel_005");

    private final String id;

    TravelFilter(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
