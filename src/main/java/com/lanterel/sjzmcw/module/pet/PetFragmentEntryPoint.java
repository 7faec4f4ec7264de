/*
 * Empty type that Hilt_PetFragment casts its generated component to on attach.
 */
package com.lanterel.sjzmcw.module.pet;

public interface PetFragmentEntryPoint {
}
