package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports horizontal flings: [onSwipeLeft] or [onSwipeRight]. The gesture
 * detector is made on the first touch, from the touched view's context.
 */
open class OnSwipeTouchListener : View.OnTouchListener {

    private var gestureDetector: GestureDetector? = null

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Made lazily because there is no context until a view is touched. Later touches reuse it,
        // even from another view.
        val detector = gestureDetector ?: GestureDetector(v.context, GestureListener()).also { gestureDetector = it }
        return detector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // The down event must be taken, or no fling follows it.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event can be null, and then no distance can be measured, so the fling is
            // declined.
            val start = e1 ?: return false
            val distanceX = e2.x - start.x
            val distanceY = e2.y - start.y
            // Only a mostly horizontal move that is long and fast enough counts.
            if (abs(distanceX) > abs(distanceY) &&
                abs(distanceX) > SWIPE_DISTANCE_THRESHOLD &&
                abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
            ) {
                // A positive x distance is a move to the right.
                if (distanceX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Distance in pixels, velocity in pixels per second.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
