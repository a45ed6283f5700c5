/*
 * Makes RepListActivity injectable through the class-keyed map of injector factories, with a
 * dedicated subcomponent as the injector.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.impersonation.RepListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_RepList.RepListActivitySubcomponent.class)
public abstract class ActivityModule_RepList {
    private ActivityModule_RepList(){}

    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(RepListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepListActivitySubcomponent.Factory factory);

    /**
     * A second map entry with this same ClassKey would stop the dependency graph from compiling.
     */
    @Subcomponent
    public interface RepListActivitySubcomponent extends AndroidInjector<RepListActivity> {

        /**
         * The factory receives the activity instance, and the subcomponent it returns injects only
         * that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RepListActivity> {}
    }
}
