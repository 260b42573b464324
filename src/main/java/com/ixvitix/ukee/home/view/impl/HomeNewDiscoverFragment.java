package com.ixvitix.ukee.home.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseFragment;
import com.ixvitix.ukee.home.di.HomeModule;
import com.ixvitix.ukee.home.di.HomeNewDiscoverComponentImpl;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import com.ixvitix.ukee.home.view.HomeTabView;
import com.ixvitix.ukee.home.view.MomentDetailView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;

/**
 * Shows a preview of the latest unread moment and mirrors its presence as a dot on the host
 * activity. The four entry rows open fixed router paths.
 */
public final class HomeNewDiscoverFragment extends BaseFragment<RecommendPresenter, MomentDetailView>
  implements MomentDetailView {

  @BindView(R.id.ivUnreadMomentAvatar) SimpleDraweeView ivUnreadMomentAvatar;
  @BindView(R.id.clUnreadMoment) ConstraintLayout clUnreadMoment;

  PresenterProvider<RecommendPresenter> presenterProvider;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is inflated without attaching, because the fragment manager adds it to the
    // container itself.
    View view = inflater.inflate(R.layout.fragment_home_new_discover, container, false);
    // Binding here, paired with unbind in onDestroyView, keeps the bound fields tied to the
    // current view, which can be recreated while the fragment lives on.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  Unbinder unbinder;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * The panel and the dot are shown only for a moment with an id above zero. A null input, a null
   * moment or an id of 0 or less hides the panel and clears the dot.
   */
  @Override public void showMomentComments(MomentVO comment) {
    boolean isDotVisible = false;
    if (comment != null && comment.getMoment() != null && comment.getMoment().getMomentId() > 0) {
      clUnreadMoment.setVisibility(View.VISIBLE);
      // The "!120x120" suffix is appended to the avatar URL as it stands.
      ImageLoader.displayImage(ivUnreadMomentAvatar, comment.getUser().getHeadPortrait() + "!120x120");

      isDotVisible = true;
    } else {
      clUnreadMoment.setVisibility(View.GONE);
    }

    // instanceof is false for a null activity, so a detached fragment or a host without
    // HomeTabView skips the dot update.
    if (getActivity() instanceof HomeTabView) {
      ((HomeTabView) getActivity()).setDotVisible(isDotVisible);
    }
  }

  @OnClick(R.id.llUkeeMoments) public void onUkeeMoments() {
    AppRouter.open(getContext(), "dynamic/ukeeMements");
  }

  @OnClick(R.id.llInvite) public void onInviteFriend() {
    AppRouter.open(getContext(), "friend/invite");
  }

  @OnClick(R.id.llNearby) public void onLookNearby() {
    AppRouter.open(getContext(), "friend/nearby");
  }

  @OnClick(R.id.llArticles) public void onClickArticles() {
    AppRouter.open(getContext(), "discover/articles");
  }

  /**
   * This returns the field that inject fills through injection, so it is set only after
   * inject runs.
   */
  @NonNull @Override protected PresenterProvider<RecommendPresenter> createPresenterProvider() {
    return presenterProvider;
  }

  @Override protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    HomeNewDiscoverComponentImpl.builder()
        .setAppModule(currentUserProvider)
        .setDiscoverModule(new HomeModule())
        .build()
        .injectFragment(this);
  }
}
