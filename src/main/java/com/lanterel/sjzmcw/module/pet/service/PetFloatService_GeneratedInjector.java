/*
 * Empty marker interface that the service's component is cast to in onCreate.
 */
package com.lanterel.sjzmcw.module.pet.service;

public interface PetFloatService_GeneratedInjector {}
