package com.jalrebex.uptaketoolkit.fragments

/**
 * An implementation of PaginatedListFragment whose paginated data is a List of the list object type.
 */
abstract class PaginatedSimpleListFragment<ListObjectType> : PaginatedListFragment<List<ListObjectType>, ListObjectType>()
