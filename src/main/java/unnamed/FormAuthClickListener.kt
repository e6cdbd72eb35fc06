/*
 * Handles clicks for FormAuthActivity, and the position given at construction decides what a click
 * does. Position 0 validates the form, shows a non-cancelable progress dialog, compresses both
 * picked images and sends them as multipart parts with the text fields through the activity's
 * authViewModel.addDriverInfo. It then collects addDriverInfoResult, recreating the activity on
 * success and closing the dialog on error. Any other position opens a bottom photo sheet whose
 * gallery and camera choices start ImagePicker with the activity's certificate request handlers.
 * Most state lives on the activity: the image paths, the binding, the view model and the progress
 * dialog.
 */
package unnamed

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.github.dhaval2404.imagepicker.ImagePicker
import driver.activities.FormAuthActivity
import driver.barin.R
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

class FormAuthClickListener(activity:FormAuthActivity, val position:Int)
    : View.OnClickListener {
    val activity: FormAuthActivity = activity

    override fun onClick(view:View) {
        val formActivity = activity
        when (position) {
            0 -> {
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // is shown per click. The order is: checkbox, first image path, second image path,
                // state tag, city tag, stored token.
                if (formActivity.binding.checkbox.isChecked) {
                    // A missing path and one equal to "" are both treated as no image picked.
                    if ((formActivity.firstImagePath == null) || StringUtils.isEqual(
                            formActivity.firstImagePath,
                            ""
                        )
                    ) {
                        Toast.makeText(
                            formActivity,
                            "لطفا تصویر کارت ملی خود را بارگذاری کنید.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if ((formActivity.secondImagePath == null) || StringUtils.isEqual(
                            formActivity.secondImagePath,
                            ""
                        )
                    ) {
                        Toast.makeText(
                            formActivity,
                            "لطفا تصویر گواهینامه خود را بارگذاری کنید.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if ((formActivity.binding.state.tag == null) || formActivity.binding.state.tag == "") {
                        Toast.makeText(formActivity, "لطفا استان خود را مشخص کنید.", Toast.LENGTH_SHORT)
                            .show()
                    } else if ((formActivity.binding.city.tag == null) || formActivity.binding.city.tag == "") {
                        Toast.makeText(formActivity, "لطفا شهر خود را مشخص کنید.", Toast.LENGTH_SHORT).show()
                    } else if (AppSession.getInstance().contains("token")) {
                        val progressDialog = ProgressDialog(formActivity, R.style.progressdialog)
                        val window = progressDialog.window
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        progressDialog.setCancelable(false)
                        progressDialog.setMessage(formActivity.getString(R.string.waiting))
                        progressDialog.show()
                        // The dialog is stored on the activity so the result collector below can
                        // dismiss it on error.
                        formActivity.progressDialog = progressDialog
                        var birthDate: String = ""
                        // The birth date stays empty unless all three fields are non-blank after
                        // trimming. Then it is joined as year/month/day with slashes, and no zero
                        // padding is added.
                        if (formActivity.binding.birthYear.text.toString().trim().length > 0 && formActivity.binding.birthMonth.text.toString()
                                .trim().length > 0 && formActivity.binding.birthDay.text.toString().trim().length > 0
                        ) birthDate = formActivity.binding.birthYear.text
                            .toString() + "/" + formActivity.binding.birthMonth.text.toString() + "/" + formActivity.binding.birthDay.text.toString()


                        // An IOException during compression leaves the file null, and that image
                        // part is then never built.
                        // Nothing is sent then (see the else branch below).
                        var firstImageFile = try {
                            // Each image is compressed to at most 512 pixels wide as JPEG at
                            // quality 80, with destinationFile set to the picked path itself. A
                            // null path skips compression and yields null.
                            formActivity.firstImagePath?.let {
                                CompressorBuilder(formActivity).run {
                                    maxWidth = 512
                                    quality = 80
                                    compressFormat = Bitmap.CompressFormat.JPEG
                                    destinationFile = File(it)
                                    compress()
                                }
                            }

                        } catch ( e:IOException) {
                            e.printStackTrace()
                            null
                        }
                        var secondImageFile = try {
                            formActivity.secondImagePath?.let {
                                CompressorBuilder(formActivity).run {
                                    maxWidth = 512
                                    quality = 80
                                    compressFormat = Bitmap.CompressFormat.JPEG
                                    destinationFile = File(it)
                                    compress()
                                }
                            }
                        } catch ( e:IOException) {
                            e.printStackTrace()
                            null
                        }
                        var firstImage: MultipartBody.Part? = null
                        var secondImage: MultipartBody.Part? = null
                        if (firstImageFile != null) {
                            val requestBody: RequestBody =
                                firstImageFile.asRequestBody("image/*".toMediaTypeOrNull());
                            // The first argument is the form field name, and the compressed file's
                            // own name is sent as the filename.
                            firstImage =
                                MultipartBody.Part.createFormData("MelliCardImage", firstImageFile.name, requestBody)
                        }
                        if (secondImageFile != null) {
                            val requestBody: RequestBody =
                                secondImageFile.asRequestBody("image/*".toMediaTypeOrNull());
                            secondImage =
                                MultipartBody.Part.createFormData("CertificateImage", secondImageFile.name, requestBody)
                        }
                        if (secondImage != null && firstImage != null) {
                            // The arguments are positional strings, so their order has to match
                            // addDriverInfo's parameter order. In particular, each tag comes right
                            // before its visible text.
                            formActivity.authViewModel.addDriverInfo(
                                formActivity.binding.nameInput.text.toString(), formActivity.binding.familyInput.text.toString(),
                                formActivity.binding.nationalCodeInput.text.toString(), formActivity.binding.state.tag.toString(),
                                formActivity.binding.state.text.toString(), formActivity.binding.city.tag.toString(),
                                formActivity.binding.city.text.toString(), formActivity.binding.fatherNameInput.text.toString(),
                                birthDate, formActivity.binding.phoneInput.text.toString(), formActivity.binding.address.text.toString(),
                                firstImage,
                                secondImage
                            )
                        } else {
                            // A photo that could not be compressed is not sent: the progress
                            // dialog closes and that photo is asked for again.
                            progressDialog.dismiss()
                            Toast.makeText(
                                formActivity,
                                if (firstImage == null) "لطفا تصویر کارت ملی خود را بارگذاری کنید." else "لطفا تصویر گواهینامه خود را بارگذاری کنید.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // This collector runs in the activity's lifecycleScope, so it stops when
                        // the activity is destroyed, which includes the recreate on success.
                        formActivity.lifecycleScope.launch {
                            formActivity.authViewModel.addDriverInfoResult.collect { data ->
                                when (data) {
                                    is NetworkResult.Success -> {
                                        // Recreating rebuilds the activity from scratch, which
                                        // also removes the dialog with the old window.
                                        formActivity.recreate();
                                    }
                                    is NetworkResult.Error -> {
                                        formActivity.progressDialog?.dismiss()
                                    }
                                    else->{}
                                }
                            }
                        }
                    } else {
                        Toast.makeText(formActivity, "error", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        formActivity,
                        "لطفا تیک با قوانین سامانه نمونه رانندگان موافقم را بزنید.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // The sheet is shown before its views are looked up, so getView returns the
                // inflated dialog_photo layout.
                val photoSheet = PopupDialogBuilder(formActivity)
                    .setLayout(R.layout.dialog_photo)
                    .gravityDialog(Gravity.BOTTOM)
                    .setExpanded(true)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundColor(R.color.white)
                    .build()
                photoSheet.show()
                val sheetView: View = photoSheet.getView()
                // Each lookup is cast with as. If the layout lacks one of these ids or types, the
                // click throws.
                val galleryLayout = sheetView.findViewById<View>(R.id.constraintLayout_gallery_image) as ConstraintLayout
                val cameraLayout = sheetView.findViewById<View>(R.id.constraintLayout_camera_image) as ConstraintLayout
                val cameraText = sheetView.findViewById<View>(R.id.textView72) as TextView
                val cameraHint = sheetView.findViewById<View>(R.id.textView721) as TextView
                galleryLayout.setOnClickListener() {
                    // The gallery pick is cropped square, capped at 1080 by 1080, and delivered to
                    // galleryCertificateRequest.
                    ImagePicker.with(formActivity)
                        .cropSquare()
                        .galleryOnly()
                        .maxResultSize(1080, 1080)
                        .start(formActivity.galleryCertificateRequest)
                    // The sheet closes right away, and the picked image arrives later through the
                    // activity's request handler.
                    photoSheet.dismiss()
                }
                cameraLayout.setOnClickListener() {
                    ImagePicker.with(formActivity)
                        .cropSquare()
                        .cameraOnly()
                        .maxResultSize(1080, 1080)
                        .saveDir(formActivity.createSecondImageFile())
                        .start(formActivity.cameraCertificateRequest)
                    photoSheet.dismiss()
                }
                // Tapping the camera's label or hint forwards to the camera layout, so the two
                // layouts' listeners stay the single place that starts the picker.
                cameraHint.setOnClickListener {
                    cameraLayout.performClick()
                }
                cameraText.setOnClickListener {
                    cameraLayout.performClick()
                }
            }
        }
    }
}
