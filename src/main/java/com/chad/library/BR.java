/*
 * Sequential int ids from 0 to 13, one per data-binding variable name; generated binding classes
 * use these ids to set or notify a variable by name, and _all (0) stands for every variable at
 * once.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  /**
   * These ids match those in com.jaldedex.exchange.BR one for one.
   */
  public static final int format = 1;

  public static final int infoBean = 2;

  public static final int inputState = 3;

  public static final int isShow = 4;

  public static final int item = 5;

  public static final int itemBean = 6;

  public static final int mPresenter = 7;

  public static final int position = 8;

  public static final int presenter = 9;

  public static final int radius = 10;

  public static final int type = 11;

  public static final int viewModel = 12;

  public static final int vm = 13;
}
