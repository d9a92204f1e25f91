/*
 * Shows a shadowed dropdown menu whose entries each carry a code that picks a destination screen
 * or route, and closes after any tap. initView builds the content, wires the click and back-key
 * handling, and measures the list width once. showView then uses that stored width to place the
 * menu so it extends to the left of the anchor.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessagePopBean;
import com.jaldedex.exchange.ui.person.message.view.chat.MessageSetPopAdapter;
import com.jaldedex.exchange.ui.person.message.view.im.account.IMAccountActivity;
import com.jaldedex.exchange.ui.person.message.view.set.MessageSetActivity;

import java.util.List;

public class MessageSetPop extends PopupWindow {
    private Context mContext;
    private View showUpView;
    private List<MessagePopBean> list;
    /**
     * List width in pixels, measured once during construction. showView reads it to shift the
     * popup left.
     */
    private int width;
    public MessageSetPop(Context context, View view, List<MessagePopBean> list){
        mContext = context;
        showUpView = view;
        this.list = list;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_message_set_pop, null);
        // A light shadow of 2dp with an 8dp corner radius is drawn around the menu content.
        ShadowUtils.Config config = new ShadowUtils.Config().setShadowColor(0x14000000)
                .setShadowSize(SizeUtils.dp2px(2)).setShadowRadius(SizeUtils.dp2px(8));
        ShadowUtils.apply(view, config);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        view.setFocusableInTouchMode(true);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MessageSetPopAdapter mAdapter = new MessageSetPopAdapter(list);
        recyclerView.setAdapter(mAdapter);
        // The code of the tapped entry, not its position, selects the action. Codes 0 and 3 open
        // screens directly, and codes 1 and 2 go through ARouter paths. Any other code does
        // nothing, but the menu still closes.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            switch (list.get(position).getCode()){
                case 0:
                    IMAccountActivity.start();
                    break;
                case 1:
                    ARouter.getInstance().build("/app/im/startGroupChat").navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/app/im/grouplist").navigation();
                    break;
                case 3:
                    MessageSetActivity.start();
                    break;
            }
            dismiss();
        });
        // The back key closes the menu and is consumed, in the same way as in the group popup.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dismiss();
                return true;
            }
            return false;
        });
        // Measured here, before the popup is shown, so the offset is known when showView runs.
        width = SizeUtils.getMeasuredWidth(recyclerView);
    }

    /**
     * The x offset moves the popup left by its width minus 22dp. For example, with width 300px and
     * 22dp equal to 44px, the offset is -256, so the menu's right edge lands 44px right of the
     * anchor's left edge.
     */
    public void showView() {
        showAsDropDown(showUpView, -(width - SizeUtils.dp2px(22)), SizeUtils.dp2px(4), Gravity.BOTTOM);
    }
}
