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

/**
 * One listener serves many views. kind decides the action and which type target must be. A
 * mismatched pair fails with ClassCastException on click. Any kind outside 0..17 falls to the
 * default case.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // The text is cleared before applySearch, so the search runs against the emptied
            // field. With no searchInput, nothing happens, not even applySearch.
            case 0:
                SearchField searchField = (SearchField) obj;
                EditText editText = searchField.searchInput;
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
                int i1 = DetailsRedressActivity.defaultId;
                Activity detailsActivity = (DetailsRedressActivity) obj;
                Checks.checkParameterNotNull(detailsActivity, "this$0");
                detailsActivity.finish();
                break;
            case 2:
                ((FilterHolder) obj).applyFilter();
                break;
            case 3:
                Dialog dialog = (LogoutDialog) obj;
                Checks.checkParameterNotNull(dialog, "this$0");
                // The session is cleared before the startup screen opens.
                AppUtils.clearSession();
                Context context = dialog.getContext();
                Intent intent = new Intent(context, StartupActivity.class);
                // The flags are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. The startup
                // activity starts in a fresh task and the existing activities are dropped.
                intent.setFlags(268468224);
                dialog.getContext().startActivity(intent);
                break;
            case 4:
                Dialog dialog2 = (FormAuthDialog) obj;
                Checks.checkParameterNotNull(dialog2, "this$0");
                dialog2.dismiss();
                break;
            case 5:
                AdaptiveBillsFragment adaptiveBillsFragment = (AdaptiveBillsFragment) obj;
                Checks.checkParameterNotNull(adaptiveBillsFragment, "this$0");
                Context context2 = adaptiveBillsFragment.requireContext();
                Checks.checkExpressionNotNull(context2, "requireContext(...)");
                AuthViewModel authViewModel = adaptiveBillsFragment.authViewModel;
                // authViewModel must already be set, or this check throws before the dialog is
                // built.
                Checks.checkNotNull(authViewModel);
                Dialog dialog3 = new FormAuthDialog(context2, authViewModel);
                // The dialog is not cancelable, so a back press or an outside tap does not dismiss
                // it.
                dialog3.setCancelable(false);
                dialog3.show();
                break;
            case 6:
                int i2 = FreeGoodsMainActivity.ZERO;
                Activity goodsActivity = (FreeGoodsMainActivity) obj;
                Checks.checkParameterNotNull(goodsActivity, "this$0");
                goodsActivity.finish();
                break;
            case 7:
                int i3 = LogInActivity.STATE_IDLE;
                LogInActivity loginActivity = (LogInActivity) obj;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                ActivityLoginBinding loginBinding = loginActivity.getBinding();
                // Toggles the checkbox by writing back the inverse of its current state.
                boolean checked = !loginActivity.getBinding().checkBox.isChecked();
                loginBinding.checkBox.setChecked(checked);
                break;
            case 8:
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) obj;
                picker.A.setEnabled(picker.b().y());
                picker.y.toggle();
                // r alternates between 0 and 1. Any value other than 1 becomes 1.
                picker.r = picker.r == 1 ? 0 : 1;
                picker.f(picker.y);
                picker.e();
                break;
            case 9:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                Checks.checkParameterNotNull(notificationsFragment, "this$0");
                notificationsFragment.refresh();
                break;
            case 10:
                Fragment mainFragment = (MainFragment) obj;
                Checks.checkParameterNotNull(mainFragment, "this$0");
                // The activity's support fragment manager is used, not this fragment's child
                // manager.
                FragmentManager childFragmentManager = mainFragment.requireActivity().getSupportFragmentManager();
                childFragmentManager.getClass();
                androidx.fragment.app.a aVar = new androidx.fragment.app.a(childFragmentManager);
                Fragment billsFragment = new AdaptiveBillsFragment(null);
                aVar.e(billsFragment, R.id.mainContainer);
                aVar.g(false);
                break;
            case 11:
                Dialog detailsDialog = (ConfirmDialog2) obj;
                Checks.checkParameterNotNull(detailsDialog, "this$0");
                detailsDialog.dismiss();
                break;
            case 12:
                LostBillsFragment lostBillsFragment = (LostBillsFragment) obj;
                Checks.checkParameterNotNull(lostBillsFragment, "this$0");
                RecyclerView recyclerView = (RecyclerView) lostBillsFragment.getBinding().recyclerView;
                recyclerView.j0(0);
                break;
            case 13:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                Checks.checkParameterNotNull(profileFragment, "this$0");
                // The shared params object is filled in before validation. It keeps the entered
                // values even when the request is not sent.
                CreatePackageParams registrationRequest = profileFragment.params;
                registrationRequest.getClass();
                registrationRequest.apiKey = "YOUR_API_KEY";
                registrationRequest.appName = "YOUR_APP_NAME";
                FragmentProfileBinding profileBinding = profileFragment.binding;
                Checks.checkNotNull(profileBinding);
                registrationRequest.nationalCode = profileBinding.nationalCodeInput.getText().toString();
                registrationRequest.fullName = profileBinding.nameInput.getText().toString();
                registrationRequest.userType = 1;
                registrationRequest.phoneNumber = profileBinding.phoneInput.getText().toString();
                Editable cs = profileBinding.nameInput.getText();
                Checks.checkExpressionNotNull(cs, "getText(...)");
                int length = Assertions.trim(cs).toString().length();
                Context context3 = profileFragment.appContext;
                // All checks run even after one fails, so every bad field shows its own error at
                // the same time.
                boolean isError = false;
                if (length == 0) {
                    profileBinding.nameInput.setError(context3.getString(R.string.name_validation));
                    isError = true;
                }
                if (Assertions.trim(profileBinding.nationalCodeInput.getText().toString()).toString().length() == 0) {
                    profileBinding.nationalCodeInput.setError(context3.getString(R.string.nationalCode_validation));
                    isError = true;
                } else if (Assertions.trim(profileBinding.nationalCodeInput.getText().toString()).toString().length() < 10) {
                    profileBinding.nationalCodeInput.setError(context3.getString(R.string.wrong_nationalCode));
                    isError = true;
                }
                // A phone number is accepted only with 11 characters starting with "09".
                if (Checks.areEqual(Assertions.trim(profileBinding.phoneInput.getText().toString()).toString(), "")) {
                    profileBinding.phoneInput.setError(context3.getString(R.string.phone_validation));
                    isError = true;
                } else {
                    boolean validPhone = false;
                    // The length and prefix checks use the untrimmed text.
                    if (profileBinding.phoneInput.getText().toString().length() == 11) {
                        String substring = profileBinding.phoneInput.getText().toString().substring(0, 2);
                        Checks.checkExpressionNotNull(substring, "substring(...)");
                        validPhone = Checks.areEqual(substring, "09");
                    }
                    if (!validPhone) {
                        profileBinding.phoneInput.setError(context3.getString(R.string.wrong_phone));
                        isError = true;
                    }
                }
                if (!isError) {
                    // GONE then VISIBLE: the form is swapped for the loading view before the
                    // request is sent. CallbackHandler with kind 18 receives the result.
                    profileBinding.contentLayout.setVisibility(8);
                    profileBinding.loadingLayout.setVisibility(0);
                    RetrofitClient.getClient().create(ApiService.class).submitRegistration(registrationRequest.appName, registrationRequest.apiKey, AppUtils.getMobile(), AppUtils.getToken2(), registrationRequest.deviceId, registrationRequest.deviceModel, registrationRequest.osVersion, registrationRequest.userType, registrationRequest.appVersion, registrationRequest.nationalCode, registrationRequest.fullName, registrationRequest.city, null, registrationRequest.platform, registrationRequest.phoneNumber).enqueue(new CallbackHandler(profileFragment, 18));
                } else {
                    // Only one generic dialog is shown. The per-field errors say which input is
                    // wrong.
                    new MessageDialog(profileFragment.getContext(), context3.getString(R.string.error), context3.getString(R.string.empty_field_error)).show();
                }
                break;
            case 14:
                int i4 = ScoreActivity.defaultId;
                Activity scoreActivity = (ScoreActivity) obj;
                Checks.checkParameterNotNull(scoreActivity, "this$0");
                scoreActivity.finish();
                break;
            case 15:
                int i5 = ScoreProfileActivity.defaultId;
                Activity scoreProfileActivity = (ScoreProfileActivity) obj;
                Checks.checkParameterNotNull(scoreProfileActivity, "this$0");
                scoreProfileActivity.finish();
                break;
            case 16:
                int i6 = SearchableSpinnerCityCheckbox.DEFAULT_VALUE;
                SearchableSpinnerCityCheckbox searchableSpinnerCityCheckbox = (SearchableSpinnerCityCheckbox) obj;
                Checks.checkParameterNotNull(searchableSpinnerCityCheckbox, "this$0");
                searchableSpinnerCityCheckbox.dialog.dismiss();
                break;
            case 17:
                int i7 = ShowRouteActivity.defaultId;
                Activity showRouteActivity = (ShowRouteActivity) obj;
                Checks.checkParameterNotNull(showRouteActivity, "this$0");
                showRouteActivity.finish();
                break;
            default:
                // Handles every kind not listed above.
                FreeGoodsViewModel freeGoodsViewModel = (FreeGoodsViewModel) obj;
                Checks.checkParameterNotNull(freeGoodsViewModel, "this$0");
                DriverStatusViewModel driverStatusViewModel = (DriverStatusViewModel) freeGoodsViewModel.driverStatusLazy.getValue();
                String freeGoodsId = (String) freeGoodsViewModel.freeGoodIdLazy.getValue();
                // freeGoodId must be non-null. Otherwise the check throws before any work is
                // launched.
                Checks.checkParameterNotNull(freeGoodsId, "freeGoodId");
                // The action runs in the scope obtained for the driver-status view model, not the
                // free-goods one.
                CoroutineLauncher.launch(ViewUtils.scopeFor(driverStatusViewModel), null, null, new FreeGoodAction(freeGoodsId, driverStatusViewModel, null), 3);
                break;
        }
    }
}
