/*
 * Hosts a full-screen live chat view in R.id.chat_window, handing all chat behaviour to the
 * LiveChatUtil instance for this activity. The screen has no presenter and registers no listeners
 * of its own.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.content.Intent;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.utils.LiveChatUtil;

/**
 * 在线客服：整页的 LiveChat 聊天窗口，客服组取自缓存或客服列表。
 */
public class LiveChatActivity extends MyBaseActivity<MainBean, BasePresenter> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initViews() {
        // The chat view is bound to chat_window before it is started.
        LiveChatUtil.getInstance(this).initChatView(R.id.chat_window).startLiveChatView();
    }

    @Override
    public void onBackPressed() {
        // The chat gets the back press first; the activity closes only when the chat reports that
        // it did not handle it.
        if (!LiveChatUtil.getInstance(this).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the chat after the base class has handled them.
        LiveChatUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }
}
