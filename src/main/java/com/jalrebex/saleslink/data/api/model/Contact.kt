package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * Class to hold Contact.
 * [customerNo]             -   Customer no.
 * [systemId]               -   sales link system id
 * [customerName]           -   customer name
 * [contactType]            -   contact type code
 * [contactId]              -   contact id if exists
 * [title]                  -   Title, if Exists
 * [contactName]            -   contactName
 * [phone]                  -   phone number
 */
class Contact(
    val customerNo: String,
    val systemId: Int,
    val customerName: String? = null,
    val contactType: String,
    val contactId: Int = 0,
    val title: String? = null,
    val contactName: String? = null,
    val contactTypeDescription: String? = null,
    val phone: String? = null) : Serializable
