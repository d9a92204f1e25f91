/*
 * Shows a dropdown popup that lists MessagePopBean entries in a vertical RecyclerView and passes
 * item taps to the listener supplied by the caller. The constructor stores the context, anchor
 * view and list, then builds the content at once, so the adapter exists before setList or showView
 * can be called. The popup takes focus and closes on the back key or on a touch outside it.
 */
package com.jaldedex.exchange.ui.person.message.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessagePopBean;
import com.jaldedex.exchange.ui.person.message.view.chat.MessageGroupPopAdapter;

import java.util.List;

public class MessageGroupPop extends PopupWindow {
    private Context mContext;
    private View showUpView;
    private List<MessagePopBean> list;
    private MessageGroupPopAdapter mAdapter;
    public MessageGroupPop(Context context, View view, List<MessagePopBean> list, OnItemClickListener listener){
        mContext = context;
        showUpView = view;
        this.list = list;
        initView(listener);
    }

    /**
     * Keeps the field and the adapter pointing at the same list, so items tapped later match what
     * is displayed.
     */
    public void setList(List<MessagePopBean> list) {
        this.list = list;
        mAdapter.setList(list);
    }

    private void initView(OnItemClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_message_group_pop, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus on the popup together with focusable-in-touch-mode content lets the key listener
        // below receive the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        view.setFocusableInTouchMode(true);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageGroupPopAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listener);
        // The back key closes the popup and is consumed, so it does not also reach the screen
        // underneath.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dismiss();
                return true;
            }
            return false;
        });
    }

    /**
     * The popup opens 4dp below the anchor given to the constructor, shifted sideways by offsetX
     * pixels.
     */
    public void showView(int offsetX) {
        showAsDropDown(showUpView, offsetX, SizeUtils.dp2px(4), Gravity.BOTTOM);
    }
}
