/*
 * Declares a class with no fields, methods or annotations.
 */
package com.jaldedex.exchange.bean.my.message.im;

public class MassChatBean {
}
