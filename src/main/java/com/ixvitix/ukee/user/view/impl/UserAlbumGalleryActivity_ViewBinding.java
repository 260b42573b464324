/*
 * Connects the gallery screen's layout views to the fields of a UserAlbumGalleryActivity and sends
 * taps on tvMoment and tvDelete to onClickMoment and onDelete. The constructor fills the fields
 * from the source view. It keeps its own references to the two clickable views so that unbind can
 * still detach their listeners after it has nulled the target's fields. Unbind may run only once.
 */
package com.ixvitix.ukee.user.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

public final class UserAlbumGalleryActivity_ViewBinding implements Unbinder {
  private UserAlbumGalleryActivity target;

  private View viewTvMoment;

  private View viewTvDelete;

  @UiThread
  public UserAlbumGalleryActivity_ViewBinding(final UserAlbumGalleryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.tvMoment, "field 'tvMoment' and method 'onClickMoment'");
    target.tvMoment = Utils.castView(view, R.id.tvMoment, "field 'tvMoment'", TextView.class);
    viewTvMoment = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not run
    // onClickMoment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoment();
      }
    });
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'galleryViewPager'", GalleryViewPager.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onDelete'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", IconFontTextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    UserAlbumGalleryActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoment = null;
    target.galleryViewPager = null;
    target.tvLikeNum = null;
    target.tvDelete = null;

    // The listeners are cleared through the held view references because the target fields were
    // nulled just above.
    viewTvMoment.setOnClickListener(null);
    viewTvMoment = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
