/*
 * Holds the integer ids 0, 1 and 2 for the binding names _all, clickview and data.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int clickview = 1;

  public static final int data = 2;
}
