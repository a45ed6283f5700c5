package com.jalrebex.saleslink.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.databinding.FragmentLoginAuthBinding

/**
 * The sign-in form shown by LoginActivity: the environment (tap to choose another), the tenant
 * field, a help icon and the Next button, which hands the tenant to LoginActivity.loginByAuth.
 */
class Auth0Fragment : Fragment() {

    @BindView(R.id.next_button)
    @JvmField
    var nextButton: Button? = null

    @BindView(R.id.username_edit_text)
    @JvmField
    var usernameEditText: AppCompatEditText? = null

    @BindView(R.id.environment_selection_tv)
    @JvmField
    var environmentSelectionTV: TextView? = null

    @BindView(R.id.helpImageView)
    @JvmField
    var helpView: ImageView? = null

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding only inflates the layout. ButterKnife then fills the fields above from this
        // view.
        val view = FragmentLoginAuthBinding.inflate(inflater, container, false).root
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the activity's current environment, or an empty value when the host is not
        // LoginActivity.
        setEnvironmentText((activity as? LoginActivity)?.defaultEnv)

        environmentSelectionTV?.setOnClickListener {
            // Shown through the parent fragment manager.
            EnvironmentSelectorView().show(parentFragmentManager, EnvironmentSelectorView::class.java.simpleName)
        }
        helpView?.setOnClickListener {
            (activity as? LoginActivity)?.helpButtonClicked()
        }
        nextButton?.setOnClickListener {
            login()
        }
        // The keyboard's Go action logs in only while Next is enabled or absent. Returning false
        // leaves any other action to the default handling.
        usernameEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO && nextButton?.isEnabled != false) {
                login()
                true
            } else {
                false
            }
        }
    }

    /**
     * The tenant is trimmed. An empty field is passed as an empty string, and a missing field as
     * null.
     */
    private fun login() {
        (activity as? LoginActivity)?.loginByAuth(usernameEditText?.text?.toString()?.trim())
    }

    /**
     * Shows the chosen environment; before the view exists (or after it is gone) this does
     * nothing, and onViewCreated shows the activity's current one.
     */
    fun setEnvironmentText(environment: String?) {
        environmentSelectionTV?.text = getString(R.string.environment_value, environment ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding clears the bound fields, so later calls such as setEnvironmentText do nothing.
        unbinder?.unbind()
        unbinder = null
    }

    companion object {
        /**
         * A new fragment each time, since a fragment instance belongs to one activity.
         */
        fun getInstance(): Auth0Fragment = Auth0Fragment()
    }
}
