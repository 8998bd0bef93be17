/*
 * Wraps a layout whose root is itself a RadioButton, so the binding holds no child views: inflate
 * builds item_fail_collection and passes the result to bind, which only null-checks and casts it.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotra.lopstation.R;

public final class ItemFailCollectionBinding implements ViewBinding {

    @NonNull
    private final RadioButton rootView;

    private ItemFailCollectionBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFailCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params that fit it. Attaching is left to
        // the flag, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fail_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFailCollectionBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, so this check throws with the
        // parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFailCollectionBinding((RadioButton) rootView);
    }
}
