/*
 * Decompresses the app's own APK, through a filter from UCMPackageInfo, into a directory named
 * from hashes of its path, size and modification time. It then starts a ChainedSetupTask that
 * takes this task's options and callbacks, with the dex, so, res, config and kernel paths set to
 * null and ucmLibDir pointing at the unpacked lib folder.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.internal.utility.StringUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class UcmLibSetupTask extends BaseSetupTask {
  @Override
  public final void run() {
    String str = (String) getOption("ucmLibDir");
    // Only the presence of ucmLibDir is checked, since the chained task gets a new value for it.
    if (!StringUtils.isEmpty(str)) {
      Context context = (Context) getOption("CONTEXT");
      File expectFile = UCCyclone.expectFile(context.getPackageResourcePath());
      // Target directory is keyed by the APK path hash and then by its size/modification hash.
      File file = (File) UCMPackageInfo.invoke(10035, (File) UCMPackageInfo.invoke(10035, (File) UCMPackageInfo.invoke(10006, context), UCCyclone.getSourceHash(expectFile.getAbsolutePath())), UCCyclone.getSourceHash(expectFile.length(), expectFile.lastModified()));
      UCCyclone.decompressIfNeeded(context, false, expectFile, file, (FilenameFilter) UCMPackageInfo.invoke(10023), false);
      ((BaseSetupTask) ((BaseSetupTask) ((BaseSetupTask) ((BaseSetupTask) ((BaseSetupTask) ((BaseSetupTask) new ChainedSetupTask().invoke(10001, this)).setOptions(this.mOptions).invoke(10002, this.mCallbacks).setup("dexFilePath", null).setup("soFilePath", null)).setup("resFilePath", null)).setup("ucmCfgFile", null)).setup("ucmKrlDir", null)).setup("ucmLibDir", file.getAbsolutePath() + "/lib")).start();
      this.mCallbacks = null;
    } else {
      // A missing or empty option fails with code 3009.
      throw new UCSetupException(3009, String.format("Option [%s] expected.", "ucmLibDir"));
    }
  }
}
