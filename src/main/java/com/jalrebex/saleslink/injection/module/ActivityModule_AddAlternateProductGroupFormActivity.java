/*
 * Lets Dagger Android inject AddAlternateProductFormActivity. The dispatching injector finds the
 * instance's class in the map and uses the factory bound here to build a fresh subcomponent. That
 * subcomponent then fills the instance's @Inject members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddAlternateProductFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAlternateProductGroupFormActivity {
    private ActivityModule_AddAlternateProductGroupFormActivity(){}

    /**
     * The key matches only the exact runtime class, so a subclass of the activity gets no injector
     * from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAlternateProductFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAlternateProductFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddAlternateProductFormActivitySubcomponent extends AndroidInjector<AddAlternateProductFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAlternateProductFormActivity> {}
    }
}
