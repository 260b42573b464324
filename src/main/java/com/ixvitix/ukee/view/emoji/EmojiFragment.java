package com.ixvitix.ukee.view.emoji;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rockerhieu.emojicon.emoji.Emojicon;
import com.rockerhieu.emojicon.emoji.People;
import com.ixvitix.ukee.R;

import java.util.Arrays;

/**
 * One page of the grid: shows People.DATA from startIndex (inclusive) to endIndex (exclusive), then a
 * delete cell.
 */
public class EmojiFragment extends Fragment {
    @BindView(R.id.emojiRecyclerView)
    RecyclerView emojiRecyclerView;

    private EmojiAdapter adapter;
    private int startIndex;
    private int endIndex;
    private EmojiListener listener;

    /**
     * Leaves both indexes at 0, so subList(0, 0) is empty and only the delete cell shows, unless
     * onCreate restores a saved range.
     */
    public EmojiFragment() {
    }

    @SuppressLint("ValidFragment")
    public EmojiFragment(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    private void setupEmojiGrid() {
        // 8 columns per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 8);
        emojiRecyclerView.setLayoutManager(layoutManager);
        emojiRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only rows after the first get a 40px top gap: position 7 is row 0 with no gap,
                // position 8 is row 1.
                if (parent.getChildLayoutPosition(view) / layoutManager.getSpanCount() > 0) {
                    outRect.top = 40;
                }
            }
        });
        // A start at or past the end of People.DATA throws; an end past it is clamped. With a length of
        // 50, page 2 (46..69) becomes 46..50, four items plus delete.
        if (startIndex >= People.DATA.length) {
            throw new IllegalArgumentException("start too large");
        }
        if (endIndex > People.DATA.length) {
            endIndex = People.DATA.length;
        }
        adapter = new EmojiAdapter();
        adapter.setOnEmojiClickListener(new EmojiAdapter.OnEmojiClickListener() {
            @Override
            public void onDeleteClicked() {
                if (listener != null) {
                    listener.onDeleteClicked();
                }
            }

            @Override
            public void onEmojiClicked(Emojicon emojicon) {
                if (listener != null) {
                    listener.onEmojiSelected(emojicon);
                }
            }
        });
        // subList is a view over People.DATA and requires startIndex <= endIndex, or it throws
        // IndexOutOfBoundsException.
        adapter.setEmojis(Arrays.asList(People.DATA).subList(startIndex, endIndex));
        emojiRecyclerView.setAdapter(adapter);
    }

    public void setEmojiListener(EmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            startIndex = savedInstanceState.getInt("startIndex");
            endIndex = savedInstanceState.getInt("endIndex");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("startIndex", startIndex);
        outState.putInt("endIndex", endIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emoji, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView's caller because emojiRecyclerView is bound only
        // once the view is inflated.
        setupEmojiGrid();
    }

    public interface EmojiListener {
        void onEmojiSelected(Emojicon emojicon);
        void onDeleteClicked();
    }
}
