package com.landavo.investment.quotation.event;

import com.landavo.base.app.event.BaseEvent;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The account list was reloaded after a login (true) or a logout (false).
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class LoginAccountListEvent extends BaseEvent {

    private boolean login;

}
