/*
 * Wraps one SharesTypeBean, passed through the generated constructor and read back through
 * accessors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.quotes.SharesTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SharesTypeSelectedEvent {
    SharesTypeBean sharesTypeBean;
}
