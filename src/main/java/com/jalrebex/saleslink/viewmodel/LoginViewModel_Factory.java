/*
 * Builds LoginViewModel instances: get asks the stored provider for a SharedPreferenceHelper and
 * passes it to newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.jalrebex.saleslink.viewmodel;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPrefsProvider;

  public LoginViewModel_Factory(Provider<SharedPreferenceHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPrefsProvider) {
    return new LoginViewModel_Factory(sharedPrefsProvider);
  }

  /**
   * Lets callers that already hold a helper build the view model without any provider.
   */
  public static LoginViewModel newInstance(SharedPreferenceHelper sharedPrefs) {
    return new LoginViewModel(sharedPrefs);
  }
}
