package com.jaldedex.exchange.event;

/**
 * Has no data; receiving it is the only signal.
 */
public class WelcomeToMainInitDataEvent {
    //通知WelcomeActivity 初始化完毕  goto MainActivity

}
