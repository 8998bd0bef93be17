/* Stand-in for the file-upload SDK (not served by any registry): the app's context and environment. */
package com.uploader.portal;

import android.content.Context;

import com.uploader.export.IUploaderDependency;

public class UploaderDependencyImpl implements IUploaderDependency {
    private final UploaderEnvironmentImpl2 environment;

    public UploaderDependencyImpl(Context context, UploaderEnvironmentImpl2 environment) {
        this.environment = environment;
    }

    @Override
    public int getEnvironment() {
        return environment.getEnvironment();
    }
}
