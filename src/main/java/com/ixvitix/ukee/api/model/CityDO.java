/*
 * Bean holding only a city name, without City's id or areas.
 */
package com.ixvitix.ukee.api.model;

/**
 * A city by name.
 */
public class CityDO {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
