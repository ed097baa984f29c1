package com.welsavel.toolbar;

/**
 * Binding variable ids of the toolbar's data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
