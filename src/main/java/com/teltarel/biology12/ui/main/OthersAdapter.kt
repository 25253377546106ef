/*
 * RecyclerView adapter over a fixed list of OthersModel. Each row is item_others inflated directly
 * as a TextView showing exerciceName, and a click on it calls callback with that row's model.
 */
package com.teltarel.biology12.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltarel.biology12.R
import com.teltarel.biology12.data.models.OthersModel

/**
 * One row a paper, showing its name; a tap hands the paper to callback.
 */
class OthersAdapter(
    private val list: ArrayList<OthersModel>,
    private val callback: (OthersModel) -> Unit
) : RecyclerView.Adapter<OthersAdapter.ViewHolder>() {

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * The cast requires item_others to have a TextView as its root view; any other root throws
     * ClassCastException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_others, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.name.text = model.exerciceName
        /**
         * Holders are reused, so the listener is set on every bind; it replaces the previous one,
         * so a tap never reaches an earlier row's model.
         */
        holder.name.setOnClickListener { callback(model) }
    }

    override fun getItemCount() = list.size
}
