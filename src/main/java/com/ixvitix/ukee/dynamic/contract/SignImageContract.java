/*
 * Declares a presenter type bound to a TagListView that adds no operations.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.dynamic.view.TagListView;

public interface SignImageContract extends Presenter<TagListView> {
}
