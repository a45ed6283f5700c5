/*
 * Gives a PhotoViewActivity its ViewModelFactory. injectMembers pulls one factory from the stored
 * Provider and routes it through the static injectModelFactory, which writes the activity's
 * modelFactory field directly.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import com.jalrebex.saleslink.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewActivity_MembersInjector implements MembersInjector<PhotoViewActivity> {
  private final Provider<ViewModelFactory> modelFactoryProvider;

  public PhotoViewActivity_MembersInjector(Provider<ViewModelFactory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<PhotoViewActivity> create(
      Provider<ViewModelFactory> modelFactoryProvider) {
    return new PhotoViewActivity_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotoViewActivity instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a factory set the field without any
   * Provider. The field must not be private, or this direct write would not compile.
   */
  public static void injectModelFactory(PhotoViewActivity instance,
      ViewModelFactory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
