/*
 * Shows grouped search results as one flat list, where each group adds a header string followed by
 * its results. setData builds this mixed list of Strings and results. getItemViewType picks the
 * row type by checking whether the entry is a String. onCreateViewHolder and onBindViewHolder use
 * that type to inflate and fill either a header row or an item row. Tapping an item row passes its
 * SearchResult to the listener given at construction.
 */
package com.braririo.modules.main.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.GroupedSearch
import com.braririo.modules.guide_pages.domain.models.SearchResult

/**
 * The context must be non-null because it is force-unwrapped here.
 */
class SearchAdapter(context: Context?, private val listener: Listener) : CoreBaseAdapter<RecyclerView.ViewHolder>(context!!) {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Holds header Strings and SearchResult entries in display order. It starts empty, so the
     * count is 0 before setData.
     */
    private var items: List<*>? = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> SearchHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.search_header, parent, false)
        )
        TYPE_ITEM -> SearchItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
        )
        else -> throw RuntimeException("there is no type that matches the type $viewType + " + "make sure your using types correctly")
    }

    override fun getItemViewType(position: Int): Int = if (isPositionHeader(position)) {
        TYPE_HEADER
    } else {
        TYPE_ITEM
    }

    /**
     * Every non-String entry is treated as an item, and onBindViewHolder then casts it to
     * SearchResult.
     */
    private fun isPositionHeader(position: Int): Boolean = getItem(position) is String

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SearchHeaderViewHolder -> {
                holder.setHeaderTitle(getItem(position) as String)
            }
            is SearchItemViewHolder -> {
                val item = getItem(position) as SearchResult
                holder.apply {
                    setItemName(item.name)
                    setOnClickListener(item)
                }
            }
        }

    }

    override fun getItemCount(): Int = items?.size ?: 0

    // Flattens each group into a header row with its total, followed by its results
    fun setData(data: List<Pair<String, GroupedSearch>>) {
        val filterList = mutableListOf<Any>()

        data.forEach {
            // For a group named "Guides" with total 12, the header reads "Guides (12)". The number
            // comes from the group's total field, not from the size of its data. A null group
            // throws here.
            filterList.add("${it.first} (${it.second!!.total})")
            filterList.addAll(it.second!!.data)
        }

        items = filterList
        notifyDataSetChanged()
    }

    /**
     * Throws if the entry at this position is null.
     */
    private fun getItem(position: Int): Any = items!![position]!!

    inner class SearchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up on first use and then cached. LazyThreadSafetyMode.NONE skips locking, so it
         * must only be touched from one thread.
         */
        private val tvTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) { on<TextView>(R.id.tvTitle, itemView) }

        fun setHeaderTitle(title: String?) {
            tvTitle!!.text = title
        }

    }

    inner class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val containerItemGuide: ViewGroup? by lazy(LazyThreadSafetyMode.NONE) { on<ViewGroup>(R.id.containerItemGuide, itemView) }
        private val tvTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) { on<TextView>(R.id.tvTitle, itemView) }

        fun setItemName(name: String?) {
            tvTitle!!.text = name
        }

        fun setOnClickListener(searchResult: SearchResult?) {
            // The listener gets the SearchResult captured at bind time, not the row position.
            containerItemGuide!!.setOnClickListener { listener.onClick(searchResult) }
        }
    }

    interface Listener {
        /**
         * Receives the SearchResult of the tapped item row, which may be null.
         */
        fun onClick(position: SearchResult?)
    }

}
