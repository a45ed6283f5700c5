/*
 * Draws a drawable line under each visible RecyclerView child except the last, spanning the
 * parent's width inside its horizontal padding. The theme's list divider supplies only the line
 * height, while the footer drawable is what gets painted. The base class draws its own divider
 * first, and this one is painted over it.
 */
package com.jalrebex.dynamicforms

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class FormDividerItemDecoration(
    private val context: Context,
    orientation: Int
) : DividerItemDecoration(context, orientation) {

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    private val mDivider: Drawable?
    private val mFooterDivider: Drawable?

    init {
        // The typed array is recycled only after the drawable is read, because reading from it
        // after recycle is not allowed.
        val a = context.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        mFooterDivider = ContextCompat.getDrawable(context, R.drawable.form_footer_divider)
        a.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // no divider is drawn below the last child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For example, a child ending at 200 with a 10-pixel bottom margin and a 2-pixel theme
            // divider gets bounds from 210 to 212.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider!!.intrinsicHeight
            mFooterDivider?.setBounds(left, top, right, bottom)
            mFooterDivider?.draw(c)
        }
    }
}
