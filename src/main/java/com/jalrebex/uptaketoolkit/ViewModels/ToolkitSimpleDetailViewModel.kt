/*
 * Abstract ViewModel base carrying the ToolkitSimpleDetailViewModelCompatible contract for one
 * ListObjectType; subclasses supply its members.
 */
package com.jalrebex.uptaketoolkit.ViewModels

import androidx.lifecycle.ViewModel

import com.jalrebex.uptaketoolkit.interfaces.ToolkitSimpleDetailViewModelCompatible

abstract class ToolkitSimpleDetailViewModel<ListObjectType> : ViewModel(),
    ToolkitSimpleDetailViewModelCompatible<ListObjectType>
