/*
 * Splits People.DATA into pages of 23 emojis, with one EmojiFragment per page. Emoji and delete
 * clicks from every page go through the single pageListener to the OnEmojiPageListener set on this
 * adapter. Because pageListener reads listener at click time, setting or replacing the listener
 * also affects pages already shown.
 */
package com.ixvitix.ukee.view.emoji;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.rockerhieu.emojicon.emoji.Emojicon;
import com.rockerhieu.emojicon.emoji.People;

public class EmojiPagerAdapter extends FragmentPagerAdapter {
    private OnEmojiPageListener listener;
    private final EmojiFragment.EmojiListener pageListener = new EmojiFragment.EmojiListener() {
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
    };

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
        // For any position below getCount, the start index is below People.DATA.length, so
        // EmojiFragment never rejects it. Only the end index can pass the array length.
        EmojiFragment fragment = new EmojiFragment(position * 23, position * 23 + 23);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EmojiFragment fragment = (EmojiFragment) super.instantiateItem(container, position);
        // FragmentPagerAdapter calls getItem only for pages not already held by the
        // FragmentManager, so the listener is set here, on new and restored pages alike.
        fragment.setEmojiListener(pageListener);
        return fragment;
    }

    public interface OnEmojiPageListener {
        void onPageEmojiSelected(Emojicon emojicon);

        void onPageDeleteClicked();
    }
}
