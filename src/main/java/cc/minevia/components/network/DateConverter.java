/*
 * Gson adapter mapping DateContainer to and from strings of the form year-month-day, a literal T,
 * time with milliseconds and a literal Z. Parse failures surface to Gson as JsonParseException.
 */
package cc.minevia.components.network;

import cc.minevia.data.types.DateContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DateConverter implements JsonDeserializer<DateContainer>, JsonSerializer<DateContainer> {

    /**
     * One formatter is reused for every call; SimpleDateFormat keeps mutable state between calls.
     */
    private SimpleDateFormat dateFormat;

    public DateConverter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The Z is a quoted literal, not a zone pattern, so this UTC setting alone makes parsed
        // and written times UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public DateContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Input that lacks any part of the pattern, such as the milliseconds, fails to parse.
            return new DateContainer(dateFormat.parse(json.getAsString()));
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(DateContainer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(dateFormat.format(src.date));
    }
}
