package com.lorrania.billing;

/**
 * Binding-variable ids of this module, in the order its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int billMonth = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int subscriptions = 4;

  public static final int view = 5;

  public static final int viewHolder = 6;

  public static final int viewModel = 7;
}
