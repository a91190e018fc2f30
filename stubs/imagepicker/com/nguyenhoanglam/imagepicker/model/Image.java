// Stand-in for the image picker library's Image (com.nguyenhoanglam.imagepicker.model), written for
// this project: one picked image, by its content uri and a path that an image loader can open.
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;

public class Image {

    private final String name;
    private final String path;
    private final Uri uri;

    public Image(String name, String path, Uri uri) {
        this.name = name;
        this.path = path;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    /** The file path where the media store knows one, else the uri as text. */
    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Image && uri.equals(((Image) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
