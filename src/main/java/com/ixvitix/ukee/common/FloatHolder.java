/*
 * Wraps one float set at construction and read back through getValue.
 */
package com.ixvitix.ukee.common;

public class FloatHolder {

    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

}
