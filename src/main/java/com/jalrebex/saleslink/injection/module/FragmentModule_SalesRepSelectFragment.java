/*
 * Plugs SalesRepSelectFragment into dagger.android: a component that installs this module can
 * inject that fragment through a subcomponent created per instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SalesRepSelectFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.class)
public abstract class FragmentModule_SalesRepSelectFragment {
    private FragmentModule_SalesRepSelectFragment(){}

    /**
     * Dagger supplies the implementation; the same key bound twice in one component is a build
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(SalesRepSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesRepSelectFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it draws all its bindings from its parent.
     */
    @Subcomponent
    public interface SalesRepSelectFragmentSubcomponent extends AndroidInjector<SalesRepSelectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesRepSelectFragment> {}
    }
}
