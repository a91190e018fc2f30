/*
 * Shows a list of order option strings through an ArrayAdapter backed by the layout order_options.
 * When no view is given for reuse, getView inflates a row, wraps it in an OrderViewHolder and
 * stores that holder in the view's tag. When a view is reused, getView reads the holder back from
 * the tag. In both cases it writes the option text for the current position into tvOrderName.
 */
package com.braririo.core.modules.braririo_activities.domain

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.kosmo.of

class CoreOrderByAdapter(
    context: Activity,
    private val orderOptionsList: List<String>
) : ArrayAdapter<String?>(
    context,
    R.layout.order_options,
    orderOptionsList
) {
    private val inflater: LayoutInflater = context.getLayoutInflater()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: OrderViewHolder

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_options, parent, false)
            holder = OrderViewHolder(convertView)

            // The tag is the only link from a row to its holder; the else branch casts it back, so
            // recycled views must come from this method.
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as OrderViewHolder
        }

        holder.bind(orderOptionsList[position])

        return convertView
    }

    class OrderViewHolder(itemView: View) : CViewHolder<String>(itemView) {
        lateinit var tvOrderName: TextView

        override fun inflate(itemView: View) {
            // This must run before bind, because tvOrderName is lateinit.
            tvOrderName = of(R.id.tvOrderName, itemView)
        }

        /**
         * The listener is ignored; binding only sets the row text.
         */
        override fun bind(element: String, listener: (String) -> Unit) {
            this.tvOrderName.text = element
        }
    }
}
