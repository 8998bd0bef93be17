/*
 * Wraps the acitivty_login_container layout so callers reach its one required child, a
 * FrameLayout, through a typed field instead of repeated id lookups. Either inflate path builds
 * the view tree and then hands it to bind, which looks up main_container and casts the root to
 * ConstraintLayout, so a binding exists only once that lookup has succeeded.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class AcitivtyLoginContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Child below the root with id main_container; bind never builds the object without it.
     */
    @NonNull
    public final FrameLayout mainContainer;

    private AcitivtyLoginContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitivtyLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivtyLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflated root gets layout parameters that suit it, and
        // attaching is left to the next step so the flag decides it; when attachToParent is true,
        // parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.acitivty_login_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcitivtyLoginContainerBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        missingId: {
            id = R.id.main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            return new AcitivtyLoginContainerBinding((ConstraintLayout) rootView, mainContainer);
        }
        // id still holds the id whose lookup failed, so the message names the missing view, for
        // example main_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
