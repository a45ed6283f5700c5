/*
 * Registers every screen that takes members injection through dagger.android, one generated
 * subcomponent per abstract method. Only each method's return type matters, because Dagger uses it
 * as the key of the injector map. Method names are never called and can differ from the type they
 * return. A class that calls the dagger.android inject helpers but has no entry here fails at
 * runtime because no injector factory is bound for it. Listing the same return type twice fails at
 * compile time as a duplicate map key.
 */
package com.jalrebex.saleslink.injection.module

import com.jalrebex.dynamicforms.FormActivity
import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.ui.MainActivity
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerActivity
import com.jalrebex.saleslink.ui.customer.CustomerFiltersActivity
import com.jalrebex.saleslink.ui.customer.aroundMe.MapFilterActivity
import com.jalrebex.saleslink.ui.customer.children.CustomerAttachmentListFragment
import com.jalrebex.saleslink.ui.customer.children.CustomerEquipmentListFragment
import com.jalrebex.saleslink.ui.customer.children.CustomerRentalListFragment
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity
import com.jalrebex.saleslink.ui.forms.AddAlternateProductRentFormActivity
import com.jalrebex.saleslink.ui.forms.AddAlternateProductSalesFormActivity
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity
import com.jalrebex.saleslink.ui.forms.AddFileAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity
import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity
import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupPartsServiceFormFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupRentFormActivity
import com.jalrebex.saleslink.ui.forms.AddProductGroupSalesFormActivity
import com.jalrebex.saleslink.ui.forms.AddTradeInFormActivity
import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity
import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity
import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity
import com.jalrebex.saleslink.ui.forms.filter.ActivityFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.AllLostSalesFilter
import com.jalrebex.saleslink.ui.forms.filter.ClosedActivityFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.CustomerLostSalesFilter
import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.LeadOppFiltersActivity
import com.jalrebex.saleslink.ui.forms.filter.LostSalesFiltersActivity
import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity
import com.jalrebex.saleslink.ui.forms.select.CustomerSelectActivity
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity
import com.jalrebex.saleslink.ui.impersonation.RepListActivity
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity
import com.jalrebex.saleslink.ui.login.LoginActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The generated bindings take effect only when a component includes this module along with the
 * dagger.android injection module that collects the injector factories.
 */
@Module
abstract class ActivityModule {

    /**
     * No `modules` are given to any of these annotations, so each generated subcomponent sees only
     * the bindings of the parent component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun addEquipmentFormActivity(): AddCustomerEquipmentFormActivity

    @ContributesAndroidInjector
    abstract fun customerfilter(): CustomerFiltersActivity

    /**
     * A fragment type is contributed here just as activities are; despite the class name and the
     * method name, this module is not limited to activities.
     */
    @ContributesAndroidInjector
    abstract fun addCustomerEquipmentListActivity(): CustomerEquipmentListFragment

    @ContributesAndroidInjector
    abstract fun modelPicker(): PaginatedPickerActivity

    /**
     * The method shares its name with the class it returns, which Kotlin allows; Dagger ignores
     * the name.
     */
    @ContributesAndroidInjector
    abstract fun MapFilterActivity(): MapFilterActivity

    /**
     * FormActivity comes from the dynamicforms package, so that library's screen is injected from
     * this app's graph through this entry.
     */
    @ContributesAndroidInjector
    abstract fun addFormActivity(): FormActivity

    @ContributesAndroidInjector
    abstract fun addCustomerActivity(): AddCustomerFormActivity

    @ContributesAndroidInjector
    abstract fun salesRepSelectActivity(): SalesRepSelectActivity

    /**
     * SelectActivity is also from dynamicforms; the app's own select screens are listed separately
     * below, so each concrete type needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun addSelectActivity(): SelectActivity

    @ContributesAndroidInjector
    abstract fun repList(): RepListActivity

    @ContributesAndroidInjector
    abstract fun CustomerSelectActivity(): CustomerSelectActivity

    @ContributesAndroidInjector
    abstract fun addCustomSelectActivity(): CustomSelectActivity

    @ContributesAndroidInjector
    abstract fun addAttachmentFormActivity(): AddCustomerAttachmentFormActivity

    @ContributesAndroidInjector
    abstract fun addContactActivity(): AddContactFormActivity

    @ContributesAndroidInjector
    abstract fun addFileAttachmentFormActivity(): AddFileAttachmentFormActivity

    @ContributesAndroidInjector
    abstract fun addAddIssueFormActivity(): AddIssueFormActivity

    @ContributesAndroidInjector
    abstract fun addTradeIn(): AddTradeInFormActivity

    @ContributesAndroidInjector
    abstract fun addEquipmentFiltersActivity(): EquipmentFiltersActivity

    @ContributesAndroidInjector
    abstract fun AddNotesFormActivity(): AddNotesFormActivity

    @ContributesAndroidInjector
    abstract fun addActivityFiltersActivity(): ActivityFiltersActivity

    @ContributesAndroidInjector
    abstract fun addAddActivityFormActivity(): AddActivityFormActivity

    @ContributesAndroidInjector
    abstract fun ClosedActivityFiltersActivity(): ClosedActivityFiltersActivity

    /**
     * The method name and the return type differ; only CustomerLostSalesFilter is used as the key.
     */
    @ContributesAndroidInjector
    abstract fun CustomerLostList(): CustomerLostSalesFilter

    @ContributesAndroidInjector
    abstract fun lostSalesFilter(): LostSalesFiltersActivity

    @ContributesAndroidInjector
    abstract fun AllLostSalesList(): AllLostSalesFilter

    @ContributesAndroidInjector
    abstract fun addLostSaleForm(): AddLostSaleFormActivity

    @ContributesAndroidInjector
    abstract fun customerEquipmentFiltersActivity(): CustomerEquipmentFiltersActivity

    @ContributesAndroidInjector
    abstract fun addEditCompetitorRent(): AddEditCompetitorFormActivity

    /**
     * CustomerRentalListFragment and CustomerAttachmentListFragment are also fragments, registered
     * under names that say Activity.
     */
    @ContributesAndroidInjector
    abstract fun addCustomerRentalListActivity(): CustomerRentalListFragment

    @ContributesAndroidInjector
    abstract fun addCustomerAttachementsListActivity(): CustomerAttachmentListFragment

    @ContributesAndroidInjector
    abstract fun leadOppFiltersActivity(): LeadOppFiltersActivity

    @ContributesAndroidInjector
    abstract fun lostOpportunityFormActivity(): LostOpportunityFormActivity

    @ContributesAndroidInjector
    abstract fun giveReasonFormActivity(): GiveReasonFormActivity

    /**
     * PhotoViewActivity is imported from the equipment package but registered here like the rest,
     * since this single module holds every injector.
     */
    @ContributesAndroidInjector
    abstract fun addPhotoViewActivity(): PhotoViewActivity

    @ContributesAndroidInjector
    abstract fun activityUserPickerActivity(): ActivityUserPickerActivity

    // Add Product Group Form Activity
    @ContributesAndroidInjector
    abstract fun addAddProductGroupFormActivity(): AddProductGroupFormActivity

    /**
     * The sales, rent and parts-service variants each need their own entry, because the injector
     * is looked up by the exact runtime class.
     */
    @ContributesAndroidInjector
    abstract fun addAddProductGroupSalesFormActivity(): AddProductGroupSalesFormActivity

    @ContributesAndroidInjector
    abstract fun addAddProductGroupRentFormActivity(): AddProductGroupRentFormActivity

    @ContributesAndroidInjector
    abstract fun addAddProductGroupPartsServiceFormActivity(): AddProductGroupPartsServiceFormFormActivity

    // Add Alternate Product Group Form Activity
    @ContributesAndroidInjector
    abstract fun AddAlternateProductGroupFormActivity(): AddAlternateProductFormActivity

    /**
     * The alternate-product screens are keyed separately from the product-group screens above,
     * even where their names are alike.
     */
    @ContributesAndroidInjector
    abstract fun AddAlternateProductGroupSalesFormActivity(): AddAlternateProductSalesFormActivity

    @ContributesAndroidInjector
    abstract fun AddAlternateProductGroupRentFormActivity(): AddAlternateProductRentFormActivity

    /**
     * The method name does not describe its return type; the entry only registers
     * IssueFiltersActivity.
     */
    @ContributesAndroidInjector
    abstract fun addInstabugReportIssueFiltersActivity(): IssueFiltersActivity

    @ContributesAndroidInjector
    abstract fun addAddLeadOpportunityFormActivity(): AddLeadOppFormActivity

    /**
     * New screens that need injection are added as another abstract method of this form with the
     * new type as the return type.
     */
    @ContributesAndroidInjector
    abstract fun changeOppToWonFormActivity(): ChangeOppToWonFormActivity
}
