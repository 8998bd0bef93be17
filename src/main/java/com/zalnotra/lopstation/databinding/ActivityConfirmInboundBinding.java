/*
 * Wraps the activity_confirm_inbound layout, exposing cancel and finish buttons, a RecyclerView of
 * parcels and a cage text view. inflate builds the tree and passes it to bind. bind checks each id
 * in turn, casts the root to LinearLayout, and returns a binding only when all four children
 * exist; otherwise it throws naming the first missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityConfirmInboundBinding implements ViewBinding {
    /**
     * Backs getRoot; the public rootView field receives the same object from bind.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnFinish;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvParcels;

    @NonNull
    public final TextView tvCage;

    /**
     * The root arrives twice, once for each root field, and both slots must be non-null.
     */
    private ActivityConfirmInboundBinding(@NonNull LinearLayout rootView_,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnFinish,
            @NonNull LinearLayout rootView, @NonNull RecyclerView rvParcels,
            @NonNull TextView tvCage) {
        this.rootView_ = rootView_;
        this.btnCancel = btnCancel;
        this.btnFinish = btnFinish;
        this.rootView = rootView;
        this.rvParcels = rvParcels;
        this.tvCage = tvCage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityConfirmInboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmInboundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here; attaching is decided by the flag, and true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_confirm_inbound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmInboundBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            // Cast after the two buttons are found and before rv_parcels and tv_cage, so a root of
            // another type throws ClassCastException at this point.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.rv_parcels;
            RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
            if (rvParcels == null) {
                break missingId;
            }

            id = R.id.tv_cage;
            TextView tvCage = ViewBindings.findChildViewById(rootView, id);
            if (tvCage == null) {
                break missingId;
            }

            return new ActivityConfirmInboundBinding(rootLayout, btnCancel, btnFinish,
                    rootLayout, rvParcels, tvCage);
        }
        // Example: if only tv_cage is absent, the earlier lookups succeed, id holds R.id.tv_cage,
        // and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
