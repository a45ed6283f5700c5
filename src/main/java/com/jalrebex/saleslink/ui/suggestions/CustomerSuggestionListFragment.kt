/*
 * Lists suggestions in sections ordered by rank. The first section, "Top Suggestions", holds the
 * already-viewed items among the three best-ranked ones. Every customer number then gets its own
 * section. Top items are copies flagged top, which the detail screen uses to offer its disregard
 * button. detailNavigationId names the action to that screen.
 */
package com.jalrebex.saleslink.ui.suggestions

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.suggestions.Suggestion
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment
import com.jalrebex.uptaketoolkit.models.ListSection

import retrofit2.Call

class CustomerSuggestionListFragment : SalesLinkListFragment<Suggestion>() {

    override val detailNavigationId: Int? =
        R.id.action_customerSuggestionListFragment_to_customerSuggestionDetailFragment
    override var hasParent: Boolean = true
    override var title: Int? = R.string.suggestions

    override fun requestForParameters(parameters: Map<String, String>): Call<List<Suggestion>> {
        // The parameters map is not used by this request.
        return service.getCustomerSuggestions()
    }

    override fun rowForItem(item: Suggestion, section: Int, index: Int): SuggestionRow {
        return SuggestionRow(item)
    }

    override fun layoutForItems(items: List<Suggestion>): List<ListSection> {
        val sortedItems = items.sortedBy { it.rank }
        // This is the last index of the top window. With 2 items it is 1, and with 5 items it is
        // 2. With no items it is -1, and the range 0..-1 is empty, so slice returns an empty list.
        val topIndex = if (sortedItems.size < 3) {
            sortedItems.size - 1
        } else {
            2
        }
        // Top section: copies of the viewed items among the three best-ranked ones
        val firstThreeViewed: MutableList<Any> = sortedItems.slice(0..topIndex).filter { it.viewed == 1}.map { it.copy().apply { top = true } }.toMutableList()
        // A placeholder row keeps the top section visible when no viewed item qualifies.
        if (firstThreeViewed.isEmpty()) {
            firstThreeViewed.add(EmptySuggestionRow())
        }
        val sections = mutableListOf(ListSection("Top Suggestions", firstThreeViewed))
        // groupBy keeps the rank order inside each group, so first() is each customer's
        // best-ranked suggestion.
        val groupedSuggestions = sortedItems.groupBy { suggestion -> suggestion.customerNo }
        // Groups are ordered by the best rank in each group. Two customers whose best ranks tie
        // are ordered by customer number, so the sorted map keeps both of them.
        val sortedMap = groupedSuggestions.toSortedMap(compareBy({ customerNo ->
            groupedSuggestions.getValue(customerNo).first().rank
        }, { customerNo -> customerNo }))

        sortedMap.map {
            val first = it.value.first()
            // The title is the trimmed name, or empty when the name is null, followed by the
            // number in parentheses; for example, "Name " and 42 give "Name (42)".
            val customer = "${(first.customerName ?: "").trim()} (${first.customerNo})"
            sections.add(
                ListSection(
                    customer,
                    it.value
                )
            )
        }
        return sections
    }
}
