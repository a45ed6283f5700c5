package com.jalrebex.saleslink.ui.forms

/**
 *An valid year List
 */
data class YearList(val year: String)
