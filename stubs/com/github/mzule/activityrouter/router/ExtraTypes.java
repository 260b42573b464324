/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

import android.os.Bundle;

import java.util.Map;

/**
 * Per-route typing of the values taken from a url. A value whose name is in one of the typed
 * arrays is put into the extras as that type; every other value stays a String. The transfer map
 * renames a value before it is put, e.g. {"id": "userId"} puts the :id value under "userId".
 */
public class ExtraTypes {

    private String[] intExtra;
    private String[] longExtra;
    private String[] booleanExtra;
    private String[] shortExtra;
    private String[] floatExtra;
    private String[] doubleExtra;
    private String[] byteExtra;
    private String[] charExtra;
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setShortExtra(String[] shortExtra) {
        this.shortExtra = shortExtra;
    }

    public void setFloatExtra(String[] floatExtra) {
        this.floatExtra = floatExtra;
    }

    public void setDoubleExtra(String[] doubleExtra) {
        this.doubleExtra = doubleExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public void setCharExtra(String[] charExtra) {
        this.charExtra = charExtra;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    /**
     * Puts one url value into the bundle under its (possibly renamed) name, converted to the type
     * the arrays give for that name. A value that does not parse as its type throws
     * NumberFormatException, which Routers reports through the callback's error.
     */
    void put(Bundle bundle, String name, String value) {
        String key = name;
        if (transfer != null && transfer.containsKey(name)) {
            key = transfer.get(name);
        }
        if (contains(intExtra, name)) {
            bundle.putInt(key, Integer.parseInt(value));
        } else if (contains(longExtra, name)) {
            bundle.putLong(key, Long.parseLong(value));
        } else if (contains(booleanExtra, name)) {
            bundle.putBoolean(key, Boolean.parseBoolean(value));
        } else if (contains(shortExtra, name)) {
            bundle.putShort(key, Short.parseShort(value));
        } else if (contains(floatExtra, name)) {
            bundle.putFloat(key, Float.parseFloat(value));
        } else if (contains(doubleExtra, name)) {
            bundle.putDouble(key, Double.parseDouble(value));
        } else if (contains(byteExtra, name)) {
            bundle.putByte(key, Byte.parseByte(value));
        } else if (contains(charExtra, name)) {
            if (value.length() != 1) {
                throw new IllegalArgumentException("not a single char: " + value);
            }
            bundle.putChar(key, value.charAt(0));
        } else {
            bundle.putString(key, value);
        }
    }

    private static boolean contains(String[] names, String name) {
        if (names == null) {
            return false;
        }
        for (String n : names) {
            if (n.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
