/*
 * Fills area rows from LoginBean items and, on a tap, stores the chosen area through LoginUtils
 * and posts its phone code on EventBus. The code value passed to the constructor decides which
 * bean fields supply the name and code texts.
 */
package com.jaldedex.exchange.adapter.my.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.utils.data.LoginUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaListAdapter extends BaseQuickAdapter<LoginBean, BaseViewHolder> {

    /**
     * Display mode. 1 shows content and title when they are non-null. Any other value shows desc
     * and phoneCode. 2 also forces the row at position 0 to show desc.
     */
    private int code;

    public AreaListAdapter(List<LoginBean> data, int code) {
        super(R.layout.item_area, data);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginBean item) {
        // Each text falls back on its own. With code 1, a null content with a non-null title shows
        // desc beside the title.
        helper.setText(R.id.tv_area_name, item.getContent() != null && code == 1 ? item.getContent() : item.getDesc());
        helper.setText(R.id.tv_area_code, item.getTitle() != null && code == 1 ? item.getTitle() : item.getPhoneCode());

        if (code == 2 && helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_area_name, item.getDesc());
        }
        helper.getView(R.id.cl_add_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is added to history and saved as the selection before the event goes
                // out. The phone code is turned into a String by concatenation.
                LoginUtils.getInstance().addAreaHistoryData(item);
                LoginUtils.getInstance().saveSelectAreaData(item);
                EventBus.getDefault().post(new AreaCodeEvent(item.getPhoneCode() + ""));
            }
        });
    }


}
