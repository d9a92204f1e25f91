package com.jaldedex.exchange;

/**
 * DataBinding 触发用类
 *
 */

public class DataBindingTriggerClass {
}
