/*
 * Binds a two-TextView title and value row under a LinearLayout root. inflate loads the layout,
 * and bind finds tvTitle and tvValue by id or throws naming whichever is missing first.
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

public final class LayoutParcelInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    private LayoutParcelInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutParcelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParcelInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; when attachToParent is true, the next
        // lines attach the view themselves.
        View root = inflater.inflate(R.layout.layout_parcel_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutParcelInfoItemBinding bind(@NonNull View rootView) {
        // With only two lookups, id is simply overwritten before the second one, so whatever it
        // holds when a lookup fails is the id to report.
        int id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            id = R.id.tvValue;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue != null) {
                // This cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new LayoutParcelInfoItemBinding((LinearLayout) rootView, tvTitle, tvValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
