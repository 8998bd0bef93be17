/*
 * Gives typed access to the photo section: a title, a RecyclerView for photos, a placeholder
 * container and a FrameLayout named btnPlaceHolder, all under a ConstraintLayout root. inflate
 * builds the layout and passes it to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class LayoutPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout btnPlaceHolder;
    @NonNull
    public final LinearLayout placeholderLayout;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This class sets no adapter or layout manager on the RecyclerView; those are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView titleTxt;

    private LayoutPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnPlaceHolder, @NonNull LinearLayout placeholderLayout, @NonNull RecyclerView rvPhotos, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.btnPlaceHolder = btnPlaceHolder;
        this.placeholderLayout = placeholderLayout;
        this.rvPhotos = rvPhotos;
        this.titleTxt = titleTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters; attaching happens in the explicit
        // addView.
        View root = inflater.inflate(R.layout.layout_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhotoBinding bind(@NonNull View rootView) {
        // id2 is used twice, first for placeholderLayout and then reassigned to titleTxt's id.
        // When a lookup fails, its branch copies the pending id into id; for example, a missing
        // rv_photos sets id = id3.
        int id = R.id.btn_place_holder;
        FrameLayout btnPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnPlaceHolder != null) {
            int id2 = R.id.placeholderLayout;
            LinearLayout placeholderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (placeholderLayout != null) {
                int id3 = R.id.rv_photos;
                RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id3);
                if (rvPhotos != null) {
                    id2 = R.id.titleTxt;
                    TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id2);
                    if (titleTxt != null) {
                        return new LayoutPhotoBinding((ConstraintLayout) rootView, btnPlaceHolder, placeholderLayout, rvPhotos, titleTxt);
                    }
                    // titleTxt is missing, and id2 now holds titleTxt's id, not
                    // placeholderLayout's.
                    id = id2;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
