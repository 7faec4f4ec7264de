/*
 * Declares no members, so it adds no methods to implementers.
 */
package com.lanterel.sjzmcw.module.splash;

public interface SplashActivityComponent {}
