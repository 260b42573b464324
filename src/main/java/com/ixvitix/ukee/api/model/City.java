package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * A city of a Province, with its areas (districts). areas may be null.
 */
public class City {
    private long id;
    private String name;
    private List<Area> areas;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }
}
