/*
 * Wraps the activity_customer_search layout around its single required child, a StationSearchView.
 * inflate builds the tree, and bind looks up svCollection, casts the root to LinearLayoutCompat
 * and returns the binding, or throws naming the id when the search view is absent.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.uikit.searchview.StationSearchView;

public final class ActivityCustomerSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Search view from the app's own uikit package, found here by id svCollection and exposed
     * without further setup.
     */
    @NonNull
    public final StationSearchView svCollection;

    private ActivityCustomerSearchBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull StationSearchView svCollection) {
        this.rootView = rootView;
        this.svCollection = svCollection;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters; attaching follows the flag, and true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_customer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerSearchBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        missingId: {
            id = R.id.svCollection;
            StationSearchView svCollection = ViewBindings.findChildViewById(rootView, id);
            if (svCollection == null) {
                break missingId;
            }

            return new ActivityCustomerSearchBinding((LinearLayoutCompat) rootView, svCollection);
        }
        // svCollection is the only id that can reach this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
