package com.ixvitix.ukee.push;

import com.igexin.sdk.PushService;

/**
 * The service the push SDK keeps its connection in, run in the app's own process; the SDK does
 * the work, and UkeeIntentService receives what it delivers.
 */
public class UkeePushService extends PushService {
}
