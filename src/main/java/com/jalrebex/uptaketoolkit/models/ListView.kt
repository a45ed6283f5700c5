/*
 * Row type that can also sit directly in a list's element layout.
 */
package com.jalrebex.uptaketoolkit.models

abstract class ListView : ListItem(), ListElement
