/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.jaldedex.exchange.bean.login;

public class SendCodeBean {
}
