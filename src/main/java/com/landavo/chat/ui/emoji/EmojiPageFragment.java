/*
 * Builds one page of the emoji panel as a grid RecyclerView made in code. A normal page has 27
 * emoji slots in 7 columns, filled from EMOJIS by page index and padded with null after the list
 * ends, followed by an empty string that serves as the delete key at position 27. The custom page
 * lists the DiyEmojiSource keys in 4 columns as images. A tap on any non-null slot posts an
 * EmojiEvent with its text and position, which ChatFragment appends or treats as a delete.
 */
package com.landavo.chat.ui.emoji;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.chat.emoji.DiyEmojiSource;
import com.landavo.chat.event.EmojiEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the emoji panel: 27 emojis and the delete key (position 27, empty text) on a normal
 * page, the custom emojis on the last page. A tap posts an EmojiEvent.
 */
public class EmojiPageFragment extends Fragment {
    /**
     * Each normal page holds this many emojis, so the delete key added after them always lands at
     * index 27.
     */
    private static final int PAGE_SIZE = 27;
    private static final String[] EMOJIS = ("😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤩 🤔 😐 😑 😶 🙄 😏 😣 😥 😮 🤐 "
            + "😯 😪 😫 😴 😌 😛 😜 😝 🤤 😒 😓 😔 😕 🙃 🤑 😲 😤 😢 😭 😨 😱 😡 👍 👎 👏 🙏 💪").split(" ");

    /**
     * Ceiling division, so a partly filled last page still counts: 28 emojis give (28 + 26) / 27 =
     * 2 pages.
     */
    static int normalPageCount() {
        return (EMOJIS.length + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    static EmojiPageFragment newInstance(int page, boolean diy, int itemHeight) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putBoolean("diy", diy);
        args.putInt("itemHeight", itemHeight);
        EmojiPageFragment fragment = new EmojiPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean diy = requireArguments().getBoolean("diy");
        int itemHeight = requireArguments().getInt("itemHeight");
        List<String> items = new ArrayList<>();
        if (diy) {
            items.addAll(DiyEmojiSource.EMOJIS.keySet());
        } else {
            // Page 1 starts at index 27 and page 2 at index 54.
            int from = requireArguments().getInt("page") * PAGE_SIZE;
            for (int i = 0; i < PAGE_SIZE; i++) {
                // A slot past the end of the list stays null; it is drawn empty and has no click
                // listener.
                items.add(from + i < EMOJIS.length ? EMOJIS[from + i] : null);
            }
            items.add("");
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), diy ? 4 : 7));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = diy ? new ImageView(parent.getContext()) : new TextView(parent.getContext());
                // The item height comes from the panel; 0 or less falls back to wrapping the
                // content.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String item = items.get(position);
                if (diy) {
                    ImageView iv = (ImageView) holder.itemView;
                    iv.setScaleType(ImageView.ScaleType.CENTER);
                    // Each custom key maps to a drawable resource id in DiyEmojiSource.EMOJIS.
                    iv.setImageResource(DiyEmojiSource.EMOJIS.get(item));
                } else {
                    TextView tv = (TextView) holder.itemView;
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(24);
                    // The empty string is drawn as a backspace sign but is still posted as empty
                    // text, which is how the receiver recognizes the delete key.
                    tv.setText(item == null ? "" : item.isEmpty() ? "⌫" : item);
                }
                // The position is read when the tap happens; for the delete key it is 27.
                holder.itemView.setOnClickListener(item == null ? null
                        : v -> EventBus.getDefault().post(new EmojiEvent(item, holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return recyclerView;
    }
}
