/*
 * Pairs a String type with an EditText, and both fields stay null when built without arguments.
 */
package com.jaldedex.exchange.event;

import android.widget.EditText;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateChrageDataEvent {
    private String type;
    private EditText editText;
}
