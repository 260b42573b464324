/*
 * Entry of item type 0 that carries one label string.
 */
package com.ixvitix.ukee.train.adapter.item;

public class LabelItem extends ViewTypeBase {
    private String label;

    public LabelItem(String label){
        super(0);
        this.label = label;
    }
    public String getLabel(){
        return label;
    }

}
