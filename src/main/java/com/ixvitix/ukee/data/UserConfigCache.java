/*
 * Holds user configuration entries in a static in-memory list, looked up by key and replaced or
 * extended by save and setConfigs.
 */
package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class UserConfigCache {
    private static List<UserConfig> configs;

    static {
        configs = new ArrayList<>();
    }

    /**
     * A linear scan that returns the first entry whose key equals the argument; a null key or a
     * null list gives null.
     */
    public static UserConfig findByKey(String key) {
        if (configs == null || key == null) {
            return null;
        }
        for (UserConfig config : configs) {
            if (key.equals(config.getKey())) {
                return config;
            }
        }
        return null;
    }

    public static void save(UserConfig config) {
        if (config == null) {
            return;
        }
        if (configs == null) {
            configs = new ArrayList<>();
        }
        // Removes one equal entry and then appends, so a saved config always ends up at the end of
        // the list.
        if (configs.contains(config)) {
            configs.remove(config);
        }
        configs.add(config);
    }

    /**
     * Replaces the list by reference. Null is accepted, and save then starts a new list.
     */
    public static void setConfigs(List<UserConfig> configsToSet) {
        configs = configsToSet;
    }
}
