package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A push from the market socket: strId names the stream, data carries the values.
 */
@Data
@AllArgsConstructor
public class BaseChangeEvent {

    private String strId;

    private QuotesInfoBean data;

}
