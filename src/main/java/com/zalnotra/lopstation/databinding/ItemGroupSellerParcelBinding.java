/*
 * Binds the item_group_seller_parcel layout: a LinearLayout root holding an arrow image, a seller
 * text, a parcel count text and a nested RecyclerView. inflate creates the views and hands the
 * root to bind. bind resolves the four children by id in a fixed order and either returns a
 * binding with all of them or throws for the first one it cannot find. The fields are final, so a
 * binding keeps pointing at the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemGroupSellerParcelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final RecyclerView rvParcels;

    @NonNull
    public final TextView tvParcelsCount;

    @NonNull
    public final TextView tvSeller;

    private ItemGroupSellerParcelBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgArrow,
                                         @NonNull RecyclerView rvParcels,
                                         @NonNull TextView tvParcelsCount,
                                         @NonNull TextView tvSeller) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.rvParcels = rvParcels;
        this.tvParcelsCount = tvParcelsCount;
        this.tvSeller = tvSeller;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupSellerParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupSellerParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params and bind gets the item
        // root. addView then attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_group_seller_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupSellerParcelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // If img_arrow and rv_parcels exist but tv_parcels_count does not, the third check
            // breaks out with id still holding R.id.tv_parcels_count, and tv_seller is never
            // looked up.
            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.rv_parcels;
            RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
            if (rvParcels == null) {
                break missingId;
            }

            id = R.id.tv_parcels_count;
            TextView tvParcelsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvParcelsCount == null) {
                break missingId;
            }

            id = R.id.tv_seller;
            TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvSeller == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a LinearLayout
            // fails this cast.
            return new ItemGroupSellerParcelBinding((LinearLayout) rootView, imgArrow, rvParcels,
                    tvParcelsCount, tvSeller);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
