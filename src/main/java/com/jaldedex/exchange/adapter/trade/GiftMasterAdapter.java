/*
 * Single-choice list of reward amounts. The last item is an editable field for a custom amount;
 * the rest show fixed strings. A text watcher clamps typed whole numbers to limitMaxAmount and
 * stores the result in inputAmount. Focusing the field selects the last position. getAmount
 * returns inputAmount when that position is selected, or else the selected item's string. The
 * adapter keeps the most recently created holder in viewHolder, and getAmount uses it to hide the
 * keyboard.
 */
package com.jaldedex.exchange.adapter.trade;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaldedex.exchange.R;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;

import java.util.List;

/**
 * 奖励金额选择适配器
 */
public class GiftMasterAdapter extends BaseSingleSelectAdapter<String, GiftMasterAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Upper bound for a typed amount; a larger whole number is replaced by this value in both the
     * field and inputAmount.
     */
    private int limitMaxAmount;
    /**
     * Latest accepted text from the custom-amount field. It is empty when the field is cleared,
     * and is what getAmount returns for the last position.
     */
    private String inputAmount = "";
    /**
     * Replaced on every onCreateViewHolder call, so it holds whichever holder was created last.
     */
    private ViewHolder viewHolder;

    public GiftMasterAdapter(Context context, List<String> data, int limitMaxAmount) {
        super(context, data);
        mContext = context;
        this.limitMaxAmount = limitMaxAmount;
    }


    @Override
    public GiftMasterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(getLayoutInflater().inflate(R.layout.item_reward_master_layout, parent, false), getOnItemClickListener());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GiftMasterAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position, getSelectPosition() == position);
    }


    /**
     * 获取选中金额，选中手动输入项时隐藏键盘
     */
    public String getAmount() {
        // The last position is the manual-input row. When it is selected, the keyboard is hidden
        // and the typed value is returned, which may be an empty string.
        if (getSelectPosition() == getItemCount() - 1) {
            viewHolder.hideKeyBoard();
            return inputAmount;
        } else {
            return getItem(getSelectPosition());
        }
    }


    class ViewHolder extends ClickableViewHolder {
        private ConstraintLayout bgView;
        private EditText amountEt;
        private TextView amountTv;

        public ViewHolder(View rootView, OnItemClickListener onItemClickListener) {
            super(rootView, onItemClickListener);
            bgView = rootView.findViewById(R.id.bg_view);
            amountEt = rootView.findViewById(R.id.amount_et);
            amountTv = rootView.findViewById(R.id.amount_tv);
            // The watcher is added once per holder in the constructor, not on each bind, so each
            // holder has exactly one watcher.
            amountEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String input = s.toString();
                    if (TextUtils.isEmpty(input)) {
                        inputAmount = "";
                    } else {
                        try {
                            int i = Integer.parseInt(input);
                            // Example with a limit of 500: typing "800" parses to 800, so
                            // inputAmount and the field become "500" and the cursor moves to the
                            // end. That setText runs this watcher again with "500", which passes
                            // the check, so the rewrite stops after one round.
                            if (i > limitMaxAmount) {
                                inputAmount = String.valueOf(limitMaxAmount);
                                amountEt.setText(inputAmount);
                                amountEt.setSelection(inputAmount.length());
                            } else {
                                // Within the limit the text is stored as typed, so "050" is kept
                                // as "050" even though it parses to 50.
                                inputAmount = input;
                            }
                        } catch (Exception e) {
                            // A whole number too long for an int is clamped to the cap; other
                            // input that does not parse as an int is kept as typed.
                            if (TextUtils.isDigitsOnly(input)) {
                                inputAmount = String.valueOf(limitMaxAmount);
                                amountEt.setText(inputAmount);
                                amountEt.setSelection(inputAmount.length());
                            } else {
                                inputAmount = input;
                            }
                        }
                    }
                }
            });
            // Gaining focus in the field selects the input row. Losing focus hides the soft
            // keyboard.
            amountEt.setOnFocusChangeListener(((v, hasFocus) -> {
                if (hasFocus) {
                    setSelectPosition(getItemCount() - 1);
                } else {
                    KeyboardUtils.hideSoftInput(amountEt);
                }
            }));

        }


        /**
         * The position is compared with the last index to choose the editable field or the fixed
         * label for this row.
         */
        void bindData(String info, int position, boolean isSelect) {
            bgView.setSelected(isSelect);
            if (position == getItemCount() - 1) {//最后一个item是用户手动输入的
                // Selecting the input row clears the field. The watcher then sees empty text, so
                // inputAmount is reset to "". When the row is not selected, the field shows the
                // item's own string.
                amountEt.setText(isSelect ? "" : info);
                amountEt.setVisibility(View.VISIBLE);
                amountTv.setVisibility(View.GONE);
                if (isSelect) {
                    // Focus is requested when the row is selected, so the focus listener calls
                    // setSelectPosition again with the same last position.
                    amountEt.requestFocus();
                    KeyboardUtils.showSoftInput(amountEt);
                }
            } else {
                amountTv.setText(info);
                amountTv.setVisibility(View.VISIBLE);
                amountEt.setVisibility(View.GONE);
            }
        }

        /**
         * Called by getAmount when the typed amount is read.
         */
        public void hideKeyBoard() {
            KeyboardUtils.hideSoftInput(amountEt);
        }
    }

}
