/*
 * Registers an injector for AllLostSalesFilter in the class-keyed map. Whenever an instance of
 * exactly that class is passed to the dispatching injector, this factory builds its subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.AllLostSalesFilter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AllLostSalesFilter; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.class)
public abstract class ActivityModule_AllLostSalesList {
    private ActivityModule_AllLostSalesList(){}

    /**
     * A duplicate key for AllLostSalesFilter in any other module of the same component would fail
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AllLostSalesFilter.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllLostSalesFilterSubcomponent.Factory factory);

    @Subcomponent
    public interface AllLostSalesFilterSubcomponent extends AndroidInjector<AllLostSalesFilter> {

        /**
         * Generated by Dagger.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllLostSalesFilter> {}
    }
}
