package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Asks the driver to confirm reserving a load; on submit it sends reserveGood and shows a
 * progress bar instead of the button. CallbackHandler kind 18 reads the reply (201 = reserved)
 * and closes this dialog.
 */
public final class ReserveDialog extends Dialog {
    public final Activity hostContext;
    public final FreeGood good;
    public ReserveDialogBinding binding;

    public ReserveDialog(Activity hostContext, FreeGood good) {
        super(hostContext);
        this.hostContext = hostContext;
        this.good = good;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ReserveDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.titleView.setText(hostContext.getString(driver.barin.R.string.reserve_cargo));
        String route = (good.startCity != null ? good.startCity : "") + " \u2190 " + (good.stopCity != null ? good.stopCity : "");
        binding.messageView.setText(route);
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(v -> submit());
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    /** Sends the reserve request for the load. */
    public final void submit() {
        binding.submitButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getClient().create(ApiService.class)
                .reserveGood("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), String.valueOf(good.id))
                .enqueue(new CallbackHandler(this, 18));
    }
}
