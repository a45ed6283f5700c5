/*
 * Supplies the injector for AddAlternateProductSalesFormActivity. Each injection call creates a
 * new subcomponent through the factory, so two instances of the activity never share one
 * subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddAlternateProductSalesFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddAlternateProductSalesFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAlternateProductGroupSalesFormActivity {
    private ActivityModule_AddAlternateProductGroupSalesFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddAlternateProductSalesFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAlternateProductSalesFormActivitySubcomponent.Factory factory);

    /**
     * Declares no modules of its own, so every dependency of the activity has to come from the
     * parent component's graph.
     */
    @Subcomponent
    public interface AddAlternateProductSalesFormActivitySubcomponent extends AndroidInjector<AddAlternateProductSalesFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAlternateProductSalesFormActivity> {}
    }
}
