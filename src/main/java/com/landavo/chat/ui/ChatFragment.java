/*
 * Shows the live room's chat and input bar, and exchanges everything with the room screen over
 * EventBus. The screen posts ImMsgEvent, HostMsgEvent, HostFlagEvent, AnswerTimeEvent and the like
 * and reward results; the fragment posts sends, likes, quiz taps, reward claims and requests for
 * host-message pages. Two lists are kept, roomMsgs from the room socket and hostMsgs loaded page
 * by page toward older messages, and the checkbox picks which one the single adapter holds. Input
 * is re-rendered with emoji image spans on every insertion, and getInputStr turns those spans back
 * into codes before sending. The keyboard and the emoji panel replace each other, and the last
 * keyboard height is saved so the panel can be sized from it.
 */
package com.landavo.chat.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.chat.R;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.chat.emoji.DiyEmojiSource;
import com.landavo.chat.event.AnswerIVOnclickEvent;
import com.landavo.chat.event.AnswerTimeEvent;
import com.landavo.chat.event.EmojiEvent;
import com.landavo.chat.event.HostFlagEvent;
import com.landavo.chat.event.HostMsgEvent;
import com.landavo.chat.event.ImMsgEvent;
import com.landavo.chat.event.LiveRewardListEvent;
import com.landavo.chat.event.LiveRewardReceiveEvent;
import com.landavo.chat.event.RepeatSupportEvent;
import com.landavo.chat.event.RepeatSupportEventResult;
import com.landavo.chat.event.RequestHostMsgEvent;
import com.landavo.chat.socket.ChatSocket;
import com.landavo.chat.views.CenterAlignImageSpan2;
import com.landavo.chat.views.EmojiLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天: the room's messages (or only the host's), the input with its emoji panel, likes, the
 * quiz entry and the watch-time rewards. Talks to the live room screen through EventBus.
 */
public class ChatFragment extends BaseFragment {
    /**
     * The SPUtils key under which the soft keyboard height is saved; the same key is passed to
     * UIUtils.getKeyBoardHeight when the emoji panel is sized.
     */
    private static final String KEYBOARD_HEIGHT_KEY = "keyboard_height_key";

    private String roomId;
    private String status;
    private long answerTime;
    private boolean isHost;
    private boolean isBanned;
    private boolean keyboardShown;

    private final List<JSONObject> roomMsgs = new ArrayList<>();
    private final List<JSONObject> hostMsgs = new ArrayList<>();
    /**
     * Oldest id of the host page last requested: -1 means nothing has been requested since the box
     * was checked, and 0 means the first (latest) page. onHostMsgEvent reads it to tell the first
     * page from older ones, and requestHostMsgs uses it to skip a repeat request.
     */
    private long hostRequestId = -1;

    private RecyclerView rvChat;
    private CheckBox cbHostOnly;
    private EditText etInput;
    private TextView tvSend;
    private TextView tvAnswer;
    private TextView tvLike;
    private View llReward;
    private ProgressBar pbReward;
    private TextView tvReward;
    private EmojiLayout emojiPanel;
    private final MsgAdapter adapter = new MsgAdapter();

    /**
     * On each insertion (count > 0) the whole text is replaced by spans built from getInputStr, so
     * typed, pasted or appended codes become images. The watcher is removed around setText to keep
     * it from firing on its own change. Deletions pass through untouched.
     */
    private final SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s) || count <= 0) {
                return;
            }
            etInput.removeTextChangedListener(this);
            etInput.setText(DiyEmojiSource.getSpan(getInputStr()));
            // The caret goes after the inserted text, clamped to the new length because the
            // rendered text need not keep the length of the typed one.
            etInput.setSelection(Math.min(etInput.getText().length(), start + count));
            etInput.addTextChangedListener(this);
        }
    };

    /**
     * These arguments are read back in initViews, so they survive the fragment being recreated.
     */
    public static ChatFragment newInstance(String roomId, String status, long answerTime) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("status", status);
        args.putLong("answerTime", answerTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_fragment_chat;
    }

    @Override
    protected void initViews() {
        roomId = requireArguments().getString("roomId");
        status = requireArguments().getString("status");
        answerTime = requireArguments().getLong("answerTime");
        rvChat = mRootView.findViewById(R.id.rv_chat);
        cbHostOnly = mRootView.findViewById(R.id.cb_chat_host_only);
        etInput = mRootView.findViewById(R.id.et_chat_input);
        tvSend = mRootView.findViewById(R.id.tv_chat_send);
        tvAnswer = mRootView.findViewById(R.id.tv_chat_answer);
        tvLike = mRootView.findViewById(R.id.tv_chat_like);
        llReward = mRootView.findViewById(R.id.ll_chat_reward);
        pbReward = mRootView.findViewById(R.id.pb_chat_reward);
        tvReward = mRootView.findViewById(R.id.tv_chat_reward);
        emojiPanel = mRootView.findViewById(R.id.emoji_chat_panel);

        rvChat.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvChat.setAdapter(adapter);
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reaching the top of the host messages asks for the page before the oldest one.
                if (cbHostOnly.isChecked() && !hostMsgs.isEmpty() && !recyclerView.canScrollVertically(-1)) {
                    // The id of hostMsgs.get(0), the oldest message shown, marks where the next
                    // older page must end.
                    requestHostMsgs(hostMsgs.get(0).getLongValue("id"));
                }
            }
        });
        cbHostOnly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Checking the box starts over. Resetting to -1 keeps requestHostMsgs(0) from
                // being skipped as a repeat if the first page had been asked for before.
                hostMsgs.clear();
                hostRequestId = -1;
                requestHostMsgs(0);
            }
            // Unchecking switches straight back to roomMsgs. In both cases the list scrolls to its
            // newest message.
            showMsgs(true);
        });

        etInput.addTextChangedListener(inputWatcher);
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Tapping the input hides the panel so that the keyboard can take its place.
        etInput.setOnClickListener(v -> emojiPanel.setVisibility(View.GONE));
        tvSend.setOnClickListener(v -> send());
        mRootView.findViewById(R.id.iv_chat_emoji).setOnClickListener(v -> {
            if (emojiPanel.getVisibility() == View.VISIBLE) {
                emojiPanel.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(etInput);
            } else {
                KeyboardUtils.hideSoftInput(etInput);
                // The panel is sized from the saved keyboard height, with chat_panel_height passed
                // as the fallback.
                emojiPanel.initPanel(getChildFragmentManager(), UIUtils.getKeyBoardHeight(KEYBOARD_HEIGHT_KEY,
                        getResources().getDimensionPixelSize(R.dimen.chat_panel_height)));
                emojiPanel.setVisibility(View.VISIBLE);
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), height -> {
            // A height of 0 means the keyboard was hidden. Only a visible height is saved, and it
            // hides the panel so the two never show together.
            keyboardShown = height > 0;
            if (keyboardShown) {
                SPUtils.getInstance().put(KEYBOARD_HEIGHT_KEY, height);
                emojiPanel.setVisibility(View.GONE);
            }
        });

        tvLike.setOnClickListener(v -> EventBus.getDefault().post(new RepeatSupportEvent()));
        // A replay's quiz is reviewed (3); otherwise it is answered (2), which the room turns into
        // viewing (1) before the answer time.
        tvAnswer.setOnClickListener(v -> EventBus.getDefault().post(new AnswerIVOnclickEvent("PLAYBACK".equals(status) ? 3 : 2)));
        // The quiz button's first state comes from the answerTime argument; AnswerTimeEvent
        // updates it later.
        showAnswer();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration made in initViews, so the listener does not outlive the
        // view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    /**
     * True while either the keyboard or the emoji panel takes up the bottom of the screen.
     */
    public boolean getKeyBoardVisible() {
        return keyboardShown || (emojiPanel != null && emojiPanel.getVisibility() == View.VISIBLE);
    }

    /**
     * Before initViews etInput is null and this does nothing. Hiding resets keyboardShown at once
     * instead of waiting for the height listener.
     */
    public void setKeyBoardVisible(boolean visible) {
        if (etInput == null) {
            return;
        }
        if (visible) {
            KeyboardUtils.showSoftInput(etInput);
        } else {
            KeyboardUtils.hideSoftInput(etInput);
            keyboardShown = false;
            emojiPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Blank or whitespace-only input is dropped. The text is posted as ImMsgEvent type 0, and the
     * field is cleared only when type 2 comes back.
     */
    private void send() {
        String text = getInputStr();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        EventBus.getDefault().post(new ImMsgEvent(0, 0, text));
    }

    /**
     * The input with each emoji image turned back into its code.
     */
    private String getInputStr() {
        // The work is done on a copy so the field is not changed. Each span's start and end are
        // read after the earlier replacements, so positions stay right as lengths change: "a"
        // followed by an image whose emojiStr is "[smile]" becomes "a[smile]".
        SpannableStringBuilder builder = new SpannableStringBuilder(etInput.getText());
        for (CenterAlignImageSpan2 span : builder.getSpans(0, builder.length(), CenterAlignImageSpan2.class)) {
            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), span.emojiStr);
        }
        return builder.toString();
    }

    private void requestHostMsgs(long oldestId) {
        // This skips a second request for the same page while the scroll listener keeps firing at
        // the top.
        if (hostRequestId == oldestId) {
            return;
        }
        hostRequestId = oldestId;
        EventBus.getDefault().post(new RequestHostMsgEvent(oldestId));
    }

    private void showMsgs(boolean toEnd) {
        // The adapter is handed the list itself, so messages added to it later appear on the next
        // notify.
        adapter.setList(cbHostOnly.isChecked() ? hostMsgs : roomMsgs);
        if (toEnd && adapter.getItemCount() > 0) {
            rvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void showAnswer() {
        // A positive answer time means the room has a quiz, so the button shows; 0 or less hides
        // it.
        tvAnswer.setVisibility(answerTime > 0 ? View.VISIBLE : View.GONE);
    }

    private void applyInputEnable() {
        // A banned user can type only as host. Disabling also closes the keyboard and the panel.
        boolean enable = !isBanned || isHost;
        etInput.setEnabled(enable);
        tvSend.setEnabled(enable);
        etInput.setHint(enable ? null : getString(R.string.Living_Banned));
        if (!enable) {
            setKeyBoardVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgEvent(ImMsgEvent event) {
        // Type 1 replaces the whole room history, type 2 confirms a send, and type 3 adds one new
        // message; other types are ignored.
        switch (event.getContentType()) {
            case 1:
                roomMsgs.clear();
                roomMsgs.addAll(JSON.parseArray(event.getContent(), JSONObject.class));
                showMsgs(true);
                break;
            case 2:
                etInput.setText(null);
                setKeyBoardVisible(false);
                break;
            case 3:
                // Only the socket's current room belongs here; a fragment of a room left behind
                // ignores it.
                if (roomId != null && roomId.equals(ChatSocket.getInstance().roomId)) {
                    roomMsgs.add(JSON.parseObject(event.getContent()));
                    if (!cbHostOnly.isChecked()) {
                        // The list follows the newest message only if it was already at the
                        // bottom, so a reader scrolled up is not moved. While the host-only view
                        // is shown, the message is stored but not displayed.
                        showMsgs(!rvChat.canScrollVertically(1));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHostMsgEvent(HostMsgEvent event) {
        List<JSONObject> page = JSON.parseArray(event.getJson(), JSONObject.class);
        // The first page is the latest; later pages are older and go in front.
        if (hostRequestId <= 0) {
            hostMsgs.clear();
        }
        hostMsgs.addAll(0, page);
        if (cbHostOnly.isChecked()) {
            // The first page scrolls to its end. An older page is placed in front, and scrolling
            // to page.size() keeps the message that was on top in view: after 20 older messages
            // arrive, that message sits at position 20.
            showMsgs(hostRequestId <= 0);
            if (hostRequestId > 0) {
                rvChat.scrollToPosition(page.size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHostFlagEvent(HostFlagEvent event) {
        isHost = event.isHost();
        isBanned = event.isBanned();
        applyInputEnable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerTimeEvent(AnswerTimeEvent event) {
        answerTime = event.getAnswerTime();
        showAnswer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepeatSupportResult(RepeatSupportEventResult event) {
        // A missing count is shown as 0.
        tvLike.setText(String.valueOf(event.getCount() == null ? 0 : event.getCount()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRewardListEvent(LiveRewardListEvent event) {
        LiveRewardBean bean = event.getLiveRewardBean();
        // A reward that can be claimed now takes precedence over the next one to earn; if the bean
        // or both rewards are missing, the bar is hidden.
        LiveRewardBean.RewardItem receivable = bean == null ? null : bean.receivableReward();
        LiveRewardBean.RewardItem next = bean == null ? null : bean.nextReward();
        if (receivable == null && next == null) {
            llReward.setVisibility(View.GONE);
            return;
        }
        llReward.setVisibility(View.VISIBLE);
        LiveRewardBean.RewardItem shown = receivable != null ? receivable : next;
        pbReward.setMax(shown.getTime());
        // Progress is capped at the reward's time, so watching longer than that fills the bar
        // without going past it.
        pbReward.setProgress(Math.min(bean.getWatchTime(), shown.getTime()));
        tvReward.setSelected(receivable != null);
        if (receivable != null) {
            // A claimable reward shows its amount, and tapping it posts a claim keyed by its time.
            // Otherwise the text shows watched and needed minutes, and the click is removed so a
            // stale claim cannot fire.
            tvReward.setText("+" + receivable.getReward().toPlainString());
            tvReward.setOnClickListener(v -> EventBus.getDefault().post(new LiveRewardReceiveEvent(receivable.getTime())));
        } else {
            tvReward.setText(bean.getWatchTime() + "/" + next.getTime() + " " + getString(R.string.Minutes));
            tvReward.setOnClickListener(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiEvent(EmojiEvent event) {
        // Only this panel's taps: the chat screen's own panel posts the same event.
        if (emojiPanel == null || emojiPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty text at position 27 is EmojiPageFragment's delete key. A DEL key down and up
        // deletes before the caret the same way the keyboard does.
        if (TextUtils.isEmpty(event.getEmojiStr()) && event.getPosition() == 27) {
            etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        } else {
            // Appending fires inputWatcher, which turns any emoji code into its image.
            etInput.append(event.getEmojiStr());
        }
    }

    /**
     * Each row is a single TextView showing the nickname in blue followed by the content with its
     * emoji codes rendered as images.
     */
    private class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<JSONObject> list = new ArrayList<>();

        void setList(List<JSONObject> list) {
            // The list is kept by reference, not copied, so it must be one of the fragment's own
            // lists.
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject msg = list.get(position);
            SpannableString name = new SpannableString(msg.getString("nickname") + ": ");
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_text)),
                    0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.itemView).setText(new SpannableStringBuilder(name).append(DiyEmojiSource.getSpan(msg.getString("content"))));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
