/*
 * Content-free BaseItem whose item type is always 0.
 */
package com.ixvitix.ukee.user.item;

public class BlankItem extends BaseItem {

    public BlankItem() {
        super(0);
    }
}
