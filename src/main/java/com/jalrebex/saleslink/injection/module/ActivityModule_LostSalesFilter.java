/*
 * Lets LostSalesFiltersActivity be injected by class: the module declares a subcomponent for the
 * activity and puts that subcomponent's factory into a map keyed by the activity class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.LostSalesFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.class)
public abstract class ActivityModule_LostSalesFilter {
    private ActivityModule_LostSalesFilter(){}

    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(LostSalesFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LostSalesFiltersActivitySubcomponent.Factory factory);

    /**
     * Its inject method, inherited from AndroidInjector, fills the activity's injected members,
     * and the nested Factory's create call receives the activity instance.
     */
    @Subcomponent
    public interface LostSalesFiltersActivitySubcomponent extends AndroidInjector<LostSalesFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LostSalesFiltersActivity> {}
    }
}
