/*
 * Shows one customer inventory asset, either equipment or an attachment, as a detail list with
 * edit, delete and an add-activity shortcut. The asset, its type and two flags come from the
 * arguments bundle that getBundle builds. onReady starts a photo-list request and sets the base
 * class's source to the asset-detail request. layoutForItem stores each loaded Equipment in
 * eqDetail and builds the rows from its header; photoListCallback stores photos and calls render
 * again, so the header image and photo count refresh whenever the photos arrive. Deletion runs
 * from the menu item to a confirmation dialog, then onAlertBtnCallback, callDelete and setStatus,
 * and onSuccess navigates back up.
 */
package com.jalrebex.saleslink.ui.equipment

import android.location.Geocoder
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Equipment
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentAssetDetail
import com.jalrebex.saleslink.data.api.model.EquipmentPhoto
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.data.api.response.GateKeeperResponse
import com.jalrebex.saleslink.data.util.DateUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper
import com.jalrebex.saleslink.toolkit.MapRow
import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.ItemViewModel
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.equipment.children.ConfigurationListFragment
import com.jalrebex.saleslink.ui.equipment.children.PhotoListFragment
import com.jalrebex.saleslink.ui.equipment.children.ServiceLetterListFragment
import com.jalrebex.saleslink.ui.equipment.children.WarrantyListFragment
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity
import com.jalrebex.uptaketoolkit.extensions.dataSource
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.ListView
import com.jalrebex.uptaketoolkit.models.actions.navigate
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction
import com.jalrebex.uptaketoolkit.models.interfaces.showIf
import com.jalrebex.uptaketoolkit.views.Status

import java.io.Serializable

import javax.inject.Inject

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * These view lookups call findViewById on every access and keep no reference, so they resolve
 * against whatever row view is passed to bind.
 */
private val View.defaultImageView: ImageView get() = findViewById(R.id.defaultImageView)
private val View.nameTextView: TextView get() = findViewById(R.id.nameTextView)
private val View.serialNumberTextView: TextView get() = findViewById(R.id.serialNumberTextView)
private val View.actionLabel: TextView get() = findViewById(R.id.actionLabel)
private val View.infoBtn: ImageButton get() = findViewById(R.id.infoBtn)

/**
 * As SimpleDialogCallback, the fragment receives button presses from its child dialogs in
 * onAlertBtnCallback.
 */
class InventoryDetailFragment: SaleslinkDetailFragment<Equipment>(), SimpleAlertDialogFragment.SimpleDialogCallback {

    companion object {

        private val ARG_EQ_DETAIL = "ARG_EQ_DETAIL"
        private val ARG_EQ_TYPE = "TYPE"
        private val IS_CUSTOMER_MACHINE = "IS_CUSTOMER_MACHINE"
        private const val IS_RENTAL_EQUIPMENT = "IS_RENTAL_EQUIPMENT"
        /**
         * These four names are the parameter keys of the deleteMachine request built in
         * callDelete.
         */
        private val KEYPATH_EQUIPMENT_ID = "equipmentId"
        private val KEYPATH_CUSTOMER_NO = "customerNo"
        private val KEYPATH_DIVISION = "division"
        private val KEYPATH_MACHINE_OR_ATTACHMENT = "machineOrAttachment"

        /**
         * A null flag is stored as false, so the flags read back later are never null while the
         * arguments exist. The type is stored as the enum's name string, and title and getType
         * compare it against EquipmentType.EQUIPMENT.name.
         */
        fun getBundle(
            eqDetail: EquipmentAsset,
            type: EquipmentType,
            isCustomerMachine:Boolean? = false,
            isRentalEquipment: Boolean? = false
        ) = Bundle().apply {
            // The cast requires the asset to be Serializable; a non-serializable asset throws here
            // instead of being stored.
            putSerializable(ARG_EQ_DETAIL, eqDetail as Serializable)
            putString(ARG_EQ_TYPE, type.name)
            putBoolean(IS_CUSTOMER_MACHINE, isCustomerMachine ?: false)
            putBoolean(IS_RENTAL_EQUIPMENT, isRentalEquipment ?: false)
        }

        /**
         * Tag of the delete confirmation dialog; onAlertBtnCallback acts only on presses coming
         * from a dialog with this tag.
         */
        const val MACHINE_DELETE = "MACHINE_DELETE"

    }

    // Both fields are injected, so they must be set before layoutForItem uses geocoder to build
    // the map row.
    @Inject lateinit var sharedPrefs: SharedPreferenceHelper
    @Inject lateinit var geocoder: Geocoder

    // Set only in layoutForItem, so edit, delete and callDelete quietly do nothing until the first
    // detail has been laid out.
    var eqDetail: Equipment? = null
    // Null until photoListCallback succeeds; layoutForItem treats null as zero photos and the
    // header shows the camera placeholder.
    var photos: List<EquipmentPhoto>? = null

    // The getter ignores the backing field: any stored type other than EQUIPMENT's name, including
    // missing arguments, gives the attachment title.
    override var title: Int? = null
        get() = if(arguments?.getSerializable(ARG_EQ_TYPE) == EquipmentType.EQUIPMENT.name) R.string.equipment_asset else R.string.attachment_asset

    // The cast is to a non-null type, so this throws unless the arguments contain the asset that
    // getBundle put there.
    fun getDetailVal() = arguments?.getSerializable(ARG_EQ_DETAIL) as EquipmentAsset
    fun getType() = arguments?.getSerializable(ARG_EQ_TYPE) as String
    // Returns null only when there are no arguments; both callers treat null as false.
    fun isCustomerMachine() = arguments?.getBoolean(IS_CUSTOMER_MACHINE)
    fun isRentalEquipment() = arguments?.getBoolean(IS_RENTAL_EQUIPMENT)

    override var canEdit: Boolean = true
    override var canDelete: Boolean = false

    override fun onReady() {
        super.onReady()
        // Ids below -1 are not real equipment ids and are not sent to the service
        getDetailVal()?.equipmentId?.takeIf { it < -1 }?.run {
            getDetailVal()?.equipmentId = null
        }
        
        // The photo request runs on its own callback alongside the detail request, so either one
        // can complete first; layoutForItem copes with photos still being null.
        service.getEquipmentPhotoList(
                getDetailVal()?.equipmentId,
                getDetailVal()?.customerNo,
                getDetailVal()?.equipmentTypeId
        ).enqueue(photoListCallback)
        // dataSource wraps the call as the base class's source, and the Equipment it loads is the
        // item that layoutForItem lays out.
        source = service.getEquipmentAsset(
                getDetailVal()?.equipmentId,
                getDetailVal()?.equipmentTypeId,
                getDetailVal()?.customerNo,
                getDetailVal()?.division
        ).dataSource()
    }

    // Every value the edit forms need must already be loaded; a missing context, detail, header or
    // customer number makes the method return without opening anything.
    override fun onEditSelected() {
        super.onEditSelected()

        val context = context ?: return
        val eqDetail = eqDetail ?: return
        val presenter = eqDetail.header ?: return
        val customerNo = presenter.customerNo ?: return
        // A missing division is passed to the form as an empty string, while a missing customer
        // number blocks editing.
        val division = presenter.division ?: ""

        // Only the EQUIPMENT type id opens the equipment form; every other id opens the attachment
        // form.
        if(presenter.equipmentTypeId == EquipmentType.EQUIPMENT.type)
            startActivity(AddCustomerEquipmentFormActivity.newIntentForEdit(context, eqDetail, customerNo, division = division))
        else
            startActivity(AddCustomerAttachmentFormActivity.newIntentForEdit(context, eqDetail, customerNo, division = division))
    }

    // The delete item is visible only for customer machines; findItem uses a safe call, so a menu
    // without that item is left as it is.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val customerMachine = isCustomerMachine() ?: false
        menu.findItem(R.id.action_delete)?.isVisible = customerMachine
    }

    // Before the detail loads, a delete press returns false and shows nothing, so the press is
    // reported as not handled.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId == R.id.action_delete){
            val eqDetail = eqDetail ?: return false
            val subject = if(eqDetail.header?.equipmentTypeId == EquipmentType.EQUIPMENT.type)
                getString(R.string.equipment)
            else {
                getString(R.string.attachment)
            }
            val dialog = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                    null,
                    getString(R.string.delete_confirmation, subject),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    MACHINE_DELETE)
            // The dialog is shown through childFragmentManager, which makes this fragment the
            // dialog's parent, and its result comes back to onAlertBtnCallback.
            dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Only the positive button of the MACHINE_DELETE dialog deletes. Cancel, and dialogs with
    // other tags such as the INFO_TAG alert from AddActRow, are ignored.
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?,
                                    alertTag: String?,
                                    optionSelected: Int) {
        if(alertTag == MACHINE_DELETE && type == SimpleAlertDialogFragment.DialogType.POSITIVE) {
            callDelete()
        }
    }

    // Nothing is sent unless both the detail and its header are loaded. The id and type id are
    // sent as their string forms.
    private fun callDelete() {
        val params = hashMapOf<String, String>()
        eqDetail?.let {
            it.header?.let {detail ->
                params[KEYPATH_EQUIPMENT_ID] = detail.equipmentId.toString()
                params[KEYPATH_CUSTOMER_NO] = detail.customerNo
                params[KEYPATH_DIVISION] = detail.division
                params[KEYPATH_MACHINE_OR_ATTACHMENT] = detail.equipmentTypeId.toString()

                service.deleteMachine(params).enqueue(object : Callback<GateKeeperResponse> {
                    override fun onResponse(call: Call<GateKeeperResponse>,
                                            response: Response<GateKeeperResponse>) {
                        // A null body, which Retrofit returns for non-2xx responses, is reported
                        // as an error. A body with isGateKeeperChange reports that a request was
                        // sent; any other body reports the unit as deleted, naming it equipment or
                        // attachment by type id.
                        response.body()?.let{
                            if(it.isGateKeeperChange) {
                                setStatus(Status.SUCCESS, getString(R.string.gatekeeper_request_sent))
                            } else {
                                setStatus(Status.SUCCESS, getString(R.string.unit_delete_successfully_messagee,
                                    if(detail.equipmentTypeId == EquipmentType.EQUIPMENT.type)
                                        getString(R.string.equipment)
                                    else
                                        getString(R.string.attachment)))
                            }
                        } ?: setStatus(Status.ERROR)
                    }
                    // A network or parsing failure is printed and then shown through the ERROR
                    // status.
                    override fun onFailure(call: Call<GateKeeperResponse>,
                                           t: Throwable) {
                        t.printStackTrace()
                        setStatus(Status.ERROR)
                    }
                })
            }
        }
    }

    // After a successful status the screen pops back to the previous destination.
    override fun onSuccess() {
        findNavController().navigateUp()
    }

    // Returns an empty list only when there is no activity and the fragment is not added. A
    // header-less item also gives an empty list, but it is still stored in eqDetail first.
    override fun layoutForItem(item: Equipment): List<ListElement> {
        if(activity == null && !isAdded) return emptyList()
        eqDetail = item

        return item.header?.let { presenter ->

            var yearMake = presenter.yearOfManuf?.run { "$this".trimEnd() } ?: ""
            presenter.equipManufCodeDesc?.let { yearMake = "$yearMake $it" }
            presenter.eq_model?.let { yearMake = "$yearMake $it" }

            // A description of "Main Yard" with code "07" gives "Main Yard(07)". With no
            // description the raw location code is used, and with neither the no_location string.
            val equipmentLocation = presenter.locationDesc?.let { locDesc ->
                val locCode = presenter.location?.let { "($it)" } ?: ""
                "$locDesc$locCode"
            } ?: presenter.location ?: getString(R.string.no_location)

            //Map Location View
            val address = presenter.latitude.takeIf { !it.isNullOrBlank() }
            // address holds the latitude and coordinates holds the longitude, each null when
            // blank; both are needed for the map row.
            val coordinates = presenter.longitude.takeIf { !it.isNullOrBlank() }
            val salesLinkPreferenceManager = SalesLinkPreferenceManager.getInstance()
            // The notes and verified-date flags count as set only when their config value equals
            // the string "2". A missing preference manager or config leaves both false.
            val showNotes = salesLinkPreferenceManager?.getConfigData()?.equipmentAddEdit?.notes == "2"
            val showVerifiedDate = salesLinkPreferenceManager?.getConfigData()?.equipmentAddEdit?.verifiedDate == "2"

            // The map row is shown only for the equipment type and only when both latitude and
            // longitude are non-blank.
            val listArguments = getType() == EquipmentType.EQUIPMENT.name && address != null && coordinates != null

            val mapLocationView = MapRow(
                    "",
                    geocoder,
                    presenter.latitude,
                    presenter.longitude) showIf listArguments

            //Customer
            val customerRow = presenter.takeIf { it.customerNo != null && it.customerName != null} ?.let {
                val customerName = presenter.customerName
                val showCustomer = presenter.customerName != null
                SalesLinkDetailRow(R.string.customer, customerName, showCustomer).navigate(
                    R.id.action_inventoryDetailFragment_to_sub_nav_customer_graph,
                    CustomerDetailFragment.getBundle(customerNumber = it.customerNo, systemId = it.systemId))
            } ?: SalesLinkDetailRow(R.string.customer, null)

            // Null when there is no meter date; DateUtils formats the date in its long form
            // otherwise.
            val officialDate = presenter.serviceMeterDate?.let {
                DateUtils.getLongDateFormat(it)
            }

            // Unlike the flags above, this config value is compared with the integer 2.
            val showActivityIndicator =
                SalesLinkPreferenceManager.getInstance()?.getConfigData()?.equipmentAddEdit?.showActivityIndicatorDetail == 2

            // Notes and the verified date also require customerType 1, on top of their config
            // flags.
            val showNotesAndVerifyDate = showNotes && presenter.customerType == 1
            val lastVerifiedDateFormat = presenter.verifiedDate?.let { DateUtils.getLongDateFormat(it)
            }

            var showVerifyDateDetail = showVerifiedDate && presenter.customerType == 1


            // Rows keep this order on screen. Meter rows appear only when a meter indicator
            // exists, and the description row only for non-equipment types.
            val detailRows = listOf(
                    SalesLinkDetailRow(R.string.division, presenter.divisionName),
                    SalesLinkDetailRow(R.string.type, presenter.equipmentTypeDesc),
                    SalesLinkDetailRow(R.string.stock_no, presenter.stockNumber),
                    SalesLinkDetailRow(R.string.equipment_number, presenter.eq_number),
                    SalesLinkDetailRow(R.string.service_meter, "${presenter.serviceMeter} ${presenter.serviceMeterInd}") showIf (presenter.serviceMeterInd != null),
                    SalesLinkDetailRow(R.string.service_reading_date, officialDate) showIf (presenter.serviceMeterInd != null),
                    SalesLinkDetailRow(R.string.location, equipmentLocation),
                    SalesLinkDetailRow(R.string.family, presenter.familyProductDesc),
                    SalesLinkDetailRow(R.string.compatibility, presenter.compatibilityCode),
                    SalesLinkDetailRow(R.string.activity_indicator, presenter.activityIndicatorDescription) showIf showActivityIndicator,
                    SalesLinkDetailRow(R.string.notes, presenter.notes) showIf showNotesAndVerifyDate,
                    SalesLinkDetailRow(R.string.verified_date, lastVerifiedDateFormat) showIf showVerifyDateDetail,
                    SalesLinkDetailRow(R.string.description, presenter.description) showIf (true !=  (getType() == EquipmentType.EQUIPMENT.name ))
            )

            // The map row comes first, then the customer row, then the detail rows.
            val headerRows = mutableListOf<ListItem>(mapLocationView, customerRow)
            headerRows.addAll(detailRows)

            // The count is 1 when a reservation type code is present and 0 otherwise. Only a count
            // of 1 gets a link to the reservation detail.
            val reservationCount = presenter.resTypeCode?.let { 1 } ?: 0

            val reservation: NaturalRow = if (reservationCount == 1)
                NaturalRow(R.plurals.reservation, reservationCount, false).navigate(
                    R.id.action_inventoryDetailFragment_to_reservationDetailFragment,
                    ReservationDetailFragment.getBundle(getDetailVal(), reservationCount))
            else
                NaturalRow(R.plurals.reservation, reservationCount, false)

            // The count is null when the list is absent and is passed to the row unchanged, like
            // the warranty and service-letter counts.
            val configurationCount = item.configuration?.count()
            val configurations = NaturalRow(R.plurals.configuration_list, configurationCount).navigate(
                R.id.action_inventoryDetailFragment_to_configurationListFragment, ConfigurationListFragment.getBundle(
                        equipmentId = presenter.equipmentId,
                        equipmentTypeId = presenter.equipmentTypeId.toString(),
                        customerNo = presenter.customerNo,
                        division = presenter.division,
                        equipmentName = yearMake,
                        systemId = presenter.systemId)
            )
            // Reads the photos stored so far: 0 on the first render, then the real size after
            // photoListCallback calls render again.
            val photoCounts = photos?.size ?: 0
            val photosRow = NaturalRow(R.plurals.photo_list, photoCounts).navigate(
                R.id.action_inventoryDetailFragment_to_photoListFragment, PhotoListFragment.getBundle(
                    id = presenter.equipmentId,
                    systemId = presenter.systemId,
                    equipmentTypeId = presenter.equipmentTypeId,
                    customerNo = presenter.customerNo)
            )
            val warrantyCount = item.warranties?.count()
            val warranties = NaturalRow(R.plurals.warranty_list, warrantyCount).navigate(
                R.id.action_inventoryDetailFragment_to_warrantyListFragment, WarrantyListFragment.getBundle(
                        equipmentId = presenter.equipmentId,
                        makeCode = presenter.eq_makeCode,
                        serialNo = presenter.eq_serialNo,
                        systemId = presenter.systemId)
            )
            val serviceLetterCount = item.serviceLetters?.count()
            val serviceLetters = NaturalRow(R.plurals.service_letter_list, serviceLetterCount).navigate(
                R.id.action_inventoryDetailFragment_to_serviceLetterListFragment, ServiceLetterListFragment.getBundle(
                        equipmentId = presenter.equipmentId,
                        makeCode = presenter.eq_makeCode,
                        serialNo = presenter.eq_serialNo,
                        systemId = presenter.systemId)
            )

            // listOfNotNull drops the null shortcuts section, so attachments get three elements
            // and equipment gets four.
            listOfNotNull<ListElement>(
                    DetailHeaderWithImage(photos, yearMake, presenter.eq_serialNo.toString()),
                    ListSection(null, headerRows),
                    ListSection(getString(R.string.overview), listOfNotNull(
                            reservation,
                            configurations,
                            photosRow,
                            warranties,
                            serviceLetters)),
                    if (getType() == EquipmentType.EQUIPMENT.name)
                        ListSection(getString(R.string.shortcuts),
                            listOf(
                                AddActRow(actionLabel = R.string.add_activity_action_title,
                                    detail = presenter,
                                    isRentalEquipment = isRentalEquipment(),
                                    model = itemViewModel,
                                    owner = this)
                                )
                        )
                    else null
            )
        } ?: emptyList()
    }

    // A response whose body is null, or one that arrives after the fragment is detached, is
    // dropped. A successful response replaces photos and calls render, so layoutForItem runs again
    // with the new list.
    private val photoListCallback = object : Callback<List<EquipmentPhoto>> {
        override fun onResponse(call: Call<List<EquipmentPhoto>>, response: Response<List<EquipmentPhoto>>) {
            response.body()?.let {
                if(activity != null && isAdded) {
                    photos = it
                    if(it.isNotEmpty()) {
                        it[0].getFileImageThumbnail(resources)
                    }
                    render()
                }
            }
        }
        // A failure leaves photos as they were, so the header keeps its previous image or the
        // placeholder.
        override fun onFailure(call: Call<List<EquipmentPhoto>>, t: Throwable) {
        }
    }

    // Header row: binds the first photo's thumbnail, or the camera icon when there are no photos,
    // together with the name and the trimmed serial number.
    open class DetailHeaderWithImage(private val photo: List<EquipmentPhoto>?,
                                     private val name: String,
                                     private val serialNo: String) : ListView(){

        override var layoutId = R.layout.detail_header

        override fun bind(view: View) {
            if (photo != null && photo.isNotEmpty()) {
                view.defaultImageView.setImageBitmap(photo[0].getFileImageThumbnail(view.defaultImageView.resources))
            } else {
                view.defaultImageView.setImageResource(R.drawable.ic_icons8_camera)
            }

            view.nameTextView.text = name
            view.serialNumberTextView.text = view.resources.getString(R.string.serial_no_format, serialNo.trim())
        }
        lateinit var onClick: () -> Unit
    }


    // Shortcut card that opens the add-activity form, with a subject and note built from the
    // asset. The card's enabled state follows model.isAvailable while owner is active.
    open class AddActRow(private val actionLabel: Int?,
                         private val detail: EquipmentAssetDetail,
                         private val isRentalEquipment: Boolean?,
                         var model: ItemViewModel,
                         var owner: LifecycleOwner) : ListItem(), ActionListItem, ConditionalListItem {

        override var action: ListItemAction? = null

        override var visible: Boolean = true

        override var layoutId = R.layout.list_item_add_activity

        /**
         * Caches the bound card so that the observer set up in enableButton can enable or disable
         * it.
         */
        private var addActionRow: CardView? = null

        override fun bind(view: View) {
            addActionRow = view.findViewById(R.id.item)

            // This runs after addActionRow is assigned, so the observer updates the card that was
            // just bound.
            enableButton(model, owner)

            view.findViewById<CardView>(R.id.item).setOnClickListener {
                // A non-rental asset gives an empty string rather than null, and listOfNotNull
                // keeps it. Maker "CAT" and model "320" then give the subject " CAT 320".
                val isRental = if(isRentalEquipment == true) view.resources.getString(R.string.status_rent) else ""
                val reActionLabel = listOfNotNull(isRental,
                    detail.equipManufCodeDesc?.trim(),
                    detail.eq_model?.trim()).joinToString(" ")

                // For a rental asset at latitude 41.8 and longitude -87.6, the note reads "Re:
                // <rent status> CAT 320 at 41.8 , -87.6". With no longitude, an empty string takes
                // the place of "at".
                val reActionDescription = listOfNotNull("Re:",
                    isRental,
                    detail.equipManufCodeDesc?.trim(),
                    detail.eq_model?.trim(),
                    detail.longitude?.let { "at" } ?: "",
                    detail.latitude?.trim(),",",
                    detail.longitude?.trim()).joinToString(" ")

                view.context.startActivity(AddActivityFormActivity.newIntent(context = view.context,
                    customerName = detail.customerName.toString(),
                    systemId = detail.systemId,
                    customerNo = detail.customerNo,
                    division = detail.division,
                    subject = reActionLabel,
                    note = reActionDescription))
            }
            // With no label resource given, the label keeps its layout text and the info button
            // gets no listener.
            actionLabel?.let {
                view.actionLabel.setText(it)

                view.infoBtn.setOnClickListener {
                    // The info alert is shown from the hosting fragment's child manager with
                    // INFO_TAG, which onAlertBtnCallback ignores.
                    view.findFragment<Fragment>().childFragmentManager.apply {
                        SimpleAlertDialogFragment.newInstanceOneButtonAlert(
                            null,
                            R.string.info_add_activity,
                            null,
                            "INFO_TAG"
                        ).show(this, this.javaClass.simpleName)
                    }
                }
            }
        }

        /**
         * Each call registers a new observer tied to owner's lifecycle; it writes to whichever
         * card is cached in addActionRow when the value changes.
         */
        fun enableButton(model: ItemViewModel, owner: LifecycleOwner) {
            model.isAvailable().observe(owner) { isAvailable ->
                addActionRow?.isEnabled = isAvailable
            }
        }
    }
}
