/*
 * info, success and error all show the same short plain toast; only the method name differs. The
 * context comes from MyApplication.getContext(), which is null until the application's onCreate
 * has stored it.
 */
package com.app.itssky.mylibrary.views;

import android.widget.Toast;

import com.app.itssky.mylibrary.MyApplication;

/**
 * Short toasts over the application context, so callers need none.
 */
public class XToast {
    public static void info(String text) {
        show(text);
    }

    public static void success(String text) {
        show(text);
    }

    public static void error(String text) {
        show(text);
    }

    private static void show(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
