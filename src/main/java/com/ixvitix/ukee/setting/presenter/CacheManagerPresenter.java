/*
 * Presenter contract for the cache screen, where clearCache empties the video cache.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.CacheSizeView;

public interface CacheManagerPresenter extends Presenter<CacheSizeView> {

    void clearCache();

}
