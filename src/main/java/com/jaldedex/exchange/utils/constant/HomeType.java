/*
 * Interface of string constants whose values are short uppercase words, not the constant names.
 */
package com.jaldedex.exchange.utils.constant;

public interface HomeType {
    String HOME_BANNER_TOP = "INDEX";
    String HOME_BANNER_BOTTOM = "ACTIVITY";
    String HOME_BANNER_INDEX_POPUP = "INDEX_POPUP";
    //启动页
    String SPLASH_START = "START";

    String MY_BANNER = "MINE";
}
