/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvitix.ukee.common;

public class EmptyMarker {
}
