/*
 * Lists the notes of one lead or opportunity, identified by detailId, and lets the user add notes.
 * Requests go through the shared service with the opportunity number added. Adding a note opens a
 * form activity. When any result returns, the list reloads and re-renders.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.content.Intent
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Note
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity
import com.jalrebex.uptaketoolkit.models.ListRow
import retrofit2.Call

class NoteListFragment : DetailListFragment<Note>() {
    override var title: Int? = R.string.notes
    override var canAdd = true

    override fun requestForParameters(parameters: Map<String, String>): Call<List<Note>> {
        val params = parameters.toMutableMap()
        // Works on a copy, so the caller's map is left unchanged. Any existing "oppNo" key is
        // overwritten.
        params["oppNo"] = detailId.toString()
        return service.getLeadOpportunityNotes(params)
    }

    override fun onAddSelected() {
        // The with block brings EXTRA_OPPNO and RELOAD_DATA into scope from AddNotesFormActivity's
        // companion.
        with(AddNotesFormActivity) {
            startActivityForResult(Intent(context, AddNotesFormActivity::class.java).putExtra(EXTRA_OPPNO, detailId), RELOAD_DATA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads whatever the request or result code is, so a cancelled form also triggers a
        // reload.
        reloadData()
        render()
    }

    override fun rowForItem(item: Note, section: Int, index: Int): ListRow<Note> = NoteRow(item)
}
