package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import android.widget.EditText
import driver.activities.OtpActivity
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Shared steps of the code entry on OtpActivity: moving between the four boxes, sending a
 * complete code, and the app's 11-character SMS hash that goes with it (appToken).
 */
object OtpCodeInput {

    /** The four boxes in order. */
    fun boxes(activity: OtpActivity): List<EditText> {
        val b = activity.binding
        return listOf(b.txtCode1, b.txtCode2, b.txtCode3, b.txtCode4)
    }

    /**
     * After box [index] changed: a filled box hands the focus to the next one, and once all four
     * hold a digit the code is sent for checking.
     */
    fun onBoxChanged(activity: OtpActivity, index: Int) {
        val boxes = boxes(activity)
        if (boxes[index].text.isNotEmpty() && index < boxes.size - 1) {
            boxes[index + 1].requestFocus()
        }
        val code = boxes.joinToString("") { it.text.toString() }
        if (code.length == boxes.size) {
            val mobile = activity.intent.extras?.getString("mobile", "") ?: ""
            activity.viewModel.checkOtp(AppUtils.toEnglishDigits(mobile), AppUtils.toEnglishDigits(code), appHash(activity))
        }
    }

    /** Empties the four boxes and puts the focus back on the first. */
    fun clear(activity: OtpActivity) {
        val boxes = boxes(activity)
        boxes.forEach { it.setText("") }
        boxes[0].requestFocus()
    }

    /**
     * The hash SMS Retriever messages end with: SHA-256 of "<package> <signing certificate>",
     * Base64 of its first 9 bytes, 11 characters.
     */
    @Suppress("DEPRECATION")
    fun appHash(context: Context): String {
        val packageName = context.packageName
        val signatures = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val certificate = signatures?.firstOrNull()?.toCharsString() ?: ""
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName $certificate".toByteArray(StandardCharsets.UTF_8))
        val hash = digest.digest().copyOfRange(0, 9)
        return Base64.encodeToString(hash, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
