/*
 * Adapts FAQ questions and answers to an expandable list. Each group is a question from titleList,
 * and its children are the answer strings that dataList stores under that question text. Answers
 * are rendered from HTML. Group rows swap their expand and collapse icons to match the expanded
 * state. Views are reused through convertView when the list passes one in.
 */
package com.braririo.core.modules.transfers.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.showFastAnimated

class CoreTransferFaqsExpandableAdapter(
    private val context: Context,
    private val titleList: List<String>,
    private val dataList: Map<String, List<String>>
) : BaseExpandableListAdapter() {

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Every title must be a key in dataList, or the !! throws; the same holds for
        // getChildrenCount.
        return dataList[titleList[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are positions within a group, so children of different groups share ids;
        // hasStableIds returns false accordingly.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView

        // Inflation happens only when there is no recycled view; a reused view just gets its text
        // replaced.
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            convertView = layoutInflater.inflate(R.layout.item_transfer_faq_expandable_child, null)
        }

        convertView!!.findViewById<TextView>(R.id.tvFaqAnswer).text =
            (getChild(listPosition, expandedListPosition) as String).fromHtml()

        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return dataList[titleList[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        var convertView = convertView

        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            convertView = layoutInflater.inflate(R.layout.item_transfer_faq_expandable_parent, null)
        }

        convertView!!.findViewById<TextView>(R.id.tvFaqQuestion).text = getGroup(listPosition) as String

        // Both icons are set on every bind because a recycled row may still show the other group's
        // state, for example a collapsed group reusing a row last drawn expanded.
        if (isExpanded) {
            convertView.findViewById<View>(R.id.imgFaqExpandableExpand).goneFastAnimated()
            convertView.findViewById<View>(R.id.imgFaqExpandableCollapse).showFastAnimated()
        } else {
            convertView.findViewById<View>(R.id.imgFaqExpandableExpand).showFastAnimated()
            convertView.findViewById<View>(R.id.imgFaqExpandableCollapse).goneFastAnimated()
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
