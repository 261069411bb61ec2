package com.seltalia.street;

public class BR {
  public static final int _all = 0;

  public static final int adpter = 1;

  public static final int vhm = 2;

  public static final int view = 3;

  public static final int viewModel = 4;
}
