package com.jalrebex.uptaketoolkit.ViewModels

import androidx.lifecycle.ViewModel

import com.jalrebex.uptaketoolkit.interfaces.ToolkitListViewModelCompatible

/**
 * Base [ViewModel] for list view models, so people can share their own view models.
 */
abstract class ToolkitListViewModel<DataSourceType, ListObjectType> : ViewModel(),
    ToolkitListViewModelCompatible<DataSourceType, ListObjectType>
