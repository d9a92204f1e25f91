/*
 * Text view acting as a drop-down. setItemsData copies the options into its own list. A click
 * builds a ListPopupWindow of labels anchored to the view, and choosing a row shows that option
 * and reports its code. Labels are built in list order, so the clicked position indexes straight
 * back into items.
 */
package com.baselibrary.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下拉：显示当前项 code，点击弹出列表，选中后显示新项并回调其 code。
 */
public class SpinnerView extends AppCompatTextView {
    /**
     * The view's own copy of the options; later edits to the caller's list do not reach the popup.
     */
    private final List<SpinnerBean> items = new ArrayList<>();
    private onSpinnerItemClick itemClick;

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this::showPopup);
    }

    public void setItemsData(ArrayList<SpinnerBean> data) {
        items.clear();
        if (data != null) items.addAll(data);
    }

    public void showData(String code, String desc) {
        setText(code);
        setContentDescription(desc);
    }

    public void setItemClick(onSpinnerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private void showPopup(View anchor) {
        // With no options, a click shows nothing.
        if (items.isEmpty()) return;
        List<String> labels = new ArrayList<>();
        for (SpinnerBean bean : items) {
            // The label is "code  desc", or only the code when desc is null.
            labels.add(bean.getDesc() == null ? bean.getCode() : bean.getCode() + "  " + bean.getDesc());
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        popup.setAnchorView(anchor);
        // Modal, so a touch outside dismisses the popup instead of reaching the views behind it.
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            SpinnerBean bean = items.get(position);
            popup.dismiss();
            showData(bean.getCode(), bean.getDesc());
            if (itemClick != null) itemClick.onSpineerItemClick(bean.getCode());
        });
        popup.show();
    }

    public interface onSpinnerItemClick {
        void onSpineerItemClick(String code);
    }
}
