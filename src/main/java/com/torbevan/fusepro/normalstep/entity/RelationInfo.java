package com.torbevan.fusepro.normalstep.entity;

/**
 * One row of get/relations: the relation's id, sent with the order, and the name the chooser shows.
 */
public class RelationInfo {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
