/*
 * Displays one message type's name and a push switch that is on only for the exact status ENABLE.
 * Toggling the switch sends the new state for that type's key through MessageSetPresenter.
 */
package com.jaldedex.exchange.adapter.view.my;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.ui.person.message.presenter.MessageSetPresenter;

/**
 * One message type with its push switch, as in the message settings list.
 */
public class ItemMessageTypeView extends BaseItemView<MessageTypeBean> {

    public ItemMessageTypeView(Context context) {
        this(context, null);
    }

    public ItemMessageTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMessageTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_message_set_layout;
    }

    public void bindData(MessageTypeBean infoBean, int position, boolean isLast) {
        bindData(infoBean, position);
    }

    @Override
    protected void setView(MessageTypeBean infoBean) {
        ((TextView) findViewById(R.id.tv_type)).setText(infoBean.getTypeDesc());
        Switch switchView = findViewById(R.id.switch_list_holder);
        // Clearing the listener before setChecked keeps the restored state from firing an update
        // request, including on a row reused for another bean.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked("ENABLE".equals(infoBean.getSwitchStatus()));
        // The switch keys are the type codes with the notice/message prefix, e.g. FRONT_MESSAGE_SYSTEM.
        String type = "NOTICE".equals(infoBean.getTypeCode()) ? "FRONT_NOTICE" : "FRONT_MESSAGE_" + infoBean.getTypeCode();
        // Each toggle sends one request with the key computed above and the new checked state.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> new MessageSetPresenter(null).updateNoticeState(type, isChecked));
    }
}
