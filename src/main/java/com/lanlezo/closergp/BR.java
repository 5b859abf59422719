/*
 * Constant IDs that data binding uses for the variable names _all and vm.
 */
package com.lanlezo.closergp;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
