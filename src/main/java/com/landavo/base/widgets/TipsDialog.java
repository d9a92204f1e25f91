/*
 * Non-instantiable holder whose nested Builder only passes the context to TipsButtonDialog.Builder
 * and inherits all its behavior.
 */
package com.landavo.base.widgets;

import android.content.Context;

import com.jaldedex.exchange.ui.dialog.TipsButtonDialog;

/**
 * 提示弹窗（标题、内容、确定/取消）。与 TipsButtonDialog 是同一个弹窗，Builder 沿用其实现。
 */
public class TipsDialog {
    private TipsDialog() {
    }

    public static class Builder extends TipsButtonDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
