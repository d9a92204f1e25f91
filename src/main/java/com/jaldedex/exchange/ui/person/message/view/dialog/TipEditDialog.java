package com.jaldedex.exchange.ui.person.message.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.TextUtils;

/**
 * Dialog with one text input, built through Builder; the positive listener receives the trimmed
 * input.
 */
public class TipEditDialog {
    /**
     * Not instantiable; use Builder.
     */
    private TipEditDialog(){

    }

    public interface DialogEditInterface {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which  The button that was clicked (e.g.
         *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
         *               of the item clicked.
         * @param input  The trimmed text of the input field.
         *
         */
        void onClick(DialogInterface dialog, int which, String input);
    }

    /**
     * The parameter of dialog
     */
    private static class DialogParams {
        /**
         * Values collected by Builder until create(); by default the message is centered and the
         * dialog is cancelable.
         */
        private CharSequence title;
        public Context context;
        private int messageGravity = Gravity.CENTER;
        private boolean cancelable = true;

        private CharSequence message;

        private CharSequence negativeText;

        private CharSequence positiveText;

        private DialogEditInterface positiveClickListener;

        private DialogInterface.OnClickListener negativeClickListener;
    }

    /**
     * Builder also acts as click listener for the positive, negative and close views of its
     * layout.
     */
    public static class Builder implements View.OnClickListener{
        private DialogParams params;
        private AlertDialog mDialog;
        private EditText inputEt;

        private Context context;
        public Builder(Context context) {
            this.context = context;
            params = new DialogParams();
            params.context = context;
        }

        /**
         * Never returns null: gives "" before create() has run or when the input is blank,
         * otherwise the trimmed text.
         */
        public String getInputText(){
            if (inputEt != null && !TextUtils.isEmpty(inputEt.getText().toString().trim())){
                return inputEt.getText().toString().trim();
            }
            return "";
        }


        public Builder setTitle(int resId) {
            // Resource overloads resolve the string at once with the builder's context.
            setTitle(params.context.getString(resId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            setMessage(params.context.getString(resId));
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogEditInterface listener) {
            return setPositiveButton(params.context.getString(resId), listener);
        }

        public Builder setPositiveButton(CharSequence text,
                                         DialogEditInterface listener) {
            params.positiveText = text;
            params.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params
                    .context.getString(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text,
                                         DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeClickListener = listener;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            params.messageGravity = gravity;
            return this;
        }

        /**
         * Set the Dialog to be cancelable or non cancelable.
         * <p>
         * Cancelable dialogs can be canceled by the user either by pressing on
         * the 'BACK' button on their keyboard, or by
         * outside the dialog window; Non cancelable ones can't.
         * </p>
         *
         * @param cancelable true: cancelable; false non cancelable
         * @return this DialogBuilder
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Creates an {@link AlertDialog} with the arguments supplied to this
         * builder.
         * <p>
         * Calling this method does not display the dialog. If no additional
         * processing is needed, {@link #show()} may be called instead to both
         * create and display the dialog.
         * </p>
         */
        public AlertDialog create() {
            // Each call inflates a new layout and replaces inputEt and mDialog, so getInputText
            // and clicks refer only to the latest dialog.
            View layout = LayoutInflater.from(params.context)
                    .inflate(R.layout.layout_edit_dialog, null);
            TextView titleTv = (TextView) layout.findViewById(R.id.title_tv);
            inputEt = (EditText) layout.findViewById(R.id.input_et);
            ImageView closeIv = (ImageView) layout.findViewById(R.id.close_iv);

            TextView positiveBtn = (TextView) layout.findViewById(R.id.positive_btn);
            TextView negativeBtn = layout.findViewById(R.id.negative_btn);
            if (params.title == null) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(params.title);
            }
            // The message prefills the input field rather than showing as separate text.
            if (params.message != null){
                inputEt.setText(params.message);
            }
            // Without negative text the positive button is marked selected and the negative one is
            // hidden.
            if (params.negativeText == null) {
                positiveBtn.setSelected(true);
                negativeBtn.setVisibility(View.GONE);
            } else {
                positiveBtn.setSelected(false);
                negativeBtn.setText(params.negativeText);
            }
            // Without positive text the positive button is hidden.
            if (params.positiveText == null) {
                positiveBtn.setVisibility(View.GONE);
            } else {
                positiveBtn.setText(params.positiveText);
            }

            positiveBtn.setOnClickListener(this);
            negativeBtn.setOnClickListener(this);
            closeIv.setOnClickListener(this);

            mDialog = new AlertDialog.Builder(params.context).setView(layout).create();
            mDialog.setCancelable(params.cancelable);
            return mDialog;
        }

        /**
         * Creates an {@link AlertDialog} with the arguments supplied to this
         * builder and immediately displays the dialog.
         * <p>
         * Calling this method automatically applies default style to the
         * resulting dialog.
         * </p>
         */
        public AlertDialog show() {

            // create() also stores the dialog in mDialog, so both names refer to the same
            // instance. The window background and animation are set after show().
            AlertDialog dialog = create();
            dialog.show();
            // change default background for Dialog
            mDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            mDialog.getWindow().setWindowAnimations(R.style.DialogAnim);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // No branch dismisses the dialog; the listeners receive mDialog for that.
            if (v.getId() == R.id.positive_btn) {
                // A tap with blank input is ignored and the listener is not called.
                if (params.positiveClickListener != null && !TextUtils.isEmpty(getInputText())) {
                    params.positiveClickListener.onClick(mDialog,
                            DialogInterface.BUTTON_POSITIVE, getInputText());
                }
            } else if (v.getId() == R.id.negative_btn) {
                if (params.negativeClickListener != null) {
                    params.negativeClickListener.onClick(mDialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            } else if (v.getId() == R.id.close_iv) {
                // The close icon only clears the input and leaves the dialog open.
                inputEt.setText("");
            }
        }
    }
}
