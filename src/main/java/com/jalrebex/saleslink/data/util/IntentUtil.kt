/*
 * Launches other apps through implicit intents for dialing, texting, email, photo capture and
 * image picking, and sends the user back to login after a 401 response. The dial, text and email
 * helpers clean their input, build a URI and pass it to attemptStartActivity, which falls back to
 * a chooser if no app takes the intent directly. The camera path checks that a camera app exists,
 * creates a file with createImageFile, wraps it in a FileProvider URI and starts the capture for a
 * result. The path of that file is kept in the shared mCurrentPhotoPath, and each capture
 * overwrites it.
 */
package com.jalrebex.saleslink.data.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.login.LoginActivity

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object IntentUtil {

    private const val FORMAT_CALL_URI = "tel:%s"
    private const val FORMAT_EMAIL_URI = "mailto:%s"
    private const val FORMAT_MESSAGE_URI = "smsto:%s"
    /**
     * Request codes for startActivityForResult, so a fragment's result handler can tell a capture
     * (901) from a gallery pick (902).
     */
    const val REQUEST_IMAGE_SELECTION = 902
    const val REQUEST_IMAGE_CAPTURE = 901
    /**
     * Absolute path of the latest file made by createImageFile; nothing here clears it, so it
     * stays set even if the capture is cancelled.
     */
    var mCurrentPhotoPath: String? = null

    fun startCallActivity(number: String, context: Context) {
        // The regex strips parentheses, whitespace and hyphens but keeps digits and '+', so "(555)
        // 123-4567" becomes "tel:5551234567". ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        val finalNumber =
            String.format(FORMAT_CALL_URI, number.replace("[()\\s-]+".toRegex(), ""))
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(finalNumber))
        val chooserTitle = context.resources.getString(R.string.call_chooser_title)
        attemptStartActivity(callIntent, chooserTitle, context)
    }

    fun startMessageActivity(number: String, context: Context) {
        // Same cleanup as for calls, but with the smsto scheme, so the messaging app opens
        // addressed to that number.
        val finalNumber =
            String.format(FORMAT_MESSAGE_URI, number.replace("[()\\s-]+".toRegex(), ""))
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(finalNumber))
        val chooserTitle = context.resources.getString(R.string.message_chooser_title)
        attemptStartActivity(callIntent, chooserTitle, context)
    }

    /**
     * Acts only on code 401, and any other code returns without doing anything. The context must
     * be an Activity, because it is cast to one and finished.
     */
    fun startLoginActivity(context: Context, errorCode: Int) {
        //Unauthorised access
        if (errorCode == 401) {
            Toast.makeText(context, context.getString(R.string.token_expire), Toast.LENGTH_LONG)
                .show()
            (context as Activity).finish()
            // Clears the saved sign-in data before the login screen starts; if the manager
            // instance is null, nothing is cleared.
            val prefrenceManager = SalesLinkPreferenceManager.getInstance()
            prefrenceManager?.saveUserSignInData(null)
            // finish() only marks the activity to close, so starting the login screen afterwards
            // from the same context still works. CLEAR_TOP drops any activities above an existing
            // LoginActivity.
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    fun startEmailActivity(emailString: String?, context: Context) {
        val finalEmail = String.format(FORMAT_EMAIL_URI, emailString)
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(finalEmail))
        // Adds a fixed subject line for mail apps that read EXTRA_SUBJECT.
        callIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback : ")
        val chooserTitle = context.resources.getString(R.string.email_chooser_title)
        attemptStartActivity(callIntent, chooserTitle, context)
    }

    /**
     * Tries a direct start first, and only if no app handles the intent does it retry through a
     * system chooser titled chooserTitle. A failure of that second start is not caught here.
     */
    private fun attemptStartActivity(callIntent: Intent, chooserTitle: String, context: Context) {
        try {
            context.startActivity(callIntent)
        } catch (anfe: ActivityNotFoundException) {
            var chooserIntent =
                Intent.createChooser(callIntent, chooserTitle)
            context.startActivity(chooserIntent)
        }
    }

    fun startCameraActivity(fragment: Fragment) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // resolveActivity gives null when no camera app is installed or the fragment has no
            // context, and in that case nothing is launched.
            val canResolve = fragment.context?.packageManager?.let { takePictureIntent.resolveActivity(it) }
            if (canResolve != null) {
                var photoFile: File? = null
                try {
                    // An IOException leaves photoFile null, so the camera is not started.
                    photoFile = createImageFile(fragment.activity)
                } catch (ex: IOException) {
                }
                if (photoFile != null) {
                    if (fragment.context != null) {
                        // Wraps the file in a content URI under this app's FileProvider authority,
                        // which lets the camera app write through EXTRA_OUTPUT. The authority
                        // string must match the provider the app declares.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            fragment.context!!,
                            "com.jalrebex.saleslink.fileprovider",
                            photoFile
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        fragment.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                    }
                }
            }
        } catch (anfe: ActivityNotFoundException) {
            val chooserIntent = Intent.createChooser(takePictureIntent, fragment.getString(R.string.camera_chooser_title))
            fragment.startActivityForResult(chooserIntent, REQUEST_IMAGE_CAPTURE)
        }
    }


    /**
     * Creates an empty .jpg in the app-specific Pictures folder and records its path. If activity
     * is null, storageDir is null and the file goes to the system temp folder instead.
     */
    private fun createImageFile(activity: Activity?): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = timeStamp
        val storageDir = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random digits between the 15-character timestamp prefix and ".jpg",
        // so two captures in the same second still get different files.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Shows a chooser over ACTION_GET_CONTENT for any image type, with an ACTION_PICK on the
     * external image store added as an extra choice. Either result comes back to the fragment
     * under REQUEST_IMAGE_SELECTION.
     */
    fun startImageActivity(fragment: Fragment) {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.type = "image/*"
        val pickIntent = Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        var pickTitle = "Select Image"

        val chooserIntent = Intent.createChooser(getContentIntent, pickTitle);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (arrayOf(pickIntent)));
        fragment.startActivityForResult(chooserIntent, REQUEST_IMAGE_SELECTION)
    }
}
