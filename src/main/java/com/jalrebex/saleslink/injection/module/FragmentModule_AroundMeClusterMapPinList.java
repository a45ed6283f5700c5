/*
 * Connects AroundMeClusterMapPinList to class-keyed injection, with a subcomponent whose inject
 * call supplies the class's injected members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeClusterMapPinList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A dispatching injector looks up the map entry keyed by this exact class; a second entry with the
 * same key anywhere in the graph is a build error.
 */
@Module(subcomponents = FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.class)
public abstract class FragmentModule_AroundMeClusterMapPinList {

    private FragmentModule_AroundMeClusterMapPinList(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AroundMeClusterMapPinList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AroundMeClusterMapPinListSubcomponent.Factory factory);

    @Subcomponent
    public interface AroundMeClusterMapPinListSubcomponent extends AndroidInjector<AroundMeClusterMapPinList> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AroundMeClusterMapPinList> {}
    }
}
