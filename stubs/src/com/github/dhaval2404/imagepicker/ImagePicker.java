// Stand-in for the image picker library com.github.dhaval2404.imagepicker.ImagePicker (not served by
// a Maven registry). Only the called builder members: with(activity).cropSquare().galleryOnly() /
// cameraOnly().maxResultSize(w, h)[.saveDir(file)].start([requestCode]).
// Gallery: a chooser over ACTION_GET_CONTENT image/*; the picked content Uri comes back as the result
// Intent's data. Camera: ACTION_IMAGE_CAPTURE writing into a file (EXTRA_OUTPUT, the saveDir file
// when one is given). Cropping and resizing are left to the caller (the app compresses before upload).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public final class ImagePicker {
    /** Request code used by start() without one. */
    public static final int REQUEST_CODE = 2404;
    public static final String EXTRA_FILE_PATH = "extra.file_path";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private boolean camera;
        private boolean gallery = true;
        private float cropX;
        private float cropY;
        private int maxWidth;
        private int maxHeight;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cropSquare() {
            cropX = 1f;
            cropY = 1f;
            return this;
        }

        public Builder galleryOnly() {
            gallery = true;
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            gallery = false;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /**
         * Where a camera capture is stored: a directory (a new IMG_*.jpg is made in it) or an
         * existing file, which the capture then fills.
         */
        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            activity.startActivityForResult(createIntent(), requestCode);
        }

        public Intent createIntent() {
            if (camera) {
                File output = outputFile();
                Uri uri = Uri.fromFile(output);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                capture.putExtra(EXTRA_FILE_PATH, output.getAbsolutePath());
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                return capture;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra("crop.x", cropX);
            pick.putExtra("crop.y", cropY);
            pick.putExtra("max.width", maxWidth);
            pick.putExtra("max.height", maxHeight);
            return Intent.createChooser(pick, null);
        }

        private File outputFile() {
            if (saveDir != null && saveDir.isFile()) {
                return saveDir;
            }
            File dir = saveDir != null ? saveDir : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                return File.createTempFile("IMG_", ".jpg", dir);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot create the capture file", e);
            }
        }
    }
}
