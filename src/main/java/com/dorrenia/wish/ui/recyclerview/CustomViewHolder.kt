/*
 * A RecyclerView view holder whose item view keeps its concrete type T.
 */
package com.dorrenia.wish.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomViewHolder<T : View>(val view: T) : RecyclerView.ViewHolder(view)
