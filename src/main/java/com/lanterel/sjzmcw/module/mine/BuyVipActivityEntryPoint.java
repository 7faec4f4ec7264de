/*
 * Empty type that Hilt_BuyVipActivity casts its generated component to before injecting.
 */
package com.lanterel.sjzmcw.module.mine;

public interface BuyVipActivityEntryPoint {
}
