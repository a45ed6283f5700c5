/*
 * Fills any FilterActivity<T> with a service and a preference helper. Two providers are stored at
 * construction, and each injection reads both and hands the values to the static setters in
 * SalesLinkFormActivity_MembersInjector. The type argument T plays no part in the injection, so
 * one class serves every element type.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector<T> implements MembersInjector<FilterActivity<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public FilterActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Generic factory: T is inferred from the target type at the call site, and the providers are
   * passed through unchanged.
   */
  public static <T> MembersInjector<FilterActivity<T>> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new FilterActivity_MembersInjector<T>(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FilterActivity<T> instance) {
    // Only the two members reached through the shared setters are set, and nothing here depends on
    // T.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
