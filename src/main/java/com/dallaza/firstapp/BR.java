package com.dallaza.firstapp;

/** Data-binding variable ids: the app's layouts declare no variables, so only _all. */
public class BR {
  public static final int _all = 0;
}
