/*
 * Rebuilds the dropdown adapter from a fixed domain list after every text change. Suggestions
 * appear once the text holds exactly one '@' after at least one character. Each domain that starts
 * with the typed suffix, but does not equal it, becomes a full address suggestion.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱输入框：输入 "@" 后按已输入的后缀提示常用邮箱域名
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final String[] DOMAINS = {"gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com", "aol.com", "mail.com", "yandex.com"};

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A threshold of 1 lets the dropdown show from the first typed character.
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSuggestions(s.toString());
            }
        });
    }

    private void updateSuggestions(String text) {
        int at = text.indexOf('@');
        List<String> list = new ArrayList<>();
        // at > 0 rejects a leading '@', and the second indexOf rejects a second one. Example:
        // "ann@" suggests every domain, and a domain drops out once the suffix matches it whole.
        if (at > 0 && text.indexOf('@', at + 1) < 0) {
            String name = text.substring(0, at), suffix = text.substring(at + 1);
            for (String domain : DOMAINS) {
                if (domain.startsWith(suffix) && !domain.equals(suffix)) list.add(name + "@" + domain);
            }
        }
        // A new adapter is set on every change, so text without a valid '@' replaces the
        // suggestions with an empty list.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, list));
    }
}
