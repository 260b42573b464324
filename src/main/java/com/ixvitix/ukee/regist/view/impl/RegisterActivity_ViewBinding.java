/*
 * Binds the RegisterActivity layout to the activity: views are found in source by id, assigned to
 * the activity's fields, and wired to its handlers for phone edits, the commit button and both
 * clause links. unbind reverses this, clearing the fields and detaching each listener, and may
 * succeed only once per binding. The view fields kept here exist so unbind can detach those
 * listeners.
 */
package com.ixvitix.ukee.regist.view.impl;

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

public final class RegisterActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private RegisterActivity target;
    private View etPhoneView;
    private TextWatcher phoneTextWatcher;
    private View btnCommitView;
    private View tvServiceClauseView;
    private View tvPrivacyClauseView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source and castView throws if the view
        // is not an EditText, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onPhoneChange'");
        target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'",
                EditText.class);
        etPhoneView = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including text set from code, reaches onPhoneChange with the whole
                // current text; the other two callbacks do nothing.
                target.onPhoneChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onNext'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'",
                Button.class);
        btnCommitView = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double
        // tap calls onNext only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvServiceClause, "field 'tvServiceClause' and method 'onClickServiceClause'");
        target.tvServiceClause = Utils.castView(view, R.id.tvServiceClause, "field 'tvServiceClause'",
                TextView.class);
        tvServiceClauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickServiceClause();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyClause, "field 'tvPrivacyClause' and method 'onClickPrivacyClause'");
        target.tvPrivacyClause = Utils.castView(view, R.id.tvPrivacyClause, "field 'tvPrivacyClause'",
                TextView.class);
        tvPrivacyClauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPrivacyClause();
            }
        });
        // appBarLayout gets no listener, so no view reference is kept for it.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'",
                AppBarLayout.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of failing on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.btnCommit = null;
        target.tvServiceClause = null;
        target.tvPrivacyClause = null;
        target.appBarLayout = null;

        ((TextView) etPhoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        etPhoneView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        tvServiceClauseView.setOnClickListener(null);
        tvServiceClauseView = null;
        tvPrivacyClauseView.setOnClickListener(null);
        tvPrivacyClauseView = null;
    }
}
