/*
 * Writes a SalesLinkService and a SharedPreferenceHelper into the service and sharedPreferences
 * fields of a SalesLinkFormActivity. The injectMembers method on an instance pulls both values
 * from its providers and forwards them to two static setters. The per-form injectors, such as
 * AddNotesFormActivity_MembersInjector, call the same setters, so every form activity has these
 * fields set by this code.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesLinkFormActivity_MembersInjector<T>
    implements MembersInjector<SalesLinkFormActivity<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public SalesLinkFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The type parameter T is taken from the call site; the providers do not depend on it.
   */
  public static <T> MembersInjector<SalesLinkFormActivity<T>> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new SalesLinkFormActivity_MembersInjector<T>(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SalesLinkFormActivity<T> instance) {
    injectService(instance, serviceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument is stored as it is. The service field
   * must stay visible to this package for the assignment to compile.
   */
  public static <T> void injectService(
      SalesLinkFormActivity<T> instance, SalesLinkService service) {
    instance.service = service;
  }

  /**
   * Same pattern as injectService, but for the sharedPreferences field; the two setters do not
   * depend on each other.
   */
  public static <T> void injectSharedPreferences(
      SalesLinkFormActivity<T> instance, SharedPreferenceHelper sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
