/*
 * Wraps the activity_confirm_handover layout: cancel, clear and finish buttons, two courier text
 * inputs, a parcel list with its count, a signature pad, and a nested binding for the included
 * layout_warning view. inflate builds the tree and passes it to bind. bind finds each required
 * child in a fixed order, wraps layout_warning in its own binding, casts the root to LinearLayout
 * and fills every field in one constructor call. If any lookup returns null, construction stops
 * and a NullPointerException names that id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.zalnotra.lopstation.R;

public final class ActivityConfirmHandoverBinding implements ViewBinding {
    /**
     * Backs getRoot; it holds the same LinearLayout object as the public rootView field, because
     * bind passes rootLayout to both constructor slots.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnClear;

    @NonNull
    public final AppCompatButton btnFinish;

    @NonNull
    public final AppCompatEditText etCourierId;

    @NonNull
    public final AppCompatEditText etCourierName;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final LinearLayout layoutParcels;

    /**
     * Holds a binding for the included layout rather than a plain View, so callers reach that
     * layout's children through the nested object's own fields.
     */
    @NonNull
    public final ViewPendingParcelsWarningBinding layoutWarning;

    /**
     * Public handle on the root for callers; getRoot returns this same object through rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvParcels;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final TextView tv3pl;

    @NonNull
    public final TextView tvParcelsCount;

    /**
     * Both rootView_ and rootView must be non-null; bind meets that by passing the same cast root
     * twice.
     */
    private ActivityConfirmHandoverBinding(@NonNull LinearLayout rootView_,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClear,
            @NonNull AppCompatButton btnFinish, @NonNull AppCompatEditText etCourierId,
            @NonNull AppCompatEditText etCourierName, @NonNull ImageView imgArrow,
            @NonNull LinearLayout layoutParcels, @NonNull ViewPendingParcelsWarningBinding layoutWarning,
            @NonNull LinearLayout rootView, @NonNull RecyclerView rvParcels,
            @NonNull SignaturePad signaturePad, @NonNull TextView tv3pl,
            @NonNull TextView tvParcelsCount) {
        this.rootView_ = rootView_;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnFinish = btnFinish;
        this.etCourierId = etCourierId;
        this.etCourierName = etCourierName;
        this.imgArrow = imgArrow;
        this.layoutParcels = layoutParcels;
        this.layoutWarning = layoutWarning;
        this.rootView = rootView;
        this.rvParcels = rvParcels;
        this.signaturePad = signaturePad;
        this.tv3pl = tv3pl;
        this.tvParcelsCount = tvParcelsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityConfirmHandoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmHandoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_confirm_handover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmHandoverBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        // The search follows the order below. Example: with et_courier_name and rv_parcels both
        // absent, it breaks at et_courier_name, so the message names that id and rv_parcels is
        // never looked up.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.et_courier_id;
            AppCompatEditText etCourierId = ViewBindings.findChildViewById(rootView, id);
            if (etCourierId == null) {
                break missingId;
            }

            id = R.id.et_courier_name;
            AppCompatEditText etCourierName = ViewBindings.findChildViewById(rootView, id);
            if (etCourierName == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.layout_parcels;
            LinearLayout layoutParcels = ViewBindings.findChildViewById(rootView, id);
            if (layoutParcels == null) {
                break missingId;
            }

            id = R.id.layout_warning;
            View layoutWarning = ViewBindings.findChildViewById(rootView, id);
            if (layoutWarning == null) {
                break missingId;
            }
            // The included view is bound right after it is found, before the lookups from
            // rv_parcels onward, and the nested binding receives the found view as its root.
            ViewPendingParcelsWarningBinding binding_layoutWarning = ViewPendingParcelsWarningBinding.bind(layoutWarning);

            // This cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException before rv_parcels, signature_pad and the two text views are
            // checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.rv_parcels;
            RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
            if (rvParcels == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.tv_3pl;
            TextView tv3pl = ViewBindings.findChildViewById(rootView, id);
            if (tv3pl == null) {
                break missingId;
            }

            id = R.id.tv_parcels_count;
            TextView tvParcelsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvParcelsCount == null) {
                break missingId;
            }

            // rootLayout fills both the private root slot and the public rootView field.
            return new ActivityConfirmHandoverBinding(rootLayout, btnCancel, btnClear,
                    btnFinish, etCourierId, etCourierName, imgArrow, layoutParcels,
                    binding_layoutWarning, rootLayout, rvParcels, signaturePad, tv3pl,
                    tvParcelsCount);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
