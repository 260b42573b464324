package com.ixvitix.ukee.user.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.IdentityApplyDO;

import java.util.List;

/**
 * Applies for an identity (1 coach, 2 nationally registered) with the addresses of the uploaded
 * certificate pictures.
 */
public interface IdentityApi {

    void applyIdentity(int identity, List<String> photos, ValueCallback<IdentityApplyDO> callback);
}
