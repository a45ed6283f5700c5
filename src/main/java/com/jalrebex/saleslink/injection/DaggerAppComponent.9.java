package com.jalrebex.saleslink.injection;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.ActivityModule_ActivityUserPickerActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupRentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupSalesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAttachmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEquipmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddFileAttachmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddLostSaleForm;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddNotesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddTradeIn;
import com.jalrebex.saleslink.injection.module.ActivityModule_AllLostSalesList;
import com.jalrebex.saleslink.injection.module.ActivityModule_ClosedActivityFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerEquipmentFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_ModelPicker;
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductRentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductSalesFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddFileAttachmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity;
import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity;
import com.jalrebex.saleslink.ui.forms.AddTradeInFormActivity;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;
import com.jalrebex.saleslink.ui.forms.filter.AllLostSalesFilter;
import com.jalrebex.saleslink.ui.forms.filter.ClosedActivityFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that builds one subcomponent per activity type. Each subcomponent sets the same two
 * members on its activity: the service and the shared preferences. The two pickers are the
 * exceptions and receive nothing.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every form injection below calls get() once on this provider. Whether two activities share one
   * SharedPreferenceHelper is therefore decided by this provider, not by the subcomponents.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  private final class AllLostSalesFilterSubcomponentFactory implements ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory {
    @Override
    public ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent create(
        AllLostSalesFilter filter) {
      // Fails fast with a NullPointerException, so a subcomponent is never built for a null
      // filter. The constructor ignores its argument, so this is the only null check on creation.
      Preconditions.checkNotNull(filter);
      return new AllLostSalesFilterSubcomponentImpl(filter);
    }
  }

  private final class AllLostSalesFilterSubcomponentImpl implements ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent {
    /**
     * The argument is not stored. The subcomponent keeps no state of its own and works only
     * through members of the enclosing component.
     */
    private AllLostSalesFilterSubcomponentImpl(AllLostSalesFilter filter) {


    }

    @Override
    public void inject(AllLostSalesFilter filter) {
      // The return value of the helper is dropped here. The instance is changed in place.
      injectAllLostSalesFilter(filter);
    }

    /**
     * The service is set before the shared preferences. If getSalesLinkService() throws, the
     * preferences are left unset and the provider is never asked.
     */
    private AllLostSalesFilter injectAllLostSalesFilter(AllLostSalesFilter instance) {
      // The filter screen goes through the same members injector as the forms, so it receives
      // exactly the same two fields.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      // A new get() on each injection, so an activity that is injected again receives whatever the
      // provider returns at that moment.
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductRentFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent create(
        AddAlternateProductRentFormActivity activity) {
      // Rejects a null activity before a subcomponent is created. The constructor does nothing
      // with the value.
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductRentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductRentFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent {
    private AddAlternateProductRentFormActivitySubcomponentImpl(
        AddAlternateProductRentFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductRentFormActivity activity) {
      // The activity is filled in place. Its service and preferences fields are set once this
      // returns.
      injectAddAlternateProductRentFormActivity(activity);
    }

    private AddAlternateProductRentFormActivity injectAddAlternateProductRentFormActivity(
        AddAlternateProductRentFormActivity instance) {
      // Same order as every other form here: service first, then shared preferences.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductSalesFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent create(
        AddAlternateProductSalesFormActivity activity) {
      // Null check on creation, as for the other factories. A null activity throws here and not
      // later inside inject.
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductSalesFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductSalesFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent {
    private AddAlternateProductSalesFormActivitySubcomponentImpl(
        AddAlternateProductSalesFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductSalesFormActivity activity) {
      injectAddAlternateProductSalesFormActivity(activity);
    }

    private AddAlternateProductSalesFormActivity injectAddAlternateProductSalesFormActivity(
        AddAlternateProductSalesFormActivity instance) {
      // Service first, then preferences. A throw from the service lookup leaves both fields unset.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent create(
        AddAlternateProductFormActivity activity) {
      // Rejects a null activity. The subcomponent built below holds no reference to it.
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent {
    private AddAlternateProductFormActivitySubcomponentImpl(AddAlternateProductFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductFormActivity activity) {
      injectAddAlternateProductFormActivity(activity);
    }

    private AddAlternateProductFormActivity injectAddAlternateProductFormActivity(
        AddAlternateProductFormActivity instance) {
      // Same two members as the rent and sales variants. All three alternate-product forms are
      // injected identically.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddNotesFormActivitySubcomponentFactory implements ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent create(
        AddNotesFormActivity activity) {
      // Null check before construction. The constructor ignores the activity.
      Preconditions.checkNotNull(activity);
      return new AddNotesFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddNotesFormActivitySubcomponentImpl implements ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent {
    private AddNotesFormActivitySubcomponentImpl(AddNotesFormActivity activity) {


    }

    @Override
    public void inject(AddNotesFormActivity activity) {
      injectAddNotesFormActivity(activity);
    }

    private AddNotesFormActivity injectAddNotesFormActivity(AddNotesFormActivity instance) {
      // The notes form receives the service and the shared preferences, in that order.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ClosedActivityFiltersActivitySubcomponentFactory implements ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent create(
        ClosedActivityFiltersActivity activity) {
      // Rejects a null activity. This is the only validation on this path.
      Preconditions.checkNotNull(activity);
      return new ClosedActivityFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class ClosedActivityFiltersActivitySubcomponentImpl implements ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent {
    private ClosedActivityFiltersActivitySubcomponentImpl(ClosedActivityFiltersActivity activity) {


    }

    @Override
    public void inject(ClosedActivityFiltersActivity activity) {
      injectClosedActivityFiltersActivity(activity);
    }

    private ClosedActivityFiltersActivity injectClosedActivityFiltersActivity(
        ClosedActivityFiltersActivity instance) {
      // The closed-activity filter screen is injected like the forms: service, then preferences.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ActivityUserPickerActivitySubcomponentFactory implements ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent create(
        ActivityUserPickerActivity activity) {
      // Null is still rejected even though this subcomponent injects nothing.
      Preconditions.checkNotNull(activity);
      return new ActivityUserPickerActivitySubcomponentImpl(activity);
    }
  }

  private final class ActivityUserPickerActivitySubcomponentImpl implements ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent {
    private ActivityUserPickerActivitySubcomponentImpl(ActivityUserPickerActivity activity) {


    }

    /**
     * Intentionally empty. This picker receives no members, so neither the service nor the
     * preferences provider is touched for it.
     */
    @Override
    public void inject(ActivityUserPickerActivity activity) {
    }
  }

  private final class CustomerEquipmentFiltersActivitySubcomponentFactory implements ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent create(
        CustomerEquipmentFiltersActivity activity) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(activity);
      return new CustomerEquipmentFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomerEquipmentFiltersActivitySubcomponentImpl implements ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent {
    private CustomerEquipmentFiltersActivitySubcomponentImpl(
        CustomerEquipmentFiltersActivity activity) {


    }

    @Override
    public void inject(CustomerEquipmentFiltersActivity activity) {
      injectCustomerEquipmentFiltersActivity(activity);
    }

    private CustomerEquipmentFiltersActivity injectCustomerEquipmentFiltersActivity(
        CustomerEquipmentFiltersActivity instance) {
      // Service first, then preferences, as for the other filter screens.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddFileAttachmentFormActivitySubcomponentFactory implements ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent create(
        AddFileAttachmentFormActivity activity) {
      // Null check on creation. The argument is not kept.
      Preconditions.checkNotNull(activity);
      return new AddFileAttachmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddFileAttachmentFormActivitySubcomponentImpl implements ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent {
    private AddFileAttachmentFormActivitySubcomponentImpl(AddFileAttachmentFormActivity activity) {


    }

    @Override
    public void inject(AddFileAttachmentFormActivity activity) {
      injectAddFileAttachmentFormActivity(activity);
    }

    private AddFileAttachmentFormActivity injectAddFileAttachmentFormActivity(
        AddFileAttachmentFormActivity instance) {
      // The file-attachment form receives the same two members as the other forms.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerEquipmentFormActivitySubcomponentFactory implements ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent create(
        AddCustomerEquipmentFormActivity activity) {
      // Rejects a null activity before a subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new AddCustomerEquipmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCustomerEquipmentFormActivitySubcomponentImpl implements ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent {
    private AddCustomerEquipmentFormActivitySubcomponentImpl(
        AddCustomerEquipmentFormActivity activity) {


    }

    @Override
    public void inject(AddCustomerEquipmentFormActivity activity) {
      injectAddCustomerEquipmentFormActivity(activity);
    }

    private AddCustomerEquipmentFormActivity injectAddCustomerEquipmentFormActivity(
        AddCustomerEquipmentFormActivity instance) {
      // Service first, then preferences. A failure in the first call skips the second.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerAttachmentFormActivitySubcomponentFactory implements ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent create(
        AddCustomerAttachmentFormActivity activity) {
      // Null check on creation. The constructor discards the activity.
      Preconditions.checkNotNull(activity);
      return new AddCustomerAttachmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCustomerAttachmentFormActivitySubcomponentImpl implements ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent {
    private AddCustomerAttachmentFormActivitySubcomponentImpl(
        AddCustomerAttachmentFormActivity activity) {


    }

    @Override
    public void inject(AddCustomerAttachmentFormActivity activity) {
      injectAddCustomerAttachmentFormActivity(activity);
    }

    private AddCustomerAttachmentFormActivity injectAddCustomerAttachmentFormActivity(
        AddCustomerAttachmentFormActivity instance) {
      // The customer-attachment form is injected like the other forms.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class PaginatedPickerActivitySubcomponentFactory implements ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent create(
        PaginatedPickerActivity activity) {
      // Rejects null even though inject for this subcomponent does nothing.
      Preconditions.checkNotNull(activity);
      return new PaginatedPickerActivitySubcomponentImpl(activity);
    }
  }

  private final class PaginatedPickerActivitySubcomponentImpl implements ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent {
    private PaginatedPickerActivitySubcomponentImpl(PaginatedPickerActivity activity) {


    }

    /**
     * Intentionally empty. The paginated picker receives neither the service nor the preferences.
     */
    @Override
    public void inject(PaginatedPickerActivity activity) {
    }
  }

  private final class AddTradeInFormActivitySubcomponentFactory implements ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent create(
        AddTradeInFormActivity activity) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(activity);
      return new AddTradeInFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddTradeInFormActivitySubcomponentImpl implements ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent {
    private AddTradeInFormActivitySubcomponentImpl(AddTradeInFormActivity activity) {


    }

    @Override
    public void inject(AddTradeInFormActivity activity) {
      injectAddTradeInFormActivity(activity);
    }

    private AddTradeInFormActivity injectAddTradeInFormActivity(AddTradeInFormActivity instance) {
      // The trade-in form receives service, then preferences.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddLostSaleFormActivitySubcomponentFactory implements ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent create(
        AddLostSaleFormActivity activity) {
      // Null check on creation. The argument is not stored.
      Preconditions.checkNotNull(activity);
      return new AddLostSaleFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddLostSaleFormActivitySubcomponentImpl implements ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent {
    private AddLostSaleFormActivitySubcomponentImpl(AddLostSaleFormActivity activity) {


    }

    @Override
    public void inject(AddLostSaleFormActivity activity) {
      injectAddLostSaleFormActivity(activity);
    }

    private AddLostSaleFormActivity injectAddLostSaleFormActivity(AddLostSaleFormActivity instance) {
      // The lost-sale form is injected in the same order as every other form in this component.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }
}
