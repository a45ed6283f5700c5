/*
 * Wires AddCustomerFormActivity into Dagger Android. Its factory goes into the map the dispatching
 * injector reads, and each injection makes a new subcomponent for that one activity instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddCustomerFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.class)
public abstract class ActivityModule_AddCustomerActivity {
    /**
     * Prevents instantiation; Dagger uses this abstract class only as a declaration.
     */
    private ActivityModule_AddCustomerActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddCustomerFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCustomerFormActivitySubcomponent.Factory factory);

    /**
     * With no modules or scope declared, the subcomponent resolves every binding from its parent
     * component.
     */
    @Subcomponent
    public interface AddCustomerFormActivitySubcomponent extends AndroidInjector<AddCustomerFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddCustomerFormActivity> {}
    }
}
