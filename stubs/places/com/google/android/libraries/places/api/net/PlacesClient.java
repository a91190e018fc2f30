// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net), written
// for this project. There is no places service here: the places it knows are those of its data file
// (stubs/places/data/places.json, on the class path as places-data/places.json). A search predicts,
// in the file's order, each place whose full text ("name, address") has a word beginning with each
// word of the query, letter case and accents aside; an empty query predicts none.
package com.google.android.libraries.places.api.net;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's PlacesClient is an interface whose calls reach the places service; this stub is a
 * class that searches a local file.
 */
public class PlacesClient {

    private static List<JSONObject> places;

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        try {
            String[] words = folded(request.getQuery() == null ? "" : request.getQuery()).trim().split("\\s+");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (JSONObject place : places()) {
                String fullText = place.getString("name") + ", " + place.getString("address");
                List<int[]> matches = matches(folded(fullText), words);
                if (matches != null) predictions.add(new Prediction(place.getString("id"), fullText, matches));
            }
            // The task is already complete when it is returned, while the SDK's task completes
            // later, after the service replies.
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** Where in the text each word of the query begins a word, or null when one begins none. */
    private static List<int[]> matches(String text, String[] words) {
        List<int[]> matches = new ArrayList<>();
        for (String word : words) {
            int at = -1;
            for (int i = word.isEmpty() ? -1 : text.indexOf(word); i >= 0 && at < 0; i = text.indexOf(word, i + 1)) {
                if (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) at = i;
            }
            if (at < 0) return null;
            matches.add(new int[]{at, at + word.length()});
        }
        return matches;
    }

    /** The text in lower case without accents, a character for each, so that positions stay those of the text. */
    private static String folded(String text) {
        StringBuilder folded = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            folded.append(Character.toLowerCase(Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).charAt(0)));
        }
        return folded.toString();
    }

    private static synchronized List<JSONObject> places() throws IOException, JSONException {
        if (places == null) {
            try (InputStream in = PlacesClient.class.getResourceAsStream("/places-data/places.json")) {
                if (in == null) throw new IOException("places-data/places.json is not on the class path");
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                JSONArray array = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
                List<JSONObject> read = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) read.add(array.getJSONObject(i));
                places = read;
            }
        }
        return places;
    }

    /** A predicted place: its id and full text, the query's matches marked in the style asked for. */
    private static final class Prediction extends AutocompletePrediction {
        private final String placeId;
        private final String fullText;
        private final List<int[]> matches;

        Prediction(String placeId, String fullText, List<int[]> matches) {
            this.placeId = placeId;
            this.fullText = fullText;
            this.matches = matches;
        }

        @Override
        public String getPlaceId() {
            return placeId;
        }

        @Override
        public SpannableString getFullText(CharacterStyle matchStyle) {
            SpannableString text = new SpannableString(fullText);
            if (matchStyle != null) {
                for (int[] match : matches) text.setSpan(CharacterStyle.wrap(matchStyle), match[0], match[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return text;
        }
    }
}
