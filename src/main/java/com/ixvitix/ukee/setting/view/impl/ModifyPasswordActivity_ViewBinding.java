/*
 * Binds ModifyPasswordActivity's five views and wires its callbacks. Each of the three password
 * fields gets its own TextWatcher that calls onInputChange, and the commit button gets a
 * debouncing click listener that calls onCommit. Each watcher and each listened-to view is stored,
 * so unbind can remove exactly what was added. unbind clears the activity's view fields, then
 * detaches the watchers and the click listener; it may run only once.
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

public final class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;

    /**
     * Watcher and view are stored in pairs because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    private TextWatcher oldPasswordWatcher;
    private View oldPasswordView;
    private TextWatcher newPasswordWatcher;
    private View newPasswordView;
    private TextWatcher newPasswordAgainWatcher;
    private View newPasswordAgainView;
    private View commitView;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, and it appears in the error
        // if the ID is missing from the layout.
        view = Utils.findRequiredView(source, R.id.etOldPassword, "field 'etOldPassword' and method 'onInputChange'");
        // castView checks that the found view is an EditText before assigning it to the activity.
        target.etOldPassword = Utils.castView(view, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
        oldPasswordView = view;
        // Only onTextChanged acts; the before and after callbacks stay empty, so onInputChange
        // runs once per text change, including changes made in code.
        oldPasswordWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onInputChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(oldPasswordWatcher);
        // Same pattern for the new-password field, with its own watcher so each one can be removed
        // separately.
        view = Utils.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword' and method 'onInputChange'");
        target.etNewPassword = Utils.castView(view, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
        newPasswordView = view;
        newPasswordWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onInputChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(newPasswordWatcher);
        // Same pattern again for the confirmation field; all three fields trigger the same
        // onInputChange.
        view = Utils.findRequiredView(source, R.id.etNewPasswordAgain, "field 'etNewPasswordAgain' and method 'onInputChange'");
        target.etNewPasswordAgain = Utils.castView(view, R.id.etNewPasswordAgain, "field 'etNewPasswordAgain'", EditText.class);
        newPasswordAgainView = view;
        newPasswordAgainWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onInputChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(newPasswordAgainWatcher);
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommit'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        commitView = view;
        // Debounced, so a quick double tap does not call onCommit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCommit();
            }
        });
        // Looked up last and given no listener; only the field is set.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etNewPasswordAgain = null;
        target.btnCommit = null;
        target.appBarLayout = null;

        ((TextView) oldPasswordView).removeTextChangedListener(oldPasswordWatcher);
        // Each watcher is removed before its reference is dropped; once the reference is nulled,
        // the listener can no longer be detached.
        oldPasswordWatcher = null;
        oldPasswordView = null;
        ((TextView) newPasswordView).removeTextChangedListener(newPasswordWatcher);
        newPasswordWatcher = null;
        newPasswordView = null;
        ((TextView) newPasswordAgainView).removeTextChangedListener(newPasswordAgainWatcher);
        newPasswordAgainWatcher = null;
        newPasswordAgainView = null;

        // Detaches the click listener so a late click cannot reach the unbound activity.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
