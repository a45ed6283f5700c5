/*
 * Wires MapFilterActivity into class-keyed injection: its subcomponent factory is bound into a map
 * under the activity's class, and that factory creates a subcomponent whose inject call fills the
 * activity's fields.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.aroundMe.MapFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.class)
public abstract class ActivityModule_MapFilterActivity {
    /**
     * The private constructor prevents instantiation; only abstract bindings live here.
     */
    private ActivityModule_MapFilterActivity(){}

    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(MapFilterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFilterActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MapFilterActivitySubcomponent extends AndroidInjector<MapFilterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFilterActivity> {}
    }
}
