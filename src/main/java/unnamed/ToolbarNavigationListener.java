/*
 * Click listener for FormAuthActivity: kind 0 closes the activity, and any other kind opens a
 * bottom sheet for picking the melli card image from the gallery or the camera. Both picker paths
 * crop square, limit the result to 1080 by 1080 and start with the activity's own request code, so
 * the result returns to the activity. The sheet is dismissed after either choice.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.IOException;

import driver.activities.FormAuthActivity;
import driver.barin.R;

/**
 * FormAuthActivity's toolbar back arrow ([kind] 0: closes the form) and the melli card image
 * slot ([kind] 1: the gallery / camera sheet for that image).
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    public final FormAuthActivity activity;
    public final int kind;

    public ToolbarNavigationListener(FormAuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Built anew on every click and expanded to wrap its content at the bottom of the screen.
        final PopupDialogBuilder.PopupDialog sheet = new PopupDialogBuilder(activity)
                .setLayout(R.layout.dialog_photo)
                .gravityDialog(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(R.color.white)
                .build();
        sheet.show();
        View content = sheet.getView();
        final View gallery = content.findViewById(R.id.constraintLayout_gallery_image);
        final View camera = content.findViewById(R.id.constraintLayout_camera_image);
        gallery.setOnClickListener(v -> {
            ImagePicker.with(activity)
                    .cropSquare()
                    .galleryOnly()
                    .maxResultSize(1080, 1080)
                    .start(activity.galleryMelliCardRequest);
            sheet.dismiss();
        });
        camera.setOnClickListener(v -> {
            // createFirstImageFile can throw IOException; the picker is then not started, the
            // trace is printed and the sheet still closes.
            try {
                ImagePicker.with(activity)
                        .cropSquare()
                        .cameraOnly()
                        .maxResultSize(1080, 1080)
                        .saveDir(activity.createFirstImageFile())
                        .start(activity.cameraMelliCardRequest);
            } catch (IOException e) {
                e.printStackTrace();
            }
            sheet.dismiss();
        });
        // Both of these views forward taps to the camera row, so they act as the camera choice.
        content.findViewById(R.id.textView721).setOnClickListener(v -> camera.performClick());
        content.findViewById(R.id.textView72).setOnClickListener(v -> camera.performClick());
    }
}
