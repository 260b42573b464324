/*
 * Declares inject(), which supplies a ModifyPasswordActivity with its dependencies.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.ModifyPasswordActivity;

public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity modifyPasswordActivity);
}
