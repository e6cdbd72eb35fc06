package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import driver.viewModel.DriverStatusViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A free good's screen state: its id and the driver-status view model of the hosting activity,
 * both resolved on first use. Its start button (ClickListener default case) marks the good started.
 */
public final class FreeGoodsViewModel {
    public final Lazy driverStatusLazy;
    public final Lazy freeGoodIdLazy;

    public FreeGoodsViewModel(Fragment fragment, String freeGoodId) {
        this.driverStatusLazy = LazyKt.lazy(() -> new ViewModelProvider(fragment.requireActivity()).get(DriverStatusViewModel.class));
        this.freeGoodIdLazy = LazyKt.lazy(() -> freeGoodId);
    }
}
