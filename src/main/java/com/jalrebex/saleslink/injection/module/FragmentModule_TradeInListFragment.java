/*
 * Declares a subcomponent that injects TradeInListFragment and binds its factory into a map keyed
 * by the fragment class, where dagger.android looks up the injector for a fragment from its
 * runtime class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.class)
public abstract class FragmentModule_TradeInListFragment {
  private FragmentModule_TradeInListFragment() {}

  /**
   * Adds the subcomponent factory as the map entry for TradeInListFragment; Dagger rejects a
   * second binding under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TradeInListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TradeInListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TradeInListFragmentSubcomponent extends AndroidInjector<TradeInListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TradeInListFragment> {}
  }
}
