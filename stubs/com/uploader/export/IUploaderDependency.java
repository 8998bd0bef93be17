/* Stand-in for the file-upload SDK (not served by any registry): what the app gives the uploader. */
package com.uploader.export;

public interface IUploaderDependency {
    int getEnvironment();
}
