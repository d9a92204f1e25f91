package com.jaldedex.exchange.base.view.web;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Tells the web page's chrome client what to do; "Custom" hides a full-screen custom view.
 */
@Data
@AllArgsConstructor
public class WebChromeEvent {
    private String type;
}
