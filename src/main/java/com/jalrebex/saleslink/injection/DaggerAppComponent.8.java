package com.jalrebex.saleslink.injection;

import android.location.Geocoder;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerLostList;
import com.jalrebex.saleslink.injection.module.ActivityModule_MapFilterActivity;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllContactsListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllCustomersListFragmentFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeActivityDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeClosedActivityListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeClosedActivityListMonthFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerSuggestionDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerSuggestionListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeIssueListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeScheduleTabFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeSettingsFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_IssueDetailFragment;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment;
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.activity.ClosedActivityListFragment;
import com.jalrebex.saleslink.ui.activity.ClosedActivityListMonthsFragment;
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment;
import com.jalrebex.saleslink.ui.customer.ContactListFragment;
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment;
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.customer.aroundMe.MapFilterActivity;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;
import com.jalrebex.saleslink.ui.forms.filter.CustomerLostSalesFilter;
import com.jalrebex.saleslink.ui.issue.IssueDetailFragment;
import com.jalrebex.saleslink.ui.issue.IssueListFragment;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionListFragment;
import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment;
import com.jalrebex.saleslink.ui.tabs.SettingsFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands out one subcomponent factory per screen. Each subcomponent only fills
 * fields on the activity or fragment passed to its inject method; it never creates that object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only in the detail fragment subcomponents. Each get() call is separate, so whether
   * screens share one Geocoder depends on how this provider is bound.
   */
  private Provider<Geocoder> geocoderProvider;

  /**
   * Called once per field being filled. A screen with two preference fields calls get() twice, and
   * the two results match only if the provider hands back the same object each time.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  private final class MapFilterActivitySubcomponentFactory implements ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent create(MapFilterActivity activity) {
      // Rejects a null screen with an exception here, at creation, rather than later inside
      // inject.
      Preconditions.checkNotNull(activity);
      // The constructor ignores its argument. Only the object later passed to inject() gets its
      // fields set.
      return new MapFilterActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactListFragmentSubcomponentFactory implements FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent create(ContactListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AllCustomersListFragmentSubcomponentFactory implements FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent create(AllCustomersListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AllCustomersListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ClosedActivityListMonthsFragmentSubcomponentFactory implements FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent create(ClosedActivityListMonthsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClosedActivityListMonthsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ClosedActivityListFragmentSubcomponentFactory implements FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent create(ClosedActivityListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClosedActivityListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActivityDetailFragmentSubcomponentFactory implements FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent create(ActivityDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivityDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ScheduleTabFragmentSubcomponentFactory implements FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent create(ScheduleTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleTabFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class IssueListFragmentSubcomponentFactory implements FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent create(IssueListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IssueListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * MapFilterActivity is filled through the SalesLinkFormActivity injector, so it receives exactly
   * the fields that class declares and nothing of its own.
   */
  private final class MapFilterActivitySubcomponentImpl implements ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent {
    private MapFilterActivitySubcomponentImpl(MapFilterActivity activity) {
    }

    @Override
    public void inject(MapFilterActivity activity) {
      injectMapFilterActivity(activity);
    }

    /**
     * Returns the same instance it was given. inject() discards the result, so the return value
     * matters only to direct callers.
     */
    private MapFilterActivity injectMapFilterActivity(MapFilterActivity instance) {
      // The service goes in before the preferences. Both must be set before the activity's own
      // code reads either field.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CustomerLostSalesFilter. It is registered under
   * ActivityModule_CustomerLostList rather than a module named after the filter.
   */
  private final class CustomerLostSalesFilterSubcomponentFactory implements ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.Factory {
    @Override
    public ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent create(CustomerLostSalesFilter filter) {
      Preconditions.checkNotNull(filter);
      return new CustomerLostSalesFilterSubcomponentImpl(filter);
    }
  }

  /**
   * Shares the form activity injection with MapFilterActivity. Any field added to
   * SalesLinkFormActivity_MembersInjector must be supplied in both places.
   */
  private final class CustomerLostSalesFilterSubcomponentImpl implements ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent {
    private CustomerLostSalesFilterSubcomponentImpl(CustomerLostSalesFilter filter) {
    }

    @Override
    public void inject(CustomerLostSalesFilter customerLostSalesFilter) {
      injectCustomerLostSalesFilter(customerLostSalesFilter);
    }

    /**
     * Same order as the map filter: service first, then shared preferences.
     */
    private CustomerLostSalesFilter injectCustomerLostSalesFilter(CustomerLostSalesFilter instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Paginated list screens get only the service. No preferences or geocoder are set on them.
   */
  private final class ContactListFragmentSubcomponentImpl implements FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent {
    private ContactListFragmentSubcomponentImpl(ContactListFragment fragment) {
    }

    @Override
    public void inject(ContactListFragment fragment) {
      injectContactListFragment(fragment);
    }

    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      // Uses the paginated list injector, which sets the field declared in the paginated base
      // class.
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class AllCustomersListFragmentSubcomponentImpl implements FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent {
    private AllCustomersListFragmentSubcomponentImpl(AllCustomersListFragment fragment) {
    }

    @Override
    public void inject(AllCustomersListFragment fragment) {
      injectAllCustomersListFragment(fragment);
    }

    private AllCustomersListFragment injectAllCustomersListFragment(
        AllCustomersListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ClosedActivityListMonthsFragmentSubcomponentImpl implements FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent {
    private ClosedActivityListMonthsFragmentSubcomponentImpl(ClosedActivityListMonthsFragment fragment) {
    }

    @Override
    public void inject(ClosedActivityListMonthsFragment fragment) {
      injectClosedActivityListMonthsFragment(fragment);
    }

    private ClosedActivityListMonthsFragment injectClosedActivityListMonthsFragment(
        ClosedActivityListMonthsFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ClosedActivityListFragmentSubcomponentImpl implements FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent {
    private ClosedActivityListFragmentSubcomponentImpl(ClosedActivityListFragment fragment) {
    }

    @Override
    public void inject(ClosedActivityListFragment fragment) {
      injectClosedActivityListFragment(fragment);
    }

    private ClosedActivityListFragment injectClosedActivityListFragment(
        ClosedActivityListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ActivityDetailFragmentSubcomponentImpl implements FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent {
    private ActivityDetailFragmentSubcomponentImpl(ActivityDetailFragment fragment) {
    }

    @Override
    public void inject(ActivityDetailFragment activityDetailFragment) {
      injectActivityDetailFragment(activityDetailFragment);
    }

    /**
     * Four fields are set, two from the detail base class and two declared on
     * ActivityDetailFragment itself.
     */
    private ActivityDetailFragment injectActivityDetailFragment(
        ActivityDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      // The base-class preference helper and the ActivityDetailFragment's own sharedPrefs field
      // each get their own get() call. They are the same object only if the provider returns a
      // single instance.
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      // The geocoder is set after the base-class fields, so the fragment's own fields are filled
      // last.
      ActivityDetailFragment_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
      ActivityDetailFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ScheduleTabFragmentSubcomponentImpl implements FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent {
    private ScheduleTabFragmentSubcomponentImpl(ScheduleTabFragment fragment) {
    }

    @Override
    public void inject(ScheduleTabFragment fragment) {
      injectScheduleTabFragment(fragment);
    }

    /**
     * ScheduleTabFragment goes through the plain list injector, not the paginated one, so only the
     * field on SalesLinkListFragment is set.
     */
    private ScheduleTabFragment injectScheduleTabFragment(ScheduleTabFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  /**
   * The factory still checks for null, but this subcomponent sets nothing.
   */
  private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    /**
     * No fields are assigned; calling inject leaves the SettingsFragment unchanged.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
    }
  }

  private final class IssueListFragmentSubcomponentImpl implements FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent {
    private IssueListFragmentSubcomponentImpl(IssueListFragment fragment) {
    }

    @Override
    public void inject(IssueListFragment fragment) {
      injectIssueListFragment(fragment);
    }

    /**
     * Same single-field injection as the other paginated lists.
     */
    private IssueListFragment injectIssueListFragment(IssueListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerSuggestionListFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent create(CustomerSuggestionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerSuggestionListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerDetailFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent create(CustomerDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerSuggestionDetailFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent create(CustomerSuggestionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerSuggestionDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerDetailFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent {
    private CustomerDetailFragmentSubcomponentImpl(CustomerDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerDetailFragment fragment) {
      injectCustomerDetailFragment(fragment);
    }

    /**
     * Unlike ActivityDetailFragment, only the geocoder is added beyond the base-class fields. No
     * second preferences field is set here.
     */
    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      CustomerDetailFragment_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
      return instance;
    }
  }

  private final class IssueDetailFragmentSubcomponentFactory implements FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent create(IssueDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IssueDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerSuggestionListFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent {
    private CustomerSuggestionListFragmentSubcomponentImpl(CustomerSuggestionListFragment fragment) {
    }

    @Override
    public void inject(CustomerSuggestionListFragment fragment) {
      injectCustomerSuggestionListFragment(fragment);
    }

    /**
     * Customer suggestion lists use the plain list injector, matching ScheduleTabFragment.
     */
    private CustomerSuggestionListFragment injectCustomerSuggestionListFragment(
        CustomerSuggestionListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerSuggestionDetailFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent {
    private CustomerSuggestionDetailFragmentSubcomponentImpl(CustomerSuggestionDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerSuggestionDetailFragment fragment) {
      injectCustomerSuggestionDetailFragment(fragment);
    }

    /**
     * The preferences provider is read twice: once for the detail base field and once for this
     * fragment's own preference helper.
     */
    private CustomerSuggestionDetailFragment injectCustomerSuggestionDetailFragment(
        CustomerSuggestionDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      CustomerSuggestionDetailFragment_MembersInjector.injectPreferenceHelper(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class IssueDetailFragmentSubcomponentImpl implements FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent {
    private IssueDetailFragmentSubcomponentImpl(IssueDetailFragment fragment) {
    }

    @Override
    public void inject(IssueDetailFragment fragment) {
      injectIssueDetailFragment(fragment);
    }

    /**
     * Only the two base-class detail fields are set. IssueDetailFragment has no fields of its own
     * filled here.
     */
    private IssueDetailFragment injectIssueDetailFragment(IssueDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }
}
