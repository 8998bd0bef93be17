/*
 * Adapts a WebView's browser callbacks. Console messages go to Logcat at a level that matches
 * their severity. Geolocation is granted per request, page titles are ignored, and file chooser
 * requests are claimed without showing a picker. JavaScript alert, confirm and prompt calls become
 * native AlertDialogs titled with the page's host. The script stays blocked until the dialog
 * settles its JsResult from a button or a back-press cancel, or until a fallback settles it at
 * once when the host activity is finishing or building the dialog throws. Each dialog hook returns
 * true, so WebView never shows its own default dialog.
 */
package com.zalnotra.lopstation.feature.login.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public class LazWebChromeViewClient extends WebChromeClient {
    private static final String TAG = "LazWebChromeViewClient";
    /**
     * Title prefix joined with the page host. A URL whose Uri has no host makes getHost return
     * null, and string concatenation then gives the title "From: null".
     */
    private static final String KEY_FROM = "From: ";
    private static final String KEY_CONFIRM = "OK";
    private static final String KEY_CANCEL = "Cancel";

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Maps console severity to a Log level. The same format is used in every branch, for
        // example "onConsoleMessage: x is not defined at app.js: 12", with the line number turned
        // into a string for the %s slot.
        switch (consoleMessage.messageLevel()) {
            case ERROR:
                Log.e(TAG, String.format("onConsoleMessage: %s at %s: %s",
                        consoleMessage.message(),
                        consoleMessage.sourceId(),
                        String.valueOf(consoleMessage.lineNumber())));
                break;
            case WARNING:
                Log.w(TAG, String.format("onConsoleMessage: %s at %s: %s",
                        consoleMessage.message(),
                        consoleMessage.sourceId(),
                        String.valueOf(consoleMessage.lineNumber())));
                break;
            case DEBUG:
            // TIP, LOG and any other level take the debug branch together with DEBUG.
            default:
                Log.d(TAG, String.format("onConsoleMessage: %s at %s: %s",
                        consoleMessage.message(),
                        consoleMessage.sourceId(),
                        String.valueOf(consoleMessage.lineNumber())));
                break;
        }

        // Passing the base class's result on leaves WebView's default console handling unchanged.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Arguments are origin, allow = true and retain = false. The request is granted for this
        // time only, so a later request from the same origin comes back through this method.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Do-Nothing
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true claims the file chooser request for this client. Nothing in this method
        // opens a picker or calls filePathCallback.
        return true;
    }

    /**
     * Override alert hooker
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        // ignore if host activity is finishing.
        Context context = view.getContext();
        // A dialog is not built for an activity that is finishing. Confirming at once releases the
        // page's script, which is blocked until the result is settled.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            result.confirm();
            return true;
        }

        try {
            // The builder needs the view's context to be an Activity for show() to work. A failure
            // there lands in the catch below.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            Uri parsed = Uri.parse(url);
            String host = parsed.getHost();

            builder.setTitle(KEY_FROM + host)
                    .setMessage(message)
                    .setPositiveButton(KEY_CONFIRM,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.confirm();
                                }
                            });

            // A back press cancels the dialog. Since the alert has only an OK button, this is the
            // only path that calls cancel.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            AlertDialog dialog = builder.create();
            // Taps outside the dialog no longer dismiss it. Only the buttons or the back key,
            // through the cancel listener, can settle the result.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Throwable ex) {
            // Any failure while building or showing the dialog is logged. The alert is then
            // confirmed so the script does not stay blocked.
            Log.e(TAG, ex.getMessage());
            result.confirm();
        }

        return true;
    }

    /**
     * Override confirm hooker
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        Context context = view.getContext();
        // Here confirm() makes window.confirm return true to the page. The catch path below uses
        // cancel() instead, so a failed dialog makes it return false.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            result.confirm();
            return true;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            Uri parsed = Uri.parse(url);
            String host = parsed.getHost();

            builder.setTitle(KEY_FROM + host)
                    .setMessage(message)
                    .setPositiveButton(KEY_CONFIRM,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.confirm();
                                }
                            })
                    .setNeutralButton(KEY_CANCEL,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.cancel();
                                }
                            });

            // The back key counts as Cancel, just as the neutral button does.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Throwable ex) {
            Log.e(TAG, ex.getMessage());
            result.cancel();
        }

        return true;
    }

    /**
     * Override prompt hooker
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, final JsPromptResult result) {
        Context context = view.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            result.confirm();
            return true;
        }

        try {
            // The input field starts with the page's defaultValue, so pressing OK without editing
            // returns that value.
            final EditText et = new EditText(view.getContext());
            et.setText(defaultValue);

            Uri parsed = Uri.parse(url);
            String host = parsed.getHost();

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            builder.setTitle(KEY_FROM + host)
                    .setView(et)
                    .setMessage(message)
                    .setPositiveButton(KEY_CONFIRM,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The text typed in the field becomes the return value of
                                    // window.prompt.
                                    result.confirm(et.getText().toString());
                                }
                            })
                    .setNegativeButton(KEY_CANCEL,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.cancel();
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.cancel();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Throwable ex) {
            Log.e(TAG, ex.getMessage());
            // If the dialog cannot be shown, the prompt is confirmed with no text argument rather
            // than cancelled, as in the finishing-activity branch above.
            result.confirm();
        }

        return true;
    }
}
