/*
 * Connects a ClassroomsFragment to its inflated layout with Butter Knife. The constructor first
 * lets the RecyclerViewFragment_ViewBinding base bind its own part. It then looks up each required
 * view by id, stores it in the fragment's fields and wires seven click targets to the fragment's
 * handler methods. Each click target is also kept in a field of this binding so that unbind can
 * later detach its listener. unbind undoes the work in a set order: it clears this binding's
 * target, nulls the fragment's view fields, removes the listeners and only then calls the base
 * unbind, and it may run once only.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yang.picker.CityPickerView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment_ViewBinding;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ClassroomsFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
    /**
     * The fragment being bound; it becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    private ClassroomsFragment target;

    /**
     * Each of these seven fields holds a view that got a click listener; four of those views have
     * no field on the fragment, so unbind needs these references to remove the listeners.
     */
    private View locationCityClickView;

    private View filterCityClickView;

    private View shadeClickView;

    private View filterLevelClickView;

    private View filterClassroomStatusClickView;

    private View cityOkClickView;

    private View cityCancelClickView;

    @UiThread
    public ClassroomsFragment_ViewBinding(final ClassroomsFragment target, View source) {
        // The base binding runs first, so the views it binds are set on the fragment before any
        // lookup below.
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is absent from source; the text only names the failing
        // field or method in that error.
        View view = Utils.findRequiredView(source, R.id.llLocationCity, "field 'llLocationCity' and method 'onClickLocationCity'");
        target.llLocationCity = view;
        locationCityClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the first one, so a quick double tap calls onClickLocationCity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickLocationCity();
            }
        });
        target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tvLocationCity, "field 'tvLocationCity'", TextView.class);
        target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
        target.tvLocationFilter = Utils.findRequiredViewAsType(source, R.id.tvLocationFilter, "field 'tvLocationFilter'", TextView.class);
        target.tvLocationFilterIcon = Utils.findRequiredViewAsType(source, R.id.tvLocationFilterIcon, "field 'tvLocationFilterIcon'", IconFontTextView.class);
        // Found as a plain View and then cast, because the same instance is both stored as a
        // LinearLayout field and given the listener; castView throws if the view is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.llFilterCity, "field 'llFilterCity' and method 'onFilterCity'");
        target.llFilterCity = Utils.castView(view, R.id.llFilterCity, "field 'llFilterCity'", LinearLayout.class);
        filterCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onFilterCity();
            }
        });
        target.tvLevelFilter = Utils.findRequiredViewAsType(source, R.id.tvLevelFilter, "field 'tvLevelFilter'", TextView.class);
        target.tvLevelFilterIcon = Utils.findRequiredViewAsType(source, R.id.tvLevelFilterIcon, "field 'tvLevelFilterIcon'", IconFontTextView.class);
        target.tvStatusFilter = Utils.findRequiredViewAsType(source, R.id.tvStatusFilter, "field 'tvStatusFilter'", TextView.class);
        target.tvStatusFilterIcon = Utils.findRequiredViewAsType(source, R.id.tvStatusFilterIcon, "field 'tvStatusFilterIcon'", IconFontTextView.class);
        // The shade view is both a fragment field and a click target; what a tap on it does is up
        // to onClickShadeView in the fragment.
        view = Utils.findRequiredView(source, R.id.shadeView, "field 'shadeView' and method 'onClickShadeView'");
        target.shadeView = view;
        shadeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickShadeView();
            }
        });
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rvLevel, "field 'rvLevel'", RecyclerView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
        target.rvClassroomStatus = Utils.findRequiredViewAsType(source, R.id.rvClassroomStatus, "field 'rvClassroomStatus'", RecyclerView.class);
        target.llClassroomStatus = Utils.findRequiredViewAsType(source, R.id.llClassroomStatus, "field 'llClassroomStatus'", LinearLayout.class);
        target.cityPickerView = Utils.findRequiredViewAsType(source, R.id.cityPickerView, "field 'cityPickerView'", CityPickerView.class);

        // From here on, views are bound for clicks only: the fragment gets no field for them, so
        // the matching field of this binding is the only reference kept.
        view = Utils.findRequiredView(source, R.id.llFilterLevel, "method 'onFilterLevel'");
        filterLevelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View doClick) {
                target.onFilterLevel();
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterClassroomStatus, "method 'onFilterClassroomStatus'");
        filterClassroomStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View doClick) {
                target.onFilterClassroomStatus();
            }
        });
        // The city picker's OK and Cancel buttons route to onClickCityOK and onClickCityCancel in
        // the fragment.
        view = Utils.findRequiredView(source, R.id.btnCityOK, "method 'onClickCityOK'");
        cityOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View doClick) {
                target.onClickCityOK();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCityCancel, "method 'onClickCityCancel'");
        cityCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View doClick) {
                target.onClickCityCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are reset.
        ClassroomsFragment target = this.target;
        // A second call finds target null and throws instead of repeating the teardown on nulled
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling these leaves the fragment without references to the layout's views once the
        // bindings are cleared.
        target.llLocationCity = null;
        target.tvLocationCity = null;
        target.llCity = null;
        target.tvLocationFilter = null;
        target.tvLocationFilterIcon = null;
        target.llFilterCity = null;
        target.tvLevelFilter = null;
        target.tvLevelFilterIcon = null;
        target.tvStatusFilter = null;
        target.tvStatusFilterIcon = null;
        target.shadeView = null;
        target.llFilter = null;
        target.rvLevel = null;
        target.llLevel = null;
        target.rvClassroomStatus = null;
        target.llClassroomStatus = null;
        target.cityPickerView = null;

        // Each anonymous listener captured the fragment, so removing it breaks the link from the
        // view back to the fragment; the view reference is then dropped too.
        locationCityClickView.setOnClickListener(null);
        locationCityClickView = null;
        filterCityClickView.setOnClickListener(null);
        filterCityClickView = null;
        shadeClickView.setOnClickListener(null);
        shadeClickView = null;
        filterLevelClickView.setOnClickListener(null);
        filterLevelClickView = null;
        filterClassroomStatusClickView.setOnClickListener(null);
        filterClassroomStatusClickView = null;
        cityOkClickView.setOnClickListener(null);
        cityOkClickView = null;
        cityCancelClickView.setOnClickListener(null);
        cityCancelClickView = null;

        // The base binding is released last, after everything this class set up has been undone.
        super.unbind();
    }
}
