/*
 * Edits either a private chat remark or a group introduction in one text field, depending on the
 * "isRemark" extra. lastStr keeps the starting text, and a watcher greys out and disables the done
 * button while the trimmed input equals it. Done hides the keyboard and sends the trimmed text
 * through setChatPrivateRemark or updateGroupIntroduce. Either result callback posts
 * GroupChatInfoUpdateEvent and closes the screen.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.text.Editable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupChatIntroduceBinding;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class GroupChatIntroduceActivity extends BaseVMActivity<ChatBean, GroupChatPresenter, BaseViewModel, ActivityGroupChatIntroduceBinding> implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    /**
     * Starting text taken from the intent extras. It is not trimmed, so if the extra has
     * surrounding spaces or is null, no input ever matches it and the button stays enabled.
     */
    String lastStr;

    @Override
    protected GroupChatPresenter createPresenter() {

        return new GroupChatPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    protected void initViews() {

        super.initViews();
        setTitleName(getIntent().getBooleanExtra("isRemark", false) ? R.string.Remit_UserInfo_RemarkPlaceHolder : R.string.Chat_Group_Introduction);
        if (getIntent().getBooleanExtra("isRemark", false)) {
            lastStr = getIntent().getStringExtra("remark");
            // Remark mode always allows editing and shows no hint.
            binding.etIntroduce.setText(getIntent().getStringExtra("remark"));
            binding.etIntroduce.setHint("");
        } else {
            //简介
            lastStr = getIntent().getStringExtra("introduce");
            // In introduction mode only the owner sees the hint and can focus and edit the field,
            // so everyone else gets read-only text.
            binding.etIntroduce.setHint(getIntent().getBooleanExtra("isOwner", false) ? getString(R.string.Chat_Group_Introduction) : "");
            binding.etIntroduce.setText(getIntent().getStringExtra("introduce"));
            binding.etIntroduce.setFocusable(getIntent().getBooleanExtra("isOwner", false));
            binding.etIntroduce.setEnabled(getIntent().getBooleanExtra("isOwner", false));
        }

        // INVISIBLE rather than GONE keeps the button's layout space for viewers who cannot edit.
        binding.btnDown.setVisibility(getIntent().getBooleanExtra("isRemark", false) || getIntent().getBooleanExtra("isOwner", false) ? View.VISIBLE : View.INVISIBLE);

        // The watcher is added after setText, so it does not run for the starting text. The button
        // keeps its layout look and stays clickable until the first edit.
        binding.btnDown.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(GroupChatIntroduceActivity.this);
            if (getIntent().getBooleanExtra("isRemark", false)) {
                // A remark needs both the "imUserIdTo" and "userIdTo" extras of the other user.
                mPresenter.setChatPrivateRemark(getIntent().getStringExtra("imUserIdTo"), binding.etIntroduce.getText().toString().trim(), getIntent().getStringExtra("userIdTo"));
            } else {
                mPresenter.updateGroupIntroduce(getIntent().getStringExtra("groupId"), binding.etIntroduce.getText().toString().trim());
            }
        });

        binding.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Compares the trimmed input, so text that differs only by surrounding spaces
                // still counts as unchanged.
                if (s.toString().trim().equals(lastStr)) {
                    binding.btnDown.setBackgroundTintList(ContextCompat.getColorStateList(GroupChatIntroduceActivity.this, R.color.color_DBDCE0));
                    binding.btnDown.setClickable(false);
                } else {
                    binding.btnDown.setBackgroundTintList(ContextCompat.getColorStateList(GroupChatIntroduceActivity.this, R.color.main_color));
                    binding.btnDown.setClickable(true);
                }
            }
        });


    }

    @Override
    public void getChatGroupInfoUpdateResult(String result) {
        // Asks listeners to reload group info, then closes.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        finish();
    }

    @Override
    public void getChatPrivateUpdateSetInfoResult(String result) {
        // Uses the same update event after a remark is saved.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        finish();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen has no view model.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_chat_introduce;
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
