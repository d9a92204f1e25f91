/*
 * Arguments of a text dialog, built either by three chained constructors or by a Builder. The
 * four-argument constructor sets type, content and the buttons, the six-argument one adds params
 * and showWait, and the nine-argument one adds the title, colour and gravity. The Builder starts
 * from the no-argument constructor, so cancelAble stays true and the int options stay 0.
 */
package com.jaldedex.exchange.bean.dialog;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * TextDialog 参数；type and params come back in the DialogResultBean of the confirm/cancel events.
 */
@Data
@NoArgsConstructor
public class DialogRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String params;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    /**
     * Confirm shows the waiting view until a CloseDialogEvent closes the dialog.
     */
    private boolean showWait;
    /**
     * Defaults to true; only the setter changes it, because no constructor takes it.
     */
    private boolean cancelAble = true;
    /**
     * Colour resource of the confirm text, 0 keeps the layout's.
     */
    private int confirmColor;
    /**
     * Gravity of the content text, 0 keeps the layout's.
     */
    private int gravity;

    public DialogRequestBean(String type, String content, String confirm, String cancel) {
        this.type = type;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    public DialogRequestBean(String type, String params, String content, String confirm, String cancel, boolean showWait) {
        // Delegates first, so params and showWait are set on top of the shared fields.
        this(type, content, confirm, cancel);
        this.params = params;
        this.showWait = showWait;
    }

    public DialogRequestBean(String type, String params, String title, String content, String confirm, String cancel,
                             boolean showWait, int confirmColor, int gravity) {
        // Builds on the six-argument form; a confirmColor or gravity of 0 leaves the layout's own
        // values.
        this(type, params, content, confirm, cancel, showWait);
        this.title = title;
        this.confirmColor = confirmColor;
        this.gravity = gravity;
    }

    public static class Builder {
        /**
         * The Builder fills one bean, and build returns that same instance each time, so setter
         * calls made after build still change it.
         */
        private final DialogRequestBean bean = new DialogRequestBean();

        public Builder setTitle(String title) {
            bean.title = title;
            return this;
        }

        public Builder setContent(String content) {
            bean.content = content;
            return this;
        }

        public Builder setConfirm(String confirm) {
            bean.confirm = confirm;
            return this;
        }

        public DialogRequestBean build() {
            return bean;
        }
    }
}
