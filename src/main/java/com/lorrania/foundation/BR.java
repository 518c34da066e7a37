package com.lorrania.foundation;

/**
 * Binding-variable ids of this module, in the order its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
