/*
 * Lets Dagger Android inject CustomerSelectActivity. Lookup by the instance's class finds the
 * factory bound below, which creates a subcomponent that fills the activity's @Inject members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.select.CustomerSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerSelectActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.class)
public abstract class ActivityModule_CustomerSelectActivity {
    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityModule_CustomerSelectActivity(){}

    /**
     * The key must be unique in the component; a second entry for CustomerSelectActivity fails the
     * build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerSelectActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerSelectActivitySubcomponent extends AndroidInjector<CustomerSelectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerSelectActivity> {}
    }
}
