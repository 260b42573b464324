/*
 * Lists letter threads in a RecyclerViewActivity. UnreadPresenter supplies an unread count and the
 * letters through LettersView. Both callbacks edit one adapter list, whose head may hold a type-0
 * unread row, followed by a type-1 header and the letter rows. setUnreadCount swaps only the head
 * row, while setLetters rebuilds the rest and keeps that head row. Tapping a letter opens its
 * sender's conversation, and tapping the unread row opens another route.
 */
package com.ixvitix.ukee.letter.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.adapter.LetterListAdapter;
import com.ixvitix.ukee.letter.adapter.item.LetterItem;
import com.ixvitix.ukee.letter.adapter.item.LetterItemBase;
import com.ixvitix.ukee.letter.adapter.item.UnreadItem;
import com.ixvitix.ukee.letter.di.DaggerLettersComponent;
import com.ixvitix.ukee.letter.di.LettersModule;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;
import com.ixvitix.ukee.letter.view.LettersView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class LettersActivity extends RecyclerViewActivity<UnreadPresenter, LettersView>
        implements LettersView, LetterListAdapter.OnLetterClickListener {
    PresenterProvider<UnreadPresenter> presenterHolder;
    private LetterListAdapter letterAdapter;

    @Override
    protected String getTitleText() {
        return "信息";
    }

    @Override
    public void onLetterClick(LetterVO letter) {
        // The route is keyed by the sender's id, and the nickname travels along as an extra.
        Intent intent = AppRouter.resolve(this, "letters/conversation/" + letter.getFromUser().getUserId());
        intent.putExtra("nickname", letter.getFromUser().getNickname());
        startActivity(intent);
    }

    @Override
    public void onUnreadClick() {
        AppRouter.open(this, "user/dynamic/unreadLike");
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerLettersComponent.builder().currentUserProvider(userProvider).lettersModule(new LettersModule()).build()
                .inject(this);
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        List<LetterItemBase> itemList = letterAdapter.getData();
        // An adapter without data is treated as an empty list.
        if (itemList == null) itemList = new ArrayList<>();

        // an item of type 0 at the head holds the unread count
        boolean changed = false;
        if (!itemList.isEmpty() && itemList.get(0).getItemType() == 0) {
            itemList.remove(0);
            changed = true;
        }

        // Example: with a head row for 3, a new count of 0 leaves no unread row, and a count of 5
        // replaces it with a row for 5; zero or negative counts add nothing.
        if (unreadCount > 0) {
            itemList.add(0, new UnreadItem(unreadCount));
            changed = true;
        }

        // With no unread row and a count of 0 nothing changed, so the adapter is left alone.
        if (changed) {
            letterAdapter.setNewData(itemList);
        }
    }

    @Override
    public void setLetters(List<LetterVO> letters) {

        showEmptyMessage("暂无任何信息");

        List<LetterItemBase> itemList = letterAdapter.getData();
        if (itemList == null) itemList = new ArrayList<>();

        // keep the unread count item at the head across reloads
        LetterItemBase unreadItem = null;
        if (!itemList.isEmpty() && itemList.get(0).getItemType() == 0) {
            unreadItem = itemList.get(0);
        }

        // Clears every row, including the header and letters from the previous call, before the
        // unread row is put back.
        itemList.clear();
        if (unreadItem != null) {
            itemList.add(unreadItem);
        }

        if (letters != null && !letters.isEmpty()) {
            // The type-1 header is added only when there is at least one letter; a null or empty
            // list leaves just the unread row, if any.
            itemList.add(new LetterItemBase(1));
            for (LetterVO letter : letters) {
                itemList.add(new LetterItem(letter));
            }
        }
        letterAdapter.setNewData(itemList);
        // Ends the pull-to-refresh spinner; setUnreadCount does not touch it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        letterAdapter = new LetterListAdapter(null);
        letterAdapter.setOnLetterClickListener(this);
        letterAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the adapter no longer holds this activity.
        letterAdapter.setOnLetterClickListener(null);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the unread count and, beside it, the letters.
        presenter.loadUnreadCount();
    }

    @Override
    @NonNull
    protected PresenterProvider<UnreadPresenter> createPresenterProvider() {
        // Null until inject has run.
        return presenterHolder;
    }
}
