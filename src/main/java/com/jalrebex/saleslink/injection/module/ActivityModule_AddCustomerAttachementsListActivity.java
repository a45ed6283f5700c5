/*
 * Gives CustomerAttachmentListFragment an injector through the class-keyed map. The entry is used
 * only when an instance of exactly that type is passed to the dispatching injector, which then
 * builds a new subcomponent for it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.children.CustomerAttachmentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerAttachmentListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.class)
public abstract class ActivityModule_AddCustomerAttachementsListActivity {
    private ActivityModule_AddCustomerAttachementsListActivity(){}

    /**
     * Lookup uses only this key, not the module name, so the key must name the exact class whose
     * instances are injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerAttachmentListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerAttachmentListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerAttachmentListFragmentSubcomponent extends AndroidInjector<CustomerAttachmentListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerAttachmentListFragment> {}
    }
}
