package com.dorleren.hantal.goshopier;

/** The data-binding variable ids of the app's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  // bind2
  public static final int title = 500;
  public static final int summary = 501;
}
