package com.torbevan.fusepro.normalstep.enums;

/**
 * The filter rows of the life / PA filter screen. id is the categoryFilterAlias that
 * policy/travelFilterList returns for a row the server enables.
 */
public enum LifeInsFilter {
    FILTER_AGE("filter_life_001"),
    FILTER_GENDER("filter_life_002"),
    FILTER_WEIGHT("filter_life_003"),
    FILTER_HEIGHT("filter_life_004");

    private final String id;

    LifeInsFilter(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
