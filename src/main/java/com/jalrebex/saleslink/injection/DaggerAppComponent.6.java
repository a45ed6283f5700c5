package com.jalrebex.saleslink.injection;
import com.jalrebex.saleslink.data.util.SalesLinkSimpleFragment;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.FragmentModule_AlternateProductListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AroundMeFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CompetitorDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CompetitorListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ConfigurationListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppFileListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppProductGroupList;
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSaleDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSalesListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_PhotoListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesLinkSimpleFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesRepSelectFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ServiceLetterListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_TradeInDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_TradeInListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_WarrantyListFragment;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;
import com.jalrebex.saleslink.ui.customer.LostSaleDetailFragment;
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeFragment;
import com.jalrebex.saleslink.ui.equipment.children.ConfigurationListFragment;
import com.jalrebex.saleslink.ui.equipment.children.PhotoListFragment;
import com.jalrebex.saleslink.ui.equipment.children.ServiceLetterListFragment;
import com.jalrebex.saleslink.ui.equipment.children.WarrantyListFragment;
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.FileListFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.ProductGroupListFragment;
import com.jalrebex.saleslink.ui.productgroup.children.AlternateProductListFragment;
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment;
import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment;
import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds one factory and one subcomponent per fragment type. Each subcomponent only sets fields on
 * a fragment that already exists; it never creates the fragment. The nested classes are inner
 * rather than static because they read getSalesLinkService() and sharedPrefsProvider from this
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every detail-style injection below reads from this provider, so it has to be assigned before
   * any of those fragments is injected.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  private final class CompetitorListFragmentSubcomponentFactory
      implements
          FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent create(
        CompetitorListFragment instance) {
      // A null fragment fails here with a NullPointerException before a subcomponent exists, so
      // inject is never reached with a null fragment through this factory.
      Preconditions.checkNotNull(instance);
      return new CompetitorListFragmentSubcomponentImpl(instance);
    }
  }

  private final class CompetitorListFragmentSubcomponentImpl
      implements FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent {
    /**
     * The fragment passed in is checked by the factory but not kept; inject works only on its own
     * argument, which may be a different fragment.
     */
    private CompetitorListFragmentSubcomponentImpl(CompetitorListFragment instance) {}

    @Override
    public void inject(CompetitorListFragment fragment) {
      // The private helper returns the fragment for chaining; that return value is dropped here
      // because inject returns void.
      injectCompetitorListFragment(fragment);
    }

    /**
     * Fills members on the given fragment in place and returns that same object.
     */
    private CompetitorListFragment injectCompetitorListFragment(CompetitorListFragment instance) {
      // List fragments get only the service. Adding a member that list fragments need means adding
      // a call here and in each list subcomponent below, because each one sets its members
      // separately.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CompetitorDetailFragmentSubcomponentFactory
      implements
          FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent create(
        CompetitorDetailFragment instance) {
      // Same null rule as the other factories; the check runs before the subcomponent is built, so
      // a failed check leaves nothing half-built.
      Preconditions.checkNotNull(instance);
      return new CompetitorDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class CompetitorDetailFragmentSubcomponentImpl
      implements FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent {
    private CompetitorDetailFragmentSubcomponentImpl(CompetitorDetailFragment instance) {}

    @Override
    public void inject(CompetitorDetailFragment fragment) {
      injectCompetitorDetailFragment(fragment);
    }

    /**
     * Fills both detail members in place on the given fragment and returns that same object.
     */
    private CompetitorDetailFragment injectCompetitorDetailFragment(CompetitorDetailFragment instance) {
      // Detail fragments get two members, the service and the shared preference helper. A fragment
      // moved from a list base to a detail base has to be switched from the list injector to these
      // two calls, or the helper stays unset.
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      // The helper is taken from the provider on every injection rather than held per
      // subcomponent, so each fragment gets whatever that provider hands out at the moment of
      // injection.
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class TradeInListFragmentSubcomponentFactory
      implements FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent create(
        TradeInListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TradeInListFragmentSubcomponentImpl(instance);
    }
  }

  private final class TradeInListFragmentSubcomponentImpl
      implements FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent {
    private TradeInListFragmentSubcomponentImpl(TradeInListFragment instance) {}

    @Override
    public void inject(TradeInListFragment fragment) {
      injectTradeInListFragment(fragment);
    }

    private TradeInListFragment injectTradeInListFragment(TradeInListFragment instance) {
      // The service alone, as for the other list fragments.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class TradeInDetailFragmentSubcomponentFactory
      implements FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent create(
        TradeInDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TradeInDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class TradeInDetailFragmentSubcomponentImpl
      implements FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent {
    private TradeInDetailFragmentSubcomponentImpl(TradeInDetailFragment instance) {}

    @Override
    public void inject(TradeInDetailFragment fragment) {
      injectTradeInDetailFragment(fragment);
    }

    /**
     * The same two detail members as the competitor detail screen, set in the same order.
     */
    private TradeInDetailFragment injectTradeInDetailFragment(TradeInDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AlternateProductListFragmentSubcomponentFactory
      implements
          FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent create(
        AlternateProductListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlternateProductListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlternateProductListFragmentSubcomponentImpl
      implements FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent {
    private AlternateProductListFragmentSubcomponentImpl(
        AlternateProductListFragment instance) {}

    @Override
    public void inject(AlternateProductListFragment fragment) {
      injectAlternateProductListFragment(fragment);
    }

    private AlternateProductListFragment injectAlternateProductListFragment(
        AlternateProductListFragment instance) {
      // The service alone; alternate products use the plain list injector.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class FileListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent create(
        FileListFragment instance) {
      // The factory is declared in the lead opportunity file list module, while the fragment class
      // is named FileListFragment.
      Preconditions.checkNotNull(instance);
      return new FileListFragmentSubcomponentImpl(instance);
    }
  }

  private final class FileListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent {
    private FileListFragmentSubcomponentImpl(FileListFragment instance) {}

    @Override
    public void inject(FileListFragment fragment) {
      injectFileListFragment(fragment);
    }

    private FileListFragment injectFileListFragment(FileListFragment instance) {
      // The service alone; the file list under a lead or opportunity uses the plain list injector.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ProductGroupListFragmentSubcomponentFactory
      implements
          FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent create(
        ProductGroupListFragment instance) {
      // The factory interface is nested in the lead opportunity product group module, not in a
      // module named after the fragment itself.
      Preconditions.checkNotNull(instance);
      return new ProductGroupListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProductGroupListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent {
    private ProductGroupListFragmentSubcomponentImpl(ProductGroupListFragment instance) {}

    @Override
    public void inject(ProductGroupListFragment fragment) {
      injectProductGroupListFragment(fragment);
    }

    private ProductGroupListFragment injectProductGroupListFragment(
        ProductGroupListFragment instance) {
      // The service alone; the product group list uses the plain list injector.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ConfigurationListFragmentSubcomponentFactory
      implements
          FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent create(
        ConfigurationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfigurationListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ConfigurationListFragmentSubcomponentImpl
      implements FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent {
    private ConfigurationListFragmentSubcomponentImpl(ConfigurationListFragment instance) {}

    @Override
    public void inject(ConfigurationListFragment fragment) {
      injectConfigurationListFragment(fragment);
    }

    private ConfigurationListFragment injectConfigurationListFragment(
        ConfigurationListFragment instance) {
      // The service alone, as for the other equipment child lists.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ServiceLetterListFragmentSubcomponentFactory
      implements
          FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent create(
        ServiceLetterListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceLetterListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ServiceLetterListFragmentSubcomponentImpl
      implements FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent {
    private ServiceLetterListFragmentSubcomponentImpl(ServiceLetterListFragment instance) {}

    @Override
    public void inject(ServiceLetterListFragment fragment) {
      injectServiceLetterListFragment(fragment);
    }

    private ServiceLetterListFragment injectServiceLetterListFragment(
        ServiceLetterListFragment instance) {
      // The service alone, as for the other equipment child lists.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class WarrantyListFragmentSubcomponentFactory
      implements FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent create(
        WarrantyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarrantyListFragmentSubcomponentImpl(instance);
    }
  }

  private final class WarrantyListFragmentSubcomponentImpl
      implements FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent {
    private WarrantyListFragmentSubcomponentImpl(WarrantyListFragment instance) {}

    @Override
    public void inject(WarrantyListFragment fragment) {
      injectWarrantyListFragment(fragment);
    }

    private WarrantyListFragment injectWarrantyListFragment(WarrantyListFragment instance) {
      // The service alone, as for the other equipment child lists.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class PhotoListFragmentSubcomponentFactory
      implements FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent create(
        PhotoListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoListFragmentSubcomponentImpl(instance);
    }
  }

  private final class PhotoListFragmentSubcomponentImpl
      implements FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent {
    private PhotoListFragmentSubcomponentImpl(PhotoListFragment instance) {}

    @Override
    public void inject(PhotoListFragment fragment) {
      injectPhotoListFragment(fragment);
    }

    private PhotoListFragment injectPhotoListFragment(PhotoListFragment instance) {
      // The service alone, as for the other equipment child lists.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class SalesLinkSimpleFragmentSubcomponentFactory
      implements
          FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent create(
        SalesLinkSimpleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SalesLinkSimpleFragmentSubcomponentImpl(instance);
    }
  }

  private final class SalesLinkSimpleFragmentSubcomponentImpl
      implements FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent {
    private SalesLinkSimpleFragmentSubcomponentImpl(SalesLinkSimpleFragment instance) {}

    /**
     * Kept so the subcomponent contract is met; the fragment type still needs a factory even
     * though it has no members to fill.
     */
    @Override
    public void inject(SalesLinkSimpleFragment fragment) {
    }
  }

  private final class SalesRepSelectFragmentSubcomponentFactory
      implements
          FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent create(
        SalesRepSelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SalesRepSelectFragmentSubcomponentImpl(instance);
    }
  }

  private final class SalesRepSelectFragmentSubcomponentImpl
      implements FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent {
    private SalesRepSelectFragmentSubcomponentImpl(SalesRepSelectFragment instance) {}

    @Override
    public void inject(SalesRepSelectFragment fragment) {
      injectSalesRepSelectFragment(fragment);
    }

    private SalesRepSelectFragment injectSalesRepSelectFragment(SalesRepSelectFragment instance) {
      // This fragment goes through the paginated list injector, not the plain list one, so its
      // service field belongs to that base type. Changing its base class means changing which
      // injector is called here.
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class AroundMeFragmentSubcomponentFactory
      implements FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent create(
        AroundMeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AroundMeFragmentSubcomponentImpl(instance);
    }
  }

  private final class AroundMeFragmentSubcomponentImpl
      implements FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent {
    private AroundMeFragmentSubcomponentImpl(AroundMeFragment instance) {}

    @Override
    public void inject(AroundMeFragment fragment) {
      injectAroundMeFragment(fragment);
    }

    private AroundMeFragment injectAroundMeFragment(AroundMeFragment instance) {
      // This fragment is handled like the detail screens and gets the helper as well as the
      // service, even though it sits outside the product group screens.
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AllLostSalesListFragmentSubcomponentFactory
      implements
          FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent create(
        AllLostSalesListFragment instance) {
      // The factory belongs to the lost sales list module, while the fragment class is
      // AllLostSalesListFragment.
      Preconditions.checkNotNull(instance);
      return new AllLostSalesListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AllLostSalesListFragmentSubcomponentImpl
      implements FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent {
    private AllLostSalesListFragmentSubcomponentImpl(AllLostSalesListFragment instance) {}

    @Override
    public void inject(AllLostSalesListFragment fragment) {
      injectAllLostSalesListFragment(fragment);
    }

    private AllLostSalesListFragment injectAllLostSalesListFragment(
        AllLostSalesListFragment instance) {
      // Like the sales rep picker, this list uses the paginated injector; only the service is set.
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class LostSaleDetailFragmentSubcomponentFactory
      implements FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent create(
        LostSaleDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LostSaleDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class LostSaleDetailFragmentSubcomponentImpl
      implements FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent {
    private LostSaleDetailFragmentSubcomponentImpl(LostSaleDetailFragment instance) {}

    @Override
    public void inject(LostSaleDetailFragment fragment) {
      injectLostSaleDetailFragment(fragment);
    }

    private LostSaleDetailFragment injectLostSaleDetailFragment(LostSaleDetailFragment instance) {
      // The same two detail members as the other detail screens; the helper comes fresh from the
      // provider on each call.
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }
}
