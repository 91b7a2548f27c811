package com.tallalia.utils;

import android.content.Intent;
import android.net.Uri;

public class ShareUtils {
    /**
     * Opens the system share chooser with rmk as the text and the image at imgPath, or, when
     * imgPath is empty, the one JS stored through the "imgpath" event. Without either, the text
     * goes alone. JS hears onShareSuccess once the chooser is started.
     */
    public static void showShare(final String rmk, final String imgPath) {
        NativeUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String path = imgPath.isEmpty() ? NativeUtils.imgPath : imgPath;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, rmk);
                if (path.isEmpty()) {
                    intent.setType("text/plain");
                } else {
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, ShareProvider.uriFor(path));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                NativeUtils.activity.startActivity(Intent.createChooser(intent, null));
                NativeUtils.onShareSuccess();
            }
        });
    }
}
