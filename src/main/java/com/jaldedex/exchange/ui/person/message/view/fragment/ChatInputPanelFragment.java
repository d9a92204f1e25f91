/*
 * Provides the message input bar for either a single chat or a batch send: typed text with inline
 * emoji images, voice recording, image picking, and quote or edit modes driven by chat menu
 * events. Every send goes through sendMsg, which picks the presenter's edit, quote, plain or batch
 * send from the fragment type and the view model's input state (0 default, 1 recording, 2 quote, 3
 * edit). Voice and image input is uploaded through PhotoPresenter first, and onUploadSuc then
 * sends the returned URL with the upload type as the message type. After a successful send,
 * onSendSuc clears the text for plain messages, attaches the compressed image's local path and
 * size when an image is pending, and posts a new-message event.
 */
package com.jaldedex.exchange.ui.person.message.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.FragmentChatInputPanelBinding;
import com.jaldedex.exchange.enums.ChatMediaType;
import com.jaldedex.exchange.event.ChatMenuActionEvent;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.ChatInputSendContract;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.ChatInputPanelPresenter;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchInputActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchSendSelectActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatForwardActivity;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.chat.audio.AudioRecorderPanel;
import com.landavo.chat.emoji.DiyEmojiSource;
import com.landavo.chat.event.EmojiEvent;
import com.landavo.chat.views.CenterAlignImageSpan2;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The arguments set by one of the newInstance methods decide the mode, and the view model holds
 * the chat target(s), the message being quoted or edited, and the input state that all handlers
 * read.
 */
public class ChatInputPanelFragment extends BaseVMFragment<ChatIMMsgInfo, ChatInputPanelPresenter, ChatInputSendViewModel, FragmentChatInputPanelBinding>
        implements ChatInputSendContract.IView, SettingContract.PhotoInterface.PhotoView {
    /**
     * 聊天
     */
    public static final int TYPE_CHAT = 0;
    /**
     * 群发
     */
    public static final int TYPE_BATCH_SEND = 1;

    /**
     * Holds TYPE_CHAT or TYPE_BATCH_SEND, read in initViews; sendMsg uses it to choose between
     * single-chat sending and batch sending.
     */
    private int type;

    /**
     * Created in initClicks after the record button's listener is set; that listener only reads it
     * on click, by which time it exists.
     */
    private AudioRecorderPanel audioRecorderPanel;

    private PhotoPresenter photoPresenter;
    /**
     * Compressed image waiting to be uploaded and sent. It is set when compression succeeds and
     * cleared on upload failure or after onSendSuc copies its path into the message. It stays null
     * for voice messages, so only images get a local path.
     */
    private File tempFile;

    /**
     * Keeps the view model's has-input flag current and rebuilds emoji spans whenever text is
     * inserted.
     */
    private final SimpleTextWatcher msgTW = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Any empty text sets the flag false, including the clear done by resetInput.
            mViewModel.getHasInput().set(!TextUtils.isEmpty(s));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Deletions (count 0) and an empty box are skipped, so only inserted text triggers a
            // rebuild.
            if (TextUtils.isEmpty(s) || count <= 0) {
                return;
            }
            // The watcher is detached while the text is replaced, because setText would otherwise
            // call onTextChanged again with a positive count and recurse without end.
            binding.etMsgInput.removeTextChangedListener(msgTW);
            // The whole box is rebuilt: getInputStr turns existing emoji spans back into their
            // strings, and the result of DiyEmojiSource.getSpan on that string replaces the text.
            binding.etMsgInput.setText(DiyEmojiSource.getSpan(getInputStr()));
            // Puts the cursor after the inserted text, capped by the rebuilt length; for example
            // start 4 and count 3 give 7, but if the new text is only 5 long the cursor goes to 5.
            binding.etMsgInput.setSelection(Math.min(binding.etMsgInput.getText().length(), start + count));
            binding.etMsgInput.addTextChangedListener(msgTW);
        }
    };

    /**
     * Single-chat mode passes the chat as a Serializable and sets no chatList argument.
     */
    public static ChatInputPanelFragment newInstance(ChatListBean chatList) {
        ChatInputPanelFragment fragment = new ChatInputPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat", chatList);
        bundle.putInt("type", TYPE_CHAT);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Batch mode passes the target chats as a JSON string, parsed back in initViews, plus the
     * category id later used to open the batch record screen.
     */
    public static ChatInputPanelFragment newInstance(List<ChatListBean> chatList, String chatCategoryId) {
        ChatInputPanelFragment fragment = new ChatInputPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatList", JSON.toJSONString(chatList));
        bundle.putString("chatCategoryId", chatCategoryId);
        bundle.putInt("type", TYPE_BATCH_SEND);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ChatInputPanelFragment() {
    }

    /**
     * Notified each time the soft keyboard reports a positive height.
     */
    private OnKeyboardShownListener keyboardShownListener;
    /**
     * Child fragment manager kept so the emoji panel can be re-initialised at the keyboard's
     * height.
     */
    FragmentManager fm;


    public void setKeyboardShownListener(OnKeyboardShownListener shownListener) {
        keyboardShownListener = shownListener;
    }

    /**
     * Only a true argument changes anything: it disables the text box and the emoji, media and
     * record buttons and makes a tap on the text area show the banned toast, while false leaves
     * the controls as they are. It needs the binding, so call it only after initViews.
     */
    public void setKeyboardEnable(Boolean disableSend) {
        if (disableSend) {
            binding.etMsgInput.setEnabled(false);
            binding.etMsgInput.setFocusable(false);
            binding.etMsgInput.setClickable(false);
            binding.btnEmoji.setClickable(false);
            binding.btnMedia.setClickable(false);
            binding.btnAudioStart.setClickable(false);
            binding.layoutTextInput.setOnClickListener(v -> ToastUtils.showShort(R.string.Living_Banned));
        }
    }

    @Override
    protected ChatInputPanelPresenter createPresenter() {
        // The presenter gets this view and the same view model the fragment writes the chat,
        // quoted message, audio duration and image size into.
        return new ChatInputPanelPresenter(this, mViewModel);
    }

    @Override
    protected ChatInputSendViewModel createViewModel() {
        return new ChatInputSendViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat_input_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The arguments must come from a newInstance method, since requireArguments throws when
        // none are set.
        type = requireArguments().getInt("type");
        // In batch mode no chat argument exists, so chat stays null and the batch fields below
        // carry the targets.
        mViewModel.chat = (ChatListBean) requireArguments().getSerializable("chat");

        mViewModel.batchChats = JSON.parseArray(requireArguments().getString("chatList"), ChatListBean.class);
        mViewModel.chatCategoryId = requireArguments().getString("chatCategoryId");

        // The binding gets the view model before the listeners are set up, and photoPresenter is
        // created last.
        binding.setVm(mViewModel);
        initClicks();
        initEdit();
        initEmojiPanel();
        photoPresenter = new PhotoPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
    }

    /**
     * 按钮
     */
    private void initClicks() {
        // 表情
        binding.btnEmoji.setOnClickListener(v -> {
            // Marking the emoji button selected stops the keyboard listener from hiding the panel
            // when the keyboard closes.
            KeyboardUtils.hideSoftInput(requireActivity());
            binding.btnEmoji.setSelected(true);
            binding.emojiPanel.setVisibility(View.VISIBLE);
        });
        // 引用取消
        binding.btnQuoteCancel.setOnClickListener(v -> resetInput());
        // 编辑取消
        binding.btnChatEditCancel.setOnClickListener(v -> resetInput());

        // 开始录音
        binding.btnAudioStart.setOnClickListener(view -> PermissionUtils
                .permission("android.permission.RECORD_AUDIO")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Once the microphone permission is granted, recording starts at once and
                        // the view model moves to the recording state.
                        hideEmoji();
                        KeyboardUtils.hideSoftInput(requireActivity());
                        // 录音状态
                        mViewModel.setInputState(1);
                        audioRecorderPanel.startRecord();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request()

        );
        audioRecorderPanel = new AudioRecorderPanel(requireActivity());
        // 取消录音
        binding.btnAudioCancel.setOnClickListener(view -> {
            // Cancelling discards the recording and returns the bar to its default state.
            audioRecorderPanel.cancelRecord();
            resetInput();
        });
        // 发送录音
        binding.btnAudioSend.setOnClickListener(view -> {
            // This handler only stops the recorder and resets the bar; the upload and send happen
            // in onRecordSuccess.
            audioRecorderPanel.stopRecord();
            resetInput();
        });
        // 录音回调
        audioRecorderPanel.setRecordListener(new AudioRecorderPanel.OnRecordListener() {

            @Override
            public void onRecordSuccess(final String audioFileName, int audioDurationSec) {
                // The bar is reset only while still in the recording state, so a quote or edit
                // state set meanwhile is kept.
                if (mViewModel.getChatInputState().get() == 1) {
                    resetInput();
                }
                // Only an existing file is uploaded, and its duration is stored in the view model
                // before the upload starts.
                File amrFile = new File(audioFileName);
                if (amrFile.exists()) {
                    mViewModel.audioDuration = audioDurationSec;
                    photoPresenter.upload(EUploadType.CHAT_MESSAGE_AUDIO, amrFile);
                }
            }

            @Override
            public void onRecordFail(String msg) {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the milliseconds as mm:ss; for example 75000 ms gives 75000 / 60000 = 1
                // minute and 75 % 60 = 15 seconds, shown as 01:15, and minutes wrap at 60.
                binding.tvAudioTotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", (millisUntilFinished / 60000) % 60, (millisUntilFinished / 1000) % 60));
            }

            @Override
            public void onRecordStateChanged(AudioRecorderPanel.RecordState state) {
            }
        });

        // 发送
        binding.btnSend.setOnClickListener(view -> {
            // Empty text sends nothing; otherwise the emoji-flattened string is sent with a null
            // type, which marks a text message.
            Editable text = binding.etMsgInput.getText();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            sendMsg(null, getInputStr());
        });

        // 媒体
        binding.btnMedia.setOnClickListener(view -> CameraUtils.getInstance().initCamera(requireActivity()));
    }


    /**
     * 输入框
     */
    private void initEdit() {
        binding.etMsgInput.addTextChangedListener(msgTW);

        // The Send IME action sends non-empty text the same way as the send button; returning
        // false leaves the editor's default action handling in place.
        binding.etMsgInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                Editable text = binding.etMsgInput.getText();
                if (!TextUtils.isEmpty(text)) {
                    sendMsg(null, getInputStr());
                }
            }
            return false;
        });
        // Tapping the box while neither the keyboard nor the emoji panel is showing makes the
        // panel visible; the focus listener below does the same when the box gains focus.
        binding.etMsgInput.setOnClickListener(view -> {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity()) && binding.emojiPanel.getVisibility() != View.VISIBLE) {
                binding.emojiPanel.setVisibility(View.VISIBLE);
            }
        });
        binding.etMsgInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !KeyboardUtils.isSoftInputVisible(requireActivity()) && binding.emojiPanel.getVisibility() != View.VISIBLE) {
                binding.emojiPanel.setVisibility(View.VISIBLE);
            }
        });
        binding.etMsgInput.setImeOptions(EditorInfo.IME_ACTION_SEND);

    }

    /**
     * 切换emoji图片为string
     *
     */
    private String getInputStr() {
        // Copies the text and replaces each CenterAlignImageSpan2 with its emojiStr, so both
        // sending and the span rebuild work on plain strings. Each replace looks up the span's
        // current position in the copy, because earlier replacements can shift later spans.
        // Missing text yields an empty string.
        Editable text = binding.etMsgInput.getText();
        if (text != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            CenterAlignImageSpan2[] spans = builder.getSpans(0, text.length(), CenterAlignImageSpan2.class);
            if (spans != null) {
                for (CenterAlignImageSpan2 span : spans) {
                    builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), span.emojiStr);
                    builder.removeSpan(spans);
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * 初始化emoji面板
     */
    private void initEmojiPanel() {
        // The panel is first sized from the chat_panel_height dimension and then re-initialised
        // with the real keyboard height each time the keyboard opens.
        fm = getChildFragmentManager();
        binding.emojiPanel.initPanel(fm, getResources().getDimensionPixelSize(R.dimen.chat_panel_height));
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), height -> {
            if (height > 0) {
                // The keyboard height is stored in SPUtils under keyboard_height_key.
                SPUtils.getInstance().put("keyboard_height_key", height);
                if (keyboardShownListener != null) {
                    keyboardShownListener.onKeyboardShown();
                }
                // Opening the keyboard clears the emoji selection and keeps the panel visible at
                // the keyboard's height.
                binding.btnEmoji.setSelected(false);
                binding.emojiPanel.initPanel(fm, height);
                binding.emojiPanel.setVisibility(View.VISIBLE);
            } else {
                // When the keyboard closes, the panel stays visible only if the emoji button is
                // selected, that is, the user switched to emoji input.
                if (!binding.btnEmoji.isSelected()) {
                    binding.emojiPanel.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Used after cancel, a text send and a successful edit: clearing the text also sets has-input
     * to false through the watcher.
     */
    private void resetInput() {
        // 默认状态
        mViewModel.setInputState(0);
        binding.etMsgInput.setText(null);
        hideEmoji();
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    public void hideEmoji() {
        binding.emojiPanel.setVisibility(View.GONE);
        binding.emojiPanel.setSelected(false);
    }

    /**
     * 发送消息
     */
    private void sendMsg(String msgType, CharSequence str) {
        // A null msgType means plain text, while media sends pass the upload type and URL. In chat
        // mode, state 3 edits updateMsg by its id, state 2 sends with updateMsg as the quoted
        // message, and any other state sends plainly; batch mode ignores the input state.
        if (type == TYPE_CHAT) {
            // 3: 编辑, 2: 引用
            if (mViewModel.getChatInputState().get() == 3) {
                mPresenter.editMsg(mViewModel.chat.getChatId(), mViewModel.updateMsg.id, str);
            } else if (mViewModel.getChatInputState().get() == 2) {
                mPresenter.sendMsg(msgType, str, mViewModel.updateMsg);
            } else {
                mPresenter.sendMsg(msgType, str, null);
            }
        } else {
            mPresenter.sendBatchMsg(msgType, str);
        }
    }

    /**
     * 回退键
     */
    private void keycodeBackDelete() {
        // Sends a key press and release of the Delete key (actions 0 and 1, down and up) to the
        // box, so the character or span before the cursor is removed as a keyboard would remove
        // it.
        KeyEvent keyEventDown = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
        KeyEvent keyEventUp = new KeyEvent(1, KeyEvent.KEYCODE_DEL);
        binding.etMsgInput.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
        binding.etMsgInput.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data and come from the image-pick request are
        // handled.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                    try {
                        showWaiting("", true);
                        // Only the first selected Uri is used.
                        List<Uri> mSelected = Matisse.obtainResult(data);
                        LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(requireActivity(), mSelected.get(0)));
                        String filePathByUri = FileUriUtils.getInstance().getFilePathByUri(requireActivity(), mSelected.get(0));
                        // Compression runs asynchronously and the waiting dialog stays up until
                        // its callback. On success the file and its width and height are stored
                        // before the upload, so onSendSuc can attach them to the message.
                        CameraUtils.getInstance().initCompressorRxJava(requireActivity(), filePathByUri, (isSucess, file) -> {
                            stopWaiting();
                            if (isSucess && file != null) {
                                tempFile = file;
                                mViewModel.picSize = ImageUtils.getSize(tempFile);
                                photoPresenter.upload(EUploadType.CHAT_MESSAGE_IMAGE, file);
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while reading the selection or starting compression closes
                        // the dialog and is reported to Crashlytics and the log.
                        stopWaiting();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        NLog.e(e);
                    }
                }
            }
        }
    }

    @Override
    public BaseActivity getInstance() {
        return (BaseActivity) requireActivity();
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }

    @Override
    public void onUploadSuc(String url) {
    }

    /**
     * The upload type becomes the message type, so the send that follows carries the media type
     * and URL instead of text.
     */
    @Override
    public void onUploadSuc(String type, String url) {
        sendMsg(type, url);

    }

    @Override
    public void onUploadFail(int code, String msg) {
        // A failed upload drops the pending image so a later send does not attach its path.
        tempFile = null;
    }

    @Override
    public void onSendSuc(String type, ChatIMMsgInfo message) {
        // A null or empty type means a text send, so only then is the input cleared; media sends
        // leave any typed text in place.
        if (TextUtils.isEmpty(type)) {
            resetInput();
        }
        // Only a pending image gets its local path, and its width and height are copied only when
        // the type matches ChatMediaType.IMAGE and a size was read.
        if (tempFile != null && !TextUtils.isEmpty(type)) {
            message.localFileUrl = tempFile.getAbsolutePath();
            if (type.equals(ChatMediaType.IMAGE.name()) && mViewModel.picSize != null) {
                message.imageWidth = mViewModel.picSize[0];
                message.imageHeight = mViewModel.picSize[1];
            }
            tempFile = null;

        }
        // Every successful send is posted as a new-message event through DBManager.
        DBManager.getInstance().postNewMsgEvent(new IMMessageNewEvent(message));

    }

    /**
     * Opens the batch record screen for the stored category and closes both batch screens.
     */
    @Override
    public void onBatchSendSuc(String messageId, String chatCategoryId) {
        RouteManager.goBatchRecord(mViewModel.chatCategoryId);
        ActivityUtils.finishActivity(ChatBatchSendSelectActivity.class);
        ActivityUtils.finishActivity(ChatBatchInputActivity.class);
    }

    @Override
    public void onEditSuc() {
        resetInput();
    }

    /**
     * emoji callback
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEmoji(EmojiEvent emojiEvent) {
        if (null == emojiEvent) {
            return;
        }

        // An empty emoji string at position 27 acts as the panel's delete key; any other event
        // appends its string, which the text watcher then turns into a span.
        if (StringUtils.isEmpty(emojiEvent.getEmojiStr()) && emojiEvent.getPosition() == 27) {
            keycodeBackDelete();
        } else {
            binding.etMsgInput.append(emojiEvent.getEmojiStr());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMenuEvent(ChatMenuActionEvent event) {
        // updateMsg is set for every action, so a later send in quote or edit state refers to this
        // message.
        mViewModel.updateMsg = event.getChatMsgInfo();
        switch (event.getActionType()) {
            case "quote": {
                // A quote with no content switches to quote mode and shows the quoted message
                // above an empty box; a quote with content is sent at once through sendMsg, which
                // uses the current input state.
                if (TextUtils.isEmpty(event.getContent())) {
                    mViewModel.setInputState(2);
                    binding.viewQuote.refreshData(event.getChatMsgInfo());
                    binding.etMsgInput.setText(null);

                } else {
                    sendMsg(null, event.getContent());
                }
            }
            break;
            case "forward":
                ChatForwardActivity.start(event.getChatMsgInfo());
                break;
            case "copy": {
                ClipboardUtils.copyText(event.getChatMsgInfo().content);
                ToastUtils.showLong(R.string.Msg_CopySuccess);
            }
            break;
            case "edit":
                // Edit state puts the original content in the box, and the next send calls editMsg
                // with this message's id.
                mViewModel.setInputState(3);
                binding.etMsgInput.setText(event.getChatMsgInfo().content);
                break;
            case "delete":
                // Deletion is passed to the presenter with the message's chat id and id.
                mPresenter.deleteMsg(event.getChatMsgInfo().chatId, event.getChatMsgInfo().id);
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host to react when the soft keyboard appears; it is called from the
     * soft-input listener on each positive height.
     */
    public interface OnKeyboardShownListener {
        /**
         * 键盘展示回调
         */
        void onKeyboardShown();
    }
}
