/*
 * Gives integer ids to bindable property names, with _all as zero.
 */
package dev.best.boosttoolsfaster;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
