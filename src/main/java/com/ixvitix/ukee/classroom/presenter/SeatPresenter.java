/*
 * Presenter contract for a ProvinceView: arranges seats from column and row counts and start,
 * stop, right and left seat values; the second form also takes seatEmpty.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ProvinceView;
import com.ixvitix.ukee.mvp.Presenter;

public interface SeatPresenter extends Presenter<ProvinceView> {

    void arrangeSeats(int column, int row, int seatStart, int seatStop, int seatRight, int seatLeft);

    void arrangeSeatsWithSpacing(int column, int row, int seatStart, int seatStop, int seatRight, int seatLeft, int seatEmpty);
}
