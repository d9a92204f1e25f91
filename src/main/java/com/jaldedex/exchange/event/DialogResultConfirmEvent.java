/*
 * Wraps one DialogResultBean for the confirm outcome of a text dialog; Lombok supplies accessors,
 * equality and both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.dialog.DialogResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * TextDialog 确认
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogResultConfirmEvent {
    private DialogResultBean result;
}
