// Stand-in for the image picker library's ImagePicker (com.nguyenhoanglam.imagepicker.ui.imagepicker),
// written for this project: instead of its own gallery screen it starts the system's image picker
// (the photo picker from Android 13, else a get-content request for images) for a result, and reads
// the chosen images back from that result. The options that style the library's own screen
// (folders, camera, colours, titles, preselected images) have nothing to act on in the system
// picker and are taken without effect.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** True for a successful result of the request made with the given code. */
    public static boolean shouldHandleResult(int requestCode, int resultCode, Intent data, int expectedRequestCode) {
        return requestCode == expectedRequestCode && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The images chosen in the picker, in the order it gave them; none for a null result. */
    public static ArrayList<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        if (data == null) return images;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Uses the resolver saved by start. Without a start in this process, names fall back to
        // the uri's last path segment and paths to the uri's text. In the library, by contrast,
        // the result carries each image whole.
        ContentResolver resolver = currentResolver;
        for (Uri uri : uris) {
            images.add(new Image(queryText(resolver, uri, OpenableColumns.DISPLAY_NAME, uri.getLastPathSegment()),
                    queryText(resolver, uri, MediaStore.MediaColumns.DATA, uri.toString()), uri));
        }
        return images;
    }

    /** The resolver of the last picker started, to name the images it gives back. */
    private static ContentResolver currentResolver;

    private static String queryText(ContentResolver resolver, Uri uri, String column, String fallback) {
        if (resolver == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && MediaStore.MediaColumns.DATA.equals(column)
                    ? uri.getPath() : fallback;
        }
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            // A provider without that column answers with an error; the fallback stands.
        }
        return fallback;
    }

    public static final class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private boolean multipleMode = true;
        private int maxSize = Integer.MAX_VALUE;
        private int requestCode = 100;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder setFolderMode(boolean folderMode) {
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setToolbarColor(String color) {
            return this;
        }

        public Builder setToolbarIconColor(String color) {
            return this;
        }

        public Builder setStatusBarColor(String color) {
            return this;
        }

        public Builder setIndicatorColor(String color) {
            return this;
        }

        public Builder setBackgroundColor(String color) {
            return this;
        }

        public Builder setMultipleMode(boolean multipleMode) {
            this.multipleMode = multipleMode;
            return this;
        }

        public Builder setDoneTitle(String title) {
            return this;
        }

        public Builder setAlwaysShowDoneButton(boolean alwaysShow) {
            return this;
        }

        public Builder setShowNumberIndicator(boolean show) {
            return this;
        }

        /** The most images that may be chosen at once (the photo picker enforces it). */
        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setLimitMessage(String message) {
            return this;
        }

        public Builder setSelectedImages(ArrayList<Image> selectedImages) {
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            Context context = activity != null ? activity : fragment.requireContext();
            currentResolver = context.getContentResolver();
            Intent intent;
            if (Build.VERSION.SDK_INT >= 33) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                int limit = Math.min(maxSize, MediaStore.getPickImagesMaxLimit());
                if (multipleMode && limit > 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, limit);
            } else {
                // Below Android 13 the picker is only told single or multiple, so more than
                // maxSize images can come back. The library instead stops the choice at maxSize.
                intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multipleMode && maxSize > 1);
            }
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
