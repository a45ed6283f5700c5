/*
 * Routes injection of AddContactFormActivity through Dagger Android's class-keyed map. The module
 * has an effect only once a component lists it among its modules.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddContactFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddContactFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.class)
public abstract class ActivityModule_AddContactActivity {
    private ActivityModule_AddContactActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddContactFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddContactFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddContactFormActivitySubcomponent extends AndroidInjector<AddContactFormActivity> {

        /**
         * Generated by Dagger; create receives the AddContactFormActivity being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddContactFormActivity> {}
    }
}
