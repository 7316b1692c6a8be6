/*
 * The three entry points differ only in the target component and the app name shown when it is
 * missing. share writes the bitmap as a PNG with a fixed name in the cache directory, wraps it as
 * a content URI through FileProvider, and sends an explicit ACTION_SEND with a read grant to that
 * component. Each call overwrites the same file.
 */
package com.velrono.guanwang.jzcp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands a picture to QQ's, WeChat's or WeChat Moments' share screen.
 */
public class SharePicUrils {

    public static void shareImageToQQ(Activity activity, Bitmap bitmap) {
        share(activity, bitmap, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), "QQ");
    }

    public static void shareImageToWX(Activity activity, Bitmap bitmap) {
        share(activity, bitmap, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), "微信");
    }

    public static void shareWechatMoment(Activity activity, Bitmap bitmap) {
        share(activity, bitmap, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), "微信");
    }

    private static void share(Activity activity, Bitmap bitmap, ComponentName target, String appName) {
        // The picture is written to the cache and handed on through the app's FileProvider.
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match a FileProvider declared with a path covering the cache
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(target);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "您还没有安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
