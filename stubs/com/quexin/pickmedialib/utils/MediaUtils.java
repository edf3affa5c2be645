/*
 * Stand-in for com.quexin.pickmedialib, which no registry here serves: hands a saved file to the
 * media scanner, the one member that the app calls.
 */
package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
