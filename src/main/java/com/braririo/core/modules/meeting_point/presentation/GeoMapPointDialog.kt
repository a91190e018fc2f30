/*
 * Shows one meeting marker in a cancelable dialog with a title, the marker's icon and its address,
 * plus a clickable container that runs the caller's action. The child views are found inside the
 * dialog's root view the first time each one is read, so reading them in setup inflates nothing
 * new. If the caller's action throws, the dialog hides itself and opens a separate error dialog. A
 * missing activity gives a map-app message, and any other exception gives a generic one.
 */
package com.braririo.core.modules.meeting_point.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.meeting_point.data.model.MeetingMarker
import com.braririo.kosmo.of
import kotlin.LazyThreadSafetyMode

class GeoMapPointDialog<T, M>(context: Context, private val marker: MeetingMarker<T, M>, private val onButtonClick: () -> Unit) :
    CoreAbsBaseDialog(context) {

    // The dialog's root view is taken at construction; the children are looked up on first use.
    private val title: TextView by view.let { root ->
        lazy(LazyThreadSafetyMode.NONE) { R.id.tvTitle.of<TextView>(root) }
    }
    private val icPoint: ImageView by view.let { root ->
        lazy(LazyThreadSafetyMode.NONE) { R.id.imgPoint.of<ImageView>(root) }
    }
    private val address: TextView by view.let { root ->
        lazy(LazyThreadSafetyMode.NONE) { R.id.tvAddress.of<TextView>(root) }
    }
    /**
     * The whole container layout serves as the click target, not a single button view.
     */
    private val button: ConstraintLayout by view.let { root ->
        lazy(LazyThreadSafetyMode.NONE) { R.id.containerAccessLayout.of<ConstraintLayout>(root) }
    }


    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_geopoint

    override fun setup() {
        setCancelable(true)
        // The title depends only on isEndMeetingPoint: true gives the meeting-point info title,
        // false gives the other string.
        title.text = if (marker.isEndMeetingPoint) {
            context.getString(R.string.INFOMAP_TITLE_MEETING_POINT)
        } else {
            context.getString(R.string.PUNTO_ENCUENTRO)
        }
        icPoint.setImageBitmap(marker.icon)
        address.text = marker.address

        // The handler catches only failures thrown synchronously by onButtonClick, such as
        // startActivity finding no app for an intent.
        button.setOnClickListener {
            try {
                onButtonClick()
            } catch (e: ActivityNotFoundException) {
                // The dialog hides first, so the error dialog is not shown on top of it.
                hide()
                val errorString = context.getString(R.string.error_map_app)
                showErrorDialog(errorString)
            } catch (e: Exception) {
                hide()
                val errorString = context.getString(R.string.error_unknown)
                showErrorDialog(errorString)
            }
        }
    }

    /**
     * Every call builds and shows a new error dialog instance.
     */
    private fun showErrorDialog(errorText: String) {
        val errorDialog = UnknownErrorDialog(context)
        errorDialog.setErrorMessage(errorText)
        errorDialog.show()
    }

}
