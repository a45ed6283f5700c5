/*
 * Fills a LoginActivity's modelFactory and sharedPrefs fields from two providers kept since
 * construction. The static setters let other injectors or tests set either field alone.
 */
package com.jalrebex.saleslink.ui.login;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory> modelFactoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPrefsProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory> modelFactoryProvider,
      Provider<SharedPreferenceHelper> sharedPrefsProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory> modelFactoryProvider,
      Provider<SharedPreferenceHelper> sharedPrefsProvider) {
    return new LoginActivity_MembersInjector(modelFactoryProvider, sharedPrefsProvider);
  }

  /**
   * The view model factory is fetched and set before the preference helper. Each call asks both
   * providers again, so instance sharing follows their scoping.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible to this package. No null check is made on
   * either argument.
   */
  public static void injectModelFactory(LoginActivity instance,
      ViewModelFactory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectSharedPrefs(LoginActivity instance,
      SharedPreferenceHelper sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
