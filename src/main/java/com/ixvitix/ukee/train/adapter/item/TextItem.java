/*
 * Entry of item type 1 carrying one text string; it shares ViewTypeBase with LabelItem.
 */
package com.ixvitix.ukee.train.adapter.item;

public class TextItem extends ViewTypeBase{
    private String text;

    public TextItem(String text){
        super(1);
        this.text = text;
    }

    public String getText(){
        return text;
    }
}
