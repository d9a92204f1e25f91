/*
 * Empty common supertype of MainBottomBean and MainCheckBoxBean; it declares no fields or methods.
 */
package com.jaldedex.exchange.bean;

public class MainBean {
}
