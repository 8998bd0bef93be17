/*
 * Binds the item_handover_parcel layout, whose LinearLayoutCompat root holds a parcel text, a
 * reason text and a RecyclerView of photos. inflate builds the views and defers to bind. bind
 * finds the three children by id and throws for the first that is absent, so a returned binding
 * has all of them.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemHandoverParcelBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final TextView tvParcel;

    @NonNull
    public final TextView tvReason;

    private ItemHandoverParcelBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull RecyclerView rvPhotos,
                                      @NonNull TextView tvParcel,
                                      @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.rvPhotos = rvPhotos;
        this.tvParcel = tvParcel;
        this.tvReason = tvReason;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHandoverParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHandoverParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens after inflation so bind receives the inflated root, not the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_handover_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHandoverParcelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // With rv_photos found and tv_parcel missing, the break leaves id as R.id.tv_parcel
            // and tv_reason is not checked.
            id = R.id.rv_photos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.tv_parcel;
            TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
            if (tvParcel == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // A root of any type other than LinearLayoutCompat fails this cast with
            // ClassCastException.
            return new ItemHandoverParcelBinding((LinearLayoutCompat) rootView, rvPhotos, tvParcel,
                    tvReason);
        }
        // The message is built with getResourceName, so it names the view by its resource entry
        // rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
