package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Class to hold a customer contact's details.
 * [customerNo]           -   Customer Number.
 * [division]             -   division. Division Id
 * [systemId]             -   sales link system id
 * [divisionId]           -   division id if any
 * [customerName]         -   customer name
 * [address1]             -   Address 1 of customer
 * [address2]             -   Address 2 of customer
 * [address3]             -   Address 3 of customer
 * [addressInd]           -   address indicator
 * [city]                 -   city
 * [postalCode]           -   postal code
 * [provinceState]        -   province or state
 * [countryCode]          -   country code
 * [contactId]            -   contact idetntifier
 * [contactType]          -   contact type code
 * [firstName]            -   first name
 * [lastName]             -   last name
 * [middleName]           -   middle name
 * [phone]                -   phone
 * [mobilePhone]          -   mobile
 * [email]                -   email address
 * [title]                    - title
 */
class ContactDetail(
        val customerNo: String,
        val division: String,
        val systemId: Int,
        val divisionId: Int?,
        val customerName: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val addressInd: String? = null,
        val city: String? = null,
        val postalCode: String? = null,
        val provinceState: String? = null,
        val countryCode: String? = null,
        val contactId: Int,
        val contactType: String? = null,
        val contactTypeDescription: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val phone: String? = null,
        val mobilePhone: String? = null,
        val email: String? = null,
        val title: String? = null,
        var contactPhoto:String? = null,
        val internationalDialCode: String? = null) : Serializable
