/*
 * Wraps the activity_customer_detail layout, exposing four AppCompatTextViews and a RecyclerView.
 * inflate builds the tree, and bind finds each required child in a set order and casts the root to
 * LinearLayoutCompat. The private constructor stores the results, so every field of a built
 * binding refers to a view that was found.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityCustomerDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * name and tvName, like parcel and tvParcel, are separate views with distinct ids; this class
     * does nothing to link them.
     */
    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView parcel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvParcel;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private ActivityCustomerDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView parcel,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvParcel) {
        this.rootView = rootView;
        this.name = name;
        this.parcel = parcel;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvParcel = tvParcel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        // The lookup order is name, parcel, recyclerView, tvName, tvParcel, and the first null
        // breaks out. Example: a layout lacking both recyclerView and tvParcel is reported as
        // missing recyclerView only.
        missingId: {
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.parcel;
            AppCompatTextView parcel = ViewBindings.findChildViewById(rootView, id);
            if (parcel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvParcel;
            AppCompatTextView tvParcel = ViewBindings.findChildViewById(rootView, id);
            if (tvParcel == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a missing child is
            // reported before a wrong root type.
            return new ActivityCustomerDetailBinding((LinearLayoutCompat) rootView, name, parcel,
                    recyclerView, tvName, tvParcel);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
