package com.landavo.investment.quotation.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The chart switched to another symbol.
 */
@Data
@AllArgsConstructor
public class KLineChangeEvent {

    private String strCode;

}
