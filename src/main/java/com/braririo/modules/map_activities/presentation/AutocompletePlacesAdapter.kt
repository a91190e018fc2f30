/*
 * An ArrayAdapter for place suggestions that keeps its items in its own list rather than
 * ArrayAdapter's storage. setAutocompletePlaces replaces that list, and getCount and getItem read
 * from it. The Filter does no matching of its own: for any non-null constraint it returns the
 * whole current list. getView renders each place name as HTML in a single text view.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.braririo.R
import com.braririo.kosmo.on
import com.braririo.modules.map_activities.domain.AutocompletePlaceModel

class AutocompletePlacesAdapter (context: Context, textViewResourceId: Int) : ArrayAdapter<AutocompletePlaceModel>(context, textViewResourceId), Filterable {

    /**
     * ArrayAdapter's internal list stays empty, which is why getCount and getItem are overridden
     * to use this list instead.
     */
    private var placesName: MutableList<AutocompletePlaceModel> = mutableListOf()

    override fun getCount(): Int {
        return placesName.size
    }

    override fun getItem(position: Int): AutocompletePlaceModel? {
        // The return type is nullable only because of the ArrayAdapter signature; the list holds
        // non-null models.
        return placesName[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // The list is returned unmatched. For example, "Ma" with 3 places gives count 3,
                // while a null constraint gives count 0 and leads to invalidation.
                if (constraint != null) {
                    filterResults.values = placesName
                    filterResults.count = placesName.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A non-empty result refreshes the dropdown, and an empty or null result
                // invalidates it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled row is reused when one is given; otherwise the search item layout is
        // inflated.
        val v = view ?: LayoutInflater.from(context).inflate(R.layout.kk_list_item_search, viewGroup, false)

        val tvSearch = on(R.id.textViewSearch, v) as TextView
        val place = getItem(position)
        
        // API 24 and above use the flag-based fromHtml; older versions use the one-argument form,
        // which is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvSearch.text = Html.fromHtml(place!!.name, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("deprecation")
            tvSearch.text = Html.fromHtml(place!!.name)
        }

        return v
    }

    /**
     * The list is replaced, not merged, so earlier suggestions are dropped before the notify.
     */
    fun setAutocompletePlaces(placesName: List<AutocompletePlaceModel>) {
        this.placesName.clear()
        this.placesName.addAll(placesName)
        notifyDataSetChanged()
    }
}
