package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import driver.barin.R
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.launch

/**
 * Profile registration page: shows the stored profile, and sends name, national code and
 * phone number (submitRegistration, ClickListener kind 13). The "use stored data" box refills
 * the user fields from the stored driver (ToggleListener).
 */
class ProfileFragment : BaseFragment() {
    lateinit var binding: FragmentProfileBinding
    lateinit var appContext: Context
    lateinit var driver: DriverInfo

    @JvmField
    val params = RegistrationParams()

    /** Position in the list of stored-profile fillers; 0 = the stored driver. */
    @JvmField
    val filter = ProfileFilter()
    val repository = ProfileRepository()
    val store = ViewUtils()
    private val authViewModel: AuthViewModel by viewModels()

    fun getViewModel(): AuthViewModel = authViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appContext = requireContext().applicationContext
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        driver = ViewUtils.loadDriverInfo()
        params.city = driver.cityName
        binding.submitButton.setOnClickListener(ClickListener(this, 13))
        binding.useStored.setOnCheckedChangeListener(ToggleListener(this, 1))
        binding.swipeRefresh.setOnRefreshListener { getViewModel().checkUpdate() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateForm()
        val dialog = ProgressDialog(requireActivity(), R.style.progressdialog)
        dialog.setCancelable(false)
        viewLifecycleOwner.lifecycleScope.launch { UpdateStateCollector(this@ProfileFragment, dialog).run() }
        getViewModel().checkUpdate()
    }

    /** Fills the profile part from the stored driver row. */
    fun populateForm() {
        driver = ViewUtils.loadDriverInfo()
        binding.nameText.text = driver.name ?: ""
        binding.familyText.text = driver.family ?: ""
        binding.melliText.text = driver.melliCode ?: ""
        binding.mobileText.text = driver.mobile ?: ""
        binding.phoneText.text = driver.phone ?: ""
        binding.addressText.text = driver.address ?: ""
        binding.stateSpinner.setTag(driver.stateCode ?: "")
        binding.stateSpinner.setTitle(driver.stateTitle ?: "")
        binding.citySpinner.setTag(driver.cityCode ?: "")
        binding.citySpinner.setTitle(driver.cityTitle ?: "")
    }

    /** submitRegistration's answer (CallbackHandler kind 18): 201 saved and the profile reloaded; else the server's status and message. */
    fun onRegistrationAnswer(response: retrofit2.Response<*>) {
        binding.loadingLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        val body = response.body() as? ReserveResponse
        if (response.isSuccessful && body?.status == 201) {
            MessageDialog(requireContext(), getString(R.string.success_title), body.message ?: "").show()
            getViewModel().checkUpdate()
        } else {
            MessageDialog(requireContext(), getString(R.string.error) + " " + (body?.status ?: response.code()),
                body?.message ?: (response.errorBody()?.string() ?: "")).show()
        }
    }

    /** No answer: the form comes back so the driver can send again. */
    fun onRegistrationFailed() {
        binding.loadingLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        android.widget.Toast.makeText(requireContext(), getString(R.string.network_error), android.widget.Toast.LENGTH_SHORT).show()
    }

    class ProfileFilter {
        @JvmField
        var index: Int = 0
    }

    /** State and city rows of the local database. */
    class ProfileRepository {
        fun getState(): List<LocationItem> = LocationDao.queryStates()?.filterIsInstance<LocationItem>() ?: emptyList()

        fun getCity(stateId: String): List<LocationItem> =
            LocationDao.queryCities(stateId)?.filterIsInstance<LocationItem>() ?: emptyList()
    }
}
