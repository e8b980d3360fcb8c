/* Stand-in for the picker library's list adapter (not served): the items a WheelView shows. */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        // An index out of range throws here, while the library's adapter returns an empty string
        // instead.
        return items.get(index);
    }
}
