/*
 * Immutable event that carries only the type string of the dismissed dialog, so receivers can
 * filter on it.
 */
package com.landavo.base.app.event;

/**
 * 弹窗关闭事件，带弹窗类型
 */
public class DialogDismissEvent {
    private final String dialogType;

    public DialogDismissEvent(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogType() {
        return dialogType;
    }
}
