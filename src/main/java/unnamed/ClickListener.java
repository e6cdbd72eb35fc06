/*
 * Serves as one click handler for many screens: each instance pairs a target object with an
 * integer kind, and onClick switches on the kind to cast the target and run that screen's action.
 * Most kinds finish an activity, dismiss a dialog or call one method on a fragment. The others
 * clear the session and restart, open the sign-in dialog, swap the main fragment, validate and
 * submit the profile form, or start a coroutine on a view model. The kind must match the target's
 * class, because each case casts target directly and a mismatch throws ClassCastException on
 * click. Both fields are final, so a listener always performs the same action.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import driver.activities.DetailsRedressActivity;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.LogInActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ShowRouteActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import driver.customviews.SearchableSpinnerCityCheckbox;
import driver.viewModel.AuthViewModel;
import driver.viewModel.DriverStatusViewModel;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 0 to 7 and 9 to 17 have their own cases, and
     * every other value, 8 included, runs the default free-goods action.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its runtime class must be the one that case casts to.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object clickTarget = this.target;
        switch (this.kind) {
            case 0:
                SearchField searchField = (SearchField) clickTarget;
                EditText editText = searchField.searchInput;
                // Empties the query and reruns the search. When searchInput is null nothing
                // happens at all; when only the Editable is null, the search still runs on
                // whatever text is there.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchField.applySearch();
                    break;
                }
                break;
            case 1:
                Activity detailsActivity = (DetailsRedressActivity) clickTarget;
                // checkNotNullParameter throws on a null target, so a listener built with null
                // fails here rather than at finish().
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.finish();
                break;
            case 2:
                ((FilterHolder) clickTarget).applyFilter();
                break;
            case 3:
                Dialog dialog = (LogoutDialog) clickTarget;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The stored session is cleared before the startup activity is launched, so the
                // startup screen begins after that session is gone.
                AppUtils.clearSession();
                Context context = dialog.getContext();
                Intent intent = new Intent(context, StartupActivity.class);
                // The startup activity starts in a fresh task and the existing activities are
                // dropped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dialog.getContext().startActivity(intent);
                break;
            case 4:
                Dialog dialog2 = (FormAuthDialog) clickTarget;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                break;
            case 5:
                HomeFragment homeFragment = (HomeFragment) clickTarget;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context2 = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                AuthViewModel authViewModel = homeFragment.authViewModel;
                // checkNotNull throws if the fragment's authViewModel is still null, before any
                // dialog is built.
                Intrinsics.checkNotNull(authViewModel);
                Dialog formAuthDialog = new FormAuthDialog(context2, authViewModel);
                // Back presses and outside touches do not close this dialog; it has to be
                // dismissed in code, as kind 4 does for a FormAuthDialog.
                formAuthDialog.setCancelable(false);
                formAuthDialog.show();
                break;
            case 6:
                Activity goodsActivity = (FreeGoodsMainActivity) clickTarget;
                Intrinsics.checkNotNullParameter(goodsActivity, "this$0");
                goodsActivity.finish();
                break;
            case 7:
                LogInActivity loginActivity = (LogInActivity) clickTarget;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LogInBinding loginBinding = loginActivity.getBinding();
                // Reads the current state and writes its opposite, so each click toggles the box:
                // a checked box becomes unchecked and the reverse.
                boolean checked = !loginActivity.getBinding().checkBox.isChecked();
                loginBinding.checkBox.setChecked(checked);
                break;
            case 9:
                NotificationsFragment notificationsFragment = (NotificationsFragment) clickTarget;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                notificationsFragment.refresh();
                break;
            case 10:
                Fragment mainFragment = (MainFragment) clickTarget;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                FragmentManager supportFragmentManager = mainFragment.requireActivity().getSupportFragmentManager();
                // getClass() is called only so that a null manager throws NullPointerException
                // here.
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment homePage = new HomeFragment(null);
                transaction.replace(R.id.mainContainer, homePage);
                // commit() schedules the replacement rather than running it at once, and a fresh
                // HomeFragment is built on every click.
                transaction.commit();
                break;
            case 11:
                Dialog confirmDialog = (LogoutConfirmDialog) clickTarget;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                break;
            case 12:
                LostBillsFragment lostBillsFragment = (LostBillsFragment) clickTarget;
                Intrinsics.checkNotNullParameter(lostBillsFragment, "this$0");
                RecyclerView recyclerView = lostBillsFragment.getBinding().recyclerView;
                // Scrolls back to the first item with animation instead of jumping.
                recyclerView.smoothScrollToPosition(0);
                break;
            case 13:
                ProfileFragment profileFragment = (ProfileFragment) clickTarget;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                RegistrationParams registrationRequest = profileFragment.params;
                registrationRequest.getClass();
                // The request object is filled before validation, so it keeps the typed values
                // even when the form is rejected.
                registrationRequest.apiKey = "YOUR_API_KEY";
                registrationRequest.appName = "YOUR_APP_NAME";
                FragmentProfileBinding profileBinding = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding);
                registrationRequest.nationalCode = profileBinding.nationalCodeInput.getText().toString();
                registrationRequest.fullName = profileBinding.nameInput.getText().toString();
                registrationRequest.userType = 1;
                registrationRequest.phoneNumber = profileBinding.phoneInput.getText().toString();
                Editable nameText = profileBinding.nameInput.getText();
                Intrinsics.checkNotNullExpressionValue(nameText, "getText(...)");
                // The name must contain at least one non-whitespace character, because trim
                // removes surrounding whitespace before the length test.
                int length = StringsKt.trim(nameText).toString().length();
                Context context3 = profileFragment.appContext;
                // isError collects failures while every check still runs, so each invalid field
                // gets its own error at the same time.
                boolean isError = false;
                if (length == 0) {
                    profileBinding.nameInput.setError(context3.getString(R.string.name_validation));
                    isError = true;
                }
                // An empty trimmed value gives nationalCode_validation. Otherwise fewer than 10
                // trimmed characters gives wrong_nationalCode, and 10 or more passes.
                if (StringsKt.trim(profileBinding.nationalCodeInput.getText().toString()).toString().length() == 0) {
                    profileBinding.nationalCodeInput.setError(context3.getString(R.string.nationalCode_validation));
                    isError = true;
                } else if (StringsKt.trim(profileBinding.nationalCodeInput.getText().toString()).toString().length() < 10) {
                    profileBinding.nationalCodeInput.setError(context3.getString(R.string.wrong_nationalCode));
                    isError = true;
                }
                // A phone number is accepted only with 11 characters starting with "09".
                if (Intrinsics.areEqual(StringsKt.trim(profileBinding.phoneInput.getText().toString()).toString(), "")) {
                    profileBinding.phoneInput.setError(context3.getString(R.string.phone_validation));
                    isError = true;
                } else {
                    boolean validPhone = false;
                    // Length and prefix are tested on the untrimmed text, so surrounding spaces
                    // count toward the 11. For example, "09123456789" passes, while "0912345678"
                    // (10 characters) or "19123456789" fails.
                    if (profileBinding.phoneInput.getText().toString().length() == 11) {
                        String substring = profileBinding.phoneInput.getText().toString().substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        validPhone = Intrinsics.areEqual(substring, "09");
                    }
                    if (!validPhone) {
                        profileBinding.phoneInput.setError(context3.getString(R.string.wrong_phone));
                        isError = true;
                    }
                }
                if (!isError) {
                    // The form is swapped for the loading view before the request is enqueued. The
                    // call runs asynchronously, and CallbackHandler built with kind 18 receives
                    // its outcome.
                    profileBinding.contentLayout.setVisibility(View.GONE);
                    profileBinding.loadingLayout.setVisibility(View.VISIBLE);
                    RetrofitClient.getClient().create(ApiService.class).submitRegistration(registrationRequest.appName, registrationRequest.apiKey, AppUtils.getMobile(), AppUtils.getSessionToken(), registrationRequest.deviceId, registrationRequest.deviceModel, registrationRequest.osVersion, registrationRequest.userType, registrationRequest.appVersion, registrationRequest.nationalCode, registrationRequest.fullName, registrationRequest.city, null, registrationRequest.platform, registrationRequest.phoneNumber).enqueue(new CallbackHandler(profileFragment, 18));
                } else {
                    // If any check fails, a dialog reports the error and no request is sent.
                    new MessageDialog(profileFragment.getContext(), context3.getString(R.string.error), context3.getString(R.string.empty_field_error)).show();
                }
                break;
            case 14:
                Activity scoreActivity = (ScoreActivity) clickTarget;
                Intrinsics.checkNotNullParameter(scoreActivity, "this$0");
                scoreActivity.finish();
                break;
            case 15:
                Activity scoreProfileActivity = (ScoreProfileActivity) clickTarget;
                Intrinsics.checkNotNullParameter(scoreProfileActivity, "this$0");
                scoreProfileActivity.finish();
                break;
            case 16:
                SearchableSpinnerCityCheckbox searchableSpinnerCityCheckbox = (SearchableSpinnerCityCheckbox) clickTarget;
                Intrinsics.checkNotNullParameter(searchableSpinnerCityCheckbox, "this$0");
                searchableSpinnerCityCheckbox.dialog.dismiss();
                break;
            case 17:
                Activity showRouteActivity = (ShowRouteActivity) clickTarget;
                Intrinsics.checkNotNullParameter(showRouteActivity, "this$0");
                showRouteActivity.finish();
                break;
            default:
                // Reached by any kind without its own case. Both lazies are resolved on click, and
                // a null free-good id makes checkNotNullParameter throw before anything is
                // launched.
                FreeGoodsViewModel freeGoodsViewModel = (FreeGoodsViewModel) clickTarget;
                Intrinsics.checkNotNullParameter(freeGoodsViewModel, "this$0");
                DriverStatusViewModel driverStatusViewModel = (DriverStatusViewModel) freeGoodsViewModel.driverStatusLazy.getValue();
                String freeGoodsId = (String) freeGoodsViewModel.freeGoodIdLazy.getValue();
                Intrinsics.checkNotNullParameter(freeGoodsId, "freeGoodId");
                // The action runs in the DriverStatusViewModel's viewModelScope, so it is
                // cancelled when that view model is cleared, and onClick returns before it
                // finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(driverStatusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FreeGoodAction(freeGoodsId, driverStatusViewModel, null));
                break;
        }
    }
}
