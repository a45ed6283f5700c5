/*
 * Connects AddAlternateProductRentFormActivity to Dagger Android's per-class injection. The module
 * must be included in a component that consumes the class-keyed map, or this entry is never looked
 * up.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddAlternateProductRentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddAlternateProductRentFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAlternateProductGroupRentFormActivity {
    private ActivityModule_AddAlternateProductGroupRentFormActivity(){}

    /**
     * Binding the factory by its supertype lets every keyed class share one map type. Dagger
     * checks at build time that each class key appears only once.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAlternateProductRentFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAlternateProductRentFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddAlternateProductRentFormActivitySubcomponent extends AndroidInjector<AddAlternateProductRentFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAlternateProductRentFormActivity> {}
    }
}
