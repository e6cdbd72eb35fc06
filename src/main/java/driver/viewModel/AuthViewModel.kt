package driver.viewModel

import driver.repoImpl.AuthRepoImpl
import driver.repoImpl.CheckUpdateCoroutine
import driver.repoImpl.GetDriverInfoCoroutine
import unnamed.AuthState
import unnamed.DatabaseManager
import unnamed.Emitter
import unnamed.MutableStateFlow
import unnamed.SafeFlow
import unnamed.StateFlowHolder
import unnamed.ViewModel
import unnamed.ViewUtils
import kotlinx.coroutines.launch

/**
 * Holds one state flow per request kind; each starts idle and is exposed read-only through its own
 * holder.
 */
class AuthViewModel(val repo: AuthRepoImpl) : ViewModel() {

    private val _authState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val authState: StateFlowHolder<AuthState> = DatabaseManager.asStateFlow(_authState)

    private val _formState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val formStateFlow = DatabaseManager.asStateFlow(_formState)

    private val _driverInfoState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val driverInfoFlow = DatabaseManager.asStateFlow(_driverInfoState)

    private val _vehicleState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val vehicleStateFlow = DatabaseManager.asStateFlow(_vehicleState)

    private val _sessionState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val sessionStateFlow = DatabaseManager.asStateFlow(_sessionState)

    private val _updateState = MutableStateFlow<AuthState>(AuthState.AuthStateIdle)
    val updateStateFlow = DatabaseManager.asStateFlow(_updateState)

    fun getDriverInfo() {
        ViewUtils.viewModelScope(this).launch {
            SafeFlow(
                GetDriverInfoCoroutine(
                    repo,
                    null
                )
            ).collect(
                DriverInfoStateCollector(this@AuthViewModel)
            )
        }
    }

    fun checkUpdate() {
        ViewUtils.viewModelScope(this).launch {
            SafeFlow(
                CheckUpdateCoroutine(
                    repo,
                    null
                )
            ).collect(
                UpdateStateCollector(this@AuthViewModel)
            )
        }
    }

    /**
     * Resets every flow except the update state, so a finished update check keeps its result
     * across this reset.
     */
    fun clearState() {
        ViewUtils.viewModelScope(this).launch {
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
    class DriverInfoStateCollector<T>(private val model: AuthViewModel) : Emitter<T> {
        override suspend fun emit(value: T) {

            model._driverInfoState.value = value as AuthState
        }
    }

    /**
     * Update-check results land only in the update state, separate from the driver info state.
     */
    class UpdateStateCollector<T>(private val model: AuthViewModel) :
        Emitter<T> {
        override suspend fun emit(value: T) {

            model._updateState.value = value as AuthState
        }
    }
}
