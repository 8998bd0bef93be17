/*
 * Gives PrinterSettingsActivity its Hilt field injection and Hilt-aware ViewModel factory. The
 * constructor registers a context-available listener, so inject() runs once before onCreate.
 * inject() takes the activity component from a lazily built component manager and hands the
 * activity to the generated injector. onCreate then binds the component's saved-state holder,
 * giving it default creation extras when it reports invalid, and onDestroy clears that holder.
 */
package com.zalnotra.lmsandroid.printer.feature.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalnotra.lopstation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrinterSettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so a repeated context-available callback does not assign the fields a second
     * time.
     */
    private boolean injected = false;

    public Hilt_PrinterSettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity receives its base context, which happens before
        // onCreate, so injected fields are set before any onCreate code reads them.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is bound only when the application holds a generated component; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so extras it already has are kept.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Non-final hook that componentManager() calls exactly once to build the manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass factory to Hilt, and ViewModels of this activity
        // are created through the factory it returns.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to the entry-point interface installed in
            // ActivityComponent, which exposes the injection method.
            PrinterSettingsActivity_GeneratedInjector injector = ((PrinterSettingsActivity_GeneratedInjector) generatedComponent());
            // unsafeCast skips a checked type test; the injector needs the concrete
            // PrinterSettingsActivity type rather than this abstract base.
            PrinterSettingsActivity UnsafeCasted = UnsafeCasts.<PrinterSettingsActivity>unsafeCast(this);
            injector.injectPrinterSettingsActivity(UnsafeCasted);
        }
    }
}
