/*
 * Shows a trade's details as name and content rows. A row whose close type equals "STOP_OUT" gets
 * red content text and a visible warning icon. Tapping either of them opens TradeExplainDialog of
 * the warning type through the FragmentManager stored at construction.
 */
package com.jaldedex.exchange.adapter.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeDetailItemBean;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;

import java.util.List;

/**
 * 交易详情列表适配器
 */
public class TradeDetailListAdapter extends BaseQuickAdapter<TradeDetailItemBean, BaseViewHolder> {

    private FragmentManager fragmentManager;

    public TradeDetailListAdapter(List<TradeDetailItemBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_detail_info, data);
        this.fragmentManager = fragmentManager;
    }


    @Override
    protected void convert(BaseViewHolder helper, TradeDetailItemBean item) {
        ImageView warningHintIv=    helper.getView(R.id.iv_warning_hint);
        TextView tradeContentTv=    helper.getView(R.id.tv_trade_content);
        helper.setText(R.id.tv_trade_name, item.getName());
        tradeContentTv.setText(item.getContent());

        // The emptiness check comes first, so equals is never reached with a null close type.
        if ((!StringUtils.isEmpty(item.getCloseType()))&&item.getCloseType().equals("STOP_OUT")){
            tradeContentTv.setTextColor(ContextCompat.getColor(getContext(),R.color.warn_red_color));
            warningHintIv.setVisibility(View.VISIBLE);
            // The icon and the content text open the same warning dialog, so either one can be
            // tapped.
            warningHintIv.setOnClickListener(v -> {
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_WARNING,fragmentManager);
            });
            tradeContentTv.setOnClickListener(v -> {
                TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_WARNING,fragmentManager);
            });
        }else {
            // Non-stop-out rows reset the colour, hide the icon and remove the content click
            // listener that a recycled stop-out row may have set.
            tradeContentTv.setTextColor(ContextCompat.getColor(getContext(),R.color.black_222));
            warningHintIv.setVisibility(View.GONE);
            tradeContentTv.setOnClickListener(null);
        }
    }



}
