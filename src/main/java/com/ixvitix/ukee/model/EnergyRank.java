package com.ixvitix.ukee.model;

/**
 * A rank row for the energy board: the energy points shown in the row.
 */
public class EnergyRank extends Rank {
    private int energy;

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }
}
