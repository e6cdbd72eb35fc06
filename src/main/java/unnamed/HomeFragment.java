package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import driver.activities.AddSpecialServices;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.MainActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ShowRouteActivity;
import driver.barin.R;
import driver.viewModel.AuthViewModel;

/**
 * Home page of the main screen: opens the loads (FreeGoodsMainActivity), the top routes
 * (ShowRouteActivity type 1 circular, 2 round trip, 3 return), the special services map, the score
 * history, the profile registration page, and the authentication dialog (ClickListener kind 5).
 */
public final class HomeFragment extends Fragment {
    /** The main screen's view model, used by the authentication dialog. */
    public AuthViewModel authViewModel;

    public HomeFragment() {
        this(null);
    }

    public HomeFragment(AuthViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page built without the view model (the first page, or one restored by the system)
        // takes the host's.
        if (authViewModel == null && getActivity() instanceof MainActivity) {
            authViewModel = ((MainActivity) getActivity()).getAuthViewModel();
        }
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        DriverInfo driver = ViewUtils.loadDriverInfo();
        String name = ((driver.name == null ? "" : driver.name) + " " + (driver.family == null ? "" : driver.family)).trim();
        ((TextView) view.findViewById(R.id.homeWelcome)).setText(getString(R.string.main_home_welcome, name));
        view.findViewById(R.id.homeFreeGoods).setOnClickListener(v -> open(FreeGoodsMainActivity.class, 0));
        view.findViewById(R.id.homeRouteCircular).setOnClickListener(v -> open(ShowRouteActivity.class, 1));
        view.findViewById(R.id.homeRouteRound).setOnClickListener(v -> open(ShowRouteActivity.class, 2));
        view.findViewById(R.id.homeRouteReturn).setOnClickListener(v -> open(ShowRouteActivity.class, 3));
        view.findViewById(R.id.homeSpecialServices).setOnClickListener(v -> open(AddSpecialServices.class, 0));
        view.findViewById(R.id.homeScoreProfile).setOnClickListener(v -> open(ScoreProfileActivity.class, 0));
        view.findViewById(R.id.homeProfileRegister).setOnClickListener(v ->
                getParentFragmentManager().beginTransaction().replace(R.id.mainContainer, new ProfileFragment()).commit());
        view.findViewById(R.id.homeAuth).setOnClickListener(new ClickListener(this, 5));
        return view;
    }

    /** Starts screen; a type above 0 goes in the "type" extra (ShowRouteActivity). */
    private void open(Class<?> screen, int type) {
        Intent intent = new Intent(requireContext(), screen);
        if (type > 0) {
            intent.putExtra("type", type);
        }
        startActivity(intent);
    }
}
