package com.jalrebex.saleslink.data.util

import androidx.fragment.app.Fragment

/**
 * A plain fragment. It is listed in FragmentModule for injection, but its subcomponent injects
 * nothing, so it declares no injected fields.
 */
open class SalesLinkSimpleFragment : Fragment()
