/*
 * Single-method callback that hands a DialogBean back after a dialog confirms.
 */
package com.baselibrary.dialog.base;

/**
 * 弹窗确认后回传数据
 */
public interface DialogDataInterface {
    void dialogSucess(DialogBean bean);
}
