/*
 * Fills a RecyclerView with one cell per emoji, followed by a single delete cell. Positions 0 to
 * size-1 use view type 0 and show emojis, and the last position uses type 1 and shows the delete
 * view. Clicks go through small listener objects that read the adapter's listener and emoji list
 * when clicked, so the listener can be set after binding.
 */
package com.ixvitix.ukee.view.emoji;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.ixvitix.ukee.R;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnEmojiClickListener listener;
    List<Emojicon> emojis;

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setEmojis(List<Emojicon> emojis) {
        this.emojis = emojis;
    }

    @Override
    public int getItemCount() {
        // With no list set, the delete cell is not shown either. An empty list still gives one
        // cell, the delete cell.
        if (emojis == null) {
            return 0;
        }
        // one extra cell at the end for the delete button
        return emojis.size() + 1;
    }

    @Override
    public int getItemViewType(int position){
        // For example, 23 emojis give 24 items, and only position 23 is type 1. This must agree
        // with getItemCount and with the casts in onBindViewHolder and onCreateViewHolder.
        return position==getItemCount()-1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==0){
            EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
            viewHolder.emojiText.setText(emojis.get(position).getEmoji());
            // Each bind creates a new listener that holds this position. The listener looks the
            // emoji up again in emojis when clicked, so a list replaced without a refresh can
            // yield a different emoji.
            viewHolder.itemView.setOnClickListener(EmojiItemClickListener.create(this, position));
        }else{
            DeleteViewHolder viewHolder = (DeleteViewHolder) holder;
            viewHolder.deleteView.setOnClickListener(DeleteClickListener.create(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View emojiItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(emojiItemView);
        } else {
            View emojiDeleteItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_delete, parent, false);
            return new DeleteViewHolder(emojiDeleteItemView);
        }
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        EmojiconTextView emojiText;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiText = (EmojiconTextView) itemView.findViewById(R.id.emoji);
        }
    }

    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        View deleteView;

        public DeleteViewHolder(View itemView) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.flDelete);
        }
    }

    public interface OnEmojiClickListener {
        void onEmojiClicked(Emojicon emoji);

        void onDeleteClicked();
    }
}
