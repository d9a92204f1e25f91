/*
 * Single-method callback whose implementers receive a txid string through itemClickWithdrawCancel.
 */
package com.jaldedex.exchange.event;

public interface WithdrawCancelInterface {
    public void itemClickWithdrawCancel(String txid);
}
