/*
 * Renders message rows as a position label plus a line chart whose data is random numbers made on
 * each bind, not values from the message bean, which convert does not read. convert builds eleven
 * InfoTimeBean points, convertTLineBean maps each to a chart point, and the chart label is another
 * random value.
 */
package com.jaldedex.exchange.adapter.my;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.ui.MChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public TestAdapter(List<MessageBean> data) {
        super(R.layout.item_test_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.textview, "No." + helper.getAdapterPosition());
        MChartView chartView = helper.getView(R.id.chart_view);

        List<InfoTimeBean> lineBeans = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Each value is a random BigDecimal in a fixed range, e.g. nextInt(100) + 200 lies in
            // 200 to 299, and every point takes the current time in milliseconds as text.
            lineBeans.add(new InfoTimeBean(new BigDecimal(new Random().nextInt(100) + 200), new BigDecimal(new Random().nextInt(200) + 100), new BigDecimal(new Random().nextInt(130) + 200), new BigDecimal(new Random().nextInt(170) + 100), "" + TimeUtils.getNowMills(), new BigDecimal(new Random().nextInt(120) + 110)));
        }
        chartView.setData(convertTLineBean(lineBeans));
        chartView.refreshLabel("" + (new Random().nextInt(200) + 100), ContextCompat.getColor(getContext(), R.color.black_666));
    }

    private List<TLineBean> convertTLineBean(List<InfoTimeBean> lineBeans) {
        List<TLineBean> list = new ArrayList<>();
        if (lineBeans != null) {
            for (InfoTimeBean bean : lineBeans) {
                // The time text is parsed back to a long for both the date label and the x value,
                // and getO supplies the y value as a float.
                list.add(new TLineBean(DateFormatUtils.getDateStamp(Long.valueOf(bean.getT())), Long.valueOf(bean.getT()), bean.getO().floatValue()));
            }
        }
        return list;
    }
}
