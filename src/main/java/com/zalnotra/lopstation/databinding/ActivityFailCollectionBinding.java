/*
 * Wraps the activity_fail_collection layout, exposing a RadioGroup and a button. inflate builds
 * the tree, and bind finds both children with btnFailCollection first, then casts the root to
 * LinearLayoutCompat and builds the binding. If a child is not found, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ActivityFailCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnFailCollection;

    /**
     * The RadioGroup is exposed as found; this class reads no checked state from it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    private ActivityFailCollectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnFailCollection, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.btnFailCollection = btnFailCollection;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFailCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_fail_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFailCollectionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error path with its id.
        int id;
        // If both children are absent, the break happens at btnFailCollection, so radioGroup is
        // never looked up and only the button's id is reported.
        missingId: {
            id = R.id.btnFailCollection;
            AppCompatButton btnFailCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnFailCollection == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            return new ActivityFailCollectionBinding((LinearLayoutCompat) rootView,
                    btnFailCollection, radioGroup);
        }
        // id is either btnFailCollection or radioGroup, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
