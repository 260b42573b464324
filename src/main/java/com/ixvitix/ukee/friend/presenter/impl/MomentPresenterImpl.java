/*
 * Drives the moment feed: loads recommended moments from MomentApi in pages of 10, and sends like,
 * unlike and recommendation changes, applying each reply to the MomentVO and then to the view at
 * the given position. Like and unlike replies arrive through MomentLikeCallback and
 * MomentUnlikeCallback into the static handlers; the rest use inline callbacks. Model changes
 * happen even when no view is attached, and view calls are skipped while view is null.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.friend.api.MomentApi;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;
import com.ixvitix.ukee.friend.view.MomentView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

/**
 * 动态界面的展示控制的接口实现。
 * @see MomentPresenter
 */
public final class MomentPresenterImpl extends BasePresenter<MomentView> implements MomentPresenter {
	@NonNull
	private final MomentApi repository;

	/**
	 * Create a MomentPresenterImpl with the given api repository.
	 * @param repository api repository
	 */
	public MomentPresenterImpl(@NonNull MomentApi repository) {
		this.repository = repository;
	}

	/**
	 * Updates the moment before checking the view, so the MomentVO stays current even when the
	 * screen is detached; likeUsers replaces the previous list as given.
	 */
	static void onMomentUnliked(MomentPresenterImpl presenter, MomentVO moment, int position, List likeUsers) {
		moment.setLiked(false);
		moment.setLikeUsers(likeUsers);
		if (presenter.view != null) {
			presenter.view.setMomentLiked(position, false);
		}
	}

	/**
	 * Same as onMomentUnliked, with the liked flag and the view state set to true.
	 */
	static void onMomentLiked(MomentPresenterImpl presenter, MomentVO moment, int position, List likeUsers) {
		moment.setLiked(true);
		moment.setLikeUsers(likeUsers);
		if (presenter.view != null) {
			presenter.view.setMomentLiked(position, true);
		}
	}

	@Override
	public void setRecreated(boolean value) {
		super.setRecreated(value);
		// Reloads on every call, including when value is false.
		refreshMoments();
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * 给动态点赞。
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	@Override
	public void likeMoment(int position, MomentVO moment) {
		repository.likeMoment(moment, MomentLikeCallback.create(this, moment, position));
	}

	/**
	 * 加载下一页动态数据。
	 * @param page 页序
	 */
	@Override
	public void loadMoreMoments(int page) {
		// Uses the same page size of 10 as refreshMoments; appendMoments adds to the shown feed.
		this.repository.loadRecommendedMoments(page, 10, new ValueCallback<List<MomentVO>>() {
			@Override
			public void accept(List<MomentVO> data) {
				if (view != null) {
					view.appendMoments(data);
				}
			}
		});
	}

	/**
	 * 刷新推荐动态列表。
	 */
	public void refreshMoments() {
		// Page 0 with showMoments replaces the feed.
		this.repository.loadRecommendedMoments(0, 10, new ValueCallback<List<MomentVO>>() {
			@Override
			public void accept(List<MomentVO> data) {
				if (view != null) {
					view.showMoments(data);
				}
			}
		});
	}

	/**
	 * Marks the moment as no longer recommended and notifies the view.
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	@Override
	public void removeRecommendation(int position, MomentVO moment) {
		// Sends the author's user id through followUser; when it replies, the moment is flagged
		// not recommended and its row is redrawn. The moment and position are the ones captured by
		// this anonymous callback.
		this.repository.followUser(moment.getUser().getUserId(), new ValueCallback<String>() {
			@Override
			public void accept(String result) {
				moment.setRecommended(false);
				if (view != null) {
					view.notifyMomentChanged(position, moment);
				}
			}
		});
	}

	/**
	 * 取消给动态点赞。
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	@Override
	public void unlikeMoment(int position, MomentVO moment) {
		repository.cancelLikeMoment(moment, MomentUnlikeCallback.create(this, moment, position));
	}

	@Override
	public void stop() {
		super.stop();
	}
}
