/*
 * Shows the details of one freight load, decoded with Gson from the JSON in the "data" intent
 * extra, and asks the server for the contact details of the company behind it. onCreate first
 * shows a blocking progress dialog and enqueues getCompanyContact with DetailsGoodsCallback, which
 * receives that dialog and this activity. It then fills the views from goodsData while the request
 * is still in flight. The "type" extra decides which buttons are shown and which listeners they
 * get. The nested PhoneInfoCallback turns a StatusEnvelope reply into a bottom popup with the
 * company name and phone, or into an error dialog.
 */
package driver.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.gson.Gson
import driver.barin.R
import java.io.IOException
import java.text.DecimalFormat
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActionClickListener2
import unnamed.ActivityDetailsGoodsBinding
import unnamed.AppUtils
import unnamed.ApiService
import unnamed.DetailsGoodsCallback
import unnamed.ErrorDialog
import unnamed.FreeGood
import unnamed.LayoutSpec
import unnamed.PermissionRequester
import unnamed.PopupDialogBuilder
import unnamed.ReserveClickListener
import unnamed.RetrofitClient
import unnamed.StatusEnvelope
import unnamed.TextFormatter
import unnamed.ToolbarBackListener

class DetailsGoodsActivity : AppCompatActivity() {

    lateinit var binding: ActivityDetailsGoodsBinding

    var viewType = 1

    lateinit var goodsData: FreeGood

    /**
     * Groups digits in threes using the default locale's separator, so 2500000 is shown as
     * "2,500,000".
     */
    val priceFormat: DecimalFormat = DecimalFormat("###,###,###")

    var phoneDialog: PermissionRequester? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUtils.hideSystemBars(window)
        binding.toolbar.setNavigationOnClickListener(ToolbarBackListener(this, 0))
        binding.constraintLayout11.visibility = View.GONE

        // This placeholder is replaced straight away by the decoded extra on the next lines.
        goodsData = FreeGood()

        val parsedGood = Gson().fromJson(intent.getStringExtra("data"), FreeGood::class.java)
        goodsData = parsedGood

        val progressDialog = ProgressDialog(this@DetailsGoodsActivity, R.style.progressdialog)
        // Stretches the dialog to full width; the window is read right after construction.
        progressDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The user cannot dismiss the dialog, so it stays until the enqueued callback dismisses
        // it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.waiting))
        progressDialog.show()

        val api = RetrofitClient.getClient().create(ApiService::class.java)

        // The load id is sent as a string along with the stored mobile and session token. The
        // reply is handled asynchronously, after the rest of onCreate has filled the views.
        api.getCompanyContact(
            "sample_user",
            "YOUR_API_KEY",
            AppUtils.getMobile(),
            AppUtils.getSessionToken(),
            goodsData.id.toString(),
        )
            .enqueue(DetailsGoodsCallback(progressDialog, this))

        // This is the default comment action (code 0); type 3 replaces it further down.
        binding.btnComment.setOnClickListener(ReserveClickListener(this@DetailsGoodsActivity, 0))

        // A missing "type" counts as 1. For type 1 the reserve button is shown only when status is
        // 1 or 2. Any type other than 1 or 3 keeps the layout's visibility and the default
        // listeners.
        if (intent.getIntExtra("type", 1) == 1) {
            if (goodsData.status == 1 || goodsData.status == 2) {
                binding.btnReserve.visibility = View.VISIBLE
                binding.txvContent.text = getResources().getText(R.string.reserve_cargo)
            } else {
                binding.btnReserve.visibility = View.GONE
                binding.txvContent.text = getString(R.string.check_cargo_warning)
            }
            binding.btnReserve.setOnClickListener(ToolbarBackListener(this, 1))
        } else if (intent.getIntExtra("type", 1) == 3) {
            binding.btnReserve.visibility = View.VISIBLE
            binding.btnReserve.text = "جبران خسارت"
            binding.btnReserve.setOnClickListener(ReserveClickListener(this@DetailsGoodsActivity, 1))
            binding.btnComment.setOnClickListener(ToolbarBackListener(this, 2))

        }

        // updatedAt wins whenever it is non-empty. take(10) keeps the first ten characters, which
        // is the "YYYY-MM-DD" part of an ISO timestamp.
        if (goodsData.updatedAt.isNullOrEmpty()) {
            binding.textCreatedTime.text =
                TextFormatter.formatDate(goodsData.createdAt?.take(10) ?: "")
        } else {
            binding.textCreatedTime.text =
                TextFormatter.formatDate(goodsData.updatedAt?.take(10) ?: "")
        }

        // A null loading time still goes through the formatter as "", so the field is always set.
        if (goodsData.loadingTime != null) {
            binding.textTimeLoading.text = TextFormatter.formatDateTime(goodsData.loadingTime.toString())
        } else {
            binding.textTimeLoading.text = TextFormatter.formatDateTime("")

        }
        binding.textLoadCode.text = goodsData.loadCode ?: ""

        val startCityName = goodsData.startCity ?: ""
        val stopCityName = goodsData.stopCity ?: ""

        // Drop any parenthesized part from the city names
        val regex = "\\(([^)]+)\\)"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(startCityName)
        val stopMatcher = pattern.matcher(stopCityName)
        val startCityText = matcher.replaceAll("")
        val stopCityText = stopMatcher.replaceAll("")


        binding.textStartCity.text = startCityText
        binding.textStopCity.text = stopCityText
        binding.textStartState.text = goodsData.startState ?: ""
        binding.textStopState.text = goodsData.stopState ?: ""
        binding.textVehicleCapacity.text = goodsData.vehicleCapacity ?: ""

        // A null or empty description hides the whole description block.
        if (goodsData.description != null && !goodsData.description.equals("")) {
            binding.constraintLayout11.visibility = View.VISIBLE
            binding.txvDesc.text = goodsData.description ?: ""
        } else {
            binding.constraintLayout11.visibility = View.GONE
        }
        // Without a goods type name, the fixed label is shown.
        if (goodsData.goodsTypeName != null && goodsData.goodsTypeName != "") {
            binding.textGoodsTypeName.text = goodsData.goodsTypeName ?: ""
        } else {
            binding.textGoodsTypeName.text = "سایر"
        }


        // A nonzero weight is shown through toString. A weight of zero shows the fixed label.
        if (goodsData.weight.toDouble() != 0.0) {
            if (goodsData.weight.toDouble() != 0.0) {
                binding.textWeight.text = goodsData.weight.toString()
            } else {
                binding.textWeight.text = "ظرفیت"
            }
        } else {
            binding.textWeight.text = "ظرفیت"
        }
        // A null or empty packaging value falls back to the fixed label.
        if (goodsData.packaging != null && goodsData.packaging != "") {
            binding.txvPacket.text = goodsData.packaging
        } else {
            binding.txvPacket.text = "سایر"
        }
        try {
            // A zero price shows the fixed label. Otherwise the raw digits are set first, so they
            // remain on screen if the grouped formatting throws.
            if (goodsData.price == 0L) {
                binding.lblAllocationPrice.text = "توافقی"
            } else {
                binding.lblAllocationPrice.text = goodsData.price.toString()
                try {
                    binding.lblAllocationPrice.text = priceFormat.format(goodsData.price)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The call button uses ReserveClickListener code 2.
        binding.btnCall.setOnClickListener(ReserveClickListener(this@DetailsGoodsActivity, 2))
    }

    /**
     * Retrofit callback that dismisses the given progress dialog on every outcome before showing a
     * result. On success it opens a bottom-anchored popup inflated from dialog_show_phone. On a
     * non-200 reply it shows an ErrorDialog titled with the HTTP code, and on a network failure it
     * shows a toast.
     */
    class PhoneInfoCallback(
        val progressDialog: ProgressDialog,
        val activity: DetailsGoodsActivity,
    ) : Callback<StatusEnvelope> {

        override fun onFailure(call: Call<StatusEnvelope>, t: Throwable) {
            progressDialog.dismiss()
            Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<StatusEnvelope>, response: Response<StatusEnvelope>) {

            progressDialog.dismiss()

            // Only code 200 opens the popup. Any other code, including a successful 201, goes to
            // the error branch, where an absent error body gives the generic message.
            if (response.isSuccessful && response.code() == 200) {
                val myDialog = PopupDialogBuilder(activity)
                    .setLayoutSpec(LayoutSpec(R.layout.dialog_show_phone))
                    .setGravity(Gravity.BOTTOM)
                    .setWrapContent(true)
                    .setColorResource(R.color.white)
                    .create()
                myDialog.show()


                val companyNameText = myDialog.contentView
                    .findViewById<TextView>(R.id.txv_company_name)
                val callButton =
                    myDialog.contentView.findViewById<AppCompatButton>(R.id.btn_call_phone)
                val phoneButton =
                    myDialog.contentView.findViewById<AppCompatButton>(R.id.btn_phone)

                // A 200 reply with no body throws IllegalStateException here.
                val it = checkNotNull(response.body())

                // A missing company leaves the name text null, which the TextView shows as empty.
                companyNameText!!.text = it.response.company?.name

                // The phone is shown and the call action attached only when the phone is non-null
                // and not blank. Otherwise the buttons keep their layout state and the call button
                // gets no listener.
                if (it.response.company?.phone != null && it.response.company?.phone!!
                        .trim() != ""
                ) {

                    phoneButton!!.text = it.response.company?.phone
                    callButton!!.setOnClickListener(ActionClickListener2(response, activity))
                }
            } else {
                // The error body is read as a string, and that read can throw IOException. In that
                // case the dialog is still built with the code title and an empty message.
                val dialog = try {
                    if (response.errorBody() != null) {
                        ErrorDialog(
                            activity,
                            " خطا " + response.code(),
                            response.errorBody()!!.string()
                        )
                    } else {
                        ErrorDialog(
                            activity,
                            " خطا " + response.code(),
                            "خطایی رخ داده است."
                        )
                    }
                } catch (e: IOException) {

                    val errorDialog = ErrorDialog(
                        activity,
                        " خطا " + response.code(),
                        ""
                    )

                    e.printStackTrace()

                    errorDialog
                }
                dialog.show()
            }
        }
    }
}
