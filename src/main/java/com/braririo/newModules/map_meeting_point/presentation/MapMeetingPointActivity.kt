/*
 * Builds the launch intents for the meeting point map screen. Both overloads put the longitude,
 * latitude, name and meeting point address under the same string keys, so the screen can read
 * those four extras the same way whichever overload built the intent.
 */
package com.braririo.newModules.map_meeting_point.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MapMeetingPointActivity : Hilt_MapMeetingPointActivity() {
    companion object{

        fun getCallingIntent(context: Context, activity: CoreBraririoActivityModel): Intent {
            val intent = Intent(context, MapMeetingPointActivity::class.java)
            // The cast throws ClassCastException unless the model is Serializable, and only this
            // overload puts the whole model in the intent.
            intent.putExtra("KEY_ACTIVITY", activity as Serializable)
            intent.putExtra("KEY_LONGITUDE", activity.longitude as Serializable)
            intent.putExtra("KEY_LATITUDE", activity.latitude as Serializable)
            intent.putExtra("KEY_ACTIVITY_NAME", activity.name)
            intent.putExtra("KEY_ACTIVITY_MEETING_POINT_ADDRESS", activity.meetingPoint)
            return intent
        }

        /**
         * Intents from this overload carry no KEY_ACTIVITY extra, so the screen has to cope with
         * that extra being absent.
         */
        fun getCallingIntent(
            context: Context,
            longitude: Double,
            latitude: Double,
            name: String,
            meetingPoint: String
        ): Intent {
            val intent = Intent(context, MapMeetingPointActivity::class.java)
            intent.putExtra("KEY_LONGITUDE", longitude)
            intent.putExtra("KEY_LATITUDE", latitude)
            intent.putExtra("KEY_ACTIVITY_NAME", name)
            intent.putExtra("KEY_ACTIVITY_MEETING_POINT_ADDRESS", meetingPoint)
            return intent
        }

    }
}
