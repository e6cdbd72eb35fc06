/*
 * One View.OnClickListener serves several screens. The type field picks the action, and payload
 * and owner carry the objects that action needs. Each case casts them to the classes it expects,
 * so a mismatched pairing fails with a ClassCastException only when the view is clicked. The
 * actions open the signature or goods-detail screen, save an edited profile, report a selected
 * item id, close the app from a startup dialog, or show a dialog fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import driver.activities.DetailsGoodsActivity;
import driver.activities.SignatureActivity;
import driver.activities.StartupActivity;

public final class ClickHandler
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 5 have their own case, and every other value
     * falls to the default dialog-launch branch.
     */
    public final int type;
    /**
     * payload and owner have no fixed type. For example, case 0 reads payload as a
     * ReservedGoodsAdapter and owner as the FreeGood, while case 2 reads owner as
     * SharedPreferences.
     */
    public final Object payload;
    public final Object owner;

    public ClickHandler(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        Object payload = this.payload;
        switch (type) {
            // Starts SignatureActivity from the adapter's context, passing only the reserved
            // good's id as an extra.
            case 0:
                {
                    ReservedGoodsAdapter adapter = (ReservedGoodsAdapter) payload;
                    FreeGood data = (FreeGood) owner;
                    Context context;
                    Intent intent = new Intent(context = adapter.context, SignatureActivity.class);
                    intent.putExtra("FreeGoodReservedId", data.getId());
                    context.startActivity(intent);
                    return;
                }
            // Sends the whole FreeGood to DetailsGoodsActivity as a Gson JSON string under "data",
            // together with the integer extra type 1.
            case 1:
                {
                    GoodsAdapter adapter = (GoodsAdapter) payload;
                    Context context;
                    Intent intent = new Intent(context = adapter.context, DetailsGoodsActivity.class);
                    intent.putExtra("data", new Gson().toJson((FreeGood) owner));
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                    return;
                }
            // Acts on the responseCode stored on the fragment by an earlier request. A 200 locks
            // and saves the profile, a 500 only dismisses the dialog, and any other code leaves
            // the dialog showing.
            case 2:
                {
                    AuthFragment fragment = (AuthFragment) payload;
                    int responseCode = fragment.responseCode;
                    if (responseCode == 200) {
                        Dialog dialog = fragment.dialog;
                        dialog.dismiss();
                        Log.i("data", "200 response");
                        fragment.binding.phoneInput.setEnabled(false);
                        fragment.binding.nameInput.setEnabled(false);
                        fragment.binding.familyInput.setEnabled(false);
                        fragment.binding.stateInput.setEnabled(false);
                        fragment.binding.cityInput.setEnabled(false);
                        fragment.binding.addressInput.setEnabled(false);
                        // Only four of the six inputs get a transparent background; the name and
                        // family inputs keep theirs.
                        fragment.binding.phoneInput.setBackgroundResource(android.R.color.transparent);
                        fragment.binding.addressInput.setBackgroundResource(android.R.color.transparent);
                        fragment.binding.stateInput.setBackgroundResource(android.R.color.transparent);
                        fragment.binding.cityInput.setBackgroundResource(android.R.color.transparent);
                        ContentValues values = new ContentValues();
                        values.put("Phone", String.valueOf(fragment.binding.phoneInput.getText()));
                        values.put("Address", String.valueOf(fragment.binding.addressInput.getText()));
                        values.put("StateTitle", fragment.binding.stateInput.getText().toString());
                        // The state and city codes come from the view tags, so those tags must be
                        // set before this click or toString() throws a NullPointerException.
                        values.put("StateCode", fragment.binding.stateInput.getTag().toString());
                        values.put("CityTitle", fragment.binding.cityInput.getText().toString());
                        values.put("CityCode", fragment.binding.cityInput.getTag().toString());
                        values.put("Name", String.valueOf(fragment.binding.nameInput.getText()));
                        values.put("Family", String.valueOf(fragment.binding.familyInput.getText()));
                        String userId = fragment.user.id;
                        fragment.database.getClass();
                        // The user row is updated first; the name and family are then mirrored
                        // into the SharedPreferences passed as owner.
                        ViewUtils.updateUser(userId, values);
                        SharedPreferences.Editor editor = ((SharedPreferences) owner).edit();
                        SharedPreferences.Editor nameEditor = editor.putString("name", String.valueOf(fragment.binding.nameInput.getText()));
                        nameEditor.putString("family", String.valueOf(fragment.binding.familyInput.getText())).apply();
                        // Clearing edit mode and reloading the user from storage before showUser
                        // makes the screen display what was actually saved.
                        fragment.editMode = false;
                        fragment.user = ViewUtils.getCurrentUser();
                        fragment.showUser();
                    } else if (responseCode == 500) {
                        Log.i("data", "500 response");
                        Dialog dialog = fragment.dialog;
                        dialog.dismiss();
                    }
                    return;
                }
            case 3:
                {
                    // Reports the selected good's id, as a string, to the adapter's callback.
                    GoodsSelectAdapter adapter = (GoodsSelectAdapter) payload;
                    String id = String.valueOf(((FreeGood) owner).id);
                    adapter.onItemSelected.invoke(id);
                    return;
                }
            case 4:
                {
                    // Dismisses the dialog, then finishes the StartupActivity together with the
                    // activities below it in the task that share its affinity.
                    Dialog dialog = (Dialog) payload;
                    Activity activity = (StartupActivity) owner;
                    dialog.dismiss();
                    activity.finishAffinity();
                    return;
                }
            case 5:
                {
                    // requireActivity throws if the fragment is no longer attached, so the form
                    // can only be shown from an attached VehicleListFragment.
                    Fragment fragment = (VehicleListFragment) owner;
                    FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    ((VehicleFormDialog) payload).show(supportFragmentManager, null);
                    return;
                }
            default:
                {
                    // payload is the launcher and owner the FragmentManager. Lifecycle callbacks
                    // are registered on the manager after the dialog is shown.
                    DialogLauncher launcher = (DialogLauncher) payload;
                    FragmentManager manager = (FragmentManager) owner;
                    launcher.dialog.show(manager, null);
                    // Passing false registers the callbacks for fragments held directly by this
                    // manager, not for their child fragments.
                    DialogLauncher.DialogLifecycleCallbacks callbacks = new DialogLauncher.DialogLifecycleCallbacks(launcher);
                    manager.registerFragmentLifecycleCallbacks(callbacks, false);
                    return;
                }
        }
    }
}
