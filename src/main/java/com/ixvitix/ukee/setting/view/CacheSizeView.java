/*
 * UI-thread view contract that displays the cache size in bytes.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

@UiThread
public interface CacheSizeView {

    void showCacheSize(long bytes);

}
