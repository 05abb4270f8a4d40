/*
 * Converts a SuffixObject to and from a JSON object with the keys name, displayedName, suffixText,
 * permission and material. Writing fills suffixText with the displayed name. Reading requires all
 * five keys: a missing key makes get return null, and the following getAsString call then throws.
 */
package com.lanrilio.suffixes.json;

import com.lanrilio.suffixes.objects.SuffixObject;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SuffixSerialize implements JsonSerializer<SuffixObject>, JsonDeserializer<SuffixObject> {

    public SuffixObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject sourceObject = json.getAsJsonObject();
        // Each value is read with getAsString, so a number or boolean in the file is taken as its
        // text form.
        String name = sourceObject.get("name").getAsString();
        String displayedName = sourceObject.get("displayedName").getAsString();
        // Read but not kept in the suffix object
        sourceObject.get("suffixText").getAsString();
        String permission = sourceObject.get("permission").getAsString();
        String material = sourceObject.get("material").getAsString();

        // The argument order matches the one the conversation's final step uses: name, displayed
        // name, permission, material.
        return new SuffixObject(name, displayedName, permission, material);
    }

    public JsonElement serialize(SuffixObject suffixObject, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", suffixObject.getName());
        jsonObject.addProperty("displayedName", suffixObject.getDisplayedName());
        // The displayed name is written twice, so displayedName and suffixText always hold the
        // same string in saved files.
        jsonObject.addProperty("suffixText", suffixObject.getDisplayedName());
        jsonObject.addProperty("permission", suffixObject.getPermission());
        jsonObject.addProperty("material", suffixObject.getMaterial());

        return jsonObject;
    }
}
