package model;

import parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a LocationFix from one JSON object and throws JSONException when fields are missing or of
 * the wrong type.
 */
public interface LocationFixParser {
    LocationFix parse(ParseContext context, JSONObject obj) throws JSONException;
}
