package com.jalrebex.saleslink.injection;

import com.jalrebex.dynamicforms.FormActivity;
import com.jalrebex.dynamicforms.SelectActivity;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddActivityFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddActivityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddIssueFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddLeadOpportunityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupRentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddContactActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEditCompetitorRent;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddPhotoViewActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_ChangeOppToWonFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LoginActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_MainActivity;
import com.jalrebex.saleslink.ui.MainActivity;
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity;
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity_MembersInjector;
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity;
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity;
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity;
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupRentFormActivity;
import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;
import com.jalrebex.saleslink.ui.forms.filter.ActivityFiltersActivity;
import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity;
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity;
import com.jalrebex.saleslink.ui.login.LoginActivity;
import com.jalrebex.saleslink.ui.login.LoginActivity_MembersInjector;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that builds one subcomponent per screen type; each one only writes injected fields
 * into an activity that already exists. Field values come from the two shared providers below, or
 * from getSalesLinkService() for the service, so every screen reads from the same sources.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() at injection time, not when the subcomponent is built, so a screen receives
   * whatever this provider yields at the moment inject runs.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  /**
   * Shared by the screens that take a model factory (photo view and login); the form screens never
   * read it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the product group rent form. The activity passed to the constructor is
   * neither stored nor used; only the instance later handed to inject is filled.
   */
  private final class AddProductGroupRentFormActivitySubcomponentImpl implements
      ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent {
    private AddProductGroupRentFormActivitySubcomponentImpl(
        AddProductGroupRentFormActivity activity) {
    }

    @Override
    public void inject(AddProductGroupRentFormActivity activity) {
      injectAddProductGroupRentFormActivity(activity);
    }

    /**
     * The service is written before the shared preferences. If the activity's setup reads one
     * field while the other is being set, this order decides which one is already present.
     */
    private AddProductGroupRentFormActivity injectAddProductGroupRentFormActivity(
        AddProductGroupRentFormActivity instance) {
      // getSalesLinkService() is called again for every injection, so each activity gets the value
      // it returns on that call; nothing is cached in this subcomponent.
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the rent form subcomponent. A null activity fails here, at creation time, rather
   * than later during inject.
   */
  private final class AddProductGroupRentFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent create(AddProductGroupRentFormActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so create never returns a
      // subcomponent bound to a null activity.
      Preconditions.checkNotNull(activity);
      return new AddProductGroupRentFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same field pattern as the rent form: service, then shared preferences, both written through
   * SalesLinkFormActivity_MembersInjector.
   */
  private final class AddProductGroupFormActivitySubcomponentImpl implements
      ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent {
    private AddProductGroupFormActivitySubcomponentImpl(AddProductGroupFormActivity activity) {
    }

    @Override
    public void inject(AddProductGroupFormActivity activity) {
      injectAddProductGroupFormActivity(activity);
    }

    private AddProductGroupFormActivity injectAddProductGroupFormActivity(
        AddProductGroupFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent create(AddProductGroupFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The lead/opportunity form uses the same two-field injection as the other SalesLink forms; any
   * form that should get extra fields needs its own injector call added here.
   */
  private final class AddLeadOppFormActivitySubcomponentImpl implements
      ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent {
    private AddLeadOppFormActivitySubcomponentImpl(AddLeadOppFormActivity activity) {
    }

    @Override
    public void inject(AddLeadOppFormActivity activity) {
      injectAddLeadOppFormActivity(activity);
    }

    private AddLeadOppFormActivity injectAddLeadOppFormActivity(AddLeadOppFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddLeadOppFormActivitySubcomponentFactory implements ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent create(AddLeadOppFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddLeadOppFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddIssueFormActivitySubcomponentImpl implements
      ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent {
    private AddIssueFormActivitySubcomponentImpl(AddIssueFormActivity activity) {
    }

    @Override
    public void inject(AddIssueFormActivity activity) {
      injectAddIssueFormActivity(activity);
    }

    private AddIssueFormActivity injectAddIssueFormActivity(AddIssueFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddIssueFormActivitySubcomponentFactory implements ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent create(AddIssueFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddIssueFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The photo viewer takes only the model factory. It gets no service and no shared preferences,
   * unlike the form screens.
   */
  private final class PhotoViewActivitySubcomponentImpl implements ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent {
    private PhotoViewActivitySubcomponentImpl(PhotoViewActivity activity) {
    }

    @Override
    public void inject(PhotoViewActivity activity) {
      injectPhotoViewActivity(activity);
    }

    private PhotoViewActivity injectPhotoViewActivity(PhotoViewActivity instance) {
      // Each inject call gets a factory from viewModelFactoryProvider.get(); whether that is one
      // shared instance or a new one depends on how the provider is bound.
      PhotoViewActivity_MembersInjector.injectModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhotoViewActivitySubcomponentFactory implements ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent create(PhotoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoViewActivitySubcomponentImpl(activity);
    }
  }

  private final class AddActivityFormActivitySubcomponentImpl implements
      ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent {
    private AddActivityFormActivitySubcomponentImpl(AddActivityFormActivity activity) {
    }

    @Override
    public void inject(AddActivityFormActivity activity) {
      injectAddActivityFormActivity(activity);
    }

    private AddActivityFormActivity injectAddActivityFormActivity(
        AddActivityFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddActivityFormActivitySubcomponentFactory implements ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent create(AddActivityFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddActivityFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * inject leaves the select screen unchanged. It is registered only so the activity can be handed
   * to this subcomponent without failing for a missing binding.
   */
  private final class SelectActivitySubcomponentImpl implements ActivityModule_AddSelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivity activity) {
    }

    @Override
    public void inject(SelectActivity activity) {
    }
  }

  private final class SelectActivitySubcomponentFactory implements ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddSelectActivity.SelectActivitySubcomponent create(SelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectActivitySubcomponentImpl(activity);
    }
  }

  private final class FormActivitySubcomponentImpl implements ActivityModule_AddFormActivity.FormActivitySubcomponent {
    private FormActivitySubcomponentImpl(FormActivity activity) {
    }

    @Override
    public void inject(FormActivity activity) {
    }
  }

  private final class FormActivitySubcomponentFactory implements ActivityModule_AddFormActivity.FormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddFormActivity.FormActivitySubcomponent create(FormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity filters screen is filled through SalesLinkFormActivity_MembersInjector, so it
   * receives the same service and preferences fields as the form screens.
   */
  private final class ActivityFiltersActivitySubcomponentImpl implements
      ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent {
    private ActivityFiltersActivitySubcomponentImpl(ActivityFiltersActivity activity) {
    }

    @Override
    public void inject(ActivityFiltersActivity activity) {
      injectActivityFiltersActivity(activity);
    }

    private ActivityFiltersActivity injectActivityFiltersActivity(
        ActivityFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ActivityFiltersActivitySubcomponentFactory implements ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent create(ActivityFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The custom select screen has an empty inject, so no fields are set on it.
   */
  private final class CustomSelectActivitySubcomponentImpl implements
      ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent {
    private CustomSelectActivitySubcomponentImpl(CustomSelectActivity activity) {
    }

    @Override
    public void inject(CustomSelectActivity activity) {
    }
  }

  private final class CustomSelectActivitySubcomponentFactory implements ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent create(CustomSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The customer form takes the standard form fields: service, then shared preferences.
   */
  private final class AddCustomerFormActivitySubcomponentImpl implements
      ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent {
    private AddCustomerFormActivitySubcomponentImpl(AddCustomerFormActivity activity) {
    }

    @Override
    public void inject(AddCustomerFormActivity activity) {
      injectAddCustomerFormActivity(activity);
    }

    private AddCustomerFormActivity injectAddCustomerFormActivity(
        AddCustomerFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerFormActivitySubcomponentFactory implements ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent create(AddCustomerFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCustomerFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The contact form takes the same two fields as the customer form.
   */
  private final class AddContactFormActivitySubcomponentImpl implements
      ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent {
    private AddContactFormActivitySubcomponentImpl(AddContactFormActivity activity) {
    }

    @Override
    public void inject(AddContactFormActivity activity) {
      injectAddContactFormActivity(activity);
    }

    private AddContactFormActivity injectAddContactFormActivity(
        AddContactFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddContactFormActivitySubcomponentFactory implements ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent create(AddContactFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddContactFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Login needs both the model factory and shared preferences, but no service. It is the only
   * screen here that receives both shared providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The model factory is written before the shared preferences; the same ordering note as for
     * the form injectors applies.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The main screen gets nothing from this component. Any fields it needs have to come from
   * somewhere else, or they stay null.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The screen that changes an opportunity to won uses the standard form injection.
   */
  private final class ChangeOppToWonFormActivitySubcomponentImpl implements
      ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent {
    private ChangeOppToWonFormActivitySubcomponentImpl(ChangeOppToWonFormActivity activity) {
    }

    @Override
    public void inject(ChangeOppToWonFormActivity activity) {
      injectChangeOppToWonFormActivity(activity);
    }

    private ChangeOppToWonFormActivity injectChangeOppToWonFormActivity(
        ChangeOppToWonFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ChangeOppToWonFormActivitySubcomponentFactory implements ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent create(ChangeOppToWonFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangeOppToWonFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Bound through ActivityModule_AddEditCompetitorRent, but the activity type is
   * AddEditCompetitorFormActivity. Look up the binding by that module name, not by the activity
   * name.
   */
  private final class AddEditCompetitorFormActivitySubcomponentImpl implements
      ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent {
    private AddEditCompetitorFormActivitySubcomponentImpl(AddEditCompetitorFormActivity activity) {
    }

    @Override
    public void inject(AddEditCompetitorFormActivity activity) {
      injectAddEditCompetitorFormActivity(activity);
    }

    private AddEditCompetitorFormActivity injectAddEditCompetitorFormActivity(
        AddEditCompetitorFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Checks for null the same way as every other factory in this component: it throws before a
   * subcomponent is built.
   */
  private final class AddEditCompetitorFormActivitySubcomponentFactory implements ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent create(AddEditCompetitorFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddEditCompetitorFormActivitySubcomponentImpl(activity);
    }
  }
}
