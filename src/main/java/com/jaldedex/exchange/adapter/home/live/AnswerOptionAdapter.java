/*
 * Renders one row per AnswerOptionBean, choosing the badge and row background by comparing the
 * option's key with the correct answer and the user's answer. With answerType 3 the results are
 * revealed: the correct option gets a tick icon, a wrong user pick gets a cross icon, and the rest
 * show their key in a grey ring. Any other type only highlights the user's current pick.
 * setUserAnswer changes that pick, but the rows show it only after the caller notifies the
 * adapter.
 */
package com.jaldedex.exchange.adapter.home.live;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.live.AnswerOptionBean;

import java.util.List;

public class AnswerOptionAdapter extends BaseQuickAdapter<AnswerOptionBean, BaseViewHolder> {

    /**
     * Set once in the constructor; options are matched against it by exact string equality.
     */
    private String answer;
    /**
     * The only field that can change after construction, through setUserAnswer.
     */
    private String userAnswer;
    /**
     * Only the value 3 switches on the right/wrong reveal; every other value uses the
     * selection-only branch.
     */
    private int answerType;

    public AnswerOptionAdapter(int type, String answer, String userAnswer, List<AnswerOptionBean> datas) {
        super(R.layout.item_answer_option, datas);
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.answerType = type;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOptionBean item) {
        helper.setText(R.id.tv_option_content, item.getContent());
        // equals is called on the option key, so a null answer or userAnswer simply gives false
        // for every row.
        boolean answerRight = item.getOption().equals(answer);
        boolean userRight = item.getOption().equals(userAnswer);
        if (answerType == 3) {
            // The correct answer is checked before the user's pick, so a right pick shows the tick
            // and not the cross. With answer "B" and userAnswer "B", row B gets the tick and row A
            // stays plain.
            if (answerRight) {
                helper.setBackgroundResource(R.id.tv_option, R.mipmap.icon_zhengque);
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_f3f7ff));
                // The key text is cleared so it does not overlap the icon background.
                helper.setText(R.id.tv_option, "");
            } else if (userRight) {
                helper.setBackgroundResource(R.id.tv_option, R.mipmap.icon_dacuo);
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_ffe8e8));
                helper.setText(R.id.tv_option, "");
            } else {
                // Every branch sets the badge, the text and the background, so a recycled holder
                // never keeps the previous row's icon.
                helper.setBackgroundResource(R.id.tv_option, R.drawable.gray_stroke_trance_round_bg);
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.white));
                helper.setText(R.id.tv_option, item.getOption());
            }
        } else {
            if (userRight) {
                helper.setBackgroundResource(R.id.tv_option, R.drawable.round_selected_ring_bg);
                helper.setText(R.id.tv_option, "");
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_f3f7ff));
            } else {
                helper.setBackgroundResource(R.id.tv_option, R.drawable.gray_stroke_trance_round_bg);
                helper.setText(R.id.tv_option, item.getOption());
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }
}
