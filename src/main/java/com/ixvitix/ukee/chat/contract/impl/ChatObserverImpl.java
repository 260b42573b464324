/*
 * Implements ChatObserver, which has no methods, and adds no members of its own.
 */
package com.ixvitix.ukee.chat.contract.impl;

import com.ixvitix.ukee.chat.contract.ChatObserver;

public final class ChatObserverImpl implements ChatObserver {
}
