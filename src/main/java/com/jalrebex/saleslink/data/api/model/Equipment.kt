/*
 * Holds one piece of equipment's header, configuration list, warranty coverage and service
 * letters. The warranty and letter wrappers stay private, and public getters unwrap them. The
 * service letter getter merges completed and outstanding letters into a new list on each read.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class Equipment : Serializable {

    /**
     * Returns the wrapped list itself, or null when there is no coverage wrapper.
     */
    val warranties: List<Warranty>?
        get() = if (warrantyCoverage != null) warrantyCoverage!!.list else null

    val header: EquipmentAssetDetail? = null

    val configuration: List<Configuration>? = null

    private var warrantyCoverage: Warranties? = null

    private var serviceLetter: ServiceLetters? = null

    /**
     * Builds a fresh list: completed letters first, then outstanding ones. It is null only when
     * neither list was received.
     */
    val serviceLetters: ArrayList<ServiceLetter>?
        get() {
            val completedList =
                if (serviceLetter != null) serviceLetter!!.completed else null
            val outstandingList =
                if (serviceLetter != null) serviceLetter!!.outstanding else null

            // Stays null until a list is found, so both lists missing gives null, not an empty
            // list. For example, 2 completed and 3 outstanding letters give 5, with completed
            // first.
            var serviceLetters: ArrayList<ServiceLetter>? = null

            if (serviceLetter != null && completedList != null) {
                // Copying means that adding to the result never changes the completed list held
                // here.
                serviceLetters = ArrayList(completedList)
            }

            if (serviceLetter != null && outstandingList != null) {
                if (serviceLetters != null) {
                    serviceLetters.addAll(outstandingList)
                } else {
                    serviceLetters = ArrayList(outstandingList)
                }
            }
            return serviceLetters
        }

    class Warranties : Serializable {

        val list: List<Warranty>? = null
    }

    class ServiceLetters : Serializable {

        val completed: List<ServiceLetter>? = null

        val outstanding: List<ServiceLetter>? = null
    }
}
