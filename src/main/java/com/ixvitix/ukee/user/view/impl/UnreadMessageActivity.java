package com.ixvitix.ukee.user.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.ixvitix.ukee.api.model.ArticleCommentVO;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentUnreadVO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.model.UserUnreadMessage;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.adapter.UnreadMessageAdapter;
import com.ixvitix.ukee.user.di.UnreadMessageComponent;
import com.ixvitix.ukee.user.di.UnreadMessageModule;
import com.ixvitix.ukee.user.item.ArticleCommentItem;
import com.ixvitix.ukee.user.item.MomentCommentItem;
import com.ixvitix.ukee.user.item.MomentUnreadItem;
import com.ixvitix.ukee.user.item.TypedItem;
import com.ixvitix.ukee.user.item.UserItem;
import com.ixvitix.ukee.user.presenter.AlbumPresenter;
import com.ixvitix.ukee.user.view.UnreadMessageView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current user's new likes, comments and followers in one list, newest first. Loading them
 * marks them read.
 */
public final class UnreadMessageActivity extends RecyclerViewActivity<AlbumPresenter, UnreadMessageView>
        implements UnreadMessageView {

    PresenterProvider<AlbumPresenter> presenterProvider;

    private UnreadMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnreadMessageAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        showEmptyMessage("加载中...");
        // A recreated presenter loads by itself.
        if (savedInstanceState == null) {
            presenter.loadUnreadMessages();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadUnreadMessages();
    }

    @Override
    public void showUnreadMessage(UserUnreadMessage unreadMessage) {
        showEmptyMessage("没有新消息");
        List<TypedItem> items = new ArrayList<>();
        if (unreadMessage != null) {
            if (unreadMessage.getLikes() != null) {
                for (MomentUnreadVO like : unreadMessage.getLikes()) {
                    items.add(new MomentUnreadItem(like));
                }
            }
            if (unreadMessage.getMomentComment() != null) {
                for (MomentCommentVO comment : unreadMessage.getMomentComment()) {
                    items.add(new MomentCommentItem(comment));
                }
            }
            if (unreadMessage.getArticleComment() != null) {
                for (ArticleCommentVO comment : unreadMessage.getArticleComment()) {
                    items.add(new ArticleCommentItem(comment));
                }
            }
            if (unreadMessage.getFollowers() != null) {
                for (UserVO follower : unreadMessage.getFollowers()) {
                    items.add(new UserItem(follower));
                }
            }
        }
        Collections.sort(items, UnreadMessageComparator.create(this));
        adapter.setNewData(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Newer first: a positive result puts a after b.
     */
    static int onCompare(UnreadMessageActivity activity, TypedItem a, TypedItem b) {
        long timeA = activity.timeOf(a);
        long timeB = activity.timeOf(b);
        return timeA < timeB ? 1 : (timeA == timeB ? 0 : -1);
    }

    /**
     * When the message happened: the like, the comment, or the follow.
     */
    private long timeOf(TypedItem item) {
        if (item instanceof MomentUnreadItem) {
            return ((MomentUnreadItem) item).getMomentUnread().getLike().getAddTime().getTime();
        } else if (item instanceof MomentCommentItem) {
            return ((MomentCommentItem) item).getMomentComment().getMomentComment().getAddTime().getTime();
        } else if (item instanceof ArticleCommentItem) {
            return ((ArticleCommentItem) item).getArticleComment().getArticleComment().getAddTime().getTime();
        } else if (item instanceof UserItem) {
            return ((UserItem) item).getUser().getBeFollowedTime();
        }
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "消息";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        UnreadMessageComponent.builder()
                .currentUserProvider(currentUserProvider)
                .unreadMessageModule(new UnreadMessageModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<AlbumPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
