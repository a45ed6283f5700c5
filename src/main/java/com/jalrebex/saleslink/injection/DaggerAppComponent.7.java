package com.jalrebex.saleslink.injection;

import android.location.Geocoder;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsAssetListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsFamilyListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsModelListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContactDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentAssetListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentFamilyListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentModelListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_InventoryDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_IssueDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppActivityList;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppNoteListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RepConfigurationFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RepListFragment;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;
import com.jalrebex.saleslink.ui.activity.ActivityListFragment;
import com.jalrebex.saleslink.ui.customer.ContactDetailFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsAssetListFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsFamilyListFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsModelListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentAssetListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentFamilyListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentModelListFragment;
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment;
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepConfigurationFragment;
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepListFragment;
import com.jalrebex.saleslink.ui.issue.IssueDetailFragment;
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment;
import com.jalrebex.saleslink.ui.leadOpp.LeadOppListFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.NoteListFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It owns the Geocoder and SharedPreferenceHelper providers, and it hands a
 * per-fragment subcomponent factory to each fragment type. Each subcomponent reaches back through
 * DaggerAppComponent.this, so it can't outlive this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the inventory detail injection. It must be set before any InventoryDetailFragment
   * is injected, or get() fails on a null field.
   */
  private Provider<Geocoder> geocoderProvider;
  /**
   * Shared by every detail-fragment injection. It must be set before the first one runs.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  /**
   * Factory for the note list. Create one subcomponent per fragment instance and call inject once
   * it exists.
   */
  private final class NoteListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent create(
        NoteListFragment instance) {
      // A null fragment fails here with a NullPointerException, before a subcomponent is built.
      // Every factory in this class keeps this rule.
      Preconditions.checkNotNull(instance);
      return new NoteListFragmentSubcomponentImpl(instance);
    }
  }

  private final class NoteListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent {
    /**
     * The fragment argument is dropped. The subcomponent holds no state, and each inject call
     * works only on the instance passed to it.
     */
    private NoteListFragmentSubcomponentImpl(NoteListFragment fragment) {}

    /**
     * List fragments built on SalesLinkListFragment receive only the service. No preference helper
     * is injected for them.
     */
    private NoteListFragment injectNoteListFragment(NoteListFragment instance) {
      // A fresh service is fetched from the enclosing component on every injection, not cached in
      // this subcomponent.
      SalesLinkListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(NoteListFragment fragment) {
      injectNoteListFragment(fragment);
    }
  }

  /**
   * Factory for the activity list fragment. It checks for null, then wraps the fragment in a
   * stateless subcomponent.
   */
  private final class ActivityListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent create(
        ActivityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects only the service into ActivityListFragment, through its paginated base class.
   */
  private final class ActivityListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent {
    private ActivityListFragmentSubcomponentImpl(ActivityListFragment fragment) {}

    /**
     * Paginated list fragments take only the service, through the paginated-list injector.
     * Swapping injector classes here would target a different base class's fields.
     */
    private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(ActivityListFragment fragment) {
      injectActivityListFragment(fragment);
    }
  }

  /**
   * Factory for the rep configuration screen. A null fragment is rejected before construction.
   */
  private final class RepConfigurationFragmentSubcomponentFactory
      implements FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent create(
        RepConfigurationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepConfigurationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills RepConfigurationFragment with the detail-fragment members.
   */
  private final class RepConfigurationFragmentSubcomponentImpl
      implements FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent {
    private RepConfigurationFragmentSubcomponentImpl(RepConfigurationFragment fragment) {}

    /**
     * Detail fragments take two members: the service and the SharedPreferenceHelper from the
     * component-wide provider.
     */
    private RepConfigurationFragment injectRepConfigurationFragment(
        RepConfigurationFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RepConfigurationFragment fragment) {
      injectRepConfigurationFragment(fragment);
    }
  }

  /**
   * Factory for the rep list. A null fragment is rejected before construction.
   */
  private final class RepListFragmentSubcomponentFactory
      implements FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RepListFragment.RepListFragmentSubcomponent create(
        RepListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepListFragmentSubcomponentImpl(instance);
    }
  }

  private final class RepListFragmentSubcomponentImpl
      implements FragmentModule_RepListFragment.RepListFragmentSubcomponent {
    private RepListFragmentSubcomponentImpl(RepListFragment fragment) {}

    /**
     * RepListFragment is injected through the detail-fragment injector, not the list injectors, so
     * it receives the preference helper as well as the service.
     */
    private RepListFragment injectRepListFragment(RepListFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RepListFragment fragment) {
      injectRepListFragment(fragment);
    }
  }

  /**
   * Factory for lead/opportunity detail. A null fragment is rejected before construction.
   */
  private final class LeadOppDetailFragmentSubcomponentFactory
      implements FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent create(
        LeadOppDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeadOppDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Gives LeadOppDetailFragment the service and the preference helper.
   */
  private final class LeadOppDetailFragmentSubcomponentImpl
      implements FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent {
    private LeadOppDetailFragmentSubcomponentImpl(LeadOppDetailFragment fragment) {}

    private LeadOppDetailFragment injectLeadOppDetailFragment(LeadOppDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(LeadOppDetailFragment fragment) {
      injectLeadOppDetailFragment(fragment);
    }
  }

  /**
   * Factory for the lead/opportunity list. A null fragment is rejected before construction.
   */
  private final class LeadOppListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent create(
        LeadOppListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeadOppListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The paginated lead/opp list receives only the service.
   */
  private final class LeadOppListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent {
    private LeadOppListFragmentSubcomponentImpl(LeadOppListFragment fragment) {}

    private LeadOppListFragment injectLeadOppListFragment(LeadOppListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(LeadOppListFragment fragment) {
      injectLeadOppListFragment(fragment);
    }
  }

  /**
   * Factory for attachment model lists. A null fragment is rejected before construction.
   */
  private final class AttachmentsModelListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent
        create(AttachmentsModelListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsModelListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The attachment model list is paginated and receives only the service.
   */
  private final class AttachmentsModelListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent {
    private AttachmentsModelListFragmentSubcomponentImpl(AttachmentsModelListFragment fragment) {}

    private AttachmentsModelListFragment injectAttachmentsModelListFragment(
        AttachmentsModelListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsModelListFragment fragment) {
      injectAttachmentsModelListFragment(fragment);
    }
  }

  /**
   * Factory for attachment asset lists. A null fragment is rejected before construction.
   */
  private final class AttachmentsAssetListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent
        create(AttachmentsAssetListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsAssetListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The attachment asset list is paginated and receives only the service.
   */
  private final class AttachmentsAssetListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent {
    private AttachmentsAssetListFragmentSubcomponentImpl(AttachmentsAssetListFragment fragment) {}

    private AttachmentsAssetListFragment injectAttachmentsAssetListFragment(
        AttachmentsAssetListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsAssetListFragment fragment) {
      injectAttachmentsAssetListFragment(fragment);
    }
  }

  /**
   * Factory for attachment family lists. A null fragment is rejected before construction.
   */
  private final class AttachmentsFamilyListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent
        create(AttachmentsFamilyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsFamilyListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The attachment family list is paginated and receives only the service.
   */
  private final class AttachmentsFamilyListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent {
    private AttachmentsFamilyListFragmentSubcomponentImpl(AttachmentsFamilyListFragment fragment) {}

    private AttachmentsFamilyListFragment injectAttachmentsFamilyListFragment(
        AttachmentsFamilyListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsFamilyListFragment fragment) {
      injectAttachmentsFamilyListFragment(fragment);
    }
  }

  /**
   * Factory for the inventory detail. A null fragment is rejected before the subcomponent that
   * reads geocoderProvider is built.
   */
  private final class InventoryDetailFragmentSubcomponentFactory
      implements FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent create(
        InventoryDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InventoryDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for InventoryDetailFragment. It is the only one that uses geocoderProvider.
   */
  private final class InventoryDetailFragmentSubcomponentImpl
      implements FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent {
    private InventoryDetailFragmentSubcomponentImpl(InventoryDetailFragment fragment) {}

    /**
     * This fragment needs the most fields of any here: the base detail members (service and
     * preference helper), plus a Geocoder and a preference helper of its own.
     */
    private InventoryDetailFragment injectInventoryDetailFragment(
        InventoryDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      // The geocoder and the second preference helper are set only after the base detail-fragment
      // members, so both base fields are filled even if a later injection throws. Each get() on a
      // Provider is a separate request. Whether injectSharedPreferenceHelper and injectSharedPrefs
      // receive the same object depends on how the provider is scoped.
      InventoryDetailFragment_MembersInjector.injectGeocoder(
          instance, DaggerAppComponent.this.geocoderProvider.get());
      // The same provider already supplied the base helper field above. This call fills a second
      // field declared on InventoryDetailFragment itself.
      InventoryDetailFragment_MembersInjector.injectSharedPrefs(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(InventoryDetailFragment fragment) {
      injectInventoryDetailFragment(fragment);
    }
  }

  /**
   * Factory for equipment model lists. A null fragment is rejected before construction.
   */
  private final class EquipmentModelListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent create(
        EquipmentModelListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentModelListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The equipment model list is paginated and receives only the service.
   */
  private final class EquipmentModelListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent {
    private EquipmentModelListFragmentSubcomponentImpl(EquipmentModelListFragment fragment) {}

    private EquipmentModelListFragment injectEquipmentModelListFragment(
        EquipmentModelListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentModelListFragment fragment) {
      injectEquipmentModelListFragment(fragment);
    }
  }

  /**
   * Factory for equipment asset lists. A null fragment is rejected before construction.
   */
  private final class EquipmentAssetListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent create(
        EquipmentAssetListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentAssetListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The equipment asset list is paginated and receives only the service.
   */
  private final class EquipmentAssetListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent {
    private EquipmentAssetListFragmentSubcomponentImpl(EquipmentAssetListFragment fragment) {}

    private EquipmentAssetListFragment injectEquipmentAssetListFragment(
        EquipmentAssetListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentAssetListFragment fragment) {
      injectEquipmentAssetListFragment(fragment);
    }
  }

  /**
   * Factory for equipment family lists. A null fragment is rejected before construction.
   */
  private final class EquipmentFamilyListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent create(
        EquipmentFamilyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentFamilyListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The equipment family list is paginated and receives only the service.
   */
  private final class EquipmentFamilyListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent {
    private EquipmentFamilyListFragmentSubcomponentImpl(EquipmentFamilyListFragment fragment) {}

    private EquipmentFamilyListFragment injectEquipmentFamilyListFragment(
        EquipmentFamilyListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentFamilyListFragment fragment) {
      injectEquipmentFamilyListFragment(fragment);
    }
  }

  /**
   * Factory for contact detail. A null fragment is rejected before construction.
   */
  private final class ContactDetailFragmentSubcomponentFactory
      implements FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent create(
        ContactDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContactDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Gives ContactDetailFragment the service and the preference helper.
   */
  private final class ContactDetailFragmentSubcomponentImpl
      implements FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent {
    private ContactDetailFragmentSubcomponentImpl(ContactDetailFragment fragment) {}

    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactDetailFragment fragment) {
      injectContactDetailFragment(fragment);
    }
  }

  /**
   * Builds a stateless injector for IssueDetailFragment, with the same two detail members as the
   * other detail fragments. Nothing in this class constructs it, so it is reached only through its
   * constructor.
   */
  private final class IssueDetailFragmentSubcomponentImpl
      implements FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent {
    private IssueDetailFragmentSubcomponentImpl(IssueDetailFragment fragment) {}

    private IssueDetailFragment injectIssueDetailFragment(IssueDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(IssueDetailFragment fragment) {
      injectIssueDetailFragment(fragment);
    }
  }
}
