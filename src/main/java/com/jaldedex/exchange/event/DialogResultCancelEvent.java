/*
 * Wraps one DialogResultBean for the cancel outcome of a text dialog; Lombok supplies accessors,
 * equality and both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.dialog.DialogResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * TextDialog 取消
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogResultCancelEvent {
    private DialogResultBean result;
}
