/*
 * Lets Dagger Android inject CustomerEquipmentListFragment. The dispatching injector matches the
 * instance's class against this map key and calls the factory for a new subcomponent, which fills
 * the instance's @Inject members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.children.CustomerEquipmentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerEquipmentListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.class)
public abstract class ActivityModule_AddCustomerEquipmentListActivity {
    private ActivityModule_AddCustomerEquipmentListActivity(){}

    @Binds
    @IntoMap
    @ClassKey(CustomerEquipmentListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerEquipmentListFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so any type CustomerEquipmentListFragment injects must already be bound in
     * the parent component, or the build fails.
     */
    @Subcomponent
    public interface CustomerEquipmentListFragmentSubcomponent extends AndroidInjector<CustomerEquipmentListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerEquipmentListFragment> {}
    }
}
