package com.jalrebex.saleslink.injection;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupPartsServiceFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupSalesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerAttachementsListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerEquipmentListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerRentalListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEquipmentFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddInstabugReportIssueFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_Customerfilter;
import com.jalrebex.saleslink.injection.module.ActivityModule_GiveReasonFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LeadOppFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LostOpportunityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LostSalesFilter;
import com.jalrebex.saleslink.injection.module.ActivityModule_RepList;
import com.jalrebex.saleslink.injection.module.ActivityModule_SalesRepSelectActivity;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.ui.customer.CustomerFiltersActivity;
import com.jalrebex.saleslink.ui.customer.children.CustomerAttachmentListFragment;
import com.jalrebex.saleslink.ui.customer.children.CustomerEquipmentListFragment;
import com.jalrebex.saleslink.ui.customer.children.CustomerRentalListFragment;
import com.jalrebex.saleslink.ui.forms.AddProductGroupPartsServiceFormFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupSalesFormActivity;
import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity;
import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;
import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.LeadOppFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.LostSalesFiltersActivity;
import com.jalrebex.saleslink.ui.forms.select.CustomerSelectActivity;
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity;
import com.jalrebex.saleslink.ui.impersonation.RepListActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated injector code for activity and fragment subcomponents, each with its
 * own implementation and factory, which inject services and preferences into them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the shared preferences helper used by every form activity subcomponent below. It
   * must be set before any of them injects, or the get call fails on a null field.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  /**
   * Subcomponent for LostSalesFiltersActivity. It fills the activity's service and shared
   * preferences through the form activity members injector.
   */
  private final class LostSalesFiltersActivitySubcomponentImpl implements ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent {
    /**
     * The activity is taken but not stored. Injection uses only the instance passed to inject, not
     * the one given at creation.
     */
    private LostSalesFiltersActivitySubcomponentImpl(LostSalesFiltersActivity activity) {

    }

    @Override
    public void inject(LostSalesFiltersActivity activity) {
      // Delegates so the injection steps live in one method that returns the same instance it was
      // given.
      injectLostSalesFiltersActivity(activity);
    }

    private LostSalesFiltersActivity injectLostSalesFiltersActivity(LostSalesFiltersActivity instance) {
      // The service is set before the preferences on every form activity. Keep this order if one
      // injector ever comes to depend on the other, since the activity sees both only after this
      // method returns.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      // The preferences helper is read from the provider on every injection, so each activity gets
      // whatever instance the provider hands out at that moment. Whether that is one shared helper
      // or a fresh one depends on how the provider is bound.
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds a LostSalesFiltersActivity subcomponent for one activity. Each call returns a new
   * subcomponent.
   */
  private final class LostSalesFiltersActivitySubcomponentFactory implements ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent create(LostSalesFiltersActivity activity) {
      // Rejects a null activity when the subcomponent is built rather than later during injection,
      // so a missing activity fails at the point of creation.
      Preconditions.checkNotNull(activity);
      return new LostSalesFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LostOpportunityFormActivity. It injects the service and then the shared
   * preferences, in the same way as the other form activities.
   */
  private final class LostOpportunityFormActivitySubcomponentImpl implements ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent {
    private LostOpportunityFormActivitySubcomponentImpl(LostOpportunityFormActivity activity) {

    }

    @Override
    public void inject(LostOpportunityFormActivity activity) {
      injectLostOpportunityFormActivity(activity);
    }

    private LostOpportunityFormActivity injectLostOpportunityFormActivity(LostOpportunityFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LostOpportunityFormActivitySubcomponentFactory implements ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent create(LostOpportunityFormActivity activity) {
      // Null activities are refused before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new LostOpportunityFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CustomerSelectActivity. It performs no injection.
   */
  private final class CustomerSelectActivitySubcomponentImpl implements ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent {
    private CustomerSelectActivitySubcomponentImpl(CustomerSelectActivity activity) {

    }

    /**
     * This inject does nothing, so a CustomerSelectActivity gets neither the service nor the
     * preferences from this component. Any field it expects must be filled some other way, or it
     * stays at its default.
     */
    @Override
    public void inject(CustomerSelectActivity activity) {
    }
  }

  private final class CustomerSelectActivitySubcomponentFactory implements ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent create(CustomerSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SalesRepSelectActivity. It performs no injection.
   */
  private final class SalesRepSelectActivitySubcomponentImpl implements ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent {
    private SalesRepSelectActivitySubcomponentImpl(SalesRepSelectActivity activity) {

    }

    /**
     * This inject does nothing, like the CustomerSelectActivity one. A SalesRepSelectActivity
     * receives no service or preferences here, so code in it must not assume they were set by this
     * path.
     */
    @Override
    public void inject(SalesRepSelectActivity activity) {
    }
  }

  private final class SalesRepSelectActivitySubcomponentFactory implements ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent create(SalesRepSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SalesRepSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for GiveReasonFormActivity. It injects the service and the shared preferences.
   */
  private final class GiveReasonFormActivitySubcomponentImpl implements ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent {
    private GiveReasonFormActivitySubcomponentImpl(GiveReasonFormActivity activity) {

    }

    @Override
    public void inject(GiveReasonFormActivity activity) {
      injectGiveReasonFormActivity(activity);
    }

    private GiveReasonFormActivity injectGiveReasonFormActivity(GiveReasonFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class GiveReasonFormActivitySubcomponentFactory implements ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent create(GiveReasonFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GiveReasonFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for RepListActivity. It performs no injection.
   */
  private final class RepListActivitySubcomponentImpl implements ActivityModule_RepList.RepListActivitySubcomponent {
    private RepListActivitySubcomponentImpl(RepListActivity activity) {

    }

    /**
     * This inject does nothing, so RepListActivity is left untouched. If it later needs the
     * service, a members-injector call must be added here, as in the form activities.
     */
    @Override
    public void inject(RepListActivity activity) {
    }
  }

  private final class RepListActivitySubcomponentFactory implements ActivityModule_RepList.RepListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RepList.RepListActivitySubcomponent create(RepListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RepListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LeadOppFiltersActivity. It injects the service and the shared preferences.
   */
  private final class LeadOppFiltersActivitySubcomponentImpl implements ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent {
    private LeadOppFiltersActivitySubcomponentImpl(LeadOppFiltersActivity activity) {

    }

    @Override
    public void inject(LeadOppFiltersActivity activity) {
      injectLeadOppFiltersActivity(activity);
    }

    private LeadOppFiltersActivity injectLeadOppFiltersActivity(LeadOppFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LeadOppFiltersActivitySubcomponentFactory implements ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent create(LeadOppFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeadOppFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CustomerFiltersActivity. It is bound through ActivityModule_Customerfilter
   * and injects the service and the shared preferences.
   */
  private final class CustomerFiltersActivitySubcomponentImpl implements ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent {
    private CustomerFiltersActivitySubcomponentImpl(CustomerFiltersActivity activity) {

    }

    @Override
    public void inject(CustomerFiltersActivity activity) {
      injectCustomerFiltersActivity(activity);
    }

    private CustomerFiltersActivity injectCustomerFiltersActivity(CustomerFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class CustomerFiltersActivitySubcomponentFactory implements ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent create(CustomerFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for IssueFiltersActivity. It is bound through
   * ActivityModule_AddInstabugReportIssueFiltersActivity and injects the service and the shared
   * preferences.
   */
  private final class IssueFiltersActivitySubcomponentImpl implements ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent {
    private IssueFiltersActivitySubcomponentImpl(IssueFiltersActivity activity) {

    }

    @Override
    public void inject(IssueFiltersActivity activity) {
      injectIssueFiltersActivity(activity);
    }

    private IssueFiltersActivity injectIssueFiltersActivity(IssueFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class IssueFiltersActivitySubcomponentFactory implements ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent create(IssueFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IssueFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for EquipmentFiltersActivity. It injects the service and the shared preferences.
   */
  private final class EquipmentFiltersActivitySubcomponentImpl implements ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent {
    private EquipmentFiltersActivitySubcomponentImpl(EquipmentFiltersActivity activity) {

    }

    @Override
    public void inject(EquipmentFiltersActivity activity) {
      injectEquipmentFiltersActivity(activity);
    }

    private EquipmentFiltersActivity injectEquipmentFiltersActivity(EquipmentFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class EquipmentFiltersActivitySubcomponentFactory implements ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent create(EquipmentFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EquipmentFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AddProductGroupPartsServiceFormFormActivity. It injects the service and the
   * shared preferences.
   */
  private final class AddProductGroupPartsServiceFormFormActivitySubcomponentImpl implements ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent {
    private AddProductGroupPartsServiceFormFormActivitySubcomponentImpl(AddProductGroupPartsServiceFormFormActivity activity) {

    }

    @Override
    public void inject(AddProductGroupPartsServiceFormFormActivity activity) {
      injectAddProductGroupPartsServiceFormFormActivity(activity);
    }

    private AddProductGroupPartsServiceFormFormActivity injectAddProductGroupPartsServiceFormFormActivity(
        AddProductGroupPartsServiceFormFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupPartsServiceFormFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent create(
        AddProductGroupPartsServiceFormFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupPartsServiceFormFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CustomerRentalListFragment. It is declared in
   * ActivityModule_AddCustomerRentalListActivity even though it targets a fragment, and it injects
   * only the service.
   */
  private final class CustomerRentalListFragmentSubcomponentImpl implements ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent {
    private CustomerRentalListFragmentSubcomponentImpl(CustomerRentalListFragment fragment) {

    }

    @Override
    public void inject(CustomerRentalListFragment fragment) {
      injectCustomerRentalListFragment(fragment);
    }

    private CustomerRentalListFragment injectCustomerRentalListFragment(CustomerRentalListFragment instance) {
      // List fragments get only the service; unlike the form activities they receive no shared
      // preferences from this component. Adding a preferences field to the fragment base type will
      // not fill it unless a matching call is added here.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerRentalListFragmentSubcomponentFactory implements ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent create(CustomerRentalListFragment fragment) {
      // A null fragment is rejected here, before any subcomponent exists for it.
      Preconditions.checkNotNull(fragment);
      return new CustomerRentalListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CustomerEquipmentListFragment. It injects only the service through the list
   * fragment members injector.
   */
  private final class CustomerEquipmentListFragmentSubcomponentImpl implements ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent {
    private CustomerEquipmentListFragmentSubcomponentImpl(CustomerEquipmentListFragment fragment) {

    }

    @Override
    public void inject(CustomerEquipmentListFragment fragment) {
      injectCustomerEquipmentListFragment(fragment);
    }

    private CustomerEquipmentListFragment injectCustomerEquipmentListFragment(CustomerEquipmentListFragment instance) {
      // Only the service is injected, the same as for the rental and attachment list fragments.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerEquipmentListFragmentSubcomponentFactory implements ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent create(CustomerEquipmentListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerEquipmentListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CustomerAttachmentListFragment. It is bound through
   * ActivityModule_AddCustomerAttachementsListActivity and injects only the service.
   */
  private final class CustomerAttachmentListFragmentSubcomponentImpl implements ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent {
    private CustomerAttachmentListFragmentSubcomponentImpl(CustomerAttachmentListFragment fragment) {

    }

    @Override
    public void inject(CustomerAttachmentListFragment fragment) {
      injectCustomerAttachmentListFragment(fragment);
    }

    private CustomerAttachmentListFragment injectCustomerAttachmentListFragment(CustomerAttachmentListFragment instance) {
      // Only the service is injected, the same as for the rental and equipment list fragments.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerAttachmentListFragmentSubcomponentFactory implements ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent create(CustomerAttachmentListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerAttachmentListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for AddProductGroupSalesFormActivity. It injects the service and the shared
   * preferences.
   */
  private final class AddProductGroupSalesFormActivitySubcomponentImpl implements ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent {
    private AddProductGroupSalesFormActivitySubcomponentImpl(AddProductGroupSalesFormActivity activity) {

    }

    @Override
    public void inject(AddProductGroupSalesFormActivity activity) {
      injectAddProductGroupSalesFormActivity(activity);
    }

    private AddProductGroupSalesFormActivity injectAddProductGroupSalesFormActivity(
        AddProductGroupSalesFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupSalesFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent create(
        AddProductGroupSalesFormActivity activity) {
      // Null activities are refused before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AddProductGroupSalesFormActivitySubcomponentImpl(activity);
    }
  }
}
