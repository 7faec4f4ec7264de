/*
 * Empty type that Hilt_FontFragment casts its generated component to on attach.
 */
package com.lanterel.sjzmcw.module.font;

public interface FontFragmentEntryPoint {
}
