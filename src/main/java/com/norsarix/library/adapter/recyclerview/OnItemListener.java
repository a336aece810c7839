/*
 * Callback for an item view click, reporting the view and an integer tag.
 */
package com.norsarix.library.adapter.recyclerview;

import android.view.View;

public interface OnItemListener {

    void onItem(View view, int tag);
}
