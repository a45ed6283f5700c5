/*
 * Wires AddProductGroupFormActivity into dagger.android by binding its subcomponent factory into
 * the injector map under the activity's class. Injecting that activity then creates a subcomponent
 * for it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddProductGroupFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddProductGroupFormActivity {
    private ActivityModule_AddAddProductGroupFormActivity(){}

    /**
     * The map value type is the wildcard AndroidInjector.Factory, so entries for different
     * activity classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(AddProductGroupFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddProductGroupFormActivitySubcomponent.Factory factory);

    /**
     * Has no modules; it reuses the parent's bindings.
     */
    @Subcomponent
    public interface AddProductGroupFormActivitySubcomponent extends AndroidInjector<AddProductGroupFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddProductGroupFormActivity> {}
    }
}
