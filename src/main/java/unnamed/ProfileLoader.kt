package unnamed

import android.content.ContentValues
import driver.activities.AccountSettings
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AccountSettings' loader: shows the stored profile, then follows the update check; an answer
 * carrying the profile is stored (keyed by mobile) and shown again.
 */
class ProfileLoader(private val settings: AccountSettings) : suspend (CoroutineScope) -> Unit {

    /** The launcher form: the continuation slot of a suspend lambda, always null here. */
    constructor(settings: AccountSettings, continuation: Continuation<*>?) : this(settings)

    override suspend fun invoke(scope: CoroutineScope) {
        settings.profile = ViewUtils.loadDriverInfo()
        settings.bindProfile()
        (settings.viewModel.value as AuthViewModel).updateStateFlow.collect { state ->
            val profile = ((state as? AuthState.AuthStateSuccess)?.data as? ProfileResult)?.profile ?: return@collect
            val values = ContentValues()
            values.put("Name", profile.name ?: "")
            values.put("Family", profile.family ?: "")
            values.put("FatherName", profile.fatherName ?: "")
            values.put("MelliCode", profile.melliCode ?: "")
            values.put("Phone", profile.phone ?: "")
            values.put("Address", profile.address ?: "")
            values.put("StateTitle", profile.stateTitle ?: "")
            values.put("StateCode", profile.stateCode ?: "")
            values.put("CityTitle", profile.cityTitle ?: "")
            values.put("CityCode", profile.cityCode ?: "")
            settings.userInfoStore.update(profile.mobile, values)
            settings.profile = ViewUtils.loadDriverInfo()
            settings.bindProfile()
        }
    }
}
