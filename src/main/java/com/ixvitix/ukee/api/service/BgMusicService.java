/*
 * Declares one Retrofit GET that fetches the whole background-music list wrapped in UApiResult,
 * with no paging parameters.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface BgMusicService {
    @GET("bg_music")
    Observable<UApiResult<List<BgMusicDO>>> getAllBgMusic();
}
