package com.ixvitix.ukee.api.model;

/**
 * A user's application to join a classroom. cost is what the applicant has to pay; an
 * application costing nothing, or one whose status is 3, needs no order.
 */
public class ClassroomApplyDO {
    private long id;
    private double cost;
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
