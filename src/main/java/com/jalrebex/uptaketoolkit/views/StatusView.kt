/*
 * Shows one of several fixed layouts, chosen by assigning status: a spinner, an empty notice, an
 * error or no-connection notice with a retry button, or a success notice with a confirm button.
 * Each assignment runs setStatusTo, which hides every child, cancels any pending delayed update on
 * mainHandler, then shows the children for that status. It reads statusMessage at that moment, so
 * the message must be set before status. LOADING also schedules a delayed subtitle through
 * startTimeOut. Button clicks go to delegate.
 */
package com.jalrebex.uptaketoolkit.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.jalrebex.uptaketoolkit.R

/**
 * A stateful component that tries to streamline away child views/logic for common UI
 * components (eg. an error or loading spinner).
 *
 * @constructor
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Delay in milliseconds, here 5000, before a LOADING view reveals its subtitle.
         */
        const val API_TAKING_TIMEOUT = 5000L
    }

    /**
     * Null when the context has no main looper; then no timeout is ever posted or cancelled.
     */
    private val mainHandler: Handler?
    private val retryButton: Button get() = findViewById(R.id.retryButton)
    /**
     * These getters, like retryButton above, call findViewById on every access, so they work only
     * after init has inflated the layout.
     */
    private val successButton: Button get() = findViewById(R.id.successButton)
    private val progressBar: ProgressBar get() = findViewById(R.id.progressBar)
    private val iconView: ImageView get() = findViewById(R.id.iconView)
    private val titleTextView: TextView get() = findViewById(R.id.titleTextView)
    private val subtitleTextView: TextView get() = findViewById(R.id.subtitleTextView)
    /**
     * While null, retry and success clicks do nothing.
     */
    var delegate: StatusViewDelegate? = null
    /**
     * Assigning this redraws the view. The initial LOADING value never runs setStatusTo, so until
     * the first assignment the children keep their visibility from the layout.
     */
    var status: Status = Status.LOADING
        get() = field
        set(value) {
            field = value
            setStatusTo(value, statusMessage)
        }
    /**
     * Changing this alone does not redraw; it is read only when status is next assigned.
     */
    var statusMessage: String? = null

    init {
        // Inflation must come before the listeners below, since the button getters look up
        // children of the inflated layout.
        inflate(context, R.layout.status_view, this)
        retryButton.setOnClickListener {
            delegate?.onRetry()
        }
        successButton.setOnClickListener {
            delegate?.onSuccess()
        }

        val mainLooper = context.getMainLooper()
        mainHandler = if (mainLooper != null) Handler(mainLooper) else null
    }

    /**
     * Update the status of the StatusView and corresponding changes to components inside the view.
     *
     * @param status A status identifying what the component should display.
     */
    @SuppressLint("ResourceType")
    private fun setStatusTo(status: Status, statusMessage: String?) {
        @Suppress("LocalVariableName")
        val progressBar = progressBar
        val iconView = iconView
        @Suppress("LocalVariableName")
        val titleLabel = titleTextView
        val subtitleLabel = subtitleTextView
        val bailButton = retryButton
        val successButton = successButton

        // Everything is hidden first so each branch only turns on what it needs.
        progressBar.visibility = View.GONE
        iconView.visibility = View.GONE
        titleLabel.visibility = View.GONE
        subtitleLabel.visibility = View.GONE
        bailButton.visibility = View.GONE
        successButton.visibility = View.GONE

        // Drops the runnable from an earlier LOADING, so a late timeout cannot write over the
        // subtitle of the status now shown; null clears every callback and message on this
        // handler.
        mainHandler?.removeCallbacksAndMessages(null)
        when (status) {
            Status.LOADING -> {
                progressBar.visibility = View.VISIBLE
                // The subtitle label is passed in and stays hidden until the timeout fires.
                startTimeOut(subtitleLabel, context, statusMessage)
            }
            Status.EMPTY -> {
                iconView.visibility = View.VISIBLE
                titleLabel.visibility = View.VISIBLE
                subtitleLabel.visibility = View.VISIBLE
                titleLabel.text = context.getString(R.string.status_empty_title)
                subtitleLabel.text = context.getString(R.string.status_empty_description)
                // Context.getDrawable(int) needs API 21; on older devices the icon is made visible
                // but keeps whatever drawable it already had.
                if (Build.VERSION.SDK_INT >= 21) {
                    iconView.setImageDrawable(context.getDrawable(R.drawable.ic_inbox_black_24dp))
                }
            }
            Status.ERROR -> {
                iconView.visibility = View.VISIBLE
                titleLabel.visibility = View.VISIBLE
                subtitleLabel.visibility = View.VISIBLE
                bailButton.visibility = View.VISIBLE
                titleLabel.text = context.getString(R.string.status_error_title)
                // A message gets a prefix, so "Timeout" becomes "Error Message: Timeout"; null
                // falls back to the error description string.
                subtitleLabel.text =
                    if (statusMessage != null) "Error Message: $statusMessage" else context.getString(
                        R.string.status_error_description
                    )
                if (Build.VERSION.SDK_INT >= 21) {
                    iconView.setImageDrawable(context.getDrawable(R.drawable.ic_error_outline_black_24dp))
                }
            }
            Status.NO_CONNECTION -> {
                iconView.visibility = View.VISIBLE
                titleLabel.visibility = View.VISIBLE
                subtitleLabel.visibility = View.VISIBLE
                bailButton.visibility = View.VISIBLE
                titleLabel.text = context.getString(R.string.status_no_connection_title)
                // Unlike ERROR, the message is shown without a prefix, with the same fallback.
                subtitleLabel.text = statusMessage
                    ?: context.getString(R.string.status_error_description)
                if (Build.VERSION.SDK_INT >= 21) {
                    iconView.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_cloud_off_24))
                }
            }
            // READY leaves every child hidden.
            Status.READY -> {
            }
            Status.SUCCESS ->{
                iconView.visibility = View.VISIBLE
                titleLabel.visibility = View.VISIBLE
                subtitleLabel.visibility = View.VISIBLE
                successButton.visibility = View.VISIBLE
                bailButton.visibility = View.GONE
                titleLabel.text = context.getString(R.string.success_txt)
                // A null message gives an empty subtitle rather than a default text.
                subtitleLabel.text = statusMessage ?: ""
                if (Build.VERSION.SDK_INT >= 21) {
                    iconView.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_check_circle_24))
                }
            }
        }
    }

    /**
     * Delay the UI changes on the screen to reflect that the request is taking too long.
     */
    private fun startTimeOut(titlelabel: TextView?, context: Context?, statusMessage: String?) {
        val apiTakingTimeoutRunnable = object : Runnable {
            override fun run() {
                // Runs on the main looper after API_TAKING_TIMEOUT; a message set before LOADING
                // is shown, otherwise the long-loading string.
                titlelabel?.visibility = View.VISIBLE
                titlelabel?.text = statusMessage ?: context?.getString(R.string.long_loading)
            }
        }
        mainHandler?.postDelayed(apiTakingTimeoutRunnable, API_TAKING_TIMEOUT)
    }
}
