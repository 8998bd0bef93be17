/*
 * Wraps the layout_lostnfound_parcel_info layout, whose root is a TableLayout, and exposes four
 * LinearLayout containers and four TextViews as final fields. Both inflate overloads end in bind,
 * which looks up the eight views one after another. The first one that is absent stops the chain
 * and is reported by name through a NullPointerException. Nothing here sets text or visibility;
 * that is left to callers.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class LayoutLostnfoundParcelInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutAging;
    @NonNull
    public final LinearLayout layoutCage;
    @NonNull
    public final LinearLayout layoutParcelType;
    @NonNull
    public final LinearLayout layoutTime;
    /**
     * Typed as TableLayout, so the final cast in bind requires the layout's root to be one.
     */
    @NonNull
    private final TableLayout rootView;
    @NonNull
    public final TextView tvAging;
    @NonNull
    public final TextView tvCageNumber;
    @NonNull
    public final TextView tvInboundedAt;
    @NonNull
    public final TextView tvParcelType;

    private LayoutLostnfoundParcelInfoBinding(@NonNull TableLayout rootView, @NonNull LinearLayout layoutAging, @NonNull LinearLayout layoutCage, @NonNull LinearLayout layoutParcelType, @NonNull LinearLayout layoutTime, @NonNull TextView tvAging, @NonNull TextView tvCageNumber, @NonNull TextView tvInboundedAt, @NonNull TextView tvParcelType) {
        this.rootView = rootView;
        this.layoutAging = layoutAging;
        this.layoutCage = layoutCage;
        this.layoutParcelType = layoutParcelType;
        this.layoutTime = layoutTime;
        this.tvAging = tvAging;
        this.tvCageNumber = tvCageNumber;
        this.tvInboundedAt = tvInboundedAt;
        this.tvParcelType = tvParcelType;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TableLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLostnfoundParcelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLostnfoundParcelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, parent only supplies layout parameters, and attaching
        // is done explicitly afterwards.
        View root = inflater.inflate(R.layout.layout_lostnfound_parcel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLostnfoundParcelInfoBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id in its own local, id through id8. When a lookup fails, the
        // matching else branch copies that local into id, so the single throw after the nest names
        // the right view. For example, a missing tv_cage_number sets id = id6.
        int id = R.id.layout_aging;
        LinearLayout layoutAging = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutAging != null) {
            int id2 = R.id.layout_cage;
            LinearLayout layoutCage = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (layoutCage != null) {
                int id3 = R.id.layout_parcel_type;
                LinearLayout layoutParcelType = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (layoutParcelType != null) {
                    int id4 = R.id.layout_time;
                    LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (layoutTime != null) {
                        int id5 = R.id.tv_aging;
                        TextView tvAging = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (tvAging != null) {
                            int id6 = R.id.tv_cage_number;
                            TextView tvCageNumber = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (tvCageNumber != null) {
                                int id7 = R.id.tv_inbounded_at;
                                TextView tvInboundedAt = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (tvInboundedAt != null) {
                                    int id8 = R.id.tv_parcel_type;
                                    TextView tvParcelType = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (tvParcelType != null) {
                                        return new LayoutLostnfoundParcelInfoBinding((TableLayout) rootView, layoutAging, layoutCage, layoutParcelType, layoutTime, tvAging, tvCageNumber, tvInboundedAt, tvParcelType);
                                    }
                                    // Reached when only tv_parcel_type is missing. No else is
                                    // needed, because the success path has already returned above.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after one lookup returned null. getResourceName turns the int id into a
        // package:id/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
