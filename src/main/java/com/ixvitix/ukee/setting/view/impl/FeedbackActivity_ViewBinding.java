/*
 * Connects FeedbackActivity to its layout by assigning the app bar, both text fields and the
 * commit button. It adds a text watcher to each field that calls onChangeInput, and a debounced
 * click listener on the button that calls onCommit. Each watched view and its watcher are kept in
 * fields, so unbind can remove exactly those listener instances. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    private View feedbackView;
    private TextWatcher feedbackWatcher;
    private View contactView;
    private TextWatcher contactWatcher;
    private View commitView;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'",
                AppBarLayout.class);
        // findRequiredView fails if the id is absent, and castView then checks the view is an
        // EditText before it is assigned.
        View view = Utils.findRequiredView(source, R.id.etFeedback,
                "field 'etFeedback' and method 'onChangeInput'");
        target.etFeedback = Utils
                .castView(view, R.id.etFeedback, "field 'etFeedback'", EditText.class);
        feedbackView = view;
        feedbackWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p, int i, int i1, int i2) {
                // Only onTextChanged reacts, while the before and after hooks stay empty, so each
                // change triggers one input check.
                target.onChangeInput();
            }

            @Override
            public void beforeTextChanged(CharSequence p, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable p) {

            }

        };
        ((TextView) view).addTextChangedListener(feedbackWatcher);
        // The local view variable is reused for each lookup, while the fields keep the references
        // that unbind needs.
        view = Utils.findRequiredView(source, R.id.etContact, "field 'etContact' and method 'onChangeInput'");
        target.etContact = Utils
                .castView(view, R.id.etContact, "field 'etContact'", EditText.class);
        contactView = view;
        contactWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p, int i, int i1, int i2) {
                target.onChangeInput();
            }

            @Override
            public void beforeTextChanged(CharSequence p, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable p) {

            }

        };
        ((TextView) view).addTextChangedListener(contactWatcher);
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommit'");
        target.btnCommit = Utils
                .castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        commitView = view;
        // The debounced listener drops rapid repeat taps, so they do not each call onCommit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit();
            }

        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.etFeedback = null;
        target.etContact = null;
        target.btnCommit = null;

        ((TextView) feedbackView).removeTextChangedListener(feedbackWatcher);
        // The watcher and view fields are nulled only after removal, because removal needs both
        // references.
        feedbackWatcher = null;
        feedbackView = null;
        ((TextView) contactView).removeTextChangedListener(contactWatcher);
        contactWatcher = null;
        contactView = null;
        // Clearing the click listener stops further taps from reaching the unbound activity.
        commitView.setOnClickListener(null);
        commitView = null;
    }

}
