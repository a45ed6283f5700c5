/*
 * Enables dagger.android injection of AddProductGroupSalesFormActivity. The module binds the
 * factory of its nested subcomponent into the map keyed by activity class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddProductGroupSalesFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddProductGroupSalesFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddProductGroupSalesFormActivity {
    private ActivityModule_AddAddProductGroupSalesFormActivity(){}

    /**
     * Keyed by AddProductGroupSalesFormActivity.class; a second entry with that key in the same
     * graph is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(AddProductGroupSalesFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddProductGroupSalesFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddProductGroupSalesFormActivitySubcomponent extends AndroidInjector<AddProductGroupSalesFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddProductGroupSalesFormActivity> {}
    }
}
