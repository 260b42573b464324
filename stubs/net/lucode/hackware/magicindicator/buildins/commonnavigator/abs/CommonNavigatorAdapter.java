/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Gives a CommonNavigator its titles and its indicator. */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** @return the indicator, or null for none */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Makes the navigator build its titles and indicator again. */
    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
