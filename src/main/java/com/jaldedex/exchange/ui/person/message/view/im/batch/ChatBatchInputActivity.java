/*
 * Sends one message to several chats at once. The target chats are read from a JSON intent extra
 * and handed, with a category id, to an input panel fragment, and the screen shows a count and a
 * comma-joined list of recipient names. Taps above the panel area close the emoji panel and the
 * soft keyboard. Image-pick results are passed on to the panel fragment.
 */
package com.jaldedex.exchange.ui.person.message.view.im.batch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.ui.person.message.view.fragment.ChatInputPanelFragment;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.view.ExpandableTextView;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 发送群聊输入
 */
@SuppressLint("NonConstantResourceId")
public class ChatBatchInputActivity extends BaseActivity implements CustomAdapt {
    private ChatInputPanelFragment inputPanelFragment;
    private List<ChatListBean> chatList;

    /**
     * Layout sizes scale from the screen width, which is treated as 375dp as returned by
     * getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_batch_input;
    }

    @Override
    protected void onDestroy() {
        // Removes any soft-input listener on this window so it does not outlive the activity.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // chatList may be null or empty, so initData checks it with isNotEmpty before using it.
        chatList = JSON.parseArray(getIntent().getStringExtra("params_json"), ChatListBean.class);
        setTitleName(R.string.Message_Group_Send);
        // Clears fragments already held by the manager, such as ones restored after recreation, so
        // only one input panel ends up in the container.
        FragmentUtils.removeAll(getSupportFragmentManager());
        inputPanelFragment = ChatInputPanelFragment.newInstance(chatList, getIntent().getStringExtra("chatCategoryId"));
        FragmentUtils.add(getSupportFragmentManager(), inputPanelFragment, R.id.layout_input_container);
    }

    @Override
    protected void initData() {
        if (ObjectUtils.isNotEmpty(chatList)) {
            TextView tv_send_title = findViewById(R.id.tv_send_title);
            ExpandableTextView tv_send_users = findViewById(R.id.tv_send_users);
            tv_send_title.setText(getString(R.string.Message_Group_Send_Tip, chatList.size() + ""));
            StringBuilder sb = new StringBuilder();
            // Each name is followed by a comma, so names A, B and C build "A,B,C,". The substring
            // below drops the last comma to give "A,B,C". The list is known to be non-empty here,
            // so the builder holds at least one character.
            for (int i = 0; i < chatList.size(); i++) {
                sb.append(chatList.get(i).getName());
                sb.append(",");
            }

            // Posted to the view's queue, so the text is set later on the UI thread rather than
            // during initData.
            tv_send_users.post(() -> tv_send_users.setExpandableText(sb.substring(0, sb.length() - 1)));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The cutoff is screen height minus keyboard height, which defaults to the panel
            // height, minus input bar height and nav bar height. For example, 2000 - 600 - 120 -
            // 80 = 1200: a tap at y=1000 closes the panels, and a tap at y=1500 passes through.
            if (ev.getY() < ScreenUtils.getScreenHeight() - UIUtils.getKeyBoardHeight("keyboard_height_key", getResources()
                    .getDimensionPixelSize(R.dimen.chat_panel_height)) - getResources()
                    .getDimension(R.dimen.chat_bottom_input_bar_height) - BarUtils.getNavBarHeight()) {
                if (inputPanelFragment != null) {
                    inputPanelFragment.hideEmoji();
                }
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                    // Consuming the tap means it only closes the keyboard and never reaches the
                    // view under it. With no keyboard showing, the event still goes on normally.
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Only image-pick results are forwarded, by hand, to the panel fragment.
            case CameraUtils.REQUEST_CODE_PICK_IMAGE:
                if (inputPanelFragment != null) {
                    inputPanelFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }
}
