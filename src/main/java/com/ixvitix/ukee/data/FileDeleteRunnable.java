/*
 * Carries a list of file paths to a background thread and deletes those files there through
 * MotionVideoCleaner.deleteFilesSync.
 */
package com.ixvitix.ukee.data;

import java.util.List;

final class FileDeleteRunnable implements Runnable {
  private final List files;

  private FileDeleteRunnable(List files) {
    this.files = files;
  }

  @Override
  public void run() {
    MotionVideoCleaner.deleteFilesSync(files);
  }

  public static Runnable create(List files) {
    return new FileDeleteRunnable(files);
  }
}
