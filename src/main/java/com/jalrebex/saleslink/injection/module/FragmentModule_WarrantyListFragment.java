/*
 * Declares a subcomponent that injects WarrantyListFragment and binds its factory into the
 * class-keyed injector map, so dagger.android can find the right injector when a
 * WarrantyListFragment asks to be injected.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.children.WarrantyListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.class)
public abstract class FragmentModule_WarrantyListFragment {
  private FragmentModule_WarrantyListFragment() {}

  /**
   * Contributes the factory under the WarrantyListFragment key; the parameter is the factory
   * interface nested in the subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(WarrantyListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WarrantyListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WarrantyListFragmentSubcomponent extends AndroidInjector<WarrantyListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WarrantyListFragment> {}
  }
}
