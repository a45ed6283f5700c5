/*
 * Draws a small activity marker whose background is a white or blue pip drawable, and keeps the
 * consolidated type of the activity it was last given. The companion helpers work on the
 * LinearLayout with id pipHolder inside a row. Clearing trims it to one hidden child, and adding
 * then reuses that child.
 */
package com.jalrebex.saleslink.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.Activity
import com.jalrebex.saleslink.data.util.ActivityUtils

class PipView : View {

	/**
	 * Only setPip writes this. It becomes null when setPip gets a null activity.
	 */
	var type : ActivityUtils.ConsolidatedActivityType? = null
		private set

	constructor( context : Context? ) : super( context ) {

	}

	constructor( context : Context?, attrs : AttributeSet? ) : super( context, attrs ) {

	}

	constructor( context : Context?, attrs : AttributeSet?, defStyleAttr : Int ) : super( context, attrs, defStyleAttr ) {

	}

	fun setPip( activity : Activity?, isIt : Boolean ) {

		this.type = activity?.let {
			ActivityUtils.getConsolidatedActivityType( it )
		}

		this.background = if ( isIt ) {
			resources.getDrawable( R.drawable.type_pip_white )
		} else {
			resources.getDrawable( R.drawable.type_pip_blue )
		}

	}

	companion object {

		fun clearActivityPips( childView : RelativeLayout ) {

			val pipHolder = childView.findViewById<LinearLayout>( R.id.pipHolder )

			// Children are removed from the front, so the last child in the holder is the one kept
			// and reused. An empty holder is left as it is.
			while ( pipHolder.childCount > 1 ) {
				pipHolder.removeViewAt( 0 )
			}
			if ( pipHolder.childCount > 0 ) {
				pipHolder.getChildAt( 0 ).visibility = View.INVISIBLE
			}


		}

		fun addActivityPip( activity : Activity?, childView : RelativeLayout, isItSchTab : Boolean ) {

			val pipHolder = childView.findViewById<LinearLayout>( R.id.pipHolder )
			// Throws if the holder is empty or its first child is not a PipView, so
			// clearActivityPips or the row layout must leave one PipView in place.
			val pipView = pipHolder.getChildAt( 0 ) as PipView
			pipView.visibility = View.VISIBLE
			pipView.setPip( activity, isItSchTab )

		}
	}

}
