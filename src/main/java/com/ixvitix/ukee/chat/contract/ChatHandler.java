/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.ixvitix.ukee.chat.contract;

public interface ChatHandler {

}
