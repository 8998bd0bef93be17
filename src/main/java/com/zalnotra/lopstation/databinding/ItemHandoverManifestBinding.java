/*
 * Binds the item_handover_manifest layout: a ConstraintLayout root with a Guideline and eleven
 * AppCompatTextViews. Four of the texts are label views, each paired with a tv value view of the
 * same suffix, plus tv_3pl, tv_3pl_courier and tv_status. Either inflate overload creates the view
 * tree and passes its root to bind, which resolves all twelve children in one pass. A binding is
 * returned only when every lookup succeeds, so each public field is non-null once construction
 * completes.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemHandoverManifestBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline draws nothing, yet bind still fails if it is absent from the layout.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Each label field has a tv counterpart with the same suffix, and bind requires both.
     */
    @NonNull
    public final AppCompatTextView labelManifestId;

    @NonNull
    public final AppCompatTextView labelOutboundBy;

    @NonNull
    public final AppCompatTextView labelOutboundTime;

    @NonNull
    public final AppCompatTextView labelParcels;

    @NonNull
    public final AppCompatTextView tv3pl;

    @NonNull
    public final AppCompatTextView tv3plCourier;

    @NonNull
    public final AppCompatTextView tvManifestId;

    @NonNull
    public final AppCompatTextView tvOutboundBy;

    @NonNull
    public final AppCompatTextView tvOutboundTime;

    @NonNull
    public final AppCompatTextView tvParcels;

    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Performs no checks itself. Being private, it is reached only through bind, which has already
     * found every view.
     */
    private ItemHandoverManifestBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Guideline guideline,
                                        @NonNull AppCompatTextView labelManifestId,
                                        @NonNull AppCompatTextView labelOutboundBy,
                                        @NonNull AppCompatTextView labelOutboundTime,
                                        @NonNull AppCompatTextView labelParcels,
                                        @NonNull AppCompatTextView tv3pl,
                                        @NonNull AppCompatTextView tv3plCourier,
                                        @NonNull AppCompatTextView tvManifestId,
                                        @NonNull AppCompatTextView tvOutboundBy,
                                        @NonNull AppCompatTextView tvOutboundTime,
                                        @NonNull AppCompatTextView tvParcels,
                                        @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.labelManifestId = labelManifestId;
        this.labelOutboundBy = labelOutboundBy;
        this.labelOutboundTime = labelOutboundTime;
        this.labelParcels = labelParcels;
        this.tv3pl = tv3pl;
        this.tv3plCourier = tv3plCourier;
        this.tvManifestId = tvManifestId;
        this.tvOutboundBy = tvOutboundBy;
        this.tvOutboundTime = tvOutboundTime;
        this.tvParcels = tvParcels;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHandoverManifestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHandoverManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params here. The attach happens in the next step so bind
        // always receives the inflated root rather than the parent. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_handover_manifest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHandoverManifestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Twelve lookups follow in the order of the constructor's parameters; the first null
            // one stops the sequence.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.label_manifest_id;
            AppCompatTextView labelManifestId = ViewBindings.findChildViewById(rootView, id);
            if (labelManifestId == null) {
                break missingId;
            }

            id = R.id.label_outbound_by;
            AppCompatTextView labelOutboundBy = ViewBindings.findChildViewById(rootView, id);
            if (labelOutboundBy == null) {
                break missingId;
            }

            id = R.id.label_outbound_time;
            AppCompatTextView labelOutboundTime = ViewBindings.findChildViewById(rootView, id);
            if (labelOutboundTime == null) {
                break missingId;
            }

            id = R.id.label_parcels;
            AppCompatTextView labelParcels = ViewBindings.findChildViewById(rootView, id);
            if (labelParcels == null) {
                break missingId;
            }

            // Worked case: if every view through label_parcels is found but tv_3pl is absent, id
            // is R.id.tv_3pl at the break and the six later views are not searched.
            id = R.id.tv_3pl;
            AppCompatTextView tv3pl = ViewBindings.findChildViewById(rootView, id);
            if (tv3pl == null) {
                break missingId;
            }

            id = R.id.tv_3pl_courier;
            AppCompatTextView tv3plCourier = ViewBindings.findChildViewById(rootView, id);
            if (tv3plCourier == null) {
                break missingId;
            }

            id = R.id.tv_manifest_id;
            AppCompatTextView tvManifestId = ViewBindings.findChildViewById(rootView, id);
            if (tvManifestId == null) {
                break missingId;
            }

            id = R.id.tv_outbound_by;
            AppCompatTextView tvOutboundBy = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundBy == null) {
                break missingId;
            }

            id = R.id.tv_outbound_time;
            AppCompatTextView tvOutboundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOutboundTime == null) {
                break missingId;
            }

            id = R.id.tv_parcels;
            AppCompatTextView tvParcels = ViewBindings.findChildViewById(rootView, id);
            if (tvParcels == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // All twelve children exist at this point; the root must be a ConstraintLayout or the
            // cast throws.
            return new ItemHandoverManifestBinding((ConstraintLayout) rootView, guideline,
                    labelManifestId, labelOutboundBy, labelOutboundTime, labelParcels, tv3pl,
                    tv3plCourier, tvManifestId, tvOutboundBy, tvOutboundTime, tvParcels, tvStatus);
        }
        // Reached only via a break. The message carries the full resource name of the first absent
        // view, for example ending in id/tv_status when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
