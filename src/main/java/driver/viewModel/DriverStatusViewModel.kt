package driver.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The driver's work state per free good: the ids of the goods the driver has started on. */
class DriverStatusViewModel : ViewModel() {
    private val _startedGoods = MutableStateFlow<Set<String>>(emptySet())
    val startedGoods: StateFlow<Set<String>> = _startedGoods.asStateFlow()

    /** Records that the driver started on free good [freeGoodId]. */
    fun markStarted(freeGoodId: String) {
        _startedGoods.value = _startedGoods.value + freeGoodId
    }
}
