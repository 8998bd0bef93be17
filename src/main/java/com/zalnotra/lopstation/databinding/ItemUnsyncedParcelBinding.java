/*
 * Binds the unsynced-parcel row. inflate loads the layout, and bind fetches its three TextViews by
 * id and keeps them, with the LinearLayout root, in final public fields for callers to fill. If
 * any of the three is missing, bind throws a NullPointerException naming it.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemUnsyncedParcelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvEventType;
    @NonNull
    public final TextView tvParcel;
    @NonNull
    public final TextView tvStatus;

    private ItemUnsyncedParcelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEventType, @NonNull TextView tvParcel, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvEventType = tvEventType;
        this.tvParcel = tvParcel;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUnsyncedParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnsyncedParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters; attaching is left to the addView
        // call below.
        View root = inflater.inflate(R.layout.item_unsynced_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnsyncedParcelBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the one throw below can name it. After a failed
        // tv_parcel lookup, id2 is copied back into id, and the tv_status lookup reuses id
        // directly.
        int id = R.id.tv_event_type;
        TextView tvEventType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEventType != null) {
            int id2 = R.id.tv_parcel;
            TextView tvParcel = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvParcel != null) {
                id = R.id.tv_status;
                TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvStatus != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ItemUnsyncedParcelBinding((LinearLayout) rootView, tvEventType, tvParcel, tvStatus);
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
