/*
 * Shows a six-digit code entry as a row of six boxes, while a transparent, cursorless EditText
 * laid over the whole view takes the keystrokes. Every text change clears the error flag and calls
 * refresh, which redraws each box's digit, text colour and border from the current text.
 * showErrorData sets the flag, redraws in red and shakes the view, so the red lasts only until the
 * next edit.
 */
package com.baselibrary.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.base.utils.string.SimpleTextWatcher;

/**
 * 验证码输入框：6 个格子显示已输入的数字（由一个透明输入框接收输入）。showErrorData 标红并抖动，再次输入时恢复。
 */
public class VerifyCodeView extends FrameLayout {
    public static final int CODE_LENGTH = 6;
    private static final int NORMAL = 0xFFCCCCCC;
    private static final int ACTIVE = 0xFF333333;
    private static final int ERROR = 0xFFE5484D;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    /**
     * Set by showErrorData and cleared by any text change; while it is true, every box and digit
     * is drawn in the error colour.
     */
    private boolean error;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            // Zero width with weight 1 makes the six boxes share the row width equally; each box
            // is 48dp tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The typed text is invisible, so digits appear only through the boxes; the field still
        // fills the whole view, so a tap anywhere on the boxes lands on it.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                error = false;
                refresh();
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Draws the empty state: with no text, box 0 gets the active border as the next slot to
        // fill.
        refresh();
    }

    /** 已输入的验证码 */
    public String getEditContent() {
        return editText.getText().toString();
    }

    /** 验证码错误：格子和数字标红并抖动 */
    public void showErrorData() {
        error = true;
        refresh();
        // Moves the view between 0 and 6dp sideways; CycleInterpolator(3) turns that into three
        // back-and-forth swings within the 400 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 6 * getResources().getDisplayMetrics().density, 0, 0);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(3));
        startAnimation(shake);
    }

    private void refresh() {
        String code = getEditContent();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            boolean filled = i < code.length();
            boxes[i].setText(filled ? String.valueOf(code.charAt(i)) : "");
            // Border colour is red in error; otherwise it is dark for filled boxes and for the
            // next empty one, and grey beyond. For "12", boxes 0 and 1 show digits, box 2 is dark
            // as the next slot, and boxes 3 to 5 are grey. At six digits i never equals the
            // length, so all six borders are dark.
            int color = error ? ERROR : (filled || i == code.length()) ? ACTIVE : NORMAL;
            boxes[i].setTextColor(error ? ERROR : ACTIVE);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            // The stroke is at least 1 px, so it stays visible when density is below 1.
            border.setStroke((int) Math.max(1, density), color);
            boxes[i].setBackground(border);
        }
    }
}
