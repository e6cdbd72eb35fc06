package unnamed

// Collects the account update state of the auth view model for the account fragment; never returns
class AccountSetCollector(private val fragment: AccountFragment) {

    suspend operator fun invoke() {
        // Each emitted update state is handled by an AccountResultCollector for this fragment.
        fragment.viewModel.updateStateFlow.collect(AccountResultCollector(fragment))
    }
}
