/*
 * Routes every click through one View.OnClickListener whose integer flag picks one branch of a
 * when, so one class serves activities, adapters, view holders and a fragment. The flag is given
 * directly or fixed by a secondary constructor. Each branch casts self to the component type it
 * expects and args to the payload it needs, so a flag paired with the wrong self or args fails
 * with ClassCastException only when the view is clicked. Branches start an activity through an
 * Intent, build and show a dialog, reset list state, or send a request with a blocking progress
 * dialog that is passed to the callback.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import driver.activities.DetailsGoodsActivity
import driver.activities.DetailsRedressActivity
import driver.activities.DetailsReserveGoodActivity
import driver.activities.SignatureActivity
import driver.barin.R
import retrofit2.Response

class ActionClickListener2(val flag: Int, val self: Any?, val args: Any?) : View.OnClickListener {

    /**
     * Fixes flag 1 so a tap dials the phone number carried in this response's body.
     */
    constructor(response: Response<*>, activity: DetailsGoodsActivity) : this(1, activity, response)

    /**
     * SignatureActivity: action 0 is a tap on the animation (flag 11, stops it, and the stop
     * listener hides it), action 1 the clear button (flag 12, wipes the signature pad).
     */
    constructor(activity: SignatureActivity, action: Int) : this(11 + action, activity, null)

    override fun onClick(v: View?) {

        when(flag){
            // body() must be non-null and a StatusEnvelope, or this throws; if company is null,
            // the concatenation puts the text null after tel:.
            1-> {   // dial the company's phone number
                (self as DetailsGoodsActivity).startActivity(Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:"+((args as Response<*>).body()!! as StatusEnvelope).response.company?.phone)))
            }
            // Here args must be the EditText holding the reason, and its text is read at click
            // time, not when the listener was built.
            0 -> {   // send the request with the typed description
                (self as DetailsGoodsActivity).apply {


                    val reasonInput = args as EditText
                    val reason = reasonInput.text.toString()

                    val dialog = ProgressDialog(this, R.style.progressdialog)

                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // The dialog cannot be cancelled by the user, so it stays up until the code
                    // holding it dismisses it; it goes to the callback together with the activity.
                    dialog.setCancelable(false)
                    dialog.setMessage(getString(R.string.waiting))
                    dialog.show()

                    val retrofit = RetrofitClient.client
                    val apiService = retrofit.create(ApiService::class.java)

                    // The code 5 passed to SubmitRequestCallback is what separates this branch's
                    // result handling from flag 3, which sends 6.
                    apiService.submitRequest("YOUR_API_USER", "YOUR_API_KEY",
                        AppUtils.getMobile(), AppUtils.getSessionToken(), "1",goodsData.referenceId.toString(),viewType,reason)
                        .enqueue(SubmitRequestCallback(5,dialog,this))

                }
            }
            // Same request as flag 0, but from DetailsReserveGoodActivity, with startPage in place
            // of viewType; goodDetails!! throws if the details were never loaded.
            3 -> {   // send the request with the typed description
                (self as DetailsReserveGoodActivity).apply {


                    val reasonInput = args as EditText
                    val reason = reasonInput.text.toString()

                    val dialog = ProgressDialog(this, R.style.progressdialog)

                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    dialog.setCancelable(false)
                    dialog.setMessage(getString(R.string.waiting))
                    dialog.show()

                    val retrofit = RetrofitClient.client
                    val apiService = retrofit.create(ApiService::class.java)

                    apiService.submitRequest("YOUR_API_USER", "YOUR_API_KEY",
                        AppUtils.getMobile(), AppUtils.getSessionToken(), "1",goodDetails!!.referenceId.toString(),startPage,reason)
                        .enqueue(SubmitRequestCallback(6,dialog,this))

                }
            }
            // Flag 2 asks for confirmation before cancelling the reservation of the GoodsItem
            // passed in args.
            2 -> {

                (self as CancelReserveAdapter).apply {

                    val confirm = ConfirmDialog(context)

                    val btnOk = confirm.findViewById<Button>(R.id.btn_yes)
                    val btnNo = confirm.findViewById<Button>(R.id.btn_no)
                    val messageView = confirm.findViewById<TextView>(R.id.txv_msg)
                    val titleView = confirm.findViewById<TextView>(R.id.txv_title)

                    // The !! calls throw if the confirm dialog's layout lacks any of these four
                    // view ids.
                    messageView!!.text = context.getString(R.string.cancel_reserve_confirmation_btn)
                    titleView!!.text = context.getString(R.string.cancel_reserve_btn)

                    // Created but not shown here; it goes to CancelReserveItemClickListener along
                    // with the confirm dialog and the item.
                    val progressDialog = ProgressDialog(context, R.style.progressdialog)
                    progressDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    progressDialog.setMessage(context.getString(R.string.waiting))

                    // Only the yes button goes on to the cancel listener; the no button just
                    // dismisses the confirm dialog through dismissClickListener with 0.
                    btnOk!!.setOnClickListener(CancelReserveItemClickListener(confirm, args as GoodsItem, progressDialog,this))
                    btnNo!!.setOnClickListener(dismissClickListener(confirm, 0))

                    confirm.show()


                }
            }
            // Flag 6 opens the message's url in WebViewActivity under a fixed title; a null
            // MessageData puts a null URL extra.
            6 -> {

                (self as MessageViewHolder).apply {
                    val intent = Intent(context, WebViewActivity::class.java);
                    intent.putExtra("URL", (args as MessageData?)?.url)
                    intent.putExtra("TITLE", "مشاهده ی پیام")
                    context.startActivity(intent)
                }
            }
            7 -> {

                (self as VehicleAdapter).apply {

                    (args as VehicleAdapter.VehicleViewHolder).apply {

                        // adapterPosition is -1 when the holder is not bound to a position, and
                        // then vehicles[pos] would throw.
                        val pos = adapterPosition
                        val item = vehicles[pos]

                        val bundle = Bundle()
                        // Every field of the tapped vehicle is copied under its own key, with Mode
                        // set to 1, so the form dialog opens filled from the item.
                        bundle.putByte("Mode", 1)
                        bundle.putString("txtCarTag", item.carTag)
                        bundle.putInt("txtCarTagSeries", item.carTagSeries)
                        bundle.putString("txtVIN", item.vin)
                        bundle.putString("txtSmartNumber", item.smartNumber)
                        bundle.putFloat("txtWidth", item.width)
                        bundle.putFloat("txtHeight", item.height)
                        bundle.putFloat("txtCapacity", item.capacity)
                        bundle.putString("txtVehicleCapacityName", item.capacityName)
                        bundle.putInt("txtVehicleCapacityID", item.capacityId)
                        bundle.putString("txtVehicleLoaderName", item.loaderName)
                        bundle.putInt("txtVehicleLoaderID", item.loaderId)
                        bundle.putBoolean("chk_height_136", item.height136)
                        bundle.putBoolean("chk_height_6", item.height6)
                        bundle.putBoolean("chk_height_collapse", item.heightCollapse)
                        bundle.putBoolean("chk_height_roll", item.heightRoll)
                        bundle.putBoolean("chk_height_glass", item.heightGlass)
                        bundle.putBoolean("chk_height_tube", item.heightTube)

                        // The adapter's context must be an AppCompatActivity, since the dialog is
                        // shown through its supportFragmentManager.
                        VehicleFormDialog().apply {
                            setArguments(bundle)
                            show(((self as VehicleAdapter).context as AppCompatActivity).supportFragmentManager, null)
                        }
                    }
                }
            }
            // Flags 11 and 12 come only from the SignatureActivity constructor, as 11 plus the
            // action number.
            11 -> (self as SignatureActivity).lottieAnimationView.stop()
            12 -> (self as SignatureActivity).signatureView.clearCanvas()
            // Flag 8 opens the redress details; a null FreeGood sends an empty goodId instead of
            // null.
            8 -> {
                (self as RedressAdapter).context.apply {
                    val intent = Intent(this, DetailsRedressActivity::class.java)
                    intent.putExtra("goodId",(args as FreeGood?)?.goodId ?:"")
                    startActivity(intent)
                }
            }
            4 -> {   // go to GoodDetail
                (self as GoodsHolder).apply {


                    // Gson turns the FreeGood into a JSON string for the data extra, and a null
                    // FreeGood becomes the JSON text null; type 3 marks the caller as the goods
                    // list.
                    val intent = Intent(context, DetailsGoodsActivity::class.java)
                    intent.putExtra("data", Gson().toJson(args as FreeGood?))
                    intent.putExtra("type", 3)
                    context.startActivity(intent)
                }
            }
            5 -> {   // show the list again and reset the filters

                (self as FreeGoodFilterFragment).apply {


                    // Hides the progress and empty frames, shows the list and clears isLoading
                    // before resetting filters, then dismisses the Dialog passed in args.
                    binding.progressFrame.visibility = View.GONE
                    binding.emptyFrame.visibility = View.GONE
                    binding.goodsList.visibility = View.VISIBLE
                    isLoading = false
                    resetFilters()
                    (args as Dialog).dismiss()
                }
            }
            else -> {   // go to ReserveDetail
                (self as FreeGoodAdapter).apply {


                    // Any flag with no branch of its own, for example 9 or 10, lands here; self
                    // must be a FreeGoodAdapter, and type 2 sets this apart from flag 4.
                    val intent = Intent(context, DetailsReserveGoodActivity::class.java)
                    intent.putExtra("data", Gson().toJson(args as FreeGood?))
                    intent.putExtra("type", 2)
                    context.startActivity(intent)
                }
            }
        }




    }
}
