package unnamed

import driver.activities.MainActivity

// Collects the driver info state of the auth view model for the main activity; never returns
class MainActivitySetCollector(private val activity: MainActivity) {

    suspend operator fun invoke() {
        // Each collection gets its own LoginResultCollector, which holds only this activity.
        activity.authViewModel.driverInfoFlow.flow.collect(LoginResultCollector(activity))
    }
}
