/*
 * Wraps the activity_capture_photo layout and exposes ten required child views as final fields,
 * among them a CaptureView, a ViewSwitcher, a TUrlImageView preview and the capture, upload,
 * retake and submit buttons. inflate builds the tree from the layout and passes it to bind. bind
 * looks each id up in a fixed order and either returns a binding with every field filled, or
 * throws naming the first id it could not find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.CaptureView;
import com.zalnotra.lopstation.R;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

public final class ActivityCapturePhotoBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to ConstraintLayout only after all ten lookups
     * succeed, so a layout whose root is another type fails with a ClassCastException at that
     * point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CaptureView cameraView;

    @NonNull
    public final ImageButton captureBtn;

    @NonNull
    public final FrameLayout captureLayout;

    /**
     * A ViewSwitcher shows one of its children at a time; this class only finds it and does not
     * choose which child is shown.
     */
    @NonNull
    public final ViewSwitcher controlSwitcher;

    @NonNull
    public final TextView hintTxt;

    @NonNull
    public final TUrlImageView previewImg;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final Button retakeBtn;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final ImageButton uploadBtn;

    /**
     * Private so that instances come only from bind, after every view has been found, which is
     * what lets each field be declared non-null.
     */
    private ActivityCapturePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CaptureView cameraView, @NonNull ImageButton captureBtn,
            @NonNull FrameLayout captureLayout, @NonNull ViewSwitcher controlSwitcher,
            @NonNull TextView hintTxt, @NonNull TUrlImageView previewImg,
            @NonNull ConstraintLayout previewLayout, @NonNull Button retakeBtn,
            @NonNull Button submitBtn, @NonNull ImageButton uploadBtn) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.captureBtn = captureBtn;
        this.captureLayout = captureLayout;
        this.controlSwitcher = controlSwitcher;
        this.hintTxt = hintTxt;
        this.previewImg = previewImg;
        this.previewLayout = previewLayout;
        this.retakeBtn = retakeBtn;
        this.submitBtn = submitBtn;
        this.uploadBtn = uploadBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_capture_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCapturePhotoBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        // Lookups run in the order below and the first null stops the search, so later ids are
        // never checked. Example: if both captureBtn and uploadBtn are absent, id holds
        // R.id.captureBtn when the break happens, and only that name appears in the message.
        missingId: {
            id = R.id.cameraView;
            CaptureView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.captureBtn;
            ImageButton captureBtn = ViewBindings.findChildViewById(rootView, id);
            if (captureBtn == null) {
                break missingId;
            }

            id = R.id.captureLayout;
            FrameLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.controlSwitcher;
            ViewSwitcher controlSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (controlSwitcher == null) {
                break missingId;
            }

            id = R.id.hintTxt;
            TextView hintTxt = ViewBindings.findChildViewById(rootView, id);
            if (hintTxt == null) {
                break missingId;
            }

            id = R.id.previewImg;
            TUrlImageView previewImg = ViewBindings.findChildViewById(rootView, id);
            if (previewImg == null) {
                break missingId;
            }

            id = R.id.previewLayout;
            ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.retakeBtn;
            Button retakeBtn = ViewBindings.findChildViewById(rootView, id);
            if (retakeBtn == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.uploadBtn;
            ImageButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
            if (uploadBtn == null) {
                break missingId;
            }

            // The root cast sits here, after every child has been found, so a missing child is
            // always reported before a wrong root type.
            return new ActivityCapturePhotoBinding((ConstraintLayout) rootView, cameraView,
                    captureBtn, captureLayout, controlSwitcher, hintTxt, previewImg, previewLayout,
                    retakeBtn, submitBtn, uploadBtn);
        }
        // getResourceName turns the numeric id into its full resource name, in the
        // package:type/entry form, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
