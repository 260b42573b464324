/*
 * Entry of item type 0 in the ViewTypeItem family, holding a timestamp and a name; only the name
 * has a getter.
 */
package com.ixvitix.ukee.train.adapter.item;

public class TimedItem extends ViewTypeItem {

    private long timestamp;
    private String name;

    public TimedItem(long timestamp, String name){
        super(0);
        this.timestamp = timestamp;
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
