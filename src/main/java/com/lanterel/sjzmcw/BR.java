/*
 * Fixed integer ids for the binding variables. Ids 8, 10 and 11 are unused, so
 * DataBinderMapperImpl's name table holds null at those positions.
 */
package com.lanterel.sjzmcw;

/** Data binding variable ids, in the order data binding assigns them; the Impls use these numbers. */
public class BR {
  public static final int _all = 0;
  public static final int body = 1;
  public static final int cancel = 2;
  public static final int confirm = 3;
  public static final int enablePet = 4;
  public static final int item = 5;
  public static final int mManage = 6;
  public static final int onClick = 7;
  public static final int page = 9;
  public static final int selectedItem = 12;
  public static final int title = 13;
  public static final int viewModel = 14;
  public static final int vm = 15;
}
