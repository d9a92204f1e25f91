/*
 * Renders each MessageTypeBean as a row with its description and an on/off switch. A toggle calls
 * the presenter's updateNoticeState with the item's type code mapped to its request code, plus the
 * new checked state.
 */
package com.jaldedex.exchange.ui.person.message.view.set;

import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.ui.person.message.presenter.MessageSetPresenter;

import java.util.List;

public class MessageSetAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {
    private MessageSetPresenter mPresenter;

    public MessageSetAdapter(List<MessageTypeBean> data, MessageSetPresenter presenter) {
        super(R.layout.item_message_set_layout, data);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageTypeBean item) {
        holder.setText(R.id.tv_type, item.getTypeDesc());
        Switch switchListHolder = holder.getView(R.id.switch_list_holder);
        // The old listener is removed before setChecked, so the state set on a recycled row does
        // not fire the previous item's listener and send a spurious update.
        switchListHolder.setOnCheckedChangeListener(null);
        // Only the exact value "ENABLE" turns the switch on; null or any other status leaves it
        // off.
        switchListHolder.setChecked("ENABLE".equals(item.getSwitchStatus()));
        switchListHolder.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateNoticeState(getType(item.getTypeCode()), isChecked));
    }

    /**
     * Maps list type codes to request codes, e.g. "SYSTEM" gives "FRONT_MESSAGE_SYSTEM". An
     * unknown code gives "", and a null code throws on the string switch.
     */
    private String getType(String type) {
        switch (type) {
            case "NOTICE":
                return "FRONT_NOTICE";
            case "SYSTEM":
                return "FRONT_MESSAGE_SYSTEM";
            case "QUOTATION":
                return "FRONT_MESSAGE_QUOTATION";
            case "BONUS":
                return "FRONT_MESSAGE_BONUS";
        }
        return "";
    }
}
