/*
 * Binds the item_lostnfound_parcel layout: a ConstraintLayout root with a mark button, status and
 * tracking number texts, and an included section wrapped in its own
 * LayoutLostnfoundParcelInfoBinding. inflate builds the tree and passes the root to bind. bind
 * resolves the children in order, binds the included section from the view it finds, and throws
 * naming the first id it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemLostnfoundParcelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMark;

    /**
     * Exposed as a nested binding, so callers reach the included section's views through this
     * field rather than through a plain View.
     */
    @NonNull
    public final LayoutLostnfoundParcelInfoBinding layoutParcelInfo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTrackingNumber;

    private ItemLostnfoundParcelBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnMark,
                                        @NonNull LayoutLostnfoundParcelInfoBinding layoutParcelInfo,
                                        @NonNull TextView tvStatus,
                                        @NonNull TextView tvTrackingNumber) {
        this.rootView = rootView;
        this.btnMark = btnMark;
        this.layoutParcelInfo = layoutParcelInfo;
        this.tvStatus = tvStatus;
        this.tvTrackingNumber = tvTrackingNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLostnfoundParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLostnfoundParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind gets the inflated item root. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_lostnfound_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLostnfoundParcelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.btn_mark;
            AppCompatButton btnMark = ViewBindings.findChildViewById(rootView, id);
            if (btnMark == null) {
                break missingId;
            }

            id = R.id.layout_parcel_info;
            // Looked up as a plain View because it is the root of the included section; only its
            // presence is checked here.
            View layoutParcelInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutParcelInfo == null) {
                break missingId;
            }
            // The included section is bound before tv_status and tv_tracking_number are searched.
            // Any failure in that bind therefore surfaces ahead of a missing status or tracking
            // view.
            LayoutLostnfoundParcelInfoBinding binding_layoutParcelInfo = LayoutLostnfoundParcelInfoBinding.bind(layoutParcelInfo);

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tracking_number;
            TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingNumber == null) {
                break missingId;
            }

            // Stores the nested binding in place of the raw included view; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemLostnfoundParcelBinding((ConstraintLayout) rootView, btnMark,
                    binding_layoutParcelInfo, tvStatus, tvTrackingNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
