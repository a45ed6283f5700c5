package com.jalrebex.uptaketoolkit.ViewModels

import androidx.lifecycle.ViewModel

import com.jalrebex.uptaketoolkit.interfaces.ToolkitSimpleListViewModelCompatible

/**
 * Base [ViewModel] for simple list view models, so people can share their own view models.
 */
abstract class ToolkitSimpleListViewModel<ListObjectType> : ViewModel(),
    ToolkitSimpleListViewModelCompatible<ListObjectType>
