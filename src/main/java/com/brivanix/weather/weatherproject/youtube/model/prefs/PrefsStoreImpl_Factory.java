/*
 * create() returns the single INSTANCE and get() goes through newInstance(). PrefsStoreImpl needs
 * no constructor arguments, so the factory holds no providers or state.
 */
package com.brivanix.weather.weatherproject.youtube.model.prefs;

import dagger.internal.Factory;

import app.util.PrefsStoreImpl;

/**
 * Stateless enum singleton factory; every get() call builds a new PrefsStoreImpl.
 */
public enum PrefsStoreImpl_Factory implements Factory<PrefsStoreImpl> {
  INSTANCE;

  @Override
  public PrefsStoreImpl get() {
    return newInstance();
  }

  public PrefsStoreImpl newInstance() {
    return new PrefsStoreImpl();
  }

  public static Factory<PrefsStoreImpl> create() {
    return INSTANCE;
  }
}
