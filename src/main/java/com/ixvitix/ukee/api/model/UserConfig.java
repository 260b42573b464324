package com.ixvitix.ukee.api.model;

/**
 * One of the user's settings kept on the server, as a key and a string value (often JSON, such as
 * an ordered list of motion ids). Two configs are equal when their keys are equal, so saving a
 * config replaces the one stored under the same key.
 */
public class UserConfig {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserConfig)) {
            return false;
        }
        String otherKey = ((UserConfig) o).key;
        return key == null ? otherKey == null : key.equals(otherKey);
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
