package com.ixvitix.ukee.api.model;

/**
 * A payment order, as the server returns it beside the order's charge. The app reads nothing
 * from it yet: everything it needs to pay is in OrderVO's charge.
 */
public class OrderDO {
}
