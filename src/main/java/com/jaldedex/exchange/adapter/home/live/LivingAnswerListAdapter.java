/*
 * Shows quiz questions, each with a nested RecyclerView of AnswerOptionAdapter rows built from the
 * question's bean. With answerType 2 a tapped option is written into the bean as the user's
 * answer, and both adapters refresh. Type 3 reveals the analysis and the correct answer. An
 * optional bottom padding is applied only to the last question.
 */
package com.jaldedex.exchange.adapter.home.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.live.LivingAnswerListBean;

import java.util.List;

public class LivingAnswerListAdapter extends BaseQuickAdapter<LivingAnswerListBean, BaseViewHolder> {

    /**
     * Reassigned on every convert, so it refers to the adapter of the most recently bound
     * question.
     */
    private AnswerOptionAdapter optionAdapter;
    /**
     * Zero, the default, turns the extra bottom padding off.
     */
    private int paddingBottom;
    private int answerType;

    public LivingAnswerListAdapter(int answerType, List<LivingAnswerListBean> list) {
        super(R.layout.item_living_answer, list);
        this.answerType = answerType;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    /**
     * Used by the next bind; rows already shown keep their look until the adapter is notified.
     */
    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingAnswerListBean item) {
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_answer_title));
        helper.setText(R.id.tv_answer_title, item.getQuestionName());

        // type 3 shows the analysis and the correct answer
        if (answerType == 3) {
            helper.setText(R.id.tv_answer_analysis, item.getAnalyze());
            helper.setText(R.id.tv_answer, item.getAnswer());
            // setGone with false makes the analysis block visible.
            helper.setGone(R.id.cl_answer_analysis, false);
        } else {
            helper.setGone(R.id.cl_answer_analysis, true);
        }
        // A new option adapter is built on each bind from the bean's fields, so a pick stored in
        // the bean survives rebinding.
        optionAdapter = new AnswerOptionAdapter(answerType, item.getAnswer(), item.getUserAnswer(), item.getOptions());
        UIUtils.setRecyclerDes(getContext(), (RecyclerView) helper.getView(R.id.rv_answer_options), false);
        ((RecyclerView) helper.getView(R.id.rv_answer_options)).setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only type 2 accepts a selection; taps in any other type do nothing.
                if (answerType == 2) {
                    optionAdapter.setUserAnswer(item.getOptions().get(position).getOption());
                    // Storing the pick in the bean lets the next convert pass it to the new option
                    // adapter.
                    item.setUserAnswer(item.getOptions().get(position).getOption());
                    optionAdapter.notifyDataSetChanged();
                    // The outer refresh rebinds every question, which rebuilds each option list
                    // from its bean.
                    notifyDataSetChanged();
                }
            }
        });

        // With 5 questions and a padding of 40, only the item at index 4 is padded. Every other
        // row is reset to zero because holders are recycled.
        if (paddingBottom != 0 && getItemPosition(item) == getData().size() - 1) {
            helper.getView(R.id.ll_item_root).setPadding(0, 0, 0, paddingBottom);
        } else {
            helper.getView(R.id.ll_item_root).setPadding(0, 0, 0, 0);
        }
    }
}
