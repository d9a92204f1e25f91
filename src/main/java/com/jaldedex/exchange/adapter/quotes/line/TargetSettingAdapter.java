/*
 * Shows one editable row per chart indicator parameter, where the user sets an integer value
 * either by typing it or by dragging a seek bar between the parameter's minimum and maximum. Each
 * ViewHolder writes the values it accepts straight back into its bound ChartIndexInfo, so the list
 * items themselves hold the settings. The seek bar's progress is an offset from the minimum, so
 * progress 0 means minVal. A drag rewrites the text, and the text watcher then clamps the value,
 * stores it and resyncs the bar.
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

/**
 * 指标设置
 */
public class TargetSettingAdapter extends BaseRVAdapter<ChartIndexInfo, TargetSettingAdapter.ViewHolder> {
    public TargetSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater()
                .inflate(R.layout.item_target_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(getItem(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        @BindView(R.id.tv_target_name)
        TextView nameTv;
        @BindView(R.id.et_target_value)
        EditText valueEt;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.tv_min)
        TextView minTv;
        @BindView(R.id.tv_max)
        TextView maxTv;

        /**
         * The item currently bound. bindData replaces it whenever the holder is recycled, and the
         * text watcher changes it in place through setValue.
         */
        private ChartIndexInfo info;

        // Syncs the seek bar with the bound value shortly after binding
        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Handles the message sent 100 ms after bindData and reads info when the message
                // arrives. For example, minVal 5 and value 20 give progress 15, and a null value
                // puts the bar at 0.
                if (info != null) {
                    seekBar.setProgress(info.getValue() != null ? info.getValue() - info.getIndexParam().getMinVal() : 0);
                }
                return true;
            }
        });

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            seekBar.setOnSeekBarChangeListener(this);

            valueEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (info == null) {
                        return;
                    }

                    String value = s.toString();
                    if (TextUtils.isEmpty(value)) {
                        seekBar.setProgress(0);
                        info.setValue(null);
                        return;
                    }

                    // Removes one leading zero, so "07" becomes "7". The rewrite runs this watcher
                    // again with the new text, which then goes through the checks below.
                    if (!value.equals("0") && value.startsWith("0")) {
                        int newValue = Integer.parseInt(value.substring(1));
                        setValueEt(newValue);
                        return;
                    }

                    int newValue = Integer.valueOf(s.toString());
                    // Replaces a value above the maximum with the maximum; for example, with max
                    // 100, typing 150 shows "100". That rewrite re-enters the watcher, which then
                    // stores 100.
                    if (newValue > info.getIndexParam().getMaxVal()) {
                        setValueEt(info.getIndexParam().getMaxVal());
                        return;
                    }

                    // A value below the minimum stays in the field but is not stored, so typing
                    // can continue (with min 5, "1" on the way to "12"). The focus listener raises
                    // it later.
                    if (newValue < info.getIndexParam().getMinVal()) {
                        return;
                    }

                    info.setValue(newValue);
                    // setProgress here is not from the user, so onProgressChanged does not rewrite
                    // the text, and the two listeners cannot loop.
                    if (newValue - info.getIndexParam().getMinVal() !=  seekBar.getProgress()){
                        seekBar.setProgress(newValue - info.getIndexParam().getMinVal());
                    }
                }
            });

            valueEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When the field loses focus, a value below the minimum is replaced by the
                    // minimum, and the watcher then stores it.
                    if (!hasFocus) {
                        if (!TextUtils.isEmpty(valueEt.getText().toString().trim())){
                            int value= Integer.parseInt(valueEt.getText().toString().trim());
                            if (value < info.getIndexParam().getMinVal()){
                                setValueEt(info.getIndexParam().getMinVal());
                            }
                        }
                    }
                }
            });
        }

        void bindData(ChartIndexInfo info) {
            this.info = info;
            // Cancels a sync still pending from an earlier bind, so only one message runs, 100 ms
            // after this bind.
            handler.removeMessages(1);

            nameTv.setText(info.getIndexParam().getName());
            minTv.setText(String.valueOf(info.getIndexParam().getMinVal()));
            maxTv.setText(String.valueOf(info.getIndexParam().getMaxVal()));
            if (info.getValue() != null) {
                setValueEt(info.getValue());
            } else {
                // Empty text makes the watcher reset the bar to 0 and store null.
                valueEt.setText("");
            }
            // For example, min 5 and max 100 give a bar range of 0 to 95.
            seekBar.setMax(info.getIndexParam().getMaxVal() - info.getIndexParam().getMinVal());
            handler.sendEmptyMessageDelayed(1, 100);
        }

        /**
         * Puts the cursor after the new text. setText triggers the text watcher, which does all
         * the clamping and storing.
         */
        private void setValueEt(int newValue) {
            String str = String.valueOf(newValue);
            valueEt.setText(str);
            valueEt.setSelection(str.length());
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Turns the progress back into a value; progress 15 with min 5 gives 20, which the
                // text watcher then stores.
                setValueEt(progress + info.getIndexParam().getMinVal());

            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
