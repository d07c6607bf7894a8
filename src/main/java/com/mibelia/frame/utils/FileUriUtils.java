/*
 * Turns a local file into a content Uri other apps can be granted access to. A file outside the
 * provider's shared paths makes getUriForFile throw IllegalArgumentException.
 */
package com.mibelia.frame.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件Uri：通过清单中的FileProvider（authority为包名.fileprovider）共享给其他应用
 */
public class FileUriUtils {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
