/*
 * A screen where the driver enters an amount and is sent to a payment web page in an external app,
 * with that amount and their session details in the link. Dismiss pops the fragment off the back
 * stack, and a result with request code 405 is recorded in AppUtils.lastStatus.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import driver.barin.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View rootView = inflater.inflate(R.layout.fragment_onlinepayment, container, false);
    final EditText txtmPrice = rootView.findViewById(R.id.txtmPrice);
    txtmPrice.addTextChangedListener(new PriceTextWatcher(txtmPrice));

    Button btnDismiss = rootView.findViewById(R.id.btnDismiss);
    Button btnSend = rootView.findViewById(R.id.btnNext);
    btnDismiss.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack();
      }
    });

    btnSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Commas are removed before parsing, so "1,500" reads as 1500; an empty field or a zero
        // amount does nothing.
        if (txtmPrice.getText().length() > 0 && Integer.parseInt(txtmPrice.getText().toString().replace(",", "")) != 0) {


          try {
            // Each value is URL-encoded, so characters such as spaces or '&' cannot break the
            // query; the amount is parsed and printed again, so "0,250" is sent as 250, and the
            // national code comes from ViewUtils.current().
            String url = "https://payments.example/apiDriver/payment?username=" + URLEncoder.encode("YOUR_USERNAME", "UTF-8")
                    + "&token=" + URLEncoder.encode("YOUR_API_TOKEN", "UTF-8")
                    + "&DeviceToken=" + URLEncoder.encode(AppUtils.getSessionToken(), "UTF-8")
                    + "&Mobile=" + URLEncoder.encode(AppUtils.getMobile(), "UTF-8")
                    + "&Creditor=" + URLEncoder.encode(String.valueOf(Integer.valueOf((txtmPrice.getText().toString()).replace(",", ""))))
                    + "&MelliCode=" + URLEncoder.encode(ViewUtils.current().nationalCode)
                    + "&UserType=" + URLEncoder.encode("2", "UTF-8");


            // The URL goes through AppConfig.resolveUrl first, and ACTION_VIEW lets whatever app
            // handles the link open it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppConfig.resolveUrl(url))));


          } catch (UnsupportedEncodingException e) {
            // Only the encoding exception is caught; when it is thrown, startActivity is never
            // reached and nothing opens.
            e.printStackTrace();
          }
        }
      }
    });


    return rootView;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 405) {
      AppUtils.lastStatus = 405;
    }
  }

}
