/*
 * Empty class with no fields or methods.
 */
package com.jaldedex.exchange.bean.my.photo;

public class PhotoBean {
}
