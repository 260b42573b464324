/*
 * A single-method source of a UserDO, read through get().
 */
package com.ixvitix.ukee.config;

import com.ixvitix.ukee.api.model.UserDO;

public interface CurrentUserProvider {

    UserDO get();
}
