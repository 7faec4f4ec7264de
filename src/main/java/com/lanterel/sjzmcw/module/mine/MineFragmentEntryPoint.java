/*
 * Empty type that Hilt_MineFragment casts its generated component to on attach.
 */
package com.lanterel.sjzmcw.module.mine;

public interface MineFragmentEntryPoint {
}
