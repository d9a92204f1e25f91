package com.jaldedex.exchange.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Title/content row of the payment and order info lists; showCopy adds the copy icon.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ListBean {
    private String title;
    private String content;
    private boolean showCopy;

    public ListBean(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
