/*
 * Wires AddTradeInFormActivity into Dagger Android. Its factory is keyed by class, and every
 * injection makes a fresh subcomponent that sets the activity's @Inject members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddTradeInFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddTradeInFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.class)
public abstract class ActivityModule_AddTradeIn {
    private ActivityModule_AddTradeIn(){}

    @Binds
    @IntoMap
    @ClassKey(AddTradeInFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTradeInFormActivitySubcomponent.Factory factory);

    /**
     * No modules are listed, so all dependencies come from the parent component.
     */
    @Subcomponent
    public interface AddTradeInFormActivitySubcomponent extends AndroidInjector<AddTradeInFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddTradeInFormActivity> {}
    }
}
