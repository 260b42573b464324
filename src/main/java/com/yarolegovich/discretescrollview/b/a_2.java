/*
 * Adapts the listener held in field a to DiscreteScrollView.c_2. The three-argument a call, with a
 * scroll position and two holders, is forwarded unchanged to it. The a and b calls that take a
 * holder and an adapter position do nothing.
 */
package com.yarolegovich.discretescrollview.b;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class a_2<T extends RecyclerView.ViewHolder>
        implements DiscreteScrollView.c_2<T> {

    private DiscreteScrollView.b_2<T> a;

    public a_2(DiscreteScrollView.b_2<T> listener) {
        this.a = listener;
    }

    @Override
    public void a(float scrollPosition, @NonNull T currentHolder, @NonNull T newHolder) {
        a.a(scrollPosition, currentHolder, newHolder);
    }

    @Override
    public void a(@NonNull T viewHolder, int adapterPosition) {}

    @Override
    public void b(@NonNull T viewHolder, int adapterPosition) {}

}
