package com.ixvitix.ukee.view.emoji;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.rockerhieu.emojicon.emoji.Emojicon;
import com.rockerhieu.emojicon.emoji.People;

public class EmojiPagerAdapter extends FragmentPagerAdapter {
    private OnEmojiPageListener listener;

    public EmojiPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setEmojiPageListener(OnEmojiPageListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // 23 emojis per page
        return (People.DATA.length + 22) / 23;
    }

    @Override
    public Fragment getItem(final int position) {
        // Page n covers [n*23, n*23+23); page 1 is 23..46. EmojiFragment clamps the end to the
        // array length.
        EmojiFragment fragment = new EmojiFragment(position * 23, position * 23 + 23);
        // FragmentPagerAdapter calls getItem only for pages not already held by the
        // FragmentManager, so this listener is set on new fragments only.
        fragment.setEmojiListener(new EmojiFragment.EmojiListener() {
            @Override
            public void onEmojiSelected(Emojicon emojicon) {
                if (listener != null) {
                    listener.onPageEmojiSelected(emojicon);
                }
            }

            @Override
            public void onDeleteClicked() {
                if (listener != null) {
                    listener.onPageDeleteClicked();
                }
            }
        });
        return fragment;
    }

    public interface OnEmojiPageListener {
        void onPageEmojiSelected(Emojicon emojicon);

        void onPageDeleteClicked();
    }
}
