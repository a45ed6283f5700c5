/*
 * Builds PhotoViewModel instances from two providers, a SalesLinkService and Android Resources;
 * get asks each provider once and passes both, service first, to newInstance, so every get call
 * returns a new view model.
 */
package com.jalrebex.saleslink.viewmodel.inventory;

import android.content.res.Resources;

import com.jalrebex.saleslink.data.api.SalesLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<Resources> resourcesProvider;

  public PhotoViewModel_Factory(Provider<SalesLinkService> serviceProvider,
      Provider<Resources> resourcesProvider) {
    this.serviceProvider = serviceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PhotoViewModel get() {
    return newInstance(serviceProvider.get(), resourcesProvider.get());
  }

  public static PhotoViewModel_Factory create(Provider<SalesLinkService> serviceProvider,
      Provider<Resources> resourcesProvider) {
    return new PhotoViewModel_Factory(serviceProvider, resourcesProvider);
  }

  /**
   * Argument order matches the PhotoViewModel constructor, service then resources; callers holding
   * both values can use this without providers.
   */
  public static PhotoViewModel newInstance(SalesLinkService service, Resources resources) {
    return new PhotoViewModel(service, resources);
  }
}
