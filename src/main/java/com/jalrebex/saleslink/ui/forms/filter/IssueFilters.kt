/*
 * Empty class that serves as the issue filter screen's configuration type.
 */
package com.jalrebex.saleslink.ui.forms.filter

class IssueFilters {
}
