/*
 * Stateless WebDebugModel implementation; WebDebugModule.provideModel creates one per call.
 */
package com.ixvitix.ukee.debug.model.impl;

import com.ixvitix.ukee.debug.model.WebDebugModel;

public final class WebDebugModelImpl implements WebDebugModel {

    public WebDebugModelImpl() {

    }
}
