/*
 * Bottom dialog listing groups that can be picked, returning the chosen ids through
 * IChooseItemListener. init sets up the window first, then inflates the layout, fills a
 * RecyclerView with AddGroupChooseAdapter and wires the cancel and confirm buttons. Tapping a row
 * toggles its selection only when the item can be added. Confirm hands the comma-separated ids to
 * the listener when at least one row is selected.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.landavo.base.widgets.recyclerview.decoration.HorizontalDividerItemDecoration;

import java.util.List;

public class AddGroupChooseDialog extends Dialog {

    public interface IChooseItemListener {
        /**
         * Receives the selected category ids joined with commas, for example "5,9".
         */
        void getSelectData(String ids);
    }

    private Context mContext;
    private List<ChatAddGroupBean> data;
    private IChooseItemListener listener;

    public AddGroupChooseDialog(Context mContext, List<ChatAddGroupBean> data, IChooseItemListener listener) {
        super(mContext, R.style.DialogTheme_bottom);
        this.mContext = mContext;
        this.data = data;
        this.listener = listener;
        init();
    }

    private void init() {
        initWindow();
        View contentView = View.inflate(mContext, R.layout.dialog_add_group_choose_layout, null);
        setCanceledOnTouchOutside(true);
        setContentView(contentView);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvBtn = contentView.findViewById(R.id.tv_btn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AddGroupChooseAdapter mAdapter = new AddGroupChooseAdapter(mContext, data);
        // Rows that cannot be added ignore taps, so tapping cannot select them.
        mAdapter.setOnItemClickListener((v, position) -> {
            if (mAdapter.getItem(position).isCanAdd()) {
                mAdapter.toggleSelect(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.black_alpha_10)
                .sizeResId(R.dimen.divider_height_small)
                .build());

        tvCancel.setOnClickListener(v -> dismiss());

        // With nothing selected, the confirm tap does nothing. The dialog is not dismissed here,
        // so it stays open unless the listener closes it.
        tvBtn.setOnClickListener(v -> {
            if (mAdapter.getSelectedCount() > 0) {
                listener.getSelectData(mAdapter.getSelectedId());
            }
        });
    }


    /**
     * Shapes the window as a full-width bottom sheet. Padding is removed and the background made
     * transparent so the layout's own edges show, and the height fits the content. The fullscreen
     * flag is set, and the soft keyboard is kept hidden with pan adjustment.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
}
