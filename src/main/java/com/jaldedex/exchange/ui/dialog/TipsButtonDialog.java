/*
 * Builds an AlertDialog from a custom layout with an optional title, message and up to two text
 * buttons. The Builder setters only record values in a private DialogParams. create() inflates the
 * layout, hides the title, message or any button whose text was never set, and returns a dialog
 * that is not yet shown. show() also displays it with a transparent window background and the
 * DialogAnim animation. Button taps reach Builder.onClick, which passes them to the stored
 * listeners with the created dialog and the standard positive or negative button constant; nothing
 * here dismisses the dialog on a tap.
 */
package com.jaldedex.exchange.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jaldedex.exchange.R;

public class TipsButtonDialog {
    /**
     * No instances are made; all use goes through Builder.
     */
    private TipsButtonDialog(){}

    private static class DialogParams{
        public Context context;
        private CharSequence title;//标题
        private int messageGravity = Gravity.CENTER;//message位置
        /**
         * Holds a colour resource id, not a colour value; 0 means the layout's colour is kept.
         */
        private int messageColor;//设置message颜色
        private CharSequence message;//提示
        private CharSequence positiveText;//确定
        private CharSequence negativeText;//取消
        private boolean cancelable = true;//是否可以返回键关闭对话框
        private DialogInterface.OnClickListener positiveClickListener;
        private DialogInterface.OnClickListener negativeClickListener;
    }

    public static class Builder implements View.OnClickListener {
        private DialogParams params;
        private AlertDialog mDialog;
        private Context context;
        public Builder(Context context){
            this.context = context;
            params = new DialogParams();
            params.context = context;
        }

        /**
         * String resources are resolved at once against the builder's context, so the text follows
         * that context's locale at call time.
         */
        public Builder setTitle(@StringRes int messageId){
            setTitle(params.context.getString(messageId));
            return this;
        }

        public Builder setTitle(CharSequence title){
            params.title = title;
            return this;
        }

        public Builder setMessage(@StringRes int messageId){
            setMessage(params.context.getString(messageId));
            return this;
        }

        public Builder setMessage(CharSequence message){
            params.message = message;
            return this;
        }
        public Builder setMessageColor(int color){
            params.messageColor = color;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener){
            return setPositiveButton(params.context.getString(textId),listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener){
            params.positiveText = text;
            params.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener){
            return setNegativeButton(params.context.getString(textId),listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener){
            params.negativeText = text;
            params.negativeClickListener = listener;
            return this;
        }

        public Builder setMessageGravity(int gravity){
            params.messageGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            params.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            // With a null parent, the layout parameters declared on the XML root are not applied.
            View view = LayoutInflater.from(params.context).inflate(R.layout.layout_button_dialog, null);

            TextView titleTv = (TextView)view.findViewById(R.id.title_tv);
            TextView messageTv = (TextView)view.findViewById(R.id.message_tv);
            TextView positiveBtn = (TextView)view.findViewById(R.id.positive_btn);
            TextView negativeBtn = (TextView)view.findViewById(R.id.negative_btn);

            // Only null hides the title or message; an empty string still shows an empty view.
            if (params.title == null){
                titleTv.setVisibility(View.GONE);
            }else{
                titleTv.setText(params.title);
            }

            if (params.message == null){
                messageTv.setVisibility(View.GONE);
            }else{
                messageTv.setText(params.message);
            }
            messageTv.setGravity(params.messageGravity);

            // Without negative text, the layout shows a single positive button in the selected
            // state; with both texts set, the positive button is not selected. If both texts are
            // null, no button is visible.
            if (params.negativeText == null){
                positiveBtn.setSelected(true);
                negativeBtn.setVisibility(View.GONE);
            }else{
                positiveBtn.setSelected(false);
                negativeBtn.setText(params.negativeText);
            }
            if (params.positiveText == null){
                positiveBtn.setVisibility(View.GONE);
            }else{
                positiveBtn.setText(params.positiveText);
            }
            if (params.messageColor!=0){
                messageTv.setTextColor(ContextCompat.getColor(params.context,params.messageColor));
            }


            // The builder is the listener for both buttons, so onClick tells them apart by view
            // id.
            positiveBtn.setOnClickListener(this);
            negativeBtn.setOnClickListener(this);
            // mDialog is replaced on every create call. Buttons of an earlier dialog from the same
            // builder therefore report the newest dialog to the listeners.
            mDialog = new AlertDialog.Builder(params.context).setView(view).create();
            mDialog.setCancelable(params.cancelable);
            return mDialog;
        }

        public AlertDialog show(){
            AlertDialog dialog = create();
            dialog.show();
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mDialog.getWindow().setWindowAnimations(R.style.DialogAnim);
            return dialog;
        }

        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.positive_btn){
                if (params.positiveClickListener!=null){
                    // Listeners must dismiss the dialog themselves if they want it closed.
                    params.positiveClickListener.onClick(mDialog,DialogInterface.BUTTON_POSITIVE);
                }
            }else if (view.getId()==R.id.negative_btn){
                if (params.negativeClickListener!=null){
                    params.negativeClickListener.onClick(mDialog,DialogInterface.BUTTON_NEGATIVE);
                }
            }
        }
    }
}
