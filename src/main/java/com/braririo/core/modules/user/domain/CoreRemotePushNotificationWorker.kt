/*
 * Sends one push notification through the FCM HTTP send endpoint as a WorkManager job. The token,
 * title, body and data are read once from the worker's input when it is built. doWork fills the
 * template from body() with them, posts it, and turns the outcome into a WorkManager Result. An
 * empty token is a permanent failure, a non-200 reply or an exception asks for a retry, and a 200
 * reply is a success after the response text is printed.
 */
package com.braririo.core.modules.user.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class CoreRemotePushNotificationWorker(val context: Context, workerParams: WorkerParameters) : CoreBaseWorker(context, workerParams){

    companion object{
        const val KEY_TOKEN = "KEY_TOKEN"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_BODY = "KEY_BODY"
        const val KEY_DATA = "KEY_DATA"
    }

    private val token = inputData.getString(KEY_TOKEN) ?: ""
    private val title = inputData.getString(KEY_TITLE) ?: ""
    private val body = inputData.getString(KEY_BODY) ?: ""
    /**
     * A missing data value becomes "{}" so that the template's data field still holds a JSON
     * object.
     */
    private val data = inputData.getString(KEY_DATA) ?: "{}"

    override fun doWork(): Result {
        // This returns failure rather than retry, because running again with the same input would
        // still have no token.
        if (token.isEmpty()) return Result.failure()

        val connection = (URL("https://fcm.googleapis.com/fcm/send").openConnection() as HttpsURLConnection).apply {
            doOutput = true
            doInput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "key=<FCM_SERVER_KEY>")
            requestMethod = "POST"
            // The connect timeout is in milliseconds, so 60000 is 60 seconds.
            connectTimeout = 60000
        }

        // Token, title and body are escaped because they sit inside quotes, so a title of He said
        // "hi" becomes He said \"hi\". Data is put in unquoted, so it must already be JSON text
        // such as {"id":"5"}.
        val json = body()
            .replace("_TOKEN_", escapeJson(token))
            .replace("_TITLE_", escapeJson(title))
            .replace("_BODY_", escapeJson(body))
            .replace("_DATA_", data)

        DataOutputStream(connection.outputStream).write(json.toByteArray(Charsets.UTF_8))
        connection.connect()

        try {
            // Only 200 counts as success, so any other status, including other 2xx codes, leads to
            // a retry.
            if(connection.responseCode == 200) {
                var inputString = ""
                // The lines are joined with no separator between them.
                BufferedReader(InputStreamReader(connection.inputStream)).forEachLine {
                    inputString = "$inputString$it"
                }
                print(inputString)
            }else{
                print("error")
                return Result.retry()
            }
        }catch (e: Exception) {
            print(e)
            return Result.retry()
        }

        return Result.success()
    }

    // Escapes a value for use inside a quoted JSON string, without the surrounding quotes
    private fun escapeJson(value: String): String = JSONObject.quote(value).let { it.substring(1, it.length - 1) }

    // FCM payload template; the _PLACEHOLDERS_ are replaced in doWork
    private fun body(): String = "{\n" +
            "  \"to\": \"_TOKEN_\",\n" +
            "  \"notification\": {\n" +
            "    \"title\": \"_TITLE_\",\n" +
            "    \"body\": \"_BODY_\",\n" +
            "    \"color\": \"#FFF70759\",\n" +
            "    \"icon\": \"ic_notification\"\n" +
            "  },\n" +
            "  \"data\": _DATA_\n" +
            "}"
}
