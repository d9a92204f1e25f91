package com.landavo.investment.quotation.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A text the server asks to show in a pop-up.
 */
@Data
@AllArgsConstructor
public class WindowsEvent {

    private String strContent;

}
