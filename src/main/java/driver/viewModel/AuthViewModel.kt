package driver.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import driver.repoImpl.AuthRepoImpl
import driver.repoImpl.CheckOtpCoroutine
import driver.repoImpl.checkUpdate
import driver.repoImpl.getDriverInfo
import driver.repoImpl.login
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.MultipartBody
import unnamed.AddDriverInfoJob
import unnamed.AuthState
import unnamed.CheckNationalCodeAction
import unnamed.NetworkResult
import unnamed.UpdateResponse
import kotlinx.coroutines.launch

/**
 * Holds one state flow per request kind; each starts idle and is exposed read-only through its own
 * holder.
 */
class AuthViewModel(val repo: AuthRepoImpl) : ViewModel() {

    /** Built by the default view-model factory (no DI here): one repository per view model. */
    constructor() : this(AuthRepoImpl())

    val repository: AuthRepoImpl
        get() = repo
    val authRepoImpl: AuthRepoImpl
        get() = repo

    private val _authState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    private val _formState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val formStateFlow = _formState.asStateFlow()

    private val _driverInfoState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val driverInfoFlow = _driverInfoState.asStateFlow()

    private val _vehicleState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val vehicleStateFlow = _vehicleState.asStateFlow()

    private val _sessionState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val sessionStateFlow = _sessionState.asStateFlow()

    private val _updateState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val updateStateFlow = _updateState.asStateFlow()

    fun getDriverInfo() {
        viewModelScope.launch {
            repo.getDriverInfo(
            ).collect(
                DriverInfoStateCollector(this@AuthViewModel)
            )
        }
    }

    fun checkUpdate() {
        viewModelScope.launch {
            repo.checkUpdate(
            ).collect(
                UpdateStateCollector(this@AuthViewModel)
            )
        }
    }

    /** The national-code check's state, written by CheckNationalCodeAction. */
    val sessionState: MutableStateFlow<AuthState>
        get() = _sessionState

    /** The add-driver-info state, written by UiStateUpdater. */
    val vehicleState: MutableStateFlow<AuthState>
        get() = _vehicleState

    /** The state of a code re-request from the OTP screen, written by RequestCodeJob. */
    val formState: MutableStateFlow<AuthState>
        get() = _formState

    /** The add-driver-info result as the form reads it: Loading, then Success or Error. */
    val addDriverInfoResult: Flow<NetworkResult> = _vehicleState.mapNotNull {
        when (it) {
            is AuthState.AuthStateSuccess -> NetworkResult.Success(it.data)
            is AuthState.AuthStateError -> NetworkResult.Error(it.message, it.code)
            AuthState.AuthStateLoading -> NetworkResult.Loading
            AuthState.AuthStateIdle -> null
        }
    }

    /** The answers of checkUpdate() that arrived, as update records. */
    val updateResponses: Flow<UpdateResponse?> = _updateState
        .filterIsInstance<AuthState.AuthStateSuccess>()
        .map { it.data as? UpdateResponse }

    /** Asks the server for a login code sent by SMS to [username] (the phone number). */
    fun login(username: String) {
        viewModelScope.launch {
            repo.login(username).collect {
                _authState.value = it
            }
        }
    }

    /** Checks the SMS code for [mobile]; the answer lands in authState. */
    fun checkOtp(mobile: String, otpCode: String, smsHash: String) {
        viewModelScope.launch {
            flow(CheckOtpCoroutine(repo, mobile, otpCode, smsHash)).collect {
                _authState.value = it
            }
        }
    }

    /** Starts the identity check of [nationalCode]; the answer lands in sessionState. */
    fun auth(nationalCode: String, isAuth: Int, register: String, page: Int) {
        viewModelScope.launch {
            CheckNationalCodeAction(this@AuthViewModel, nationalCode).run()
        }
    }

    /** Sends the identity form with its two photos; the answer lands in vehicleState. */
    fun addDriverInfo(
        name: String, family: String, nationalCode: String, stateCode: String, stateName: String,
        cityCode: String, cityName: String, fatherName: String, birthDate: String, phone: String,
        address: String, nationalCardImage: MultipartBody.Part, certificateImage: MultipartBody.Part
    ) {
        viewModelScope.launch {
            AddDriverInfoJob(
                this@AuthViewModel, nationalCode, name, family, stateCode, stateName, cityCode,
                cityName, fatherName, birthDate, phone, address, nationalCardImage, certificateImage
            ).invoke()
        }
    }

    /** Reloads the driver's profile from the server (the profile page's pull-to-refresh). */
    fun loadData() = getDriverInfo()

    /** Runs the update check again; its answer also carries the profile. */
    fun refresh() = checkUpdate()

    /** Marks the last update answer as handled, so it is not offered again. */
    fun updateCheckSet() {
        _updateState.value = AuthState.AuthStateIdle
    }

    /**
     * Resets every flow except the update state, so a finished update check keeps its result
     * across this reset.
     */
    fun clearState() {
        viewModelScope.launch {
            _authState.value = AuthState.AuthStateIdle
            _formState.value = AuthState.AuthStateIdle
            _vehicleState.value = AuthState.AuthStateIdle
            _driverInfoState.value = AuthState.AuthStateIdle
            _sessionState.value = AuthState.AuthStateIdle
        }
    }

    /**
     * Emitted values are cast to AuthState, so any other type raises a ClassCastException here.
     */
    class DriverInfoStateCollector<T>(private val model: AuthViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {

            model._driverInfoState.value = value as AuthState
        }
    }

    /**
     * Update-check results land only in the update state, separate from the driver info state.
     */
    class UpdateStateCollector<T>(private val model: AuthViewModel) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {

            model._updateState.value = value as AuthState
        }
    }
}
