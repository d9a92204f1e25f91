/*
 * Lists chart index parameters, each row letting the user set a value with an EditText or a
 * SeekBar kept in step. The seek bar works in offsets from the minimum: max is maxVal - minVal and
 * progress is value - minVal. Text edits are validated and written back to the ChartIndexInfo.
 * Seek bar drags rewrite the text, which then goes through the same validation. The initial
 * progress is applied by a handler 100 ms after binding.
 */
package com.jaldedex.exchange.adapter.quotes.line;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.ChartIndexInfo;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.widgets.recyclerview.adapter.BaseRVAdapter;

public class IndexesSettingAdapter extends BaseRVAdapter<ChartIndexInfo, IndexesSettingAdapter.ViewHolder> {

    public IndexesSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_chart_index_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * With minVal 5, maxVal 30 and value 12, the seek bar gets max 25 and progress 7.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.value_et)
        EditText valueEt;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.min_tv)
        TextView minTv;
        @BindView(R.id.max_tv)
        TextView maxTv;

        private ChartIndexInfo info;
        /**
         * Reads info when the message runs, so the progress matches the item bound at that moment;
         * a null value puts the bar at 0.
         */
        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (ViewHolder.this.info != null) {
                    seekBar.setProgress(info.getValue() != null ? (info.getValue() - info.getIndexParam().getMinVal()) : 0);
                }
                return true;
            }
        });

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            seekBar.setOnSeekBarChangeListener(this);
            valueEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (null == info) {
                        return;
                    }
                    String valueStr = s.toString();
                    // Clearing the field stores null as the value and moves the bar to the start.
                    if (TextUtils.isEmpty(valueStr)) {
                        seekBar.setProgress(0);
                        info.setValue(null);
                        return;
                    }
                    // Strips one leading zero and rewrites the text, which runs this watcher
                    // again; "07" becomes "7" and "00" becomes "0".
                    if (!valueStr.equals("0") && valueStr.startsWith("0")) {
                        setValueEt(Integer.parseInt(valueStr.substring(1)));
                        return;
                    }
                    int valueInt = Integer.valueOf(s.toString());
                    // Too large a value is replaced by maxVal, and the rewrite runs the watcher
                    // again with the clamped text.
                    if (valueInt > info.getIndexParam().getMaxVal()) {
                        setValueEt(info.getIndexParam().getMaxVal());
                        return;
                    }
                    // A value below minVal is left unstored, so the user can still type toward a
                    // larger number; "1" on the way to "12" with minVal 5 keeps the old value.
                    if (valueInt < info.getIndexParam().getMinVal()) {
                        return;
                    }
                    info.setValue(valueInt);
                    // setProgress from code reports fromUser false, so the seek bar listener does
                    // not rewrite the text.
                    if ((valueInt - info.getIndexParam().getMinVal()) != seekBar.getProgress()) {
                        seekBar.setProgress(valueInt - info.getIndexParam().getMinVal());
                    }
                }
            });
            valueEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When focus leaves, a value still below minVal is raised to minVal.
                    if (!hasFocus && !TextUtils.isEmpty(valueEt.getText().toString().trim())) {
                        int value = Integer.parseInt(valueEt.getText().toString().trim());
                        if (value < info.getIndexParam().getMinVal()) {
                            setValueEt(info.getIndexParam().getMinVal());
                        }

                    }
                }
            });
        }

        void bindData(ChartIndexInfo info) {
            this.info = info;
            // Drops a progress update queued by an earlier bind of this holder, so only one is
            // pending.
            handler.removeMessages(1);
            nameTv.setText(info.getIndexParam().getName());
            minTv.setText(String.valueOf(info.getIndexParam().getMinVal()));
            maxTv.setText(String.valueOf(info.getIndexParam().getMaxVal()));
            if (info.getValue() != null) {
                setValueEt(info.getValue());
            } else {
                valueEt.setText("");
            }
            // The range is set here; the progress follows from the handler 100 ms later.
            seekBar.setMax(info.getIndexParam().getMaxVal() - info.getIndexParam().getMinVal());
            handler.sendEmptyMessageDelayed(1, 100);
        }

        /**
         * Rewrites the text and moves the cursor to its end; the text watcher runs on the new
         * text.
         */
        private void setValueEt(int value) {
            String str = String.valueOf(value);
            valueEt.setText(str);
            valueEt.setSelection(str.length());
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags are turned into text; code-driven progress changes are ignored, which
            // avoids a loop with the text watcher.
            if (fromUser) {
                //value最小值为0，设置minParam可以当最小值是1的时候，不能显示0
                setValueEt(info.getIndexParam().getMinVal() + progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
